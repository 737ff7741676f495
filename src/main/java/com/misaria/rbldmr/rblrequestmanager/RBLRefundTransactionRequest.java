/*
 * Sends a request through the shared Volley queue and reports the server's response code and
 * message to a RequestListener as "RT0" or "RT1". It also stores a session ID when the reply
 * carries a usable one. A caller gets the single instance from getInstance and calls
 * serverRequest. Volley then calls onResponse or onErrorResponse on that instance. Unlike similar
 * replies, SessionID is optional here. The listener and the last request text live in fields
 * shared by all calls.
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

import java.util.Map;

import org.json.JSONObject;

public class RBLRefundTransactionRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "RBLRefundTransactionRequest";
    /**
     * Created lazily by getInstance. session is set only there, so serverRequest depends on
     * getInstance having run first.
     */
    public static RBLRefundTransactionRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    /**
     * Overwritten by each serverRequest; pending callbacks report to the most recent listener.
     */
    public RequestListener requestListener;
    /**
     * The URL followed by the parameter map's text for the last request, for Crashlytics reports;
     * it reads "blank" until the first request.
     */
    public String paramsval = "blank";

    public RBLRefundTransactionRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static RBLRefundTransactionRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RBLRefundTransactionRequest(context.getApplicationContext());
            // Built once, alongside the instance; later contexts passed to getInstance are
            // ignored.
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
        // Sets a 300000 ms first timeout and one retry. With a backoff multiplier of 1, Volley
        // allows 600000 ms for the retry.
        customStringVolleyRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1));
        mRequestQueue.add(customStringVolleyRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Errors with no network response or body are reported to the listener as a general
            // error.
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
        // Recorded after every branch, including the catch, with the request text and the Volley
        // error.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // Starts empty, so a reply without SessionID skips the session write below instead of
            // failing.
            String sessionId = "";
            // Bodies that are exactly the text null, are empty, or are an empty JSON array are
            // reported as "ELSE" without parsing.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonObject = new JSONObject(response);
                // Read only when the key exists, because getString throws on a missing key.
                // ResponseCode and ResponseMessage below have no such guard, so their absence
                // reports "ERROR".
                if (jsonObject.has("SessionID")) {
                    sessionId = jsonObject.getString("SessionID");
                }
                String respcode = jsonObject.getString("ResponseCode");
                String ResponseMessage = jsonObject.getString("ResponseMessage");
                if (respcode.equals("0")) {
                    // Android's org.json returns a JSON null as the text "null". A reply of
                    // {"SessionID":null} therefore leaves the stored session as it was, just as a
                    // missing or empty ID does.
                    if (sessionId.length() != 0 && !sessionId.equals("null"))
                        session.setRBLSession(sessionId);
                    // Only the exact code "0" gives "RT0"; "1", "00" or any other text gives
                    // "RT1".
                    requestListener.onStatus("RT0", ResponseMessage);
                } else {
                    if (sessionId.length() != 0 && !sessionId.equals("null"))
                        session.setRBLSession(sessionId);
                    requestListener.onStatus("RT1", ResponseMessage);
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
            // Logged after the try/catch, so the raw reply is printed whichever branch ran.
            Log.e(TAG, "Response  :: " + response);
        }

    }
}
