/*
 * Fetches a winners list and turns the JSON array reply into WinnerBean objects published in
 * Constant.WINNER. getInstance creates the singleton and the static session. serverRequest queues
 * a string request whose callbacks go to a new handler carrying the caller's listener and the URL.
 * The handler reports ("ELSE", ...) for an empty reply and ("WIN","Load") after a parsed list.
 * Network or parse failures give ("ERROR", message).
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
import com.misaria.model.WinnerBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WinnerListRequest implements Response.Listener<String>, Response.ErrorListener
{
    public static final String TAG = WinnerListRequest.class.getSimpleName();
    public static SessionManager session;
    public RequestListener requestListener;
    public RequestQueue mRequestQueue;
    public Context mContext;
    public static WinnerListRequest mInstance;
    public List<WinnerBean> listview;
    public String paramsval = "blank";

    @SuppressWarnings("ConstantConditions")
    public WinnerListRequest(Context context)
    {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static WinnerListRequest getInstance(Context context)
    {
        // The singleton and its session keep the context passed on the first call as given; later
        // calls ignore their argument.
        if (mInstance == null)
        {
            mInstance = new WinnerListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    @SuppressWarnings("ConstantConditions")
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> paramObject)
    {
        requestListener = _requestListener;
        // Volley calls back this handler, not the singleton, with its own listener and URL.
        // Constant.WINNER is not cleared here, so it keeps the last list until a reply is handled.
        WinnerListRequest handler = new WinnerListRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, paramObject, handler, handler);
        if (AppConfig.LOG) Log.e(TAG, url + paramObject.toString());
        paramsval = url;
        handler.paramsval = paramsval;
        // Five-minute (300000 ms) initial timeout, Volley's default retry count and a 1.0 backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        mRequestQueue.add(stringRequest);
    }

    /**
     * Statuses 404, 500, 503 and 504 get their own AppConfig messages and any other status gets
     * AppConfig.ERROR; every failure is then recorded in Crashlytics with the URL.
     */
    @Override
    public void onErrorResponse(VolleyError error)
    {
        try
        {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (error.networkResponse != null && error.networkResponse.data != null)
            {
                int code = error.networkResponse.statusCode;
                if (code == 404)
                {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (code == 500)
                {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (code == 503)
                {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (code == 504)
                {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else
                {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG) Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            }
            else
            {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception ee)
        {
            ee.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response)
    {
        try
        {
            listview = new ArrayList<>();
            // Only these three exact strings count as no records. An empty list is still
            // published, so readers do not see the previous result. "[ ]" with a space is parsed
            // instead, giving an empty list and ("WIN","Load").
            if (response.equals("null") || response.equals("") || response.equals("[]"))
            {
                Constant.WINNER = listview;
                requestListener.onStatus("ELSE", "No Record Found!");
            } else
            {
                WinnerBean reply;
                JSONObject jsonObj;
                // The reply must be a top-level JSON array; an object such as {} throws and goes
                // to the catch block.
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    jsonObj = jsonArray.getJSONObject(i);
                    reply = new WinnerBean();
                    // All six keys are required on every entry; one missing key throws, and
                    // Constant.WINNER keeps whatever it held before this reply.
                    reply.setUser(jsonObj.getString("user"));
                    reply.setAwardedamount(jsonObj.getString("awardedamount"));
                    reply.setDescription(jsonObj.getString("description"));
                    reply.setSchemename(jsonObj.getString("schemename"));
                    reply.setTimestamp(jsonObj.getString("timestamp"));
                    reply.setParent(jsonObj.getString("parent"));
                    listview.add(reply);
                }
                // Set before the listener call so the listener reads this list.
                Constant.WINNER = listview;
                requestListener.onStatus("WIN", "Load");
            }
        } catch (Exception ee)
        {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG) Log.e(TAG, ee.toString());
        }
        if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
    }
}
