/*
 * Sends a request with a parameter map through a shared Volley queue and turns the reply into a
 * RechargeBean for a RechargeListener. getInstance builds the single shared instance and the
 * SessionManager that every request carries, so it must run before serverRequest. serverRequest
 * stores the caller's listener in a field and registers this object as both success and error
 * callback. onResponse parses the JSON reply, and onErrorResponse maps HTTP status codes to
 * AppConfig messages. Because the listener lives in one field, a reply is delivered to whichever
 * listener the latest serverRequest set.
 */
package com.misaria.ipaydmr.ipayrequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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

public class IPayValidateBenRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = IPayValidateBenRequest.class.getSimpleName();
    /**
     * Held statically once getInstance creates it, and returned to every later caller.
     */
    public static IPayValidateBenRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Static and set only in getInstance, so calling the constructor alone leaves it as it was,
     * possibly null.
     */
    public static SessionManager session;
    public RechargeBean bean;
    public RechargeListener rechargeListener;
    public BalUpdateListener balUpdateListener;

    /**
     * Holds the URL plus parameters of the last request as text, and reads "blank" until
     * serverRequest first runs.
     */
    public String paramsval = "blank";


    public IPayValidateBenRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    /**
     * The application context keeps the statically held instance from holding on to an Activity.
     * Later calls ignore their context and return the first instance.
     */
    public static IPayValidateBenRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayValidateBenRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(final RechargeListener _rechargeListener, String url, Map<String, String> jsonObject) {
        rechargeListener = _rechargeListener;
        // Read from AppConfig on every call, so a balance listener registered after an earlier
        // request is picked up by the next one.
        balUpdateListener = AppConfig.BALUPDATELISTENER;
        // This object is passed as both the success and the error listener, so Volley answers
        // through onResponse or onErrorResponse below.
        CustomStringVolleyRequest jsonObjectRequest = new CustomStringVolleyRequest(session, url, jsonObject, this, this);

        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + jsonObject.toString());

        paramsval = url.toString() + jsonObject.toString();

        // 300000 ms per attempt. The request is not retried, so the paid check is sent only once.
        int socketTimeout = 300000;// 5 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        mRequestQueue.add(jsonObjectRequest);

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse errorRes = error.networkResponse;
            // A networkResponse exists only when the server answered, so timeouts and connection
            // failures have none and fall to the generic ERROR branch.
            if (errorRes != null && errorRes.data != null) {
                // A 503 reply, for example, reaches the listener as ("ERROR", AppConfig.ERROR503,
                // null). Codes other than 404, 500, 503 and 504 get AppConfig.ERROR.
                if (errorRes.statusCode == 404) {
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR404, null);

                } else if (errorRes.statusCode == 500) {
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR500, null);

                } else if (errorRes.statusCode == 503) {
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR503, null);

                } else if (errorRes.statusCode == 504) {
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
            // If the listener throws inside the try, it is called once more here with the generic
            // error.
            rechargeListener.onRecharge("ERROR", AppConfig.ERROR, null);
        }
        // Runs after every error path, once the listener has been told, so each Volley failure is
        // also reported to Crashlytics.
        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // The literal text "null", an empty body and "[]" all count as no reply and produce
            // the ELSE status.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                StringBuffer buf = new StringBuffer();
                // Wrapping the body in brackets turns a single JSON object into a one-element
                // array, so for {"reqid":"7",...} the loop runs once with i = 0.
                buf.append("[" + response + "]");
                JSONArray json = new JSONArray(buf.toString());

                bean = new RechargeBean();
                // Every key read with getString must be present, or a JSONException sends control
                // to the catch block. If the array held several objects, later ones would
                // overwrite earlier values in the same bean.
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object = json.getJSONObject(i);
                    bean.setReqid(object.getString("reqid"));
                    bean.setStatus(object.getString("status"));
                    bean.setRemark(object.getString("remark"));
                    bean.setBalance(object.getString("balance"));
                    bean.setMn(object.getString("mn"));
                    bean.setField1(object.getString("field1"));
                    bean.setEc(object.getString("ec"));
                }

                // The listener gets the bean's status string as its message. Then the balance
                // listener, if one is set, receives the same bean.
                rechargeListener.onRecharge("RVB0", bean.getStatus(), bean);
                if(balUpdateListener != null)
                    balUpdateListener.onUpdate(session, bean, "1", "2");

            } else {
                rechargeListener.onRecharge("ELSE", "Server not Responding!", null);
            }
        } catch (Exception e) {
            rechargeListener.onRecharge("ERROR", "Something wrong happening!!", null);
            // Only the tag and the exception's class name are recorded, not the response body.
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
