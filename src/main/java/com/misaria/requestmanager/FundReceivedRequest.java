/*
 * Fetches the fund-received list from a URL and turns the JSON array reply into FundReceivedBean
 * rows. getInstance must run first: it creates the shared instance and the static SessionManager.
 * serverRequest on that instance then makes a fresh handler, wraps it with the session, URL and
 * params in a CustomStringVolleyRequest and queues it with a 300000 ms (5 × 60000) timeout and no
 * retries. The handler's onResponse or onErrorResponse turns the outcome into an onStatus pair for
 * the caller's RequestListener and records failures in Firebase Crashlytics under the request URL.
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
import com.misaria.model.FundReceivedBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared sender for the fund-received list. Each request it sends gets its own instance as
 * success and error listener, and parsed rows reach other code through Constant.FUND_RECEIVED.
 */
public class FundReceivedRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = FundReceivedRequest.class.getSimpleName();
    /**
     * getInstance assigns this only while it is null, so the Context passed on the first call is
     * the one the shared instance keeps.
     */
    public static FundReceivedRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * Holds the URL of the latest serverRequest call on this instance and labels Crashlytics
     * reports; it reads "blank" until a call sets it.
     */
    public String paramsval = "blank";

    /**
     * Rebuilt on every onResponse, and that same list object is what gets stored in
     * Constant.FUND_RECEIVED.
     */
    public List<FundReceivedBean> listview;
    /**
     * Static and set only in getInstance, so if getInstance has never run, serverRequest builds
     * its request with a null session.
     */
    public static SessionManager session;

    public FundReceivedRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static FundReceivedRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FundReceivedRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding its requestListener and paramsval, so overlapping
     * requests reply to their own listeners.
     */
    public void serverRequest(RequestListener _requestListener, String url, final Map<String, String> param) {
        // The shared instance's own listener is overwritten on each call and ends up holding the
        // latest caller; replies go through the handler's copy instead.
        this.requestListener = _requestListener;
        // The request is queued below on this instance's mRequestQueue, not on the handler's.
        FundReceivedRequest handler = new FundReceivedRequest(mContext);
        handler.requestListener = _requestListener;
        // The handler is passed twice, as the success listener and as the error listener.
        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, param, handler, handler);

        // Gated by AppConfig.LOG, so param.toString() is evaluated only when logging is on.
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + param.toString());

        paramsval = url.toString();
        // The handler keeps its own copy of the URL, so its Crashlytics label still names its own
        // request after later calls change the shared paramsval.
        handler.paramsval = paramsval;

        //setting request time out
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 60000, 0, 0));

        //adding request to request queue
        mRequestQueue.add(stringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // Codes 404, 500, 503 and 504 each get their own AppConfig message; any other
                // code, for example 401, gets AppConfig.ERROR.
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 404)
                    this.requestListener.onStatus("ERROR", AppConfig.ERROR404);
                else if (statusCode == 500)
                    this.requestListener.onStatus("ERROR", AppConfig.ERROR500);
                else if (statusCode == 503)
                    this.requestListener.onStatus("ERROR", AppConfig.ERROR503);
                else if (statusCode == 504)
                    this.requestListener.onStatus("ERROR", AppConfig.ERROR504);
                else
                    this.requestListener.onStatus("ERROR", AppConfig.ERROR);

                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            // Reached if a listener call above throws; the listener is then called once more with
            // the generic error.
            e.printStackTrace();
            this.requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs for every error and tags it with the URL of this handler's serverRequest call.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // A fresh list for each reply, so rows from an earlier response are never mixed in.
            listview = new ArrayList<>();
            // Only these three exact bodies count as empty. A body such as "[ ]" passes this
            // check, parses to an empty array and reports FUND/Load with no rows.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // A body that is not a JSON array, such as an object or plain text, throws here
                // and lands in the catch.
                JSONArray jArray = new JSONArray(response);
                for (int i=0; i < jArray.length(); i++){
                    // getString throws when a key is absent, so one incomplete row aborts the
                    // whole parse and Constant.FUND_RECEIVED keeps its previous list.
                    JSONObject jsonObj3 = jArray.getJSONObject(i);

                    FundReceivedBean fundReceivedBean = new FundReceivedBean();
                    fundReceivedBean.setCREDIT(jsonObj3.getString("CREDIT"));
                    fundReceivedBean.setDEBIT(jsonObj3.getString("DEBIT"));
                    fundReceivedBean.setUserId(jsonObj3.getString("UserId"));
                    fundReceivedBean.setBalance(jsonObj3.getString("Balance"));
                    fundReceivedBean.setPaymentinfo(jsonObj3.getString("paymentinfo"));
                    fundReceivedBean.setTranid(jsonObj3.getString("tranid"));
                    fundReceivedBean.setTimestamp(jsonObj3.getString("timestamp"));
                    fundReceivedBean.setPaymentMode(jsonObj3.getString("PaymentMode"));
                    fundReceivedBean.setPaymentby(jsonObj3.getString("paymentby"));
                    fundReceivedBean.setSrc_vpa(jsonObj3.getString("src_vpa"));

                    listview.add(fundReceivedBean);
                }
                // Stored before onStatus so the listener can read the rows when it is notified.
                Constant.FUND_RECEIVED = listview;
                requestListener.onStatus("FUND","Load");
            } else {
                // The empty list is stored as well, so readers of Constant.FUND_RECEIVED do not
                // keep rows from an earlier reply.
                Constant.FUND_RECEIVED = listview;
                requestListener.onStatus("ELSE","No Record Found User!");
            }
        } catch (Exception e) {
            // A parse failure reports a fixed text rather than an AppConfig message, and the raw
            // body goes to Crashlytics together with the URL.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + response));
        }

        // Runs after a successful parse and after a caught failure alike.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
