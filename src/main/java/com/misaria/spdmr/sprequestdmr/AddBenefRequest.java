/*
 * Sends a form request through the app's shared Volley queue and turns the JSON reply into a
 * single onStatus call on a RequestListener. Callers take the one instance from getInstance and
 * call serverRequest; Volley later calls onResponse or onErrorResponse on the same object, which
 * report to the listener saved by the latest serverRequest. A statuscode of "0" yields the
 * OTCReferenceCode, other codes yield the status text, and failures yield "ELSE" or "ERROR" with a
 * message and a Crashlytics report.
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

public class AddBenefRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "AddBenefRequest";

    public static AddBenefRequest mInstance;
    /**
     * Set only when getInstance creates the instance; serverRequest hands it to every
     * CustomStringVolleyRequest it builds.
     */
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * The URL followed by the parameter key set in the map's iteration order, with no values. It
     * stays "blank" until the first serverRequest and is used only in log lines and crash reports.
     */
    public String paramsval = "blank";

    public AddBenefRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static AddBenefRequest getInstance(Context context) {
        if (mInstance == null) {
            // The application context keeps the singleton from holding on to an Activity the
            // caller passed in.
            mInstance = new AddBenefRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String strUrl, final Map<String, String> params) {
        // Only one listener is kept, so if a second request is sent before the first answers, both
        // replies go to the second listener.
        requestListener = _requestListener;
        Request<String> strReq = new CustomStringVolleyRequest(session, strUrl, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, strUrl.toString() + params.keySet().toString());
        paramsval = strUrl.toString() + params.keySet().toString();
        // The timeout is 300000 ms with one retry; Volley adds the timeout times the multiplier on
        // each retry, so the retry waits 600000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(strReq);
    }


    @Override
    public void onResponse(String response) {
        try {
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
               JSONObject jObj = new JSONObject(response);
               String statuscode = jObj.getString("statuscode");
               // status is read before the branch, so it must be present even on success; a
               // missing key makes getString throw, and the catch reports "ERROR".
               String status = jObj.getString("status");
                if (statuscode.equals("0")) {
                    // Example: {"statuscode":"0","status":"OK","OTCReferenceCode":"R1"} calls
                    // onStatus("0", "R1"), so the code "0" itself marks success for the listener.
                    String transid = jObj.getString("OTCReferenceCode");
                    requestListener.onStatus(statuscode, transid);
                } else {
                    requestListener.onStatus(statuscode, status);
                }
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Timeouts and lost connections carry no networkResponse, so the listener gets
            // the generic error.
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
        // This runs after the try/catch, so every Volley error is recorded once, whatever branch
        // ran.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));

    }
}
