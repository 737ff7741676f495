/*
 * Posts login data over Volley, reads the reply's ResponseCode, SessionID and ResponseMessage, and
 * passes the result to the caller's RequestListener. Callers take the shared instance from
 * getInstance and call serverRequest, and Volley then calls onResponse or onErrorResponse. On code
 * "0" the SessionID is saved through SessionManager before the listener hears "0", so the new
 * session is ready when the listener runs. Other outcomes map to "RM", "RM1", "ELSE" or "ERROR".
 */
package com.misaria.rbldmr.rblrequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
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

public class RBLLoginRequest implements Response.Listener<String>, Response.ErrorListener {
    //Tag
    public static final String TAG = RBLLoginRequest.class.getSimpleName();
    public static RBLLoginRequest mInstance;
    public RequestQueue mRequestQueue;
    public Context mContext;
    public RequestListener requestListener;
    public String paramsval = "blank";
    public static SessionManager session;

    public RBLLoginRequest(Context context) {
        this.mContext = context;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Built once from the application context together with the static session; the context passed
     * to later calls is ignored.
     */
    public static RBLLoginRequest getInstance(Context mContext) {
        if (mInstance == null) {
            mInstance = new RBLLoginRequest(mContext.getApplicationContext());
            session = new SessionManager(mContext.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> postData) {
        // Held on the shared instance, so a newer request's listener also receives replies to an
        // older one still pending.
        this.requestListener = requestListener;

        Request request = new CustomStringVolleyRequest(session, url, postData, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString()+postData.toString());
        // The request URL plus post data, kept so that crash reports can name the failing request.
        paramsval =url.toString()+postData.toString();
        // Waits up to 300000 ms, then retries once with the timeout doubled to 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1,
                1.0f));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Without an HTTP response (timeout, no connection) the listener gets AppConfig.ERROR.
            if (networkResponse != null && networkResponse.data != null) {
                int errorCode = networkResponse.statusCode;
                // Statuses other than 404, 500, 503 and 504 get the generic AppConfig.ERROR.
                if (errorCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (errorCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (errorCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (errorCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {

        try {

            // These three exact strings are treated as no reply and give "ELSE".
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");

            } else {
                JSONObject jsonObject = new JSONObject(response);

                // If any of the three keys is missing, the reply gives "RM1" instead of being
                // read.
                if(jsonObject.has("ResponseCode")&&jsonObject.has("SessionID")&&jsonObject.has("ResponseMessage")){
                    // Android's getString coerces non-string values, so a numeric 0 becomes "0"
                    // and still passes the check below.
                    String code = jsonObject.getString("ResponseCode");
                    String SessionID = jsonObject.getString("SessionID");
                    String msg = jsonObject.getString("ResponseMessage");

                    if(code.equals("0")){
                        session.setRBLSession(SessionID);
                        requestListener.onStatus("0", msg);
                    }else{
                        // A nonzero code passes the server's own message through under "RM", and
                        // the stored session stays as it was.
                        requestListener.onStatus("RM", msg);
                    }

                }else{
                    requestListener.onStatus("RM1", "Try Again!");
                }


            }

        } catch (Exception e) {
            // Text that is not a JSON object, for example an array, ends here as "ERROR", and the
            // raw response goes to Crashlytics.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

        }

        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
