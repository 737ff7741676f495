/*
 * Downloads the operator list in the background and hands the raw response text to the session
 * through setOpList. Unlike its sibling request classes, serverRequest registers this shared
 * instance itself as Volley's listener, so requestListener and paramsval hold the values of the
 * latest call. The listener passed in is never notified: a non-empty body is stored silently, and
 * errors or storage failures are only logged and recorded to Crashlytics.
 */
package com.misaria.requestmanager;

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

public class AllOperatorBackGroundRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = AllOperatorBackGroundRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public static AllOperatorBackGroundRequest mInstance;
    public Context mContext;
    public static SessionManager session;
    public RequestListener requestListener;

    public String paramsval = "blank";

    // constructor
    public AllOperatorBackGroundRequest(Context context) {
        this.mContext = context;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    // Returns the current instance of this class
    public static AllOperatorBackGroundRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AllOperatorBackGroundRequest(context);
            // Only the first call creates the instance and session; later context arguments are
            // ignored.
            session = new SessionManager(context);
        }
        return mInstance;
    }

    // will perform network operations
    public void serverRequest(RequestListener rstatus, String url, final Map<String, String> mparams) {
        requestListener = rstatus;
        // This instance receives the callbacks, so overlapping calls share one paramsval and
        // Crashlytics reports name the most recent URL.
        CustomStringVolleyRequest strReq = new CustomStringVolleyRequest(session, url, mparams, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + mparams.toString());
        }
        paramsval = url.toString();

        // Initial timeout is 30 * 10000 = 300000 ms per attempt, with Volley's default retry count
        // and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(30 * 10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(strReq);
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // The check only gates logging; no status reaches requestListener from this method.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }
    // will receive response string
    @Override
    public void onResponse(String response) {
        try{
            // The body goes to session.setOpList unparsed; "", "null" and "[]" skip the call, so
            // whatever the session held before is left untouched.
            if (!response.equals("null") && !(response.equals("")) && !(response.equals("[]"))) {
                session.setOpList(response);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }

        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response.toString());
        }
    }
}
