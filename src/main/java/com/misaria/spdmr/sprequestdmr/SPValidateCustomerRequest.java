/*
 * Sends a request with the caller's parameters on the shared Volley queue. From the JSON reply it
 * stores a balance and a remit limit in the session, then passes the reply's statuscode and status
 * text to a RequestListener. getInstance creates the single instance and the static
 * SessionManager, which is used both to build each request and to hold the returned values.
 * serverRequest keeps the listener and a URL-plus-key-names string for the callbacks. HTTP and
 * network failures go to onErrorResponse, which maps a few status codes to messages and then
 * records a Crashlytics exception.
 */
package com.misaria.spdmr.sprequestdmr;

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

public class SPValidateCustomerRequest implements Response.Listener<String>,
        Response.ErrorListener {
    public static final String TAG = "SPValidateCustomerRequest";
    public static SPValidateCustomerRequest mInstance;
    /**
     * Created only by the first getInstance call. Besides building requests, it receives the
     * balance values in onResponse.
     */
    public static SessionManager session;
    /**
     * Holds the URL plus the key names of the last request, e.g. the URL then "[a, b]"; parameter
     * values are left out.
     */
    public String paramsval="blank";
    /**
     * Overwritten by each serverRequest, so callbacks of any request still pending report to
     * whichever listener was set last.
     */
    public RequestListener requestListener;
    public RequestQueue mRequestQueue;
    public Context mContext;


    public SPValidateCustomerRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static SPValidateCustomerRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SPValidateCustomerRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url,
                              Map<String, String> params) {

        this.requestListener = requestListener;
        Request<String> mStringRequest = new CustomStringVolleyRequest(session, url, params, this,
                this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.keySet().toString());
        }
        paramsval=url.toString() + params.keySet().toString();

        // Keeps Volley's default retry count of 1. With a backoff multiplier of 1, the retry's
        // timeout grows to 300000 + 300000 × 1 = 600000 ms.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );
        mRequestQueue.add(mStringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Without an HTTP response the listener gets the generic ERROR, and the crash report
            // is made.
            if (networkResponse != null && networkResponse.data != null) {
                int statusCode = networkResponse.statusCode;
                // Only these four codes have their own messages; any other code, e.g. 400, gets
                // AppConfig.ERROR.
                if (statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (statusCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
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
        // Reached after the listener call on both branches, with the saved URL and key names plus
        // the error text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }


    @Override
    public void onResponse(String ret) {
        try {
            String status = "";
            String statuscode = "";


            // A body of "null", "" or "[]" is passed on raw with status "ELSE", and the session is
            // left unchanged.
            if (ret.equals("null") || ret.equals("") || ret.equals("[]")) {
                requestListener.onStatus("ELSE", ret);
            } else {
                JSONObject jsonObject = new JSONObject(ret);

                // All four keys must be present. A missing one throws before setValidationBalance
                // runs, so no partial balance is saved.
                statuscode = jsonObject.getString("statuscode");
                status = jsonObject.getString("status");
                String balance = jsonObject.getString("balance");
                String remitlimitavailable =jsonObject.getString("remitlimitavailable");

                session.setValidationBalance(balance,remitlimitavailable);
                // The session is updated before this call. The server's statuscode goes out as the
                // status argument and its status text as the message.
                requestListener.onStatus(statuscode,status);

            }

        } catch (Exception e) {
            // A malformed reply gives this fixed message and a crash report holding the raw body.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+ret));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + ret);
        }
    }
}
