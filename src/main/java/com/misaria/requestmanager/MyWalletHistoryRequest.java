/*
 * Fetches a wallet transaction history over Volley and turns the JSON array reply into
 * WalletQRCode objects. It publishes that list through Constant.WALLET_QRCODE and then signals the
 * caller's RequestListener. Callers get the shared instance from getInstance, which also creates
 * the static SessionManager used by every request, and then call serverRequest. Each call builds a
 * fresh handler instance, and Volley calls that handler's onResponse or onErrorResponse. The
 * listener gets "W2W" for a loaded list, "ELSE" for an empty reply and "ERROR" for a parse or
 * network failure, and each failure is also recorded in Crashlytics with the request URL.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.model.WalletQRCode;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyWalletHistoryRequest implements Response.Listener<String>,
        Response.ErrorListener {
    public Context mContext;
    /**
     * Lazily created shared instance, which keeps the Context of whichever caller reached
     * getInstance first.
     */
    public static MyWalletHistoryRequest mInstance;
    /**
     * Static, so it is assigned only on the first getInstance call and then shared by every
     * instance, including the per-call handlers built in serverRequest.
     */
    public static SessionManager session;
    public static final String TAG = MyWalletHistoryRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * Rebuilt on every onResponse, and the same list object is then handed to
     * Constant.WALLET_QRCODE.
     */
    public List<WalletQRCode> listview;
    public String paramsval = "blank";

    /**
     * Sets only the context and the request queue. The session is assigned by getInstance, not
     * here, so serverRequest passes whatever getInstance stored, which is null if it never ran.
     */
    public MyWalletHistoryRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static MyWalletHistoryRequest getInstance(Context context) {

        // Only the first call creates the instance and the session; later calls ignore their
        // context argument.
        if (mInstance == null) {
            mInstance = new MyWalletHistoryRequest(context);
            session = new SessionManager(context);

        }
        return mInstance;
    }


    /**
     * The listener is held in a field of each call's own handler, so every reply goes to the
     * listener from its own call.
     */
    public void serverRequest(RequestListener _requestListener, String string_url, final Map<String, String> params) {
        // The singleton also keeps the latest listener, but replies go to the handler created
        // below, not to this instance.
        this.requestListener = _requestListener;
        MyWalletHistoryRequest handler = new MyWalletHistoryRequest(mContext);
        handler.requestListener = _requestListener;

        // The handler is passed twice because it implements both Response.Listener and
        // Response.ErrorListener.
        Request<String> mStringRequest = new CustomStringVolleyRequest(session, string_url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, string_url.toString() + params.toString());
        }
        // Kept so Crashlytics failure reports carry the URL. It stays "blank" until
        // the first request is made.
        paramsval = string_url.toString();
        // The handler gets its own copy, so a failing reply is reported with its own URL even if a
        // later call has changed the singleton's value.
        handler.paramsval = paramsval;
        // 300000 ms, which is five minutes, per attempt, with Volley's default retry count and
        // backoff multiplier.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Returns at once; the reply arrives later on the handler.
        mRequestQueue.add(mStringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {

            // With no response body (timeout, no connection) the listener gets the generic error.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int statusCode = error.networkResponse.statusCode;
                // Only 404, 500, 503 and 504 have their own AppConfig messages. Any other status,
                // for example 502, falls to the generic AppConfig.ERROR.
                if (statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (statusCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG) Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the branch above, including one thrown by the listener, is
            // swallowed and answered with the generic error.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs for every error, after the listener has been told.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " "+error.toString()));
    }

    @Override
    public void onResponse(String response) {


        try {

            // A new list per reply, so lists handed out by earlier replies are not changed.
            listview = new ArrayList<>();

            // Only the exact strings "null", "" and "[]" count as no records. A reply of "[ ]"
            // parses instead and publishes an empty list with "W2W".
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                Constant.WALLET_QRCODE = listview;
                requestListener.onStatus("ELSE", "not found!");
            } else {

                // A reply that is not a JSON array, or an element missing any of the six keys,
                // throws and lands in the catch. The list is published only after the loop, so a
                // partial list is never published.
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    WalletQRCode com = new WalletQRCode();

                    com.setSummary(jsonObject.getString("summary"));
                    com.setAmt(jsonObject.getString("amt"));
                    com.setPaymentinfo(jsonObject.getString("paymentinfo"));
                    com.setSenderusername(jsonObject.getString("senderusername"));
                    com.setReceiverusername(jsonObject.getString("receiverusername"));
                    com.setTimestamp(jsonObject.getString("timestamp"));
                    listview.add(com);

                }

                // Published before the listener is called, so the listener can read
                // Constant.WALLET_QRCODE.
                Constant.WALLET_QRCODE = listview;
                requestListener.onStatus("W2W", "Load");
            }
        } catch (Exception e) {
            // Parse failures reach the listener with a fixed message, not an AppConfig one.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " "+response));
            if (AppConfig.LOG) Log.e(TAG, e.toString());
        }

        // Logged after success and failure alike.
        if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
    }

}
