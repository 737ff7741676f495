/*
 * Posts a parameter map to a URL through a shared Volley queue and turns the string reply into an
 * onStatus(code, text) call. getInstance builds one shared object and the static session.
 * serverRequest then makes a fresh handler per call that carries that call's listener and URL, and
 * Volley calls back into that handler. Replies are checked for empty forms, parsed as JSON and
 * sorted by their statuscode field, and failures are also recorded with Crashlytics.
 */
package com.misaria.usingupi.model;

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

/**
 * Process-wide singleton that sends the checksum request and turns the reply into a status
 * callback on the listener given with that request.
 */
public class CalCheckSumRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "CalCheckSumRequest";
    public RequestQueue mRequestQueue;
    public Context mContext;
    public RequestListener requestListener;
    /**
     * The shared instance and the session are set together, and only in getInstance; serverRequest
     * reads the static session, so getInstance must have run before it.
     */
    public static CalCheckSumRequest mInstance;
    public static SessionManager session;
    /**
     * Holds the request URL for crash reports; it stays "blank" on an object that never sent a
     * request.
     */
    public String paramsval = "blank";

    public CalCheckSumRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();

    }

    public static CalCheckSumRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CalCheckSumRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(RequestListener rls, String url, Map<String, String> params) {
        // Each call gets its own handler, so its reply and crash report use this call's listener
        // and URL.
        CalCheckSumRequest handler = new CalCheckSumRequest(mContext);
        handler.requestListener = rls;

        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }

        // Stored so each Crashlytics exception from this handler names the URL it called.
        handler.paramsval = url.toString();
        // Long timeout, no retries
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                0,
                0.0F));
        mRequestQueue.add(stringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any Volley error, including a timeout, gives status ERROR with this fixed connection
        // message.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // The literal bodies "null" and "[]" and an empty body count as no answer and go to
            // the ELSE branch; a null response throws here and lands in the catch.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonRootObject = new JSONObject(response);
                // getString throws if statuscode or status is missing, and the catch reports that
                // as ERROR. Example: {"statuscode":"FAILED","status":"Low balance"} gives
                // onStatus("FAILED", "Low balance").
                String status1 = jsonRootObject.getString("statuscode");
                String message = jsonRootObject.getString("status");

                if (status1.equals("SUCCESS")) {
                    // On success the whole raw JSON text is passed on under the code CHECK, so the
                    // listener does its own parsing.
                    requestListener.onStatus("CHECK", response);
                } else if (status1.equals("FAILED")) {
                    requestListener.onStatus(status1, message);
                } else {
                    // Any other statuscode value is passed through as the code, with a generic
                    // message in place of status.
                    requestListener.onStatus(status1, "Server not Responding!");

                }
            } else {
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
        // Runs after the listener on every path, including the catch.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }

    }


}
