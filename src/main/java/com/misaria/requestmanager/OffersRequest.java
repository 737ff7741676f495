/*
 * Requests offer settings and stores them in the session. When the reply is a JSON object, its
 * enableoffer, title and content strings go to SessionManager.setOffers. The shared instance
 * itself is the Volley listener, so the Crashlytics reports use the URL of the most recent call.
 * Failures are only recorded to Crashlytics, and the caller's RequestListener is never called on
 * any path.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

import org.json.JSONObject;

public class OffersRequest implements Response.Listener<String>,
        Response.ErrorListener {
    public Context mContext;
    public static OffersRequest mInstance;
    /**
     * Static, and assigned only in getInstance; serverRequest passes it to every request.
     */
    public static SessionManager session;
    public static final String TAG = OffersRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    public String paramsval = "blank";

    public OffersRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static OffersRequest getInstance(Context context) {

        // Only the first call builds the instance and session.
        if (mInstance == null) {
            mInstance = new OffersRequest(context);
            session = new SessionManager(context);

        }
        return mInstance;
    }


    public void serverRequest(RequestListener _requestListener, String string_url, final Map<String, String> params) {
        this.requestListener = _requestListener;


        // Passes this as both listeners, so every reply arrives on the singleton and overlapping
        // calls share its paramsval.
        Request<String> mStringRequest = new CustomStringVolleyRequest(session, string_url, params, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, string_url.toString() + params.toString());
        }
        paramsval = string_url.toString();
        // Five-minute timeout per attempt with Volley's default retry count and backoff.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(mStringRequest);


    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {

           // Errors are only reported to Crashlytics with the stored URL; nothing reaches the
           // caller.
           FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onResponse(String response) {


        try {
            // Empty replies are skipped; any other reply that is not a JSON
            // object throws and goes to the catch below.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonObject = new JSONObject(response);

                String enableoffer = jsonObject.getString("enableoffer");
                String title = jsonObject.getString("title");
                String content = jsonObject.getString("content");

                // Runs only when all three keys are present. If any getString throws, setOffers is
                // not called.
                session.setOffers(enableoffer,title,content);
            }
        } catch (Exception e) {

            // The raw reply, not the exception, goes to Crashlytics along with the URL.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +response));
            if (AppConfig.LOG) Log.e(TAG, e.toString());
        }

        if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
    }

}
