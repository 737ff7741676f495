/*
 * Submits a payment request and reports an order ID or a failure to a RequestListener.
 * serverRequest queues a CustomStringVolleyRequest with a fresh handler instance as both
 * callbacks, copying the listener and URL into it. A JSON object reply with statuscode SUCCESS
 * yields "RAZOR" and the orderid; any other statuscode yields "FAILED". Network errors map HTTP
 * codes to AppConfig messages, and both errors and unparseable replies go to Crashlytics with the
 * URL.
 */
package com.misaria.requestmanager;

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

public class RazorPayRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = RazorPayRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public static RazorPayRequest mInstance;
    public Context mContext;
    public RequestListener requestListener;

    /**
     * Static and set only on the first getInstance call; each request built in serverRequest takes
     * it.
     */
    public static SessionManager session;
    public String paramsval="blank";

    public RazorPayRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Keeps the context from the first call as given, not its application context; every handler
     * later built in serverRequest reuses it.
     */
    public static RazorPayRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RazorPayRequest(context);
            session=new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding requestListener, so a reply goes to its own listener.
     */
    public void serverRequest(RequestListener _requestListener, String app_url, Map<String, String> params) {

        // Replies arrive at the handler, so handler.requestListener is the one called; this field
        // only holds the latest caller.
        requestListener = _requestListener;
        RazorPayRequest handler = new RazorPayRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> jsonObjReq = new CustomStringVolleyRequest(session,app_url, params, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, app_url.toString() + params.toString());
        paramsval=app_url.toString();
        handler.paramsval=paramsval;
        // Five-minute initial timeout, with Volley's default retry count and backoff.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {

            NetworkResponse networkResponse = error.networkResponse;
            // Code-specific messages need a response with a body; an error without one gets
            // AppConfig.ERROR.
            if (networkResponse != null && networkResponse.data != null){
                if (networkResponse.statusCode==404){
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                }else if(networkResponse.statusCode==500){
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                }else if(networkResponse.statusCode==503){
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                }else if(networkResponse.statusCode==504){
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                }else
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        }catch (Exception e){
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {

            // The empty forms are reported as "ELSE" and, unlike parse failures, are not sent to
            // Crashlytics.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {

                requestListener.onStatus("ELSE","Server not Responding!");
            } else {
                JSONObject jsnobject = new JSONObject(response);
                if (response.equals("null") || response.equals("") || response.equals("[]")) {

                } else {

                    // statuscode and status must both be present even on success; a missing key
                    // throws into the catch.
                    String statuscode = jsnobject.getString("statuscode");
                    String status = jsnobject.getString("status");

                    // orderid is read only on SUCCESS, so a failed reply may omit it. Example:
                    // {"statuscode":"FAILED","status":"x"} gives onStatus("FAILED", "x"), and any
                    // non-SUCCESS code is reported as FAILED.
                    if (statuscode.equals("SUCCESS")) {
                        String orderid = jsnobject.getString("orderid");
                        requestListener.onStatus("RAZOR", orderid);
                    } else {
                        requestListener.onStatus("FAILED", status);
                    }

                }
            }
        } catch (Exception e) {
            // Also reached if a listener call throws, so the listener may then be called twice.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
