/*
 * Sends a beneficiary validation request over a shared Volley queue and turns the reply into a
 * RechargeBean. One instance per process comes from getInstance, which also creates the static
 * SessionManager used to build each request. serverRequest saves the caller's listener and the
 * current balance listener, remembers the URL and parameters, and enqueues a string request whose
 * callbacks land on this object. A parsed reply is reported under the "RVB0" tag and then passed
 * to the balance listener, while HTTP failures become configured error messages.
 */
package com.misaria.rbldmr.rblrequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.RechargeListener;
import com.misaria.model.RechargeBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RBLValidateBenRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = RBLValidateBenRequest.class.getSimpleName();
    /**
     * Built on the first getInstance call and returned unchanged afterwards.
     */
    public static RBLValidateBenRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Shared by every instance and set only when getInstance creates the singleton; each request
     * is built with it.
     */
    public static SessionManager session;
    /**
     * Overwritten by each serverRequest, so a reply still in flight is reported to whichever
     * listener was set last.
     */
    public RechargeListener rechargeListener;
    /**
     * Taken from AppConfig.BALUPDATELISTENER at send time; when it is null the balance step in
     * onResponse is skipped.
     */
    public BalUpdateListener balUpdateListener;
    /**
     * Replaced with a fresh bean on every reply that passes the emptiness check.
     */
    public RechargeBean bean;

    /**
     * A direct call does not set the static session, so its requests use whatever getInstance set,
     * or null.
     */
    public RBLValidateBenRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context)
                .getRequestQueue();
    }

    public static RBLValidateBenRequest getInstance(Context context) {
        if (mInstance == null) {
            // Keeping the application context means the singleton never holds a reference to the
            // calling activity.
            mInstance = new RBLValidateBenRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * This object serves as both success and error listener, so the reply comes back through the
     * two callbacks below.
     */
    public void serverRequest(RechargeListener _responseListener, String url, Map<String, String> params) {
        rechargeListener = _responseListener;
        balUpdateListener = AppConfig.BALUPDATELISTENER;
        CustomStringVolleyRequest stringRequest = new CustomStringVolleyRequest(session,
                url, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        // Kept for the crash report in onResponse.
        paramsval = url.toString() + params.toString();
        //Retry Policy
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000,
                0, 1.0f));
        // The policy above allows a single attempt of 300000 ms, with no retry.
        mRequestQueue.add(stringRequest);
    }
    /**
     * Stays "blank" until a request is sent, then holds the URL joined to the parameter map of the
     * latest request.
     */
    public String paramsval="blank";

    /**
     * An error with no response or no body, such as a timeout, is reported as the generic error.
     * The crash report at the end also records it.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse response = error.networkResponse;
            // The status mapping needs both a response and a body; for example a 404 with a body
            // reports AppConfig.ERROR404, and any code not listed, such as 502, reports
            // AppConfig.ERROR.
            if (response != null && response.data != null) {
                int statusCode = response.statusCode;
                if (statusCode == 404) {
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR404, null);
                } else if (statusCode == 500) {
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR500, null);
                } else if (statusCode == 503) {
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR503, null);
                } else if (statusCode == 504) {
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR504, null);
                } else {
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR, null);
                }
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                rechargeListener.onRecharge("ERROR", AppConfig.ERROR, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rechargeListener.onRecharge("ERROR", AppConfig.ERROR, null);
        }
        // The report carries only the error text, without the request URL or parameters.
        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // Replies of exactly "null", "" or "[]" are treated as no answer and reported under
            // "ELSE".
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // Wrapping makes a single object such as {"status":"..."} a one-element array; a
                // reply that is already an array nests one level deeper and fails at
                // getJSONObject.
                StringBuffer output = new StringBuffer("[" + response + "]");
                JSONArray jArray = new JSONArray(output.toString());
                bean = new RechargeBean();
                // With more than one object, each pass overwrites the same bean, so only the last
                // object's values remain.
                for (int g = 0; g < jArray.length(); g++) {
                    JSONObject jo = jArray.getJSONObject(g);
                    // A missing key among these seven makes getString throw, and the catch reports
                    // an error instead of a partly filled bean.
                    bean.setReqid(jo.getString("reqid"));
                    bean.setStatus(jo.getString("status"));
                    bean.setRemark(jo.getString("remark"));
                    bean.setBalance(jo.getString("balance"));
                    bean.setMn(jo.getString("mn"));
                    bean.setField1(jo.getString("field1"));
                    bean.setEc(jo.getString("ec"));
                }
                // The bean's status text is the listener's message, and the listener is called
                // before the balance update.
                rechargeListener.onRecharge("RVB0", bean.getStatus(), bean);
                if (balUpdateListener != null) {
                    // Runs only for a reply that parsed; error and empty outcomes leave the
                    // balance untouched.
                    balUpdateListener.onUpdate(session, bean, "1", "2");
                }
            } else {
                rechargeListener.onRecharge("ELSE", "Server not Responding!", null);
            }
        } catch (Exception e) {
            // Parse failures report "ERROR" with a fixed text and send the latest request plus the
            // raw reply to Crashlytics.
            rechargeListener.onRecharge("ERROR", "Something wrong happening!!", null);
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        // Outside the try, so every reply is logged when logging is on.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
