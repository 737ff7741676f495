/*
 * Submits one request and maps its JSON reply to a status and remark for a RequestListener,
 * turning a status of SUCCESS into the code 00. It is a single instance with a static
 * SessionManager. Each serverRequest call overwrites the requestListener field, and the callbacks
 * read that field when they run. Errors and unusable JSON replies are reported to the listener and
 * recorded to Crashlytics with the URL and parameter names.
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
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

import org.json.JSONObject;

public class TransferRequest implements Response.Listener<String>,
        Response.ErrorListener {

    // LogCat tag
    public static final String TAG = TransferRequest.class
            .getSimpleName();

    public RequestQueue mRequestQueue;
    public static TransferRequest mInstance;
    public Context mContext;
    public static SessionManager session;

    public RequestListener requestListener;
    public BalUpdateListener balUpdateListener;
    public String paramsval = "blank";

    public TransferRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static TransferRequest getInstance(Context context){
        if(mInstance == null){
            mInstance = new TransferRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String urlval,
                              final Map<String, String> TMap) {

        requestListener = listener;
        // Read from AppConfig on each call, so it holds whatever listener is set there when the
        // request starts.
        balUpdateListener = AppConfig.BALUPDATELISTENER;

        Request<String> customRequest = new CustomStringVolleyRequest(session,
                urlval, TMap, this, this);

        if (AppConfig.LOG)
            Log.e(TAG,urlval.toString()+TMap.keySet().toString());

        // Only parameter names are kept, so Crashlytics reports carry no parameter values.
        paramsval = urlval.toString()+TMap.keySet().toString();

        // 300 s for a single attempt, with no retry.
        customRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(customRequest);

    }


    @Override
    public void onErrorResponse(VolleyError error) {
        requestListener.onStatus("ERROR","Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse" + "  :: " + error.toString());

        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {

            // The bodies null, empty and [] give ELSE. Unlike the error and parse-failure paths,
            // this case is not recorded to Crashlytics.
            if (response.equals("null") || response.equals("")
                    || response.equals("[]")) {
                requestListener.onStatus("ELSE","Server not Responding!");

            } else {

                JSONObject jsonObj =  new JSONObject(response);

                String status = jsonObj.getString("status");
                String remark = jsonObj.getString("remark");

                // The comparison is exact and case sensitive. SUCCESS becomes 00, while success or
                // any other value, such as FAILED, passes through as is.
                if(status.equals("SUCCESS")){
                    requestListener.onStatus("00",remark);
                }else {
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
