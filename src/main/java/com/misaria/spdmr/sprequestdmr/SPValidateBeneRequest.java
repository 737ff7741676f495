/*
 * Sends a request with the caller's parameters on the shared Volley queue and reports a status to
 * a RequestListener; on a SUCCESS reply it copies beneficiary and bank fields into a BeneDetails
 * that it stores in SPConstant.BENEDETAILS_SP. getInstance builds one application-wide instance
 * together with the static SessionManager that serverRequest passes into each request.
 * serverRequest also saves the listener and a URL-plus-key-names string in fields that the two
 * Volley callbacks read later. Volley then calls onResponse or onErrorResponse, and each one tells
 * the listener a status and may record a Crashlytics exception.
 */
package com.misaria.spdmr.sprequestdmr;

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
import com.misaria.spdmr.transfermodel.BeneDetails;
import com.misaria.spdmr.utils.SPConstant;

import java.util.Map;

import org.json.JSONObject;

public class SPValidateBeneRequest implements Response.Listener<String>,
        Response.ErrorListener {
    public static final String TAG = "SPValidateBeneRequest";
    public static SPValidateBeneRequest mInstance;
    /**
     * Set only by the first getInstance call, and serverRequest hands it to every request, so
     * getInstance must have run before serverRequest on an instance made with the constructor.
     */
    public static SessionManager session;
    /**
     * Holds the URL followed by the parameter key names of the latest request, without their
     * values, e.g. the URL then "[a, b]". It stays "blank" until the first serverRequest, and both
     * callbacks put it in crash reports.
     */
    public String paramsval="blank";
    /**
     * Replaced on every serverRequest, so a reply to an earlier request that arrives later is
     * reported to the newest listener.
     */
    public RequestListener requestListener;
    public RequestQueue mRequestQueue;
    public Context mContext;
    /**
     * Replaced with a fresh object at the start of every onResponse, before the reply text is
     * checked.
     */
    public BeneDetails beneDetails;

    public SPValidateBeneRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static SPValidateBeneRequest getInstance(Context context) {
        if (mInstance == null) {
            // Later calls reuse this first instance and ignore their own context argument.
            mInstance = new SPValidateBeneRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url,
                              Map<String, String> params) {

        this.requestListener = requestListener;
        // This object is both the success and the error listener, so Volley calls back into
        // onResponse or onErrorResponse below.
        Request<String> mStringRequest = new CustomStringVolleyRequest(session, url, params, this,
                this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.keySet().toString());
        }
        paramsval=url.toString() + params.keySet().toString();

        // The timeout is 300000 ms (5 minutes). On a timeout, Volley does not send the same
        // request again, so the paid account check is sent only once.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );
        mRequestQueue.add(mStringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // With no HTTP response, such as on a timeout or no connection, the listener gets the
            // generic ERROR status.
            if (networkResponse != null && networkResponse.data != null) {
                int statusCode = networkResponse.statusCode;
                // Only 404, 500, 503 and 504 get their own messages; any other code, e.g. 401,
                // falls to AppConfig.ERROR.
                if (statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (statusCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }

        } catch (Exception e) {
            // If a listener call above throws, it is caught here and the listener is called once
            // more with the generic error.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs on both branches after the listener is told, and records the request's URL and key
        // names together with the Volley error text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }


    @Override
    public void onResponse(String ret) {
        try {
            String status = "";

            beneDetails = new BeneDetails();
            // The literal texts "null", "" and "[]" count as no data, and the listener gets "ELSE"
            // with the raw text.
            if (ret.equals("null") || ret.equals("") || ret.equals("[]")) {
                requestListener.onStatus("ELSE", ret);
            } else {
                JSONObject jsonObject = new JSONObject(ret);

                // status and remark are both required: if either key is missing, getString throws
                // and control goes to the catch below.
                status = jsonObject.getString("status");
                String statusdesc = jsonObject.getString("remark");


                if (status.equals("SUCCESS")) {

                    String json = jsonObject.getString("json");
                    // org.json's getString turns a JSON null into the text "null", so a null
                    // section is skipped, while an absent key throws.
                    if (!json.equals("null")) {

                        JSONObject jsonObject_data = jsonObject.getJSONObject("json");
                        String mmoneyRemittance = jsonObject_data.getString("MoneyRemittance");
                        if (!mmoneyRemittance.equals("null")) {
                            JSONObject jsonObject_mmoneyRemittance = jsonObject_data.getJSONObject("MoneyRemittance");
                            beneDetails.setMessage(jsonObject_mmoneyRemittance.getString("Message"));
                        }

                        String mbeneficiary = jsonObject_data.getString("Beneficiary");
                        if (!mbeneficiary.equals("null")) {
                            JSONObject jsonObject_mbeneficiary = jsonObject_data.getJSONObject("Beneficiary");
                            beneDetails.setBeneficiaryName(jsonObject_mbeneficiary.getString("BeneficiaryName"));
                            beneDetails.setAccountNo(jsonObject_mbeneficiary.getString("AccountNo"));
                            beneDetails.setIFSC(jsonObject_mbeneficiary.getString("IFSC"));
                        }

                        String mbankDetail = jsonObject_data.getString("BankDetail");
                        if (!mbankDetail.equals("null")) {
                            JSONObject jsonObject_mbankDetail = jsonObject_data.getJSONObject("BankDetail");
                            beneDetails.setBankName(jsonObject_mbankDetail.getString("BankName"));
                            beneDetails.setBranchName(jsonObject_mbankDetail.getString("BranchName"));
                            beneDetails.setAddress(jsonObject_mbankDetail.getString("Address"));
                            beneDetails.setState(jsonObject_mbankDetail.getString("State"));
                            beneDetails.setCity(jsonObject_mbankDetail.getString("City"));
                        }

                    }

                    // This is stored even when "json" is null, and in that case the shared
                    // BENEDETAILS_SP becomes an empty BeneDetails.
                    SPConstant.BENEDETAILS_SP = beneDetails;

                    // Success is reported with the code "101" rather than the server's "SUCCESS";
                    // any other status is passed on unchanged with its remark.
                    requestListener.onStatus("101", statusdesc);

                } else {
                    requestListener.onStatus(status, statusdesc);
                }
            }

        } catch (Exception e) {
            // Any parse failure, such as a body that is not JSON or a missing nested key, gives
            // this fixed message and a crash report holding the raw reply.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+ret));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            // Runs after both the try and the catch, so with logging on every reply is logged,
            // whether it parsed or not.
            Log.e(TAG, "Response  :: " + ret);
        }
    }
}
