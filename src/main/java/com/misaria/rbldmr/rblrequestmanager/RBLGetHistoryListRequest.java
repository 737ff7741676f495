/*
 * Fetches a list of past transfers from a URL over Volley and reports the outcome to a caller's
 * RequestListener as a status code plus a message. Callers take the shared instance from
 * getInstance and call serverRequest, and Volley later calls onResponse or onErrorResponse on that
 * same object. A successful parse replaces RBLConstant.GETHISTORY and only then signals "RGH0", so
 * the listener reads the data from that list. Failures reach the listener as "ERROR" and also go
 * to Crashlytics with the request details.
 */
package com.misaria.rbldmr.rblrequestmanager;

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
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.rbldmr.model.GetHistory;
import com.misaria.rbldmr.utils.RBLConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RBLGetHistoryListRequest implements Response.Listener<String>, Response.ErrorListener {
    //Tag
    public static final String TAG = RBLGetHistoryListRequest.class.getSimpleName();
    public static RBLGetHistoryListRequest mInstance;
    public RequestQueue mRequestQueue;
    public Context mContext;
    public RequestListener requestListener;
    /**
     * Holds the URL followed by the post-data map's toString, refreshed by each serverRequest.
     * Crash reports use it to show which request failed, and it stays "blank" until the first
     * request.
     */
    public String paramsval = "blank";
    public static SessionManager session;
    public List<GetHistory> listview;

    public RBLGetHistoryListRequest(Context context) {
        this.mContext = context;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * The first call builds the instance and the static session from the application context.
     * Later calls return that same object and ignore the context they are given.
     */
    public static RBLGetHistoryListRequest getInstance(Context mContext) {
        if (mInstance == null) {
            mInstance = new RBLGetHistoryListRequest(mContext.getApplicationContext());
            session = new SessionManager(mContext.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> postData) {
        // The listener is held on the shared instance, so a second call before the first reply
        // arrives replaces it, and both replies then reach the newer listener.
        this.requestListener = requestListener;

        Request request = new CustomStringVolleyRequest(session,url, postData, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString()+postData.toString());
        paramsval =url.toString()+postData.toString();
        // The first attempt waits up to 300000 ms. With one retry and a multiplier of 1.0, Volley
        // adds the current timeout to itself, so the retry waits up to 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1,
                1.0f));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Timeouts and connection failures carry no networkResponse. For those the listener is
            // told a generic ERROR, and the error is recorded below.
            if (networkResponse != null && networkResponse.data != null) {
                // Only 404, 500, 503 and 504 get their own messages; any other status, such as
                // 401, gets the generic AppConfig.ERROR.
                int errorCode = networkResponse.statusCode;
                if (errorCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (errorCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (errorCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (errorCode == 504) {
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
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));

    }

    @Override
    public void onResponse(String response) {

        try {

            listview = new ArrayList<GetHistory>();
            // Only these three exact strings count as empty. "[ ]" with a space parses as an empty
            // array and ends in "RGH0" with an empty list.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("RGH1", "transaction record not found!");
            } else {

                JSONArray jsonArray = new JSONArray(response);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    GetHistory GetHistory = new GetHistory();
                    // Every element must carry all eleven keys. A missing key makes getString
                    // throw, which stops the loop, and the catch reports "ERROR" while
                    // RBLConstant.GETHISTORY keeps its old value.
                    GetHistory.setBankAccountNumber(jsonObject.getString("BankAccountNumber"));
                    GetHistory.setBankIfscode(jsonObject.getString("BankIfscode"));
                    GetHistory.setBankName(jsonObject.getString("BankName"));
                    GetHistory.setUTR(jsonObject.getString("UTR"));
                    GetHistory.setStatus(jsonObject.getString("status"));
                    GetHistory.setAmount(jsonObject.getString("amount"));
                    GetHistory.setTimestamp(jsonObject.getString("timestamp"));
                    GetHistory.setTranid(jsonObject.getString("tranid"));
                    GetHistory.setAckNo(jsonObject.getString("AckNo"));
                    GetHistory.setTransfertype(jsonObject.getString("transfertype"));
                    GetHistory.setBeneficiaryCode(jsonObject.getString("BeneficiaryCode"));



                    listview.add(GetHistory);
                }
                // The list is published only after the whole array has parsed, so readers see
                // either the complete new list or the previous one.
                RBLConstant.GETHISTORY = listview;
                requestListener.onStatus("RGH0", "");
            }

        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

        }

        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
