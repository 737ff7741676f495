/*
 * Sends one request with a parameter map through the shared Volley queue and reports the reply's
 * status and remark to a RequestListener as two strings. getInstance creates the single instance
 * and the static SessionManager used by every request, so it must be called before serverRequest.
 * serverRequest wraps its listener in anonymous callbacks that copy the caller's listener back
 * into the shared field and then forward to onResponse or onErrorResponse, which read that field.
 */
package com.misaria.ipaydmr.ipayrequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

import org.json.JSONObject;

public class TransferRequestNew implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = TransferRequestNew.class.getSimpleName();
    public static TransferRequestNew mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Static and assigned only in getInstance, together with the instance.
     */
    public static SessionManager session;
    public RequestListener requestListener;

    public TransferRequestNew(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static TransferRequestNew getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new TransferRequestNew(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Each request restores its own listener before its callback runs, so every caller gets its own
     * result.
     */
    public void serverRequest(final RequestListener _requestListener, String url, Map<String, String> jsonObject) {
        requestListener = _requestListener;
        CustomStringVolleyRequest jsonObjectRequest = new CustomStringVolleyRequest(session, url, jsonObject, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestListener = _requestListener;
                TransferRequestNew.this.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestListener = _requestListener;
                TransferRequestNew.this.onErrorResponse(error);
            }
        });



        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + jsonObject.toString());

        // 300000 ms per attempt. The transfer is sent once and never resent.
        int socketTimeout = 300000;// 5 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        mRequestQueue.add(jsonObjectRequest);

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // Every Volley error, whether a timeout or an HTTP error status, yields this single
        // message. No status code is inspected, and nothing is sent to Crashlytics here.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
    }

    @Override
    public void onResponse(String response) {
        try {
            // The text "null", an empty body and "[]" are treated as no reply.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // The body must be one JSON object with "status" and "remark" keys, and a missing
                // key throws and ends in the catch block.
                JSONObject res = new JSONObject(response);
                String status = res.getString("status");
                String msg = res.getString("remark");

                // Only the exact upper-case words are mapped. For example,
                // {"status":"SUCCESS","remark":"Done"} gives ("SIPAY","Done"), while "FAILED" or
                // "success" pass through unchanged as the status code.
                if (status.equals("SUCCESS")) {
                    requestListener.onStatus("SIPAY", msg);
                } else if (status.equals("PENDING")) {
                    requestListener.onStatus("PIPAY", msg);
                } else {
                    requestListener.onStatus(status, msg);
                }

            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {

            // Unlike the validation request, the full exception is recorded here, not just its
            // class name.
            FirebaseCrashlytics.getInstance().recordException(e);

            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
