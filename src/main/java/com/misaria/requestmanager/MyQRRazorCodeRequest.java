/*
 * Requests a QR code image URL and reports it to the caller's RequestListener as onStatus("QR",
 * url). getInstance keeps one shared object and the static session, and serverRequest gives each
 * call a fresh handler that Volley calls back. onResponse reads statuscode and status from a JSON
 * object, and on SUCCESS takes the URL from a nested data object. onErrorResponse sends one
 * connection message for every Volley error and records it in Crashlytics with the URL.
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

public class MyQRRazorCodeRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "MyQRRazorCodeRequest";
    public static MyQRRazorCodeRequest mInstance;
    /**
     * Within this class this is assigned only in getInstance, so that must run once before
     * serverRequest uses the session.
     */
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    public String paramsval = "blank";

    public MyQRRazorCodeRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static MyQRRazorCodeRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyQRRazorCodeRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener listener, String url, Map<String, String> map) {
        // Each request gets its own handler holding its listener, so replies to earlier pending
        // requests go to the listener that sent them.
        requestListener = listener;
        MyQRRazorCodeRequest handler = new MyQRRazorCodeRequest(mContext);
        handler.requestListener = listener;
        Request<String> request = new CustomStringVolleyRequest(session, url, map, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + map.toString());
        // This is copied onto the handler before queuing, so its Crashlytics reports carry the
        // URL.
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // Each attempt may wait 300 000 ms. With Volley's default retries, a timed-out request may
        // be sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(5 * 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Timeouts and HTTP errors are not told apart and all get this message.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // "{}" is not in this list. It parses, then fails on the required statuscode key and
            // ends as ERROR.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {

                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +response));
            } else {
                // Parsing comes after the emptiness check, so a body that is not a JSON object,
                // other than empty text, throws here and is reported as ERROR.
                JSONObject jObj = new JSONObject(response);
                // Both keys are required, and if either is missing, the listener gets ERROR.
                String code = jObj.getString("statuscode");
                String message = jObj.getString("status");


                if (code.equals("SUCCESS")) {
                    // A SUCCESS reply without a data object or without image_url throws, so the
                    // listener hears ERROR rather than "QR".
                    String qrcode = jObj.getJSONObject("data").getString("image_url");
                    requestListener.onStatus("QR", qrcode);


                } else if (code.equals("FAILED")) {
                    requestListener.onStatus(code, message);
                } else {
                    // Any other code keeps the server text with a suffix, so status "Busy" gives
                    // "Busy Server not Responding!".
                    requestListener.onStatus(code, message + " Server not Responding!");
                }
            }


        } catch (Exception e) {
            // Parse failures and missing keys all end here with one generic message, and the raw
            // reply is recorded with the URL.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +response));
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
