/*
 * Sends a request with the given URL and parameters and reports the server's JSON verdict to the
 * caller's RequestListener through onStatus. getInstance creates the single instance and the
 * static SessionManager. serverRequest then makes a fresh instance per request to act as that
 * request's Volley callback, copies the listener and URL into it, and queues the request on the
 * singleton's queue. The fresh instance's onErrorResponse maps HTTP codes to AppConfig messages,
 * and its onResponse passes the statuscode from a JSON object on to the listener.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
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

    public class UserRegisterRequest implements Response.Listener<String>, Response.ErrorListener {

        public static final String TAG = "UserRegisterRequest";
        public Context mContext;
        public RequestQueue mRequestQueue;
        public static UserRegisterRequest mInstance;
        public RequestListener requestListener;
        public String paramsval="blank";
        /**
         * Static, so handlers that serverRequest makes with the constructor share the session
         * created by getInstance.
         */
        public static SessionManager session;

        public UserRegisterRequest(Context context)
        {
            mContext = context;
            mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext)
                    .getRequestQueue();
        }

        /**
         * The first caller's context is kept as given; later calls return the same instance.
         */
        public static UserRegisterRequest getInstance(Context context) {
            if (mInstance == null) {
                mInstance = new UserRegisterRequest(context);
                session = new SessionManager(context);
            }
            return mInstance;
        }

        public void serverRequest(RequestListener _requestListener, String urls, Map<String, String> paramsFinal) {
            // Each call gets its own handler holding its listener, so callbacks for an earlier
            // pending request go to its own listener.
            requestListener = _requestListener;
            // Built with the constructor, not getInstance, so it neither replaces mInstance nor
            // touches the static session.
            UserRegisterRequest handler = new UserRegisterRequest(mContext);
            handler.requestListener = _requestListener;
            // The handler serves as both success and error listener, so the singleton's own
            // onResponse and onErrorResponse are not run for this request.
            CustomStringVolleyRequest customStringRequest = new CustomStringVolleyRequest(session, urls, paramsFinal, handler, handler);
            if (AppConfig.LOG) {
                Log.e(TAG, (urls.toString() + paramsFinal.toString()));
            }
            paramsval=urls.toString();
            // Must be copied before the request is queued: the handler's callbacks read their own
            // paramsval, which would otherwise still be "blank" in its reports.
            handler.paramsval=paramsval;
            // Five-minute timeout, one retry; with multiplier 1 the retried attempt waits 600000
            // ms.
            customStringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1f));
            mRequestQueue.add(customStringRequest);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            try{
                NetworkResponse response = error.networkResponse;
                // With no response body (timeout, no connection) the listener gets the generic error.
                if (response!=null && response.data != null) {
                    // For example, a 503 with a body gives AppConfig.ERROR503, while a 401 with a
                    // body gives the generic AppConfig.ERROR.
                    if (response.statusCode == 404) {
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                    } else if (response.statusCode == 500) {
                        requestListener.onStatus("ERROR", AppConfig.ERROR500);
                    } else if(response.statusCode == 503) {
                        requestListener.onStatus("ERROR", AppConfig.ERROR503);
                    } else if(response.statusCode == 504) {
                        requestListener.onStatus("ERROR", AppConfig.ERROR504);
                    } else {
                        requestListener.onStatus("ERROR", AppConfig.ERROR);
                    }
                    if (AppConfig.LOG) {
                        Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                    }
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
            }catch (Exception e)
            {
                e.printStackTrace();
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
            // Every error, with or without a status code, is recorded together with the
            // request's URL.
            FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+error.toString()));
        }

        @Override
        public void onResponse(String response) {
            try {
                if (response.equals("null") || response.equals("") || response.equals("[]")) {
                    requestListener.onStatus("ELSE", "Server not Responding!");
                } else {
                    // Parsing comes after the emptiness check; only a JSON object gets past this line. An
                    // empty body, "[]" or "null" gets ELSE.
                    JSONObject jobj = new JSONObject(response);
                    // Both keys must exist, or getString throws and the listener gets ERROR.
                    String status=jobj.getString("statuscode");
                    String msg=jobj.getString("status");
                    // SUCCESS and FAILED both reach the listener unchanged, so
                    // {"statuscode":"SUCCESS","status":"Saved"} becomes onStatus("SUCCESS",
                    // "Saved"); a code such as PENDING comes with the fixed text instead.
                    if (status.equals("SUCCESS")) {
                        requestListener.onStatus(status, msg);
                    } else if (status.equals("FAILED")) {
                        requestListener.onStatus(status, msg);
                    } else {
                        requestListener.onStatus(status, "Server not Responding!");
                    }
                }
            } catch (Exception e) {
                requestListener.onStatus("ERROR", "Something wrong happening!!");
                if (AppConfig.LOG) {
                    Log.e(TAG, e.toString());
                }
                FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+response));
            }
            if (AppConfig.LOG) {
                Log.e(TAG, "Response  :: " + response);
            }
        }
    }
