/*
 * Fetches a list of beneficiaries as a JSON array, builds one BeneficiariesListBean per element,
 * and publishes the list in the static ClareConstant.CLARE_BENELIST before telling the listener.
 * There is one instance per process, with a static SessionManager and one requestListener field
 * that each serverRequest call overwrites. Errors are mapped from the HTTP status code to
 * AppConfig messages. Both errors and unusable replies are recorded to Crashlytics together with
 * paramsval.
 */
package com.misaria.claredmr.clareimps;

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
import com.misaria.claredmr.claremodel.BeneficiariesListBean;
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

public class BeneficiariesListRequest implements Response.Listener<String>,
        Response.ErrorListener {

    // LogCat tag
    public static final String TAG = BeneficiariesListRequest.class
            .getSimpleName();

    public RequestQueue mRequestQueue;
    public static BeneficiariesListRequest mInstance;
    public Context mContext;
    public static SessionManager session;

    public RequestListener requestListener;

    /**
     * This list is rebuilt on every reply, and the same list object is then handed to
     * ClareConstant.CLARE_BENELIST.
     */
    public List<BeneficiariesListBean> listview;
    /**
     * Holds the latest request's URL and parameter names for Crashlytics reports, and stays
     * "blank" until the first serverRequest.
     */
    public String paramsval = "blank";

    public BeneficiariesListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static BeneficiariesListRequest getInstance(Context context){
        if(mInstance == null){
            mInstance = new BeneficiariesListRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String urlval,
                              final Map<String, String> TMap) {

        requestListener = listener;

        Request<String> customRequest = new CustomStringVolleyRequest(session,
                urlval, TMap, this, this);

        if (AppConfig.LOG)
            Log.e(TAG,urlval.toString()+TMap.keySet().toString());
        // Built from key names only, so parameter values never reach Crashlytics or the log.
        paramsval= urlval.toString()+TMap.keySet().toString();

        customRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(customRequest);

    }


    @Override
    public void onErrorResponse(VolleyError error) {

        try {

            // networkResponse is absent when no HTTP reply arrived, for example on a timeout or a
            // lost connection. That case takes the else branch with the generic message.
            NetworkResponse response = error.networkResponse;
            if (response != null && response.data != null) {
                // Only 404, 500, 503 and 504 get their own messages. Any other code, such as 401,
                // falls to AppConfig.ERROR.
                switch (response.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        break;
                    case 500:
                        requestListener.onStatus("ERROR", AppConfig.ERROR500);
                        break;
                    case 503:
                        requestListener.onStatus("ERROR", AppConfig.ERROR503);
                        break;
                    case 504:
                        requestListener.onStatus("ERROR", AppConfig.ERROR504);
                        break;
                    default:
                        requestListener.onStatus("ERROR", AppConfig.ERROR);
                        break;

                }
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse" + "  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }


        }catch (Exception e){
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // This sits outside the try, so it is recorded for every error after the listener has been
        // told, even if the mapping above threw.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {

        try {

            JSONObject jsonObj;
            JSONArray jsonArray;
            listview = new ArrayList<>();

            // An empty array is a valid reply with no beneficiaries. The shared list is set to
            // empty, and status BENE carries "Not load!" instead of "Load".
            if (response.equals("[]")) {
                ClareConstant.CLARE_BENELIST=listview;
                requestListener.onStatus("BENE","Not load!");

            } else if (response.equals("null") || response.equals("")) {
                requestListener.onStatus("ELSE","Server not Responding!");

                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));


            } else {

                jsonArray = new JSONArray(response);
                // Each element must have all six keys, because getString throws otherwise. One bad
                // element sends the whole reply to the catch, and CLARE_BENELIST keeps its
                // previous list.
                for (int i = 0; i < jsonArray.length(); ++i) {

                    jsonObj = jsonArray.getJSONObject(i);

                    BeneficiariesListBean beneficiariesListBean = new BeneficiariesListBean();

                    beneficiariesListBean.setId(jsonObj.getString("id"));
                    beneficiariesListBean.setAcname(jsonObj.getString("acname"));
                    beneficiariesListBean.setAcno(jsonObj.getString("acno"));
                    beneficiariesListBean.setIfsc(jsonObj.getString("ifsc"));
                    beneficiariesListBean.setMobile(jsonObj.getString("mobile"));
                    beneficiariesListBean.setBankname(jsonObj.getString("bankname"));

                    listview.add(beneficiariesListBean);

                }
                // The static list is set before onStatus, so a listener reading
                // ClareConstant.CLARE_BENELIST on BENE sees the new entries. For example, a reply
                // of two objects gives a list of two beans and status BENE, Load.
                ClareConstant.CLARE_BENELIST=listview;
                requestListener.onStatus("BENE","Load");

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
