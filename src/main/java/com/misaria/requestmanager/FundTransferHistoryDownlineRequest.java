/*
 * Loads a user's downline fund-transfer history and maps each element of the JSON array reply to a
 * FundTransferDownlineBean, including UserName and FirstName. Before anything else, call
 * getInstance: it builds the shared instance and the static SessionManager. Calls to serverRequest
 * on it each create a new handler, put it with the session, URL and params into a
 * CustomStringVolleyRequest and queue that with a 300000 ms (5 × 60000) timeout and zero retries.
 * Whatever comes back, the handler reports it to the caller's RequestListener as an onStatus pair,
 * and errors are logged to Firebase Crashlytics tagged with the URL.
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
import com.misaria.model.FundTransferDownlineBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared sender for the downline fund-transfer history. Each request it sends gets its own
 * instance as success and error listener, and parsed rows reach other code through
 * Constant.FUND_TRANSFER_DOWNLINE.
 */
public class FundTransferHistoryDownlineRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = FundTransferHistoryDownlineRequest.class.getSimpleName();
    /**
     * Assigned by getInstance only while null, so the first Context handed to getInstance stays
     * with the shared instance.
     */
    public static FundTransferHistoryDownlineRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * Holds the URL of the last serverRequest call made on this instance, which becomes the label
     * of Crashlytics reports; it reads "blank" before any call.
     */
    public String paramsval = "blank";

    /**
     * Replaced on every onResponse; the same list object becomes Constant.FUND_TRANSFER_DOWNLINE.
     */
    public List<FundTransferDownlineBean> listview;
    /**
     * Static and written only by getInstance, so without a prior getInstance call serverRequest
     * hands a null session to the request.
     */
    public static SessionManager session;

    public FundTransferHistoryDownlineRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static FundTransferHistoryDownlineRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FundTransferHistoryDownlineRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding its requestListener and paramsval. With two requests
     * in flight, each reply goes to its own listener.
     */
    public void serverRequest(RequestListener _requestListener, String url, final Map<String, String> param) {
        // Each call overwrites the shared instance's listener, leaving it with the most recent
        // caller; the handler carries the listener that replies use.
        this.requestListener = _requestListener;
        // The handler gets the same Context, but the request is added to this instance's
        // mRequestQueue below.
        FundTransferHistoryDownlineRequest handler = new FundTransferHistoryDownlineRequest(mContext);
        handler.requestListener = _requestListener;
        // The handler serves as both the response listener and the error listener of this request.
        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, param, handler, handler);

        // Only with AppConfig.LOG on are the URL and param.toString() written to the log.
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + param.toString());

        paramsval = url.toString();
        // Copying the URL into the handler keeps its Crashlytics label tied to its own request
        // even after later calls change the shared paramsval.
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
                // 404, 500, 503 and 504 each map to a matching AppConfig message; any other
                // status, say 403, falls through to AppConfig.ERROR.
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
            // Reached when an onStatus call above throws; the listener is then notified once more
            // with the generic error.
            e.printStackTrace();
            this.requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Recorded for every error, labelled with the URL of this handler's serverRequest call.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // A new list for each reply, so earlier rows are never carried over.
            listview = new ArrayList<>();
            // Exactly "null", "" and "[]" are treated as empty. Something like "[ ]" gets past
            // this test, parses to an empty array and still reports FUND/Load with no rows.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // A body that is not a JSON array, such as an object, throws here and goes to the
                // catch.
                JSONArray jArray = new JSONArray(response);
                for (int i=0; i < jArray.length(); i++){
                    // A missing key makes getString throw, so one incomplete row abandons the
                    // whole reply and Constant.FUND_TRANSFER_DOWNLINE keeps its old list.
                    JSONObject jsonObj3 = jArray.getJSONObject(i);

                    FundTransferDownlineBean fundTransferDownlineBean = new FundTransferDownlineBean();
                    fundTransferDownlineBean.setCREDIT(jsonObj3.getString("CREDIT"));
                    fundTransferDownlineBean.setDEBIT(jsonObj3.getString("DEBIT"));
                    fundTransferDownlineBean.setUserId(jsonObj3.getString("UserId"));
                    fundTransferDownlineBean.setBalance(jsonObj3.getString("Balance"));
                    fundTransferDownlineBean.setPaymentinfo(jsonObj3.getString("paymentinfo"));
                    fundTransferDownlineBean.setTranid(jsonObj3.getString("tranid"));
                    fundTransferDownlineBean.setPaymentMode(jsonObj3.getString("PaymentMode"));
                    fundTransferDownlineBean.setUserName(jsonObj3.getString("UserName"));
                    fundTransferDownlineBean.setFirstName(jsonObj3.getString("FirstName"));
                    fundTransferDownlineBean.setPaymentby(jsonObj3.getString("paymentby"));
                    fundTransferDownlineBean.setTimestamp(jsonObj3.getString("timestamp"));

                    listview.add(fundTransferDownlineBean);
                }
                // Published ahead of onStatus so the listener finds the rows in place when
                // notified.
                Constant.FUND_TRANSFER_DOWNLINE = listview;
                requestListener.onStatus("FUND","Load");
            } else {
                // The empty list is published too, so readers of Constant.FUND_TRANSFER_DOWNLINE
                // do not see rows from a previous reply.
                Constant.FUND_TRANSFER_DOWNLINE = listview;
                requestListener.onStatus("ELSE","No Record Found User!");
            }
        } catch (Exception e) {
            // A parse failure reports a fixed text, not an AppConfig message, and the raw body is
            // sent to Crashlytics with the URL.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + response));
        }

        // Runs whether parsing succeeded or failed inside the try.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
