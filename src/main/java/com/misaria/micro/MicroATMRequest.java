/*
 * Sends parameterised requests through a shared Volley queue, always as CustomStringVolleyRequest
 * with the shared session, and reports each outcome to a RequestListener via onStatus. The
 * reported code is "0000" with the body for a usable response, "ELSE" for a body that is empty,
 * "null" or "[]", and "ERROR" for network failures or exceptions. getInstance builds the single
 * instance and the static session together on its first call and keeps that first context
 * afterwards. Callers must obtain the object through getInstance before calling serverRequest,
 * because serverRequest passes that session to every request.
 */
package com.misaria.micro;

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

public class MicroATMRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = MicroATMRequest.class.getSimpleName();
    /**
     * Created on the first getInstance call and reused afterwards; later calls ignore the context
     * they pass.
     */
    public static MicroATMRequest mInstance;
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Holds "blank" until the first request, so errors reported before any request carry that
     * text.
     */
    public String paramsval = "blank";
    public RequestListener requestListener;


    public MicroATMRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static MicroATMRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MicroATMRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }


    public void serverRequest(RequestListener _requestListener, String link, Map<String, String> jsonParams) {
        // Each request keeps its own listener and restores it before its outcome is forwarded.
        requestListener = _requestListener;
        // Captured per call so the callbacks below know which listener this particular request
        // belongs to.
        final RequestListener listener = _requestListener;
        CustomStringVolleyRequest customJsonRequest = new CustomStringVolleyRequest(session, link, jsonParams, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Several requests can be in flight on this one instance; without resetting the
                // field, a response would be reported to whichever listener registered last.
                requestListener = listener;
                MicroATMRequest.this.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestListener = listener;
                MicroATMRequest.this.onErrorResponse(error);
            }
        });

        if (AppConfig.LOG)
            Log.e(TAG, link.toString() + jsonParams.toString());

        // Keeps the latest link only to attach it to crash reports; each call overwrites it.
        paramsval = link.toString();

        customJsonRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 0)); // 5 minute request time out, no retries

        // The request is only queued here, and its outcome arrives later through the callbacks
        // above.
        mRequestQueue.add(customJsonRequest);
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Every Volley error, whether a timeout, a failed connection or a server error status, is
        // reported with the same "ERROR" code and connection message.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");

        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse  :: " + error.toString());

        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));

    }

    @Override
    public void onResponse(String serverresponse) {

        try {
            // For example, a body of "[]" goes to the "ELSE" branch. A null body throws at equals
            // and is reported as "ERROR" by the catch.
            if (!serverresponse.equals("null") && !serverresponse.equals("") && !serverresponse.equals("[]")) {//empty response check
                requestListener.onStatus("0000", serverresponse);
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + serverresponse));

            }
        } catch (Exception e) {
            // An exception thrown by the listener's own onStatus in the branches above also lands
            // here, so that listener can receive a second call carrying "ERROR".
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + serverresponse));

        }
        // Runs after either branch, so the raw body is logged even when it was reported as an
        // error.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + serverresponse);

    }

}
