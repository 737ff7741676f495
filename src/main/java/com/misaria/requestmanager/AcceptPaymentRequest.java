/*
 * Fetches fund records from the server, keeps only the entries whose PaymentMode is "QR Scan", and
 * stores them in Constant.FUND_RECEIVED for other screens to read. A single shared object from
 * getInstance owns the queue and the static SessionManager. Each serverRequest call makes a new
 * AcceptPaymentRequest that receives that request's Volley callbacks. A parsed reply yields "FUND"
 * or "ELSE" for the caller's RequestListener; parse failures yield "ERROR". HTTP failures become
 * "ERROR" with an AppConfig message chosen by status code. Failures are recorded in Firebase
 * Crashlytics.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.model.FundReceivedBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AcceptPaymentRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "AcceptPaymentRequest";
    public static AcceptPaymentRequest mInstance;
    /**
     * Built once by the first getInstance call and given to every CustomStringVolleyRequest
     * created here.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    public RequestQueue mRequestQueue;
    public String paramsval = "blank";
    /**
     * Set by onResponse on the per-request handler and then shared as Constant.FUND_RECEIVED, the
     * same list object.
     */
    public List<FundReceivedBean> listview;
    public Context mContext;

    public AcceptPaymentRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static AcceptPaymentRequest getInstance(Context context) {
        if (mInstance == null) {
            // The first caller's context is kept. Later calls get the existing object no matter
            // which context they pass.
            mInstance = new AcceptPaymentRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String request, Map<String, String> jsonObject) {
        // Each request gets its own handler holding its listener, so overlapping requests answer
        // to their own callers.
        requestListener = _requestListener;
        AcceptPaymentRequest handler = new AcceptPaymentRequest(mContext);
        handler.requestListener = _requestListener;
        // The per-request handler is registered as both the success and the error listener, so its
        // own requestListener and paramsval are the ones the callbacks use.
        Request<String> postRequest = new CustomStringVolleyRequest(session, request, jsonObject, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, request + jsonObject.toString());
        // Used only in crash reports, and holds just the latest request's URL.
        paramsval = request;
        handler.paramsval = paramsval;
        // 60 * 5000 = 300000 ms for the single attempt. Since there are zero retries, the backoff
        // multiplier of 0 never applies.
        int socketTimeout = 60 * 5000;
        // no retries for this request
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 0);
        postRequest.setRetryPolicy(policy);
        mRequestQueue.add(postRequest);
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets a generic error.
            if (networkResponse != null && networkResponse.data != null) {
                // 404, 500, 503 and 504 each have their own AppConfig message. Every other code
                // that has a body, such as 400, uses AppConfig.ERROR.
                switch (networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        break;

                    case 500:
                        requestListener.onStatus("ERROR", AppConfig.ERROR500);
                        break;

                    case 503:
                        requestListener.onStatus("ERROR", AppConfig.ERROR503);
                        break;

                    case 504:
                        requestListener.onStatus("ERROR", AppConfig.ERROR504);
                        break;

                    default:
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
        // Runs after every error callback, so each failure is reported with the request URL and
        // the Volley error text.
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        Exception exception = new Exception(paramsval + " " + error.toString());
        firebaseCrashlytics.recordException(exception);
    }

    @Override
    public void onResponse(String s) {
        try {
            // Replaced on every reply, so results never mix with those of an earlier response.
            listview = new ArrayList<>();

            // The literal bodies "null", "" and "[]" count as empty: FUND_RECEIVED becomes an
            // empty list and the status is "ELSE". Anything else must be a JSON array of objects.
            if (!s.equals("null") && !s.equals("") && !s.equals("[]")) {
                JSONArray jsonArray = new JSONArray(s);
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                    // Every entry must carry PaymentMode. The remaining fields are read only for
                    // QR Scan entries, and a missing one throws, turning the whole reply into
                    // "ERROR" with FUND_RECEIVED unchanged.
                    FundReceivedBean fundReceivedBean = new FundReceivedBean();

                    // keep only QR scan payments
                    if (jsonObject.getString("PaymentMode").equals("QR Scan")) {
                        fundReceivedBean.setCREDIT(jsonObject.getString("CREDIT"));
                        fundReceivedBean.setDEBIT(jsonObject.getString("DEBIT"));
                        fundReceivedBean.setUserId(jsonObject.getString("UserId"));
                        fundReceivedBean.setBalance(jsonObject.getString("Balance"));
                        fundReceivedBean.setPaymentinfo(jsonObject.getString("paymentinfo"));
                        fundReceivedBean.setTranid(jsonObject.getString("tranid"));
                        fundReceivedBean.setTimestamp(jsonObject.getString("timestamp"));
                        fundReceivedBean.setPaymentMode(jsonObject.getString("PaymentMode"));
                        fundReceivedBean.setPaymentby(jsonObject.getString("paymentby"));
                        listview.add(fundReceivedBean);
                    }
                }
                // Assigned even if no entry matched, so "FUND" may come with an empty list. For
                // example, entries with modes QR Scan, AEPS and QR Scan yield two items.
                Constant.FUND_RECEIVED = listview;
                requestListener.onStatus("FUND", "Load");
            } else {
                Constant.FUND_RECEIVED = listview;
                requestListener.onStatus("ELSE", "No Record Found User!");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            // The raw reply is attached so the body that failed to parse can be checked against
            // the URL.
            Exception exception = new Exception(paramsval + " " + s);
            firebaseCrashlytics.recordException(exception);
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + s);
    }

}
