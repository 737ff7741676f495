/*
 * Sends a money transfer request and reports the reply to a RechargeListener as a RechargeBean,
 * then asks the app-wide balance listener to update. serverRequest builds a new
 * IPayTransferRequest for each call and gives it the current rechargeListener, balUpdateListener
 * and paramsval, so each reply is handled by an object tied to its own request. The singleton from
 * getInstance supplies the request queue and the static SessionManager, which must be set before
 * serverRequest runs. Any reply that parses arrives as TRANSFER carrying the bean's status,
 * whatever that status is. Transport and parse failures arrive as ERROR with a null bean.
 */
package com.misaria.ipaydmr.ipayrequestmanager;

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
import com.misaria.listener.RechargeListener;
import com.misaria.model.RechargeBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IPayTransferRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "IPayTransferRequest";


    public Context mContext;
    public RequestQueue mRequestQueue;
    public static IPayTransferRequest mInstance;
    /**
     * Static, so the per-request handlers share the session that getInstance created.
     */
    public static SessionManager session;
    public RechargeListener rechargeListener;
    /**
     * Rebuilt for each parsed reply and handed to both listeners.
     */
    public RechargeBean bean;
    /**
     * Copied from AppConfig.BALUPDATELISTENER when the request is sent; may be null, in which case
     * no balance update runs.
     */
    public BalUpdateListener balUpdateListener;
    public String paramsval = "blank";

    public IPayTransferRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static IPayTransferRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayTransferRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RechargeListener _rechargeListener, String url, Map<String, String> params) {

        this.rechargeListener = _rechargeListener;
        // Read at send time, so a balance listener registered later is not used for a request
        // already in flight.
        this.balUpdateListener = AppConfig.BALUPDATELISTENER;
        // The handler's constructor fetches the same shared queue; here it serves only as the
        // success and error callback of this one request.
        IPayTransferRequest handler = new IPayTransferRequest(mContext);
        handler.rechargeListener = this.rechargeListener;
        handler.balUpdateListener = this.balUpdateListener;
        Request<String> strReq = new CustomStringVolleyRequest(session, url, params, handler, handler);

        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        paramsval = url.toString() + params.toString();
        // Copied so the handler's paramsval matches the request it answers.
        handler.paramsval = paramsval;
        // 300000 ms is a 300 s timeout; the request is not retried, so a transfer is sent only
        // once.
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(
                        300000,
                        0,
                        1f));
        mRequestQueue.add(strReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no HTTP response the listener gets the generic error; every error callback passes
            // a null bean.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int status = error.networkResponse.statusCode;
                // For example, a 404 reply gives onRecharge("ERROR", AppConfig.ERROR404, null).
                if (status == 404)
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR404, null);
                else if (status == 500)
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR500, null);
                else if (status == 503)
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR503, null);
                else if (status == 504)
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR504, null);
                else
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR, null);

                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                rechargeListener.onRecharge("ERROR", AppConfig.ERROR, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while mapping the status still yields one ERROR with a null bean.
            rechargeListener.onRecharge("ERROR", AppConfig.ERROR, null);
        }

        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));
    }

    @Override
    public void onResponse(String response) {

        try {

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {

                // The response is a single object; wrap it so it can be read as an array
                StringBuffer buffer = new StringBuffer("[" + response + "]");
                // Wrapping an object gives a one-element array, so the loop runs once; a body that
                // is itself an array becomes nested, getJSONObject throws, and the listener gets
                // ERROR.
                JSONArray NetworkArry = new JSONArray(buffer.toString());

                this.bean = new RechargeBean();

                for (int loop = 0; loop < NetworkArry.length(); loop++) {
                    JSONObject object = NetworkArry.getJSONObject(loop);

                    // All seven keys are required; a missing one throws, so the listener gets
                    // ERROR with a null bean and no balance update runs.
                    bean.setReqid(object.getString("reqid"));
                    bean.setStatus(object.getString("status"));
                    bean.setRemark(object.getString("remark"));
                    bean.setBalance(object.getString("balance"));
                    bean.setMn(object.getString("mn"));
                    bean.setField1(object.getString("field1"));
                    bean.setEc(object.getString("ec"));
                }
                // The transfer callback runs before the balance update, and the bean's status
                // field is passed as its message.
                rechargeListener.onRecharge("TRANSFER", bean.getStatus(), bean);

                // Runs only when a balance listener was captured at send time; "1" and "2" are
                // passed as given.
                if (balUpdateListener != null)
                    this.balUpdateListener.onUpdate(session, bean, "1", "2");
            } else {
                // Reached for bodies that are exactly "null", "" or "[]".
                rechargeListener.onRecharge("ELSE", "Server not Responding!", null);
            }

        } catch (Exception e) {

            rechargeListener.onRecharge("ERROR", "Something wrong happening!!", null);

            // Only the exception class name is sent to Crashlytics, not the reply.
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
