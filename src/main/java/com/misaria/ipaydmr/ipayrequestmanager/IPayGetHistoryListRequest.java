/*
 * Fetches a transaction history list through the shared Volley queue and publishes it as the
 * static IPAY_GETHISTORY list for other screens. getInstance makes one instance holding the queue
 * and the session passed to each request; serverRequest saves the listener and queues the call,
 * and Volley replies through onResponse or onErrorResponse. The reply is expected to be a
 * top-level JSON array, one object per transaction, and the listener hears IPAYH0 when records
 * were parsed, IPAYH1 when the body was empty, or ERROR on failure.
 */
package com.misaria.ipaydmr.ipayrequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.ipaydmr.model.IPayGetHistory;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.misaria.config.AppConfig.ERROR;
import static com.misaria.config.AppConfig.ERROR404;
import static com.misaria.config.AppConfig.ERROR500;
import static com.misaria.config.AppConfig.ERROR503;
import static com.misaria.config.AppConfig.ERROR504;
import static com.misaria.config.AppConfig.LOG;
import static com.misaria.ipaydmr.utils.IPayConstant.IPAY_GETHISTORY;

public class IPayGetHistoryListRequest implements Response.Listener<String>,Response.ErrorListener {

    public static final String TAG = "IPayGetHistoryListRequest";
    /**
     * Made once by getInstance, which also sets the static session that serverRequest hands to
     * every request.
     */
    public static IPayGetHistoryListRequest mInstance;
    public static SessionManager session;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;

    /**
     * Replaced on every response, before parsing, and copied into IPAY_GETHISTORY only when
     * parsing finishes or the body is empty.
     */
    public List<IPayGetHistory> listview;

    public IPayGetHistoryListRequest(Context context) {
        mContext= context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }


    /**
     * Holds the application context, so no Activity is kept; later contexts are ignored once the
     * instance exists.
     */
    public static IPayGetHistoryListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IPayGetHistoryListRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener requestListener, String url, Map<String, String> jsonValue) {
        // The listener is overwritten per call, so replies go to whoever called last.
        this.requestListener = requestListener;
        CustomStringVolleyRequest jsonObjectRequest=new CustomStringVolleyRequest(session,url,jsonValue,this,this);
        if (LOG) {
            Log.e(TAG, url.toString()+jsonValue.toString());
        }

        paramsval = url.toString()+jsonValue.toString();
        // 300000 ms timeout, one retry; the multiplier of 1.0 makes the retry's timeout 300000 +
        // 300000 = 600000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * The last URL and parameters as one string, "blank" before the first call.
     */
    public String paramsval = "blank";

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            NetworkResponse networkResponse = volleyError.networkResponse;
            // With no HTTP response, such as a timeout, the listener gets the generic ERROR.
            // Crashlytics still records the error.
            if (networkResponse != null && networkResponse.data != null) {
                // Codes 404, 500, 503 and 504 each have a message; anything else, such as 403,
                // gets the general ERROR.
                switch (networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", ERROR404);
                        break;
                    case 500:
                        requestListener.onStatus("ERROR", ERROR500);
                        break;
                    case 503:
                        requestListener.onStatus("ERROR", ERROR503);
                        break;
                    case 504:
                        requestListener.onStatus("ERROR", ERROR504);
                        break;
                    default:
                        requestListener.onStatus("ERROR", ERROR);
                        break;
                }

                if (LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", ERROR);
        }
        // Recorded on every error path after the listener call, with the error's text only.
        FirebaseCrashlytics.getInstance().recordException(new Exception(volleyError.toString()));
    }

    @Override
    public void onResponse( String response) {

        try {
            listview = new ArrayList<>();
            // Only the exact strings "null", "" and "[]" count as empty; a body such as "[ ]"
            // parses to zero records and gives IPAYH0 with an empty list.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {

                // The body must be a top-level array; an object reply throws and ends as ERROR.
                JSONArray array = new JSONArray(response);

                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);

                    IPayGetHistory history = new IPayGetHistory();

                    // Every listed key must exist in every record, since getString throws on a
                    // missing one and the whole list is then dropped.
                    history.setAcno(object.getString("acno"));
                    history.setIfsc(object.getString("ifsc"));
                    history.setBank(object.getString("bank"));
                    history.setOptxn(object.getString("optxn"));
                    history.setStatus(object.getString("status"));
                    history.setAmount(object.getString("amount"));
                    history.setTimestamp(object.getString("timestamp"));
                    history.setTranid(object.getString("tranid"));
                    history.setIpay_id(object.getString("ipay_id"));
                    history.setCust_id(object.getString("cust_id"));
                    history.setType(object.getString("type"));
                    history.setBene_name(object.getString("bene_name"));
                    history.setOpcode(object.getString("opcode"));
                    history.setSource(object.getString("source"));
                    history.setDmttxnid(object.getString("dmttxnid"));
                    history.setGroupid(object.getString("groupid"));
                    history.setUniquetxnid(object.getString("uniquetxnid"));
                    history.setAllowrefund(object.getString("allowrefund"));

                    listview.add(history);
                }
                // Published only after all records parsed, so a bad record leaves the previous
                // shared list in place.
                IPAY_GETHISTORY = listview;

                // Success carries an empty message; callers read the records from IPAY_GETHISTORY.
                requestListener.onStatus("IPAYH0", "");

            } else {
                // An empty body still replaces the shared list, with an empty one, so no earlier
                // history is shown.
                IPAY_GETHISTORY = listview;
                requestListener.onStatus("IPAYH1", "transaction record not found!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed and only TAG plus the exception class name go to
            // Crashlytics.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(TAG + " " + e.getClass().getSimpleName()));
            if (LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (LOG) {
            // The raw response is logged after handling, only when LOG is set.
            Log.e(TAG, "Response  :: " + response);
        }

    }

}
