/*
 * Fetches the limits of the customer stored in the session and publishes them app-wide, with no
 * callback supplied by the caller. getInstance builds one shared instance and a static
 * SessionManager from the application context. serverRequest reads the API token, customer id and
 * format from that session, sends them through the Volley queue, and registers this object as both
 * the success and the error listener. On the success reply, onResponse turns the limit array into
 * GetCustomerLimit objects, stores them in EKOConstant.CUST_LIMIT_EKO and notifies the
 * balance-update listener. Transport errors and parse failures are only logged and sent to
 * Crashlytics.
 */
package com.misaria.eko.ekorequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.eko.ekomodel.GetCustomerLimit;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.listener.BalUpdateListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAutoCustomersRequest implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener
{

    /**
     * Only getInstance assigns this and the static session, and serverRequest reads session, so
     * getInstance must run before any serverRequest call.
     */
    public static GetAutoCustomersRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public static final String TAG = GetAutoCustomersRequest.class.getSimpleName();
    /**
     * Copied from AppConfig.BALUPDATELISTENER_REMAINING at the start of each serverRequest.
     * onResponse reads this field, so a listener assigned to AppConfig afterwards is not seen
     * until the next request.
     */
    public BalUpdateListener limit_remaining;
    public List<GetCustomerLimit> listview;
    /**
     * Holds the URL plus the token-free parameters of the latest request and is prefixed to every
     * Crashlytics report. It stays "blank" until the first request is sent.
     */
    public String paramsval = "blank";

    public GetAutoCustomersRequest(Context context)
    {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static GetAutoCustomersRequest getInstance(Context context)
    {
        if (mInstance == null)
        {
            mInstance = new GetAutoCustomersRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }


    public void serverRequest()
    {

        limit_remaining = AppConfig.BALUPDATELISTENER_REMAINING;

        Map<String, String> params = new HashMap<String, String>();
        // All three values come from the session, so the customer id sent is whatever
        // getPrefEkoCustomerId currently holds, for example the id saved by GetCustomersRequest.
        params.put(session.PARAM_API(), session.getUSER_API_TOKEN());
        params.put(session.PARAM_CUST_ID(),session.getPrefEkoCustomerId());
        params.put(session.PARAM_FORMAT(),session.PARAM_JSONFILE());


        CustomStringVolleyRequest serviceTransaction = new CustomStringVolleyRequest(session,(session.getDomain() + session.EKO_WS() + session.EKO_GET_CUSTOMER()), params, this, this);

        // the API token is kept out of logs and crash reports
        Map<String, String> logParams = new HashMap<String, String>(params);
        // Removing the token from a HashMap copy leaves the original params, already handed to the
        // request, untouched.
        logParams.remove(session.PARAM_API());

        if (AppConfig.LOG)
            Log.e(TAG, session.getDomain() + session.EKO_WS() + session.EKO_GET_CUSTOMER()+ logParams.toString());

        paramsval =  session.getDomain() + session.EKO_WS() + session.EKO_GET_CUSTOMER()+ logParams.toString();
        // Each attempt waits up to 300000 ms (5 × 60 × 1000). With one retry and a backoff
        // multiplier of 1.0, Volley doubles the timeout, so the retry may wait 600000 ms before
        // onErrorResponse fires.
        serviceTransaction.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, 1, 1.0f));
        mRequestQueue.add(serviceTransaction);

    }

    @Override
    public void onErrorResponse(VolleyError error)
    {

        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        // No listener is told about a failed request; the error is only logged and recorded
        // together with the request summary.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));
    }

    @Override
    public void onResponse(String response)
    {

        String message, status,response_type_id,response_status_id;

        try
        {
            // A new list is built for each reply, so limits from an earlier reply never mix into
            // this one.
            listview = new ArrayList<>();
            JSONObject object = new JSONObject(response);

            if (response.equals("null") || response.equals("") || response.equals("[]"))
            {

            } else {

                 status = object.getString("status");
                 message = object.getString("message");
                 response_type_id = object.getString("response_type_id");
                 response_status_id = object.getString("response_status_id");


                // Status 463 with type -1 and status id 1 is accepted but changes nothing; any
                // other triple besides the one below is ignored as well.
                if (status.equals("463") && response_type_id.equals("-1") && response_status_id.equals("1"))
                {

                }

                else if (status.equals("0") && response_type_id.equals("33") && response_status_id.equals("0"))
                {
                  // data is read as a string and parsed again, which works whether the server
                  // sends a nested object or a string holding JSON.
                  JSONObject  dataa=new JSONObject(object.getString("data"));


                    JSONArray jsonArray = dataa.getJSONArray("limit");

                    // Every entry needs all six keys. A missing key throws, skips the publish
                    // below and lands in the catch block.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        GetCustomerLimit getLimit = new GetCustomerLimit();
                        getLimit.setRemaining(jsonObject.getString("remaining"));
                        getLimit.setStatus(jsonObject.getString("status"));
                        getLimit.setPriority(jsonObject.getString("priority"));
                        getLimit.setName(jsonObject.getString("name"));
                        getLimit.setUsed(jsonObject.getString("used"));
                        getLimit.setPipe(jsonObject.getString("pipe"));

                        listview.add(getLimit);

                    }
                    // The list is published only after the whole array has parsed, so readers of
                    // CUST_LIMIT_EKO never see a partial list.
                    EKOConstant.CUST_LIMIT_EKO = listview;

                    if (limit_remaining != null)
                    {

                        // The listener is only called when one was set at request time. The last
                        // two arguments are fixed values.
                        limit_remaining.onUpdate(session,null,"1","2");

                        }

                }



            }

        }
        catch (Exception e)
        {

            // Any parse failure records the raw reply with the request summary so the bad body can
            // be seen in the report.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

                    }



        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);


    }





}
