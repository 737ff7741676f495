/*
 * Sends an account verification request for a refund transaction through a shared Volley queue and
 * reports the server's answer as a tag and message. getInstance provides one instance bound to the
 * application context and creates the static SessionManager used for requests and returned session
 * ids. serverRequest keeps the caller's RequestListener and the request text, then enqueues a
 * string request with this object as both callbacks. onResponse parses a JSON object, stores any
 * usable SessionID, and reports "VRTAV0" for ResponseCode "0" or "VRTAV1" otherwise. HTTP failures
 * map to configured messages and are recorded in Crashlytics along with the latest request.
 */
package com.misaria.rbldmr.rblrequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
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

public class RBLValidateRefundTransactionAcVerifyRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = RBLValidateRefundTransactionAcVerifyRequest.class.getSimpleName();
    /**
     * Created by the first getInstance call and returned from every later one.
     */
    public static RBLValidateRefundTransactionAcVerifyRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Shared static session, set only when the singleton is built; requests use it and replies may
     * update it.
     */
    public static SessionManager session;
    /**
     * Overwritten by each serverRequest, so an in-flight reply goes to the newest listener.
     */
    public RequestListener requestListener;

    /**
     * A direct construction leaves the static session as it is, null unless getInstance has run.
     */
    public RBLValidateRefundTransactionAcVerifyRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context)
                .getRequestQueue();
    }

    public static RBLValidateRefundTransactionAcVerifyRequest getInstance(Context context) {
        if (mInstance == null) {
            // The application context is stored so that the instance does not retain an activity.
            mInstance = new RBLValidateRefundTransactionAcVerifyRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Both callbacks of the request are this object, so replies reach onResponse or
     * onErrorResponse.
     */
    public void serverRequest(RequestListener _responseListener, String url, Map<String, String> params) {
        requestListener = _responseListener;
        CustomStringVolleyRequest stringRequest = new CustomStringVolleyRequest(session,
                url, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        // Attached to the Crashlytics reports of both failure paths.
        paramsval = url.toString() + params.toString();
        //Retry Policy
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000,
                1, 1.0f));
        mRequestQueue.add(stringRequest);
    }
    /**
     * Holds "blank" before the first request, then the URL followed by the latest parameter map.
     */
    public String paramsval="blank";

    /**
     * An error with no response or no body, such as a timeout, reports the generic error to the
     * listener.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse response = error.networkResponse;
            // Status mapping needs a response with a body; a 503 reports AppConfig.ERROR503 and an
            // unlisted code such as 429 reports AppConfig.ERROR.
            if (response != null && response.data != null) {
                int statusCode = response.statusCode;
                if (statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (statusCode == 504) {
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
            // If the mapping throws, a generic error is still reported to the listener.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs on every error, adding the latest request text to the report.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // The exact replies "null", "" and "[]" are reported as "ELSE" without parsing.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonObject = new JSONObject(response);
                String sId = "";
                // SessionID may be absent; sId then stays empty and the session is not changed.
                if (jsonObject.has("SessionID")) {
                    sId = jsonObject.getString("SessionID");
                }
                // These keys are required; a missing one throws and the catch reports "ERROR".
                String rcode = jsonObject.getString("ResponseCode");
                String rMsg = jsonObject.getString("ResponseMessage");
                // For example {"ResponseCode":"0","ResponseMessage":"Verified","SessionID":"s1"}
                // stores "s1" and reports "VRTAV0" with "Verified".
                if (rcode.equals("0")) {
                    // Skips empty ids and the literal "null", keeping the session value already
                    // stored.
                    if (sId.length()!=0 && !sId.equals("null")) {
                        session.setRBLSession(sId);
                    }
                    requestListener.onStatus("VRTAV0", rMsg);
                } else {
                    // The same session update happens on failure codes; only the tag sent differs.
                    if (sId.length()!=0 && !sId.equals("null")) {
                        session.setRBLSession(sId);
                    }
                    requestListener.onStatus("VRTAV1", rMsg);
                }
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            // Parse errors report "ERROR" with a fixed text and record the request with the raw
            // reply.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        // Runs for every reply since it follows the try block.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
