/*
 * Sends one request with a parameter map through the app's shared Volley queue and passes the
 * server's verdict to a RequestListener as a pair of strings. The single instance from getInstance
 * holds the queue, the session handed to every request and the listener of the latest call, and
 * Volley later calls onResponse or onErrorResponse on that same object. A JSON reply is reduced to
 * its statuscode and status fields, while HTTP failures become an ERROR code with a message chosen
 * by status code.
 */
package com.misaria.ipaydmr.ipayrequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.rbldmr.model.QueryRegistration;

import java.util.Map;

import org.json.JSONObject;

import static com.misaria.config.AppConfig.ERROR;
import static com.misaria.config.AppConfig.ERROR404;
import static com.misaria.config.AppConfig.ERROR500;
import static com.misaria.config.AppConfig.ERROR503;
import static com.misaria.config.AppConfig.ERROR504;
import static com.misaria.config.AppConfig.LOG;

public class IPayBeneficiaryRemoveValidateRequest implements Response.Listener<String>,Response.ErrorListener {

    public static final String TAG = "IPayBeneficiaryRemoveValidateRequest";
    /**
     * Created once by getInstance, together with the static session that serverRequest hands to
     * each request, so callers should go through getInstance rather than the constructor.
     */
    public static IPayBeneficiaryRemoveValidateRequest mInstance;
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;

    public QueryRegistration queryRegistration;


    public IPayBeneficiaryRemoveValidateRequest(Context context) {
        mContext= context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }


    /**
     * Wraps the application context, so the singleton keeps no Activity alive; the context passed
     * on later calls is ignored once the instance exists.
     */
    public static IPayBeneficiaryRemoveValidateRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayBeneficiaryRemoveValidateRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> jsonValue) {
        // The listener is a single field, so any reply is delivered to whichever listener the most
        // recent call passed.
        this.requestListener = requestListener;
        CustomStringVolleyRequest jsonObjectRequest=new CustomStringVolleyRequest(session,url,jsonValue,this,this);
        if (LOG) {
            Log.e(TAG, url.toString()+jsonValue.toString());
        }

        paramsval = url.toString()+jsonValue.toString();
        // Timeout of 300000 ms with one retry; Volley grows the timeout by current times
        // multiplier, so the retry waits 300000 + 300000 × 1.0 = 600000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Holds the URL and parameters of the latest request as one string, and "blank" before any
     * call.
     */
    public String paramsval = "blank";

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            NetworkResponse networkResponse = volleyError.networkResponse;
            // With no HTTP response, such as a timeout, the listener gets the general ERROR.
            if (networkResponse != null && networkResponse.data != null) {
                // Only 404, 500, 503 and 504 get their own messages; any other status, for example
                // 401, falls to the default ERROR.
                switch (networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", ERROR404);
                        break;
                    case 500:
                        requestListener.onStatus("ERROR", ERROR500);
                        break;
                    case 503:
                        requestListener.onStatus("ERROR", ERROR503);
                        break;
                    case 504:
                        requestListener.onStatus("ERROR", ERROR504);
                        break;
                    default:
                        requestListener.onStatus("ERROR", ERROR);
                        break;
                }

                if (LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", ERROR);
        }
        // Runs after the listener is told, on every error path, and records the error's text only.
        FirebaseCrashlytics.getInstance().recordException(new Exception(volleyError.toString()));
    }

    @Override
    public void onResponse( String response) {

        try {
            queryRegistration = new QueryRegistration();
            JSONObject jsonResponse = new JSONObject(response);

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // A reply without statuscode or status makes getString throw, so the listener gets
                // ERROR from the catch instead.
                String statuscode = jsonResponse.getString("statuscode");
                String msg = jsonResponse.getString("status");
                if (statuscode.equals("TXN") ) {
                    // The listener receives the server's statuscode and status text as they came.
                    requestListener.onStatus(statuscode,msg);
                } else {
                    requestListener.onStatus(statuscode,msg);
                }
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // Only TAG and the exception class name are recorded, not the response text.
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));
            if (LOG) {
                Log.e(TAG, e.toString());
            }
        }
        // The raw response is logged after handling, whether parsing worked or not, and only when
        // LOG is set.
        if (LOG) {
            Log.e(TAG, "Response  :: " + response);
        }

    }

}
