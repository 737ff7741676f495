/*
 * Sends a PAN verification request and hands the raw reply text to the caller's RequestListener
 * with the tag "PAN", leaving all parsing to the listener. getInstance sets up the shared object
 * and the static session from the context exactly as passed, not its application context.
 * serverRequest then adds one request per call, each with its own handler. Empty replies and
 * network errors go to the listener as "ELSE" or "ERROR" and are recorded in Crashlytics.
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

/**
 * Singleton that passes the raw PAN verification reply to the RequestListener of that request
 * without parsing it.
 */
public class PanVerifyRequest implements Response.Listener<String>,
        Response.ErrorListener{

    public Context mContext;
    public RequestQueue mRequestQueue;
    public static com.misaria.requestmanager.PanVerifyRequest mInstance;
    public static SessionManager session;
    public RequestListener requestListener;
    public static final String TAG = com.misaria.requestmanager.PanVerifyRequest.class.getSimpleName();
    /**
     * URL of the latest request, used in crash reports; "blank" before the first call.
     */
    public String paramsval="blank";
    public PanVerifyRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static com.misaria.requestmanager.PanVerifyRequest getInstance(Context context){
        if (mInstance == null) {
            // The context is kept as given, so the instance holds whichever context the first
            // caller passed.
            mInstance = new com.misaria.requestmanager.PanVerifyRequest(context);
            session = new SessionManager(context);
        }

        return mInstance;
    }

    /**
     * Gives each call its own handler and listener, so each listener receives its own reply.
     */
    public void serverRequest(RequestListener requestListener, String url, Map<String, String> params){
        this.requestListener=requestListener;
        PanVerifyRequest handler = new PanVerifyRequest(mContext);
        handler.requestListener = requestListener;
        Request<String> request = new CustomStringVolleyRequest(session, url,
                params, handler, handler);

        if(AppConfig.LOG) {
            Log.e(TAG, url.toString()+params.toString());
        }
        paramsval=url.toString();
        handler.paramsval=paramsval;
        // One retry after a 300000 ms attempt; with a backoff multiplier of 1.0 the retry may run
        // 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(request);
    }

    @Override
    public void onResponse(String response) {
        try {
            // The texts "null", "" and "[]" count as no reply. Anything else is passed on without
            // checking.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                requestListener.onStatus("PAN",response);
            } else {
                requestListener.onStatus("ELSE","Server not Responding!");
                // An empty reply is also recorded, together with the request URL.
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            }
        } catch (Exception ex) {
            requestListener.onStatus("ERROR","Something wrong happening!!");
            if(AppConfig.LOG) {
                Log.e(TAG, ex.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
        }

        if(AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error gets this one message, whatever its HTTP status or cause.
        requestListener.onStatus("ERROR","Please Check The Internet Connection.. Internet Connection is slow.");

        if(AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }


        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }
}
