/*
 * Asks the server for an order ID and passes the server's statuscode and status on to a
 * RequestListener. serverRequest queues a CustomStringVolleyRequest with a fresh handler instance
 * as both callbacks, copying the listener and URL into it. A JSON object reply is reduced to those
 * two strings. Any network error gets one fixed connection message, and errors, empty replies and
 * unparseable replies are recorded in Crashlytics with the URL.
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

public class RazorOrderIDRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = RazorOrderIDRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public static RazorOrderIDRequest mInstance;
    public Context mContext;
    public RequestListener requestListener;

    /**
     * Static and assigned only by the first getInstance call; serverRequest passes it to every
     * request.
     */
    public static SessionManager session;
    public String paramsval="blank";

    public RazorOrderIDRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Builds the shared instance once from the application context, so handlers made later in
     * serverRequest get that context too.
     */
    public static RazorOrderIDRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RazorOrderIDRequest(context.getApplicationContext());
            session=new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding requestListener, so a reply goes to its own listener.
     */
    public void serverRequest(RequestListener _requestListener, String app_url, Map<String, String> params) {

        requestListener = _requestListener;
        RazorOrderIDRequest handler = new RazorOrderIDRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> jsonObjReq = new CustomStringVolleyRequest(session,app_url, params, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, app_url.toString() + params.toString());
        paramsval=app_url.toString();
        handler.paramsval=paramsval;
        // no retries for order creation
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 0.0f));
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The same message is shown whatever the error, including HTTP error codes.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse  :: " + error.toString());

        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {

            // These empty forms are reported as "ELSE" and are still recorded in Crashlytics.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {

                requestListener.onStatus("ELSE","Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            } else {
                JSONObject jsnobject=new JSONObject(response);

                // Both keys are required; a missing one throws and the catch reports ERROR.
                String statuscode = jsnobject.getString("statuscode");
                String status = jsnobject.getString("status");

                // Only SUCCESS is renamed, to "ORDERID", with status as the message; every other
                // statuscode is passed through as the event name. Example:
                // {"statuscode":"PENDING","status":"x"} gives onStatus("PENDING", "x").
                if (statuscode.equals("SUCCESS")) {
                    requestListener.onStatus("ORDERID", status);
                }else if(statuscode.equals("PENDING")){
                    requestListener.onStatus(statuscode, status);
                }else if(statuscode.equals("FAILED")){
                    requestListener.onStatus(statuscode, status);
                }else{
                    requestListener.onStatus(statuscode, status);
                }

            }
        } catch (Exception e) {
            // Reached for a reply that is not a JSON object or lacks a key, and also if a listener
            // call above throws.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
