/*
 * Fetches the bank list with IFSC details from a server and hands the outcome to a
 * RequestListener. getInstance keeps one shared instance built on the application context.
 * serverRequest stores the caller's listener, then queues a Volley request whose success and
 * failure come back to this same instance's onResponse and onErrorResponse. onResponse turns a TXN
 * reply's data array into IPayBankListBean objects and publishes them through
 * IPayConstant.IPAY_BANKIFSC before reporting LOAD, while onErrorResponse maps HTTP failures to
 * AppConfig messages. Because the listener is kept in a field, each reply goes to whichever
 * listener the latest serverRequest call stored.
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
import com.misaria.ipaydmr.model.IPayBankListBean;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IPayBankIFSCListRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = IPayBankIFSCListRequest.class.getSimpleName();
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * The one shared instance, created on the first getInstance call; the static session is
     * created in the same step, so the two are set together.
     */
    public static IPayBankIFSCListRequest mInstance;
    public RequestListener requestListener;
    /**
     * Rebuilt empty at the start of every onResponse; after a parsed reply it is the same list
     * object stored in IPayConstant.IPAY_BANKIFSC.
     */
    public List<IPayBankListBean> listview;
    public static SessionManager session;
    /**
     * Url and parameter text of the latest serverRequest call only; it reads "blank" until the
     * first call.
     */
    public String paramsval = "blank";

    public IPayBankIFSCListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static IPayBankIFSCListRequest getInstance(Context context) {
        if (mInstance == null) {
            // The application context is kept rather than the caller's, so the long-lived shared
            // instance does not hold on to an Activity.
            mInstance = new IPayBankIFSCListRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * session is set only in getInstance, so this expects the instance to have been obtained there
     * before any request is built.
     */
    public void serverRequest(RequestListener requestListener, String url, Map<String, String> jsonValue) {
        this.requestListener = requestListener;
        Request<String> request = new CustomStringVolleyRequest(session, url, jsonValue, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + jsonValue.toString());
        }
        paramsval = url.toString() + jsonValue.toString();
        // Each attempt waits up to 300000 ms. Volley's DEFAULT_MAX_RETRIES allows one retry, and a
        // backoff multiplier of 1 doubles that retry's timeout to 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // The listener gets a status mapped from the response code when the error carries a
            // response body. An error without one, such as a timeout or no connection, gets the
            // generic error.
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                if (volleyError.networkResponse.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (volleyError.networkResponse.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (volleyError.networkResponse.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (volleyError.networkResponse.statusCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Every error is recorded to Crashlytics after the listener has been told, including
        // errors with no response, using the error's toString as the message.
        Exception ex = new Exception(volleyError.toString());
        FirebaseCrashlytics.getInstance().recordException(ex);
    }


    @Override
    public void onResponse(String response) {
        try {
            listview = new ArrayList<>();
            JSONObject jsonObj = new JSONObject(response);
            if (response.equals("") || response.equals("null") || response.equals("[]")) {

                requestListener.onStatus("ERROR","Something wrong happening!!");

            } else {
                // getString throws if statuscode or status is missing, which sends the reply to
                // the catch and the generic ERROR report.
                String statuscode = jsonObj.getString("statuscode");
                String status = jsonObj.getString("status");

                if (statuscode.equals("TXN")) {

                    // data is read as text and parsed again, so either a JSON array value or a
                    // string holding array text works. Each element becomes one bean, and every
                    // field read below must be present or the whole reply fails.
                    JSONArray dataarray = new JSONArray(jsonObj.getString("data"));
                    for (int i = 0; i < dataarray.length(); i++) {
                        JSONObject deptdata = dataarray.getJSONObject(i);
                        IPayBankListBean listBean = new IPayBankListBean();
                        listBean.setId(deptdata.getString("id"));
                        listBean.setBank_name(deptdata.getString("bank_name"));
                        listBean.setImps_enabled(deptdata.getString("imps_enabled"));
                        listBean.setAeps_enabled(deptdata.getString("aeps_enabled"));
                        listBean.setBank_sort_name(deptdata.getString("bank_sort_name"));
                        listBean.setBranch_ifsc(deptdata.getString("branch_ifsc"));
                        listBean.setIfsc_alias(deptdata.getString("ifsc_alias"));
                        listBean.setBank_iin(deptdata.getString("bank_iin"));
                        listBean.setIs_down(deptdata.getString("is_down"));
                        listBean.setIfscrequired(deptdata.getString("ifscrequired"));
                        listBean.setIsverificationavailable(deptdata.getString("isverificationavailable"));
                        listview.add(listBean);
                    }
                }

                // Runs for every parsed reply, so a reply whose statuscode is not TXN replaces the
                // shared list with an empty one. Example:
                // {"statuscode":"TXN","status":"ok","data":[two banks]} stores two beans and
                // reports ("LOAD","ok").
                IPayConstant.IPAY_BANKIFSC = listview;
                requestListener.onStatus("LOAD",status);
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR","Something wrong happening!!");
            // Only TAG and the exception's class name are recorded, not the reply text.
            Exception ex = new Exception(TAG + " " + e.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(ex);
            if(AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if(AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
