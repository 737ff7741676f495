/*
 * Sends one request and hands the raw reply body to a RequestListener under status UPI without
 * parsing it. It is a single instance with a static SessionManager, and each serverRequest call
 * replaces the requestListener field. Nothing is recorded to Crashlytics: errors and empty replies
 * go only to the listener and the debug log.
 */
package com.misaria.claredmr.clareimps;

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

public class VerifyRequest implements Response.Listener<String>,
        Response.ErrorListener {

    // LogCat tag
    public static final String TAG = VerifyRequest.class
            .getSimpleName();

    public RequestQueue mRequestQueue;
    public static VerifyRequest mInstance;
    public Context mContext;
    public static SessionManager session;

    public RequestListener requestListener;


    public VerifyRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static VerifyRequest getInstance(Context context){
        if(mInstance == null){
            mInstance = new VerifyRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String urlval,
                              final Map<String, String> TMap) {

        requestListener = listener;

        Request<String> customRequest = new CustomStringVolleyRequest(session,
                urlval, TMap, this, this);

        if (AppConfig.LOG)
            Log.e(TAG,urlval.toString()+TMap.keySet().toString());

        // This allows one retry: 300 s for the first attempt and 600 s for the retry with the
        // default multiplier of 1.
        customRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(customRequest);

    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error, with or without an HTTP reply, becomes status ERROR with the same message.
        requestListener.onStatus("ERROR","Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse" + "  :: " + error.toString());
    }

    @Override
    public void onResponse(String response) {
        try {

            // The bodies null, empty and [] give ELSE. Any other text, even text that is not JSON,
            // is passed on whole under UPI, so the listener must parse it.
            if (response.equals("null") || response.equals("")
                    || response.equals("[]")) {
                requestListener.onStatus("ELSE","Server not Responding!");

            } else {

              requestListener.onStatus("UPI",response);

            }

        }catch (Exception e){
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response" + "  :: " + response);
    }
}
