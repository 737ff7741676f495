/*
 * Sends a lookup request through the shared Volley queue and turns the JSON reply into a filled
 * QueryRegistration and session updates. The outcome goes to a RequestListener as a status code
 * and message. A caller gets the single instance from getInstance and calls serverRequest with a
 * listener, URL and parameters. Volley later calls back onResponse or onErrorResponse on that same
 * object. The instance, its SessionManager, the last listener and the last request text are shared
 * by all calls, so each new serverRequest replaces the listener that pending callbacks will reach.
 */
package com.misaria.rbldmr.rblrequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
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
import com.misaria.rbldmr.utils.RBLConstant;

import java.util.Map;

import org.json.JSONObject;

public class RBLQueryRegistrationRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "RBLQueryRegistrationRequest";
    /**
     * Created lazily by getInstance. The constructor is public, but session below is assigned only
     * in getInstance, so serverRequest depends on getInstance having run at least once.
     */
    public static RBLQueryRegistrationRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    /**
     * Holds the listener from the latest serverRequest, and both callbacks report to this field.
     * If a second request starts before the first is answered, both results go to the second
     * listener.
     */
    public RequestListener requestListener;
    /**
     * The URL followed by the parameter map's text for the last request, attached to the
     * Crashlytics report in onErrorResponse; it reads "blank" until the first request.
     */
    public String paramsval = "blank";
    /**
     * Rebuilt at the start of each onResponse, but filled and published only when the response
     * code is "0".
     */
    public QueryRegistration queryRegistration;

    public RBLQueryRegistrationRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static RBLQueryRegistrationRequest getInstance(Context context) {
        if (mInstance == null) {
            // Keeps the application context rather than the caller's, so the singleton does not
            // hold on to a short-lived context.
            mInstance = new RBLQueryRegistrationRequest(context.getApplicationContext());
            // Later calls with a different context get the same instance and SessionManager,
            // because the context argument is ignored once mInstance exists.
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }


    public void serverRequest(RequestListener _requestListener, String URL, Map<String, String> params) {
        requestListener = _requestListener;
        // This object is passed as both the success listener and the error listener, so the reply
        // lands in onResponse or onErrorResponse below.
        CustomStringVolleyRequest customStringVolleyRequest = new CustomStringVolleyRequest(session, URL, params, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, URL.toString() + params.toString());
        }
        paramsval = URL.toString() + params.toString();
        // Sets a Volley timeout of 300000 ms (five minutes), one retry and a backoff multiplier of
        // 1. Before retrying, Volley adds the current timeout times the multiplier, so the retry
        // may wait up to 600000 ms.
        customStringVolleyRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1));
        mRequestQueue.add(customStringVolleyRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors that carry a response body are reported by status code. With no network response,
        // such as a timeout, the listener gets the generic error.
        try {
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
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
                        break;
                }
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs after every branch, including the catch, so each failed request is recorded
        // together with paramsval and the Volley error text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            queryRegistration=new QueryRegistration();
            // A body that is exactly the text null, is empty, or is an empty JSON array counts as
            // no answer and is reported as "ELSE" without being parsed.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws JSONException when a key is missing, and the catch then reports
                // "ERROR". ResponseCode, SessionID and ResponseMessage are therefore required in
                // every parsed reply.
                String respcode = jsonObject.getString("ResponseCode");
                String sessionId = jsonObject.getString("SessionID");
                String ResponseMessage = jsonObject.getString("ResponseMessage");
                // Only the exact text "0" counts as success; "00" or " 0" take the else branch and
                // report "QR1".
                if (respcode.equals("0")) {
                    String Name = jsonObject.getString("Name");
                    String AvailLimit = jsonObject.getString("AvailLimit");
                    String Gender = jsonObject.getString("Gender");
                    // Every key read here must be present. The shared-constant and session writes
                    // come only after all these reads, so a reply missing, say, Email leaves
                    // RBLConstant.QUERYREGISTRATION and the session unchanged and reports "ERROR".
                    queryRegistration.setTransactionRefNo(jsonObject.getString("TransactionRefNo"));
                    queryRegistration.setQueryRefNo(jsonObject.getString("QueryRefNo"));
                    queryRegistration.setProductCode(jsonObject.getString("ProductCode"));
                    queryRegistration.setName(jsonObject.getString("Name"));
                    queryRegistration.setFirstName(jsonObject.getString("FirstName"));
                    queryRegistration.setMiddleName(jsonObject.getString("MiddleName"));
                    queryRegistration.setLastName(jsonObject.getString("LastName"));
                    queryRegistration.setGender(jsonObject.getString("Gender"));
                    queryRegistration.setMobile(jsonObject.getString("Mobile"));
                    queryRegistration.setEmail(jsonObject.getString("Email"));
                    queryRegistration.setAddress1(jsonObject.getString("Address1"));
                    queryRegistration.setAddress2(jsonObject.getString("Address2"));
                    queryRegistration.setMotherMaidenName(jsonObject.getString("MotherMaidenName"));
                    queryRegistration.setCity(jsonObject.getString("City"));
                    queryRegistration.setState(jsonObject.getString("State"));
                    queryRegistration.setPinCode(jsonObject.getString("PinCode"));
                    queryRegistration.setDateOfBirth(jsonObject.getString("DateOfBirth"));
                    queryRegistration.setTransactionStatus(jsonObject.getString("TransactionStatus"));
                    queryRegistration.setAvailLimit(jsonObject.getString("AvailLimit"));

                    RBLConstant.QUERYREGISTRATION = queryRegistration;
                    // The reply's SessionID is stored on both the success path and the failure
                    // path.
                    session.setRBLSession(sessionId);
                    session.setRBLSenderName_Limit(Name, AvailLimit);
                    session.setRBLGender(Gender);

                    // The listener is called only after the constant and the session have been
                    // updated.
                    requestListener.onStatus("QR0", ResponseMessage);
                } else {
                    session.setRBLSession(sessionId);
                    requestListener.onStatus("QR1", ResponseMessage);
                }
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // Unlike the error callback, this report carries only the tag and the exception class
            // name, not the request or the reply text.
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getName()));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            // Placed after the try/catch, so the raw reply is logged whichever branch ran.
            Log.e(TAG, "Response  :: " + response);
        }

    }
}
