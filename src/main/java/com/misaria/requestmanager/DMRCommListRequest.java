/*
 * Fetches a DMR history listing and keeps only entries whose status is "RECHARGECOM". The kept
 * entries become DMRHistoryBean objects in the static Constant.DMRHISTORY before the caller is
 * signalled. getInstance lazily creates the shared instance and the static SessionManager, and
 * serverRequest queues a CustomStringVolleyRequest whose callbacks go to a new handler for each
 * call, so that handler's listview and paramsval belong to one request. On success the listener
 * hears "HISTORY" when at least one entry is kept and "ELSE" otherwise, and HTTP failures become
 * AppConfig messages. DMRHistoryListRequest writes the same Constant.DMRHISTORY field, so
 * whichever reply is handled last decides what it holds.
 */
package com.misaria.requestmanager;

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
import com.misaria.model.DMRHistoryBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DMRCommListRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "DMRCommListRequest";
    public static DMRCommListRequest mInstance;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public RequestListener requestListener;
    public Context mContext;
    public String paramsval = "blank";
    /**
     * Replaced with a new list at the start of every onResponse, then assigned to
     * Constant.DMRHISTORY on each path except the empty-body and exception paths.
     */
    public List<DMRHistoryBean> listview;

    public DMRCommListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static DMRCommListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DMRCommListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding its listener and crash-report text.
     */
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {
        requestListener = _requestListener;
        DMRCommListRequest handler = new DMRCommListRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> myReq = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // One retry; Volley doubles the 300000 ms timeout for it because the multiplier is 1.0.
        myReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(myReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // Only 404, 500, 503 and 504 get their own messages; any other code, for example
                // 502, gets AppConfig.ERROR.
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
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }


    @Override
    public void onResponse(String response) {


        // Default for a reply with no "data" key: a SUCCESS reply without data parses as an empty
        // array and ends as "No record found!".
        String data = "[]";
        String status;
        String statuscode;

        try {
            listview = new ArrayList<>();
            // These bodies, "{}" included, return before Constant.DMRHISTORY is assigned, so it
            // keeps whatever list an earlier reply left there.
            if (response.equals("null") || response.equals("") || response.equals("{}") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "No record found!");
            } else {

                JSONObject jsonObject = new JSONObject(response);

                // A missing "statuscode" stays empty and fails the SUCCESS test, so the listener
                // receives ("", status) and an empty history is published.
                statuscode = "";
                status = "";
                if (jsonObject.has("statuscode")) {
                    statuscode = jsonObject.getString("statuscode");
                }
                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status");
                }
                if (statuscode.equals("SUCCESS")) {


                    if (jsonObject.has("data")) {
                        // getString returns an array value as its JSON text, which is parsed again
                        // below. A "data" value that is not array text makes the JSONArray
                        // constructor throw.
                        data = jsonObject.getString("data");
                    }

                    JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject object = jsonArray.getJSONObject(i);
                        // Every element must be a JSON object with a "status" key, or the loop
                        // throws and the whole reply becomes "ERROR". Example: statuses
                        // RECHARGECOM, ADDBAL, RECHARGECOM keep two beans.
                        if (object.getString("status").equals("RECHARGECOM")) {

                                DMRHistoryBean transactionHistoryBean = new DMRHistoryBean();

                                // A kept entry missing any of these eleven keys throws, and the
                                // catch then reports "ERROR" without publishing the partly built
                                // list.
                                transactionHistoryBean.setSummary(object.getString("summary"));
                                transactionHistoryBean.setDeduction(object.getString("deduction"));
                                transactionHistoryBean.setAmt(object.getString("amt"));
                                transactionHistoryBean.setBalance(object.getString("balance"));
                                transactionHistoryBean.setStatus(object.getString("status"));
                                transactionHistoryBean.setTimestamp(object.getString("timestamp"));
                                transactionHistoryBean.setIsrefundrequest(object.getString("isrefundrequest"));
                                transactionHistoryBean.setIsrefundprocessed(object.getString("isrefundprocessed"));
                                transactionHistoryBean.setOpname(object.getString("opname"));
                                transactionHistoryBean.setMn(object.getString("mn"));
                                transactionHistoryBean.setTranid(object.getString("tranid"));

                                listview.add(transactionHistoryBean);

                        }
                    }
                    if (listview.size() > 0) {
                        Constant.DMRHISTORY = listview;
                        requestListener.onStatus("HISTORY", "History Load");
                    } else {
                        Constant.DMRHISTORY = listview;
                        requestListener.onStatus("ELSE", "No record found!");
                    }
                } else {
                    // A reply that is not SUCCESS still replaces the published history with the
                    // empty list before passing the server's code and text on.
                    Constant.DMRHISTORY = listview;
                    requestListener.onStatus(statuscode, status);
                }


            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
        }


            if (AppConfig.LOG) {
                Log.e(TAG, "Response  :: " + response);
            }


    }
}
