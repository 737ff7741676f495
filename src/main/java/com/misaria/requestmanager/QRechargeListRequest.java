/*
 * Fetches a list of queued recharge entries and reports the outcome to a RequestListener as an
 * event name and a message. serverRequest queues a CustomStringVolleyRequest on the shared Volley
 * queue, with a fresh handler instance as both the success and the error callback. A JSON array
 * reply becomes QueRechargeBean objects, which are published in the static Constant.QUE_RECHARGE
 * before the listener hears "QUE". Failures map HTTP codes to AppConfig messages and are also
 * recorded in Crashlytics with the URL.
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
import com.misaria.listener.RequestListener;
import com.misaria.model.QueRechargeBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QRechargeListRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = QRechargeListRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public static QRechargeListRequest mInstance;
    public Context mContext;

    public RequestListener requestListener;

    /**
     * Static and assigned only by the first getInstance call, so every request built in
     * serverRequest relies on getInstance having run.
     */
    public static SessionManager session;
    public List<QueRechargeBean> listview;

    public String paramsval="blank";

    public QRechargeListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Creates the shared instance once and keeps the first caller's context; later context
     * arguments are ignored.
     */
    public static QRechargeListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new QRechargeListRequest(context);
            session=new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding requestListener, so a reply goes to the listener its
     * own call set.
     */
    public void serverRequest(RequestListener _requestListener, String app_url, Map<String, String> params) {

        // Volley calls back the handler, so the reply goes to handler.requestListener; this field
        // on the shared instance only holds the latest caller.
        requestListener = _requestListener;
        QRechargeListRequest handler = new QRechargeListRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> jsonObjReq = new CustomStringVolleyRequest(session,app_url, params, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, app_url.toString() + params.toString());
        // Kept so crash reports can name the URL behind a failure.
        paramsval=app_url.toString();
        handler.paramsval=paramsval;
        // Five-minute initial timeout, with Volley's default retry count and backoff.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {

            NetworkResponse networkResponse = error.networkResponse;
            // A response with a body gets a code-specific message for 404, 500, 503 or 504, and
            // AppConfig.ERROR for any other code; an error without a response also gets
            // AppConfig.ERROR.
            if (networkResponse != null && networkResponse.data != null){
                if (networkResponse.statusCode==404){
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                }else if(networkResponse.statusCode==500){
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                }else if(networkResponse.statusCode==503){
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                }else if(networkResponse.statusCode==504){
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                }else
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            }else
                requestListener.onStatus("ERROR", AppConfig.ERROR);
        }catch (Exception e){
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Runs after every error path, recording the handler's URL together with the Volley error
        // text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            listview = new ArrayList<QueRechargeBean>();
            JSONObject jsnobject;
            // The empty forms still publish an empty list before reporting "ELSE". A null response
            // throws here and is reported by the catch.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                Constant.QUE_RECHARGE = listview;
                requestListener.onStatus("ELSE", "not found!");
            } else {

                JSONArray jsonarray = new JSONArray(response);
                for (int i = 0; i < jsonarray.length(); i++) {

                    jsnobject = jsonarray.getJSONObject(i);
                    QueRechargeBean bean = new QueRechargeBean();
                    // Each element needs id, amt, remark and timestamp; a missing key throws and
                    // ends the loop.
                    bean.setId(jsnobject.getString("id"));
                    bean.setAmt(jsnobject.getString("amt"));
                    bean.setRemark(jsnobject.getString("remark"));
                    bean.setTimestamp(jsnobject.getString("timestamp"));
                    listview.add(bean);
                }

                // Published only after every element has parsed, so a failure midway keeps the
                // earlier list. Example: a two-element array gives two beans and then ("QUE",
                // "Load").
                Constant.QUE_RECHARGE = listview;
                requestListener.onStatus("QUE", "Load");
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
}
