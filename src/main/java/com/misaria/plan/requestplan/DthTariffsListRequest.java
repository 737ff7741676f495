/*
 * Fetches tariff data over Volley and parses the JSON reply into TariffsListDTHBean rows. It
 * publishes them by replacing PlanConstant.TARIFFS_DTH, then tells the RequestListener "SUCCESS".
 * serverRequest creates a separate handler instance for each call, and that handler carries its
 * own listener, parameter text and result list. Volley then calls that handler's onResponse or
 * onErrorResponse. A reply is accepted only when its status field is "1", and rows come from the
 * "Plan" and then the "Add-On Pack" arrays inside a records object.
 */
package com.misaria.plan.requestplan;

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
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.plan.model.TariffsListDTHBean;
import com.misaria.plan.planutils.PlanConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DthTariffsListRequest implements Response.Listener<String>, Response.ErrorListener {

    /**
     * Created on the first getInstance call; later calls return it and ignore their Context.
     */
    public static DthTariffsListRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Set only in getInstance and read by every serverRequest, so getInstance must run before any
     * request is sent.
     */
    public static SessionManager session;
    public static final String TAG = DthTariffsListRequest.class.getSimpleName();

    public DthTariffsListRequest(Context context) {
        mContext = context.getApplicationContext();
        // The stored mContext is the application context, and serverRequest builds each handler
        // from it.
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static DthTariffsListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DthTariffsListRequest(context);
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Read by the callbacks. On the singleton it stays null, because serverRequest sets it only on
     * the per-call handler.
     */
    public RequestListener requestListener;

    /**
     * Each call gets its own handler holding its requestListener and paramsval, so overlapping
     * requests each reply to their own listener.
     */
    public void serverRequest(RequestListener requestListener, String requestURL, Map<String, String> params) {
        DthTariffsListRequest call = new DthTariffsListRequest(mContext);
        call.requestListener = requestListener;

        Request<String> request = new CustomStringVolleyRequest(session, requestURL, params, call, call);
        if (AppConfig.LOG) Log.e(TAG, requestURL.toString() + params.toString());

        // Only the handler's copy is set; the singleton's paramsval keeps "blank".
        call.paramsval = requestURL.toString() + params.toString();

        // Initial timeout is 300 * 1000 = 300000 ms, with at most one retry and Volley's default
        // backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                300 * 1000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(request);
    }



    /**
     * Holds the URL plus params text of this handler's call, used as the prefix of Crashlytics
     * reports.
     */
    public String paramsval = "blank";

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // Failures with no network response send a generic error status to the listener.
            // All failures are also recorded to Crashlytics below.
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                // 404, 500, 503 and 504 each map to their own AppConfig message. Every other code,
                // such as 401 or 502, gets AppConfig.ERROR.
                int errorCode = volleyError.networkResponse.statusCode;

                if (errorCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);

                } else if (errorCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);

                } else if (errorCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);

                } else if (errorCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);

                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }


                if (AppConfig.LOG) Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + volleyError.toString()));
    }
    public TariffsListDTHBean bean;
    /**
     * Rebuilt at the start of each onResponse, so rows from an earlier reply never carry over into
     * the list that gets published.
     */
    public List<TariffsListDTHBean> listview;

    @Override
    public void onResponse(String response) {
        try {
            listview=new ArrayList<>();
            // These are exact matches only. For these three bodies the listener gets "ELSE", and
            // PlanConstant.TARIFFS_DTH keeps its earlier contents.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "No Record Found!");
            } else {

                String rs1s,rs2s, rs3s, rs4s,description,plan_name,last_updated;

                // Throws if the body is not a JSON object, for example a JSON array with items.
                // The catch then reports "ERROR" and nothing is published.
                JSONObject jsonRootObject = new JSONObject(response);
                String status = "";
                if (jsonRootObject.has("records")) {
                    String s1 = jsonRootObject.getString("records");
                }

                // A missing status leaves it as "", which fails both status checks below.
                if (jsonRootObject.has("status")) {
                    status = jsonRootObject.getString("status");
                }
                // Any status other than "1" skips parsing. Nothing is published, and the listener
                // gets "ERROR".
                if (status.equals("1")){
                    // records is read as text and reparsed, so it may be a nested object or its
                    // JSON string. If it is absent or not an object, the catch handles the reply
                    // and nothing is published.
                    JSONObject jsonObject=new JSONObject(jsonRootObject.getString("records"));
                    if(jsonObject.has("Plan")){
                        JSONArray jsonArray=new JSONArray(jsonObject.getString("Plan"));

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject innerObject=jsonArray.getJSONObject(i);
                            // Each row starts with "0" for all four prices, so a missing "rs"
                            // object or a missing period key leaves "0".
                            rs1s="0";rs2s="0";rs3s="0";rs4s="0";
                            if(innerObject.has("rs")){
                                JSONObject rsObject=new JSONObject(innerObject.getString("rs"));
                                // Example: rs {"1 MONTHS":"250","1 YEAR":"2600"} gives rs1s "250",
                                // rs2s "0", rs3s "0" and rs4s "2600". Keys must match exactly,
                                // including case and spacing.
                                rs1s=rsObject.has("1 MONTHS")?rsObject.getString("1 MONTHS"):"0";
                                rs2s=rsObject.has("3 MONTHS")?rsObject.getString("3 MONTHS"):"0";
                                rs3s=rsObject.has("6 MONTHS")?rsObject.getString("6 MONTHS"):"0";
                                rs4s=rsObject.has("1 YEAR")?rsObject.getString("1 YEAR"):"0";
                            }
                            // A missing desc, plan_name or last_update becomes an empty string,
                            // never null.
                            description=innerObject.has("desc")?innerObject.getString("desc"):"";
                            plan_name=innerObject.has("plan_name")?innerObject.getString("plan_name"):"";
                            last_updated=innerObject.has("last_update")?innerObject.getString("last_update"):"";
                            // The last argument tags the row with its source array, so Plan and
                            // Add-On Pack rows can be told apart within the one list.
                            bean=new TariffsListDTHBean(rs1s,rs2s,rs3s,rs4s,description,plan_name,last_updated,"Plan");
                            listview.add(bean);
                        }

                    }
                    // Uses the same per-row parsing as the Plan block, and these rows are appended
                    // after every Plan row.
                    if(jsonObject.has("Add-On Pack")){
                        JSONArray jsonArray=new JSONArray(jsonObject.getString("Add-On Pack"));

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject innerObject=jsonArray.getJSONObject(i);
                            rs1s="0";rs2s="0";rs3s="0";rs4s="0";
                            if(innerObject.has("rs")){
                                JSONObject rsObject=new JSONObject(innerObject.getString("rs"));
                                rs1s=rsObject.has("1 MONTHS")?rsObject.getString("1 MONTHS"):"0";
                                rs2s=rsObject.has("3 MONTHS")?rsObject.getString("3 MONTHS"):"0";
                                rs3s=rsObject.has("6 MONTHS")?rsObject.getString("6 MONTHS"):"0";
                                rs4s=rsObject.has("1 YEAR")?rsObject.getString("1 YEAR"):"0";
                            }
                            description=innerObject.has("desc")?innerObject.getString("desc"):"";
                            plan_name=innerObject.has("plan_name")?innerObject.getString("plan_name"):"";
                            last_updated=innerObject.has("last_update")?innerObject.getString("last_update"):"";
                            bean=new TariffsListDTHBean(rs1s,rs2s,rs3s,rs4s,description,plan_name,last_updated,"Add-On Pack");
                            listview.add(bean);
                        }

                    }
                }

                // A status of "1" with neither array present still publishes an empty list with
                // "SUCCESS".
                if (status.equals("1")) {
                    // Replaces the shared reference rather than copying into the old list.
                    PlanConstant.TARIFFS_DTH = listview;
                    requestListener.onStatus("SUCCESS", "Load");
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
            }
        } catch (Exception e) {
            // Any parse failure abandons the whole reply: rows parsed before it are dropped, and
            // the listener gets this fixed message. The URL, params and raw body then go to
            // Crashlytics.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));

            if (AppConfig.LOG) Log.e(TAG, e.toString());
        }

        if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
    }
}
