/*
 * Queues one request that is never retried through the shared Volley queue and turns its JSON
 * reply, a statuscode and status pair, into a status for the caller's RequestListener. getInstance
 * keeps one shared object holding the queue and the static SessionManager. Each serverRequest call
 * makes a fresh handler carrying that call's listener and URL, and Volley calls back into that
 * handler. onResponse maps SUCCESS to "CRDR" and passes FAILED and other codes through;
 * onErrorResponse maps HTTP status codes to AppConfig messages. Errors and replies that fail to
 * parse are recorded in Firebase Crashlytics.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

import org.json.JSONObject;

public class Add_ReverseBalanceRequest implements Response.Listener<String>, Response.ErrorListener
{
    public static final String TAG = "Add_ReverseBalanceRequest";
    public static Add_ReverseBalanceRequest mInstance;
    /**
     * Created by the first getInstance call and handed to each CustomStringVolleyRequest,
     * including the ones built for per-request handlers.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    public RequestQueue mRequestQueue;
    public String paramsval="blank";
    public Context mContext;

    public Add_ReverseBalanceRequest(Context context)
    {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static Add_ReverseBalanceRequest getInstance(Context context) {
        if (mInstance == null) {
            // The context from the first call is kept. Later calls return this object regardless
            // of the context they pass.
            mInstance = new Add_ReverseBalanceRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

       public void serverRequest(RequestListener requestListener1, String request, Map<String, String> jsonObject)
    {
        // Each request gets its own handler holding its listener, so overlapping requests answer
        // to their own callers.
        requestListener = requestListener1;
        Add_ReverseBalanceRequest handler = new Add_ReverseBalanceRequest(mContext);
        handler.requestListener = requestListener1;
        // Used only in crash reports, and holds just the latest request's URL.
        paramsval = request;
        handler.paramsval = paramsval;
        // handler is given as both the success and the error listener, so the callbacks run on the
        // object that holds this call's listener and URL.
        Request<String> postRequest = new CustomStringVolleyRequest(session, request, jsonObject, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG,request+jsonObject.toString());

        // 300000 ms per attempt and no retry, so the reversal is never resent and an error can
        // take up to 300000 ms.
        RetryPolicy policy = new DefaultRetryPolicy(60*5000, 0, 1.0f);
        postRequest.setRetryPolicy(policy);
        mRequestQueue.add(postRequest);
    }


    @Override
    public void onErrorResponse(VolleyError error)
    {
        try {

            NetworkResponse networkResponse = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets a general error
            // status.
            if (networkResponse != null && networkResponse.data != null)
            {
                // Only 404, 500, 503 and 504 get distinct AppConfig messages. Any other status
                // with a body, such as 401, gets AppConfig.ERROR.
                switch (networkResponse.statusCode)
                {
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        break;

                    case 500:
                        requestListener.onStatus("ERROR", AppConfig.ERROR500);
                        break;

                    case 503:
                        requestListener.onStatus("ERROR",AppConfig.ERROR503);
                        break;

                    case 504:
                        requestListener.onStatus("ERROR", AppConfig.ERROR504);
                        break;

                    default:
                        requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG)
                    Log.e(TAG,"onErrorResponse  :: " + error.getMessage());
            }
            else
            {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            requestListener.onStatus("ERROR",AppConfig.ERROR);
        }
        // Runs after every error, whichever status was sent, so each failure is reported with the
        // URL and the Volley error text.
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        Exception exception = new Exception(paramsval+" "+error.toString());
        firebaseCrashlytics.recordException(exception);
    }

    @Override
    public void onResponse(String s)
    {
        try
        {
            // The literal bodies "null", "" and "[]" produce "ELSE". Any other body must parse as
            // a JSON object, or the catch sends "ERROR".
            if (!s.equals("null") && !s.equals("") && !s.equals("[]"))
            {
                JSONObject jsonObject = new JSONObject(s);

                // Both keys are required. A reply that has statuscode but no status makes
                // getString throw, and the catch sends "ERROR".
                String statuscode = jsonObject.getString("statuscode");
                String status = jsonObject.getString("status");
                // For example, {"statuscode":"SUCCESS","status":"Done"} gives
                // onStatus("CRDR","Done"), and FAILED passes its own code and message. Any other
                // code, such as "PENDING", becomes the status key with "Server not Responding!" in
                // place of the server's message.
                if (statuscode.equals("SUCCESS"))
                {
                    requestListener.onStatus("CRDR",status);
                }else if (statuscode.equals("FAILED"))
                {
                    requestListener.onStatus(statuscode,status);
                }
                else
                {

                    requestListener.onStatus(statuscode,"Server not Responding!");
                }
            }
            else
            {

                requestListener.onStatus("ELSE","Server not Responding!");
            }
        }
        catch (Exception e)
        {
            requestListener.onStatus("ERROR","Something wrong happening!!");
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            // The raw body is attached so the reply that failed to parse can be seen alongside the
            // URL.
            Exception exception = new Exception(paramsval+" "+s);
            firebaseCrashlytics.recordException(exception);
            if (AppConfig.LOG)
                Log.e(TAG,e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG,"Response  :: "+s);
    }

}
