/*
 * Fetches the commission table, parses it into a three-level tree of Commission, DataOuter and
 * Slab objects, and publishes the result in Constant.COMMISSION. serverRequest clears
 * Constant.BILL and then sends the request through a per-request handler that holds the caller's
 * listener and URL. On a reply, the handler rebuilds the lists from scratch, stores the finished
 * list, and signals the listener with the tag "COMM". The status text is only "null", so the
 * listener must read Constant.COMMISSION itself. Failures are reported as "ERROR" and recorded to
 * Crashlytics.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.model.Commission;
import com.misaria.model.DataOuter;
import com.misaria.model.Slab;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommissionRequest implements Response.Listener<String>, Response.ErrorListener {

    /**
     * URL of the latest request, used as the prefix of Crashlytics reports; "blank" until a
     * request is sent.
     */
    public String paramsval = "blank";
    public static CommissionRequest mInstance;
    public RequestQueue mRequestQueue;
    public Context mContext;
    /**
     * Working lists filled by onResponse. Only commissions is published; dataouter and slabs are
     * replaced for each provider type and each provider.
     */
    public List<Commission> commissions;
    public List<DataOuter> dataouter;
    public List<Slab> slabs;
    public RequestListener requestListener;
    public static SessionManager session;
    public static final String TAG = "CommissionRequest";

    public CommissionRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Creates the shared instance and static session only on the first call; later contexts are
     * ignored.
     */
    public static CommissionRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CommissionRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String str, Map<String, String> map) {
        // Cleared on every commission request, before anything is sent.
        Constant.BILL = null;
        requestListener = listener;
        // Per-request handler, so the parsed lists and the listener call belong to this request
        // even if another one starts meanwhile.
        CommissionRequest handler = new CommissionRequest(mContext);
        handler.requestListener = listener;
        //Creating de volley request object
        CustomStringVolleyRequest customStringVolleyRequest = new CustomStringVolleyRequest(session, str, map, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, str.toString() + map.toString());
        }
        paramsval = str.toString();
        handler.paramsval = paramsval;
        // 300000 ms timeout with one retry, which may wait up to 600000 ms because the multiplier
        // is 1.0.
        customStringVolleyRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));

        mRequestQueue.add(customStringVolleyRequest);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {

                // Only 404, 500, 503 and 504 have their own messages; any other code gets
                // AppConfig.ERROR.
                if (volleyError.networkResponse.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (volleyError.networkResponse.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (volleyError.networkResponse.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (volleyError.networkResponse.statusCode == 504) {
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
        } catch (Exception er) {
            er.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Every error, whatever its status, is recorded with the URL.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // The lists are recreated for each reply, so a list already published by an earlier
            // reply is never changed by this one.
            commissions = new ArrayList<>();
            dataouter = new ArrayList<>();
            slabs = new ArrayList<>();

            // Unlike the other request types, an empty reply here gives the tag "ERROR", not
            // "ELSE".
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ERROR", "Server not Responding!");
            } else {
                // Wraps the reply as the value of a "listview" key, so a top-level JSON array can
                // be read through JSONObject. For example, [{...}] becomes {"listview":[{...}]}. A
                // reply that is a JSON object rather than an array makes getJSONArray throw, which
                // ends in the catch below.
                StringBuffer sb = new StringBuffer("{" + "\"listview\":" + response + "}");
                JSONObject obj1 = new JSONObject(sb.toString());
                JSONArray arr1 = obj1.getJSONArray("listview");
                for (int i = 0; i < arr1.length(); i++) {
                    //********* Creating object of sub array in listvew ********************
                    JSONObject object = arr1.getJSONObject(i);
                    Commission commission = new Commission();
                    commission.setProvidertype(object.getString("providertype"));
                    commission.setIcon(object.getString("icon"));
                    commission.setProviderscount(object.getInt("providerscount"));
                    // A fresh list for each provider type, so each Commission holds only its own
                    // providers. setData is called only inside the inner loop, so a type with an
                    // empty data array is never given a list here.
                    dataouter = new ArrayList<>();
                    JSONArray dataarr = object.getJSONArray("data");
                    for (int j = 0; j < dataarr.length(); j++) {
                        //********* Creating object of sub array in data ********************
                        JSONObject dataobject = dataarr.getJSONObject(j);
                        DataOuter dataOuter = new DataOuter();
                        dataOuter.setProvidername(dataobject.getString("providername"));
                        dataOuter.setProvidercode(dataobject.getString("providercode"));
                        dataOuter.setIspercent(dataobject.getBoolean("ispercent"));
                        dataOuter.setCommission(dataobject.getString("commission"));
                        dataOuter.setIsslab(dataobject.getBoolean("isslab"));
                        dataOuter.setSlabcount(dataobject.getInt("slabcount"));
                        // The "slab" key is read only when isslab is true. Otherwise setSlab is
                        // never called, and slabcount is stored as sent without being checked
                        // against the array length.
                        boolean isslab = dataobject.getBoolean("isslab");
                        if(isslab) {
                            // A fresh slab list for each provider, so slabs are never shared
                            // between providers.
                            slabs = new ArrayList<>();
                            JSONArray slabarr = dataobject.getJSONArray("slab");
                            for (int k = 0; k < slabarr.length(); k++) {
                                //********* Creating object of sub array in slab ********************
                                JSONObject slabObject = slabarr.getJSONObject(k);
                                Slab slab = new Slab();
                                slab.setMin(slabObject.getInt("min"));
                                slab.setMax(slabObject.getInt("max"));
                                slab.setIspercent(slabObject.getBoolean("ispercent"));
                                slab.setCommission(slabObject.getString("commission"));
                                slabs.add(slab);
                                // setSlab runs on every pass with the same list, so the provider
                                // ends up holding all of its slabs. An empty slab array means
                                // setSlab is never called.
                                dataOuter.setSlab(slabs);
                            }
                        }
                        dataouter.add(dataOuter);
                        commission.setData(dataouter);
                    }
                    commissions.add(commission);
                }
                // Published only after the whole reply has parsed, so any exception leaves the
                // previous Constant.COMMISSION in place.
                Constant.COMMISSION = commissions;
                // The tag "COMM" tells the listener to read Constant.COMMISSION; the text carries
                // no data.
                requestListener.onStatus("COMM", "null");
            }
        } catch (Exception e) {
            // Any missing key or type mismatch at any depth of the tree lands here, and the raw
            // reply is recorded with the URL.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+ " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
