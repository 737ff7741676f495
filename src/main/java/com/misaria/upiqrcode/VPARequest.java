/*
 * Queues one string request per call on a shared Volley queue and turns the JSON or error reply
 * into RequestListener.onStatus calls. getInstance keeps a single shared instance that holds the
 * context, queue and session. serverRequest builds a fresh handler for each request, so each reply
 * reaches the listener passed with that request. A server "SUCCESS" is reported as "VPA", which
 * lets the activity tell a payment result apart from its other success status.
 */
package com.misaria.upiqrcode;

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

/**
 * Sends the UPI payment request through Volley and turns the reply into onStatus calls on the
 * listener given with that request.
 */
public class VPARequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = VPARequest.class.getSimpleName();
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Created on the first getInstance call with the application context. The static session is
     * set at the same moment and shared by every handler.
     */
    public static VPARequest mInstance;
    public static SessionManager session;
    public RequestListener requestListener;
    /**
     * Each handler sets it to its request URL, and it prefixes every Crashlytics report; only the
     * shared instance keeps "blank".
     */
    public String paramsval = "blank";

    public static VPARequest getInstance(Context context) {

        if (mInstance == null) {
            mInstance = new VPARequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }

        return mInstance;
    }

    public VPARequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public void serverRequest(RequestListener _requestListener, String requestUrl, Map<String, String> params) {

        // Each call gets its own handler, so a reply goes to the listener of its own request.
        VPARequest handler = new VPARequest(mContext);
        handler.requestListener = _requestListener;
        // params carry the API token, so only the URL goes to logs and crash reports
        handler.paramsval = requestUrl.toString();
        Request<String> request = new CustomStringVolleyRequest(session, requestUrl, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, requestUrl);
        }
        // 300000 ms is 5 minutes for the single attempt. Zero retries and a 0.0 backoff multiplier
        // mean Volley sends the request once and never resends it.
        int socketTimeout = 300000; // 5 minutes.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 0.0f);
        request.setRetryPolicy(policy);
        mRequestQueue.add(request);

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // The listener gets a status-specific message when the server sent a response with a
            // body; other failures get the generic error.
            if (networkResponse != null && networkResponse.data != null) {
                switch (networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        break;
                    case 500:
                        requestListener.onStatus("ERROR", AppConfig.ERROR500);
                        break;
                    case 503:
                        requestListener.onStatus("ERROR", AppConfig.ERROR503);
                        break;
                    case 504:
                        requestListener.onStatus("ERROR", AppConfig.ERROR504);
                        break;
                    default:
                        requestListener.onStatus("ERROR", AppConfig.ERROR);
                        break;
                }
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Recorded after the listener has been told, for every error, including ones with no
        // response, using the URL and Volley's error text.
        Exception exception = new Exception(paramsval + " " + error.toString());
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jobject = new JSONObject(response);
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {

                // Both "status" and "remark" are required. getString throws when either is
                // missing, and the catch then reports ERROR and records the raw reply.
                String status_code = jobject.getString("status");
                String message = jobject.getString("remark");
                // SUCCESS is renamed to VPA so the activity runs its payment-success branch
                // instead of the balance-refresh one. FAILED and any other status pass through
                // unchanged with the remark.
                if (status_code.equals("SUCCESS")) {
                    requestListener.onStatus("VPA", message);
                }
                else if (status_code.equals("FAILED")) {
                    requestListener.onStatus(status_code, message);
                }

                else {
                    requestListener.onStatus(status_code, message);
                }
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");

            // This report attaches the raw response body after the URL, not the request params.
            Exception exception = new Exception(paramsval + " " + response);
            FirebaseCrashlytics.getInstance().recordException(exception);
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        // The response is logged after the listener has already been called, whichever path ran.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

}
