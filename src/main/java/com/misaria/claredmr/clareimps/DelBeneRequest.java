/*
 * Sends one request built from a URL and parameter map and reports the JSON reply's status and
 * remark to a RequestListener. The single instance holds one requestListener and one paramsval.
 * For that reason, serverRequest wraps the Volley callbacks in anonymous listeners that first
 * restore the values captured for this request. They then delegate to the class's own onResponse
 * or onErrorResponse. Network errors and unusable replies are reported to the listener and
 * recorded to Crashlytics with the request's URL and parameter names.
 */
package com.misaria.claredmr.clareimps;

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

public class DelBeneRequest implements Response.Listener<String>,
        Response.ErrorListener {

    // LogCat tag
    public static final String TAG = DelBeneRequest.class
            .getSimpleName();

    public RequestQueue mRequestQueue;
    public static DelBeneRequest mInstance;
    public Context mContext;
    public static SessionManager session;

    public RequestListener requestListener;

    public String paramsval = "blank";

    public DelBeneRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static DelBeneRequest
    getInstance(Context context){
        if(mInstance == null){
            mInstance = new DelBeneRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String urlval,
                              final Map<String, String> TMap) {

        requestListener = listener;

        // Captured per call so that, if serverRequest runs again before this reply arrives, this
        // request's callbacks still reach this listener.
        final RequestListener reqListener = listener;
        final String reqParams = urlval.toString()+TMap.keySet().toString();
        Request<String> customRequest = new CustomStringVolleyRequest(session,
                urlval, TMap, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The shared fields are restored before delegating, because onResponse
                        // below reads requestListener and paramsval instead of taking them as
                        // arguments.
                        requestListener = reqListener;
                        paramsval = reqParams;
                        DelBeneRequest.this.onResponse(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestListener = reqListener;
                        paramsval = reqParams;
                        DelBeneRequest.this.onErrorResponse(error);
                    }
                });

        if (AppConfig.LOG)
            Log.e(TAG,urlval.toString()+TMap.keySet().toString());

        // Also set at once, so the field names this request even before any callback runs.
        paramsval= urlval.toString()+TMap.keySet().toString();

        // This allows one retry: 300 s for the first attempt and 600 s for the retry with the
        // default multiplier of 1.
        customRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(customRequest);

    }


    @Override
    public void onErrorResponse(VolleyError error) {
        requestListener.onStatus("ERROR","Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse" + "  :: " + error.toString());

        // paramsval carries the URL and parameter names, never the values, into the Crashlytics
        // report.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {

            // The bodies null, empty and [] are treated as no answer. They give status ELSE, and
            // the body is recorded to Crashlytics.
            if (response.equals("null") || response.equals("")
                    || response.equals("[]")) {
                requestListener.onStatus("ELSE","Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));

            } else {

                JSONObject jsonObj =  new JSONObject(response);

                if (!response.equals("null") && !response.equals("")
                        && !response.equals("[]")) {

                    // A missing status or remark key throws, giving status ERROR from the catch.
                    // Otherwise both values pass through unchanged.
                    String status = jsonObj.getString("status");
                    String remark = jsonObj.getString("remark");

                    requestListener.onStatus(status,remark);

                }
            }

        }catch (Exception e){
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response" + "  :: " + response);
    }
}
