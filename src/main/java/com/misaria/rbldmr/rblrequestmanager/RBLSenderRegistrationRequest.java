/*
 * Sends a request through the shared Volley queue and reports the server's response code and
 * message to a RequestListener as "SR0" or "SR1". It also stores the reply's session ID. A caller
 * gets the single instance from getInstance, then calls serverRequest. Volley answers through
 * onResponse or onErrorResponse on that instance. The listener, the SessionManager and the last
 * request text are fields shared by every call.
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

import java.util.Map;

import org.json.JSONObject;

public class RBLSenderRegistrationRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "RBLSenderRegistrationRequest";
    /**
     * Created lazily by getInstance. session is assigned only there, so serverRequest depends on
     * getInstance having been called at least once.
     */
    public static RBLSenderRegistrationRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    /**
     * Set by each serverRequest; whichever listener was set last receives both success and error
     * callbacks.
     */
    public RequestListener requestListener;
    /**
     * The URL plus the parameter map's text for the last request, used in Crashlytics reports; it
     * reads "blank" until the first request.
     */
    public String paramsval = "blank";
    public QueryRegistration queryRegistration;

    public RBLSenderRegistrationRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static RBLSenderRegistrationRequest getInstance(Context context) {
        if (mInstance == null) {
            // Uses the application context so the long-lived singleton keeps no short-lived
            // context; later context arguments are ignored.
            mInstance = new RBLSenderRegistrationRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }


    public void serverRequest(RequestListener _requestListener, String URL, Map<String, String> params) {
        requestListener = _requestListener;
        CustomStringVolleyRequest customStringVolleyRequest = new CustomStringVolleyRequest(session, URL, params, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, URL.toString() + params.toString());
        }
        paramsval = URL.toString() + params.toString();
        // Sets a 300000 ms first timeout with one retry. With a multiplier of 1, Volley raises the
        // retry's timeout to 600000 ms.
        customStringVolleyRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1));
        mRequestQueue.add(customStringVolleyRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Errors with no network response or body are recorded and reported to the
            // listener as a generic error.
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
        // Runs for every error path, including the catch, and records the request text with the
        // Volley error.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            queryRegistration=new QueryRegistration();
            // Bodies that are exactly the text null, are empty, or are an empty JSON array are
            // reported as "ELSE" without parsing.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonObject = new JSONObject(response);
                // All three keys are required. getString throws on a missing key, and the catch
                // then reports "ERROR" without touching the session.
                String respcode = jsonObject.getString("ResponseCode");
                String sessionId = jsonObject.getString("SessionID");
                String ResponseMessage = jsonObject.getString("ResponseMessage");
                // Only the exact text "0" reports "SR0"; any other code, including "00", reports
                // "SR1".
                if (respcode.equals("0")) {
                    // Both branches save the reply's SessionID before calling the listener.
                    session.setRBLSession(sessionId);
                    requestListener.onStatus("SR0", ResponseMessage);
                } else {
                    session.setRBLSession(sessionId);
                    requestListener.onStatus("SR1", ResponseMessage);
                }
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // Sends the request text and the raw reply to Crashlytics when parsing or the listener
            // call throws.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            // Logged after the try/catch, so the raw reply is printed for every outcome.
            Log.e(TAG, "Response  :: " + response);
        }

    }
}
