/*
 * Fetches a list of transaction records through the shared Volley queue, parses them into
 * DownLineBean objects and publishes the list in the static Constant.DOWNLINE before calling
 * RequestListener.onStatus. getInstance builds the shared instance and the static SessionManager,
 * and serverRequest makes a fresh handler for each call that Volley later calls back. The reply is
 * a JSON object. Its "data" array is read only when "statuscode" is SUCCESS, and a non-empty list
 * is reported as ("DOWN", "Load"), so the listener reads the records from Constant.DOWNLINE.
 * Errors and unparseable bodies are recorded in Crashlytics with the request URL.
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
import com.misaria.model.DownLineBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownLineRequest implements Response.Listener<String>, Response.ErrorListener {
    public Context mContext;
    public static final String TAG = DownLineRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    /**
     * Created once by getInstance; later calls get the same object, whatever context they pass.
     */
    public static DownLineRequest mInstance;
    public RequestListener requestListener;
    public String paramsval = "blank";
    /**
     * Assigned only in getInstance, so getInstance must run before serverRequest.
     */
    public static SessionManager session;
    /**
     * Rebuilt at the start of every onResponse on the handler that receives the reply.
     */
    public List<DownLineBean> listview;

    public DownLineRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static DownLineRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DownLineRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(final RequestListener _requestListener, String url, final Map<String, String> params) {
        // Each call gets its own handler, so callbacks go to the caller that made it.
        requestListener = _requestListener;
        DownLineRequest handler = new DownLineRequest(mContext);
        handler.requestListener = _requestListener;
        Request<String> req = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        paramsval = url.toString();
        // The handler is what Volley calls, so it needs the URL for its Crashlytics reports.
        handler.paramsval = paramsval;
        // Up to 300000 ms for the first try and one retry; with multiplier 1.0, Volley raises the
        // retry timeout to 600000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0F));
        mRequestQueue.add(req);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if ((error.networkResponse != null) && (error.networkResponse.data != null)) {

                // 404, 500, 503 and 504 have their own texts; any other code that comes with a
                // body, such as 401, gets AppConfig.ERROR.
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
            // Unlike the plain status requests, this one also treats "{}" as no data.
            if (!response.equals("null") && !response.equals("") && !response.equals("{}") && !response.equals("[]")) {
                JSONObject jObj = new JSONObject(response);
                String type = "";
                String message = "";
                // Missing keys leave empty strings, so a body without "statuscode" takes the last
                // branch as onStatus("", message).
                if (jObj.has("statuscode")) {
                    type = jObj.getString("statuscode");
                }
                if (jObj.has("status")) {
                    message = jObj.getString("status");
                }
                if (type.equals("SUCCESS")) {
                    // Without a "data" key the empty array yields no records and ends in the "No
                    // Record Found User!" branch.
                    String jsonarray = "[]";
                    if (jObj.has("data")) {
                        // getString returns a JSON array value as its text, which is parsed again
                        // below; a non-array value throws there and reaches the catch.
                        jsonarray = jObj.getString("data");
                    }
                    JSONArray jArray = new JSONArray(jsonarray);
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject jObject = jArray.getJSONObject(i);
                        DownLineBean downlinebean = new DownLineBean();

                        // Every record must have all twelve keys; one missing key throws a
                        // JSONException, and the whole reply is reported as ERROR.
                        downlinebean.setUsername(jObject.getString("username"));
                        downlinebean.setUname(jObject.getString("uname"));
                        downlinebean.setAmountcharged(jObject.getString("amountcharged"));
                        downlinebean.setMn(jObject.getString("mn"));
                        downlinebean.setAmt(jObject.getString("amt"));
                        downlinebean.setStatus(jObject.getString("status"));
                        downlinebean.setProvidername(jObject.getString("providername"));
                        downlinebean.setProvidertype(jObject.getString("providertype"));
                        downlinebean.setOptranid(jObject.getString("optranid"));
                        downlinebean.setTimestamp(jObject.getString("timestamp"));
                        downlinebean.setReqid(jObject.getString("reqid"));
                        downlinebean.setTranid(jObject.getString("tranid"));

                        listview.add(downlinebean);
                    }
                    // For example, a "data" array with three records gives ("DOWN", "Load") and a
                    // list of three, while "data":[] gives ("ELSE", "No Record Found User!").
                    if (listview.size() > 0) {
                        Constant.DOWNLINE = listview;
                        requestListener.onStatus("DOWN", "Load");

                    } else {
                        Constant.DOWNLINE = listview;
                        requestListener.onStatus("ELSE", "No Record Found User!");
                    }
                } else {
                    // Non-SUCCESS replies replace the shared list with an empty one, so
                    // Constant.DOWNLINE keeps no records from an earlier call on this path.
                    Constant.DOWNLINE = listview;
                    requestListener.onStatus(type, message);
                }
            } else {
                Constant.DOWNLINE = listview;
                requestListener.onStatus("ELSE", "No Record Found User!");
            }
        } catch (Exception e) {
            // On a parse failure Constant.DOWNLINE is not reassigned. The raw body is sent to
            // Crashlytics with the URL.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
        }
        // Logged after the listener call in both the normal path and the catch path.
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
