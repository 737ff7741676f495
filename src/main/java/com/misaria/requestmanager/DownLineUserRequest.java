/*
 * Fetches a list of users sent as a bare JSON array, turns each entry into a DownLineUserBean and
 * publishes the list in the static Constant.DOWNLINE_USER before calling
 * RequestListener.onStatus("DOWNUSER", "Load"). Here serverRequest makes no new handler. It wraps
 * the callbacks in anonymous listeners that first put the caller's listener back on this same
 * instance and then delegate to its onResponse or onErrorResponse. So requestListener, paramsval
 * and listview are shared by every request sent through the instance. getInstance must have run
 * first so that the static session is set.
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
import com.misaria.model.DownLineUserBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownLineUserRequest implements Response.Listener<String>, Response.ErrorListener {
    public Context mContext;
    public static final String TAG = DownLineUserRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    /**
     * Created once by getInstance; later calls return it whatever context they pass.
     */
    public static DownLineUserRequest mInstance;
    public RequestListener requestListener;
    /**
     * Shared by all requests on this instance, so a Crashlytics report carries the URL of the most
     * recent serverRequest call.
     */
    public String paramsval = "blank";
    public static SessionManager session;
    /**
     * Replaced with a new list at the start of each onResponse.
     */
    public List<DownLineUserBean> listview;

    public DownLineUserRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static DownLineUserRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DownLineUserRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener _requestListener, String url, final Map<String, String> params) {
        // Each request restores its own listener before its callback is handled.
        requestListener = _requestListener;
        Request<String> req = new CustomStringVolleyRequest(session, url, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Needed because a later serverRequest call may have overwritten the field before
                // this reply arrives.
                requestListener = _requestListener;
                // Delegates to the outer class's method, not to this anonymous listener's own.
                DownLineUserRequest.this.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestListener = _requestListener;
                DownLineUserRequest.this.onErrorResponse(error);
            }
        });
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        paramsval = url.toString();
        // Up to 300000 ms for the first try and one retry; multiplier 1.0 makes Volley raise the
        // retry timeout to 600000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0F));
        mRequestQueue.add(req);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {

                // Only these four codes get their own texts; a 403 with a body, for example, gets
                // AppConfig.ERROR.
                if (error.networkResponse.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (error.networkResponse.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (error.networkResponse.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (error.networkResponse.statusCode == 504) {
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
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            listview = new ArrayList<>();
            // Only the exact text "[]" counts as empty; "[ ]" with a space parses to an empty
            // array and takes the success path.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // An object body such as "{}" throws here and is reported as ERROR.
                JSONArray jArray = new JSONArray(response);
                for (int i = 0; i < jArray.length(); i++) {

                    JSONObject jObject = jArray.getJSONObject(i);
                    DownLineUserBean downlineuserbean = new DownLineUserBean();

                    // Each entry needs both "username" and "name"; one missing key ends the parse
                    // in the catch and leaves Constant.DOWNLINE_USER unchanged.
                    downlineuserbean.setUsername(jObject.getString("username"));
                    downlineuserbean.setName(jObject.getString("name"));
                    listview.add(downlineuserbean);
                }
                // Also reached for a parsed empty array, which publishes an empty list with status
                // DOWNUSER.
                Constant.DOWNLINE_USER = listview;
                requestListener.onStatus("DOWNUSER", "Load");

            } else {
                // This branch leaves Constant.DOWNLINE_USER holding the previous list.
                requestListener.onStatus("ELSE", "No Record Found User!");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
