/*
 * Sends a form request through the shared Volley queue and reduces the reply to one
 * RequestListener.onStatus call. getInstance sets up the shared instance and the static
 * SessionManager. serverRequest then builds a separate handler per call, and Volley invokes that
 * handler's onResponse or onErrorResponse. The reply is read as a JSON object carrying
 * "statuscode" and "status". Errors and unparseable replies are recorded in Crashlytics along with
 * the request URL.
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

public class ForgotRequest implements Response.Listener<String>, Response.ErrorListener {
    public Context mContext;
    public static final String TAG = ForgotRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    /**
     * Built on the first getInstance call; later calls return it unchanged.
     */
    public static ForgotRequest mInstance;
    public RequestListener requestListener;
    /**
     * Carries the URL into Crashlytics reports; "blank" until a request is sent.
     */
    public String paramsval = "blank";
    /**
     * Static and assigned only in getInstance, so serverRequest needs getInstance to have run
     * first.
     */
    public static SessionManager session;

    public ForgotRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static ForgotRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ForgotRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener _requestListener, String url, final Map<String, String> params) {
        // Each call gets its own handler holding its listener, so callbacks reach their own caller.
        requestListener = _requestListener;
        ForgotRequest handler = new ForgotRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> req = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        paramsval = url.toString();
        // The handler receives the callbacks, so it needs its own copy of the URL.
        handler.paramsval = paramsval;
        // 300000 ms for the first try and one retry; Volley's multiplier of 1.0 makes the retry's
        // timeout 600000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0F));
        mRequestQueue.add(req);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {

                // Codes other than these four, for example 401 with a body, get AppConfig.ERROR.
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
        // Runs after every error callback, whatever branch was taken.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // Only these exact strings are treated as empty; "{}" fails at getString and is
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
            // Reached on malformed JSON or missing keys. The raw body goes to Crashlytics with the
            // URL.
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
