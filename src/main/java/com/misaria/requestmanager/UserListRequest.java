/*
 * Fetches a user list. The reply must be a JSON array, each element becomes a UserListBean, and
 * the finished list is published in Constant.USELIST before the listener hears USER/Load.
 * getInstance creates the single instance and the static SessionManager together, and
 * serverRequest builds every request with that session. Queue callbacks put the sending caller's
 * listener back and then run onErrorResponse, which maps HTTP codes to AppConfig messages, or
 * onResponse, which parses the array.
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
import com.misaria.model.UserListBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListRequest  implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "UserListRequest";
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static UserListRequest mInstance;
    public RequestListener requestListener;
    public String paramsval="blank";
    public static SessionManager session;
    /**
     * Replaced with a new list at the start of each onResponse; after a successful parse,
     * Constant.USELIST refers to this same list object.
     */
    public List<UserListBean> listview=null;

    public UserListRequest(Context context) {

        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext)
                .getRequestQueue();
    }

    /**
     * Keeps the context passed on the first call, as given, for both the instance and the session;
     * later calls get the same instance whatever context they pass.
     */
    public static UserListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UserListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String urls, Map<String, String> paramsFinal) {
        // Replaced on each call; each request restores its own listener before its reply is handled.
        final RequestListener listener = _requestListener;
        requestListener = _requestListener;
        CustomStringVolleyRequest customStringRequest = new CustomStringVolleyRequest(session, urls, paramsFinal, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Needed because a later serverRequest call may have replaced the shared field
                // while this request was pending.
                requestListener = listener;
                UserListRequest.this.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestListener = listener;
                UserListRequest.this.onErrorResponse(error);
            }
        });
        if (AppConfig.LOG) {
            Log.e(TAG, (urls.toString() + paramsFinal.toString()));
        }
        paramsval=urls.toString();
        // Five-minute timeout with one retry; multiplier 1 doubles the timeout to 600000 ms for
        // the retried attempt.
        customStringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1f));
        mRequestQueue.add(customStringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try{
            NetworkResponse response = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (response!=null && response.data != null) {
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
        // Recorded for every error, including HTTP errors already reported to the listener.
        FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // Created before the empty check, so an empty reply leaves listview empty while
            // Constant.USELIST keeps the list from the last successful load.
            listview=new ArrayList<UserListBean>();
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                // An empty result is a normal outcome here, reported as NOUSER rather than as an
                // error.
                requestListener.onStatus("NOUSER", "No Record Found!");
            } else {
                // A JSON object body, a non-object element, or an element missing any of the six
                // keys throws and ends as ERROR; elements parsed before the failure stay in
                // listview but are never published.
                JSONArray json_array = new JSONArray(response);
                for (int i = 0; i < json_array.length(); i++) {
                    JSONObject jobj = json_array.getJSONObject(i);
                    UserListBean model = new UserListBean();
                    model.setUsername(jobj.getString("username"));
                    model.setName(jobj.getString("name"));
                    model.setBalance(jobj.getString("balance"));
                    model.setDmrbalance(jobj.getString("dmrbalance"));
                    model.setUserid(jobj.getString("userid"));
                    model.setOutletname(jobj.getString("outletname"));
                    listview.add(model);
                }

                // Published only once every element has parsed, so a caller reading USELIST after
                // USER never sees a partial list.
                Constant.USELIST=listview;
                requestListener.onStatus("USER","Load");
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
