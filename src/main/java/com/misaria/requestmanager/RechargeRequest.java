/*
 * Sends a recharge request, returns the server's result to a RechargeListener, and then notifies
 * the balance listener held in AppConfig. This instance is itself the Volley success and error
 * callback. The listener, balance listener and URL used for a reply are therefore whatever its
 * fields hold when that reply arrives. A JSON object reply fills one RechargeBean, which is handed
 * on with its status; errors carry a null bean and are recorded in Crashlytics.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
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

public class RechargeRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = RechargeRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public static RechargeRequest mInstance;
    public Context mContext;
    public RechargeListener rechargeListener;

    /**
     * Static and set only by the first getInstance call. It is passed both to each request and to
     * the balance update.
     */
    public static SessionManager session;
    /**
     * Replaced on each successful parse; the listener receives this same object.
     */
    public RechargeBean bean;

    public BalUpdateListener balUpdateListener;

    public String paramsval="blank";

    public RechargeRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static RechargeRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RechargeRequest(context.getApplicationContext());
            session=new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * A second call before the first reply overwrites rechargeListener, balUpdateListener and
     * paramsval on this instance, so the first reply then goes to the newer listener.
     */
    public void serverRequest(RechargeListener _rechargeListener, String app_url, Map<String, String> params) {

        rechargeListener = _rechargeListener;
        // Captured at send time; if AppConfig.BALUPDATELISTENER is null then, no balance update
        // follows the reply.
        balUpdateListener=AppConfig.BALUPDATELISTENER;
        Request<String> jsonObjReq = new CustomStringVolleyRequest(session,app_url, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, app_url.toString() + params.toString());
        paramsval=app_url.toString();
        // Five-minute timeout; the request is not retried, so a recharge is sent only once.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(300000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Only an error carrying a status code and body gets a specific message; any other gets
            // the generic one. Each of these callbacks passes a null bean.
            if (networkResponse != null && networkResponse.data != null){
                if (networkResponse.statusCode==404){
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR404, null);
                }else if(networkResponse.statusCode==500){
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR500, null);
                }else if(networkResponse.statusCode==503){
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR503, null);
                }else if(networkResponse.statusCode==504){
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR504, null);
                }else
                    rechargeListener.onRecharge("ERROR", AppConfig.ERROR, null);
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            }else
                rechargeListener.onRecharge("ERROR", AppConfig.ERROR, null);
        }catch (Exception e){
            e.printStackTrace();
            rechargeListener.onRecharge("ERROR", AppConfig.ERROR, null);
        }

        // Every error path is recorded with the URL last set on this instance.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {

            // The empty forms give "ELSE" with a null bean and skip the balance update.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                rechargeListener.onRecharge("ELSE","Server not Responding!",null);
            } else {
                // wrap the single object so it parses as an array
                String aa = "[" + response + "]";

                // Example: {"reqid":"7",...} becomes a one-element array and the loop runs once. A
                // reply that is already an array becomes nested, so getJSONObject(0) throws and
                // the catch reports ERROR.
                JSONArray jsonarray = new JSONArray(aa.toString());
                JSONObject jsnobject;
                bean = new RechargeBean();
                for (int i = 0; i < jsonarray.length(); i++) {

                    jsnobject = jsonarray.getJSONObject(i);
                    // All seven keys are required; a missing one throws before the listener is
                    // called.
                    bean.setReqid(jsnobject.getString("reqid"));
                    bean.setStatus(jsnobject.getString("status"));
                    bean.setRemark(jsnobject.getString("remark"));
                    bean.setBalance(jsnobject.getString("balance"));
                    bean.setMn(jsnobject.getString("mn"));
                    bean.setField1(jsnobject.getString("field1"));
                    bean.setEc(jsnobject.getString("ec"));
                }
                // The recharge listener is told first, then the balance listener gets the session
                // and the same bean.
                rechargeListener.onRecharge("RECHARGE",bean.getStatus(),bean);
                if(balUpdateListener!=null)
                    balUpdateListener.onUpdate(session,bean,"1","2");
            }
        } catch (Exception e) {
            // Also reached if either listener throws above, so onRecharge can be called twice for
            // one reply.
            rechargeListener.onRecharge("ERROR", "Something wrong happening!!",null);

            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
