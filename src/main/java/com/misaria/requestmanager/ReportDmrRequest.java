/*
 * Fetches one summary report of balances and totals and publishes it in the static
 * Constant.REPORTDMR for a RequestListener to read. serverRequest queues a
 * CustomStringVolleyRequest with a fresh handler instance as both callbacks, copying the listener
 * and URL into it. A JSON object reply fills a ReportDmrBean, which is published before the
 * listener is told "RPD" with an empty message. Network errors map HTTP codes to AppConfig
 * messages and, like parse failures, are recorded in Crashlytics.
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
import com.misaria.model.ReportDmrBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.Map;

import org.json.JSONObject;

public class ReportDmrRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = ReportDmrRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public static ReportDmrRequest mInstance;
    public Context mContext;
    public RequestListener requestListener;

    /**
     * Static and set only by the first getInstance call; each request built in serverRequest takes
     * it.
     */
    public static SessionManager session;
    /**
     * Reset to an empty bean at the start of each reply and replaced only after a full parse.
     */
    public ReportDmrBean reportBean;

    public String paramsval="blank";

    public ReportDmrRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Creates the shared instance once from the application context, which later handlers inherit
     * through mContext.
     */
    public static ReportDmrRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ReportDmrRequest(context.getApplicationContext());
            session=new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding requestListener, so a reply goes to its own listener.
     */
    public void serverRequest(RequestListener _requestListener, String app_url, Map<String, String> params) {

        // Volley calls back the handler, so handler.requestListener receives this reply; this
        // field only keeps the latest caller.
        requestListener = _requestListener;
        ReportDmrRequest handler = new ReportDmrRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> jsonObjReq = new CustomStringVolleyRequest(session,app_url, params, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, app_url.toString() + params.toString());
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
            // Code-specific messages for 404, 500, 503 and 504 need a response with a body;
            // anything else gets AppConfig.ERROR.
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
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        }catch (Exception e){
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {

            reportBean=new ReportDmrBean();
            // The empty forms report "ELSE" and leave Constant.REPORTDMR as it was.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {

                requestListener.onStatus("ELSE","Server not Responding!");
            } else {
                JSONObject jsnobject=new JSONObject(response);
                ReportDmrBean bean=new ReportDmrBean();

                // All twelve keys are required, including "Rolename" with its capital R; one
                // missing key throws and nothing is published.
                bean.setUser(jsnobject.getString("user"));
                bean.setRolename(jsnobject.getString("Rolename"));
                bean.setOpeningbal(jsnobject.getString("openingbal"));
                bean.setAddbalance(jsnobject.getString("addbalance"));
                bean.setBaltransfer(jsnobject.getString("baltransfer"));
                bean.setAddoldrefund(jsnobject.getString("addoldrefund"));
                bean.setCommission(jsnobject.getString("commission"));
                bean.setSurcharge(jsnobject.getString("surcharge"));
                bean.setTotalrecharge(jsnobject.getString("totalrecharge"));
                bean.setClosingbalance(jsnobject.getString("closingbalance"));
                bean.setExpectedclosing(jsnobject.getString("expectedclosing"));
                bean.setDiff(jsnobject.getString("diff"));

                reportBean=bean;
                // The listener gets no data in the call, so it must read Constant.REPORTDMR, which
                // is set just before.
                Constant.REPORTDMR=reportBean;
                requestListener.onStatus("RPD","");
            }
        } catch (Exception e) {
            // Reached for a reply that is not a JSON object, a missing key, or a listener that
            // throws above; the raw response goes to Crashlytics.
            requestListener.onStatus("ERROR", "Something wrong happening!!");

            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
