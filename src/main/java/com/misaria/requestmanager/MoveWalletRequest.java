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

/**
 * Singleton that sends one request type and turns the server's JSON reply into a single onStatus
 * call on the listener that sent that request.
 */
public class MoveWalletRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "MoveWalletRequest";
    public static MoveWalletRequest mInstance;
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    public String paramsval = "blank";

    public MoveWalletRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    /**
     * Only the first context is used. The session and queue are built once, and contexts passed on
     * later calls are ignored.
     */
    public static MoveWalletRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MoveWalletRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener listener, String url, Map<String, String> map) {
        // Each request gets its own handler holding its listener, so a reply to an earlier pending
        // request goes to the listener that sent it.
        requestListener = listener;
        MoveWalletRequest handler = new MoveWalletRequest(mContext);
        handler.requestListener = listener;
        Request<String> request = new CustomStringVolleyRequest(session, url, map, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + map.toString());
        // Used only so crash reports carry the URL. Each call overwrites it.
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // Each attempt may take 5 × 60 000 ms = 300 000 ms (five minutes) before Volley times out.
        // No retry, so the move is never resent; the backoff stays at Volley's default.
        request.setRetryPolicy(new DefaultRetryPolicy(5 * 60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every transport failure reaches the listener as the same ERROR text, whatever its cause
        // or HTTP status.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {

        try {

            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            } else {
                // Parsing comes after the emptiness check, so a body that is not a JSON object,
                // other than empty text, throws here and is reported from the catch as ERROR.
                JSONObject jObj = new JSONObject(response);
                // getString throws when either key is missing, which also ends in the catch.
                String code = jObj.getString("statuscode");
                String message = jObj.getString("status");


                if (code.equals("SUCCESS")) {

                    requestListener.onStatus(code, message);

                } else if (code.equals("FAILED")) {
                    requestListener.onStatus(code, message);
                } else {
                    // Unknown codes pass the code through but replace the server message with a
                    // generic one.
                    requestListener.onStatus(code, "Server not Responding!");
                }
            }


        } catch (Exception e) {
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
