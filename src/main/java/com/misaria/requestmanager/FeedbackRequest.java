/*
 * Sends a form request through the shared Volley queue and reports the server's reply as one
 * RequestListener.onStatus call. getInstance creates the shared instance and the static
 * SessionManager. Each serverRequest call builds a new handler, which Volley calls back on success
 * or on error. A reply must be a JSON object with "statuscode" and "status" keys. Errors and
 * bodies that cannot be parsed are sent to Crashlytics tagged with the request URL.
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

public class FeedbackRequest implements Response.Listener<String>, Response.ErrorListener {
    public Context mContext;
    public static final String TAG = FeedbackRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    /**
     * Set by the first getInstance call only; its context is the one kept.
     */
    public static FeedbackRequest mInstance;
    public RequestListener requestListener;
    /**
     * The request URL, used to tag Crashlytics reports; "blank" until serverRequest runs.
     */
    public String paramsval="blank";
    /**
     * Static and set only in getInstance, so getInstance must run before serverRequest.
     */
    public static SessionManager session;

    public FeedbackRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static FeedbackRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FeedbackRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener _requestListener, String url, final Map<String, String> params) {
        // Each call gets its own handler holding its listener, so callbacks reach their own caller.
        requestListener = _requestListener;
        FeedbackRequest handler = new FeedbackRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> req = new CustomStringVolleyRequest(session,url, params, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        paramsval = url.toString();
        // Copied because the handler, not this instance, receives the callbacks.
        handler.paramsval = paramsval;
        // One retry; the first try may take 300000 ms, and multiplier 1.0 lets Volley double the
        // retry's timeout to 600000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0F));
        mRequestQueue.add(req);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {

                // A code outside 404, 500, 503 and 504, such as 400 with a body, gets the generic
                // AppConfig.ERROR.
                if (error.networkResponse.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (error.networkResponse.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (error.networkResponse.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (error.networkResponse.statusCode == 504) {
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
        // Recorded for every error, whichever branch ran.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // "{}" is not caught by this check; it reaches getString, throws, and the reply is
            // reported as ERROR.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jObj = new JSONObject(response);
                String status = jObj.getString("statuscode");
                String message = jObj.getString("status");

                if (status.equals("SUCCESS")) {
                    requestListener.onStatus(status, message);
                } else if (status.equals("FAILED")) {
                    requestListener.onStatus(status, message);
                } else {
                    requestListener.onStatus(status, "Server not Responding!");
                }
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            // Reached on malformed JSON or missing keys. The raw body is recorded with the URL.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
