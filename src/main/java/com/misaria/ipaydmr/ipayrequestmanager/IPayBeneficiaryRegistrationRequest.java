/*
 * Registers a beneficiary with the server, reports the outcome to a RequestListener and saves the
 * returned remitter id in the session. A single instance from getInstance is shared. serverRequest
 * stores the listener and type in fields and queues one Volley request, answered by this
 * instance's onResponse or onErrorResponse, so a reply uses whatever those fields hold when it
 * arrives. On a TXN reply, the beneficiary's status picks the report: "1" sends "1" and, for type
 * ADD_BEN, appends one IPayBeneficiaryDetail to IPayConstant.IPAY_BENEFICIARYDETAIL, while any
 * other status sends the beneficiary id. Other statuscodes are passed through unchanged.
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

import org.json.JSONObject;

public class IPayBeneficiaryRegistrationRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = IPayBeneficiaryRegistrationRequest.class.getSimpleName();
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * The one shared instance, created on the first getInstance call.
     */
    public static IPayBeneficiaryRegistrationRequest mInstance;
    public RequestListener requestListener;
    /**
     * Rebuilt on each reply; it holds at most one detail, the one appended for ADD_BEN.
     */
    public List<IPayBeneficiaryDetail> listview;
    public static SessionManager session;
    public String paramsval = "blank";
    /**
     * Type of the latest serverRequest call; onResponse compares it with ADD_BEN when the reply
     * arrives.
     */
    public String typecode = "";

    public IPayBeneficiaryRegistrationRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static IPayBeneficiaryRegistrationRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayBeneficiaryRegistrationRequest(context.getApplicationContext());
            // session is static and set only here, alongside the first instance; serverRequest and
            // onResponse both rely on it.
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> jsonValue,String type) {
        this.requestListener = requestListener;
        this.typecode = type;
        Request<String> request = new CustomStringVolleyRequest(session, url, jsonValue, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + jsonValue.toString());
        }
        paramsval = url.toString() + jsonValue.toString();
        // The request waits up to 300000 ms, which is 5 minutes, and is sent only once.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 1f));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // Errors with a response body are reported by status code. A timeout or lost
            // connection is reported as the generic error.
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

        // Records TAG and the error's class name, not its message, after every error.
        Exception ex = new Exception(TAG + " " + volleyError.getClass().getSimpleName());
        FirebaseCrashlytics.getInstance().recordException(ex);
    }


    @Override
    public void onResponse(String response) {
        try {
            listview = new ArrayList<>();
            JSONObject jsonObj = new JSONObject(response);
            if (!response.equals("") && !response.equals("null") && !response.equals("[]")) {
                // getString throws on a missing statuscode or status, which leads to the generic
                // ERROR report.
                String statuscode = jsonObj.getString("statuscode");
                String status = jsonObj.getString("status");

                if (statuscode.equals("TXN")) {

                    // data must hold both remitter and beneficiary objects. A TXN reply missing
                    // either fails as a whole, and nothing is saved or reported as ADD.
                    JSONObject dataarray = new JSONObject(jsonObj.getString("data"));
                    JSONObject remitterarray = new JSONObject(dataarray.getString("remitter"));
                    JSONObject beneficiaryarray = new JSONObject(dataarray.getString("beneficiary"));

                    String remitterstatus = remitterarray.getString("id");
                    // Saved before the beneficiary status is checked, so the session gets the
                    // remitter id on every complete TXN reply, whatever that status is.
                    session.setPref_IPAY_ID(remitterstatus);

                    String beneficiarystatus = beneficiaryarray.getString("status");
                    // Holds the beneficiary id, which the listener receives for status "0" and for
                    // any status other than "1".
                    String beneficiarymsg = beneficiaryarray.getString("id");
                    // Example: beneficiary {"status":"0","id":"42"} reports ("ADD","42"), while
                    // status "1" reports ("ADD","1").
                    if (beneficiarystatus.equals("0")) {
                        requestListener.onStatus("ADD", beneficiarymsg);
                    } else if (beneficiarystatus.equals("1")) {
                        // Only ADD_BEN stores the detail. Other types send the same ("ADD","1")
                        // without touching the shared list.
                        if(typecode.equals("ADD_BEN")) {
                            IPayBeneficiaryDetail beneficiaryDetail = new IPayBeneficiaryDetail();

                            // Every field below must be present, or the reply goes to the catch
                            // before anything is appended or reported as ADD.
                            beneficiaryDetail.setId(beneficiaryarray.getString("id"));
                            beneficiaryDetail.setName(beneficiaryarray.getString("name"));
                            beneficiaryDetail.setMobile(beneficiaryarray.getString("mobile"));
                            beneficiaryDetail.setAccount(beneficiaryarray.getString("account"));
                            beneficiaryDetail.setBank(beneficiaryarray.getString("bank"));

                            beneficiaryDetail.setIfsc(beneficiaryarray.getString("ifsc"));
                            beneficiaryDetail.setStatus(beneficiaryarray.getString("status"));
                            beneficiaryDetail.setImps(beneficiaryarray.getString("imps"));
                            beneficiaryDetail.setLast_success_date(beneficiaryarray.getString("last_success_date"));
                            beneficiaryDetail.setLast_success_name(beneficiaryarray.getString("last_success_name"));
                            beneficiaryDetail.setLast_success_imps(beneficiaryarray.getString("last_success_imps"));
                            beneficiaryDetail.setResponse(beneficiaryarray.toString());

                            listview.add(beneficiaryDetail);
                            // Appends one entry to the shared list; earlier entries remain.
                            IPayConstant.IPAY_BENEFICIARYDETAIL.addAll(listview);
                        }
                        requestListener.onStatus("ADD", beneficiarystatus);
                    }else{
                        requestListener.onStatus("ADD", beneficiarymsg);
                    }

                }else{
                    // Any statuscode other than TXN is passed through with its status, and the
                    // remitter id is not saved.
                    requestListener.onStatus(statuscode, status);
                }

            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // Only TAG and the exception class name are recorded.
            Exception ex = new Exception(TAG + " " + e.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(ex);
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
