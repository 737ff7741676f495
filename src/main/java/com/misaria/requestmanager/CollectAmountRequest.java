/*
 * Sends a collect-amount request through the app-wide Volley queue and reports the outcome to a
 * RequestListener. Each serverRequest call creates its own handler instance that carries the
 * caller's listener and URL and receives that request's Volley callbacks. The JSON reply's
 * "statuscode" decides the tag: SUCCESS is reported as "COLLECT", FAILED as itself, and any other
 * code with a fixed "Server not Responding!" text. Network errors are mapped by HTTP status to an
 * "ERROR" tag, and every failure is recorded to Crashlytics with the URL.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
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

/**
 * One shared instance sends collect-amount requests. Results go to the listener of the
 * serverRequest call that sent the request.
 */
public class CollectAmountRequest implements Response.Listener<String>, Response.ErrorListener {

    /**
     * URL of the latest request, prefixed to Crashlytics reports; "blank" until the first request.
     */
    public String paramsval = "blank";
    public static CollectAmountRequest mInstance;
    public RequestQueue mRequestQueue;
    public Context mContext;
    public RequestListener requestListener;
    /**
     * Static session created with the first instance and passed to every request.
     */
    public static SessionManager session;
    public static final String TAG = "CollectAmountRequest";

    public CollectAmountRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call creates the instance and session; the first context given is the one
     * kept.
     */
    public static CollectAmountRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CollectAmountRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String str, Map<String, String> map) {
        requestListener = listener;
        // Each request gets its own handler, so its reply goes to this call's listener even when
        // several collections are in flight.
        CollectAmountRequest handler = new CollectAmountRequest(mContext);
        handler.requestListener = listener;
        //Creating de volley request object
        CustomStringVolleyRequest customStringVolleyRequest = new CustomStringVolleyRequest(session, str, map, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, str.toString() + map.toString());
        }
        paramsval = str.toString();
        handler.paramsval = paramsval;
        // Timeout 300000 ms and no retry, so the collection is never resent.
        customStringVolleyRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 1.0f));

        mRequestQueue.add(customStringVolleyRequest);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {

                // Example: a 504 reply calls onStatus("ERROR", AppConfig.ERROR504); an unlisted
                // code such as 502 gets AppConfig.ERROR.
                if (volleyError.networkResponse.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (volleyError.networkResponse.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (volleyError.networkResponse.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (volleyError.networkResponse.statusCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception er) {
            er.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs for every error.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // "null", "" and "[]" count as no answer and give the tag "ELSE"; a null reply throws
            // and is caught as "ERROR".
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                // The reply must be a JSON object with string keys "statuscode" and "status";
                // otherwise parsing throws and the catch reports "ERROR".
                JSONObject resultObject = new JSONObject(response);
                String status = resultObject.getString("statuscode");
                String message = resultObject.getString("status");
                // SUCCESS is reported under the tag "COLLECT" rather than "SUCCESS", so listeners
                // must check for that tag. Example: {"statuscode":"SUCCESS","status":"Collected"}
                // gives onStatus("COLLECT", "Collected").
                if (status.equals("SUCCESS")) {
                    requestListener.onStatus("COLLECT", message);
                } else if (status.equals("FAILED")) {
                    requestListener.onStatus(status, message);
                } else {
                    // Unknown codes keep their own tag, but the server's message is replaced by
                    // the fixed text.
                    requestListener.onStatus(status, "Server not Responding!");
                }
            }
        } catch (Exception e) {
            // Reached on a null or unparsable reply; the raw reply and URL go to Crashlytics after
            // the listener is told.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + response));

        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
