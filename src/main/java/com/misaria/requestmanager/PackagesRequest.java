/*
 * Fetches the package list, a JSON array of objects with "id" and "name", and turns it into
 * PackageBean items. getInstance must run first, because it creates the shared object and the
 * static session that serverRequest passes to each request. Each call gets a fresh handler that
 * parses the reply or reports the failure to that call's RequestListener. Whatever list is built,
 * full or empty, goes into Constant.PACKAGE before the listener receives "PK". Parse failures and
 * Volley errors both send "ERROR" and are recorded in Crashlytics with the request URL.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.model.PackageBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton that loads the package list into Constant.PACKAGE and then notifies the
 * RequestListener of that request.
 */
public class PackagesRequest  implements Response.Listener<String>,
        Response.ErrorListener {

    public Context mContext;
    public RequestQueue mRequestQueue;
    public static PackagesRequest mInstance;
    public static SessionManager session;
    public RequestListener requestListener;
    public static final String TAG = PackagesRequest.class.getSimpleName();
    /**
     * Holds the URL of the latest request for crash reports, and stays "blank" until serverRequest
     * runs.
     */
    public String paramsval="blank";

    /**
     * Replaced on each reply, and the same list becomes Constant.PACKAGE.
     */
    public List<PackageBean> listview;

    public PackagesRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    /**
     * Created once, with the application context of the first context passed in.
     */
    public static PackagesRequest getInstance(Context context){
        if (mInstance == null) {
            mInstance = new PackagesRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }

        return mInstance;
    }

    /**
     * Gives every call its own handler and listener; replies reach the listener of their call.
     */
    public void serverRequest(RequestListener requestListener, String url, Map<String, String> params){
        this.requestListener=requestListener;
        PackagesRequest handler = new PackagesRequest(mContext);
        handler.requestListener = requestListener;
        Request<String> request = new CustomStringVolleyRequest(session, url,
                params, handler, handler);

        if(AppConfig.LOG) {
            Log.e(TAG, url.toString()+params.toString());
        }
        paramsval=url.toString();
        handler.paramsval=paramsval;
        // A 300000 ms first attempt plus one retry; a backoff multiplier of 1.0 gives the retry
        // 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Failures without an HTTP response body get the generic message.
            if (networkResponse != null && networkResponse.data != null) {

                int statusCode = networkResponse.statusCode;
                // Only these four codes get their own message; any other status, such as 502, gets
                // AppConfig.ERROR.
                if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (statusCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                }else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }

                if(AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }


        // Recorded after the listener is told, for every error, with the URL of this handler's
        // request.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // Created before the check, so the empty-reply branch also publishes a new empty list.
            listview = new ArrayList<>();
            // The texts "null", "" and "[]" mean no packages. Any other text must be a JSON array.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    PackageBean obj=new PackageBean();
                    // If any item lacks "id" or "name", the whole list is abandoned.
                    // Constant.PACKAGE then keeps its earlier value and the listener gets ERROR.
                    obj.setId(jsonObject.getString("id"));
                    obj.setName(jsonObject.getString("name"));
                    listview.add(obj);
                }
                Constant.PACKAGE=listview;
                requestListener.onStatus("PK","Load");
            } else {
                Constant.PACKAGE=listview;
                requestListener.onStatus("PK","Load");
            }
        } catch (Exception ex) {
            requestListener.onStatus("ERROR","Something wrong happening!!");

            if(AppConfig.LOG) {
                Log.e(TAG, ex.toString());
            }
            // The raw reply goes into the report so the body that failed to parse can be seen.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
        }

        if(AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
