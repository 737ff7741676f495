/*
 * Sends a Volley request for username, first name, last name and outlet name, and reports the
 * outcome to a RequestListener as a code/message pair. getInstance keeps one shared object and the
 * static SessionManager. serverRequest builds a fresh handler for each call, and Volley later
 * calls that handler's onResponse or onErrorResponse. On success the four fields are repacked into
 * a JSON string keyed by SessionManager's parameter names. Failures and unparseable replies are
 * also recorded in Crashlytics along with the request URL.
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
import com.google.gson.JsonObject;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

import org.json.JSONObject;

public class GetUsernameRequest implements Response.Listener<String>, Response.ErrorListener {

    // LogCat tag
    public static final String TAG = GetUsernameRequest.class.getSimpleName();

    /**
     * Created only on the first getInstance call; later calls return this same object even when
     * given a different Context.
     */
    public static GetUsernameRequest mInstance;


    public Context mContext;
    public RequestQueue mRequestQueue;

    public RequestListener requestListener;

    /**
     * Static and set only inside getInstance, so serverRequest builds requests with a session only
     * after getInstance has run at least once. The session keeps the Context from that first call.
     */
    public static SessionManager session;
    /**
     * Request URL used in Crashlytics reports; it stays "blank" until serverRequest sets it.
     */
    public String paramsval = "blank";

    public GetUsernameRequest(Context mContext) {
        this.mContext = mContext;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static GetUsernameRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GetUsernameRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    // This is the method can call to fire a server request
    public void serverRequest(RequestListener _requestListener, String requestURL, Map<String, String> param) {
        // Each call gets its own handler holding its listener, so a reply still pending from a
        // previous request is delivered to that request's caller.
        requestListener = _requestListener;
        GetUsernameRequest handler = new GetUsernameRequest(mContext);
        handler.requestListener = _requestListener;

        // Copied to the handler because the handler, not this shared object, receives the
        // callbacks and reports failures.
        paramsval = requestURL.toString();
        handler.paramsval = paramsval;

        // The handler is passed as both the success listener and the error listener.
        Request<String> strReq = new CustomStringVolleyRequest(session, requestURL, param, handler, handler);

        if (AppConfig.LOG) {
            Log.e(TAG, requestURL + param.toString());
        }

        // 300000 ms is five minutes per attempt; with one retry, Volley makes at most two attempts
        // before onErrorResponse runs.
        int socketTimeout = 300000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            NetworkResponse response = volleyError.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (response != null && response.data != null) {
                // Each listed HTTP status maps to its own AppConfig message, always under the
                // "ERROR" code. For example, a 503 with a body gives ("ERROR",
                // AppConfig.ERROR503), while a 401 gives ("ERROR", AppConfig.ERROR).
                if (response.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (response.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (response.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (response.statusCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }

                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            // Any exception while choosing the message still leaves the caller with the generic
            // error.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Runs after every error path, so each failure is logged with the URL and Volley's error
        // text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String s) {
        try {
            JsonObject jobj = null;


            if (!s.equals("null") && !s.equals("") && !s.equals("[]") && !s.equals("{}")) {
                // Parsing comes after the emptiness check, so "", "null", "[]" and "{}" reach the ELSE
                // branch.
                JSONObject jsonObj = new JSONObject(s);
                // getString throws if statuscode or status is absent, which lands in the catch
                // block and an "ERROR" reply.
                String statuscode = jsonObj.getString("statuscode");

                String status = jsonObj.getString("status");

                if (statuscode.equals("SUCCESS")) {

                    if (jsonObj.has("data")) {

                        // getString turns a nested object into its JSON text, so data may arrive
                        // either as an object or as a string holding one; any other shape throws.
                        JSONObject jarrr = new JSONObject(jsonObj.getString("data"));

                        // Fields missing from data stay empty; for example, data {"username":"u1"}
                        // yields u1 and three empty strings.
                        String username = "", firstname = "", lastname = "",outletname="";

                        if (jarrr.has("username")) {
                            username = jarrr.getString("username");
                        }
                        if (jarrr.has("firstname")) {
                            firstname = jarrr.getString("firstname");
                        }
                        if (jarrr.has("lastname")) {
                            lastname = jarrr.getString("lastname");
                        }
                        if (jarrr.has("outletname")) {
                            outletname = jarrr.getString("outletname");
                        }


                        jobj = new JsonObject();
                        jobj.addProperty(session.PARAM_FIRSTNAME(), firstname);
                        jobj.addProperty(session.PARAM_LASTNAME(), lastname);
                        jobj.addProperty(session.PARAM_USERNAME(), username);
                        jobj.addProperty(session.PARAM_OUTLETNAME(), outletname);

                        // The caller gets code "200" with the repacked JSON text, not the raw
                        // server reply.
                        requestListener.onStatus("200", jobj.toString());
                    } else {
                        requestListener.onStatus("201", "Server not Responding!");
                    }
                } else {
                    // Any other server code passes through unchanged, together with the server's
                    // status message.
                    requestListener.onStatus(statuscode, status);
                }


            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {

            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // The raw reply is recorded with the URL so the body that failed to parse can be seen.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + s));

            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        // Logged after every branch, including after an exception.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + s);
        }

    }//on request response

}
