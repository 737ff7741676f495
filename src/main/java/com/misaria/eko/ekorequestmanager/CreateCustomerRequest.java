/*
 * Sends a request and maps the JSON reply to a status code for a RequestListener, with a separate
 * code for one exact reply combination. getInstance creates a single shared instance and its
 * static session. serverRequest stores the listener and a crash-report label, sets a five-minute
 * timeout and queues the request with this object handling both reply and error. onResponse checks
 * for an empty body, reads four required keys and reports the result, or "ERROR" when parsing
 * fails.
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

public class CreateCustomerRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "CreateCustomerRequest";
    public static CreateCustomerRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public RequestListener requestListener;

    public String paramsval = "blank";

    public CreateCustomerRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static CreateCustomerRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CreateCustomerRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {
        // Kept in a field, so each reply goes to the listener of the most recent serverRequest
        // call.
        requestListener = _requestListener;

        com.android.volley.Request<String> customRequest = new CustomStringVolleyRequest(session, url, params, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.keySet().toString());
        }
        // Crash-report label made of the url and the parameter keys only, e.g. "/create[mobile,
        // name]"; values are never included.
        paramsval = url.toString() + params.keySet().toString();
        // Per-attempt timeout of 300 s under Volley's default retry count and backoff.
        int socketTimeout = 300000;//5 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequest.setRetryPolicy(policy);
        mRequestQueue.add(customRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any Volley error gets this fixed text; the error itself is logged and sent to
        // Crashlytics.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // The bodies "null", "" and "[]" are reported as "ELSE"; a null body throws and ends
            // in the catch as "ERROR".
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject mainResponseObject = new JSONObject(response);

                // All four keys are required, since getString throws on a missing one. Numbers
                // come back as text, so a numeric 0 still equals "0".
                String mes_status = mainResponseObject.getString("status");
                String mes_message = mainResponseObject.getString("message");
                String mes_response_type_id = mainResponseObject.getString("response_type_id");
                String mes_response_status_id = mainResponseObject.getString("response_status_id");

                // Status "0", type "327" and status id "0" together are reported as "00", which
                // sets them apart from any other reply whose status is "0". With type 300 instead,
                // the listener gets plain "0".
                if (mes_status.equals("0") && mes_response_type_id.equals("327") && mes_response_status_id.equals("0")) {
                    requestListener.onStatus("00", mes_message);
                } else {
                    requestListener.onStatus(mes_status, mes_message);
                }

            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            }

        } catch (Exception e) {
            // Reached on malformed JSON, a missing key or a null body, and also when the
            // listener's own onStatus throws; the raw body goes to Crashlytics.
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
