/*
 * Fetches a remitter's transfer limits, parses them into IPayRemitterLimit objects and publishes
 * the list in IPayConstant.IPAY_REMITTERLIMIT before telling a RequestListener the outcome.
 * getInstance creates the shared instance and the static SessionManager, and that session must
 * exist before serverRequest hands it to CustomStringVolleyRequest. The instance itself is the
 * Volley success and error listener, so requestListener holds whichever caller sent the latest
 * request. On a TXN reply each limit entry also writes its consumed and remaining amounts into the
 * session. Other status codes reach the listener as ELSE, and failures as ERROR.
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
import com.misaria.ipaydmr.model.IPayBeneficiaryDetail;
import com.misaria.ipaydmr.model.IPayRegistrationFields;
import com.misaria.ipaydmr.model.IPayRemitterLimit;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IPayRemitterLimitRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "IPayRemitterLimitRequest";


    public Context mContext;
    public RequestQueue mRequestQueue;
    public static IPayRemitterLimitRequest mInstance;
    /**
     * Static and shared; only getInstance sets it, so it is null until that has run once.
     */
    public static SessionManager session;
    /**
     * Rebuilt on every reply; after a TXN reply this same list object is also reachable through
     * IPayConstant.
     */
    public List<IPayRemitterLimit> listview_remitter_limit;
    /**
     * Reset to an empty list on each reply; nothing here adds to it.
     */
    public List<IPayBeneficiaryDetail> listview;
    /**
     * Reset to an empty list on each reply; nothing here adds to it.
     */
    public List<IPayRegistrationFields> listview_ipayRegistrationFields;
    public RequestListener requestListener;
    /**
     * Latest request's URL plus parameter text, "blank" before the first request.
     */
    public String paramsval = "blank";

    public IPayRemitterLimitRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static IPayRemitterLimitRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayRemitterLimitRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {

        // One field serves all requests, so if a second request is sent before the first replies,
        // both replies reach the second caller's listener.
        this.requestListener = _requestListener;

        Request<String> strReq = new CustomStringVolleyRequest(session, url, params, this, this);

        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        this.paramsval = url.toString() + params.toString();
        // Volley adds timeout × multiplier on each retry, so with 300000 ms and 1f a retried
        // attempt waits 300000 + 300000 = 600000 ms; the retry count is Volley's default.
        strReq.setRetryPolicy(
                new DefaultRetryPolicy(
                        300000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        1f));
        mRequestQueue.add(strReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no HTTP response the listener receives a generic error; Crashlytics also
            // records the error.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int status = error.networkResponse.statusCode;
                // For example, a 500 reply reaches the listener as ("ERROR", AppConfig.ERROR500),
                // and any unlisted code such as 400 gets AppConfig.ERROR.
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
            // An exception while mapping the status still yields one generic ERROR callback.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        FirebaseCrashlytics.getInstance().recordException(new Exception(error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // Fresh lists on every reply, so a new reply never appends to entries from an older
            // one.
            this.listview = new ArrayList<IPayBeneficiaryDetail>();
            this.listview_remitter_limit = new ArrayList<IPayRemitterLimit>();
            this.listview_ipayRegistrationFields = new ArrayList<IPayRegistrationFields>();

            // Parsing runs after the check below, so "", "null" and "[]" bodies report "ELSE".
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject object = new JSONObject(response);

                String statuscode = object.getString("statuscode");
                String status = object.getString("status");
                if (statuscode.equals("TXN")) {

                    // Reading data with getString and parsing it again accepts it whether the
                    // server sends a nested object or a JSON-encoded string.
                    JSONObject data = new JSONObject(object.getString("data"));


                    // Each element needs code, status, mode {imps, neft} and limit {total,
                    // consumed, remaining}; a missing key throws, and the catch reports ERROR.
                    JSONArray arry1 = new JSONArray(data.getString("remitter_limit"));
                    for (int l = 0; l < arry1.length(); l++) {
                        JSONObject object5 = arry1.getJSONObject(l);
                        IPayRemitterLimit remitterLimit = new IPayRemitterLimit();
                        remitterLimit.setCode(object5.getString("code"));
                        remitterLimit.setStatus(object5.getString("status"));
                        JSONObject ipaymode = new JSONObject(object5.getString("mode"));
                        IPayRemitterLimit.Mode mode = new IPayRemitterLimit.Mode();
                        mode.setImps(ipaymode.getString("imps"));
                        mode.setNeft(ipaymode.getString("neft"));
                        remitterLimit.setMode(mode);
                        JSONObject ipayLimit = new JSONObject(object5.getString("limit"));
                        IPayRemitterLimit.Limit limit = new IPayRemitterLimit.Limit();
                        limit.setTotal(ipayLimit.getString("total"));
                        limit.setConsumed(ipayLimit.getString("consumed"));
                        limit.setRemaining(ipayLimit.getString("remaining"));

                        // Called once per entry, so with several entries the session ends up with
                        // the values of the last entry.
                        session.setRemitterLimit(ipayLimit.getString("consumed"),ipayLimit.getString("remaining"));

                        remitterLimit.setLimit(limit);
                        this.listview_remitter_limit.add(remitterLimit);
                    }

                    // Only set after the whole array parses, so a failure partway leaves the
                    // earlier static list in place, although the session may already hold values
                    // from entries parsed before the failure.
                    IPayConstant.IPAY_REMITTERLIMIT = this.listview_remitter_limit;
                    // On success the listener receives the server's own statuscode, "TXN", while
                    // every other code is reported as ELSE with the server's status text.
                    requestListener.onStatus(statuscode, status);
                } else {
                    requestListener.onStatus("ELSE", status);
                }
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }

        } catch (Exception e) {

            // Reached by malformed JSON or any missing key; only the exception class name is sent
            // to Crashlytics.
            requestListener.onStatus("ERROR", "Something wrong happening!!");

            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        // The raw reply is logged after the callback, whatever the outcome.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
