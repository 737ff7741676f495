/*
 * Queues a Volley string request through a shared request queue and reports the outcome to a
 * RequestListener as a status word and a message. serverRequest builds a fresh handler instance
 * for each call, and that handler receives the Volley callbacks. onResponse forwards the raw body
 * unparsed as "SUCCESS", or as "ELSE" for an empty reply. onErrorResponse turns HTTP status codes
 * into AppConfig error messages. Every request also carries the static session created by
 * getInstance.
 */
package com.misaria.plan.requestplan;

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
import com.misaria.plan.model.TariffsListDTHBean;

import java.util.List;
import java.util.Map;

public class DthCustInfoTariffsListRequest implements Response.Listener<String>, Response.ErrorListener {

    /**
     * Created on the first getInstance call and reused afterwards, so the Context passed to later
     * calls is ignored.
     */
    public static DthCustInfoTariffsListRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Static and set only inside getInstance, so getInstance must have run before serverRequest
     * builds a request with it.
     */
    public static SessionManager session;
    public static final String TAG = DthCustInfoTariffsListRequest.class.getSimpleName();

    public DthCustInfoTariffsListRequest(Context context) {
        // Keeps the application context, which is also what each per-call handler is built from.
        mContext = context.getApplicationContext();
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static DthCustInfoTariffsListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DthCustInfoTariffsListRequest(context);
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public RequestListener requestListener;

    /**
     * Each call overwrites requestListener and paramsval on this instance. Each reply is handled by
     * a per-call handler, so it reaches the listener and parameters of its own call.
     */
    public void serverRequest(RequestListener requestListener, String requestURL, Map<String, String> params) {
        this.requestListener = requestListener;
        DthCustInfoTariffsListRequest handler = new DthCustInfoTariffsListRequest(mContext);
        handler.requestListener = requestListener;

        Request<String> request = new CustomStringVolleyRequest(session, requestURL, params, handler, handler);
        if (AppConfig.LOG) Log.e(TAG, requestURL.toString() + params.toString());

        // The singleton's copy changes on every call, but callbacks read the handler's own copy
        // set on the next line.
        paramsval = requestURL.toString() + params.toString();
        handler.paramsval = paramsval;

        // Volley DefaultRetryPolicy: 300 * 1000 = 300000 ms initial timeout, at most one retry,
        // and the default backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                300 * 1000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(request);
    }



    /**
     * Holds the request URL followed by the params map's toString text. It stays "blank" on an
     * instance that never sent a request, and it is prefixed to every Crashlytics report.
     */
    public String paramsval = "blank";

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // Failures with no network response, such as a timeout or no connection, send a
            // generic error status to the listener. They are also recorded to Crashlytics below.
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                // Only 404, 500, 503 and 504 get their own messages. Any other code, such as 401
                // or 502, falls through to the generic AppConfig.ERROR.
                int errorCode = volleyError.networkResponse.statusCode;

                if (errorCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);

                } else if (errorCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);

                } else if (errorCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);

                } else if (errorCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);

                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }


                if (AppConfig.LOG) Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs on every error path after the listener has been notified, and sends the URL, params
        // and Volley error text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + volleyError.toString()));
    }
    public TariffsListDTHBean bean;
    public List<TariffsListDTHBean> listview;

    @Override
    public void onResponse(String response) {
        try {
            // These are exact string matches only, so a body such as " [] " or an object with no
            // records is passed on as "SUCCESS". A null response throws here and ends in the catch
            // as "ERROR".
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "No Record Found!");
            } else {
                // The message is the raw response body itself.
                requestListener.onStatus("SUCCESS", response);
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));

            if (AppConfig.LOG) Log.e(TAG, e.toString());
        }

        if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
    }
}
