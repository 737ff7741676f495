/*
 * Sends a request through the shared Volley queue and turns the reply into a code and a message
 * for a RequestListener. getInstance builds one instance and the static session. serverRequest
 * then stores the listener and queues a request that gets this object as both its success and its
 * error listener. onResponse and onErrorResponse each report back through the stored listener's
 * onStatus, and failures are also recorded in Crashlytics under the tag of the latest request.
 */
package com.misaria.spdmr.sprequestdmr;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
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

public class ReTransferRequest implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Each serverRequest call replaces this listener, so callbacks go to whichever listener was
     * passed last.
     */
    public RequestListener requestListener;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static ReTransferRequest mInstance;
    public static final String TAG = ReTransferRequest.class.getSimpleName();
    public static SessionManager session;
    /**
     * Holds the latest request's URL followed by its parameter key names, without the values, and
     * tags the crash reports. It reads "blank" until a request is sent.
     */
    public String paramsval = "blank";

    public ReTransferRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    /**
     * Only the first call builds the instance and the static session, both from the application
     * context. Later calls return that instance and ignore their argument.
     */
    public static ReTransferRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ReTransferRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String requestUrl, final Map<String, String> params) {
        requestListener = _requestListener;
        Request<String> jsonObjReq = new CustomStringVolleyRequest(session, requestUrl, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, requestUrl.toString() + params.keySet().toString());
        // For URL U with keys mobile and amount this gives "U[mobile, amount]", with the key order
        // set by the map.
        paramsval=requestUrl.toString() + params.keySet().toString();
        int socketTimeout = 300000;//5 minutes
        // A single attempt, with no retry.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse response = error.networkResponse;
            // With no HTTP response, such as a timeout or no connection, the listener gets a
            // generic ERROR.
            if (response != null && response.data != null) {
                if (response.statusCode == 404)
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                else if (response.statusCode == 500)
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                else if (response.statusCode == 503)
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                else if (response.statusCode == 504)
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                else
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Reached when a listener call above throws, so that listener is called a second time,
            // now with the generic error.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs after either branch, and the report text is the tag, a space and the VolleyError's
        // toString.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        String statuscode, status;
        JSONObject jp;
        try {
            // A body of "null", "" or "[]" is reported as ELSE without parsing. Any other body
            // must parse as a JSON object, or the catch reports ERROR.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                jp = new JSONObject(response);
                statuscode = jp.getString("statuscode");
                status = jp.getString("status");
                // getString throws when a key is missing. A reply that lacks "statuscode" or
                // "status", or has code "0" with no "opr_id", therefore ends in the catch.
                if (statuscode.equals("0")) {
                    String opr_id = jp.getString("opr_id");
                    // Success is renamed "RETRANS" and carries the operator id in place of the
                    // status text. Other codes pass through unchanged.
                    requestListener.onStatus("RETRANS", opr_id);
                } else {
                    requestListener.onStatus(statuscode, status);
                }
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " "+response));
            requestListener.onStatus("ERROR", "Something wrong happening!!");

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
