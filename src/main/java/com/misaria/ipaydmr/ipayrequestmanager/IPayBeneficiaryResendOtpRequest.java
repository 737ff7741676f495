/*
 * Sends one request with a parameter map through the shared Volley queue and reports the outcome
 * to a RequestListener, turning an OTP reply into a SEND status that carries the server's OTP
 * reference. getInstance builds one instance owning the queue and the static session passed into
 * each request; serverRequest stores the caller's listener and queues the call, and Volley later
 * calls onResponse or onErrorResponse on this same object. Failures reach the listener as ERROR,
 * with a message picked by HTTP status.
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

public class IPayBeneficiaryResendOtpRequest implements Response.Listener<String>,Response.ErrorListener {

    public static final String TAG = "IPayBeneficiaryResendOtpRequest";
    /**
     * Created once by getInstance, which also sets the static session that every request built in
     * serverRequest receives, so the constructor alone leaves that session unset.
     */
    public static IPayBeneficiaryResendOtpRequest mInstance;
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;

    public QueryRegistration queryRegistration;


    public IPayBeneficiaryResendOtpRequest(Context context) {
        mContext= context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }


    /**
     * Uses the application context so no Activity is held; later calls return the first instance
     * whatever context they pass.
     */
    public static IPayBeneficiaryResendOtpRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayBeneficiaryResendOtpRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> jsonValue) {
        // Stored in a field, so if a second call is made before the first reply, both results go
        // to the newer listener.
        this.requestListener = requestListener;
        CustomStringVolleyRequest jsonObjectRequest=new CustomStringVolleyRequest(session,url,jsonValue,this,this);
        if (LOG) {
            Log.e(TAG, url.toString()+jsonValue.toString());
        }

        paramsval = url.toString()+jsonValue.toString();
        // Timeout of 300000 ms, not retried, so no second OTP replaces the first.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 1.0f));
        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Holds the URL and parameters of the latest call as one string; it stays "blank" until
     * serverRequest runs.
     */
    public String paramsval = "blank";

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            NetworkResponse networkResponse = volleyError.networkResponse;
            // With no HTTP response, such as a timeout, the listener gets a generic ERROR.
            // Crashlytics still records the error.
            if (networkResponse != null && networkResponse.data != null) {
                // Status 404, 500, 503 and 504 map to their own messages; any other code, such as
                // 400, gets the general ERROR.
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
        // Executed after the listener has been told, for both mapped and unmapped failures.
        FirebaseCrashlytics.getInstance().recordException(new Exception(volleyError.toString()));
    }

    @Override
    public void onResponse( String response) {

        try {
            queryRegistration = new QueryRegistration();
            JSONObject jsonResponse = new JSONObject(response);

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // Missing statuscode or status throws here, and the reply ends as ERROR rather
                // than reaching either branch.
                String statuscode = jsonResponse.getString("statuscode");
                String msg = jsonResponse.getString("status");
                if (statuscode.equals("OTP") ) {
                    // The data block is read only for "OTP" replies.
                    JSONObject data = new JSONObject(jsonResponse.getString("data"));
                    data.getString("otp");
                    // Both otp and otpReference must exist inside data; if either is missing
                    // getString throws and the listener gets ERROR instead of SEND.
                    String otpreference = data.getString("otpReference");
                    // The server's status text is dropped here: a data block with otpReference
                    // "R1" gives onStatus("SEND", "R1").
                    requestListener.onStatus("SEND",otpreference);

                } else {
                    // Any statuscode other than OTP goes through unchanged together with the
                    // server's status message.
                    requestListener.onStatus(statuscode,msg);
                }
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // Only TAG and the exception class name are recorded, so the response body stays out
            // of Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));
            if (LOG) {
                Log.e(TAG, e.toString());
            }
        }
        // Logged whether parsing succeeded or not, and only when LOG is set.
        if (LOG) {
            Log.e(TAG, "Response  :: " + response);
        }

    }

}
