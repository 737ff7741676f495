/*
 * Fetches the user's transaction history as a JSON array and turns each element into a
 * TransactionBean with ten string fields. getInstance creates the shared instance and the static
 * SessionManager, which every request hands to CustomStringVolleyRequest. serverRequest queues the
 * request with a new handler as both callbacks. Volley then calls that handler's onResponse or
 * onErrorResponse. A parsed list is published to Constant.TRANS before the listener hears "TRANS".
 * Network errors are mapped from the HTTP status to AppConfig messages, and both kinds of failure
 * are recorded in Crashlytics with the request URL.
 */
package com.misaria.requestmanager;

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
import com.misaria.model.TransactionBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the transaction list into Constant.TRANS and reports "TRANS", "ELSE" or "ERROR" to the
 * listener. Each request gets its own handler holding its listener and URL.
 */
public class TransactionListRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = TransactionListRequest.class.getSimpleName();
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static TransactionListRequest mInstance;
    /**
     * Static and null until the first getInstance call, which must happen before serverRequest
     * passes it to the request.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    /**
     * Built fresh per response and published to Constant.TRANS only after every element has
     * parsed.
     */
    public List<TransactionBean> listview;
    public String paramsval = "blank";


    public TransactionListRequest(Context mContext) {

        this.mContext = mContext;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static TransactionListRequest getInstance(Context mContext) {

        if (mInstance == null) {

            mInstance = new TransactionListRequest(mContext.getApplicationContext());
            // A later getInstance call with a different Context does not replace this session.
            session = new SessionManager(mContext.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding its listener, so an earlier request still in flight
     * reports to its own listener.
     */
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {

        // The shared instance stores the newest listener too, but this request's callbacks use the
        // handler's copy.
        requestListener = _requestListener;
        TransactionListRequest handler = new TransactionListRequest(mContext);
        handler.requestListener = _requestListener;

        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // Two attempts at most: 300000 ms, then a retry with 300000 + 300000 * 1.0 = 600000 ms,
        // about 900000 ms before the listener sees an error.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(stringRequest);

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        try {
            NetworkResponse networkResponse = volleyError.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (networkResponse != null && networkResponse.data != null) {

                // Example: a 500 with a body yields AppConfig.ERROR500, while a 400 falls to the
                // final else and gets AppConfig.ERROR.
                int status = networkResponse.statusCode;
                if (status == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (status == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (status == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (status == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }

        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Recorded for every error after the listener call, prefixed with the URL this handler was
        // given.
        FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String response) {

        try {

            listview = new ArrayList<>();

            // An empty reply reports "ELSE" and leaves Constant.TRANS holding whatever list it had
            // before.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {

                requestListener.onStatus("ELSE", "No Record Found!");
            } else {
                // Text that is not a JSON array throws here and becomes "ERROR" in the catch.
                JSONArray json_array = new JSONArray(response);

                for (int i = 0; i < json_array.length(); i++) {

                    JSONObject json_object = json_array.getJSONObject(i);

                    TransactionBean listObj = new TransactionBean();

                    // All ten keys are read with getString, so one missing key in any element
                    // throws and no list is published.
                    listObj.setProvidername(json_object.getString("providername"));
                    listObj.setMn(json_object.getString("mn"));
                    listObj.setAmt(json_object.getString("amt"));
                    listObj.setOptranid(json_object.getString("optranid"));
                    listObj.setStatus(json_object.getString("status"));
                    listObj.setTimestamp(json_object.getString("timestamp"));
                    listObj.setIsrefundrequest(json_object.getString("isrefundrequest"));
                    listObj.setIsrefundprocessed(json_object.getString("isrefundprocessed"));
                    listObj.setReqid(json_object.getString("reqid"));
                    listObj.setTranid(json_object.getString("tranid"));

                    listview.add(listObj);
                }

                Constant.TRANS = listview;
                requestListener.onStatus("TRANS", "Transaction Load");
            }


        } catch (Exception e) {
            // Also reached when response is null, since response.equals throws inside the try.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }

        // Logged after handling, so the raw body is visible even when parsing failed.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
