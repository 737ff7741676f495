/*
 * Fetches a JSON array of bank records and publishes them as BankListBean objects in the shared
 * EKOConstant.BANKIFSC list. getInstance creates one shared instance and its static session.
 * serverRequest keeps the listener and a crash-report label in fields and queues the request with
 * this object handling both reply and error. The listener hears only about network errors and
 * parse failures, so callers read a successful result from EKOConstant.BANKIFSC.
 */
package com.misaria.eko.ekorequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.eko.ekomodel.BankListBean;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankIFSCListRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "BankIFSCListRequest";
    public static BankIFSCListRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public List<BankListBean> listview;
    public RequestListener requestListener;
    public String paramsval = "blank";

    public BankIFSCListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static BankIFSCListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new BankIFSCListRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {
        // The listener and label live in fields, so each reply is reported to the listener and
        // label of the most recent serverRequest call.
        requestListener = _requestListener;

        com.android.volley.Request<String> customRequest = new CustomStringVolleyRequest(session, url, params, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.keySet().toString());
        }
        paramsval = url.toString() + params.keySet().toString();
        // Five minutes per attempt, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 300000;//5 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequest.setRetryPolicy(policy);
        mRequestQueue.add(customRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error Volley delivers gets this fixed message; the error text goes to the log and
        // to Crashlytics with the label.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // Rebuilt on every reply, so after a parse failure this field can hold a partial list
            // while the published one is untouched.
            listview = new ArrayList<BankListBean>();
            // For "null", "" or "[]" the published list stays as it was and the listener is not
            // called.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    BankListBean bean = new BankListBean();
                    // Each element needs all five keys: a missing one throws, ends the loop and
                    // leaves EKOConstant.BANKIFSC unchanged. getString turns a numeric id such as
                    // 7 into "7".
                    bean.setId(jsonObject.getString("id"));
                    bean.setBankname(jsonObject.getString("bankname"));
                    bean.setIfsc(jsonObject.getString("ifsc"));
                    bean.setBank_code(jsonObject.getString("bank_code"));
                    bean.setBank_id(jsonObject.getString("bank_id"));
                    listview.add(bean);
                }
                // Assigned only after the whole array has parsed. The next reply builds a new list
                // instead of clearing this one, so this class does not alter the published list
                // afterwards.
                EKOConstant.BANKIFSC = listview;
            }

        } catch (Exception e) {
            // Also covers a body that is not a JSON array, an element that is not an object, and a
            // null body.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response" + "  :: " + response);
        }
    }
}
