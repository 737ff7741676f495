/*
 * Fetches a JSON array of banner entries over Volley and stores them as Banner2Model objects in
 * Constant.BANNER2. getInstance sets up the static SessionManager. serverRequest passes that
 * session into each CustomStringVolleyRequest, and onResponse uses it to prefix image paths, so
 * getInstance has to run before any request. serverRequest registers a fresh handler as both the
 * success and error callback, so Volley calls back on that handler rather than on the shared
 * instance. Parse and network failures both reach the listener as "ERROR".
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
import com.misaria.model.Banner2Model;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the second banner slider into Constant.BANNER2 and notifies the listener. One shared
 * instance serves every caller, and each request gets a handler of its own.
 */
public class SliderImage2Request implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = SliderImage2Request.class.getSimpleName();
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SliderImage2Request mInstance;
    /**
     * Static, so every handler built by serverRequest reads the session that the first getInstance
     * call created; it is null before that call.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    public List<Banner2Model> listview;
    public String paramsval = "blank";


    public SliderImage2Request(Context mContext) {

        this.mContext = mContext;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static SliderImage2Request getInstance(Context mContext) {

        if (mInstance == null) {

            mInstance = new SliderImage2Request(mContext.getApplicationContext());
            session = new SessionManager(mContext.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Each call gets its own handler holding its listener, so a request still in flight reports
     * to its own listener.
     */
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {

        // The shared instance also keeps the latest listener, but callbacks for this request go
        // only to the handler built below.
        requestListener = _requestListener;
        SliderImage2Request handler = new SliderImage2Request(mContext);
        handler.requestListener = _requestListener;

        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // With Volley's DefaultRetryPolicy the first attempt may take 300000 ms, and the one retry
        // gets 300000 + 300000 * 1.0 = 600000 ms, so an error can take about 900000 ms to arrive.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(stringRequest);

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        try {
            NetworkResponse networkResponse = volleyError.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (networkResponse != null && networkResponse.data != null) {

                int status = networkResponse.statusCode;
                // Example: a 502 with a body matches none of 404, 500, 503 or 504 and gets the
                // generic AppConfig.ERROR.
                if (status == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (status == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (status == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (status == 504) {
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
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Recorded after the listener call on every error path, tagged with the URL copied into
        // this handler.
        FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String response) {

        try {

            listview = new ArrayList<>();

            // These three bodies mean an empty slider: BANNER2 becomes an empty list and, unlike
            // the parsed case, the listener is not called.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
               Constant.BANNER2 = listview;
            } else {
                JSONArray json_array = new JSONArray(response);

                for (int i = 0; i < json_array.length(); i++) {

                    JSONObject json_object = json_array.getJSONObject(i);

                    Banner2Model listObj = new Banner2Model();

                    listObj.setPosition(json_object.getString("position"));
                    // The stored URL is the files domain followed by the raw path, for example
                    // domain "D/" and bannerurl "b1.png" give "D/b1.png"; a missing key makes
                    // getString throw and drops the whole list.
                    listObj.setBannerurl(session.filesdomain()+json_object.getString("bannerurl"));

                    listview.add(listObj);
                }

                Constant.BANNER2 = listview;
                // SliderImageRequest reports "899" instead, so one listener can tell the two
                // slider loads apart.
                requestListener.onStatus("900", "Load");
            }


        } catch (Exception e) {
            // Also reached for a null response, because response.equals throws inside the try;
            // BANNER2 is only assigned after a full parse, so it keeps its previous list.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }

        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
