/*
 * Requests a list of recent entries and parses a top-level JSON array into LastTenBean items. The
 * items are published through the static Constant.LASTTEN, and the RequestListener is signalled
 * with ("LAST", "Load"). getInstance keeps one shared object and the static SessionManager, and
 * serverRequest builds a fresh handler per call that Volley calls back. Errors are not mapped by
 * HTTP status, and nothing is sent to Crashlytics.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.model.LastTenBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LastTenListRequest implements Response.Listener<String>, Response.ErrorListener {
    // LogCat tag
    public static final String TAG = LastTenListRequest.class.getSimpleName();

    /**
     * Created only on the first getInstance call; later calls return it whatever Context they
     * pass.
     */
    public static LastTenListRequest mInstance;


    public Context mContext;
    public RequestQueue mRequestQueue;

    public RequestListener requestListener;

    /**
     * Static and set only in getInstance, so serverRequest relies on getInstance having run first.
     */
    public static SessionManager session;


    /**
     * Rebuilt by the handler on each reply and then published to Constant.LASTTEN.
     */
    public List<LastTenBean> listview;

    public LastTenListRequest(Context mContext) {
        this.mContext = mContext;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    public static LastTenListRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LastTenListRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    // This is the method can call to fire a server request
    public void serverRequest(RequestListener _requestListener, String requestURL, Map<String, String> param) {
        requestListener = _requestListener;
        // A fresh handler per call carries this call's listener, so each reply goes back to its
        // own caller.
        LastTenListRequest handler = new LastTenListRequest(mContext);
        handler.requestListener = _requestListener;

        Request<String> strReq = new CustomStringVolleyRequest(session, requestURL, param, handler, handler);

        if (AppConfig.LOG) {
            Log.e(TAG, requestURL.toString() + param.toString());
        }

        // Five minutes per attempt with one retry, so at most two attempts before onErrorResponse.
        int socketTimeout = 300000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        strReq.setRetryPolicy(policy);
        mRequestQueue.add(strReq);
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Every Volley error, whatever its cause or status code, gives this one message.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");

        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + volleyError.toString());
        }
    }

    @Override
    public void onResponse(String s) {
        try {
            listview = new ArrayList<>();

            // "{}" is not excluded here; JSONArray fails on it and the catch block reports
            // "ERROR".
            if (!s.equals("null") && !s.equals("") && !s.equals("[]")) {
                // The reply itself must be an array, not an object wrapping a data field.
                JSONArray jsonarray = new JSONArray(s);

                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jsonObject = jsonarray.getJSONObject(i);

                    LastTenBean bean = new LastTenBean();
                    // Each field is required; one missing key aborts the loop with "ERROR" and
                    // leaves Constant.LASTTEN unchanged.
                    bean.setProvidername(jsonObject.getString("providername"));
                    bean.setMn(jsonObject.getString("mn"));
                    bean.setAmt(jsonObject.getString("amt"));
                    bean.setDeduction(jsonObject.getString("deduction"));
                    bean.setBalance(jsonObject.getString("balance"));
                    bean.setOptranid(jsonObject.getString("optranid"));
                    bean.setStatus(jsonObject.getString("status"));
                    bean.setTimestamp(jsonObject.getString("timestamp"));
                    bean.setIsrefundrequest(jsonObject.getString("isrefundrequest"));
                    bean.setIsrefundprocessed(jsonObject.getString("isrefundprocessed"));
                    bean.setReqid(jsonObject.getString("reqid"));
                    bean.setTranid(jsonObject.getString("tranid"));

                    listview.add(bean);

                }

                Constant.LASTTEN = listview;

                requestListener.onStatus("LAST", "Load");

            } else {
                // An empty reply publishes an empty list with the same signal as a filled one, so
                // callers must check the list size.
                Constant.LASTTEN = listview;
                requestListener.onStatus("LAST", "Load");
            }
        } catch (Exception e) {
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + s);
        }

    }//on request response

}
