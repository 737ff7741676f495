/*
 * Fetches the beneficiary list over Volley and turns a nested JSON reply into BeneficiaryDetail
 * objects. Callers take the shared instance from getInstance and call serverRequest, and the reply
 * comes back through onResponse or onErrorResponse. When the reply parses, the SessionID is saved,
 * RBLConstant.BENEFICIARYDETAIL is replaced and the listener hears "BDL0" with the server message.
 * A nonzero ResponseCode also gives "BDL0", but with an empty list. Parse and network failures
 * give "ERROR".
 */
package com.misaria.rbldmr.rblrequestmanager;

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
import com.misaria.rbldmr.model.BeneficiaryDetail;
import com.misaria.rbldmr.utils.RBLConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RBLQueryBeneficiaryListRequest implements Response.Listener<String>, Response.ErrorListener {
    //Tag
    public static final String TAG = RBLQueryBeneficiaryListRequest.class.getSimpleName();
    public static RBLQueryBeneficiaryListRequest mInstance;
    public RequestQueue mRequestQueue;
    public Context mContext;
    public RequestListener requestListener;
    public String paramsval = "blank";
    public static SessionManager session;
    /**
     * Rebuilt on every response and handed to RBLConstant.BENEFICIARYDETAIL, so the field and the
     * constant point to the same list after a reply.
     */
    public List<BeneficiaryDetail> listview;

    public RBLQueryBeneficiaryListRequest(Context context) {
        this.mContext = context;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * The first call creates the instance and static session from the application context; later
     * calls return it unchanged.
     */
    public static RBLQueryBeneficiaryListRequest getInstance(Context mContext) {
        if (mInstance == null) {
            mInstance = new RBLQueryBeneficiaryListRequest(mContext.getApplicationContext());
            session = new SessionManager(mContext.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> postData) {
        this.requestListener = requestListener;

        Request request = new CustomStringVolleyRequest(session,url, postData, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString()+postData.toString());
        paramsval =url.toString()+postData.toString();
        // A 300000 ms first attempt and one retry at 600000 ms, since the 1.0 multiplier adds the
        // current timeout to itself.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1,
                1.0f));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Network-level failures have no networkResponse; the listener gets AppConfig.ERROR for
            // them.
            if (networkResponse != null && networkResponse.data != null) {
                int errorCode = networkResponse.statusCode;
                // 404, 500, 503 and 504 have their own messages; all other statuses share
                // AppConfig.ERROR.
                if (errorCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (errorCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (errorCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (errorCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));

    }

    @Override
    public void onResponse(String response) {

        try {

            listview = new ArrayList<BeneficiaryDetail>();

            // Only these three exact strings count as an empty reply and give "ELSE".
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                JSONObject jsonObject = new JSONObject(response);
                // Unlike the login reply, these keys are not checked with has first, so a missing
                // key throws and the catch reports "ERROR".
                String responsecode = jsonObject.getString("ResponseCode");
                String sessionId = jsonObject.getString("SessionID");
                String msg = jsonObject.getString("ResponseMessage");

                if(responsecode.equals("0")) {

                    // Reading the value with getString and parsing it again accepts
                    // BeneficiaryDetails either as a nested object or as a string that holds JSON.
                    JSONObject benificiaryObject = new JSONObject(jsonObject.getString("BeneficiaryDetails"));
                    // BeneficiaryDetail must be an array; a single object here throws, and the
                    // whole reply ends in "ERROR".
                    JSONArray jsonArray = new JSONArray(benificiaryObject.getString("BeneficiaryDetail"));

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);


                        BeneficiaryDetail beneficiaryDetail = new BeneficiaryDetail();

                        // Each element needs all eleven keys; one missing key aborts the loop, and
                        // neither the session nor the constant changes.
                        beneficiaryDetail.setName(jsonObject1.getString("Name"));
                        beneficiaryDetail.setBankName(jsonObject1.getString("BankName"));
                        beneficiaryDetail.setBankBranch(jsonObject1.getString("BankBranch"));
                        beneficiaryDetail.setBankCity(jsonObject1.getString("BankCity"));
                        beneficiaryDetail.setBankIfscode(jsonObject1.getString("BankIfscode"));
                        beneficiaryDetail.setBankAccountNumber(jsonObject1.getString("BankAccountNumber"));
                        beneficiaryDetail.setBeneficiaryType(jsonObject1.getString("BeneficiaryType"));
                        beneficiaryDetail.setBeneficiaryCode(jsonObject1.getString("BeneficiaryCode"));
                        beneficiaryDetail.setStatus(jsonObject1.getString("Status"));
                        beneficiaryDetail.setOrgTransRefNum(jsonObject1.getString("OrgTransRefNum"));
                        beneficiaryDetail.setOrgAckNo(jsonObject1.getString("OrgAckNo"));


                        listview.add(beneficiaryDetail);
                    }
                    // The session is saved only after every element has parsed, so a partly bad
                    // list leaves the previous session in place.
                    session.setRBLSession(sessionId);
                    RBLConstant.BENEFICIARYDETAIL = listview;
                    requestListener.onStatus("BDL0", msg);
                }else{
                    // For a nonzero code the empty list is published and the status is still
                    // "BDL0", so the caller has to tell this case apart by the empty list or by
                    // msg.
                    RBLConstant.BENEFICIARYDETAIL = listview;
                    session.setRBLSession(sessionId);
                    requestListener.onStatus("BDL0", msg);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // The raw reply is recorded with the request details so the reply that failed to parse
            // can be inspected.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

        }

        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
