/*
 * Queues a request on the shared Volley queue with the static session and reports the outcome to a
 * RequestListener through onStatus. getInstance has to run first, because only it sets the session
 * that serverRequest hands to each request. serverRequest then records the listener and a tag, and
 * passes this object as the request's success and error listener. Code "23" delivers a reference
 * code instead of the status text. Other codes pass through, and HTTP failures become ERROR with a
 * message chosen by status code.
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

public class SPCustomerRegisterRequest implements Response.Listener<String>, Response.ErrorListener {
    public RequestListener requestListener;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SPCustomerRegisterRequest mInstance;
    public static final String TAG = SPCustomerRegisterRequest.class.getSimpleName();
    /**
     * Static and set only on the first getInstance call, so every instance of this class shares
     * it.
     */
    public static SessionManager session;
    /**
     * Tag for the crash reports: the latest URL plus its parameter key names, or "blank" before
     * the first request.
     */
    public String paramsval = "blank";

    public SPCustomerRegisterRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static SPCustomerRegisterRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SPCustomerRegisterRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String requestUrl, final Map<String, String> params) {
        requestListener = _requestListener;
        Request<String> jsonObjReq = new CustomStringVolleyRequest(session, requestUrl, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, requestUrl.toString() + params.keySet().toString());
        paramsval=requestUrl.toString() + params.keySet().toString();
        int socketTimeout = 300000;//5 minutes
        // Retries follow Volley's default count, so after a timeout the same request may be sent
        // again before onErrorResponse runs.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse response = error.networkResponse;
            // No HTTP response is reported to the listener as a general error. The crash report
            // is still recorded.
            if (response != null && response.data != null) {
                // Only 404, 500, 503 and 504 get their own AppConfig message. Any other code, such
                // as 401, falls to the generic ERROR.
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
            // A listener that throws above is called once more here, with the generic error.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        String statuscode, status;
        JSONObject jp;
        try {
            // The three placeholder bodies skip parsing and yield ELSE. Any other text must parse
            // as a JSON object with "statuscode" and "status" strings.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                jp = new JSONObject(response);
                statuscode = jp.getString("statuscode");
                status = jp.getString("status");
                // With code "23", the listener still gets "23" as its first argument but receives
                // OTCReferenceCode as the second. If that key is missing, getString throws and the
                // catch reports ERROR.
                if (statuscode.equals("23")) {
                    String OTCReferenceCode = jp.getString("OTCReferenceCode");
                    requestListener.onStatus(statuscode, OTCReferenceCode);
                } else {
                    requestListener.onStatus(statuscode, status);
                }
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            // The crash report carries the raw body. For example, "U[mobile] <html>..." is
            // recorded when the server returns a page instead of JSON.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " "+response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
