/*
 * Fetches the notification list over Volley, turns each element of the JSON array reply into a
 * NotificationsMsg and publishes the list through Constant.NOTIFICATIONS. getInstance creates the
 * shared instance and the static SessionManager that every request carries. serverRequest then
 * queues a request whose replies go to a new per-call handler holding its own listener and URL. An
 * empty reply and a loaded list both signal "ND" with "Load", so the caller tells them apart only
 * by the published list's size. Network and parse failures signal "ERROR" and are recorded in
 * Crashlytics with the request URL.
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
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.notificationModel.NotificationsMsg;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationListRequest implements Response.Listener<String>,
        Response.ErrorListener {
    public Context mContext;
    public static NotificationListRequest mInstance;
    /**
     * Static, set only by the first getInstance call, and read by every per-call handler.
     */
    public static SessionManager session;
    public static final String TAG = NotificationListRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * Replaced on each reply and then shared with Constant.NOTIFICATIONS.
     */
    public List<NotificationsMsg> listview;
    public String paramsval = "blank";

    /**
     * Does not set the session, so requests depend on getInstance having run at least once.
     */
    public NotificationListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static NotificationListRequest getInstance(Context context) {

        // Later calls return the first instance and ignore their context.
        if (mInstance == null) {
            mInstance = new NotificationListRequest(context);
            session = new SessionManager(context);

        }
        return mInstance;
    }


    /**
     * The listener field belongs to each call's own handler, so a reply is delivered to the
     * listener its call set.
     */
    public void serverRequest(RequestListener _requestListener, String string_url, final Map<String, String> params) {
        // Stored on the singleton too, but only the handler below receives replies.
        this.requestListener = _requestListener;
        NotificationListRequest handler = new NotificationListRequest(mContext);
        handler.requestListener = _requestListener;


        // The handler serves as both success and error listener for this one request.
        Request<String> mStringRequest = new CustomStringVolleyRequest(session, string_url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, string_url.toString() + params.toString());
        }
        paramsval = string_url.toString();
        // Copied so that error reports from this request name its own URL.
        handler.paramsval = paramsval;
        // A five-minute timeout (300000 ms) with Volley's default retries and backoff.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(mStringRequest);


    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {

            // With no response body (timeout, no connection) the listener gets the generic error.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                int statusCode = error.networkResponse.statusCode;
                // Statuses other than 404, 500, 503 and 504, for example 401, get the generic
                // AppConfig.ERROR.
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
            // Also covers an exception thrown by the listener inside the branch above.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Recorded for every error, whichever message the listener got.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " "+error.toString()));
    }

    @Override
    public void onResponse(String response) {


        try {
            // A new list per reply, so earlier published lists stay untouched.
            listview = new ArrayList<>();

            // The exact strings "null", "", and "[]" publish an empty list without parsing.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                Constant.NOTIFICATIONS = listview;
                requestListener.onStatus("ND", "Load");
            } else {

                // Non-array text, or an element missing id, message or timestamp, throws. The list
                // is published only after the loop, so nothing partial is published.
                JSONArray jsonArray = new JSONArray(response);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    NotificationsMsg com = new NotificationsMsg();

                    com.setId(jsonObject.getString("id"));
                    com.setMessage(jsonObject.getString("message"));
                    com.setTimestamp(jsonObject.getString("timestamp"));
                    listview.add(com);

                }

                // Assigned before the listener runs, so the listener sees this reply's list.
                Constant.NOTIFICATIONS = listview;
                requestListener.onStatus("ND", "Load");
            }
        } catch (Exception e) {
            // The catch does not assign Constant.NOTIFICATIONS, so it keeps its previous value.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " "+response));
            if (AppConfig.LOG) Log.e(TAG, e.toString());
        }

        if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
    }

}
