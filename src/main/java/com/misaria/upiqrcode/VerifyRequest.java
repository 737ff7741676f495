/*
 * Callers go through getInstance, which creates the singleton and also sets the static session
 * that serverRequest hands to every CustomStringVolleyRequest, so an instance made only by the
 * constructor leaves session unset. Each serverRequest call builds a throwaway VerifyRequest that
 * acts as both success and error listener, then queues the request on the shared Volley queue.
 * Volley later calls onResponse or onErrorResponse on that handler, which turns the outcome into a
 * tag for the caller's listener.
 */
package com.misaria.upiqrcode;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

/**
 * Volley request sender that forwards each string response to the RequestListener of its own
 * serverRequest call, tagged "UPI", "ELSE" or "ERROR".
 */
public class VerifyRequest implements Response.Listener<String>,
        Response.ErrorListener {
    public static final String TAG = VerifyRequest.class.getSimpleName();
    public static VerifyRequest mInstance;
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;


    public VerifyRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call builds the instance and the session, and later contexts are ignored. The
     * application context is kept so that no activity is held by the static field.
     */
    public static VerifyRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VerifyRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String _type, Map<String, String> _params) {

        // Each call gets its own handler, so when two requests overlap each result goes to its own
        // listener.
        VerifyRequest handler = new VerifyRequest(mContext);
        handler.requestListener = _requestListener;

        CustomStringVolleyRequest strReq = new CustomStringVolleyRequest(session, _type, _params, handler, handler);
        if (AppConfig.LOG) Log.e(TAG, (_type).toString() + _params.toString());
        // Each attempt may wait 300000 ms. Volley's default retry count and backoff multiplier
        // decide how many more attempts follow and how the timeout grows between them.
        int socketTimeout = 300000; // 300 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every Volley error, including a timeout after the last retry, gets this same connection
        // message.
        requestListener.onStatus("ERROR","Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) Log.e(TAG, "onErrorResponse  :: " + error.toString());

    }

    @Override
    public void onResponse(String response) {

        try {

            // A body of exactly "null", "" or "[]" counts as no data. A null body makes equals
            // throw, and the catch below reports ERROR instead.
            if (!(response.equals("null")) && !(response.equals(""))&& !(response.equals("[]"))) {
                requestListener.onStatus("UPI",response);
            }else {

                requestListener.onStatus("ELSE","Server not Responding!");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR","Something wrong happening!!");

            if (AppConfig.LOG) Log.e(TAG, e.toString());
        }

        if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
    }
}
