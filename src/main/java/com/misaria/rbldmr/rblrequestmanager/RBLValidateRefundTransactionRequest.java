/*
 * Sends a request through the shared Volley queue and turns the server's JSON reply into a status
 * key and message for the caller's RequestListener. serverRequest stores the listener and the
 * request text on the single shared instance. It then queues a CustomStringVolleyRequest with this
 * object as both the success and the error handler, so the reply returns to onResponse or
 * onErrorResponse on the same object. onResponse reads ResponseCode, ResponseMessage and an
 * optional SessionID, and saves a usable SessionID in the shared SessionManager. Every error
 * callback, and any reply that fails to parse, is recorded in Firebase Crashlytics with the saved
 * request text.
 */
package com.misaria.rbldmr.rblrequestmanager;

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

import java.util.Map;

import org.json.JSONObject;

public class RBLValidateRefundTransactionRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "RBLValidateRefundTransactionRequest";
    /**
     * Created lazily by getInstance and shared by all callers, so requestListener and paramsval
     * describe whichever request was sent last.
     */
    public static RBLValidateRefundTransactionRequest mInstance;
    /**
     * Static and set once, together with mInstance. It is handed to every
     * CustomStringVolleyRequest and receives SessionID updates from onResponse.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    public RequestQueue mRequestQueue;
    /**
     * Holds the latest request URL followed by the parameter map's text, for crash reports. It
     * stays "blank" until the first serverRequest call.
     */
    public String paramsval = "blank";
    public Context mContext;

    public RBLValidateRefundTransactionRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static RBLValidateRefundTransactionRequest getInstance(Context context) {
        if (mInstance == null) {
            // Both the instance and the SessionManager get the application context, so the
            // singleton holds no Activity. The context passed on later calls is ignored.
            mInstance = new RBLValidateRefundTransactionRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String request, Map<String, String> jsonObject) {
        requestListener = _requestListener;
        Request<String> postRequest = new CustomStringVolleyRequest(session, request, jsonObject, this, this);
        if (AppConfig.LOG)
            Log.e(TAG, request + jsonObject.toString());

        // Set before the request is queued, so either callback can attach it to a crash report.
        paramsval = request + jsonObject.toString();
        // 60 * 5000 = 300000 ms for the first attempt. With one retry and a backoff multiplier of
        // 1.0, Volley's DefaultRetryPolicy adds 300000 * 1.0, so the retry waits up to 600000 ms.
        int socketTimeout = 60 * 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        postRequest.setRetryPolicy(policy);
        mRequestQueue.add(postRequest);
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error
            // and the crash report below runs.
            if (networkResponse != null && networkResponse.data != null) {
                // Only 404, 500, 503 and 504 get their own AppConfig messages. Any other status
                // that has a body, such as 400 or 401, gets AppConfig.ERROR.
                switch (networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        break;

                    case 500:
                        requestListener.onStatus("ERROR", AppConfig.ERROR500);
                        break;

                    case 503:
                        requestListener.onStatus("ERROR", AppConfig.ERROR503);
                        break;

                    case 504:
                        requestListener.onStatus("ERROR", AppConfig.ERROR504);
                        break;

                    default:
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
        // Runs after every error, whichever branch the listener got, so each failed request is
        // recorded with its request text and the Volley error.
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        Exception exception = new Exception(paramsval + " " + error.toString());
        firebaseCrashlytics.recordException(exception);
    }

    @Override
    public void onResponse(String s) {
        try {
            String sessionid = "";
            // The literal bodies "null", "" and "[]" count as no answer and give "ELSE". Any other
            // body must parse as a JSON object, or the catch sends "ERROR".
            if (!s.equals("null") && !s.equals("") && !s.equals("[]")) {
                JSONObject jsonObject = new JSONObject(s);

                // SessionID is optional. When it is absent, sessionid stays empty and the stored
                // session is left alone.
                if (jsonObject.has("SessionID")) {
                    sessionid = jsonObject.getString("SessionID");
                }

                // Both keys are required: getString throws if either is missing, and the catch
                // turns that into an ERROR status.
                String responsecode = jsonObject.getString("ResponseCode");
                String responsemessage = jsonObject.getString("ResponseMessage");
                // Only "0" counts as success (VRT0); any other code maps to VRT1 with the server's
                // message. For example,
                // {"ResponseCode":"0","ResponseMessage":"OK","SessionID":"a1"} saves a1 and calls
                // onStatus("VRT0","OK").
                if (responsecode.equals("0")) {
                    // A JSON null SessionID comes back from Android's getString as the text
                    // "null", which is skipped just like an empty string.
                    if (sessionid.length() != 0 && !sessionid.equals("null"))
                        session.setRBLSession(sessionid);

                    requestListener.onStatus("VRT0", responsemessage);
                } else {
                    // The session is refreshed on non-zero codes too, so a rejected request still
                    // keeps the server's latest session ID.
                    if (sessionid.length() != 0 && !sessionid.equals("null"))
                        session.setRBLSession(sessionid);

                    requestListener.onStatus("VRT1", responsemessage);
                }

            } else {

                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            Exception exception = new Exception(paramsval + " " + s);
            firebaseCrashlytics.recordException(exception);
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + s);
    }

}
