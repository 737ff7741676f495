/*
 * Sends a request with the given URL and parameters through a shared Volley queue and turns the
 * reply into one onStatus call on the caller's RequestListener. getInstance has to run first,
 * because it creates both the single instance and the static SessionManager that every request is
 * built with. serverRequest queues the request with callbacks that put the caller's listener back
 * in place and then hand off to onResponse or onErrorResponse. Those two methods read the HTTP
 * status or the JSON body.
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

public class UpdateRejectStatusPaymentRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "UpdateRejectStatusPaymentRequest";
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static UpdateRejectStatusPaymentRequest mInstance;
    public RequestListener requestListener;
    /**
     * Set to the URL by each serverRequest call and put in front of each Crashlytics report; it
     * stays "blank" until the first call.
     */
    public String paramsval="blank";
    public static SessionManager session;


    public UpdateRejectStatusPaymentRequest(Context context)
    {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext)
                .getRequestQueue();
    }

    /**
     * The first call fixes the context, using the application context rather than the caller's;
     * later calls return that instance whatever context they pass.
     */
    public static UpdateRejectStatusPaymentRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UpdateRejectStatusPaymentRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String urls, Map<String, String> paramsFinal) {
        // Each request keeps its own listener and sets it again just before its reply is handled.
        requestListener = _requestListener;
        final RequestListener callerListener = _requestListener;
        CustomStringVolleyRequest customStringRequest = new CustomStringVolleyRequest(session, urls, paramsFinal,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Without this write, a reply to an earlier request would reach whichever
                        // listener the latest serverRequest call stored in the shared field.
                        requestListener = callerListener;
                        UpdateRejectStatusPaymentRequest.this.onResponse(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestListener = callerListener;
                        UpdateRejectStatusPaymentRequest.this.onErrorResponse(error);
                    }
                });
        if (AppConfig.LOG) {
            Log.e(TAG, (urls.toString() + paramsFinal.toString()));
        }
        paramsval=urls.toString();
        // 300000 ms (five minutes) timeout, one retry, multiplier 1: DefaultRetryPolicy adds
        // timeout times multiplier on a retry, so the retried attempt waits 600000 ms.
        customStringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1f));
        mRequestQueue.add(customStringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try{
            NetworkResponse response = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (response!=null && response.data != null) {
                // Only 404, 500, 503 and 504 get their own AppConfig message; a 502 with a body,
                // for example, reports AppConfig.ERROR.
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
        // Runs for every error after the listener has been told, joining the URL and the error
        // text with a space.
        FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // The checks are exact: a null response makes equals throw into the catch, and a body
            // like "[ ]" with a space is not caught here and fails parsing instead.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                // The body must be a JSON object. Any other non-empty body throws here and ends in
                // the catch as ERROR.
                JSONObject jobj = new JSONObject(response);
                // getString throws when either key is missing, which also ends as ERROR.
                String status=jobj.getString("statuscode");
                String msg=jobj.getString("status");
                // Example: {"statuscode":"SUCCESS","status":"Done"} reaches the listener as
                // onStatus("REJECT", "Done"); FAILED keeps the server's text; any other code, say
                // PENDING, is passed on with the fixed text.
                if (status.equals("SUCCESS")) {
                    requestListener.onStatus("REJECT", msg);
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
