/*
 * Sends a request and reports the JSON reply to a RequestListener, giving one exact reply
 * combination the code "DEL". getInstance builds one shared instance plus its static session.
 * serverRequest records the listener and a crash-report label, sets a five-minute timeout and
 * queues the request with this object as both reply and error handler. Empty bodies, network
 * errors and parse failures are reported with fixed texts.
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

public class DeleteRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "DeleteRequest";
    public static DeleteRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public RequestListener requestListener;
    public String paramsval = "blank";

    public DeleteRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static DeleteRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DeleteRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {
        // A field shared by every call, so a reply is delivered to whichever listener the latest
        // serverRequest stored.
        requestListener = _requestListener;

        com.android.volley.Request<String> customRequest = new CustomStringVolleyRequest(session, url, params, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.keySet().toString());
        }
        // Label built from the url and parameter keys only, e.g. "/delete[id]"; it tags
        // Crashlytics reports for this instance.
        paramsval = url.toString() + params.keySet().toString();
        // 300000 ms per attempt; Volley's default retry count and backoff multiplier apply on top.
        int socketTimeout = 300000;//5 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequest.setRetryPolicy(policy);
        mRequestQueue.add(customRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The same fixed message for every Volley error; the error text is only logged and sent to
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
            // "null", "" and "[]" count as no reply and are reported as "ELSE".
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject mainResponseObject = new JSONObject(response);

                // getString throws on a missing key, so a reply without any one of these four goes
                // to the catch; numeric values are read as their text.
                String mes_status = mainResponseObject.getString("status");
                String mes_message = mainResponseObject.getString("message");
                String mes_response_type_id = mainResponseObject.getString("response_type_id");
                String mes_response_status_id = mainResponseObject.getString("response_status_id");

                // Only the combination (status "0", type "27", status id "0") becomes "DEL". Any
                // other reply, even with status "0", passes the server's own status on.
                if (mes_status.equals("0") && mes_response_type_id.equals("27") && mes_response_status_id.equals("0")) {
                    requestListener.onStatus("DEL", mes_message);
                } else {
                    requestListener.onStatus(mes_status, mes_message);
                }

            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            }

        } catch (Exception e) {
            // Covers malformed JSON, missing keys and a null body; the body and label are sent to
            // Crashlytics.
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
