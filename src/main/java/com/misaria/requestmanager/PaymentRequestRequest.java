/*
 * Submits a payment request and turns the reply's "statuscode" and "status" fields into a tag and
 * message for the caller's RequestListener. getInstance sets up the shared object and the static
 * session once, and each serverRequest call adds a single-attempt request with its own handler.
 * Nothing is written to shared state, so the result reaches the caller only through onStatus.
 * Parse failures and Volley errors give "ERROR" and are recorded in Crashlytics with the request
 * URL.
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

import java.net.HttpURLConnection;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements both Volley callbacks, so a per-call handler can receive the success or the failure
 * of its own request.
 */
public class PaymentRequestRequest implements Response.Listener<String>,
        Response.ErrorListener{

    public Context mContext;
    public RequestQueue mRequestQueue;
    public static com.misaria.requestmanager.PaymentRequestRequest mInstance;
    public static SessionManager session;
    public RequestListener requestListener;
    public static final String TAG = com.misaria.requestmanager.PaymentRequestRequest.class.getSimpleName();
    /**
     * URL of the latest request, used in crash reports; "blank" until the first call.
     */
    public String paramsval="blank";

    public PaymentRequestRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    /**
     * Created once; the session and queue keep the application context of the first context
     * passed in.
     */
    public static com.misaria.requestmanager.PaymentRequestRequest getInstance(Context context){
        if (mInstance == null) {
            mInstance = new com.misaria.requestmanager.PaymentRequestRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }

        return mInstance;
    }

    /**
     * Each call gets its own handler and listener, so each caller receives its own reply.
     */
    public void serverRequest(RequestListener requestListener, String url, Map<String, String> params){
        this.requestListener=requestListener;
        // Built from mContext, which is the application context once getInstance has run.
        PaymentRequestRequest handler = new PaymentRequestRequest(mContext);
        handler.requestListener = requestListener;
        Request<String> request = new CustomStringVolleyRequest(session, url,
                params, handler, handler);

        if(AppConfig.LOG) {
            Log.e(TAG, url.toString()+params.toString());
        }
        paramsval=url.toString();
        handler.paramsval=paramsval;
        // The single attempt may run 300000 ms. No retry is made, so a payment request is never
        // sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 1.0f));
        mRequestQueue.add(request);
    }

    @Override
    public void onResponse(String response) {
        try {
            // The texts "null", "" and "[]" give "ELSE". Anything else must be a JSON object.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonObject = new JSONObject(response);
                // A missing "statuscode" or "status" throws, and the listener gets ERROR instead.
                String statuscode = jsonObject.getString("statuscode");
                String status = jsonObject.getString("status");
                // The comparison is exact and case-sensitive; "SUCCESS" becomes the tag "PAY",
                // with the server's status text as the message.
                if(statuscode.equals("SUCCESS")){
                    requestListener.onStatus("PAY",status);
                }else if(statuscode.equals("FAILED")){
                    // The tag is the code itself, "FAILED", and the message is the server's text.
                    requestListener.onStatus(statuscode,status);
                }else{
                    // Any other code is passed on as the tag with a fixed message. For a
                    // statuscode of "PENDING", the listener gets ("PENDING", "Server not
                    // Responding!").
                    requestListener.onStatus(statuscode,"Server not Responding!");
                }
            } else {
                requestListener.onStatus("ELSE","Server not Responding!");
            }
        } catch (Exception ex) {
            requestListener.onStatus("ERROR","Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if(AppConfig.LOG) {
                Log.e(TAG, ex.toString());
            }
        }

        if(AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (networkResponse != null && networkResponse.data != null) {

                int statusCode = networkResponse.statusCode;
                // Only these four statuses have their own message; any other, such as 502, gets
                // AppConfig.ERROR.
                if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (statusCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                }else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }

                if(AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }


        // Recorded for every error, after the listener has been told.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }
}
