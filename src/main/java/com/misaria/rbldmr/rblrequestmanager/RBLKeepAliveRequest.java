/*
 * Sends a keep-alive request over Volley and, when the server answers with ResponseCode "0",
 * stores the returned SessionID through SessionManager. Callers take the shared instance from
 * getInstance and call serverRequest. The callbacks never call the RequestListener, so outcomes
 * show up only as a changed session ID and as Crashlytics reports.
 */
package com.misaria.rbldmr.rblrequestmanager;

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

public class RBLKeepAliveRequest implements Response.Listener<String>, Response.ErrorListener {
    //Tag
    public static final String TAG = RBLKeepAliveRequest.class.getSimpleName();
    public static RBLKeepAliveRequest mInstance;
    public RequestQueue mRequestQueue;
    public Context mContext;
    public RequestListener requestListener;
    public String paramsval = "blank";
    public static SessionManager session;

    public RBLKeepAliveRequest(Context context) {
        this.mContext = context;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * The first call creates the instance and the static session from the application context;
     * later calls reuse both.
     */
    public static RBLKeepAliveRequest getInstance(Context mContext) {
        if (mInstance == null) {
            mInstance = new RBLKeepAliveRequest(mContext.getApplicationContext());
            session = new SessionManager(mContext.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> postData) {
        this.requestListener = requestListener;

        Request request = new CustomStringVolleyRequest(session,url, postData, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString()+postData.toString());
        paramsval =url.toString()+postData.toString();
        // The first attempt waits 300000 ms and the single retry waits 600000 ms, because a
        // multiplier of 1.0 doubles the timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1,
                1.0f));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are only recorded, with the URL and post data, so a failed keep-alive leaves the
        // stored session unchanged and the caller is not told.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));

    }

    @Override
    public void onResponse(String response) {

        try {

            // Any body that is not a JSON object, such as an empty body, throws here and goes to
            // the catch.
            JSONObject jsonObject = new JSONObject(response);

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // All three keys must be present; if one is missing, nothing is stored.
                if(jsonObject.has("ResponseCode")&&jsonObject.has("SessionID")&&jsonObject.has("ResponseMessage")){
                    String code = jsonObject.getString("ResponseCode");
                    String SessionID = jsonObject.getString("SessionID");
                    jsonObject.getString("ResponseMessage");

                    // Only code "0" replaces the stored session ID; any other code keeps the old
                    // one.
                    if(code.equals("0")){
                        session.setRBLSession(SessionID);
                    }
                }


            }

        } catch (Exception e) {
            // Parse failures are sent to Crashlytics with the raw response and are not passed on
            // to the caller.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

        }

        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
