/*
 * Sends a request to a URL given by the caller and reduces the reply to two listener codes, chosen
 * by response_type_id. serverRequest builds a fresh RefundRequest for each call, which carries
 * that call's listener and log summary, and registers it, not the singleton, as the Volley
 * callbacks. The singleton keeps only the queue, the static session and the latest listener and
 * summary. onResponse never reads the server's status field.
 */
package com.misaria.eko.ekorequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RefundRequest implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener
{

    public static RefundRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public static final String TAG = RefundRequest.class.getSimpleName();
    public RequestListener requestListener;
    public String paramsval = "blank";

    public RefundRequest(Context context)
    {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static RefundRequest getInstance(Context context)
    {
        if (mInstance == null)
        {
            mInstance = new RefundRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }


    public void serverRequest(RequestListener requestListener,String url, Map<String, String> paramsa)
    {
        // Each request gets its own handler, so every response goes to its own caller's listener.
        this.requestListener = requestListener;
        // The handler comes from the plain constructor and reads the static session, so
        // getInstance must have run first. The request is its only holder.
        RefundRequest handler = new RefundRequest(mContext);
        handler.requestListener = requestListener;

        CustomStringVolleyRequest serviceTransaction = new CustomStringVolleyRequest(session,url, paramsa, handler, handler);

        // the API token is kept out of logs and crash reports
        Map<String, String> logParams = new HashMap<String, String>(paramsa);
        logParams.remove(session.PARAM_API());

        if (AppConfig.LOG)
            Log.e(TAG, url.toString()+ logParams.toString());

        paramsval = url.toString()+ logParams.toString();
        // Copied before the request is queued, so the handler's callbacks report the summary of
        // their own call rather than a later one.
        handler.paramsval = paramsval;

        serviceTransaction.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, 1, 1.0f));
        mRequestQueue.add(serviceTransaction);

    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // These callbacks run on the per-request handler, so requestListener and paramsval here
        // belong to the call that queued it.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));

    }



    @Override
    public void onResponse(String response) {

        String message, response_type_id;

        try {

            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            } else {

                JSONObject object = new JSONObject(response);

                // Only message and response_type_id are required; a missing one leads to "ERROR".
                message = object.getString("message");
                response_type_id = object.getString("response_type_id");



                // "74" gives "0", and every other type gives "00". For example, response_type_id
                // "75" with any status yields onStatus("00", message).
                if (response_type_id.equals("74")) {

                    requestListener.onStatus("0", message);

                }  else {
                    requestListener.onStatus("00", message);
                }
            }

        } catch (Exception e) {



            // Bodies that are not a JSON object, and exceptions thrown from the listener inside
            // the try block, end here.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

        }


        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);


    }



}
