/*
 * Fetches tariff data over Volley through a lazily created singleton and parses the JSON reply
 * into TariffsListBean rows. It stores them in PlanConstant.TARIFFS_MOBILE, then reports to a
 * RequestListener. serverRequest registers this same instance as the Volley listener and keeps the
 * listener and parameter text in its fields, so every request made through the singleton shares
 * them. Rows are read from eight named arrays inside a records object, and each row keeps its
 * array name as its type. A status other than "1" publishes an empty list with "FAILED", while
 * network errors leave the stored list untouched.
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
import com.misaria.plan.model.TariffsListBean;
import com.misaria.plan.planutils.PlanConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MobileTariffsListRequest implements Response.Listener<String>, Response.ErrorListener {

    /**
     * Built from the application context on the first getInstance call; the Context of later calls
     * is ignored.
     */
    public static MobileTariffsListRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Set only in getInstance and passed with every request, so getInstance must run before
     * serverRequest.
     */
    public static SessionManager session;
    public static final String TAG = MobileTariffsListRequest.class.getSimpleName();

    public MobileTariffsListRequest(Context context) {
        // Stores the context as given; only getInstance ensures it is the application context.
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static MobileTariffsListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MobileTariffsListRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Shared by all requests on this instance. Each serverRequest overwrites it, so a reply
     * arriving after a newer call is reported to the newer call's listener.
     */
    public RequestListener requestListener;

    public void serverRequest(RequestListener requestListener, String requestURL, Map<String, String> params) {
        this.requestListener = requestListener;

        // Passes this instance as both the success and the error listener, so the callbacks read
        // the fields of this instance.
        Request<String> request = new CustomStringVolleyRequest(session, requestURL, params, this, this);
        if (AppConfig.LOG) Log.e(TAG, requestURL.toString() + params.toString());

        // Holds the latest call's URL and params text. An earlier reply's Crashlytics report also
        // uses this latest value.
        paramsval = requestURL.toString() + params.toString();

        // Initial timeout is 300 * 1000 = 300000 ms, with at most one retry and Volley's default
        // backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                300 * 1000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(request);
    }



    /**
     * Starts as "blank" and is prefixed to every Crashlytics report.
     */
    public String paramsval = "blank";

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // Failures with no network response send the generic error status to the listener.
            // They are also recorded to Crashlytics below.
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                // Only 404, 500, 503 and 504 get dedicated AppConfig messages. Other codes, such
                // as 400 or 502, use AppConfig.ERROR.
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
        // Recorded for every error, including those with no network response.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + volleyError.toString()));
    }
    public TariffsListBean bean;
    /**
     * Replaced with a new list at the start of each onResponse, and that list object itself
     * becomes PlanConstant.TARIFFS_MOBILE. Later replies therefore never append to an already
     * published list.
     */
    public List<TariffsListBean> listview;
    @Override
    public void onResponse(String response) {
        try {
            listview=new ArrayList<>();
            // These are exact matches only. For these bodies the listener gets "ELSE",
            // PlanConstant.TARIFFS_MOBILE is left as it was, and the fresh listview stays
            // unpublished.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "No Record Found!");
            } else {

                String rs,description,validity,last_updated,type;

                // A body that is not a JSON object throws here, and the catch reports "ERROR" and
                // publishes nothing.
                JSONObject jsonRootObject = new JSONObject(response);
                String status = "";
                if (jsonRootObject.has("records")) {
                    String s1 = jsonRootObject.getString("records");
                }

                // Without a status field, status stays "" and the reply goes to the FAILED branch.
                if (jsonRootObject.has("status")) {
                    status = jsonRootObject.getString("status");
                }
                if (status.equals("1")){

                    // records is read as text and reparsed, so it may be a nested object or its
                    // JSON string. If it is missing or not an object, the catch handles the reply.
                    JSONObject jsonObject=new JSONObject(jsonRootObject.getString("records"));
                    // Arrays are read in a fixed order: FULLTT, TOPUP, 3G/4G, RATE CUTTER, SMS,
                    // Romaing, COMBO, FRC. That is also the order of rows in the published list,
                    // and keys absent from records are skipped.
                    if(jsonObject.has("FULLTT")){
                        JSONArray jsonArray=new JSONArray(jsonObject.getString("FULLTT"));

                         for(int i=0;i<jsonArray.length();i++){
                             JSONObject innerObject=jsonArray.getJSONObject(i);
                             // rs is required. A row without it throws, which abandons the whole
                             // reply, not just this row. A numeric rs such as 199 is returned as
                             // the text "199".
                             String s=innerObject.getString("rs");
                             rs=s;
                             // Optional fields default to empty strings, never null.
                             description=innerObject.has("desc")?innerObject.getString("desc"):"";
                             validity=innerObject.has("validity")?innerObject.getString("validity"):"";
                             last_updated=innerObject.has("last_update")?innerObject.getString("last_update"):"";
                             // The type is the array's key, so each row records the category it
                             // came from.
                             type="FULLTT";
                             bean=new TariffsListBean(rs,description,validity,last_updated,type);
                             listview.add(bean);
                         }

                    }

                    if(jsonObject.has("TOPUP")){
                        JSONArray jsonArray=new JSONArray(jsonObject.getString("TOPUP"));

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject innerObject=jsonArray.getJSONObject(i);
                            String s=innerObject.getString("rs");
                            rs=s;
                            description=innerObject.has("desc")?innerObject.getString("desc"):"";
                            validity=innerObject.has("validity")?innerObject.getString("validity"):"";
                            last_updated=innerObject.has("last_update")?innerObject.getString("last_update"):"";
                            type="TOPUP";
                            bean=new TariffsListBean(rs,description,validity,last_updated,type);
                            listview.add(bean);
                        }

                    }

                    // The key includes the slash and is matched literally.
                    if(jsonObject.has("3G/4G")){
                        JSONArray jsonArray=new JSONArray(jsonObject.getString("3G/4G"));

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject innerObject=jsonArray.getJSONObject(i);
                            String s=innerObject.getString("rs");

                            rs=s;
                            description=innerObject.has("desc")?innerObject.getString("desc"):"";
                            validity=innerObject.has("validity")?innerObject.getString("validity"):"";
                            last_updated=innerObject.has("last_update")?innerObject.getString("last_update"):"";
                            type="3G/4G";
                            bean=new TariffsListBean(rs,description,validity,last_updated,type);
                            listview.add(bean);
                        }

                    }

                    if(jsonObject.has("RATE CUTTER")){
                        JSONArray jsonArray=new JSONArray(jsonObject.getString("RATE CUTTER"));

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject innerObject=jsonArray.getJSONObject(i);
                            String s=innerObject.getString("rs");
                            rs=s;
                            description=innerObject.has("desc")?innerObject.getString("desc"):"";
                            validity=innerObject.has("validity")?innerObject.getString("validity"):"";
                            last_updated=innerObject.has("last_update")?innerObject.getString("last_update"):"";
                            type="RATE CUTTER";
                            bean=new TariffsListBean(rs,description,validity,last_updated,type);
                            listview.add(bean);
                        }

                    }

                    if(jsonObject.has("SMS")){
                        JSONArray jsonArray=new JSONArray(jsonObject.getString("SMS"));

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject innerObject=jsonArray.getJSONObject(i);
                            String s=innerObject.getString("rs");
                            rs=s;
                            description=innerObject.has("desc")?innerObject.getString("desc"):"";
                            validity=innerObject.has("validity")?innerObject.getString("validity"):"";
                            last_updated=innerObject.has("last_update")?innerObject.getString("last_update"):"";
                            type="SMS";
                            bean=new TariffsListBean(rs,description,validity,last_updated,type);
                            listview.add(bean);
                        }

                    }
                    // The key is matched exactly as spelled here; an array under any other
                    // spelling is skipped.
                    if(jsonObject.has("Romaing")){
                        JSONArray jsonArray=new JSONArray(jsonObject.getString("Romaing"));

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject innerObject=jsonArray.getJSONObject(i);
                            String s=innerObject.getString("rs");
                            rs=s;
                            description=innerObject.has("desc")?innerObject.getString("desc"):"";
                            validity=innerObject.has("validity")?innerObject.getString("validity"):"";
                            last_updated=innerObject.has("last_update")?innerObject.getString("last_update"):"";
                            type="Romaing";
                            bean=new TariffsListBean(rs,description,validity,last_updated,type);
                            listview.add(bean);
                        }

                    }


                    if(jsonObject.has("COMBO")){
                        JSONArray jsonArray=new JSONArray(jsonObject.getString("COMBO"));

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject innerObject=jsonArray.getJSONObject(i);
                            String s=innerObject.getString("rs");
                            rs=s;
                            description=innerObject.has("desc")?innerObject.getString("desc"):"";
                            validity=innerObject.has("validity")?innerObject.getString("validity"):"";
                            last_updated=innerObject.has("last_update")?innerObject.getString("last_update"):"";
                            type="COMBO";
                            bean=new TariffsListBean(rs,description,validity,last_updated,type);
                            listview.add(bean);
                        }

                    }

                    if(jsonObject.has("FRC")){
                        JSONArray jsonArray=new JSONArray(jsonObject.getString("FRC"));

                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject innerObject=jsonArray.getJSONObject(i);
                            String s=innerObject.getString("rs");
                            rs=s;
                            description=innerObject.has("desc")?innerObject.getString("desc"):"";
                            validity=innerObject.has("validity")?innerObject.getString("validity"):"";
                            last_updated=innerObject.has("last_update")?innerObject.getString("last_update"):"";
                            type="FRC";
                            bean=new TariffsListBean(rs,description,validity,last_updated,type);
                            listview.add(bean);
                        }

                    }

                    // Published even if records held none of the eight keys; the list is then
                    // empty, yet the listener still gets "SUCCESS".
                    PlanConstant.TARIFFS_MOBILE = listview;
                    requestListener.onStatus("SUCCESS", "Load");
                }else{
                    // Here listview is still the empty list created at the start, so a status
                    // other than "1" clears any rows stored earlier.
                    PlanConstant.TARIFFS_MOBILE = listview;
                    requestListener.onStatus("FAILED", "Data not found!");
                }
            }
        } catch (Exception e) {
            // Rows parsed before the failure are dropped and PlanConstant.TARIFFS_MOBILE keeps its
            // earlier value. The URL, params and raw body go to Crashlytics.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));

            if (AppConfig.LOG) Log.e(TAG, e.toString());
        }

        // Logged on every path, after the listener has been called.
        if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
    }
}
