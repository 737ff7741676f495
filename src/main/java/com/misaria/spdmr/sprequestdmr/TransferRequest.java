/*
 * Sends one request with the caller's parameters on the shared Volley queue, with a five-minute
 * timeout and no retry. It reports the JSON reply's status and remark to a RequestListener and
 * turns SUCCESS into the code "TRANS". getInstance creates the single instance and the static
 * SessionManager that each request is built with. serverRequest stores the listener and a
 * URL-plus-key-names string that the two callbacks read later. Network and HTTP failures reach
 * onErrorResponse, which picks a message by status code and then records a Crashlytics exception.
 */
package com.misaria.spdmr.sprequestdmr;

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

public class TransferRequest implements Response.Listener<String>,
        Response.ErrorListener {
    public static final String TAG = "TransferRequest";
    public static TransferRequest mInstance;
    /**
     * Set once, by the first getInstance call; serverRequest hands it to every request it builds.
     */
    public static SessionManager session;
    /**
     * Holds the URL and then the key names of the latest request, e.g. the URL followed by "[a,
     * b]". It is "blank" until serverRequest runs and is used in crash reports.
     */
    public String paramsval="blank";
    /**
     * Replaced on each call, so with two requests in flight both replies go to the most recent
     * listener.
     */
    public RequestListener requestListener;
    public RequestQueue mRequestQueue;
    public Context mContext;


    public TransferRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static TransferRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new TransferRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url,
                              Map<String, String> params) {

        this.requestListener = requestListener;
        // This object is both listener arguments, so Volley calls back into onResponse or
        // onErrorResponse.
        Request<String> mStringRequest = new CustomStringVolleyRequest(session, url, params, this,
                this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.keySet().toString());
        }
        paramsval=url.toString() + params.keySet().toString();

        // 300000 ms (5 minutes) for a single attempt, with no retry.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );
        mRequestQueue.add(mStringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // With no HTTP response the listener gets the generic error, and the crash report
            // below still runs.
            if (networkResponse != null && networkResponse.data != null) {
                int statusCode = networkResponse.statusCode;
                // 404, 500, 503 and 504 each map to their own message; any other code, e.g. 502,
                // gets the generic one.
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
            // A throw from a listener call above lands here, and the listener is called once more
            // with the generic error.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs after either branch, and pairs the saved URL and key names with the Volley error
        // text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }


    @Override
    public void onResponse(String ret) {
        try {
            String status = "";

            // A body of "null", "" or "[]" yields "ELSE" with a fixed message instead of the raw
            // text.
            if (ret.equals("null") || ret.equals("") || ret.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                JSONObject jsonObject = new JSONObject(ret);

                // Only status is required here; without it getString throws and the catch below
                // reports the error.
                status = jsonObject.getString("status");
                String statusdesc = "";

                // fall back to the status text when no remark is sent
                if (jsonObject.has("remark")) {
                    statusdesc = jsonObject.getString("remark");
                } else {
                    // For a reply like {"status":"PENDING"}, the listener gets "PENDING" as both
                    // the code and the message.
                    statusdesc = status;
                }

                if (status.equals("SUCCESS")) {
                    // Success is reported as "TRANS" with the remark; every other status, e.g.
                    // FAILED, is passed on as it came.
                    requestListener.onStatus("TRANS", statusdesc);
                } else {
                    requestListener.onStatus(status, statusdesc);
                }
            }

        } catch (Exception e) {
            // The crash report with the raw reply is filed before the listener is told, so it is
            // recorded even if the listener call throws.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+ret));
            requestListener.onStatus("ERROR", "Something wrong happening!!");

            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            // Logged after either branch, including after a failed parse.
            Log.e(TAG, "Response  :: " + ret);
        }
    }
}
