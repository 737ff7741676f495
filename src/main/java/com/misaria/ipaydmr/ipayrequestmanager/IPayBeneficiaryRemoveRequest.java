/*
 * Asks the server to remove a beneficiary and tells a RequestListener whether an OTP step follows.
 * One shared instance from getInstance stores the caller's listener in a field and queues a Volley
 * request answered by its own onResponse or onErrorResponse, so each reply reaches the listener of
 * the latest serverRequest call. onResponse reduces a reply to one of three reports, chosen from
 * its statuscode and the otp flag in data: SEND with the OTP reference, "0" with the status text,
 * or the statuscode and status as received. HTTP failures map to AppConfig messages, and every
 * error is recorded to Crashlytics.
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
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.rbldmr.model.QueryRegistration;

import java.util.Map;

import org.json.JSONObject;

public class IPayBeneficiaryRemoveRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = IPayBeneficiaryRemoveRequest.class.getSimpleName();
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * The one shared instance, created on the first getInstance call together with the static
     * session.
     */
    public static IPayBeneficiaryRemoveRequest mInstance;
    public RequestListener requestListener;
    public QueryRegistration queryRegistration;
    public static SessionManager session;
    /**
     * Url and parameter text of the latest serverRequest call only; it reads "blank" until the
     * first call.
     */
    public String paramsval = "blank";

    public IPayBeneficiaryRemoveRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static IPayBeneficiaryRemoveRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayBeneficiaryRemoveRequest(context.getApplicationContext());
            // session is static and set only here, so requests expect getInstance to have run
            // first.
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> jsonValue) {
        this.requestListener = requestListener;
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
            // Known status codes map to their own messages. A timeout or lost connection, with no
            // response body, is reported as a generic ERROR.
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

        // Every error, with or without a response, is recorded using its toString after the
        // listener has been told.
        Exception ex = new Exception(volleyError.toString());
        FirebaseCrashlytics.getInstance().recordException(ex);
    }

    @Override
    public void onResponse(String response) {
        try {
            queryRegistration = new QueryRegistration();
            JSONObject jsonObj = new JSONObject(response);
            if (!response.equals("") && !response.equals("null") && !response.equals("[]")) {
                // A missing statuscode or status makes getString throw, which ends in the generic
                // ERROR report.
                String statuscode = jsonObj.getString("statuscode");
                String status = jsonObj.getString("status");

                // data, otp and otpReference are read before statuscode is checked. A missing
                // data block, otp or otpReference reads as empty, so the reply keeps its own
                // statuscode.
                JSONObject dataarray = jsonObj.isNull("data") ? new JSONObject() : new JSONObject(jsonObj.getString("data"));
                String otp = dataarray.optString("otp");
                String otpref = dataarray.optString("otpReference");
                // OTP and TXN are treated alike, so only otp decides. Example:
                // {"statuscode":"OTP","status":"sent","data":{"otp":"1","otpReference":"77"}}
                // reports ("SEND","77"), and the same reply with otp "0" reports ("0","sent").
                if (statuscode.equals("OTP") && otp.equals("1")) {
                    requestListener.onStatus("SEND",otpref);
                } else if(statuscode.equals("TXN") && otp.equals("1")){
                    requestListener.onStatus("SEND",otpref);
                }else if (statuscode.equals("OTP") && otp.equals("0")) {
                    requestListener.onStatus("0",status);
                } else if(statuscode.equals("TXN") && otp.equals("0")){
                    requestListener.onStatus("0",status);
                }else{
                    // Reached for any other statuscode, or when otp is neither "1" nor "0",
                    // including the empty value read when data lacks otp.
                    requestListener.onStatus(statuscode,status);
                }

            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR","Something wrong happening!!");
            // Only TAG and the exception class name are recorded, not the reply.
            Exception ex = new Exception(TAG + " " + e.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(ex);
            if(AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if(AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
