/*
 * Sends a request with the caller's parameters to a given URL through a shared Volley queue and
 * reports the outcome to a RequestListener as status strings. getInstance keeps one instance in a
 * static field and creates the static session that serverRequest needs to build each request.
 * serverRequest stores the listener and enqueues the request, and Volley later calls onResponse or
 * onErrorResponse on this same object. A reply body is passed on unchanged under UPDATE, and
 * failures become ERROR with a message picked by HTTP status.
 */
package com.misaria.ipaykyc;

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

public class KycUpdateIPayRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = KycUpdateIPayRequest.class.getSimpleName();
    public static KycUpdateIPayRequest mInstance;
    public static SessionManager session;
    public RequestListener requestListener;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public String paramsval = "blank";

    public KycUpdateIPayRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call builds the instance and the session, both from the application context.
     * Later calls return that instance and ignore their context argument.
     */
    public static KycUpdateIPayRequest getInstance(Context context) {
        if (mInstance != null) {
            return mInstance;
        } else {
            mInstance = new KycUpdateIPayRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * The listener is stored on the shared instance, so if two requests overlap, both replies
     * reach whichever listener was passed last. session comes from getInstance, which must have
     * run at least once.
     */
    public void serverRequest(RequestListener listener, String url, Map<String, String> params) {
        requestListener = listener;

        Request<String> strReq = new CustomStringVolleyRequest(session, url, params, this, this);

        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        paramsval = url.toString();

        // 300000 ms gives 5 minutes, with no retry, so the KYC is submitted only once.
        strReq.setRetryPolicy(new DefaultRetryPolicy(300000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        mRequestQueue.add(strReq);

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Errors without a response body, such as timeouts or no connection, reach the
            // listener as the generic error. They are also recorded below.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // Only 404, 500, 503 and 504 get their own messages. Any other code with a body,
                // such as 502 or 401, falls to the generic AppConfig.ERROR.
                switch (error.networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        break;
                    case 500:
                        requestListener.onStatus("ERROR", AppConfig.ERROR500);
                        break;
                    case 503:
                        requestListener.onStatus("ERROR", AppConfig.ERROR503);
                        break;
                    case 504:
                        requestListener.onStatus("ERROR", AppConfig.ERROR504);
                        break;
                    default:
                        requestListener.onStatus("ERROR", AppConfig.ERROR);
                        break;
                }
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Runs for every error, whichever branch reported it, and records the error's text as a
        // non-fatal event.
        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));

    }

    @Override
    public void onResponse(String response) {
        try {

            // If the listener throws while handling UPDATE, the catch calls it again with ERROR,
            // so one reply can produce both statuses. Only the exception's class name is recorded,
            // not its message.
            requestListener.onStatus("UPDATE", response);
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
