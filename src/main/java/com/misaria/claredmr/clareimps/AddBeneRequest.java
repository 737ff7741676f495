/*
 * Sends one request through the app's shared Volley queue and turns the reply into a status and
 * remark for a RequestListener. getInstance builds one instance bound to the application context,
 * along with a static SessionManager that goes into every CustomStringVolleyRequest. serverRequest
 * stores the caller's listener in a field. Both Volley callbacks report to whatever listener that
 * field holds when they run. A JSON object reply yields its status and remark, while empty
 * replies, parse failures and network errors become fixed status codes.
 */
package com.misaria.claredmr.clareimps;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.Map;

import org.json.JSONObject;

public class AddBeneRequest implements Response.Listener<String>,
        Response.ErrorListener {

    // LogCat tag
    public static final String TAG = AddBeneRequest.class.getSimpleName();

    public RequestQueue mRequestQueue;
    public static AddBeneRequest mInstance;
    public Context mContext;
    public static SessionManager session;

    /**
     * Every serverRequest call overwrites this field. The callbacks read it only when Volley calls
     * back, so they report to the listener of the most recent call.
     */
    public RequestListener requestListener;

    public AddBeneRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext)
                .getRequestQueue();
    }

    public static AddBeneRequest
    getInstance(Context context){
        if(mInstance == null){
            mInstance = new AddBeneRequest(context.getApplicationContext());
            // The session is created only with the first instance, so later calls with a different
            // context reuse it.
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String urlval,
                              final Map<String, String> TMap) {

        requestListener = listener;

        Request<String> customRequest = new CustomStringVolleyRequest(session,
                urlval, TMap, this, this);

        // Only the URL and the parameter names are logged, never the parameter values.
        if (AppConfig.LOG)
            Log.e(TAG,urlval.toString()+TMap.keySet().toString());

        // This allows one retry. The first attempt waits 300 s, and with the default backoff
        // multiplier of 1 the retry waits 600 s.
        customRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(customRequest);

    }


    @Override
    public void onErrorResponse(VolleyError error) {

        requestListener.onStatus("ERROR","Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG)
            Log.e(TAG, "onErrorResponse" + "  :: " + error.toString());
    }

    @Override
    public void onResponse(String response) {
        try {

            // The literal bodies null, empty and [] count as no answer and give status ELSE
            // without any parsing.
            if (response.equals("null") || response.equals("")
                    || response.equals("[]")) {
                requestListener.onStatus("ELSE","Server not Responding!");

            } else {

                JSONObject jsonObj =  new JSONObject(response);

                if (!response.equals("null") && !response.equals("")
                        && !response.equals("[]")) {

                    // getString throws if either key is missing, which lands in the catch as
                    // status ERROR. For a body with status X and remark ok, the listener gets (X,
                    // ok).
                    String status = jsonObj.getString("status");
                    String remark = jsonObj.getString("remark");

                    requestListener.onStatus(status,remark);

                }
            }

        }catch (Exception e){
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response" + "  :: " + response);
    }
}
