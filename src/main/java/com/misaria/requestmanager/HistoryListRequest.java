/*
 * Requests a history list and turns the reply's data array into HistoryBean items. The items are
 * handed over through the static Constant.HISTORY, while the RequestListener only receives a
 * code/message signal. getInstance keeps one shared object and the static SessionManager, and
 * serverRequest builds a fresh handler per call that Volley calls back. HTTP failures are mapped
 * to AppConfig messages by status code. Those failures, and replies that fail to parse, are
 * recorded in Crashlytics with the URL.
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
import com.misaria.model.HistoryBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryListRequest implements Response.Listener<String>, Response.ErrorListener {

    // LogCat tag
    public static final String TAG = HistoryListRequest.class.getSimpleName();

    /**
     * Created only on the first getInstance call; later calls return it whatever Context they
     * pass.
     */
    public static HistoryListRequest mInstance;


    public Context mContext;
    public RequestQueue mRequestQueue;

    public RequestListener requestListener;

    /**
     * Static and set only in getInstance, so requests have a session only once getInstance has
     * run; it keeps that first Context.
     */
    public static SessionManager session;


    /**
     * Filled by the handler in onResponse; the handler's list is the one published to
     * Constant.HISTORY.
     */
    public List<HistoryBean> listview;

    /**
     * URL included in Crashlytics reports; it stays "blank" until serverRequest sets it.
     */
    public String paramsval = "blank";

    public HistoryListRequest(Context mContext) {
        this.mContext = mContext;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static HistoryListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new HistoryListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    // This is the method can call to fire a server request
    public void serverRequest(RequestListener _requestListener, String requestURL, Map<String, String> param) {
        // Each call gets its own handler holding its listener, so pending replies go to their own
        // callers.
        requestListener = _requestListener;
        HistoryListRequest handler = new HistoryListRequest(mContext);
        handler.requestListener = _requestListener;

        Request<String> strReq = new CustomStringVolleyRequest(session, requestURL, param, handler, handler);

        if (AppConfig.LOG) {
            Log.e(TAG, requestURL.toString() + param.toString());
        }
        // Set before the request is queued, so the handler already has the URL when any callback
        // runs.
        paramsval = requestURL.toString();
        handler.paramsval = paramsval;

        // Five minutes per attempt and one retry, so at most two attempts before onErrorResponse.
        int socketTimeout = 300000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            NetworkResponse response = volleyError.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (response != null && response.data != null) {
                // Known statuses 404, 500, 503 and 504 get their own AppConfig message, and every
                // other status gets AppConfig.ERROR; the code is always "ERROR".
                if (response.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (response.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (response.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (response.statusCode == 504) {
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
            // An exception while choosing the message still gives the caller the generic error.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Recorded after every error path with the URL and Volley's error text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String s) {
        try {
            // A fresh list for each reply, so entries from an earlier reply never mix in.
            listview = new ArrayList<>();

            if (!s.equals("null") && !s.equals("") && !s.equals("{}") && !s.equals("[]")) {
                JSONObject jsonObj = new JSONObject(s);

                String statuscode = "";

                // statuscode and status are optional here and default to empty, so a reply without
                // them takes the non-success branch with ("", "").
                if (jsonObj.has("statuscode")) {
                    statuscode = jsonObj.getString("statuscode");
                }

                String status = "";

                if (jsonObj.has("status")) {
                    status = jsonObj.getString("status");
                }


                if (statuscode.equals("SUCCESS")) {
                    // The "[]" default makes a SUCCESS reply without data end as "No record
                    // found!" rather than as an exception.
                    String data = "[]";

                    if (jsonObj.has("data")) {
                        data = jsonObj.getString("data");
                    }

                    // data must be a JSON array or a string holding one; an object here throws and
                    // ends in "ERROR".
                    JSONArray jsonArray = new JSONArray(data);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject details = jsonArray.getJSONObject(i);

                        // Opening balance and balance top-up entries are not listed
                        if (!details.getString("status").equals("OPENING BAL") && !details.getString("status").equals("ADDBAL")) {

                            HistoryBean grc = new HistoryBean();
                            // Every field is read with getString, so one entry missing any key
                            // aborts the whole reply with "ERROR" and leaves Constant.HISTORY as
                            // it was.
                            grc.setSummary(details.getString("summary"));
                            grc.setDeduction(details.getString("deduction"));
                            grc.setAmt(details.getString("amt"));
                            grc.setBalance(details.getString("balance"));
                            grc.setStatus(details.getString("status"));
                            grc.setTimestamp(details.getString("timestamp"));
                            grc.setIsrefundrequest(details.getString("isrefundrequest"));
                            grc.setIsrefundprocessed(details.getString("isrefundprocessed"));
                            grc.setOpname(details.getString("opname"));
                            grc.setMn(details.getString("mn"));
                            grc.setTranid(details.getString("tranid"));

                            listview.add(grc);
                        }

                    }

                    // For example, three entries with one ADDBAL give a list of two and the
                    // "HISTORY" signal. If every entry is filtered out, the empty list is still
                    // published and the caller gets "ELSE".
                    if (listview.size() > 0) {
                        Constant.HISTORY = listview;

                        requestListener.onStatus("HISTORY", "History Load");
                    } else {
                        Constant.HISTORY = listview;

                        requestListener.onStatus("ELSE", "No record found!");
                    }


                } else {
                    // A non-success reply also publishes the empty list before passing the
                    // server's code and message on.
                    Constant.HISTORY = listview;

                    requestListener.onStatus(statuscode, status);
                }

            } else {
                // This branch leaves Constant.HISTORY unchanged.
                requestListener.onStatus("ELSE", "No record found!");
            }
        } catch (Exception e) {

            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // The raw reply is recorded with the URL when parsing fails.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + s));

            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + s);
        }

    }//on request response

}
