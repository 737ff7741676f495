/*
 * Sends a request with the given URL and parameters and reports the server's JSON verdict to the
 * caller's RequestListener, mapping a SUCCESS code to the status UPDATE. getInstance creates the
 * single instance and the static SessionManager. serverRequest then creates a fresh instance per
 * request to act as its Volley callback, copies the listener and URL into it, and queues the
 * request on the singleton's queue. onErrorResponse maps HTTP failures to AppConfig messages.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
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

public class UserUpdateRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "UserUpdateRequest";
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static UserUpdateRequest mInstance;
    public RequestListener requestListener;
    public String paramsval="blank";
    public static SessionManager session;


    public UserUpdateRequest(Context context)
    {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext)
                .getRequestQueue();
    }

    /**
     * Keeps the first caller's context as given; later calls get the same instance.
     */
    public static UserUpdateRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UserUpdateRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String urls, Map<String, String> paramsFinal) {
        // Each call gets its own handler holding its listener, so callbacks for older requests go
        // to their own listeners.
        requestListener = _requestListener;
        // Created with the constructor, so mInstance and the static session are left as they are.
        UserUpdateRequest handler = new UserUpdateRequest(mContext);
        handler.requestListener = _requestListener;
        // The handler is both success and error listener, so this singleton's own callbacks are
        // not run for the request.
        CustomStringVolleyRequest customStringRequest = new CustomStringVolleyRequest(session, urls, paramsFinal, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, (urls.toString() + paramsFinal.toString()));
        }
        paramsval=urls.toString();
        // Set before queueing; the handler's reports would otherwise begin with "blank".
        handler.paramsval=paramsval;
        // Five-minute timeout and one retry; multiplier 1 makes the retry wait 600000 ms.
        customStringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1f));
        mRequestQueue.add(customStringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try{
            NetworkResponse response = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (response!=null && response.data != null) {
                // Example: a 504 with a body reports AppConfig.ERROR504; a 400 with a body reports
                // AppConfig.ERROR.
                if (response.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (response.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if(response.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if(response.statusCode == 504) {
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

        }catch (Exception e)
        {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // A null response makes equals throw and is reported as ERROR by the catch.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                // Only a JSON object parses here. Anything else but an empty body ends as
                // ERROR in the catch.
                JSONObject jobj = new JSONObject(response);
                String status=jobj.getString("statuscode");
                // A missing statuscode or status key makes getString throw, which also ends as
                // ERROR.
                String msg=jobj.getString("status");
                // Example: {"statuscode":"SUCCESS","status":"Updated"} gives onStatus("UPDATE",
                // "Updated"); FAILED keeps the server's text, and another code such as PENDING is
                // passed on with the fixed text.
                if (status.equals("SUCCESS")) {
                    requestListener.onStatus("UPDATE", msg);
                } else if (status.equals("FAILED")) {
                    requestListener.onStatus(status, msg);
                } else {
                    requestListener.onStatus(status, "Server not Responding!");
                }
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+response));
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
