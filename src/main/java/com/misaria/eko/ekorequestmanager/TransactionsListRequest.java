/*
 * Sends a request string through the shared Volley queue and turns a JSON array reply into
 * GetTransactionsBean items. The parsed list is published in EKOConstant.TRANSACTION_EKO, and the
 * outcome goes to a RequestListener as a status code plus message. getInstance keeps one instance
 * and creates the static session on its first call. serverRequest stores the listener and request
 * text in instance fields that each call overwrites, and both callbacks read whatever those fields
 * hold when the reply arrives.
 */
package com.misaria.eko.ekorequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.eko.ekomodel.GetTransactionsBean;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionsListRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "TransactionsListRequest";
    public RequestQueue mRequestQueue;
    /**
     * Single shared instance, created on the first getInstance call and returned unchanged
     * afterwards.
     */
    public static TransactionsListRequest mInstance;
    /**
     * Created once together with mInstance and handed to every CustomStringVolleyRequest this
     * class builds.
     */
    public static SessionManager session;
    public Context mContext;
    public RequestListener requestListener;
    public List<GetTransactionsBean> listview;
    /**
     * Text of the latest request, "blank" until serverRequest first runs; it is prefixed to every
     * Crashlytics report.
     */
    public String paramsval = "blank";

    public TransactionsListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    /**
     * Both the instance and the session are built from the application context, so on later calls
     * the passed context is ignored.
     */
    public static TransactionsListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new TransactionsListRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener request, String STR_REQ, Map<String, String> params) {
        requestListener = request;
        CustomStringVolleyRequest strReq = new CustomStringVolleyRequest(session, STR_REQ, params,this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, STR_REQ.toString());
        }
        paramsval = STR_REQ.toString();
        // Volley's DefaultRetryPolicy allows 300000 ms and one retry; with multiplier 1.0 the
        // timeout grows by itself, so the retry waits up to 600000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(strReq);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any Volley failure reports the same fixed message, whether it was a timeout, a server
        // error or no connection.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+error.toString()));

    }

    @Override
    public void onResponse(String response) {
        try {
            // A new list per reply, so the published list is replaced on each load rather than
            // appended to.
            listview = new ArrayList<GetTransactionsBean>();
            // Only these three exact bodies count as empty; "[ ]" with a space still parses and
            // reports "TD" with zero items.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONArray array = new JSONArray(response);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject c = array.getJSONObject(i);
                    GetTransactionsBean pitemL = new GetTransactionsBean();
                    // getString throws if a key is missing, which ends in the catch block;
                    // TRANSACTION_EKO then keeps its previous list, because it is only assigned
                    // after the loop.
                    pitemL.setAcno(c.getString("acno"));
                    pitemL.setIfsc(c.getString("ifsc"));
                    pitemL.setBank(c.getString("bank"));
                    pitemL.setOptxn(c.getString("optxn"));
                    pitemL.setStatus(c.getString("status"));
                    pitemL.setAmount(c.getString("amount"));
                    pitemL.setTimestamp(c.getString("timestamp"));
                    pitemL.setT_id(c.getString("t_id"));
                    listview.add(pitemL);
                }
                EKOConstant.TRANSACTION_EKO = listview;
                // "TD" tells the listener that EKOConstant.TRANSACTION_EKO now holds the fresh
                // list.
                requestListener.onStatus("TD", "Load");
            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            // A null response also ends here, since response.equals throws before parsing begins.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException( new Exception(paramsval+" "+response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }

        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
