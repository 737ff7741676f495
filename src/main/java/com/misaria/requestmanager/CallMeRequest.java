/*
 * Sends a request and reports its outcome to the caller's listener under "CALL". Unlike the
 * handler-per-call classes, it reuses the singleton and wraps each reply in anonymous listeners.
 * These set requestListener back to the listener of their own request before delegating to
 * onResponse or onErrorResponse. The server's statuscode values SUCCESS and FAILED carry its
 * message through, and any other value gets a fixed text. Failures report "ERROR" and record the
 * URL with Crashlytics.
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

public class CallMeRequest implements Response.Listener<String>, Response.ErrorListener {


    public static final String TAG = CallMeRequest.class.getSimpleName();
    public static CallMeRequest mInstance;
    public Context mContext;
    public static SessionManager session;

    public RequestQueue mRequestQueue;

    public CallMeRequest(Context context) {

        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static CallMeRequest getInstance(Context context) {
        if (mInstance == null) {

            mInstance = new CallMeRequest(context);
            session = new SessionManager(context);

        }
        return mInstance;
    }

    public RequestListener requestListener;

    public void serverRequest(final RequestListener req, final String url, final Map<String, String> params) {
        requestListener = req;

        // requestListener is one shared field, but each callback restores its own req just before
        // delegating, so replies to overlapping calls still reach the right listener.
        Request<String> userReq = new CustomStringVolleyRequest(session, url, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestListener = req;
                CallMeRequest.this.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestListener = req;
                CallMeRequest.this.onErrorResponse(error);
            }
        });
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        // paramsval is one field on the singleton and the callbacks do not restore it, so a crash
        // report names the URL of the most recent call.
        paramsval = url.toString();
        // One default retry: 300000 ms for the first attempt, then 600000 ms.
        userReq.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(userReq);
    }

    public String paramsval = "blank";

    @Override
    public void onErrorResponse(VolleyError error) {


        // Every failure gets this message, including HTTP error replies.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));

    }

    @Override
    public void onResponse(String response) {


        try {

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject obj = new JSONObject(response);

                // Both keys are required, and a missing one throws and reports ERROR. status is
                // read before statuscode is checked, so even an unknown code needs it.
                String statuscode = obj.getString("statuscode");
                String msg = obj.getString("status");
                // SUCCESS and FAILED both give "CALL" with the server's message, so the listener
                // can tell them apart only by that text.
                if (statuscode.equals("SUCCESS")) {
                    requestListener.onStatus("CALL", (msg));

                } else if (statuscode.equals("FAILED")) {
                    requestListener.onStatus("CALL", (msg));

                } else {
                    // Any other code, for example "PENDING", gives "CALL" with this fixed text,
                    // and the server's message is dropped.
                    requestListener.onStatus("CALL", "Server not Responding!");
                }

            } else {
                // A body of "", "null" or "[]" is reported as ELSE and recorded with the URL.
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
