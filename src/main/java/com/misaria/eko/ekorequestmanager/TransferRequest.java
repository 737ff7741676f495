/*
 * Sends a transfer request through the shared Volley queue and maps a JSON reply carrying "status"
 * and "remark" onto a RequestListener callback. getInstance keeps one instance and a static
 * session. serverRequest builds a fresh TransferRequest for each call as the Volley listener and
 * copies the caller's listener and a log label into it. A reply therefore reaches the listener of
 * the request that produced it, even when several transfers are pending.
 */
package com.misaria.eko.ekorequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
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

public class TransferRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "TransferRequest";
    public RequestQueue mRequestQueue;
    public static TransferRequest mInstance;
    public static SessionManager session;
    public Context mContext;
    public RequestListener requestListener;
    /**
     * Label for logs and crash reports, "blank" until a request is sent.
     */
    public String paramsval = "blank";

    public TransferRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * On later calls the passed context is unused; the first call fixes both the instance and the
     * session.
     */
    public static TransferRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new TransferRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener request, String STR_REQ, Map<String, String> params) {
        requestListener = request;
        // Joins the request string with the parameter key set, e.g. "URL" + "[amount, acno]";
        // parameter values never enter the label.
        paramsval = STR_REQ.toString() + params.keySet().toString();
        // Each request gets its own handler so that its reply reaches its own listener.
        TransferRequest handler = new TransferRequest(mContext);
        handler.requestListener = request;
        handler.paramsval = paramsval;
        // The per-request handler serves as both success and error listener; the static session is
        // shared by all handlers.
        CustomStringVolleyRequest strReq = new CustomStringVolleyRequest(session, STR_REQ, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, STR_REQ + params.keySet().toString());
        }
        // 300000 ms for a single attempt, with no retry.
        strReq.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 1.0f));
        mRequestQueue.add(strReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+error.toString()));

    }

    @Override
    public void onResponse(String response) {
        try {
            // The three empty-looking bodies report "ELSE" and, unlike in TransactionsListRequest,
            // are also recorded in Crashlytics.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // Any other body that is not a JSON object goes to the catch block with ERROR.
                JSONObject obj = new JSONObject(response);
                // A reply missing "status" or "remark" throws here and is reported as "ERROR".
                String status = obj.getString("status");
                String message = obj.getString("remark");

                // The match is exact and case-sensitive: "SUCCESS" becomes code "EKO", while any
                // other status passes through unchanged, e.g. {"status":"FAILED","remark":"x"}
                // gives onStatus("FAILED", "x").
                if (status.equals("SUCCESS")) {
                    requestListener.onStatus("EKO", message);
                }else{
                    requestListener.onStatus(status, message);
                }

            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+response));
            }
        } catch (Exception e) {
            // A null response also lands here, because response.equals throws on it.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

}
