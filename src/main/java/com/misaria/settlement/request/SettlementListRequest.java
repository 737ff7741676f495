/*
 * Fetches the settlement list and the unsettled balance, then publishes them to shared state
 * before telling the caller. serverRequest queues a form-parameter request on the shared Volley
 * queue. onResponse parses the reply, saves the balance in the session, puts the list in
 * Constant.SETTLEMENTLIST and reports "SETTLEMENT". onErrorResponse maps HTTP status codes to
 * AppConfig messages. Both paths record failures to Crashlytics along with the URL and parameters
 * of the last request. The instance and its SessionManager are static and are built from the first
 * Context.
 */
package com.misaria.settlement.request;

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
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.settlement.model.SettlementBean;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettlementListRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = SettlementListRequest.class.getSimpleName();

    public static SettlementListRequest mInstance;
    public RequestQueue mRequestQueue;
    public Context mContext;

    public static SessionManager session;
    public List<SettlementBean> listview;
    /**
     * Replaced on each serverRequest call, so pending replies reach the latest listener.
     */
    public RequestListener requestListener;
    /**
     * Crashlytics reports include this value; it holds the text "blank" until the first request is
     * sent.
     */
    public String paramsval = "blank";

    public SettlementListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static SettlementListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SettlementListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String url, Map<String, String> params) {
        requestListener = listener;
        Request<String> jsonObjReq = new CustomStringVolleyRequest(session, url, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        // This holds only the latest request, so a late error from an earlier call is reported
        // with the newer URL and parameters.
        paramsval = url.toString() + params.toString();
        // One retry is allowed, and a backoff of 1f doubles the timeout to 600000 ms, so a failure
        // can take up to 900000 ms to arrive.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                1,
                1f));
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse response = error.networkResponse;
            // Failures with no response or no body, such as timeouts, get the generic error.
            if (response != null && response.data != null) {
                // Only 404, 500, 503 and 504 get their own messages; any other code, such as 401,
                // falls to the default AppConfig.ERROR.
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
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            // This catch also covers exceptions thrown from inside the listener's onStatus, which
            // then gets a second ERROR call.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Recorded for every error.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // A new list is made on every reply, so entries from an earlier reply never carry
            // over.
            listview = new ArrayList<SettlementBean>();
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject res = new JSONObject(response);
                // Missing top-level keys default to an empty string instead of throwing. A reply
                // with no statuscode therefore skips the SUCCESS branch and still reports
                // SETTLEMENT.
                String statuscode = res.has("statuscode") ? res.getString("statuscode") : "";
                String status = res.has("status") ? res.getString("status") : "";
                String unsettledamount = res.has("unsettledamount") ? res.getString("unsettledamount") : "";
                String unsettledamountstr = res.has("unsettledamountstr") ? res.getString("unsettledamountstr") : "";
                // The balance and list are read only on SUCCESS. A reply like
                // {"statuscode":"FAILED","status":"x"} stores an empty list and calls
                // onStatus("SETTLEMENT","x").
                if (statuscode.equals("SUCCESS")) {
                    session.setSettlementBal(unsettledamount, unsettledamountstr);


                    if (res.has("data")) {
                        // getString returns the text of the value, so "data" can be either a JSON
                        // array or a string that holds one.
                        JSONArray jsonarray = new JSONArray(res.getString("data"));
                        for (int i = 0; i < jsonarray.length(); i++) {

                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            SettlementBean pitems = new SettlementBean();
                            // Each entry needs id, accountno, bank and ifsc. If one is missing,
                            // getString throws, the catch reports ERROR, and
                            // Constant.SETTLEMENTLIST keeps its earlier value.
                            pitems.setId(jsonobject.getString("id"));
                            pitems.setAccountno(jsonobject.getString("accountno"));
                            pitems.setBank(jsonobject.getString("bank"));
                            pitems.setIfsc(jsonobject.getString("ifsc"));

                            listview.add(pitems);
                        }

                    }
                }
                // The list is published before the listener is called, so the code handling
                // SETTLEMENT can read it at once.
                Constant.SETTLEMENTLIST = listview;
                requestListener.onStatus("SETTLEMENT", status);


            } else {
                // Here "null", "[]" or an empty body means no records; the balance and
                // Constant.SETTLEMENTLIST are left unchanged.
                requestListener.onStatus("ELSE", "No Record Found settlement!");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // The raw reply is recorded along with the request, so a body that fails to parse can
            // be inspected.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }

        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
