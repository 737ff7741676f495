/*
 * Loads the list of payment requests from the server through Volley and publishes it for the rest
 * of the app. getInstance creates the shared instance and the static session, and serverRequest
 * then queues a CustomStringVolleyRequest whose success and error callbacks land on a new instance
 * holding the caller's listener. A successful body is read as a JSON array. Each element becomes a
 * RequestsListBean, the list is stored in Constant.REQUESTS, and the listener receives "REQ".
 * Empty-looking bodies publish an empty list instead, while HTTP errors and parse failures reach
 * the listener as ERROR and are recorded in Crashlytics.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.model.RequestsListBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * This class is responsible to send the request to the server
 * and receive response from the server
 * */


public class RequestsListRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "RequestsListRequest";

    public static RequestsListRequest mInstance;

    public Context mContext;
    public RequestListener requestListener;

    /**
     * Assigned only in getInstance, so that call must come before any serverRequest or requests
     * are built with a null session.
     */
    public static SessionManager session;
    public RequestQueue mRequestQueue;
    /**
     * After a failure partway through the array it holds only the beans parsed before the bad
     * element; that partial list is never published.
     */
    public List<RequestsListBean> listview;
    public String paramsval="blank";
    /**
     * Fetches the shared queue only; the static session is not set here.
     */
    public RequestsListRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static RequestsListRequest getInstance(Context context) {
        if (mInstance == null) {
            // Keeps the first caller's context as given, in both the instance and the session;
            // contexts passed on later calls are ignored.
            mInstance = new RequestsListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;

    }
    public void serverRequest(RequestListener _requestListener, String ServerURL,  final Map<String, String> params) {

        // Each call gets its own handler holding its listener, so a response to a request still in
        // flight goes to the listener that sent it.
        this.requestListener = _requestListener;
        RequestsListRequest handler = new RequestsListRequest(mContext);
        handler.requestListener = _requestListener;

        Request<String> request = new CustomStringVolleyRequest(session,ServerURL,   params, handler, handler);

        if(AppConfig.LOG) {
            Log.e(TAG, ServerURL.toString() + params.toString());
        }
        // Kept so both callbacks can attach the URL of their request to their crash reports.
        paramsval=ServerURL.toString();
        handler.paramsval=paramsval;
        // Each attempt times out after 300000 ms, and the single retry allowed by
        // DefaultRetryPolicy with multiplier 1.0 gets a doubled timeout of 600000 ms.
        int socketTimeout = 300000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        request.setRetryPolicy(policy);
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (networkResponse != null && networkResponse.data != null) {
                // Statuses other than 404, 500, 503 and 504 share the generic AppConfig.ERROR
                // text.
                switch (networkResponse.statusCode) {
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
                if(AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            // A throw during the mapping still ends with the listener receiving a generic ERROR.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);

        }
        // Recorded on every error path, after the listener call, with this handler's own request
        // URL.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {


            // A fresh list per response, so beans from an earlier response never mix with this
            // one.
            listview = new ArrayList<>();
            // For example, "[]" takes the else branch and publishes an empty list with "No Payment
            // Requests", while "[ ]" passes this check, parses as an empty array and is reported
            // as "REQ" with an empty list.
            if (!response.equals("null")&&!response.equals("")&&!response.equals("[]")) {

                JSONArray jres = new JSONArray(response);
                for (int i = 0; i < jres.length(); i++) {
                    JSONObject jobject = jres.getJSONObject(i);


                    RequestsListBean rb = new RequestsListBean();

                    // All eleven keys are required for every element; one missing key in any
                    // element aborts the loop and leaves Constant.REQUESTS holding its previous
                    // list.
                    rb.setPrid(jobject.getString("prid"));
                    rb.setUsername(jobject.getString("username"));
                    rb.setName(jobject.getString("name"));
                    rb.setPaymentmode(jobject.getString("paymentmode"));
                    rb.setPaymentmodeid(jobject.getString("paymentmodeid"));
                    rb.setTimestamp(jobject.getString("timestamp"));
                    rb.setType(jobject.getString("type"));
                    rb.setAmt(jobject.getString("amt"));
                    rb.setBankid(jobject.getString("bankid"));
                    rb.setBank(jobject.getString("bank"));
                    rb.setAccountnumber(jobject.getString("accountnumber"));

                    listview.add(rb);
                }
                // Published before the listener runs, so a listener reading Constant.REQUESTS when
                // it gets "REQ" sees this list.
                Constant.REQUESTS=listview;
                requestListener.onStatus("REQ", "Load");

            } else {
                // Replaces any earlier list with the empty one, so readers of Constant.REQUESTS
                // find no requests.
                Constant.REQUESTS=listview;
                requestListener.onStatus("ELSE","No Payment Requests");
            }

        }catch (Exception e){

            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if(AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if(AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
