/*
 * Sends a request and passes the server's own statuscode and status fields straight to the
 * caller's listener. Each call builds its own handler, which carries the listener and the URL, so
 * replies reach the listener of their own request. Network failures report a slow-connection
 * message. Empty bodies, parse failures and network errors all send the URL, with details, to
 * Crashlytics.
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

public class CallBackURlRequest implements Response.Listener<String>, Response.ErrorListener {


    public static final String TAG = CallBackURlRequest.class.getSimpleName();
    public static CallBackURlRequest mInstance;
    public Context mContext;
    public static SessionManager session;

    public RequestQueue mRequestQueue;

    public CallBackURlRequest(Context context) {

        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static CallBackURlRequest getInstance(Context context) {
        if (mInstance == null) {

            mInstance = new CallBackURlRequest(context);
            session = new SessionManager(context);

        }
        return mInstance;
    }

    public RequestListener requestListener;

    public void serverRequest(final RequestListener req, final String url, final Map<String, String> params) {
        requestListener = req;
        // A handler per call keeps the listener and URL of this request, because the singleton's
        // copies are overwritten by the next call.
        CallBackURlRequest handler = new CallBackURlRequest(mContext);
        handler.requestListener = req;

        Request<String> userReq = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // No retries: one attempt that waits up to 300000 ms.
        userReq.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                0,
                0.0F));

        mRequestQueue.add(userReq);
    }

    public String paramsval = "blank";

    @Override
    public void onErrorResponse(VolleyError error) {


        // Every failure gets this message, whatever its cause.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));

    }

    @Override
    public void onResponse(String response) {


        try {

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {

                JSONObject obj = new JSONObject(response);

                // Both fields are optional, and a missing one stays "". A body of "{}" therefore
                // reaches the listener as onStatus("", ""). Any statuscode the server sends is
                // passed on unchanged, so the listener must handle unexpected values.
                String statuscode = "", msg = "";
                if (obj.has("statuscode")) {
                    statuscode = obj.getString("statuscode");
                }
                if (obj.has("status")) {
                    msg = obj.getString("status");
                }
                requestListener.onStatus(statuscode, msg);
            } else {
                // A body of "", "null" or "[]" is reported as ELSE and recorded with the URL.
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            }
        } catch (Exception e) {
            // Reached when the body is not a JSON object, for example a non-empty array.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
