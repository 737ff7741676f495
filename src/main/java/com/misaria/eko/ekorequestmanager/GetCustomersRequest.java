/*
 * Looks up a customer using the URL and parameters the caller supplies, and reports the result
 * through a RequestListener as a status code and a text. serverRequest stores the listener and a
 * log summary on the single shared instance, then queues a string request with this object as both
 * callbacks. onResponse maps the server's status, response_type_id and response_status_id triple
 * to listener codes. On the found-customer reply it also publishes the customer's limits to
 * EKOConstant.CUST_LIMIT_EKO and saves the customer fields in the session; transport errors and
 * parse failures produce fixed "ERROR" messages.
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
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetCustomersRequest implements com.android.volley.Response.Listener<String>, com.android.volley.Response.ErrorListener
{

    public static GetCustomersRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public static final String TAG = GetCustomersRequest.class.getSimpleName();
    /**
     * Overwritten by every serverRequest call. Because the instance is shared, a reply to an
     * earlier request still in flight reaches whichever listener was set last.
     */
    public RequestListener requestListener;
    public List<GetCustomerLimit> listview;
    public String paramsval = "blank";

    public GetCustomersRequest(Context context)
    {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static GetCustomersRequest getInstance(Context context)
    {
        if (mInstance == null)
        {
            mInstance = new GetCustomersRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }


    /**
     * Relies on the static session set by getInstance. paramsa is sent unchanged and must not be
     * null, since the HashMap copy below rejects null.
     */
    public void serverRequest(RequestListener requestListener,String url,Map<String, String> paramsa)
    {
        this.requestListener = requestListener;
        CustomStringVolleyRequest serviceTransaction = new CustomStringVolleyRequest(session,url, paramsa, this, this);

        // the API token is kept out of logs and crash reports
        Map<String, String> logParams = new HashMap<String, String>(paramsa);
        // Only the copy loses the token; the map handed to the request keeps it.
        logParams.remove(session.PARAM_API());

        if (AppConfig.LOG)
            Log.e(TAG, url.toString()+ logParams.toString());

        paramsval = url.toString()+ logParams.toString();

        // 300000 ms per attempt and one retry; with multiplier 1.0, Volley gives the retry a
        // 600000 ms timeout before this class's error callback runs.
        serviceTransaction.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, 1, 1.0f));
        mRequestQueue.add(serviceTransaction);

    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Every transport failure, including a timeout after the retry, reaches the listener as
        // "ERROR" with this fixed text.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));

    }

    @Override
    public void onResponse(String response)
    {

        String message, status, state_desc, customer_id_type, mobile, state, name, balance, currency, customer_id,response_type_id,response_status_id;

        try
        {

            listview = new ArrayList<>();
            // The literal bodies "null", "" and "[]" are reported as "ELSE" before any JSON
            // parsing is tried.
            if (response.equals("null") || response.equals("") || response.equals("[]"))
            {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            } else {
                JSONObject object = new JSONObject(response);

                status = object.getString("status");
                message = object.getString("message");
                response_type_id = object.getString("response_type_id");
                response_status_id = object.getString("response_status_id");


                // This triple passes the server's own status and message through, so the listener
                // receives "463".
                if (status.equals("463") && response_type_id.equals("-1") && response_status_id.equals("1"))
                {

                    requestListener.onStatus(status, message);

                }

                else if (status.equals("0") && response_type_id.equals("33") && response_status_id.equals("0"))
                {

                   // Re-parsing the string form of data accepts either a nested object or a string
                   // holding JSON.
                   String datas =  object.getString("data");
                   JSONObject dataobj = new JSONObject(datas);


                    JSONArray jsonArray = dataobj.getJSONArray("limit");

                    // Each limit entry must carry all six keys. One missing key throws into the
                    // catch block, and CUST_LIMIT_EKO keeps its previous list.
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
                    EKOConstant.CUST_LIMIT_EKO = listview;


                    // These eight fields are read after the limits are published. If any is
                    // missing, the listener gets "ERROR" while CUST_LIMIT_EKO already holds the
                    // new list and the session is left unchanged.
                    balance = dataobj.getString("balance");
                    name = dataobj.getString("name");
                    state = dataobj.getString("state");
                    customer_id_type = dataobj.getString("customer_id_type");
                    customer_id = dataobj.getString("customer_id");
                    state_desc = dataobj.getString("state_desc");
                    currency = dataobj.getString("currency");
                    mobile = dataobj.getString("mobile");

                    // The listener is told "00" before the session is written. A listener that
                    // reads the session synchronously inside onStatus still sees the previous
                    // customer's values.
                    requestListener.onStatus("00", message);

                    session.setEkocustomerId(customer_id);

                    session.setCustomers(balance,name,state,customer_id_type,customer_id,state_desc,currency,mobile);


                }

                else if (status.equals("0") && response_type_id.equals("37"))
                {

                    String datas =  object.getString("data");
                    JSONObject dataobj = new JSONObject(datas);
                    String namee = dataobj.getString("name");

                    requestListener.onStatus("01", namee);

                }

                else
                {
                    // Any other reply reaches the listener with the server's status and message
                    // unchanged.
                    requestListener.onStatus(status, message);
                }
            }

        } catch (Exception e)
        {

            // The try block also wraps the listener and session calls, so an exception thrown
            // after onStatus("00") makes the listener receive a second call with "ERROR".
            requestListener.onStatus("ERROR", "Something wrong happening!!");

            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));

            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

        }


        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);


    }






}
