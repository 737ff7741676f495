/*
 * Sends a request with the caller's parameters to a URL over the shared Volley queue and
 * classifies the reply for a RequestListener. getInstance supplies one static instance and
 * session. serverRequest records the listener and enqueues the request, and Volley calls back
 * onResponse or onErrorResponse on the same object. Replies with no usable data are reported as
 * ELSE, any other body is passed on unchanged as KYC_VALID, and failures become ERROR with a
 * message chosen by HTTP status.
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

public class KycValidateRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = KycValidateRequest.class.getSimpleName();
    public static KycValidateRequest mInstance;
    public static SessionManager session;
    public RequestListener requestListener;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public String paramsval = "blank";

    public KycValidateRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * The first call fixes the instance and the static session from the application context, and
     * later calls ignore their argument. serverRequest relies on session having been set this way.
     */
    public static KycValidateRequest getInstance(Context context) {
        if (mInstance != null) {
            return mInstance;
        } else {
            mInstance = new KycValidateRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String url, Map<String, String> params) {
        requestListener = listener;

        Request<String> strReq = new CustomStringVolleyRequest(session, url, params, this, this);

        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        paramsval = url.toString();

        // With Volley's default of one retry and a backoff multiplier of 1, a request that times
        // out after 300000 ms is sent once more with its timeout doubled to 600000 ms, so the
        // server can receive the validation twice.
        strReq.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        mRequestQueue.add(strReq);

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Errors without a response body get the generic error status. They are also recorded
            // below.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // 404, 500, 503 and 504 map to their own messages, and other codes with a body,
                // such as 502, get AppConfig.ERROR. The catch also reports ERROR if the listener
                // throws.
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

        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));

    }

    @Override
    public void onResponse(String response) {
        try {



            // The comparisons are exact. A body of [] or the text null counts as no data and
            // yields ELSE, while [ ] with a space, or {}, is reported as KYC_VALID.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {


                    requestListener.onStatus("KYC_VALID", response);


            }
        } catch (Exception e) {
            // A null body makes the first equals throw and ends here with ERROR. A listener that
            // throws on KYC_VALID also ends here, so it then receives ERROR as well.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));
        }
        // Logged after either path, so the raw body appears in the log even when ERROR was
        // reported.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
