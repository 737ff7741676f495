/*
 * Sends a complaint request through Volley and turns the server's reply into one onStatus call on
 * the caller's RequestListener. getInstance builds a shared instance and the static
 * SessionManager. serverRequest on that instance wraps the URL and parameters in a
 * CustomStringVolleyRequest whose callbacks go to a fresh handler object. The handler's onResponse
 * passes the JSON "status" field on, while onErrorResponse maps HTTP status codes to AppConfig
 * messages, and both send failures to Crashlytics tagged with the request URL.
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

public class ComplaintRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "ComplaintRequest";
    public static ComplaintRequest mInstance;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public RequestListener requestListener;
    public Context mContext;
    public String paramsval = "blank";

    public ComplaintRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * session is assigned only here, so getInstance must run before any serverRequest; otherwise
     * the request is built with a null session.
     */
    public static ComplaintRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ComplaintRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding its listener and crash-report text, so callbacks go
     * to the listener passed with that request.
     */
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {
        requestListener = _requestListener;
        ComplaintRequest handler = new ComplaintRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> myReq = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        // paramsval holds only the URL, not the parameters; the handler's copy is the text put in
        // front of its crash reports.
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // Timeout 300000 ms with one retry and backoff multiplier 1.0. Volley adds timeout times
        // multiplier on each retry, so the first attempt waits up to 300000 ms and the retry up to
        // 600000 ms.
        myReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(myReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (statusCode == 504) {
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
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Every error is recorded with the request's URL, whatever its status.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }


    @Override
    public void onResponse(String response) {

        try {
            // These are exact string matches, so a body such as " []" with a leading space goes on
            // to JSON parsing, throws, and is reported as "ERROR".
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                JSONObject jsonObject = new JSONObject(response);

                if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                    // A JSON object without a "status" key throws here, so the caller gets "ERROR"
                    // and the body is recorded with the URL.
                    String status = jsonObject.getString("status");
                    requestListener.onStatus("COMP", status);
                }
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
        }


            // Runs after both the success and the failure branch, so every body is logged when
            // AppConfig.LOG is on.
            if (AppConfig.LOG) {
                Log.e(TAG, "Response  :: " + response);
            }

    }
}
