/*
 * Sends a beneficiary registration or validation call and reports the server's statuscode and
 * status to a RequestListener. One shared instance from getInstance serves all calls.
 * serverRequest wraps each Volley request in its own listeners, which first put back that call's
 * listener, type and parameter text and then run this instance's onResponse or onErrorResponse.
 * onResponse reads typecode to decide whether a TXN reply carries a beneficiary array to store;
 * for ADD_BEN it builds IPayBeneficiaryDetail objects and appends them to
 * IPayConstant.IPAY_BENEFICIARYDETAIL. Failures are mapped to AppConfig messages and recorded to
 * Crashlytics.
 */
package com.misaria.ipaydmr.ipayrequestmanager;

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
import com.misaria.ipaydmr.model.IPayBeneficiaryDetail;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IPayBeneficiaryRegisterValidateRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = IPayBeneficiaryRegisterValidateRequest.class.getSimpleName();
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * The one shared instance, created on the first getInstance call together with the static
     * session.
     */
    public static IPayBeneficiaryRegisterValidateRequest mInstance;
    public RequestListener requestListener;
    /**
     * Rebuilt on each reply; it holds only the details parsed from that reply, before they are
     * appended to the shared list.
     */
    public List<IPayBeneficiaryDetail> listview;
    public static SessionManager session;
    /**
     * Url and parameter text of the request whose reply is being handled, or of the latest call
     * before any reply arrives.
     */
    public String paramsval = "blank";
    /**
     * Every serverRequest call keeps its own type and the reply restores it here before it is
     * read, so it reflects the request being answered.
     */
    public String typecode = "";

    public IPayBeneficiaryRegisterValidateRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static IPayBeneficiaryRegisterValidateRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayBeneficiaryRegisterValidateRequest(context.getApplicationContext());
            // session is static and set only here, so requests built before getInstance has run
            // would have no session.
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> jsonValue,String type) {
        this.requestListener = requestListener;
        this.typecode = type;
        // Captured per call so that the anonymous listeners below keep this call's values even
        // after a later serverRequest overwrites the fields.
        final RequestListener callListener = requestListener;
        final String callType = type;
        final String callParams = url.toString() + jsonValue.toString();
        Request<String> request = new CustomStringVolleyRequest(session, url, jsonValue, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Restoring before delegating matters because onResponse reads requestListener and
                // typecode from fields. Without it, a reply could be parsed with another call's
                // type and reported to another caller.
                restoreCall(callListener, callType, callParams);
                IPayBeneficiaryRegisterValidateRequest.this.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                restoreCall(callListener, callType, callParams);
                IPayBeneficiaryRegisterValidateRequest.this.onErrorResponse(volleyError);
            }
        });
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + jsonValue.toString());
        }
        paramsval = callParams;
        // Each attempt waits up to 300000 ms. DEFAULT_MAX_RETRIES allows one retry, and the
        // multiplier of 1 doubles that retry's timeout to 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        mRequestQueue.add(request);
    }

    /**
     * Sets all three per-call fields together so that none is left over from a different call.
     */
    private void restoreCall(RequestListener listener, String type, String params) {
        this.requestListener = listener;
        this.typecode = type;
        this.paramsval = params;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // The listener is told the status code when the error has a response body. A timeout
            // or lost connection reports a generic error.
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                if (volleyError.networkResponse.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (volleyError.networkResponse.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (volleyError.networkResponse.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (volleyError.networkResponse.statusCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Recorded for every error, with or without a response, after the listener is told; the
        // message is the error's toString.
        Exception ex = new Exception(volleyError.toString());
        FirebaseCrashlytics.getInstance().recordException(ex);

    }


    @Override
    public void onResponse(String response) {
        try {
            listview = new ArrayList<>();
            JSONObject jsonObj = new JSONObject(response);
            if (!response.equals("") && !response.equals("null") && !response.equals("[]")) {
                // A missing statuscode or status makes getString throw, ending in the generic
                // ERROR report.
                String statuscode = jsonObj.getString("statuscode");
                String status = jsonObj.getString("status");

                // Only ADD_BEN parses data. For other types or statuscodes nothing is stored, and
                // the listener still gets statuscode and status.
                if(statuscode.equals("TXN") && typecode.equals("ADD_BEN")) {
                    JSONObject dataarray = new JSONObject(jsonObj.getString("data"));
                    // data must be an object holding a beneficiary array. Each element needs every
                    // field read below, or getString throws and the reply is reported as ERROR.
                    JSONArray beneficiaryarray = new JSONArray(dataarray.getString("beneficiary"));
                    for (int i = 0; i < beneficiaryarray.length(); i++) {
                        JSONObject deptdata = beneficiaryarray.getJSONObject(i);
                        IPayBeneficiaryDetail beneficiaryDetail = new IPayBeneficiaryDetail();

                        beneficiaryDetail.setId(deptdata.getString("id"));
                        beneficiaryDetail.setName(deptdata.getString("name"));
                        beneficiaryDetail.setMobile(deptdata.getString("mobile"));
                        beneficiaryDetail.setAccount(deptdata.getString("account"));
                        beneficiaryDetail.setBank(deptdata.getString("bank"));

                        beneficiaryDetail.setIfsc(deptdata.getString("ifsc"));
                        beneficiaryDetail.setStatus(deptdata.getString("status"));
                        beneficiaryDetail.setImps(deptdata.getString("imps"));
                        beneficiaryDetail.setLast_success_date(deptdata.getString("last_success_date"));
                        beneficiaryDetail.setLast_success_name(deptdata.getString("last_success_name"));
                        beneficiaryDetail.setLast_success_imps(deptdata.getString("last_success_imps"));
                        // The element's full JSON text is kept alongside the parsed fields.
                        beneficiaryDetail.setResponse(deptdata.toString());

                        listview.add(beneficiaryDetail);
                    }
                    // Runs only after every element has parsed, so a failure partway adds nothing.
                    // It appends rather than replaces, so existing entries stay. Example: an
                    // ADD_BEN reply with two beneficiaries adds two entries and reports ("TXN",
                    // status).
                    IPayConstant.IPAY_BENEFICIARYDETAIL.addAll(listview);
                    requestListener.onStatus(statuscode,status);
                }else if(statuscode.equals("TXN")){
                    // All three branches send the same pair; they differ only in whether details
                    // were stored above.
                    requestListener.onStatus(statuscode,status);
                }else{
                    requestListener.onStatus(statuscode,status);
                }

            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR","Something wrong happening!!");
            // Only TAG and the exception class name are recorded.
            Exception ex = new Exception(TAG + " " + e.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(ex);
            if(AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if(AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
