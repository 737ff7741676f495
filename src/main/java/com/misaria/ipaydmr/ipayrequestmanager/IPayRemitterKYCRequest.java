/*
 * Sends one form request through the app-wide Volley queue and reports the outcome to the caller's
 * RequestListener, turning a TXN statuscode into the KYC status. getInstance creates the shared
 * instance and the static session once. serverRequest wraps the caller's listener so that it sits
 * in the requestListener field only while its own reply is handled, and the field is cleared
 * afterwards. HTTP failures map to AppConfig messages, and unreadable replies map to a fixed ERROR
 * status.
 */
package com.misaria.ipaydmr.ipayrequestmanager;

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
import com.misaria.rbldmr.model.QueryRegistration;

import java.util.Map;

import org.json.JSONObject;

public class IPayRemitterKYCRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = IPayRemitterKYCRequest.class.getSimpleName();
    /**
     * The URL and parameters of the most recent call, replaced by each serverRequest.
     */
    public String paramsval="blank";
    public QueryRegistration queryRegistration;

    public static IPayRemitterKYCRequest mInstance;
    public Context mContext;
    public static SessionManager session;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;

    public IPayRemitterKYCRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * The instance and the static session are created only on the first call, from the application
     * context. Every later call returns that instance unchanged.
     */
    public static IPayRemitterKYCRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayRemitterKYCRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener _requestListener, String url, Map<String, String> params)  {
        // Each reply is delivered to the listener of the call that sent it.
        requestListener = _requestListener;
        Request request = new CustomStringVolleyRequest(session, url, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestListener = _requestListener;
                IPayRemitterKYCRequest.this.onResponse(response);
                // The field stays null after each reply until the next serverRequest call. A
                // second pending reply still gets its own listener, because its wrapper sets the
                // field first.
                requestListener = null;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestListener = _requestListener;
                IPayRemitterKYCRequest.this.onErrorResponse(error);
                requestListener = null;
            }
        });
        if (AppConfig.LOG) { Log.e(TAG, url.toString() + params.toString()); }
        paramsval =url.toString() + params.toString();
        // 300000 ms per attempt (5 minutes). No retries, so the KYC submission is sent to the
        // server only once.
        request.setRetryPolicy(new DefaultRetryPolicy(300000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Errors without a network response are reported with the generic error; the
            // Crashlytics record follows.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // 404, 500, 503 and 504 map to their own AppConfig messages; every other status
                // maps to AppConfig.ERROR.
                switch (error.networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        break;
                    case 500:
                        requestListener.onStatus("ERROR",AppConfig.ERROR500);
                        break;
                    case 503:
                        requestListener.onStatus("ERROR",AppConfig.ERROR503);
                        break;
                    case 504:
                        requestListener.onStatus("ERROR",AppConfig.ERROR504);
                        break;
                    default:
                        requestListener.onStatus("ERROR",AppConfig.ERROR);
                        break;
                }
                if (AppConfig.LOG) { Log.e(TAG, "onErrorResponse  :: " + error.getMessage()); }
            } else {
                requestListener.onStatus("ERROR",AppConfig.ERROR);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            requestListener.onStatus("ERROR",AppConfig.ERROR);
        }
        // Runs on every error, without the URL or parameters.
        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            queryRegistration = new QueryRegistration();
            // The body is parsed before the checks below, so a body that is not a JSON object
            // throws here and goes to the catch block.
            JSONObject jsonObject = new JSONObject(response);
            if (!response.equals("null")
                    && !response.equals("")
                    && !response.equals("[]")){
                String statuscode = jsonObject.getString("statuscode");
                String status = jsonObject.getString("status");
                if(statuscode.equals("TXN")){
                    // Example: {"statuscode":"TXN","status":"done"} gives onStatus("KYC","done").
                    // Other codes pass through as the server sent them.
                    requestListener.onStatus("KYC",status);
                }else {
                    requestListener.onStatus(statuscode,status);
                }
            }else {
                // This uses the same text as the catch block, so the listener cannot tell this
                // case from a malformed reply.
                requestListener.onStatus("ERROR","Something wrong happening!!");
            }

        }catch (Exception e){
            requestListener.onStatus("ERROR","Something wrong happening!!");
            // Crashlytics is given only the tag and the exception class name.
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));
            if (AppConfig.LOG) { Log.e(TAG, e.toString()); }
        }
        // This runs on every path, so the raw body is logged for each reply when logging is on.
        if (AppConfig.LOG) { Log.e(TAG, "Response  :: " + response); }
    }

}
