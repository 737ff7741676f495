/*
 * Sends a request whose reply carries a statuscode and a status, and turns that reply into a
 * code/message pair for a RequestListener. getInstance keeps one shared object and the static
 * SessionManager used to build requests. serverRequest builds a fresh handler per call, which
 * Volley calls back. Success is reported as "UPDATE", while HTTP failures map to AppConfig
 * messages by status code. Failures and unparseable replies are recorded in Crashlytics with the
 * request URL.
 */
package com.misaria.requestmanager;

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

public class KycUpdateRequest implements Response.Listener<String>, Response.ErrorListener {

    // LogCat tag
    public static final String TAG = KycUpdateRequest.class.getSimpleName();

    /**
     * Created only on the first getInstance call; later calls return it whatever Context they
     * pass.
     */
    public static KycUpdateRequest mInstance;


    public Context mContext;
    public RequestQueue mRequestQueue;

    public RequestListener requestListener;

    /**
     * Static and set only in getInstance, so serverRequest relies on getInstance having run first;
     * it keeps the first Context.
     */
    public static SessionManager session;
    /**
     * URL included in Crashlytics reports; it stays "blank" until serverRequest sets it.
     */
    public String paramsval = "blank";

    public KycUpdateRequest(Context mContext) {
        this.mContext = mContext;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static KycUpdateRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new KycUpdateRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    // This is the method can call to fire a server request
    public void serverRequest(RequestListener _requestListener, String requestURL, Map<String, String> param) {
        // Each call gets its own handler holding its listener.
        requestListener = _requestListener;
        KycUpdateRequest handler = new KycUpdateRequest(mContext);
        handler.requestListener = _requestListener;

        Request<String> strReq = new CustomStringVolleyRequest(session, requestURL, param, handler, handler);

        if (AppConfig.LOG) {
            Log.e(TAG, requestURL.toString() + param.toString());
        }
        // Copied to the handler, which is the object that receives the callbacks.
        paramsval = requestURL.toString();
        handler.paramsval = paramsval;

        // Five minutes per attempt with one retry, so at most two attempts.
        int socketTimeout = 300000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            NetworkResponse response = volleyError.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (response != null && response.data != null) {
                // For example, a 404 with a body gives ("ERROR", AppConfig.ERROR404); any status
                // not listed, or no body at all, gives AppConfig.ERROR.
                if (response.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (response.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (response.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (response.statusCode == 504) {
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
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Runs after every error path, with the URL and Volley's error text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String s) {
        try {



            if (!s.equals("null") && !s.equals("") && !s.equals("[]")) {
                // Parsing comes after the check, so "", "null" and "[]" reach the ELSE branch. "{}" passes
                // the check but then fails on the missing statuscode.
                JSONObject jsonObj = new JSONObject(s);
                // A missing statuscode or status throws here and ends in the "ERROR" reply.
                String statuscode = jsonObj.getString("statuscode");

                String status = jsonObj.getString("status");

                if (statuscode.equals("SUCCESS")) {

                    // On success the caller gets "UPDATE" with the server's own message.
                    requestListener.onStatus("UPDATE", status);

                } else if (statuscode.equals("FAILED")) {
                    // FAILED passes the server's code and message on unchanged.
                    requestListener.onStatus(statuscode, status);
                } else {
                    // Any other code is kept, but its message is replaced with a generic one.
                    requestListener.onStatus(statuscode, "Server not Responding!");
                }

            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            // The raw reply is recorded with the URL when it cannot be parsed.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + s));
        }

        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + s);
        }
    }//on request response

}
