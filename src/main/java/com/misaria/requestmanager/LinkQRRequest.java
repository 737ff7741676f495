/*
 * Sends one request whose reply carries a statuscode and a status, and reports the result to a
 * RequestListener. The result is "LINK" on success, "0007" for any other server code, and "ELSE"
 * or "ERROR" otherwise. getInstance keeps one shared object and the static SessionManager, and
 * serverRequest builds a fresh handler per call that Volley calls back. Network errors, empty
 * replies and unparseable replies are all recorded in Crashlytics with the URL.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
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

public class LinkQRRequest implements Response.Listener<String>, Response.ErrorListener {

    // LogCat tag
    public static final String TAG = LinkQRRequest.class.getSimpleName();

    /**
     * Created only on the first getInstance call; later calls return it whatever Context they
     * pass.
     */
    public static LinkQRRequest mInstance;


    public Context mContext;
    public RequestQueue mRequestQueue;

    public RequestListener requestListener;

    /**
     * Static and set only in getInstance, so serverRequest relies on getInstance having run first.
     */
    public static SessionManager session;
    /**
     * URL included in Crashlytics reports; it stays "blank" until serverRequest sets it.
     */
    public String paramsval = "blank";

    public LinkQRRequest(Context mContext) {
        this.mContext = mContext;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static LinkQRRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LinkQRRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    // This is the method can call to fire a server request
    public void serverRequest(RequestListener _requestListener, String requestURL, Map<String, String> param) {
        requestListener = _requestListener;
        // A fresh handler per call carries this call's listener, so each reply goes back to its
        // own caller.
        LinkQRRequest handler = new LinkQRRequest(mContext);
        handler.requestListener = _requestListener;

        Request<String> strReq = new CustomStringVolleyRequest(session, requestURL, param, handler, handler);

        if (AppConfig.LOG) {
            Log.e(TAG, requestURL.toString() + param.toString());
        }
        paramsval = requestURL.toString();
        handler.paramsval = paramsval;

        int socketTimeout = 300000;
        // Zero retries: one attempt of up to 300000 ms (five minutes), then onErrorResponse.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 0.0f);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Every Volley error, whatever its status code, gives this single message.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");

        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + volleyError.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String s) {
        try {



            if (!s.equals("null") && !s.equals("") && !s.equals("[]")) {
                // Parsing comes after the check, so "", "null" and "[]" reach the ELSE branch. "{}" then
                // fails on the missing statuscode.
                JSONObject jsonObj = new JSONObject(s);
                // A missing statuscode or status throws here and ends in the "ERROR" reply.
                String statuscode = jsonObj.getString("statuscode");

                String status = jsonObj.getString("status");

                if (statuscode.equals("SUCCESS")) {

                    requestListener.onStatus("LINK", status);

                } else if (statuscode.equals("FAILED")) {
                    // FAILED and unknown codes both report "0007". Only the message differs: the
                    // server's status for FAILED, and a generic one otherwise.
                    requestListener.onStatus("0007", status);
                } else {
                    requestListener.onStatus("0007", "Server not Responding!");
                }

            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
                // Here an empty reply is also recorded in Crashlytics, together with the URL.
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + s));
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            // The raw reply is recorded with the URL when parsing fails.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + s));
        }

        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + s);
        }
    }//on request response

}
