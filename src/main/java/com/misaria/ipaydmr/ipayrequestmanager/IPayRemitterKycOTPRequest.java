/*
 * Sends a remitter KYC OTP request through the shared Volley queue and turns the JSON reply into
 * one status callback on a RequestListener. getInstance builds the shared instance and the static
 * SessionManager that each CustomStringVolleyRequest receives, so it must run before
 * serverRequest. serverRequest wraps the caller's listener in per-request callbacks that point
 * requestListener at that listener only while onResponse or onErrorResponse runs. A reply whose
 * statuscode is TXN reaches the listener as SEND with the server's status text, other codes pass
 * through unchanged, and transport or parse failures arrive as ERROR.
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

public class IPayRemitterKycOTPRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "IPayRemitterKycOTPRequest";


    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Created on the first getInstance call and reused after that; the public constructor alone
     * does not set session.
     */
    public static IPayRemitterKycOTPRequest mInstance;
    /**
     * Static and shared by every instance; it stays null until getInstance has run once.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    /**
     * Replaced with a fresh empty QueryRegistration on each reply; nothing here fills it.
     */
    public QueryRegistration queryRegistration;
    /**
     * Holds the latest request's URL followed by its parameter map text; it reads "blank" until
     * the first serverRequest.
     */
    public String paramsval = "blank";

    public IPayRemitterKycOTPRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static IPayRemitterKycOTPRequest getInstance(Context context) {
        if (mInstance == null) {
            // Keeping the application context means the long-lived singleton holds no reference to
            // the caller's Activity.
            mInstance = new IPayRemitterKycOTPRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {

        // Each request keeps its own listener, so its reply reaches the caller that sent it.
        this.requestListener = _requestListener;
        // A final local lets each anonymous callback below keep its own request's listener even
        // after later calls overwrite the field.
        final RequestListener listener = _requestListener;

        Request<String> strReq = new CustomStringVolleyRequest(session, url, params,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Points the shared field at this request's listener just for the shared
                        // handler call, then clears it so no listener is left on the singleton.
                        requestListener = listener;
                        IPayRemitterKycOTPRequest.this.onResponse(response);
                        requestListener = null;
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestListener = listener;
                        IPayRemitterKycOTPRequest.this.onErrorResponse(error);
                        requestListener = null;
                    }
                });

        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        paramsval = url.toString() + params.toString();
        // 300000 ms is a 300 s timeout; the request is not retried.
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(
                        300000,
                        0,
                        1f));
        // serverRequest returns once the request is queued; the reply comes back later through the
        // two callbacks above.
        mRequestQueue.add(strReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no HTTP response, such as a timeout or no connection, the listener gets ERROR.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int status = error.networkResponse.statusCode;
                // For example, a 503 reply reaches the listener as ("ERROR", AppConfig.ERROR503),
                // while a 401 falls to the final else and gets AppConfig.ERROR.
                if (status == 404)
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                else if (status == 500)
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                else if (status == 503)
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                else if (status == 504)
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
            // Any exception thrown while mapping the status still gives the caller one generic
            // ERROR.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Recorded without the URL or parameters.
        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            this.queryRegistration = new QueryRegistration();

            // Parsing runs before the empty-body check, so a body of "", "null" or "[]" makes the
            // JSONObject constructor throw, and the catch reports ERROR.
            JSONObject object = new JSONObject(response);

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {

                String statuscode = object.getString("statuscode");
                String status = object.getString("status");
                // For example, {"statuscode":"TXN","status":"ok"} gives onStatus("SEND", "ok"),
                // while {"statuscode":"ERR","status":"x"} gives onStatus("ERR", "x").
                if (statuscode.equals("TXN")) {
                    requestListener.onStatus("SEND", status);
                } else {
                    requestListener.onStatus(statuscode, status);
                }
            } else {
                requestListener.onStatus("ERROR", "Something wrong happening!!");
            }

        } catch (Exception e) {

            requestListener.onStatus("ERROR", "Something wrong happening!!");

            // Only the exception class name goes to Crashlytics, not the response body.
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        // Logs the raw reply after the callback, whether or not parsing succeeded.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
