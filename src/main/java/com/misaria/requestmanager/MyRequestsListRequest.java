/*
 * Fetches the user's payment requests, which the server sends as a top-level JSON array, and hands
 * them to screens through Constant.MYREQUESTS and a RequestListener status call. getInstance
 * builds one shared object and the static session, and serverRequest creates a fresh handler for
 * each call that Volley calls back. onResponse turns each array element into a MyRequestsListBean
 * and publishes the list before calling onStatus("REQ", "Load"). onErrorResponse maps HTTP status
 * codes to fixed messages and reports each failure to Crashlytics with the URL.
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
import com.misaria.model.MyRequestsListBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyRequestsListRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "MyRequestsListRequest";
    public static MyRequestsListRequest mInstance;
    /**
     * Within this class this is assigned only in getInstance, so that must run once before
     * serverRequest passes the session on.
     */
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * A new list is made on each reply, so a list already published to Constant.MYREQUESTS is not
     * changed by later parsing.
     */
    public List<MyRequestsListBean> listview;
    public String paramsval = "blank";

    public MyRequestsListRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static MyRequestsListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyRequestsListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener listener, String url, Map<String, String> map) {
        // Each request gets its own handler holding its listener, so replies to earlier pending
        // requests go to the listener that sent them.
        requestListener = listener;
        MyRequestsListRequest handler = new MyRequestsListRequest(mContext);
        handler.requestListener = listener;
        Request<String> request = new CustomStringVolleyRequest(session, url, map, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + map.toString());
        // This is copied onto the handler before queuing, so both callbacks can tag their
        // Crashlytics reports with the URL.
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // Each attempt may wait 5 × 60 000 ms = 300 000 ms. With Volley's default retries, a
        // timed-out request may be sent again with a longer timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(5 * 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {

            // With no response body (timeout, no connection) the listener gets the generic error.
            NetworkResponse response = error.networkResponse;
            if (response != null && response.data != null) {
                // Example: a 404 with a body gives onStatus("ERROR", AppConfig.ERROR404), while
                // codes without a case, such as 401, get AppConfig.ERROR.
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
            // If the mapping throws, the listener still gets the generic error.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // This runs after every branch, so each error is reported once to Crashlytics.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));

    }

    @Override
    public void onResponse(String response) {
        try {

            listview = new ArrayList<MyRequestsListBean>();
            // Unlike the object replies in other handlers, "{}" is not treated as empty here. It
            // fails to parse as an array and ends as ERROR.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                Constant.MYREQUESTS = listview;
                requestListener.onStatus("ELSE", "No Payment Requests");
            } else {

                // The reply must be a top-level array. A body such as "[ ]" parses to zero
                // elements and still reaches "REQ"/"Load" with an empty list.
                JSONArray jArray = new JSONArray(response);
                for (int i = 0; i < jArray.length(); i++) {
                    // Each element must carry all nine keys. If one is missing, it throws, the
                    // listener gets ERROR, and Constant.MYREQUESTS keeps its previous value.
                    JSONObject object = jArray.getJSONObject(i);

                    MyRequestsListBean contacts = new MyRequestsListBean();
                    contacts.setPrid(object.getString("prid"));
                    contacts.setAmt(object.getString("amt"));
                    contacts.setPaymentmode(object.getString("paymentmode"));
                    contacts.setPaymentmodeid(object.getString("paymentmodeid"));
                    contacts.setPaymentinfo(object.getString("paymentinfo"));
                    contacts.setTimestamp(object.getString("timestamp"));
                    contacts.setType(object.getString("type"));
                    contacts.setStatus(object.getString("status"));
                    contacts.setDeclinereason(object.getString("declinereason"));
                    listview.add(contacts);
                }
                // The list is published before the listener is told, so the listener can read it
                // straight away.
                Constant.MYREQUESTS = listview;
                requestListener.onStatus("REQ", "Load");

            }
        } catch (Exception e) {
            // Malformed JSON, a non-array body, or a missing element key all end here with one
            // generic message and the raw reply recorded.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        // The reply is logged for every response, after the listener has been called.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
