/*
 * Fetches a list of banks with their IFSC codes through the shared Volley queue and publishes it
 * in the static Constant.BANKIFSC. Callers take the single instance from getInstance and call
 * serverRequest; Volley then calls onResponse or onErrorResponse here. A good reply is a JSON
 * array of objects, each with bankname and ifsc. The listener is called only when something fails,
 * so a successful load shows up only through Constant.BANKIFSC. Failures are also sent to
 * Crashlytics with the URL and parameter names.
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
import com.misaria.model.BankListBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankIFSCListRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "BankIFSCListRequest";
    public static BankIFSCListRequest mInstance;
    public static SessionManager session;
    /**
     * This list is rebuilt on each reply. If parsing stops midway it can hold a partial list,
     * while Constant.BANKIFSC keeps the previous one.
     */
    public List<BankListBean> listview;

    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * Holds the URL plus the parameter key names, without values, for log lines and crash reports.
     */
    public String paramsval = "blank";

    public BankIFSCListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();


    }

    public static BankIFSCListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new BankIFSCListRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String strUrl, final Map<String, String> params) {
        // Only the latest listener is kept, and it is used only on failure.
        requestListener = _requestListener;
        Request<String> strReq = new CustomStringVolleyRequest(session, strUrl, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, strUrl.toString() + params.keySet().toString());
        paramsval = strUrl.toString() + params.keySet().toString();
        // The timeout is 300000 ms with one retry; with a multiplier of 1.0, Volley doubles the
        // timeout, so the retry gets 600000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(strReq);
    }


    @Override
    public void onResponse(String response) {
        try {
            listview = new ArrayList<>();
            // A reply of "null", "" or "[]" leaves Constant.BANKIFSC as it was and calls no
            // listener.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONArray jarry = new JSONArray(response);
                for (int i = 0; i < jarry.length(); i++) {
                    JSONObject jBody = jarry.getJSONObject(i);
                    BankListBean bankListBean = new BankListBean();
                    // Both keys are required: getString throws on a missing one, which sends the
                    // whole reply to the catch.
                    bankListBean.setBankname(jBody.getString("bankname"));
                    bankListBean.setIfsc(jBody.getString("ifsc"));
                    listview.add(bankListBean);
                }
                // This is assigned only after every element has parsed. For example, a three-entry
                // array whose second entry lacks ifsc never replaces the shared list.
                Constant.BANKIFSC = listview;
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // The raw reply text goes with the report, so the entry that failed can be found.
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
            // Without a networkResponse (timeout, no connection) the listener gets the generic
            // error.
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
        // This is recorded for every Volley error, after the listener has been told.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));

    }
}
