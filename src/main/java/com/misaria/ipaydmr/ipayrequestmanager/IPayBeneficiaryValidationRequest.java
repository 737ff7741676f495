/*
 * Queries the remitter behind a parameter map and, on success, turns the reply into three lists
 * (beneficiaries, remitter limits, registration fields), publishes them to static IPayConstant
 * fields and stores the remitter in the session. getInstance makes one instance that owns the
 * shared Volley queue and the session; serverRequest records the listener and queues the request,
 * and Volley answers through onResponse or onErrorResponse. The listener then learns the outcome
 * as TXN0 for a parsed TXN reply, ELSE for any other or empty reply, or ERROR for network and
 * parsing failures. Screens are expected to read the IPayConstant lists after TXN0.
 */
package com.misaria.ipaydmr.ipayrequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.ipaydmr.model.IPayBeneficiaryDetail;
import com.misaria.ipaydmr.model.IPayRegistrationFields;
import com.misaria.ipaydmr.model.IPayRemitterLimit;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.misaria.config.AppConfig.ERROR;
import static com.misaria.config.AppConfig.ERROR404;
import static com.misaria.config.AppConfig.ERROR500;
import static com.misaria.config.AppConfig.ERROR503;
import static com.misaria.config.AppConfig.ERROR504;
import static com.misaria.config.AppConfig.LOG;
import static com.misaria.ipaydmr.utils.IPayConstant.IPAY_BENEFICIARYDETAIL;
import static com.misaria.ipaydmr.utils.IPayConstant.IPAY_REGISTRATIONFIELDS;
import static com.misaria.ipaydmr.utils.IPayConstant.IPAY_REMITTERLIMIT;

public class IPayBeneficiaryValidationRequest implements Response.Listener<String>,Response.ErrorListener {

    public static final String TAG = "IPayBeneficiaryValidationRequest";
    /**
     * Built once by getInstance, which also sets the static session used both by each request and
     * by setRemitter in onResponse.
     */
    public static IPayBeneficiaryValidationRequest mInstance;
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;

    /**
     * Rebuilt on every response and copied to IPayConstant only on the TXN path, so after an ERROR
     * these fields and the shared lists can differ.
     */
    public List<IPayBeneficiaryDetail> listview;
    public List<IPayRemitterLimit> listview_remitter_limit;
    public List<IPayRegistrationFields> listview_ipayRegistrationFields;


    public IPayBeneficiaryValidationRequest(Context context) {
        mContext= context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }


    /**
     * The application context keeps the singleton from holding an Activity; the context of later
     * calls is ignored.
     */
    public static IPayBeneficiaryValidationRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayBeneficiaryValidationRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> jsonValue) {
        // One listener field serves all calls, so an answer goes to the listener passed most
        // recently.
        this.requestListener = requestListener;
        CustomStringVolleyRequest jsonObjectRequest=new CustomStringVolleyRequest(session,url,jsonValue,this,this);
        if (LOG) {
            Log.e(TAG, url.toString()+jsonValue.toString());
        }

        paramsval = url.toString()+jsonValue.toString();
        // 300000 ms timeout and one retry; with multiplier 1.0 Volley extends the retry's timeout
        // to 300000 + 300000 = 600000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * URL plus parameters of the last call as one string; "blank" until serverRequest runs.
     */
    public String paramsval = "blank";

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            NetworkResponse networkResponse = volleyError.networkResponse;
            // With no HTTP response, such as a timeout, the listener gets the generic ERROR.
            if (networkResponse != null && networkResponse.data != null) {
                // Only four status codes get their own messages; for instance 502 falls to the
                // default ERROR.
                switch (networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", ERROR404);
                        break;
                    case 500:
                        requestListener.onStatus("ERROR", ERROR500);
                        break;
                    case 503:
                        requestListener.onStatus("ERROR", ERROR503);
                        break;
                    case 504:
                        requestListener.onStatus("ERROR", ERROR504);
                        break;
                    default:
                        requestListener.onStatus("ERROR", ERROR);
                        break;
                }

                if (LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", ERROR);
        }
        // Recorded after the listener call on every error path, using only the error's text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(volleyError.toString()));
    }

    @Override
    public void onResponse( String response) {

        try {
            // New lists each time, so the beneficiaries of an earlier reply never mix with the
            // current one.
            listview = new ArrayList<>();
            listview_remitter_limit = new ArrayList<>();
            listview_ipayRegistrationFields = new ArrayList<>();

            // The body is parsed after the emptiness check, so "", "null" or "[]" end as ELSE.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonResponse = new JSONObject(response);
                String statuscode = jsonResponse.getString("statuscode");
                String msg = jsonResponse.getString("status");
                jsonResponse.getString("actcode");
                if (statuscode.equals("TXN") ) {

                    JSONObject data =  new JSONObject(jsonResponse.getString("data"));
                    // Both data and remitter are read as text and parsed again, so they may arrive
                    // as nested objects or as JSON strings.
                    JSONObject remitter =  new JSONObject(data.getString("remitter"));

                    String is_verified = remitter.getString("is_verified");
                    String id = remitter.getString("id");

                    // Any value other than "0", such as "1", counts as verified and takes the full
                    // parse; "0" skips all three arrays, leaving the lists empty.
                    if(!is_verified.equals("0")) {
                        String name = remitter.getString("name");
                        String mobile = remitter.getString("mobile");
                        String address = remitter.getString("address");
                        String pincode = remitter.getString("pincode");
                        String city = remitter.getString("city");
                        String state = remitter.getString("state");
                        String kycstatus = remitter.getString("kycstatus");
                        String kycdocs = remitter.getString("kycdocs");
                        String consumedlimit = remitter.getString("consumedlimit");
                        String remaininglimit = remitter.getString("remaininglimit");
                        String perm_txn_limit = remitter.getString("perm_txn_limit");
                        String firstname = remitter.getString("firstname");
                        String lastname = remitter.getString("lastname");

                        // One IPayBeneficiaryDetail per array element, in server order; the raw
                        // element text is kept in setResponse so later code can read fields not
                        // copied here.
                        JSONArray jsonArray = new JSONArray(data.getString("beneficiary"));

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);

                            IPayBeneficiaryDetail beneficiaryDetail = new IPayBeneficiaryDetail();

                            beneficiaryDetail.setId(object.getString("id"));
                            beneficiaryDetail.setName(object.getString("name"));
                            beneficiaryDetail.setMobile(object.getString("mobile"));
                            beneficiaryDetail.setAccount(object.getString("account"));
                            beneficiaryDetail.setBank(object.getString("bank"));
                            beneficiaryDetail.setIfsc(object.getString("ifsc"));
                            beneficiaryDetail.setStatus(object.getString("status"));
                            beneficiaryDetail.setImps(object.getString("imps"));
                            beneficiaryDetail.setLast_success_date(object.getString("last_success_date"));
                            beneficiaryDetail.setLast_success_name(object.getString("last_success_name"));
                            beneficiaryDetail.setLast_success_imps(object.getString("last_success_imps"));
                            beneficiaryDetail.setResponse(object.toString());

                            listview.add(beneficiaryDetail);
                        }
                        // Each limit entry needs code, status, mode and limit; a single missing
                        // key aborts the whole reply to ERROR.
                        JSONArray jsonArraylimit = new JSONArray(data.getString("remitter_limit"));

                        for (int j = 0; j < jsonArraylimit.length(); j++) {
                            JSONObject object = jsonArraylimit.getJSONObject(j);

                            IPayRemitterLimit remitterLimit = new IPayRemitterLimit();

                            remitterLimit.setCode(object.getString("code"));
                            remitterLimit.setStatus(object.getString("status"));

                            // mode and limit are nested objects read as text and reparsed, giving
                            // IMPS/NEFT flags and total, consumed and remaining amounts as
                            // strings.
                            JSONObject mode = new JSONObject(object.getString("mode"));
                            IPayRemitterLimit.Mode mode1 = new IPayRemitterLimit.Mode();
                            mode1.setImps(mode.getString("imps"));
                            mode1.setNeft(mode.getString("neft"));
                            remitterLimit.setMode(mode1);

                            JSONObject limit = new JSONObject(object.getString("limit"));
                            IPayRemitterLimit.Limit limit1 = new IPayRemitterLimit.Limit();
                            limit1.setTotal(limit.getString("total"));
                            limit1.setConsumed(limit.getString("consumed"));
                            limit1.setRemaining(limit.getString("remaining"));
                            remitterLimit.setLimit(limit1);

                            listview_remitter_limit.add(remitterLimit);
                        }
                        // Unlike beneficiary and remitter_limit, registrationfields is read from
                        // the top-level reply, not from data.
                        JSONArray jsonArrayregfields = new JSONArray(jsonResponse.getString("registrationfields"));

                        for (int k = 0; k < jsonArrayregfields.length(); k++) {
                            JSONObject object = jsonArrayregfields.getJSONObject(k);

                            IPayRegistrationFields registrationFields = new IPayRegistrationFields();

                            registrationFields.setName(object.getString("name"));
                            registrationFields.setTitle(object.getString("title"));
                            registrationFields.setType(object.getString("type"));
                            // getBoolean and getInt throw if a value cannot be read as a boolean
                            // or number, which sends the reply to ERROR before the session is
                            // touched.
                            registrationFields.setIsmandatory(object.getBoolean("ismandatory"));
                            registrationFields.setMinlength(object.getInt("minlength"));
                            registrationFields.setMaxlength(object.getInt("maxlength"));
                            registrationFields.setValueformat(object.getString("valueformat"));
                            registrationFields.setDefaultvalue(object.getString("defaultvalue"));
                            registrationFields.setEnabled(object.getBoolean("enabled"));
                            registrationFields.setParametername(object.getString("parametername"));
                            registrationFields.setValidationregex(object.getString("validationregex"));

                            listview_ipayRegistrationFields.add(registrationFields);


                        }

                        // Called only after all three arrays parsed, so a failure in any field
                        // leaves the stored remitter as it was.
                        session.setRemitter(id, name, mobile, address, pincode, city, state, kycstatus, kycdocs, consumedlimit, remaininglimit, is_verified, perm_txn_limit, firstname, lastname);
                    }else{
                        // Unverified remitter: store only the id with KYC marked as required
                        session.setRemitter(id, "", "", "", "", "", "", "0", "REQUIRED", "0", "0", is_verified, "", "", "");
                    }
                    // The shared lists are replaced only here; for an unverified remitter they
                    // become the three empty lists.
                    IPAY_BENEFICIARYDETAIL = listview;
                    IPAY_REMITTERLIMIT = listview_remitter_limit;
                    IPAY_REGISTRATIONFIELDS = listview_ipayRegistrationFields;

                    // TXN0 tells the caller the session and the shared lists are now current.
                    requestListener.onStatus("TXN0",msg);

                } else {
                    // Any statuscode other than TXN reaches the listener as ELSE with the server's
                    // own message, leaving the session and shared lists unchanged.
                    requestListener.onStatus("ELSE",msg);
                }
            }else{
                requestListener.onStatus("ELSE","Server not Responding!");
            }
        } catch (Exception e) {
            // Parsing failures anywhere above end here, after any fields already set on this
            // object but before session and shared lists change.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));
            if (LOG) {
                Log.e(TAG, e.toString());
            }
        }
        // The full response is logged after handling, only when LOG is set.
        if (LOG) {
            Log.e(TAG, "Response  :: " + response);
        }

    }

}
