/*
 * Fetches a tariff list over the network and turns the JSON reply into TariffsListBean rows for
 * PlanConstant.TARIFFS_MOBILE. Callers obtain the shared instance through getInstance, which also
 * creates the static session that serverRequest passes to each request; an object built with the
 * constructor alone relies on getInstance having run at some point. serverRequest stores the
 * listener and queues the request; Volley then calls onResponse or onErrorResponse on this object.
 * Each outcome reaches the listener through onStatus as "SUCCESS", "ELSE" or "ERROR", and failures
 * are also sent to Crashlytics together with the last request text.
 */
package com.misaria.plan.requestplan;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.plan.model.TariffsListBean;
import com.misaria.plan.planutils.PlanConstant;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ROffersTariffsListRequest  implements Response.Listener<String>, Response.ErrorListener {

    // LOG TAG
    public static final String TAG = "ROffersTariffsListRequest";

    // Context
    public Context mContext;

    // RequestQueue object
    public RequestQueue mRequestQueue;

    // initialize listener onRequest response
    public RequestListener requestListener;

    //session object
    public static SessionManager session;

    //ROffersTariffsListRequest object
    public static ROffersTariffsListRequest mInstance;

    public TariffsListBean bean;

    /**
     * Rebuilt on every successful reply, so it holds only the rows of the latest response.
     */
    public List<TariffsListBean> listview;

    /**
     * Text of the most recent request, added to the Crashlytics report when a request fails.
     */
    public String paramsval="blank";

    public ROffersTariffsListRequest(final Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Process-wide single instance; the session is built only on first creation, with the
     * application context of that first context.
     */
    public static ROffersTariffsListRequest getInstance(final Context context) {
        if (mInstance == null) {
            mInstance = new ROffersTariffsListRequest(context.getApplicationContext());
            session =new SessionManager(context.getApplicationContext());
        }

        return mInstance;
    }

    public void serverRequest(final RequestListener listener, final String postMethod,
                              final Map<String, String> postParams) {

        // Kept in a shared field, so a later call replaces the listener that any earlier request
        // still in flight will report to.
        this.requestListener = listener;

        CustomStringVolleyRequest customStringVolleyRequest =
                new CustomStringVolleyRequest(session,postMethod, postParams, this, this);

   if(AppConfig.LOG)
   Log.e(TAG,postMethod.toString()+postParams.toString());
           // Kept even when logging is off, so that onErrorResponse can report which request
           // failed.
           paramsval=postMethod.toString()+postParams.toString();

        // Timeout in milliseconds for each attempt, so 300000 gives 300 seconds before Volley
        // retries or gives up.
        int socketTimeout = 300000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customStringVolleyRequest.setRetryPolicy(policy);

        // add the request object to the queue to be executed
        mRequestQueue.add(customStringVolleyRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        try {
            NetworkResponse networkResponse = error.networkResponse;

            // With no response or no body, the listener gets a generic ERROR status.
            if (networkResponse != null && networkResponse.data != null) {
                // HTTP 404, 500, 503 and 504 each get their own message, and any other code gets
                // the generic one.
                switch (networkResponse.statusCode) {
                    case HttpURLConnection.HTTP_NOT_FOUND: {
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);
                        break;
                    }
                    case HttpURLConnection.HTTP_INTERNAL_ERROR: {
                        requestListener.onStatus("ERROR", AppConfig.ERROR500);
                        break;
                    }
                    case HttpURLConnection.HTTP_UNAVAILABLE: {
                        requestListener.onStatus("ERROR", AppConfig.ERROR503);
                        break;
                    }
                    case HttpURLConnection.HTTP_GATEWAY_TIMEOUT: {
                        requestListener.onStatus("ERROR", AppConfig.ERROR504);
                        break;
                    }
                    default: {
                        requestListener.onStatus("ERROR", AppConfig.ERROR);
                    }
                }

                if(AppConfig.LOG)
                Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }

        } catch (Exception exception) {
            // If a listener call throws, the listener is called once more with the generic error.
            exception.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Runs after every error path, so each failure is recorded with the request text and the
        // Volley error.
        FirebaseCrashlytics.getInstance().recordException(new Exception( paramsval+" " + error.toString()));

    }

    @Override
    public void onResponse(String response) {
        try {
            listview = new ArrayList<TariffsListBean>();
            // The literal texts "null", "" and "[]" count as no plans, and the listener gets
            // "ELSE" without any parsing.
            if (response.equals("null") || response.equals("") || response.equals("[]") ) {
                requestListener.onStatus("ELSE","Plan Not Available!!");
            } else {

                String tel="",ope="";

                JSONObject json = new JSONObject(response);

                if (json.has("tel")) tel = json.getString("tel");
                if (json.has("operator")) ope = json.getString("operator");

                String records = "";
                if (json.has("records")) records = json.getString("records");

                // Check for message status.
                String status = "";
                if (json.has("status")) status = json.getString("status");

                // Rows are read only when status is "1" and records is present; otherwise an empty
                // list is stored and "SUCCESS" is still reported.
                if (status.equals("1")) {
                if (json.has("records")) {
                // records holds a JSON array as text, so it is read as a string and parsed a
                // second time.
                JSONArray jresult = new JSONArray(json.getString("records"));
                for(int i=0;i<jresult.length();i++){
                    JSONObject jteam = jresult.getJSONObject(i);

                    String id="",planname="";
                    // "rs" is required: if any element lacks it, getString throws and the whole
                    // reply ends as "ERROR" with no list stored. "desc" is optional and defaults
                    // to "".
                    planname = jteam.getString("rs");
                    if (jteam.has("desc")) id = jteam.getString("desc");
                    // Every row gets the same label; for operator "A" and tel "B" it is "A ( B )
                    // ". Missing operator or tel fields leave empty strings, giving " (  ) ".
                    bean=new TariffsListBean(planname,id,"","",ope+" ( "+tel+" ) ");

                    listview.add(bean);
                }

                }
                }
                // The list is published to a static field that other screens read, replacing any
                // previous list.
                PlanConstant.TARIFFS_MOBILE =listview;


                requestListener.onStatus("SUCCESS","Load");
            }

        } catch (Exception e) {
            requestListener.onStatus("ERROR","Plan Not Available!!!");
       if(AppConfig.LOG)
            Log.e(TAG, e.toString());
        }
if(AppConfig.LOG)
        Log.e(TAG, "Response  :: " + response);
    }
}
