/*
 * Fetches a user list for a search. The reply must be a JSON array, each element becomes a
 * UserListBean, and the finished list replaces Constant.USELIST before the listener gets
 * USER/Load. getInstance makes the single instance and the static SessionManager. serverRequest
 * builds a new instance per request as its Volley callback, copies the listener and URL into it,
 * and queues the request on the singleton's queue. An empty reply is reported as ELSE, and HTTP
 * errors are mapped to AppConfig messages.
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

public class UserSearchListRequest  implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "UserSearchListRequest";
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static UserSearchListRequest mInstance;
    public RequestListener requestListener;
    public String paramsval="blank";
    public static SessionManager session;
    /**
     * Filled on the per-request handler that receives the reply, so the singleton's own list stays
     * null unless its own onResponse is called.
     */
    public List<UserListBean> listview=null;

    public UserSearchListRequest(Context context) {

        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext)
                .getRequestQueue();
    }

    /**
     * The context given on the first call is kept; later calls reuse the instance.
     */
    public static UserSearchListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UserSearchListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String urls, Map<String, String> paramsFinal) {
        // Each request gets its own handler holding its listener, so replies to an older request
        // still pending reach the listener that sent it.
        requestListener = _requestListener;
        // Made with the constructor, so mInstance and the static session stay as getInstance left
        // them.
        UserSearchListRequest handler = new UserSearchListRequest(mContext);
        handler.requestListener = _requestListener;
        CustomStringVolleyRequest customStringRequest = new CustomStringVolleyRequest(session, urls, paramsFinal, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, (urls.toString() + paramsFinal.toString()));
        }
        paramsval=urls.toString();
        // Copied before queueing so the handler's Crashlytics reports start with this URL rather
        // than "blank".
        handler.paramsval=paramsval;
        // 300000 ms timeout and one retry; the multiplier of 1 makes the retried attempt wait
        // 600000 ms.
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
        // Recorded for every error, also when the listener was already given a specific HTTP
        // message.
        FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            listview=new ArrayList<UserListBean>();
            // An empty search result is reported as ELSE with a fixed text, not as a separate
            // no-record status.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                // A JSON object body, an element that is not an object, or one missing any of the
                // six keys throws and ends as ERROR; nothing is published then.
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

                // This is the same static field the plain user list request writes, so a search
                // result replaces that list.
                Constant.USELIST=listview;
                requestListener.onStatus("USER","Load");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // Reported before logging, with the URL and the raw body joined by a space.
            FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
