/*
 * Asks the server for the DMR balance through the shared Volley queue, stores a successful balance
 * in the SessionManager and reports it to a RequestListener. Callers use the singleton from
 * getInstance and call serverRequest; Volley calls back onResponse or onErrorResponse on it. The
 * listener gets "DMR" with the amount when statuscode is "0", and "D" with the amount otherwise.
 * On a parse or network failure it gets "ERROR" with a message, and the failure is also sent to
 * Crashlytics.
 */
package com.misaria.spdmr.sprequestdmr;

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

public class DMRBalanceRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "DMRBalanceRequest";
    public static DMRBalanceRequest mInstance;
    /**
     * Set only when getInstance creates the instance; onResponse writes a successful balance into
     * it.
     */
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * Holds the URL plus the parameter key names, without values, for log lines and crash reports.
     */
    public String paramsval="blank";
    public DMRBalanceRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static DMRBalanceRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DMRBalanceRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String strUrl, final Map<String, String> params) {
        // This is overwritten on each call, so a reply to an earlier pending request reaches the
        // newest listener.
        requestListener = _requestListener;
        Request<String> strReq = new CustomStringVolleyRequest(session, strUrl, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, strUrl.toString() + params.keySet().toString());
        paramsval = strUrl.toString() + params.keySet().toString();
        // The timeout is 300000 ms with one retry; the 1.0 multiplier makes Volley double the
        // timeout to 600000 ms for the retry.
        strReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(strReq);
    }


    @Override
    public void onResponse(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
               String statuscode = jObj.getString("statuscode");
                // balance is read before the branch, so a reply that lacks it fails as "ERROR"
                // even when statuscode is not "0".
                String amount = jObj.getString("balance");
                if (statuscode.equals("0")) {
                    // Only a "0" reply updates the stored balance. For example,
                    // {"statuscode":"0","balance":"250.50"} saves "250.50" and then calls
                    // onStatus("DMR", "250.50"). A non-zero code leaves the stored value
                    // unchanged.
                    session.setDMRBalance(amount);
                    requestListener.onStatus("DMR",amount);
                } else {
                    // Non-zero codes still pass the balance text, under the fixed tag "D" rather
                    // than the code.
                    requestListener.onStatus("D",amount);
                }
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // When there is a reply body, 404, 500, 503 and 504 map to their own AppConfig
            // messages and other codes map to AppConfig.ERROR. Timeouts and lost connections have
            // no reply and get AppConfig.ERROR.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (statusCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // This is sent for every Volley error, after the listener call.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));

    }
}
