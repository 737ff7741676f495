/*
 * Sends a form request through the shared Volley queue and turns the reply into one
 * RequestListener.onStatus call made of a status word and a message. getInstance builds the shared
 * instance and the static SessionManager. Each serverRequest call then creates a fresh handler,
 * and Volley later calls that handler's onResponse or onErrorResponse. A reply must be a JSON
 * object whose "statuscode" gives the status and whose "status" gives the message. Errors and
 * unparseable bodies are also recorded in Crashlytics together with the request URL.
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

/**
 * Sends one request through the shared Volley queue and reports the outcome only through
 * RequestListener.onStatus. Each request's own handler serves as both the success and the error
 * callback.
 */
public class DeleteMyReqRequest implements Response.Listener<String>, Response.ErrorListener {
    public Context mContext;
    public static final String TAG = DeleteMyReqRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    /**
     * Set once by getInstance and kept afterwards; later getInstance calls ignore the context they
     * pass.
     */
    public static DeleteMyReqRequest mInstance;
    public RequestListener requestListener;
    /**
     * Holds the request URL so Crashlytics reports can name the call; stays "blank" until
     * serverRequest runs.
     */
    public String paramsval="blank";
    /**
     * Static and assigned only in getInstance, so getInstance must run before any serverRequest,
     * or the request is built with a null session.
     */
    public static SessionManager session;

    public DeleteMyReqRequest(Context context) {
        mContext = context;
        // Every instance, including the per-call handlers, uses the queue that
        // CustomVolleyRequestQueue returns for this context.
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static DeleteMyReqRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DeleteMyReqRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener _requestListener, String url, final Map<String, String> params) {
        // Each call gets its own handler holding its listener, so each callback goes to the caller
        // that sent that request.
        requestListener = _requestListener;
        DeleteMyReqRequest handler = new DeleteMyReqRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> req = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        paramsval = url.toString();
        // Volley calls the handler, not this instance, so the handler needs the URL for its own
        // Crashlytics reports.
        handler.paramsval = paramsval;
        // The first attempt may take up to 300000 ms, with one retry; Volley adds timeout ×
        // multiplier (1.0) after a failure, so the retry may take up to 600000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0F));
        mRequestQueue.add(req);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {

                // Only 404, 500, 503 and 504 get their own texts; a 502 with a body, for example,
                // falls through to the generic AppConfig.ERROR.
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
        // Runs for every error, after the listener has been told.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // Only these exact strings count as empty; "{}" passes, then fails at getString and
            // ends in the catch with status ERROR.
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
            // Reached on malformed JSON or a missing key. The raw body is recorded together with
            // the URL.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
