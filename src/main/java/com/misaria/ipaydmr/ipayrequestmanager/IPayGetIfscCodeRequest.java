/*
 * Sends one form request through the app-wide Volley queue and turns the JSON reply into a single
 * status callback on a RequestListener. getInstance builds one shared instance and the static
 * SessionManager together, and serverRequest passes both to CustomStringVolleyRequest with this
 * object as the success and error listener. The listener is kept in a field, so each reply goes to
 * whichever listener the latest serverRequest call stored. A reply whose statuscode is TXN yields
 * the IFSCCODE status carrying the masterIfscCode value; HTTP and parse failures yield ERROR.
 */
package com.misaria.ipaydmr.ipayrequestmanager;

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
import com.misaria.rbldmr.model.QueryRegistration;

import java.util.Map;

import org.json.JSONObject;

public class IPayGetIfscCodeRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = IPayGetIfscCodeRequest.class.getSimpleName();
    /**
     * Holds the URL and parameters of the latest request, replaced on each serverRequest call; it
     * reads "blank" until the first call.
     */
    public String paramsval="blank";
    public QueryRegistration queryRegistration;

    public static IPayGetIfscCodeRequest mInstance;
    public Context mContext;
    public static SessionManager session;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;

    public IPayGetIfscCodeRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call creates the instance and the session, both from the application context,
     * and later calls ignore their argument. session is static and set only here, so an instance
     * built with the public constructor uses whatever getInstance stored, or null before any call.
     */
    public static IPayGetIfscCodeRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayGetIfscCodeRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener _requestListener, String url, Map<String, String> params)  {
        requestListener = _requestListener;
        Request request = new CustomStringVolleyRequest(session, url, params, this, this);
        if (AppConfig.LOG) { Log.e(TAG, url.toString() + params.toString()); }
        paramsval =url.toString() + params.toString();
        // Volley's default is one retry, and a retry grows the timeout by the backoff multiplier
        // of 1. The first attempt therefore waits up to 300000 ms and the retry up to 600000 ms,
        // and the server can receive the request twice.
        request.setRetryPolicy(new DefaultRetryPolicy(300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Errors without a network response, such as timeouts or no connection, are
            // reported with the generic error.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // Only 404, 500, 503 and 504 get their own AppConfig message; any other code, such
                // as 401, gets AppConfig.ERROR.
                switch (error.networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        break;
                    case 500:
                        requestListener.onStatus("ERROR",AppConfig.ERROR500);
                        break;
                    case 503:
                        requestListener.onStatus("ERROR",AppConfig.ERROR503);
                        break;
                    case 504:
                        requestListener.onStatus("ERROR",AppConfig.ERROR504);
                        break;
                    default:
                        requestListener.onStatus("ERROR",AppConfig.ERROR);
                        break;
                }
                if (AppConfig.LOG) { Log.e(TAG, "onErrorResponse  :: " + error.getMessage()); }
            } else {
                requestListener.onStatus("ERROR",AppConfig.ERROR);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            requestListener.onStatus("ERROR",AppConfig.ERROR);
        }
        // This runs for every error, without the URL or parameters.
        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));

    }

    @Override
    public void onResponse(String response) {
        try {
            queryRegistration = new QueryRegistration();
            // The body is parsed before the checks below, so a body that is not a JSON object
            // throws here and is reported through the catch block.
            JSONObject jsonObject = new JSONObject(response);
            if (!response.equals("null")
                    && !response.equals("")
                    && !response.equals("[]")){
                // A missing statuscode or status key throws JSONException, which ends as the catch
                // block's ERROR status.
                String statuscode = jsonObject.getString("statuscode");
                String status = jsonObject.getString("status");
                if(statuscode.equals("TXN")){
                    // Example: {"statuscode":"TXN","status":"ok","masterIfscCode":"X"} reaches the
                    // listener as onStatus("IFSCCODE","X"). Any other statuscode is passed on with
                    // its status text unchanged.
                    String ifscCode = jsonObject.getString("masterIfscCode");
                    requestListener.onStatus("IFSCCODE",ifscCode);
                }else {
                    requestListener.onStatus(statuscode,status);
                }
            }

        }catch (Exception e){
            // The listener gets a fixed message, and Crashlytics gets only the tag and the
            // exception class name, not the body.
            requestListener.onStatus("ERROR","Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));
            if (AppConfig.LOG) { Log.e(TAG, e.toString()); }
        }
        // This runs after both the success path and the failure path, so when logging is on the
        // raw body is always logged.
        if (AppConfig.LOG) { Log.e(TAG, "Response  :: " + response); }
    }


}
