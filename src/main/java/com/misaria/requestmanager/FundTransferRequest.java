/*
 * Requests the fund-transfer list and converts each object of the JSON array reply into a
 * FundTransferBean. getInstance has to run first, since it sets up the shared instance and the
 * static SessionManager. Each serverRequest call creates a separate handler, builds a
 * CustomStringVolleyRequest from it with the session, URL and params, and queues it with a 300000
 * ms (5 × 60000) timeout and no retry. The handler passes the result or error to the caller's
 * RequestListener through onStatus and reports failures to Firebase Crashlytics labelled with the
 * URL.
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
import com.misaria.model.FundTransferBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared sender for the fund-transfer list. Each request gets its own instance as success and
 * error listener, and parsed rows are passed on through Constant.FUND_TRANSFER.
 */
public class FundTransferRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = FundTransferRequest.class.getSimpleName();
    /**
     * Set by getInstance only while it is null, which makes the first Context supplied the one the
     * shared instance holds.
     */
    public static FundTransferRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * The URL of the most recent serverRequest call on this instance, used to tag Crashlytics
     * reports; it stays "blank" until a call sets it.
     */
    public String paramsval = "blank";

    /**
     * Recreated on every onResponse; that same list is then assigned to Constant.FUND_TRANSFER.
     */
    public List<FundTransferBean> listview;
    /**
     * Static and only filled by getInstance; without getInstance having run, serverRequest builds
     * its request with a null session.
     */
    public static SessionManager session;

    public FundTransferRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static FundTransferRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FundTransferRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * Every call gets its own handler holding its requestListener and paramsval. Overlapping
     * requests therefore report to their own listeners.
     */
    public void serverRequest(RequestListener _requestListener, String url, final Map<String, String> param) {
        // The shared instance's listener is replaced on every call and so holds the last caller;
        // replies use the copy kept by the handler.
        this.requestListener = _requestListener;
        // Although the handler is built from the same Context, the request below goes to this
        // instance's mRequestQueue.
        FundTransferRequest handler = new FundTransferRequest(mContext);
        handler.requestListener = _requestListener;
        // The handler appears twice, once as the response listener and once as the error listener.
        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, param, handler, handler);

        // URL and param.toString() are logged only while AppConfig.LOG is on.
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + param.toString());

        paramsval = url.toString();
        // The handler gets its own copy of the URL, so its Crashlytics label stays correct after
        // later calls change the shared paramsval.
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
                // Statuses 404, 500, 503 and 504 map to their own AppConfig messages; any other,
                // such as 400, reports AppConfig.ERROR.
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
            // If an onStatus call above throws, the listener gets one more call with the generic
            // error.
            e.printStackTrace();
            this.requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Every error is recorded, tagged with the URL of this handler's serverRequest call.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // A fresh list per reply, so no row from a previous response survives.
            listview = new ArrayList<>();
            // Only the exact bodies "null", "" and "[]" are handled as empty. A body like "[ ]"
            // passes, parses to an empty array and reports FUND/Load with zero rows.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // Anything that is not a JSON array, an object for example, throws here and is
                // handled in the catch.
                JSONArray jArray = new JSONArray(response);
                for (int i=0; i < jArray.length(); i++){
                    // getString throws for an absent key, so one incomplete row abandons the whole
                    // reply and Constant.FUND_TRANSFER keeps what it held before.
                    JSONObject jsonObj3 = jArray.getJSONObject(i);

                    FundTransferBean fundTransferBean = new FundTransferBean();
                    fundTransferBean.setCREDIT(jsonObj3.getString("CREDIT"));
                    fundTransferBean.setDEBIT(jsonObj3.getString("DEBIT"));
                    fundTransferBean.setUserId(jsonObj3.getString("UserId"));
                    fundTransferBean.setBalance(jsonObj3.getString("Balance"));
                    fundTransferBean.setPaymentinfo(jsonObj3.getString("paymentinfo"));
                    fundTransferBean.setTranid(jsonObj3.getString("tranid"));
                    fundTransferBean.setTimestamp(jsonObj3.getString("timestamp"));
                    fundTransferBean.setPaymentMode(jsonObj3.getString("PaymentMode"));
                    fundTransferBean.setUserName(jsonObj3.getString("UserName"));
                    fundTransferBean.setFirstName(jsonObj3.getString("FirstName"));

                    listview.add(fundTransferBean);
                }
                // Assigned before onStatus so the rows are ready when the listener is notified.
                Constant.FUND_TRANSFER = listview;
                requestListener.onStatus("FUND","Load");
            } else {
                // The empty list replaces the old one too, so readers of Constant.FUND_TRANSFER do
                // not keep rows from an earlier reply.
                Constant.FUND_TRANSFER = listview;
                requestListener.onStatus("ELSE","No Record Found User!");
            }
        } catch (Exception e) {
            // Parse failures report a fixed text rather than an AppConfig message, and the raw
            // body goes to Crashlytics with the URL.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + response));
        }

        // Runs after a successful parse and after a caught failure.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
