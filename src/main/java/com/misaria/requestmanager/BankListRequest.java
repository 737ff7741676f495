/*
 * Requests the bank account list and turns each entry of the JSON array into a BankBean.
 * serverRequest builds a fresh handler for each call; the handler carries the caller's listener
 * and the URL, so each reply reaches the listener of its own request. The singleton supplies only
 * the shared session and queue. A parsed reply replaces Constant.BANK. Failures report "ERROR" and
 * send the URL, with the error or body, to Crashlytics.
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
import com.misaria.model.BankBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the bank account list into Constant.BANK and reports "BANK", "ELSE" or "ERROR" to the
 * listener of the request answered.
 */
public class BankListRequest implements Response.Listener<String>, Response.ErrorListener {


    public static final String TAG = BankListRequest.class.getSimpleName();
    public static BankListRequest mInstance;
    public Context mContext;
    public static SessionManager session;
    /**
     * Rebuilt for each response. Once published, Constant.BANK refers to this same list object, so
     * changes made through either reference show in both.
     */
    public List<BankBean> listview;
    public RequestQueue mRequestQueue;

    public BankListRequest(Context context) {

        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static BankListRequest getInstance(Context context) {
        if (mInstance == null) {

            mInstance = new BankListRequest(context);
            session = new SessionManager(context);

        }
        return mInstance;
    }

    public RequestListener requestListener;

    public void serverRequest(final RequestListener req, final String url, final Map<String, String> params) {
        requestListener = req;
        // Each request gets its own handler, which keeps its listener and URL. The singleton's
        // fields are overwritten by the next call, but the handler's are not.
        BankListRequest handler = new BankListRequest(mContext);
        handler.requestListener = req;

        // session is static, so the handler uses the one that getInstance created even though its
        // own constructor sets none.
        Request<String> userReq = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        // Only the URL is kept for crash reports; the params are not included.
        paramsval = url.toString();
        handler.paramsval = paramsval;

        // The first attempt waits up to 300000 ms, and the single default retry waits 600000 ms.
        userReq.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(userReq);
    }

    public String paramsval = "blank";

    /**
     * The listener hears about every failure. When a response with a body arrived, the message is
     * chosen by status code; timeouts and lost connections get the generic error message.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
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

                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            // If reporting by status code throws, the listener is told again, this time with the
            // generic message.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Recorded for every failure, after the listener has been told, with the URL and Volley's
        // error text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));

    }

    @Override
    public void onResponse(String response) {


        try {

            listview = new ArrayList<>();
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {

                JSONArray array = new JSONArray(response);
                // Each entry must have id, bankname, accountname, accountnumber, branchname and
                // ifsc. For example, if the second of three entries lacks ifsc, the listener gets
                // ERROR and Constant.BANK keeps its old list.
                for (int i = 0; i < array.length(); i++) {

                    JSONObject objest = array.getJSONObject(i);
                    final BankBean listBean = new BankBean();

                    listBean.setId(objest.getString("id"));
                    listBean.setBankname(objest.getString("bankname"));
                    listBean.setAccountname(objest.getString("accountname"));
                    listBean.setAccountnumber(objest.getString("accountnumber"));
                    listBean.setBranchname(objest.getString("branchname"));
                    listBean.setIfsc(objest.getString("ifsc"));
                    listview.add(listBean);

                }
                // The list is published only after the whole array has parsed.
                Constant.BANK = listview;
                requestListener.onStatus("BANK", "Bank Load");
            } else {
                // A body of "", "null" or "[]" publishes an empty list, which clears any banks
                // loaded earlier.
                Constant.BANK = listview;
                requestListener.onStatus("ELSE", "No Record Found Bank!");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // The URL and the raw body are sent so that the failing reply can be seen in the crash
            // report.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
