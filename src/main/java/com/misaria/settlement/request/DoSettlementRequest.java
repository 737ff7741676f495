/*
 * Sends a form-parameter request through the shared Volley queue and passes the server's
 * statuscode and status to the caller's RequestListener. Use getInstance to get the single
 * instance, then serverRequest to queue a call. Volley's callback to onResponse or onErrorResponse
 * leads to exactly one onStatus call. The instance and the SessionManager given to each request
 * are static and are made from the first Context.
 */
package com.misaria.settlement.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

import org.json.JSONObject;

public class DoSettlementRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = DoSettlementRequest.class.getSimpleName();

    public static DoSettlementRequest mInstance;
    public RequestQueue mRequestQueue;
    public Context mContext;
    /**
     * This is overwritten on every serverRequest, so replies to earlier requests that are still
     * pending go to the newest listener.
     */
    public RequestListener requestListener;
    public static SessionManager session;

    public DoSettlementRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * A Context passed after the first call is not used.
     */
    public static DoSettlementRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DoSettlementRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String url, Map<String, String> params) {
        requestListener = listener;
        Request<String> jsonObjReq = new CustomStringVolleyRequest(session, url, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        // First attempt waits 300000 ms (5 min). No retry follows, so an error can take about
        // 5 minutes.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                0,
                1f));
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The same message is given for every kind of Volley failure.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse  :: " + error.toString());

    }

    @Override
    public void onResponse(String response) {
        try {

            // The bodies "null", "[]" and an empty string give ELSE. A body like "[1]" fails the
            // JSONObject constructor and gives ERROR.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject res = new JSONObject(response);
                if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                    // If either key is absent, getString throws, and the catch reports ERROR.
                    String statuscode = res.getString("statuscode");
                    String status = res.getString("status");
                    requestListener.onStatus(statuscode, status);
                }

            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }

        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }

        // The raw reply is logged whichever branch ran.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
