/*
 * Looks up an operator id over Volley and hands it to the caller's RequestListener as an OPCODE
 * status. getInstance returns one shared instance, and each serverRequest call builds its own
 * handler holding the listener and URL, which Volley then calls back. A parsed body yields its
 * opid, an empty body yields the text "null", and parse failures or network errors yield ERROR,
 * with failures also recorded to Crashlytics.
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

public class AutoLoadOperatorRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = AutoLoadOperatorRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public static AutoLoadOperatorRequest mInstance;
    public Context mContext;
    /**
     * Static session set by the first getInstance call and reused by every per-call handler.
     */
    public static SessionManager session;
    public RequestListener requestListener;

    /**
     * URL of the latest call, used only to label Crashlytics reports.
     */
    public String paramsval = "blank";

    // constructor
    public AutoLoadOperatorRequest(Context context) {
        this.mContext = context;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    // Returns the current instance of this class
    public static AutoLoadOperatorRequest getInstance(Context context) {
        if (mInstance == null) {
            // Only the first call creates the instance and session; later context arguments are
            // ignored.
            mInstance = new AutoLoadOperatorRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    // will perform network operations
    public void serverRequest(RequestListener rstatus, String url, final Map<String, String> mparams) {
        // Each call gets its own handler holding its listener, so an earlier pending response
        // reports to the listener that sent it.
        requestListener = rstatus;
        AutoLoadOperatorRequest handler = new AutoLoadOperatorRequest(mContext);
        handler.requestListener = rstatus;
        // The handler is both listeners, so the callbacks use its requestListener and paramsval
        // rather than this instance's.
        CustomStringVolleyRequest strReq = new CustomStringVolleyRequest(session, url, mparams, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + mparams.toString());
        }
        paramsval = url.toString();
        // Copied so each handler's Crashlytics report names its own URL.
        handler.paramsval = paramsval;

        // 30 * 10000 sets a 300000 ms initial timeout per attempt, with Volley's default retries
        // and backoff.
        strReq.setRetryPolicy(new DefaultRetryPolicy(30 * 10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(strReq);
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error notifies the listener; 404, 500, 503 and 504 get their
        // own messages, any other code or a missing response the generic one.
        try {
            if (error.networkResponse != null && error.networkResponse.data != null) {
                if (error.networkResponse.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (error.networkResponse.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (error.networkResponse.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (error.networkResponse.statusCode == 504) {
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
        }catch(Exception e){
            e.printStackTrace();
            // If the mapping itself throws, the listener still receives ERROR with the generic
            // message.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Recorded after every error path, with this handler's URL prefixed to the Volley error
        // text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }
    // will receive response string
    @Override
    public void onResponse(String response) {
        try {
            // "", "null" and "[]" bodies are not parsed and are reported as OPCODE "null".
            if (!response.equals("null") && !(response.equals("")) && !(response.equals("[]"))) {
                JSONObject jsonObj = new JSONObject(response);
                // these fields must be present even though only opid is used
                jsonObj.getString("code");
                jsonObj.getString("provider");
                jsonObj.getString("state");
                // A body whose opid is "12" reaches the listener as ("OPCODE", "12"); a numeric
                // opid is turned into its text by getString.
                String opid = jsonObj.getString("opid");
                requestListener.onStatus("OPCODE", opid);
            } else {
                // Callers get the literal text "null" here, not a Java null, so a check for this
                // case must compare strings.
                requestListener.onStatus("OPCODE", "null");
            }
        } catch (Exception e) {
            // A non-JSON body or any of the four keys missing lands here; the raw body is sent to
            // Crashlytics after the URL.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));

            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }

        if (AppConfig.LOG) {
            // Logged after the try block, so every body, including failed ones, is logged when
            // AppConfig.LOG is on.
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
