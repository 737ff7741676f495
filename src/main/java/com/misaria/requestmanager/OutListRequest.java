/*
 * Requests the outstanding-amount summary over Volley and turns the JSON reply into an OutBean
 * holding a list of Data rows. getInstance builds the shared object and the static session, and
 * serverRequest needs it to have run first, because it passes that session to every request. Each
 * serverRequest call creates a fresh handler whose onResponse or onErrorResponse reports to that
 * call's RequestListener with a tag such as "OUT", "ELSE" or "ERROR". Parsed results go into
 * Constant.OUTSTAND and Constant.DATA before the listener is told, so a listener reacting to "OUT"
 * can read them there.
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
import com.misaria.model.Data;
import com.misaria.model.OutBean;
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
 * Singleton that fetches the outstanding-amount summary, parses it into an OutBean and publishes
 * it through Constant before notifying the RequestListener of that request.
 */
public class OutListRequest implements Response.Listener<String>,
        Response.ErrorListener{

    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Stays null until getInstance runs, which is also the point where session is set.
     */
    public static com.misaria.requestmanager.OutListRequest mInstance;
    /**
     * Static, so every handler built in serverRequest passes the same session to
     * CustomStringVolleyRequest.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    public static final String TAG = com.misaria.requestmanager.OutListRequest.class.getSimpleName();
    public String paramsval="blank";

    /**
     * Rebuilt on each reply and holds the summary this handler parsed last.
     */
    public OutBean listview;
    /**
     * Rows of the last reply; the same list object is put in the OutBean and in Constant.DATA.
     */
    public List<Data> data;

    /**
     * Looks the queue up through CustomVolleyRequestQueue, and this also runs for every per-call
     * handler.
     */
    public OutListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    /**
     * Builds the shared instance on the first call only. Later calls return it unchanged, so the
     * queue and session keep the application context of the context passed first.
     */
    public static com.misaria.requestmanager.OutListRequest getInstance(Context context){
        if (mInstance == null) {
            mInstance = new com.misaria.requestmanager.OutListRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }

        return mInstance;
    }

    /**
     * Each call gets its own handler storing its listener, so every reply goes to the listener of
     * its request. This includes a reply to an earlier request still pending.
     */
    public void serverRequest(RequestListener requestListener, String url, Map<String, String> params){
        // This stores the listener on the shared object too, but replies use the handler's copy
        // set just below.
        this.requestListener=requestListener;
        // Built from mContext, which is the application context once getInstance has created this
        // object.
        OutListRequest handler = new OutListRequest(mContext);
        handler.requestListener = requestListener;
        Request<String> request = new CustomStringVolleyRequest(session, url,
                params, handler, handler);

        if(AppConfig.LOG) {
            Log.e(TAG, url.toString()+params.toString());
        }
        // Kept for crash reports: the URL of the latest request, or "blank" before the
        // first call.
        paramsval=url.toString();
        handler.paramsval=paramsval;
        // The first attempt may take 300000 ms and one retry is allowed. With a backoff multiplier
        // of 1.0, Volley gives the retry 300000 + 300000 × 1.0 = 600000 ms, so a caller may wait
        // about 15 minutes before it hears of a failure.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(request);
    }

    @Override
    public void onResponse(String response) {
        try {
            // Reset before parsing, so a reply never adds to the rows of an earlier one.
            listview=new OutBean();
            data=new ArrayList<>();
            // The literal texts "null", "" and "{}" mean no record. Any other text must be a JSON
            // object, or the catch reports ERROR.
            if (!response.equals("null") && !response.equals("") && !response.equals("{}")) {
                JSONObject jsonObject=new JSONObject(response);
                OutBean obj=new OutBean();
                // getString and getInt throw when a key is missing, which sends the whole reply to
                // the catch. getInt also throws when the value is not a number.
                obj.setTotalamtgiven(jsonObject.getString("totalamtgiven"));
                obj.setTotalamtreceived(jsonObject.getString("totalamtreceived"));
                obj.setTotalamtoutstanding(jsonObject.getString("totalamtoutstanding"));
                obj.setDectotalamtgiven(jsonObject.getInt("dectotalamtgiven"));
                obj.setDectotalamtoutstanding(jsonObject.getInt("dectotalamtoutstanding"));

                // getString returns the text of the value even when that value is an array, so the
                // text is parsed again below. An empty string leaves the bean without data, while
                // Constant.DATA still receives the empty list.
                if(!jsonObject.getString("data").equals("") && jsonObject.getString("data") != null){
                    JSONArray jArry = new JSONArray(jsonObject.getString("data"));
                    for (int i = 0; i < jArry.length(); i++) {
                        JSONObject data_obj = jArry.getJSONObject(i);
                        Data s = new Data();
                        s.setUser(data_obj.getString("user"));
                        s.setUserid(data_obj.getString("userid"));
                        s.setRolename(data_obj.getString("rolename"));
                        s.setAmtgiven(data_obj.getString("amtgiven"));
                        s.setAmtoutstanding(data_obj.getString("amtoutstanding"));
                        s.setAmtreceived(data_obj.getString("amtreceived"));
                        s.setParent(data_obj.getString("parent"));
                        data.add(s);
                    }
                    obj.setData(data);
                }
                listview=obj;
                // Both globals are set before the listener runs.
                Constant.OUTSTAND=listview;
                Constant.DATA=data;
                requestListener.onStatus("OUT","Load");
            } else {
                // An empty OutBean replaces the last summary, and Constant.DATA is left as it was.
                Constant.OUTSTAND=listview;
                requestListener.onStatus("ELSE","No Record Found!");
            }
        } catch (Exception ex) {
            requestListener.onStatus("ERROR","Something wrong happening!!");
            // The report pairs this request's URL with the raw reply, so the body that failed can
            // be seen.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if(AppConfig.LOG) {
                Log.e(TAG, ex.toString());
            }
        }

        // Logged after the listener has run, on every path.
        if(AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (networkResponse != null && networkResponse.data != null) {

                int statusCode = networkResponse.statusCode;
                // Only 404, 500, 503 and 504 get their own message; any other code, such as 502,
                // gets AppConfig.ERROR.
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


        // Runs after the listener has been told, for every error, including those with no
        // response.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }
}
