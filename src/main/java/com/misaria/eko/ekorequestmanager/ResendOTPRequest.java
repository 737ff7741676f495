/*
 * Asks the server to send an "OTP" again, using the URL and parameters given by the caller, and
 * reports the result to a RequestListener. getInstance creates the one shared instance and the
 * static session. serverRequest stores the listener and a token-free log summary, then queues a
 * Volley string request answered by this object. onResponse turns one exact success triple into
 * the code "OTP" and passes every other parsed reply through with the server's status.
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

public class ResendOTPRequest implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener
{

    public static ResendOTPRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public static final String TAG = ResendOTPRequest.class.getSimpleName();
    public RequestListener requestListener;
    public String paramsval = "blank";

    public ResendOTPRequest(Context context)
    {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static ResendOTPRequest getInstance(Context context)
    {
        if (mInstance == null)
        {
            mInstance = new ResendOTPRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }


    public void serverRequest(RequestListener requestListener,String url,Map<String, String> paramsa)
    {
        // Shared across calls: a second serverRequest before the first reply arrives redirects
        // that reply to the second listener.
        this.requestListener = requestListener;

        CustomStringVolleyRequest serviceTransaction = new CustomStringVolleyRequest(session,url, paramsa, this, this);

        // the API token is kept out of logs and crash reports
        Map<String, String> logParams = new HashMap<String, String>(paramsa);
        // The token is removed from a copy used only for logging and crash reports.
        logParams.remove(session.PARAM_API());

        if (AppConfig.LOG)
            Log.e(TAG, url.toString()+ logParams.toString());

        paramsval = url.toString()+ logParams.toString();

        // 300000 ms for the first attempt, then one retry that Volley gives 600000 ms, because a
        // multiplier of 1.0 adds the current timeout once.
        serviceTransaction.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, 1, 1.0f));
        mRequestQueue.add(serviceTransaction);

    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // The listener gets "ERROR" with a fixed connection text whatever the VolleyError was.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));

    }



    @Override
    public void onResponse(String response) {

        String message, status, response_type_id,response_status_id;

        try {

            // Literal "null", "" or "[]" bodies give "ELSE" and are recorded without parsing.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            } else {
                JSONObject object = new JSONObject(response);

                // All four keys are required; if any is absent, getString throws and the listener
                // receives "ERROR".
                message = object.getString("message");
                response_type_id = object.getString("response_type_id");

                 status = object.getString("status");

                 response_status_id = object.getString("response_status_id");


                // All three values must match. Status "0", type "327", status id "0" gives "OTP";
                // status "0", type "327", status id "1" falls through to onStatus("0", message).
                if (status.equals("0") && response_type_id.equals("327") && response_status_id.equals("0")) {

                    requestListener.onStatus("OTP", message);

                } else {
                    requestListener.onStatus(status, message);
                }
            }

        } catch (Exception e) {



            // Also catches exceptions thrown by the listener inside the try block, which then
            // makes a second call with "ERROR".
            requestListener.onStatus("ERROR", "Something wrong happening!!");

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));


        }


        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);


    }



}
