/*
 * Fetches a single report record from the server through Volley and hands it to the app. Callers
 * get the shared instance with getInstance, which also creates the static session used to build
 * each request, and then call serverRequest. That queues a CustomStringVolleyRequest whose
 * callbacks go to a fresh instance carrying the caller's listener. On success the JSON object is
 * copied into a ReportMainBean, published through Constant.REPORT, and the listener is told "RPM".
 * Empty-looking bodies, HTTP errors and parse failures reach the same listener under other
 * statuses, and failures are also recorded in Crashlytics.
 */
package com.misaria.requestmanager;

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
import com.misaria.model.ReportMainBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.Map;

import org.json.JSONObject;

/*
 * This class is responsible to send the request to the server
 * and receive response from the server
 * */


public class ReportMainRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "ReportMainRequest";

    public static ReportMainRequest mInstance;

    public Context mContext;
    public RequestListener requestListener;

    /**
     * Static and assigned only in getInstance, so getInstance must run before serverRequest or the
     * request is built with a null session.
     */
    public static SessionManager session;
    public RequestQueue mRequestQueue;
    /**
     * Replaced with an empty bean at the start of every response, so after a blank or failed
     * response this handler's field holds an empty bean.
     */
    public ReportMainBean reportBean;
    /**
     * Holds "blank" until serverRequest sets it.
     */
    public String paramsval="blank";
    /**
     * Looks up the shared queue but does not touch the static session; serverRequest uses this
     * constructor for its per-call handlers.
     */
    public ReportMainRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static ReportMainRequest getInstance(Context context) {
        if (mInstance == null) {
            // The application context lets the static instance and session live as long as the
            // process without keeping a screen's context alive; later callers' contexts are
            // ignored.
            mInstance = new ReportMainRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;

    }
    /**
     * ServerURL must not be null, since toString is called on it whether or not logging is on.
     */
    public void serverRequest(RequestListener _requestListener, String ServerURL,  final Map<String, String> params) {

        // Each call gets its own handler holding its listener, so a response to a request still in
        // flight goes to the listener that sent it.
        this.requestListener = _requestListener;
        ReportMainRequest handler = new ReportMainRequest(mContext);
        handler.requestListener = _requestListener;

        Request<String> request = new CustomStringVolleyRequest(session,ServerURL,   params, handler, handler);

        if(AppConfig.LOG) {
            Log.e(TAG, ServerURL.toString() + params.toString());
        }
        // Kept so both callbacks can attach the URL of their request to their crash reports.
        paramsval=ServerURL.toString();
        handler.paramsval=paramsval;
        // The first attempt waits 300000 ms (5 minutes). With one retry and a multiplier of 1.0,
        // Volley's DefaultRetryPolicy doubles the timeout for the retry to 600000 ms, so a silent
        // server can delay onErrorResponse by about 15 minutes.
        int socketTimeout = 300000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        request.setRetryPolicy(policy);
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (networkResponse != null && networkResponse.data != null) {
                // Only 404, 500, 503 and 504 get their own message; any other status, such as 401,
                // falls to AppConfig.ERROR.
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
                if(AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            // If the mapping itself throws, the listener still receives a generic ERROR.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);

        }
        // Runs on every error path after the listener has been told, and tags the report with this
        // handler's request URL.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {

            reportBean = new ReportMainBean();
            // Bodies of exactly "null", "" or "[]" count as no data; anything else must parse as a
            // JSON object, so a body like "[{}]" passes this check but fails below with ERROR.
            if (!response.equals("null")&&!response.equals("")&&!response.equals("[]")) {
                JSONObject jsonObject = new JSONObject(response);
                ReportMainBean rb = new ReportMainBean();
                // getString throws if any of these twelve keys is missing, which sends the whole
                // response to the catch block, so the listener gets ERROR and Constant.REPORT
                // keeps its previous value.
                rb.setUser(jsonObject.getString("user"));
                        rb.setRolename(jsonObject.getString("Rolename"));
                        rb.setOpeningbal(jsonObject.getString("openingbal"));
                        rb.setAddbalance(jsonObject.getString("addbalance"));
                        rb.setBaltransfer(jsonObject.getString("baltransfer"));
                        rb.setAddoldrefund(jsonObject.getString("addoldrefund"));
                        rb.setCommission(jsonObject.getString("commission"));
                        rb.setSurcharge(jsonObject.getString("surcharge"));
                        rb.setTotalrecharge(jsonObject.getString("totalrecharge"));
                        rb.setClosingbalance(jsonObject.getString("closingbalance"));
                        rb.setExpectedclosing(jsonObject.getString("expectedclosing"));
                        rb.setDiff(jsonObject.getString("diff"));
                reportBean=rb;
                // Published before the listener is called, so a listener reading Constant.REPORT
                // when it gets "RPM" sees this report.
                Constant.REPORT=rb;

                requestListener.onStatus("RPM", "");

            } else {
                requestListener.onStatus("ELSE","Server not Responding!");
            }

        }catch (Exception e){

            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // The raw body goes into the crash report alongside the URL.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if(AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if(AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
