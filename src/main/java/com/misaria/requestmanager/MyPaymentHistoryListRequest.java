/*
 * Fetches a payment history list and hands it to screens through the shared Constant.PAYMENT list
 * and a status call on a RequestListener. getInstance builds one shared object and the static
 * session. serverRequest then creates a fresh handler for each call, and Volley calls that handler
 * back with either the raw reply or an error. onResponse parses the reply into PaymentBean objects
 * and stores the list in Constant.PAYMENT before calling onStatus, so the listener can read the
 * list as soon as it is told. onErrorResponse maps HTTP status codes to fixed messages and reports
 * each failure to Crashlytics with the URL.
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
import com.misaria.model.PaymentBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyPaymentHistoryListRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "MyPaymentHistoryListRequest";
    public static MyPaymentHistoryListRequest mInstance;
    /**
     * Within this class this is assigned only in getInstance, on its first call. serverRequest
     * passes it into every request, so an instance built with the constructor before any
     * getInstance call would pass a null session.
     */
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public String paramsval = "blank";
    public RequestListener requestListener;
    /**
     * A new list is made on each reply, so a list already published to Constant.PAYMENT is not
     * changed by later parsing.
     */
    public List<PaymentBean> listview;

    public MyPaymentHistoryListRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    /**
     * Later calls return the first instance and ignore their context argument, so the session
     * keeps the context from the first call.
     */
    public static MyPaymentHistoryListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyPaymentHistoryListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener listener, String url, Map<String, String> map) {
        // Each request gets its own handler holding its listener, so replies to earlier pending
        // requests go to the listener that sent them.
        requestListener = listener;
        MyPaymentHistoryListRequest handler = new MyPaymentHistoryListRequest(mContext);
        handler.requestListener = listener;
        Request<String> request = new CustomStringVolleyRequest(session, url, map, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + map.toString());
        // This is copied onto the handler before the request is queued, so both callbacks can
        // prefix their Crashlytics reports with this URL.
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // Each attempt may wait 5 × 60 000 ms = 300 000 ms. With Volley's default retry count, a
        // timed-out request may be sent again, and the default backoff makes the retry wait longer
        // than the first attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(5 * 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {

            // With no response body (timeout, no connection) the listener gets the generic error.
            NetworkResponse response = error.networkResponse;
            if (response != null && response.data != null) {
                // Example: a 503 with a body gives onStatus("ERROR", AppConfig.ERROR503), while a
                // 502 falls to the default AppConfig.ERROR.
                switch (response.statusCode) {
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
                        break;
                }

                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }

            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // If anything in the mapping throws, the listener still gets the generic error.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // This runs after every branch, so each error is reported whatever message the listener
        // got.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));

    }

    @Override
    public void onResponse(String response) {
        try {

            listview = new ArrayList<PaymentBean>();
            // These four exact bodies mean an empty history, and the empty list is still published
            // before the listener hears "ELSE". Text such as "[ ]" does not match, fails to parse
            // as an object below, and ends as ERROR.
            if (response.equals("null") || response.equals("") || response.equals("{}") || response.equals("[]")) {
                Constant.PAYMENT = listview;
                requestListener.onStatus("ELSE", "Account fills not found!");
            } else {
                String code = "";
                String message = "";
                // Both keys are optional here and default to empty text. For example,
                // {"status":"Denied"} leaves code as "" and ends in onStatus("", "Denied").
                JSONObject jObj = new JSONObject(response);
                if (jObj.has("statuscode")) {
                    code = jObj.getString("statuscode");
                }

                if (jObj.has("status")) {
                    message = jObj.getString("status");
                }

                if (code.equals("SUCCESS")) {
                    String dat = "[]";
                    if (jObj.has("data")) {
                        // getString also returns an array value as its JSON text, so data may be
                        // an array or a string holding one. A missing data key leaves "[]", which
                        // yields "No record found!".
                        dat = jObj.getString("data");
                    }
                    JSONArray obj = new JSONArray(dat);
                    for (int i = 0; i < obj.length(); i++) {
                        // Each element must carry all seven keys. If one is missing, it throws,
                        // the catch reports ERROR, and Constant.PAYMENT keeps whatever it held
                        // before.
                        JSONObject object = obj.getJSONObject(i);
                        PaymentBean contacts = new PaymentBean();
                        contacts.setId(object.getString("id"));
                        contacts.setCredit(object.getString("credit"));
                        contacts.setDebit(object.getString("debit"));
                        contacts.setBalance(object.getString("balance"));
                        contacts.setSummary(object.getString("summary"));
                        contacts.setTimestamp(object.getString("timestamp"));
                        contacts.setSrc_vpa(object.getString("src_vpa"));
                        listview.add(contacts);
                    }
                    // Both branches assign Constant.PAYMENT before onStatus, so "PAYMENT"/"Load"
                    // and "No record found!" both find the list already set.
                    if (listview.size() > 0) {
                        Constant.PAYMENT = listview;
                        requestListener.onStatus("PAYMENT", "Load");
                    } else {
                        Constant.PAYMENT = listview;
                        requestListener.onStatus("ELSE", "No record found!");
                    }


                } else {
                    // Any code other than SUCCESS, including FAILED or empty text, passes the
                    // server's status text straight through with an empty list.
                    Constant.PAYMENT = listview;
                    requestListener.onStatus(code, message);
                }
            }


        } catch (Exception e) {
            // Malformed JSON, a non-array data value, or a missing element key all end here with
            // one generic message.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        // The reply is logged for every response, after the listener has already been called.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
