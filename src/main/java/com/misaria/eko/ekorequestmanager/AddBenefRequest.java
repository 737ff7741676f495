/*
 * Queues a request on the app's shared Volley queue, passing along the session, and turns the JSON
 * reply into a status and message for a RequestListener. getInstance builds one shared instance
 * and the static session on first use. serverRequest wraps the reply and error callbacks so that
 * each puts back its own request's listener and crash-report label before delegating to onResponse
 * or onErrorResponse. Empty bodies, parse failures and network errors are also reported to the
 * listener, with fixed texts.
 */
package com.misaria.eko.ekorequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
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

/**
 * Sends a request to the given url and passes the server's status and message to the listener of
 * the serverRequest call that sent it.
 */
public class AddBenefRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "AddBenefRequest";
    public static AddBenefRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public RequestListener requestListener;
    public String paramsval = "blank";

    public AddBenefRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Later calls return the same instance and ignore the context they pass, so the session is
     * built from the first caller's context only.
     */
    public static AddBenefRequest getInstance(Context context) {
        if (mInstance == null) {
            // The application context keeps the long-lived singleton from holding on to an
            // activity.
            mInstance = new AddBenefRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {
        // Each request keeps its own listener and params, which are restored before its reply is
        // handled.
        requestListener = _requestListener;
        final RequestListener ownListener = _requestListener;
        // Crash-report label: url "/add" with keys mobile and name gives "/add[mobile, name]".
        // Only the keys are included, never the values, and their order follows the map's own
        // iteration.
        final String ownParams = url.toString() + params.keySet().toString();

        com.android.volley.Request<String> customRequest = new CustomStringVolleyRequest(session, url, params,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Needed because a later serverRequest call overwrites both shared fields
                        // while this request is still waiting for its reply.
                        requestListener = ownListener;
                        paramsval = ownParams;
                        AddBenefRequest.this.onResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestListener = ownListener;
                        paramsval = ownParams;
                        AddBenefRequest.this.onErrorResponse(error);
                    }
                });
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.keySet().toString());
        }
        paramsval = url.toString() + params.keySet().toString();
        // 300000 ms is 300 s per attempt; with Volley's default retry settings a timed-out attempt
        // is retried once with the timeout doubled, so an error can take well over five minutes to
        // arrive.
        int socketTimeout = 300000;//5 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequest.setRetryPolicy(policy);
        mRequestQueue.add(customRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Whatever error Volley delivers gets this one fixed message; the error text itself goes
        // only to the log and to Crashlytics with the label.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // These three literal bodies count as no reply and are reported as "ELSE". A null body
            // throws on equals and falls to the catch, reported as "ERROR".
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject mainResponseObject = new JSONObject(response);

                // getString throws when a key is missing, sending the reply to the catch. It also
                // turns numbers into text, so "status":0 and "status":"0" both equal "0".
                String mes_status = mainResponseObject.getString("status");
                String mes_message = mainResponseObject.getString("message");
                String mes_response_type_id = mainResponseObject.getString("response_type_id");
                String mes_response_status_id = mainResponseObject.getString("response_status_id");

                // The matched combination (status 0, type 43, status id 0) and every other
                // combination reach the listener the same way, with the server's own status and
                // message, so the listener tells them apart by those values.
                if (mes_status.equals("0") && mes_response_type_id.equals("43") && mes_response_status_id.equals("0")) {
                    requestListener.onStatus(mes_status, mes_message);
                } else {
                    requestListener.onStatus(mes_status, mes_message);
                }

            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            }

        } catch (Exception e) {
            // Reached on malformed JSON, a missing key, a null body, or an exception thrown from
            // inside the listener's own onStatus; the raw body is sent to Crashlytics with the
            // label.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response" + "  :: " + response);
        }
    }
}
