/*
 * Sends a request and passes the reply to the caller's listener as raw text under "DIS", once it
 * has parsed as a JSON object. Each call builds its own handler holding the listener, so every
 * reply goes to the listener of its own request. Any network failure is reported as a
 * slow-connection message. A body that fails to parse is logged to Crashlytics before "ERROR" is
 * reported.
 */
package com.misaria.requestmanager;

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

import java.util.Map;

import org.json.JSONObject;

public class CalculatediscountRequest implements Response.Listener<String>, Response.ErrorListener {


    public static final String TAG = CalculatediscountRequest.class.getSimpleName();
    public static CalculatediscountRequest mInstance;
    public Context mContext;
    public static SessionManager session;

    public RequestQueue mRequestQueue;

    public CalculatediscountRequest(Context context) {

        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static CalculatediscountRequest getInstance(Context context) {
        if (mInstance == null) {

            mInstance = new CalculatediscountRequest(context);
            session = new SessionManager(context);

        }
        return mInstance;
    }

    public RequestListener requestListener;

    public void serverRequest(final RequestListener req, final String url, final Map<String, String> params) {
        requestListener = req;
        // A separate handler per call keeps the listener tied to this request, because the
        // singleton's requestListener is overwritten by the next call.
        CalculatediscountRequest handler = new CalculatediscountRequest(mContext);
        handler.requestListener = req;

        Request<String> userReq = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }

        // No retries and no backoff give one attempt that waits up to 300000 ms, so this request
        // is never sent twice by Volley.
        userReq.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                0,
                0.0F));

        mRequestQueue.add(userReq);
    }


    @Override
    public void onErrorResponse(VolleyError error) {


        // The same message is sent for every failure, including HTTP error replies that carry a
        // body.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
    }

    @Override
    public void onResponse(String response) {


        try {


            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // parsed only to make sure the response is a JSON object
                new JSONObject(response);

                // The listener receives the unparsed text and must parse it again itself.
                requestListener.onStatus("DIS", (response));
            } else {
                // A body of "", "null" or "[]" is reported as ELSE without being parsed.
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            // The raw body is added to the Crashlytics log before the exception is recorded, so
            // the two appear together.
            FirebaseCrashlytics.getInstance().log(response);

            FirebaseCrashlytics.getInstance().recordException(e);
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
