/*
 * Fetches the IPay UPI transaction history and maps each element of the JSON array reply to an
 * IPayGetHistory with account, IFSC, bank, status, amount and refund fields. Call getInstance
 * first, because it creates the shared instance and the static SessionManager. Each serverRequest
 * call builds its own handler, wraps it with the session, URL and params in a
 * CustomStringVolleyRequest and queues it. The retry policy allows one retry with a backoff
 * multiplier of 1, so Volley waits 300000 ms on the first attempt and 600000 ms on the retry. The
 * handler reports the outcome to the caller's RequestListener and records errors in Firebase
 * Crashlytics with the URL.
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
import com.misaria.ipaydmr.model.IPayGetHistory;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared sender for the IPay UPI transaction history. Each request gets its own instance as
 * success and error listener, and rows are published through IPayConstant.IPAY_GETHISTORY.
 */
public class GetIPayDmrHistoryUPIRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = GetIPayDmrHistoryUPIRequest.class.getSimpleName();
    /**
     * getInstance assigns this only while it is null, so the shared instance keeps the first
     * Context it was given.
     */
    public static GetIPayDmrHistoryUPIRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * URL of the latest serverRequest call on this instance, which labels Crashlytics reports; it
     * reads "blank" before any call.
     */
    public String paramsval = "blank";

    /**
     * Built anew on every onResponse; the same list object is assigned to
     * IPayConstant.IPAY_GETHISTORY.
     */
    public List<IPayGetHistory> listview;
    /**
     * Static and set only in getInstance, so serverRequest passes a null session if getInstance
     * never ran.
     */
    public static SessionManager session;

    public GetIPayDmrHistoryUPIRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static GetIPayDmrHistoryUPIRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GetIPayDmrHistoryUPIRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding its requestListener and paramsval. Overlapping
     * requests report to their own listeners.
     */
    public void serverRequest(RequestListener _requestListener, String url, final Map<String, String> param) {
        // Every call overwrites the shared instance's listener, which ends up with the latest
        // caller; the handler keeps the listener that replies use.
        this.requestListener = _requestListener;
        // The request is queued below on this instance's mRequestQueue, not on the handler's.
        GetIPayDmrHistoryUPIRequest handler = new GetIPayDmrHistoryUPIRequest(mContext);
        handler.requestListener = _requestListener;
        // The handler is both the success listener and the error listener of the request.
        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, param,handler, handler);

        // param.toString() is evaluated only while AppConfig.LOG is on.
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + param.toString());

        paramsval = url.toString();
        // The handler's own URL copy keeps its Crashlytics label right after later calls change
        // the shared paramsval.
        handler.paramsval = paramsval;

        //setting request time out
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 60000, 1, 1));

        //adding request to request queue
        mRequestQueue.add(stringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // 404, 500, 503 and 504 each get their own AppConfig message; any other status,
                // for example 502, gets AppConfig.ERROR.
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
            // Reached when an onStatus call above throws; the listener is then told once more of
            // the generic error.
            e.printStackTrace();
            this.requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Recorded for every error with the URL of this handler's request.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // A new list for each reply, so earlier rows never leak in.
            listview = new ArrayList<>();
            // Just "null", "" and "[]" count as empty. A body like "[ ]" passes, parses to an
            // empty array and reports IPAYH0 with no rows.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // A non-array body, such as a JSON object, throws here and goes to the catch.
                JSONArray jArray = new JSONArray(response);
                for (int i=0; i < jArray.length(); i++){
                    // A missing key makes getString throw, so one incomplete row drops the whole
                    // reply and IPayConstant.IPAY_GETHISTORY keeps its old list.
                    JSONObject jsonObj3 = jArray.getJSONObject(i);

                    IPayGetHistory IPAY_GETHISTORY = new IPayGetHistory();
                    IPAY_GETHISTORY.setAcno(jsonObj3.getString("acno"));
                    IPAY_GETHISTORY.setIfsc(jsonObj3.getString("ifsc"));
                    IPAY_GETHISTORY.setBank(jsonObj3.getString("bank"));
                    IPAY_GETHISTORY.setOptxn(jsonObj3.getString("optxn"));
                    IPAY_GETHISTORY.setStatus(jsonObj3.getString("status"));
                    IPAY_GETHISTORY.setAmount(jsonObj3.getString("amount"));
                    IPAY_GETHISTORY.setTimestamp(jsonObj3.getString("timestamp"));
                    IPAY_GETHISTORY.setTranid(jsonObj3.getString("tranid"));
                    IPAY_GETHISTORY.setIpay_id(jsonObj3.getString("ipay_id"));
                    IPAY_GETHISTORY.setType(jsonObj3.getString("type"));
                    IPAY_GETHISTORY.setAllowrefund(jsonObj3.getString("allowrefund"));

                    listview.add(IPAY_GETHISTORY);
                }
                // Published before onStatus so the listener can read the rows as soon as it hears
                // IPAYH0.
                IPayConstant.IPAY_GETHISTORY = listview;
                requestListener.onStatus("IPAYH0","");
            } else {
                // The empty list is stored as well, so readers do not keep rows from a previous
                // reply; IPAYH1 carries the no-record message.
                IPayConstant.IPAY_GETHISTORY = listview;
                requestListener.onStatus("IPAYH1","transaction record not found!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the other outcomes, the caught exception is also printed to standard error
            // before the listener hears the fixed text; Crashlytics then gets the raw body with
            // the URL.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }

        // Logs the body after both success and a caught failure.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
