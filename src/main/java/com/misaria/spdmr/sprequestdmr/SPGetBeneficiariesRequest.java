/*
 * Fetches a list of account entries through the shared Volley queue, caches it in
 * SPConstant.BENEFICIARIES_SP, and tells a RequestListener the outcome. serverRequest stores the
 * listener, tags the request and queues it with this object as both of its listeners. onResponse
 * turns each element of the "beneficiaries" array into a GetBeneficiariesBean, and onErrorResponse
 * maps HTTP codes to AppConfig messages. The cache is replaced only on code "0", and that happens
 * before the listener is told, so a caller can read it inside onStatus.
 */
package com.misaria.spdmr.sprequestdmr;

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
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.spdmr.transfermodel.GetBeneficiariesBean;
import com.misaria.spdmr.utils.SPConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SPGetBeneficiariesRequest implements Response.Listener<String>, Response.ErrorListener {
    public RequestListener requestListener;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SPGetBeneficiariesRequest mInstance;
    public static final String TAG = SPGetBeneficiariesRequest.class.getSimpleName();
    public static SessionManager session;
    /**
     * Rebuilt at the start of every response, so it holds only the latest reply's entries. On
     * success this same list object becomes the static cache.
     */
    public List<GetBeneficiariesBean> listview;
    public String paramsval = "blank";

    public SPGetBeneficiariesRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static SPGetBeneficiariesRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SPGetBeneficiariesRequest(context.getApplicationContext());
            // Set only on the first call and shared by every request this class sends.
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String requestUrl, final Map<String, String> params) {
        requestListener = _requestListener;
        Request<String> jsonObjReq = new CustomStringVolleyRequest(session, requestUrl, params, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, requestUrl.toString() + params.keySet().toString());
        // For URL U with keys mobile and pin the tag is "U[mobile, pin]". The values never enter
        // the crash reports.
        paramsval=requestUrl.toString() + params.keySet().toString();
        int socketTimeout = 300000;//5 minutes
        // Volley's default retry count applies, so a slow reply can cause the request to be sent
        // again.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        mRequestQueue.add(jsonObjReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse response = error.networkResponse;
            // Without an HTTP response the listener gets the generic error. The crash report
            // records it too.
            if (response != null && response.data != null) {
                // For example, a 504 gives ERROR with AppConfig.ERROR504, while a 502 has no
                // message of its own and gives AppConfig.ERROR.
                if (response.statusCode == 404)
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                else if (response.statusCode == 500)
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                else if (response.statusCode == 503)
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                else if (response.statusCode == 504)
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                else
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Runs when a listener call above throws, so that listener hears the generic error a
            // second time.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        String statuscode, status;
        JSONObject jp;
        listview = new ArrayList<GetBeneficiariesBean>();
        try {
            // Parsing comes before the check below. An empty body, "[]" or "null" therefore throws
            // here, and the catch reports ERROR rather than ELSE.
            jp = new JSONObject(response);
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                statuscode = jp.getString("statuscode");
                status = jp.getString("status");
                // Entries are read only for code "0". Any other code reaches the listener with the
                // server's status text and leaves the cache as it was.
                if (statuscode.equals("0")) {
                    JSONArray jsonArray = jp.getJSONArray("beneficiaries");
                    // Every entry must carry all six string fields. A missing one throws partway
                    // through the loop, the partial list is never published, and the listener gets
                    // ERROR. An empty array publishes an empty cache.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        GetBeneficiariesBean beanLogin = new GetBeneficiariesBean();
                        beanLogin.setAcnickname(jsonObject.getString("acnickname"));
                        beanLogin.setBenecode(jsonObject.getString("benecode"));
                        beanLogin.setAcnumber(jsonObject.getString("acnumber"));
                        beanLogin.setActype(jsonObject.getString("actype"));
                        beanLogin.setAcifsc(jsonObject.getString("acifsc"));
                        beanLogin.setBankname(jsonObject.getString("bankname"));
                        listview.add(beanLogin);
                    }

                    // Set before the listener call below, so the cache already holds the new list
                    // when the caller handles code "0".
                    SPConstant.BENEFICIARIES_SP=listview;
                }
                // On success the first argument stays "0" and the second is the status text.
                requestListener.onStatus(statuscode, status);
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // The crash report holds the tag and the raw body, which shows which field or format
            // the parse rejected.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " "+response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
