/*
 * Requests an order id over Volley and passes the server's answer to the listener. getInstance
 * creates the shared instance and the static SessionManager used by every request. serverRequest
 * queues a single-attempt CustomStringVolleyRequest whose callbacks are a new handler holding the
 * caller's listener and URL. onResponse expects one JSON object and uses its "statuscode" to
 * choose between handing over the raw body as "ORDERID" or passing the code and "status" through.
 * The same connection message covers every network error, whatever the HTTP status.
 */
package com.misaria.requestmanager;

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

public class UPIOrderIDRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = UPIOrderIDRequest.class.getSimpleName();
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static UPIOrderIDRequest mInstance;
    public static SessionManager session;
    public RequestListener requestListener;
    public String paramsval = "blank";


    public UPIOrderIDRequest(Context mContext) {

        this.mContext = mContext;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static UPIOrderIDRequest getInstance(Context mContext) {

        if (mInstance == null) {

            mInstance = new UPIOrderIDRequest(mContext.getApplicationContext());
            session = new SessionManager(mContext.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {

        requestListener = _requestListener;
        // The handler, not the shared instance, receives this request's callbacks, so each
        // caller's listener stays attached to its own request.
        UPIOrderIDRequest handler = new UPIOrderIDRequest(mContext);
        handler.requestListener = _requestListener;

        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // No retries: an order id request must not be sent twice
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 0f));
        mRequestQueue.add(stringRequest);

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        // No status-code mapping here: a 404, a 500 or a timeout all give this same message.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");

        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + volleyError.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String response) {

        String status = "";

        try {

            // Unlike most other replies, an empty one is also sent to Crashlytics, tagged with the
            // URL.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + response));
            } else {
                JSONObject jobj_res = new JSONObject(response);

                String statuscode = "";

                // Both keys are optional; a missing "statuscode" stays empty, so the reply takes
                // the else branch with the status text.
                if (jobj_res.has("statuscode")) {
                    statuscode = jobj_res.getString("statuscode");
                }

                if (jobj_res.has("status")) {
                    status = jobj_res.getString("status");
                }

                // Example: {"statuscode":"FAILED","status":"x"} reaches the listener as ("FAILED",
                // "x"); only an exact "SUCCESS" match counts.
                if (statuscode.equals("SUCCESS")) {
                    // The whole body is passed on unparsed, so the listener extracts the order id
                    // itself.
                    requestListener.onStatus("ORDERID", response);
                } else {
                    requestListener.onStatus(statuscode, status);
                }

            }


        } catch (Exception e) {
            // Covers a body that is not a JSON object and a null response, whose equals call
            // throws inside the try.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + response));
        }

        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
