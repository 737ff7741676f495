/*
 * Sends a request built from a URL and a parameter map through the app-wide Volley queue, and
 * reports the outcome to a RequestListener as a status tag plus a text. serverRequest builds a
 * CustomStringVolleyRequest with the shared session and wraps the caller's listener in two
 * anonymous callbacks. Each callback puts that listener back into the shared requestListener
 * field, then runs onResponse or onErrorResponse on the shared instance. A non-empty body is
 * handed on unparsed under the tag "CASHFREE". Failures become the tag "ERROR", with a message
 * chosen by HTTP status.
 */
package com.misaria.requestmanager;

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

/**
 * One shared instance sends CashFree requests through the shared Volley queue. Results go to the
 * listener passed with the serverRequest call that started the request.
 */
public class CashFreeRequest implements Response.Listener<String>, Response.ErrorListener {

    /**
     * URL of the latest serverRequest call, used as the prefix of every Crashlytics report. It
     * reads "blank" until the first request is sent.
     */
    public String paramsval = "blank";
    public static CashFreeRequest mInstance;
    public RequestQueue mRequestQueue;
    public Context mContext;
    public RequestListener requestListener;
    /**
     * Static, so it is created once with the first instance and passed to every request this class
     * sends.
     */
    public static SessionManager session;
    public static final String TAG = "CashFreeRequest";

    public CashFreeRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * The instance and the static session are created only on the first call, so the context of
     * that call is the one kept and later contexts are ignored.
     */
    public static CashFreeRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CashFreeRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String str, Map<String, String> map) {
        requestListener = listener;
        //Creating de volley request object
        CustomStringVolleyRequest customStringVolleyRequest = new CustomStringVolleyRequest(session, str, map, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The shared field may have been overwritten by a later serverRequest call before
                // this reply arrives. Restoring it here makes onResponse report to the listener
                // that sent this request.
                requestListener = listener;
                CashFreeRequest.this.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                requestListener = listener;
                CashFreeRequest.this.onErrorResponse(volleyError);
            }
        });
        if (AppConfig.LOG) {
            Log.e(TAG, str.toString() + map.toString());
        }
        // Stored so crash reports name the URL of the failing call.
        paramsval  = str.toString();
        // Timeout of 300000 ms with one retry. With a backoff multiplier of 1.0, Volley adds the
        // current timeout once more for the retry, so the second attempt may wait up to 600000 ms.
        customStringVolleyRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));

        mRequestQueue.add(customStringVolleyRequest);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {

                // Example: a 503 reply gives onStatus("ERROR", AppConfig.ERROR503), while a 401
                // falls through to the generic AppConfig.ERROR.
                if (volleyError.networkResponse.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (volleyError.networkResponse.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (volleyError.networkResponse.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (volleyError.networkResponse.statusCode == 504) {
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
        } catch (Exception er) {
            // Any exception while mapping the status still leaves the listener with the generic
            // error, and the report below is still recorded.
            er.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs for every error.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // The three bodies "null", "" and "[]" count as no answer and give the tag "ELSE". A
            // null body throws in equals and is reported as "ERROR" by the catch below.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                // The listener gets the body as raw text; no JSON is parsed on this path, so only
                // a null body can reach the catch.
                requestListener.onStatus("CASHFREE", response);

            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + response));
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
