/*
 * Loads a list of transaction records through the shared Volley queue, publishes it in the static
 * SPConstant.TRANSACTION_SP and then tells a RequestListener. Callers take the singleton from
 * getInstance and call serverRequest; Volley calls onResponse or onErrorResponse back on it. A
 * good reply is a JSON object with statuscode, status and a transdetails array, and each entry
 * becomes a GetTransactionBean. The listener gets ("TD", status) once the list is published. On a
 * parse or network failure it gets "ERROR" with a message, and the failure is also sent to
 * Crashlytics.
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
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.spdmr.transfermodel.GetTransactionBean;
import com.misaria.spdmr.utils.SPConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetTransactionRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "GetTransactionRequest";

    public static GetTransactionRequest mInstance;
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * Holds the URL and parameter key names only, never values, for log lines and crash reports.
     */
    public String paramsval = "blank";
    /**
     * This is replaced by a new list on each reply; after a failed parse it may hold the entries
     * read so far.
     */
    public List<GetTransactionBean> listview;
    public GetTransactionRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();


    }

    public static GetTransactionRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GetTransactionRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String strUrl, final Map<String, String> params) {
        // This is a single field, so a later serverRequest call redirects any pending reply to its
        // own listener.
        requestListener = _requestListener;
        Request<String> strReq = new CustomStringVolleyRequest(session, strUrl, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, strUrl.toString() + params.keySet().toString());
        paramsval = strUrl.toString() + params.keySet().toString();
        // The timeout is 300000 ms with one retry; Volley doubles it with multiplier 1.0, so the
        // retry waits 600000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(strReq);
    }


    @Override
    public void onResponse(String response) {
        try {
            listview =new ArrayList<>();
            JSONObject jObj = new JSONObject(response);
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // The value is discarded, but getString still throws if the key is missing, so
                // statuscode must be present. Its value does not decide the outcome.
                jObj.getString("statuscode");
               String status = jObj.getString("status");
                // getJSONArray throws if transdetails is absent or not an array. An empty array
                // gives an empty list and still reaches "TD".
                JSONArray jarry = jObj.getJSONArray("transdetails");
                for(int i=0;i<jarry.length();i++){
                    JSONObject jBody = jarry.getJSONObject(i);
                    GetTransactionBean transactionBean = new GetTransactionBean();
                    // Each of the ten keys is required because getString throws on a missing one,
                    // so one bad entry aborts the whole reply.
                    transactionBean.setAgentTransId(jBody.getString("AgentTransId"));
                    transactionBean.setMrTransId(jBody.getString("MrTransId"));
                    transactionBean.setTopupTransId(jBody.getString("TopupTransId"));
                    transactionBean.setTransDateTime(jBody.getString("TransDateTime"));
                    transactionBean.setAmount(jBody.getString("Amount"));
                    transactionBean.setStatus(jBody.getString("Status"));
                    transactionBean.setReinitiate(jBody.getString("Reinitiate"));
                    transactionBean.setBenefAccNo(jBody.getString("BenefAccNo"));
                    transactionBean.setOriginalTransId(jBody.getString("OriginalTransId"));
                    transactionBean.setRemark(jBody.getString("Remark"));
                    listview.add(transactionBean);
                }
                // This is set only after every entry has parsed, so the "TD" call comes after a
                // complete shared list. For example, transdetails with two entries leaves
                // TRANSACTION_SP holding two beans in reply order.
                SPConstant.TRANSACTION_SP =listview;
                requestListener.onStatus("TD",status);
            }
        } catch (Exception e) {
            // The crash report, with the raw reply, is recorded before the listener is called; any
            // earlier TRANSACTION_SP value is left in place.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Timeouts and lost connections have no networkResponse, so the listener gets the
            // generic error; the crash report below is sent in every case.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // Only replies with a body reach here. 404, 500, 503 and 504 get their own
                // AppConfig text, and any other code gets AppConfig.ERROR.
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
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));

    }
}
