/*
 * Fetches bills and turns the JSON reply into ViewBillBean and AddInfo lists that other code reads
 * from Constant.BILL and Constant.ADDINFO. A caller gets the singleton through getInstance, which
 * also sets the static session, then calls serverRequest. That clears Constant.BILL and queues a
 * string request whose callbacks go to a fresh handler instance. The handler's onResponse or
 * onErrorResponse reports to the caller's RequestListener with a tag and a message. On a parsed
 * reply it publishes the lists before that call.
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
import com.misaria.model.AddInfo;
import com.misaria.model.ViewBillBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewBillRequest implements Response.Listener<String>, Response.ErrorListener
{
    public static final String TAG = ViewBillRequest.class.getSimpleName();
    /**
     * Static so the handlers built in serverRequest, which never pass through getInstance, can
     * still hand a session to CustomStringVolleyRequest; only getInstance assigns it, so
     * getInstance must have run before any serverRequest.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    public RequestQueue mRequestQueue;
    public Context mContext;
    public static ViewBillRequest mInstance;
    /**
     * Replaced with new lists at the start of every onResponse. addinfobean collects the AddInfo
     * entries of all bills in one flat list, with nothing tying an entry to its bill.
     */
    public List<ViewBillBean> viewbillbean;
    public List<AddInfo> addinfobean;
    /**
     * Prefix for Crashlytics records; serverRequest copies the URL into the handler before
     * queueing, so a handler's callbacks see the URL rather than "blank".
     */
    public String paramsval = "blank";

    @SuppressWarnings("ConstantConditions")
    public ViewBillRequest(Context context)
    {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static ViewBillRequest getInstance(Context context)
    {
        // Lazy singleton built from the application context; later calls ignore their context
        // argument.
        if (mInstance == null)
        {
            mInstance = new ViewBillRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    @SuppressWarnings("ConstantConditions")
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> paramObject)
    {
        // Cleared before sending, so a reader sees null until a reply is parsed; it stays null
        // after an empty reply or a parse failure.
        Constant.BILL = null;
        // Each call gets its own handler holding its listener field. A reply always goes to the
        // listener passed with its request.
        requestListener = _requestListener;
        // Volley calls back this handler, not the singleton, so the singleton's requestListener
        // set just above is not the one used for the reply.
        ViewBillRequest handler = new ViewBillRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, paramObject, handler, handler);
        if (AppConfig.LOG) Log.e(TAG, url + paramObject.toString());
        // Kept only so error and parse reports to Crashlytics can show which URL failed.
        paramsval = url;
        handler.paramsval = paramsval;
        // 300000 ms, five minutes, is the initial timeout per attempt; the retry count is Volley's
        // default, and 1.0 is the backoff multiplier Volley applies when it lengthens the timeout
        // for a retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        mRequestQueue.add(stringRequest);
    }

    /**
     * Maps the HTTP status to an AppConfig message sent with the tag "ERROR": 404, 500, 503 and
     * 504 each have their own message, and any other status, such as 401 or 502, gets
     * AppConfig.ERROR.
     */
    @Override
    public void onErrorResponse(VolleyError error)
    {
        try
        {
            // A timeout or lost connection has no networkResponse and gets the generic message.
            // The Crashlytics record below still runs.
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
            } else
            {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception ee)
        {
            ee.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Every error is recorded with the request URL, whether or not the listener
        // was notified.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    /**
     * Ends with a listener call: ("BILL","null") for an empty reply, ("BILL", success value) after
     * publishing the lists, or ("ERROR", ...) when parsing throws.
     */
    @Override
    public void onResponse(String response)
    {
        org.json.JSONArray jsonArray;
        JSONObject jsonObj, jsonStartObj;
        String st = "error";
        try
        {
            viewbillbean = new ArrayList<>();
            addinfobean = new ArrayList<>();
            // Only these three exact strings count as no bill, and Constant.ADDINFO is left
            // untouched. "[ ]" with a space is not matched; new JSONObject then throws on it and
            // the ERROR path runs.
            if (response.equals("null") || response.equals("") || response.equals("[]")) requestListener.onStatus("BILL", "null");
            else
            {
                jsonStartObj = new JSONObject(response);
                // getString throws if "success" is absent, sending the reply to the catch block. A
                // value other than "true" or "false" skips both branches, so empty lists are
                // published and that value goes to the listener.
                st = jsonStartObj.getString("success");
                if (st.equals("true"))
                {
                    jsonArray = jsonStartObj.getJSONArray("data");
                    ViewBillBean view;
                    AddInfo add;


                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        jsonObj = jsonArray.getJSONObject(i);
                        view = new ViewBillBean();
                        // Every key here is required; one missing key throws, and Constant.BILL is
                        // then never assigned for this reply.
                        view.setDueDate(jsonObj.getString("dueDate"));
                        view.setBillAmount(jsonObj.getString("billAmount"));
                        view.setStatusMessage(jsonObj.getString("statusMessage"));
                        view.setAcceptPayment(jsonObj.getString("acceptPayment"));
                        view.setAcceptPartPay(jsonObj.getString("acceptPartPay"));
                        view.setMaxBillAmount(jsonObj.getString("maxBillAmount"));
                        view.setCustomername(jsonObj.getString("customername"));
                        view.setBillnumber(jsonObj.getString("billnumber"));
                        view.setBilldate(jsonObj.getString("billdate"));
                        view.setBillperiod(jsonObj.getString("billperiod"));


                        // A successful reply needs an AddInfo array on every bill; getJSONArray
                        // throws when it is missing.
                        org.json.JSONArray jsonArray1 = jsonObj.getJSONArray("AddInfo");
                        if (jsonArray1.length() > 0)
                        {

                            for (int j = 0; j < jsonArray1.length(); j++)
                            {
                                jsonObj = jsonArray1.getJSONObject(j);
                                add = new AddInfo();
                                add.setName(jsonObj.getString("name"));
                                add.setValue(jsonObj.getString("value"));
                                addinfobean.add(add);
                            }

                        }
                        viewbillbean.add(view);
                    }
                } else if (st.equals("false"))
                {
                    ViewBillBean view;
                    // Bills in a "false" reply carry the same ten fields, but their AddInfo is not
                    // read, so Constant.ADDINFO is published empty.
                    jsonArray = jsonStartObj.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        jsonObj = jsonArray.getJSONObject(i);
                        view = new ViewBillBean();
                        view.setDueDate(jsonObj.getString("dueDate"));
                        view.setBillAmount(jsonObj.getString("billAmount"));
                        view.setStatusMessage(jsonObj.getString("statusMessage"));
                        view.setAcceptPayment(jsonObj.getString("acceptPayment"));
                        view.setAcceptPartPay(jsonObj.getString("acceptPartPay"));
                        view.setMaxBillAmount(jsonObj.getString("maxBillAmount"));
                        view.setCustomername(jsonObj.getString("customername"));
                        view.setBillnumber(jsonObj.getString("billnumber"));
                        view.setBilldate(jsonObj.getString("billdate"));
                        view.setBillperiod(jsonObj.getString("billperiod"));
                        viewbillbean.add(view);
                    }
                }
                // Assigned before the listener call so the listener reads this reply's lists.
                Constant.BILL = viewbillbean;
                Constant.ADDINFO = addinfobean;
                requestListener.onStatus("BILL", st);
            }
        } catch (Exception ee)
        {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) Log.e(TAG, ee.toString());
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
        }
        if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
    }
}
