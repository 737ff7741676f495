/*
 * Sends verification requests through a Volley queue and routes each reply back to a caller's
 * RequestListener. getInstance keeps one application-context instance and creates the static
 * SessionManager. serverRequest then builds a fresh VerificationRequest per call as the Volley
 * listener, so each request carries its own requestListener and TYPE. On success, onResponse
 * stores the raw response in the session through a setter chosen by TYPE. Failures, empty bodies
 * and parse errors report a status and message to the listener and are recorded in Crashlytics.
 */
package com.misaria.verificatation.request;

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

import java.util.Map;

import org.json.JSONObject;

public class VerificationRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "VerificationRequest";
    public Context mContext;
    /**
     * session is static and assigned only inside getInstance, so serverRequest and onResponse
     * depend on getInstance having run first.
     */
    public static VerificationRequest mInstance;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    public static SessionManager session;
    /**
     * Overwritten on each handler with the URL plus the params text; the default "blank" remains
     * on instances that never sent a request.
     */
    public String paramsval = "blank";
    /**
     * Request code from the caller; onResponse matches it against "600" to "608" and "701" to
     * "708" to choose the session setter.
     */
    public String TYPE = "";

    /**
     * @param context of the Activity or Application
     */
    public VerificationRequest(Context context) {
        mContext = context;
        // The queue comes from CustomVolleyRequestQueue.getInstance for the given context.
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    /**
     * @param _context of the Activity or Application
     * @return instance of VerificationRequest
     */
    public static VerificationRequest getInstance(Context _context) {
        if (mInstance == null) {
            // The application context is used so the kept instance does not hold an Activity.
            mInstance = new VerificationRequest(_context.getApplicationContext());
            session = new SessionManager(_context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * @param _requestListener RequestListener
     * @param url              url
     * @param params           params
     * @param type             type
     */
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params, String type) {
        // A new handler per call keeps requestListener and TYPE apart for overlapping requests. It
        // is passed as both success and error listener, so the callbacks run on the handler, not
        // on this instance.
        VerificationRequest handler = new VerificationRequest(mContext);
        handler.requestListener = _requestListener;
        handler.TYPE = type;
        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, params, handler, handler);

        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        // Stored on the handler, not on this instance.
        handler.paramsval = url.toString() + params.toString();

        // Each attempt may take up to 300000 ms (five minutes), with Volley's default retry count
        // and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(stringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every Volley error reports status "ERROR" with the same connection message. The error
        // text is logged only when AppConfig.LOG is set, but it is always sent to Crashlytics
        // tagged with TYPE.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
      FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + TYPE + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {

        try {
            // Bodies of "null", "" or "[]" take the "ELSE" path. Any other body must be a JSON
            // object with string fields statuscode and status; otherwise the parser throws and the
            // catch reports "ERROR".
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonResponse = new JSONObject(response);
                String status = jsonResponse.getString("statuscode");
                String message = jsonResponse.getString("status");

                // Case-sensitive match. A non-success code is passed on as the status: statuscode
                // "FAILED" with status "Invalid" gives onStatus("FAILED", "Invalid").
                if (status.equals("SUCCESS")) {

                    // Each setter stores the whole raw response string. An unknown TYPE stores
                    // nothing but still reports success below.
                    if (TYPE.equals("600")) {
                        session.setAadhaarSendOtp(response);
                    } else if (TYPE.equals("601")) {
                        session.setAadhaarOtpVerify(response);
                    } else if (TYPE.equals("602")) {
                        session.setAadhaarDemoGraphic(response);
                    } else if (TYPE.equals("603")) {
                        session.setAadhaarPanVerify(response);
                    } else if (TYPE.equals("604")) {
                        session.setVoterIdVerify(response);
                    } else if (TYPE.equals("605")) {
                        session.setDriverLicVerify(response);
                    } else if (TYPE.equals("606")) {
                        session.setDinVerify(response);
                    } else if (TYPE.equals("607")) {
                        session.setCardBinVerify(response);
                    } else if (TYPE.equals("608")) {
                        session.setCompanyVerify(response);
                    } else if (TYPE.equals("701")) {
                        session.setCompanyName(response);
                    } else if (TYPE.equals("702")) {
                        session.setIFSCLookUp(response);
                    } else if (TYPE.equals("703")) {
                        session.setGSTbyPan(response);
                    } else if (TYPE.equals("704")) {
                        session.setUdyamVerify(response);
                    } else if (TYPE.equals("705")) {
                        session.setAccountVerify(response);
                    } else if (TYPE.equals("706")) {
                        session.setGstInVerify(response);
                    } else if (TYPE.equals("707")) {
                        session.setPanVerify(response);
                    } else if (TYPE.equals("708")) {
                        session.setRCDetails(response);
                    }
                    // On success the listener receives TYPE as the status, which tells the caller
                    // which request finished.
                    requestListener.onStatus(TYPE, message);
                } else {
                    requestListener.onStatus(status, message);
                }

            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
              FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + TYPE + " empty response"));
            }
        } catch (Exception e) {
            // This also catches exceptions thrown by the session setters or by the listener inside
            // the try. Only the exception class name is sent to Crashlytics.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
          FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + TYPE + " " + e.getClass().getSimpleName()));
        }
        // The raw response is logged after the listener has been called, on every path.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
