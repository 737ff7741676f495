/*
 * Sends a payment acceptance update and reports the server's status text to the listener. The
 * static SessionManager comes from the first getInstance call and goes into every
 * CustomStringVolleyRequest. serverRequest queues one attempt with a new handler as both Volley
 * callbacks. A JSON object reply must carry "statuscode" and "status" and is reported as "ACCEPT".
 * HTTP errors are mapped to AppConfig messages and recorded in Crashlytics with the URL.
 */
package com.misaria.requestmanager;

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

public class UpdateAcceptStatusPaymentRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = UpdateAcceptStatusPaymentRequest.class.getSimpleName();
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static UpdateAcceptStatusPaymentRequest mInstance;
    public static SessionManager session;
    public RequestListener requestListener;
    public String paramsval = "blank";


    public UpdateAcceptStatusPaymentRequest(Context mContext) {

        this.mContext = mContext;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    /**
     * The session is created only on the first call and uses that Context's application context.
     */
    public static UpdateAcceptStatusPaymentRequest getInstance(Context mContext) {

        if (mInstance == null) {

            mInstance = new UpdateAcceptStatusPaymentRequest(mContext.getApplicationContext());
            session = new SessionManager(mContext.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler and listener. paramsval holds the url for crash reports.
     */
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {

        requestListener = _requestListener;
        // This request's callbacks reach the handler built here, which carries its own listener,
        // rather than the shared instance.
        UpdateAcceptStatusPaymentRequest handler = new UpdateAcceptStatusPaymentRequest(mContext);
        handler.requestListener = _requestListener;

        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // A 300000 ms timeout and no retry, so the acceptance is never resent. Up to 300000 ms can
        // pass before an error.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 1.0f));
        mRequestQueue.add(stringRequest);

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        try {
            NetworkResponse networkResponse = volleyError.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (networkResponse != null && networkResponse.data != null) {

                // Example: a 503 with a body gives AppConfig.ERROR503, while a 403 falls to
                // AppConfig.ERROR.
                int status = networkResponse.statusCode;
                if (status == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (status == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (status == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (status == 504) {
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
            // An exception while choosing the message also falls back to the generic error.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Recorded after the listener is told, on every error path, with the URL copied into this
        // handler.
        FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String response) {

        String status = "";
        String statuscode = "";
        try {

            // One of the three empty bodies gives "ELSE" without any Crashlytics record.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {

                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {

                JSONObject jobj_res = new JSONObject(response);

                // getString throws if either key is absent, sending the reply to the catch as
                // "ERROR".
                statuscode = jobj_res.getString("statuscode");
                status = jobj_res.getString("status");

                // "ACCEPT" is sent whatever value "statuscode" holds; only the "status" text
                // reaches the listener.
                requestListener.onStatus("ACCEPT", status);

            }

        } catch (Exception e) {
            // The crash record comes before the listener call, so it is sent even if the listener
            // throws.
            FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + response));
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }

        // Logged after handling, so failed replies are shown too.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
