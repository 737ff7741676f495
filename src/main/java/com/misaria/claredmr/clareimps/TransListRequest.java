/*
 * Fetches a list of transactions as a JSON array, turns each element into a TransaListBean, and
 * publishes the result in ClareConstant.CLARE_TRANSLIST before notifying the listener with status
 * LIST. The single instance shares one requestListener and one paramsval across calls.
 * serverRequest therefore wraps each request's callbacks so they restore the values captured for
 * that request before delegating to onResponse or onErrorResponse. Network errors, null or empty
 * bodies and parse failures are reported to the listener and recorded to Crashlytics with the URL
 * and parameter names.
 */
package com.misaria.claredmr.clareimps;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.claremodel.TransaListBean;
import com.misaria.claredmr.utils.ClareConstant;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransListRequest implements Response.Listener<String>,
        Response.ErrorListener {

    // LogCat tag
    public static final String TAG = TransListRequest.class
            .getSimpleName();

    public RequestQueue mRequestQueue;
    public static TransListRequest mInstance;
    public Context mContext;
    public static SessionManager session;

    public RequestListener requestListener;

    /**
     * A new list replaces this on every reply, and the same object becomes
     * ClareConstant.CLARE_TRANSLIST.
     */
    public List<TransaListBean> listview;
    /**
     * Holds the URL plus parameter names of the request being handled, and is "blank" until the
     * first call.
     */
    public String paramsval = "blank";

    public TransListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static TransListRequest getInstance(Context context){
        if(mInstance == null){
            mInstance = new TransListRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String urlval,
                              final Map<String, String> TMap) {

        requestListener = listener;

        // Each request keeps its own listener and parameters for its callbacks.
        final RequestListener reqListener = listener;
        final String reqParams = urlval.toString()+TMap.keySet().toString();

        Request<String> customRequest = new CustomStringVolleyRequest(session,
                urlval, TMap, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // onResponse reads the fields rather than arguments, so they are set back
                        // to this request's values just before the call.
                        requestListener = reqListener;
                        paramsval = reqParams;
                        TransListRequest.this.onResponse(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestListener = reqListener;
                        paramsval = reqParams;
                        TransListRequest.this.onErrorResponse(error);
                    }
                });

        if (AppConfig.LOG)
            Log.e(TAG,urlval.toString()+TMap.keySet().toString());

        // Also set at once, so the field names this request until a callback replaces it.
        paramsval = urlval.toString()+TMap.keySet().toString();

        // This allows one retry: 300 s for the first attempt and 600 s for the retry with the
        // default multiplier of 1.
        customRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(customRequest);

    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error shares one message regardless of cause. Crashlytics below gets the error
        // text with the request's URL and parameter names.
        requestListener.onStatus("ERROR","Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse" + "  :: " + error.toString());

        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {

        try {

            JSONObject jsonObj;
            JSONArray jsonArray;
            listview = new ArrayList<>();

            // An empty array means no transactions. The shared list is emptied and status LIST is
            // still sent, here with the text "Server not Responding!" instead of "Load".
            if (response.equals("[]")) {
                ClareConstant.CLARE_TRANSLIST=listview;
                requestListener.onStatus("LIST", "Server not Responding!");

            } else if (response.equals("null") || response.equals("")) {
                // A null or empty body gives ELSE and is recorded to Crashlytics, which does not
                // happen for [].
                requestListener.onStatus("ELSE","Server not Responding!");

                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));

            } else {

                jsonArray = new JSONArray(response);
                // All eight keys are required per element. A missing one throws, the catch reports
                // ERROR, and CLARE_TRANSLIST keeps its earlier value. amt and yourcost are kept as
                // strings.
                for (int i = 0; i < jsonArray.length(); ++i) {

                    jsonObj = jsonArray.getJSONObject(i);

                    TransaListBean transaListBean = new TransaListBean();

                    transaListBean.setAcname(jsonObj.getString("acname"));
                    transaListBean.setAcno(jsonObj.getString("acno"));
                    transaListBean.setIfsc(jsonObj.getString("ifsc"));
                    transaListBean.setAmt(jsonObj.getString("amt"));
                    transaListBean.setYourcost(jsonObj.getString("yourcost"));
                    transaListBean.setStatus(jsonObj.getString("status"));
                    transaListBean.setRrn(jsonObj.getString("rrn"));
                    transaListBean.setTimestamp(jsonObj.getString("timestamp"));

                    listview.add(transaListBean);

                }
                // Assigned before onStatus so the listener sees the new list. For example, a reply
                // of three objects yields three beans in array order and status LIST, Load.
                ClareConstant.CLARE_TRANSLIST=listview;
                requestListener.onStatus("LIST","Load");

            }

        }catch (Exception e){
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response" + "  :: " + response);
    }
}
