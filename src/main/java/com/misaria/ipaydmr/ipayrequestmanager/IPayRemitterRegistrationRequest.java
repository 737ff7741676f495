/*
 * Submits a remitter registration and, when the server answers TXN, stores the new remitter's id
 * in the session before telling a RequestListener. getInstance creates the shared instance and the
 * static SessionManager used by every CustomStringVolleyRequest, so it must run before
 * serverRequest. The instance is its own Volley listener, so requestListener points at the caller
 * of the latest serverRequest. Success is reported as TXN11, other server codes pass through
 * unchanged, and transport or parse failures arrive as ERROR.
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

public class IPayRemitterRegistrationRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "IPayRemitterRegistrationRequest";


    public Context mContext;
    public RequestQueue mRequestQueue;
    public static IPayRemitterRegistrationRequest mInstance;
    /**
     * Static; only getInstance sets it, so it is null until that has run once.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    /**
     * Replaced with a fresh empty QueryRegistration on each reply; nothing here fills it.
     */
    public QueryRegistration queryRegistration;
    /**
     * Latest request's URL plus parameter text, "blank" before any request.
     */
    public String paramsval = "blank";

    public IPayRemitterRegistrationRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static IPayRemitterRegistrationRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayRemitterRegistrationRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {

        // One shared field, so a reply arriving after a newer serverRequest goes to the newer
        // caller's listener.
        this.requestListener = _requestListener;

        Request<String> strReq = new CustomStringVolleyRequest(session, url, params, this, this);

        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        paramsval = url.toString() + params.toString();
        // 300000 ms is a 300 s timeout; the request is not retried.
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(
                        300000,
                        0,
                        1f));
        mRequestQueue.add(strReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no HTTP response the listener gets the generic ERROR; Crashlytics also records
            // the error.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int status = error.networkResponse.statusCode;
                // For example, a 504 reply gives ("ERROR", AppConfig.ERROR504); codes not listed,
                // such as 403, give AppConfig.ERROR.
                if (status == 404)
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                else if (status == 500)
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                else if (status == 503)
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                else if (status == 504)
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                else
                    requestListener.onStatus("ERROR", AppConfig.ERROR);

                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while mapping the status still gives one generic ERROR.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            this.queryRegistration = new QueryRegistration();

            // Parsing comes first, so "", "null" or "[]" throw here and reach the catch; every
            // body that parses also passes the guard below, which has no else branch.
            JSONObject object = new JSONObject(response);

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {

                String statuscode = object.getString("statuscode");
                String status = object.getString("status");

                if (statuscode.equals("TXN")) {

                    JSONObject data = new JSONObject(object.getString("data"));

                    // The id is read from data.remitter.id; if any level is missing the call
                    // throws, the session stays unchanged and the listener gets ERROR.
                    JSONObject remitter_details_object = new JSONObject(data.getString("remitter"));

                    String id = remitter_details_object.getString("id");

                    // Stored before the callback, so the listener can already read the new id from
                    // the session.
                    session.setPref_IPAY_ID(id);
                    // Success is reported under the code TXN11, not the server's TXN, so listeners
                    // must match on TXN11.
                    requestListener.onStatus("TXN11", status);
                } else {
                    // Non-TXN codes and their status text reach the caller exactly as the server
                    // sent them.
                    requestListener.onStatus(statuscode, status);
                }
            }

        } catch (Exception e) {

            requestListener.onStatus("ERROR", "Something wrong happening!!");

            // Crashlytics gets only the exception class name, not the reply.
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
