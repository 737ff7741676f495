/*
 * Fetches a remitter's record and turns the JSON reply into session data, shared lists in
 * IPayConstant, and one status callback. serverRequest queues a CustomStringVolleyRequest whose
 * wrapper listeners put the caller's listener back into the shared requestListener field before
 * handing the reply to onResponse or onErrorResponse. For statuscode TXN, the remitter fields go
 * to SessionManager.setRemitter; for a verified remitter, the beneficiaries, remitter limits and
 * registration fields are also parsed into lists. RNF parses only the registration fields.
 * getInstance sets the static session that every request uses.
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
import com.misaria.ipaydmr.model.IPayRegistrationFields;
import com.misaria.ipaydmr.model.IPayRemitterLimit;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IPayRemitterDetailsRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = IPayRemitterDetailsRequest.class.getSimpleName();
    public String paramsval="blank";
    /**
     * Beneficiaries from the last TXN reply for a verified remitter. The field gets a new list on
     * every reply and is assigned to IPayConstant.IPAY_BENEFICIARYDETAIL.
     */
    public List<IPayBeneficiaryDetail> listview;
    /**
     * Per-code limits from the remitter_limit array, each holding an imps/neft mode and total,
     * consumed and remaining amounts.
     */
    public List<IPayRemitterLimit> listview_remitter_limit;
    /**
     * Field definitions from the top-level registrationfields array. The list is filled for a
     * verified TXN reply or for an RNF reply.
     */
    public List<IPayRegistrationFields> listview_ipayRegistrationFields;

    public static IPayRemitterDetailsRequest mInstance;
    public Context mContext;
    public static SessionManager session;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;

    public IPayRemitterDetailsRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call builds the instance and the static session from the application context;
     * later calls return that same instance.
     */
    public static IPayRemitterDetailsRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayRemitterDetailsRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener _requestListener, String url, Map<String, String> params)  {
        // One listener field on the shared instance; each request sets its own listener back
        // into it before its reply is handled.
        requestListener = _requestListener;
        final RequestListener listener = _requestListener;
        Request request = new CustomStringVolleyRequest(session, url, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestListener = listener;
                // Delegating to the outer methods keeps one copy of the parsing and the HTTP error
                // mapping for queued replies.
                IPayRemitterDetailsRequest.this.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestListener = listener;
                IPayRemitterDetailsRequest.this.onErrorResponse(error);
            }
        });
        if (AppConfig.LOG) { Log.e(TAG, url.toString() + params.toString()); }
        paramsval =url.toString() + params.toString();
        // With Volley's default of one retry and a backoff multiplier of 1, the first attempt
        // waits up to 300000 ms and the retry up to 600000 ms. The server may therefore see the
        // lookup twice.
        request.setRetryPolicy(new DefaultRetryPolicy(300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Timeouts and lost connections carry no network response and are reported as a
            // generic error.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // 404, 500, 503 and 504 each select their own AppConfig message; any other status
                // gets AppConfig.ERROR.
                switch (error.networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        break;
                    case 500:
                        requestListener.onStatus("ERROR",AppConfig.ERROR500);
                        break;
                    case 503:
                        requestListener.onStatus("ERROR",AppConfig.ERROR503);
                        break;
                    case 504:
                        requestListener.onStatus("ERROR",AppConfig.ERROR504);
                        break;
                    default:
                        requestListener.onStatus("ERROR",AppConfig.ERROR);
                        break;
                }
                if (AppConfig.LOG) { Log.e(TAG, "onErrorResponse  :: " + error.getMessage()); }
            } else {
                requestListener.onStatus("ERROR",AppConfig.ERROR);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            requestListener.onStatus("ERROR",AppConfig.ERROR);
        }
        // Logged for every error, without the URL or parameters.
        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));

    }

    @Override
    public void onResponse(String response) {
        try {
            // Each reply gets new lists. If a reply fails partway, these fields are left partly
            // filled, while IPayConstant still holds the lists from the last reply that got
            // through.
            listview = new ArrayList<>();
            listview_remitter_limit = new ArrayList<>();
            listview_ipayRegistrationFields = new ArrayList<>();
            // Bodies of "", "null" or "[]" are reported by the else branch.
            if (!response.equals("null")
                    && !response.equals("")
                    && !response.equals("[]")){
                JSONObject jsonObject = new JSONObject(response);
                String statuscode = jsonObject.getString("statuscode");
                String status = jsonObject.getString("status");
                // actcode is read for every non-empty reply, so a reply without it, even an RNF
                // one, throws and ends as ERROR.
                String actcode = jsonObject.getString("actcode");
                if(statuscode.equals("TXN")){
                    // data is read as text and then parsed. getString returns the JSON text of a
                    // nested object, so this accepts data either as an object or as a JSON-encoded
                    // string, and the same holds for remitter and the arrays below.
                    JSONObject jsondata = new JSONObject(jsonObject.getString("data"));
                        JSONObject remitter = new JSONObject(jsondata.getString("remitter"));
                        String is_verified = remitter.getString("is_verified");
                        String remitterID = remitter.getString("id");
                        // An unverified remitter ("0") stores only its id, with kycstatus "0",
                        // kycdocs "REQUIRED", both limits "0" and every other field empty.
                        // Beneficiaries, limits and registration fields are not parsed, so the
                        // three lists published below are empty.
                        if(is_verified.equals("0")){
                            session.setRemitter(remitterID,"",
                                    "","",
                                    "","",
                                    "","0",
                                    "REQUIRED","0",
                                    "0",is_verified,"",
                                    "","");
                        }else {
                            // Every key read here is required. A missing key throws before
                            // setRemitter runs, so the session keeps its earlier remitter data.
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
                            String remitter_perm_txn_limit = remitter.getString("perm_txn_limit");
                            String firstname = remitter.getString("firstname");
                            String lastname = remitter.getString("lastname");

                            JSONArray jsonArray = new JSONArray(jsondata.getString("beneficiary"));
                            // Each beneficiary keeps its raw JSON through setResponse, alongside
                            // the parsed fields.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                IPayBeneficiaryDetail bool = new IPayBeneficiaryDetail();
                                bool.setId(obj.getString("id"));
                                bool.setName(obj.getString("name"));
                                bool.setMobile(obj.getString("mobile"));
                                bool.setAccount(obj.getString("account"));
                                bool.setBank(obj.getString("bank"));
                                bool.setIfsc(obj.getString("ifsc"));
                                bool.setStatus(obj.getString("status"));
                                bool.setImps(obj.getString("imps"));
                                bool.setLast_success_date(obj.getString("last_success_date"));
                                bool.setLast_success_name(obj.getString("last_success_name"));
                                bool.setLast_success_imps(obj.getString("last_success_imps"));
                                bool.setResponse(obj.toString());
                                listview.add(bool);
                            }

                            JSONArray remitter_limit_arrayobject = new JSONArray(jsondata.getString("remitter_limit"));
                            for (int i = 0; i < remitter_limit_arrayobject.length(); i++) {
                                JSONObject obj = remitter_limit_arrayobject.getJSONObject(i);
                                IPayRemitterLimit lim = new IPayRemitterLimit();
                                lim.setCode(obj.getString("code"));
                                lim.setStatus(obj.getString("status"));
                                // mode and limit are nested objects, read as text and then parsed.
                                // Example:
                                // {"mode":{"imps":"1","neft":"0"},"limit":{"total":"25000","consumed":"5000","remaining":"20000"}}
                                // gives a Limit whose remaining is "20000".
                                JSONObject mode = new JSONObject(obj.getString("mode"));
                                IPayRemitterLimit.Mode m = new IPayRemitterLimit.Mode();
                                m.setImps(mode.getString("imps"));
                                m.setNeft(mode.getString("neft"));
                                lim.setMode(m);
                                JSONObject limits = new JSONObject(obj.getString("limit"));
                                IPayRemitterLimit.Limit li = new IPayRemitterLimit.Limit();
                                li.setTotal(limits.getString("total"));
                                li.setConsumed(limits.getString("consumed"));
                                li.setRemaining(limits.getString("remaining"));
                                lim.setLimit(li);
                                listview_remitter_limit.add(lim);
                            }

                            //registration fields
                            JSONArray registrationfieldsobject = new JSONArray(jsonObject.getString("registrationfields"));
                            // This array comes from the top level of the reply, not from data.
                            // getBoolean and getInt throw when a value cannot be read as that
                            // type.
                            for (int i = 0; i < registrationfieldsobject.length(); i++) {
                                JSONObject obj = registrationfieldsobject.getJSONObject(i);
                                IPayRegistrationFields bool = new IPayRegistrationFields();
                                bool.setName(obj.getString("name"));
                                bool.setTitle(obj.getString("title"));
                                bool.setType(obj.getString("type"));
                                bool.setIsmandatory(obj.getBoolean("ismandatory"));
                                bool.setMinlength(obj.getInt("minlength"));
                                bool.setMaxlength(obj.getInt("maxlength"));
                                bool.setValueformat(obj.getString("valueformat"));
                                bool.setDefaultvalue(obj.getString("defaultvalue"));
                                bool.setEnabled(obj.getBoolean("enabled"));
                                bool.setParametername(obj.getString("parametername"));
                                bool.setValidationregex(obj.getString("validationregex"));
                                listview_ipayRegistrationFields.add(bool);
                            }

                            // This runs only after all three arrays have parsed, so for a verified
                            // remitter the session changes only when the whole reply was read.
                            session.setRemitter(remitterID,name,mobile,address,pincode,city,state,kycstatus,
                                    kycdocs,consumedlimit,remaininglimit,is_verified,remitter_perm_txn_limit,firstname,lastname);
                        }


                    // The statics are pointed at new lists, not cleared in place, so code that
                    // already holds an earlier list keeps its old contents.
                    IPayConstant.IPAY_BENEFICIARYDETAIL = listview;
                    IPayConstant.IPAY_REMITTERLIMIT = listview_remitter_limit;
                    IPayConstant.IPAY_REGISTRATIONFIELDS = listview_ipayRegistrationFields;
                    // An actcode of IRN is passed on as its own status; any other actcode reports
                    // TXN. Example: statuscode TXN with actcode IRN gives onStatus("IRN", status).
                    if(actcode.equals("IRN")){
                        requestListener.onStatus("IRN",status);
                    }else{
                        requestListener.onStatus("TXN",status);
                    }
                }else if(statuscode.equals("RNF")){

                    // RNF updates only the registration fields. The beneficiary and limit statics
                    // keep what they held before, and the session is not touched.
                    JSONArray registrationfieldsobject = new JSONArray(jsonObject.getString("registrationfields"));
                    for (int i = 0; i < registrationfieldsobject.length(); i++) {
                        JSONObject obj = registrationfieldsobject.getJSONObject(i);
                        IPayRegistrationFields bool = new IPayRegistrationFields();
                        bool.setName(obj.getString("name"));
                        bool.setTitle(obj.getString("title"));
                        bool.setType(obj.getString("type"));
                        bool.setIsmandatory(obj.getBoolean("ismandatory"));
                        bool.setMinlength(obj.getInt("minlength"));
                        bool.setMaxlength(obj.getInt("maxlength"));
                        bool.setValueformat(obj.getString("valueformat"));
                        bool.setDefaultvalue(obj.getString("defaultvalue"));
                        bool.setEnabled(obj.getBoolean("enabled"));
                        bool.setParametername(obj.getString("parametername"));
                        bool.setValidationregex(obj.getString("validationregex"));
                        listview_ipayRegistrationFields.add(bool);
                    }
                    IPayConstant.IPAY_REGISTRATIONFIELDS = listview_ipayRegistrationFields;
                    requestListener.onStatus("RNF",status);
                }else{
                    // Any other statuscode is reported under the fixed code ELSE, together with
                    // the server's status text.
                    requestListener.onStatus("ELSE",status);
                }
            }else{
                requestListener.onStatus("ELSE","Server not Responding!");
            }

        }catch (Exception e){
            requestListener.onStatus("ERROR","Something wrong happening!!");
            // Only the tag and the exception class name reach Crashlytics, not the body.
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG +" "+ e.getClass().getSimpleName()));
            if (AppConfig.LOG) { Log.e(TAG, e.toString()); }
        }
        // This is reached after every path, so the raw reply is logged whenever logging is on.
        if (AppConfig.LOG) { Log.e(TAG, "Response  :: " + response); }
    }


}
