/*
 * Posts a request whose reply carries a transaction reference, an acknowledgement number and a
 * beneficiary code, and turns every outcome into a code for the caller's RequestListener. The
 * codes are BR0 on ResponseCode "0", after the numbers are stored in
 * RBLConstant.BENEFICIARYREGISTRATION; BR1 for any other code; ELSE for a body of "null", "" or
 * "[]"; and ERROR for parse failures or HTTP errors. The reply's session id is saved to
 * SessionManager for both BR0 and BR1. The listener sits in one field set by serverRequest on the
 * shared singleton, so if a second request is made before the first answers, the first answer goes
 * to the newer listener.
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
import com.misaria.rbldmr.model.BeneficiaryRegistration;
import com.misaria.rbldmr.utils.RBLConstant;

import java.util.Map;

import org.json.JSONObject;

public class RBLBeneficiaryRegistrationRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = RBLBeneficiaryRegistrationRequest.class.getSimpleName();
    /**
     * Built once by getInstance, which also fills the static session; an instance created only
     * through the public constructor leaves session unset.
     */
    public static RBLBeneficiaryRegistrationRequest mInstance = null;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public Context mContext;
    public RequestListener requestListener;
    public BeneficiaryRegistration beneficiaryRegistration;
    /**
     * Route and parameters of the latest request, prefixed to the Crashlytics report when a
     * response cannot be parsed.
     */
    public String paramsval = "blank";

    public RBLBeneficiaryRegistrationRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static RBLBeneficiaryRegistrationRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RBLBeneficiaryRegistrationRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String route, Map<String, String> params) {

        requestListener = listener;
        // The shared session goes into the request, and this object serves as both the success and
        // the error callback.
        Request<String> request = new CustomStringVolleyRequest(session, route, params, this, this);

        if (AppConfig.LOG) {
            Log.e(TAG, route.toString() + params.toString());
        }
        paramsval = route.toString() + params.toString();
        // A 300000 ms timeout with Volley's default retry count; the 1f multiplier doubles the
        // timeout for the retry.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));

        mRequestQueue.add(request);
    }

    /**
     * If any statement in the switch throws, including the listener's own onStatus, the catch
     * calls onStatus once more with AppConfig.ERROR.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

        try {
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
                // 503, 404, 500 and 504 each get their own message; any other status gets
                // AppConfig.ERROR. All of them report code "ERROR". Without a network response,
                // for example on a timeout, AppConfig.ERROR is reported.
                switch (networkResponse.statusCode) {
                    case 503:
                        requestListener.onStatus("ERROR", AppConfig.ERROR503);
                        if (AppConfig.LOG) {
                            Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                        }
                        break;
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        if (AppConfig.LOG) {
                            Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                        }
                        break;
                    case 500:
                        requestListener.onStatus("ERROR", AppConfig.ERROR500);
                        if (AppConfig.LOG) {
                            Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                        }
                        break;
                    case 504:
                        requestListener.onStatus("ERROR", AppConfig.ERROR504);
                        if (AppConfig.LOG) {
                            Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                        }
                        break;

                    default:
                        requestListener.onStatus("ERROR", AppConfig.ERROR);
                        if (AppConfig.LOG) {
                            Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                        }
                        break;
                }

            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Every transport error is recorded, whether or not the listener was told.
        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));

    }

    @Override
    public void onResponse(String response) {

        try {
            beneficiaryRegistration = new BeneficiaryRegistration();
            // These three bodies are answered with ELSE before any parsing.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject obj = new JSONObject(response);

                // ResponseCode, SessionID and ResponseMessage are required; if one is missing,
                // getString throws and the listener gets ERROR with a fixed message instead.
                String ResponseCode = obj.getString("ResponseCode");
                String SessionID = obj.getString("SessionID");
                String ResponseMessage = obj.getString("ResponseMessage");

                // Only code "0" fills and publishes the model; otherwise the empty model built
                // above is dropped.
                if (ResponseCode.equals("0")) {

                    beneficiaryRegistration.setTransactionRefNo(obj.getString("TransactionRefNo"));
                    beneficiaryRegistration.setAckNo(obj.getString("AckNo"));
                    beneficiaryRegistration.setBeneficiaryCode(obj.getString("BeneficiaryCode"));

                    // The session id is saved before the listener runs, so it is already in
                    // SessionManager when onStatus is called.
                    session.setRBLSession(SessionID);

                    // Set before the BR0 callback so the listener can read the new beneficiary
                    // code from RBLConstant.
                    RBLConstant.BENEFICIARYREGISTRATION = beneficiaryRegistration;

                    requestListener.onStatus("BR0", ResponseMessage);
                } else {
                    // A rejected registration still refreshes the stored session id.
                    session.setRBLSession(SessionID);
                    requestListener.onStatus("BR1", ResponseMessage);
                }
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {

            // Reached for malformed JSON or missing keys; the caller sees a fixed message, while
            // Crashlytics receives the request text and the raw body.
            requestListener.onStatus("ERROR", "Something wrong happening!!");

            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

}
