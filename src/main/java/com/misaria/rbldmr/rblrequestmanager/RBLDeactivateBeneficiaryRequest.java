/*
 * Sends a beneficiary deactivation request through a Volley singleton and reports the outcome to
 * the caller's RequestListener. The codes are DB0 for ResponseCode "0", DB1 for other codes, ELSE
 * for a body of "null", "" or "[]", and ERROR for unparseable replies or HTTP failures. Unlike the
 * registration request above, the reply's SessionID is optional and is saved to SessionManager
 * only when present and usable. The listener lives in one field that each serverRequest
 * overwrites, so responses go to whoever called last.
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

import java.util.Map;

import org.json.JSONObject;

public class RBLDeactivateBeneficiaryRequest implements Response.Listener<String>,
        Response.ErrorListener {

    public static final String TAG = RBLDeactivateBeneficiaryRequest.class.getSimpleName();
    public static RBLDeactivateBeneficiaryRequest mInstance = null;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public Context mContext;
    /**
     * Overwritten by every serverRequest call and read by the callbacks below when Volley answers.
     */
    public RequestListener requestListener;
    /**
     * Route and parameters of the latest call; Crashlytics reports for both unparseable responses
     * and transport errors are prefixed with it.
     */
    public String paramsval = "blank";

    public RBLDeactivateBeneficiaryRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    /**
     * The first caller's application context builds both the instance and the static SessionManager; contexts
     * passed later are ignored.
     */
    public static RBLDeactivateBeneficiaryRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RBLDeactivateBeneficiaryRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String route, Map<String, String> params) {

        requestListener = listener;
        Request<String> request = new CustomStringVolleyRequest(session, route, params, this, this);

        if (AppConfig.LOG) {
            Log.e(TAG, route.toString() + params.toString());
        }
        paramsval = route.toString() + params.toString();
        // The timeout is 300000 ms; with Volley's default retry count and a multiplier of 1f, the
        // retry gets twice that.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));

        mRequestQueue.add(request);
    }

    /**
     * If any statement in the switch throws, including the listener's own onStatus, the catch
     * sends one more ERROR status with AppConfig.ERROR.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

        try {
            NetworkResponse networkResponse = error.networkResponse;
            // 503, 404, 500 and 504 each get their own message; any other status gets
            // AppConfig.ERROR. Without a network response, AppConfig.ERROR is reported as well.
            if (networkResponse != null && networkResponse.data != null) {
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

        // Recorded for every transport failure after the listener has been told, with the request
        // text attached.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        String SessionID;
        try {
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject obj = new JSONObject(response);
                // Defaults to empty, so a reply without SessionID leaves the stored session as it
                // was.
                SessionID = "";
                if (obj.has("SessionID")) {
                    SessionID = obj.getString("SessionID");
                }
                // ResponseCode and ResponseMessage are required; a missing key throws into the
                // catch, which reports ERROR.
                String ResponseCode = obj.getString("ResponseCode");
                String ResponseMessage = obj.getString("ResponseMessage");

                if (ResponseCode.equals("0")) {
                    // An empty id, or the text "null" that a JSON null yields through getString,
                    // is not saved, so the previous session stays; for example
                    // {"ResponseCode":"0","SessionID":null,"ResponseMessage":"ok"} gives DB0 and
                    // keeps the old session.
                    if (SessionID.length() != 0 && !SessionID.equals("null")) {
                        session.setRBLSession(SessionID);
                    }
                    requestListener.onStatus("DB0", ResponseMessage);
                } else {
                    // The same rule applies to failure codes, so a DB1 reply can still refresh the
                    // session.
                    if (SessionID.length() != 0 && !SessionID.equals("null")) {
                        session.setRBLSession(SessionID);
                    }
                    requestListener.onStatus("DB1", ResponseMessage);
                }
            } else {
                // No parsing is attempted for these bodies.
                requestListener.onStatus("ELSE", "Server not Responding!");
            }

        } catch (Exception e) {
            // The caller sees a fixed message, while Crashlytics receives the request text and the
            // raw body.
            requestListener.onStatus("ERROR", "Something wrong happening!!");

            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }

        // The raw body is logged after the listener has run.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

}
