/*
 * Sends a create-user request through Volley and reports the outcome to the caller's
 * RequestListener as a code and a message. getInstance lazily builds the shared instance and the
 * static SessionManager that every request from this class carries. serverRequest then queues a
 * CustomStringVolleyRequest whose success and error callbacks go to a per-request handler.
 * onResponse expects a JSON object with "statuscode" and "status" strings, while onErrorResponse
 * turns HTTP failures into AppConfig messages. Both paths send failures to Crashlytics, each
 * report starting with the request URL.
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

public class CreateUserRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "CreateUserRequest";
    public static CreateUserRequest mInstance;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public RequestListener requestListener;
    public Context mContext;
    public String paramsval = "blank";

    public CreateUserRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Lazy singleton: the session is created only on the first call, using the Context passed to
     * that call, and later Contexts are ignored.
     */
    public static CreateUserRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CreateUserRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding its listener and crash-report text, so each
     * listener is called back for its own request.
     */
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {
        requestListener = _requestListener;
        CreateUserRequest handler = new CreateUserRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> myReq = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        // Only the URL is kept for crash reports; the parameters appear only in the debug log
        // above.
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // At most one retry. With multiplier 1.0 Volley doubles the 300000 ms timeout for the
        // retry, so a request can wait 300000 ms and then 600000 ms before onErrorResponse runs.
        myReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(myReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Errors that come with no response, such as a Volley timeout or lost connection, skip
            // the status mapping and get AppConfig.ERROR.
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

        // Every error is recorded with the request's URL.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }


    @Override
    public void onResponse(String response) {


        String status;
        String statuscode;
        try {


            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                // Any non-empty body that is not a JSON object throws here. The caller gets "ERROR" and the body
                // is recorded.
                JSONObject jsonObject = new JSONObject(response);

                // Both keys are required, and a reply missing either throws into the catch.
                // Example: {"statuscode":"PENDING","status":"queued"} gives onStatus("PENDING",
                // "Server not Responding!"), while "SUCCESS" or "FAILED" pass the server's own
                // status text through.
                statuscode = jsonObject.getString("statuscode");
                status = jsonObject.getString("status");
                if (statuscode.equals("SUCCESS")) {
                    requestListener.onStatus(statuscode, status);
                } else if (statuscode.equals("FAILED")) {
                    requestListener.onStatus(statuscode, status);
                } else {
                    requestListener.onStatus(statuscode, "Server not Responding!");
                }
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
        }


            // Logged whether parsing succeeded or not.
            if (AppConfig.LOG) {
                Log.e(TAG, "Response  :: " + response);
            }


    }
}
