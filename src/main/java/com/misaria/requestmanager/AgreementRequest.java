/*
 * Sends an agreement request over Volley and relays the server's statuscode and status text to the
 * caller's RequestListener. getInstance hands out one shared instance; each serverRequest call
 * creates its own handler carrying the listener and URL, and Volley calls back onResponse or
 * onErrorResponse on that handler. Every network error is reported as a connection problem, while
 * empty or unparsable bodies become ELSE or ERROR statuses and are recorded to Crashlytics.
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

import org.json.JSONObject;

public class AgreementRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = AgreementRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public static AgreementRequest mInstance;
    public Context mContext;
    /**
     * Static session from the first getInstance call, passed to every request, including those
     * sent through per-call handlers.
     */
    public static SessionManager session;
    public RequestListener requestListener;

    /**
     * URL of the latest request, used only to label Crashlytics reports.
     */
    public String paramsval = "blank";

    // constructor
    public AgreementRequest(Context context) {
        this.mContext = context;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    // Returns the current instance of this class
    public static AgreementRequest getInstance(Context context) {
        if (mInstance == null) {
            // Only the first call creates the instance and session; later calls ignore their
            // context argument.
            mInstance = new AgreementRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    // will perform network operations
    public void serverRequest(RequestListener rstatus, String url, final Map<String, String> mparams) {
        // Each call gets its own handler holding its listener, so an earlier pending response
        // reports to the listener that sent it.
        requestListener = rstatus;
        AgreementRequest handler = new AgreementRequest(mContext);
        handler.requestListener = rstatus;
        CustomStringVolleyRequest strReq = new CustomStringVolleyRequest(session, url, mparams, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + mparams.toString());
        }
        paramsval = url.toString();
        // The handler gets its own copy, so its Crashlytics reports name this call's URL even
        // after later calls change the shared field.
        handler.paramsval = paramsval;

        // 30 * 10000 sets an initial timeout of 300000 ms per attempt, with Volley's default
        // retries and backoff.
        strReq.setRetryPolicy(new DefaultRetryPolicy(30 * 10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(strReq);
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error, whatever its status code or cause, is reported with this same connection
        // message.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }
    // will receive response string
    @Override
    public void onResponse(String response) {
        try {
            if (!response.equals("null") && !(response.equals("")) && !(response.equals("[]"))) {
                // Parsing runs after the emptiness check, so "", "null" or "[]" bodies reach the ELSE
                // branch.
                JSONObject jsonObj = new JSONObject(response);
                final String statuscode, status;

                // Both keys are required; a body missing statuscode or status throws and is
                // reported as ERROR.
                statuscode = jsonObj.getString("statuscode");
                status = jsonObj.getString("status");
                // SUCCESS and FAILED pass the server's text through; any other code keeps its
                // statuscode but gets a fixed message, so "PENDING" reaches the listener as
                // ("PENDING", "Server not Responding!").
                if (statuscode.equals("SUCCESS")) {
                    requestListener.onStatus(statuscode, status);
                } else if (statuscode.equals("FAILED")) {
                    requestListener.onStatus(statuscode, status);
                } else {
                    requestListener.onStatus(statuscode, "Server not Responding!");
                }
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            // Unlike onErrorResponse, this report carries the raw response body after the URL.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
        }

        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
