/*
 * Sends one form request through the app-wide Volley queue and reports the server's statuscode and
 * status text to a RequestListener without changing them. getInstance builds a shared instance and
 * the static SessionManager once. serverRequest stores the listener in a field, builds a
 * CustomStringVolleyRequest with this object as both listeners, and queues it. HTTP-level failures
 * are mapped to AppConfig error messages, and JSON problems become a single ERROR status.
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

public class IPayRefundResendOtpRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = IPayRefundResendOtpRequest.class.getSimpleName();
    /**
     * The URL plus the parameters of the latest call, overwritten each time serverRequest runs.
     */
    public String paramsval="blank";
    public QueryRegistration queryRegistration;

    public static IPayRefundResendOtpRequest mInstance;
    public Context mContext;
    public static SessionManager session;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;

    public IPayRefundResendOtpRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * The first call fixes both the instance and the static session, each built from the
     * application context. Later calls return the same object and ignore the context they are
     * given.
     */
    public static IPayRefundResendOtpRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayRefundResendOtpRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener _requestListener, String url, Map<String, String> params)  {
        // Each call replaces the stored listener, so if two requests are pending, both replies
        // reach the listener of the later call.
        requestListener = _requestListener;
        Request request = new CustomStringVolleyRequest(session, url, params, this, this);
        if (AppConfig.LOG) { Log.e(TAG, url.toString() + params.toString()); }
        paramsval =url.toString() + params.toString();
        // Each attempt may wait 300000 ms (5 minutes). It is not retried, so the server
        // receives it only once.
        request.setRetryPolicy(new DefaultRetryPolicy(300000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // When there is no network response, the listener gets the generic error.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // A status of 404, 500, 503 or 504 selects its own AppConfig message; every other
                // code uses AppConfig.ERROR.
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
        // Recorded on every error path.
        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            queryRegistration = new QueryRegistration();
            // The body is parsed before the checks below, so any body that is not a JSON object
            // throws here and is reported by the catch block.
            JSONObject jsonObject = new JSONObject(response);
            if (!response.equals("null")
                    && !response.equals("")
                    && !response.equals("[]")){
                String statuscode = jsonObject.getString("statuscode");
                String status = jsonObject.getString("status");
                // Example: {"statuscode":"TXN","status":"sent"} becomes onStatus("TXN","sent").
                // This class adds no status code of its own, and a missing key throws into the
                // catch block.
                requestListener.onStatus(statuscode,status);
            }

        }catch (Exception e){
            // Crashlytics receives only the tag and the exception class name, not the response
            // text.
            requestListener.onStatus("ERROR","Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));
            if (AppConfig.LOG) { Log.e(TAG, e.toString()); }
        }
        // This is reached on both paths, so the raw body is logged for every reply when logging is
        // on.
        if (AppConfig.LOG) { Log.e(TAG, "Response  :: " + response); }
    }


}
