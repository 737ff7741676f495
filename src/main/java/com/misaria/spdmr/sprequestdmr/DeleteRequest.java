/*
 * Sends a request through the shared Volley queue and reports the outcome to a RequestListener,
 * tagging success as "DEL". Callers take the singleton from getInstance and call serverRequest;
 * Volley later calls onResponse or onErrorResponse on the same object. A JSON reply with
 * statuscode "0" gives ("DEL", OTCReferenceCode), and other codes give the code with the status
 * text. Empty or unparsable replies and network errors give "ELSE" or "ERROR", and failures are
 * also sent to Crashlytics.
 */
package com.misaria.spdmr.sprequestdmr;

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

public class DeleteRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "DeleteRequest";
    public static DeleteRequest mInstance;
    /**
     * Set by getInstance and passed to every CustomStringVolleyRequest this object builds.
     */
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * Holds the URL plus the parameter key names; for example, keys {a, b} add "[a, b]". Values
     * are left out, and the field is used only in log lines and crash reports.
     */
    public String paramsval = "blank";

    public DeleteRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();


    }

    public static DeleteRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DeleteRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String strUrl, final Map<String, String> params) {
        // This is overwritten on each call, so replies to earlier pending requests reach the
        // newest listener.
        requestListener = _requestListener;
        Request<String> strReq = new CustomStringVolleyRequest(session, strUrl, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, strUrl.toString() + params.keySet().toString());
        paramsval = strUrl.toString() + params.keySet().toString();
        // The timeout is 300000 ms with one retry; the 1.0 multiplier makes Volley double the
        // timeout, giving the retry 600000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(strReq);
    }


    @Override
    public void onResponse(String response) {
        try {
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                JSONObject jObj = new JSONObject(response);
                String statuscode = jObj.getString("statuscode");
                String status = jObj.getString("status");
                // All three keys are read before the branch. So a failure reply without
                // OTCReferenceCode throws and is reported as "ERROR" instead of with its status.
                String transid = jObj.getString("OTCReferenceCode");
                if (statuscode.equals("0")) {
                    // Example: {"statuscode":"0","status":"OK","OTCReferenceCode":"R9"} calls
                    // onStatus("DEL", "R9").
                    requestListener.onStatus("DEL", transid);
                } else {
                    requestListener.onStatus(statuscode, status);
                }
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
            // Logged with the raw reply, after the listener has been told.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // For replies with a body, 404, 500, 503 and 504 get their own AppConfig text, other
            // codes the generic one; errors without a reply also get the generic one.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int statusCode = error.networkResponse.statusCode;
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
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // This sits outside the try/catch, so every Volley error is recorded, whichever branch
        // ran.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));

    }
}
