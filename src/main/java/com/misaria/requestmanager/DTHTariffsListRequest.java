/*
 * Sends a DTH tariffs request through Volley and reports only whether the reply had content, not
 * the tariffs themselves. getInstance lazily makes the shared instance and the static
 * SessionManager, and serverRequest queues a CustomStringVolleyRequest whose callbacks go to a
 * handler made for that call. onResponse sends ("DTH", "Load") for any body other than "null", ""
 * or "[]", and ("ELSE", "No Record Found!") for those three. onErrorResponse maps HTTP codes to
 * AppConfig messages and records the error with the URL in Crashlytics.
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
import com.misaria.model.TariffsListBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DTHTariffsListRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "DTHTariffsListRequest";
    public static DTHTariffsListRequest mInstance;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public RequestListener requestListener;
    public Context mContext;
    public String paramsval = "blank";
    /**
     * Reset to an empty list on each reply; nothing in this class adds to it or hands it on.
     */
    public List<TariffsListBean> listview ;

    public DTHTariffsListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * session is set only on the first call, so getInstance has to run before serverRequest builds
     * a request with it.
     */
    public static DTHTariffsListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DTHTariffsListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding its listener and crash-report text, so each
     * listener is called back for its own request.
     */
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {
        requestListener = _requestListener;
        DTHTariffsListRequest handler = new DTHTariffsListRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> myReq = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        // The handler's paramsval is the URL alone, used as the prefix of its crash reports.
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // One retry allowed; the 1.0 multiplier makes Volley double the 300000 ms timeout to
        // 600000 ms for that retry.
        myReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(myReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Status codes are mapped only when the error has a response with a body; any other
            // error gets the generic message.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int statusCode = error.networkResponse.statusCode;
                if (statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (statusCode == 504) {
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
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }


    @Override
    public void onResponse(String response) {

        try {
            // The body is compared but never parsed, so even a non-JSON body yields ("DTH",
            // "Load") and the body itself is not passed to the listener.
            listview = new ArrayList<>();
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "No Record Found!");
            } else {
                requestListener.onStatus("DTH", "Load");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }


            // Logged after every reply, whichever branch ran.
            if (AppConfig.LOG) {
                Log.e(TAG, "Response  :: " + response);
            }

    }
}
