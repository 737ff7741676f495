/*
 * Loads the payment modes, a JSON array of objects with "id" and "paymentmode", into
 * PaymentModeBean items. getInstance builds the shared object and the static session once, and
 * each serverRequest call then creates a handler that parses its own reply. A list that parses
 * fully is stored in Constant.PAYMENTMODE and passed to the session through setMode before the
 * listener gets "MODE". Empty replies give "ELSE", and parse failures and Volley errors give
 * "ERROR", with both kinds of failure recorded in Crashlytics.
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
import com.misaria.model.PaymentModeBean;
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
 * Implements both Volley listener interfaces, so one handler object receives both the success and
 * the error callback of its request.
 */
public class PaymentModeRequest implements Response.Listener<String>,
        Response.ErrorListener{

    public Context mContext;
    public RequestQueue mRequestQueue;
    /**
     * Set only by getInstance; serverRequest relies on it and on the static session having been
     * created there.
     */
    public static com.misaria.requestmanager.PaymentModeRequest mInstance;
    public static SessionManager session;
    public RequestListener requestListener;
    public static final String TAG = com.misaria.requestmanager.PaymentModeRequest.class.getSimpleName();
    public String paramsval="blank";

    /**
     * Created only when a reply is not empty, so after an empty reply it keeps its earlier list.
     */
    public List<PaymentModeBean> listview;

    public PaymentModeRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    /**
     * Created once, and later contexts are ignored.
     */
    public static com.misaria.requestmanager.PaymentModeRequest getInstance(Context context){
        if (mInstance == null) {
            mInstance = new com.misaria.requestmanager.PaymentModeRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }

        return mInstance;
    }

    /**
     * Each call gets its own handler and listener; replies for a pending request go to its own one.
     */
    public void serverRequest(RequestListener requestListener, String url, Map<String, String> params){
        // Replies go to the handler's copy of the listener, not to this field.
        this.requestListener=requestListener;
        PaymentModeRequest handler = new PaymentModeRequest(mContext);
        handler.requestListener = requestListener;
        Request<String> request = new CustomStringVolleyRequest(session, url,
                params, handler, handler);

        if(AppConfig.LOG) {
            Log.e(TAG, url.toString()+params.toString());
        }
        paramsval=url.toString();
        handler.paramsval=paramsval;
        // A 300000 ms attempt with one retry; backoff 1.0 gives the retry 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(request);
    }

    @Override
    public void onResponse(String response) {
        try {
            // The texts "null", "" and "[]" mean there are no modes. Any other text must be a JSON
            // array.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                listview=new ArrayList<>();
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    PaymentModeBean obj=new PaymentModeBean();
                    // A missing key in any item throws before the assignments after the loop, so
                    // neither Constant nor the session is updated.
                    obj.setId(jsonObject.getString("id"));
                    obj.setPaymentmode(jsonObject.getString("paymentmode"));
                    listview.add(obj);
                }
                Constant.PAYMENTMODE=listview;
                // The session receives the same list that was just stored in Constant.PAYMENTMODE.
                session.setMode(listview);
                requestListener.onStatus("MODE","Load");
            } else {
                // Constant.PAYMENTMODE keeps its earlier list on this path.
                requestListener.onStatus("ELSE","Server not Responding!");
            }
        } catch (Exception ex) {
            requestListener.onStatus("ERROR","Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if(AppConfig.LOG) {
                Log.e(TAG, ex.toString());
            }
        }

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
                // Only 404, 500, 503 and 504 have their own message; every other status falls
                // through to AppConfig.ERROR.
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


        // Every error is recorded, with the URL of the latest request.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }
}
