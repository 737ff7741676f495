/*
 * Requests the first banner slider as a JSON array and turns each entry into a BannerModel stored
 * in Constant.BANNER. The static SessionManager that getInstance creates is shared by every
 * handler. It supplies the request's session and the files domain prepended to each banner path.
 * Each serverRequest call queues a CustomStringVolleyRequest whose success and error callbacks are
 * a new handler carrying the caller's listener and URL. Errors are mapped from the HTTP status to
 * AppConfig messages, and each error and parse failure is sent to Crashlytics along with the URL.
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
import com.misaria.model.BannerModel;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the first banner slider into Constant.BANNER and notifies the listener. One shared
 * instance serves every caller, and each request gets a handler of its own.
 */
public class SliderImageRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = SliderImageRequest.class.getSimpleName();
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SliderImageRequest mInstance;
    /**
     * Assigned only inside the first getInstance call; handlers created later in serverRequest
     * read this same object.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    public List<BannerModel> listview;
    public String paramsval = "blank";


    public SliderImageRequest(Context mContext) {

        this.mContext = mContext;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static SliderImageRequest getInstance(Context mContext) {

        if (mInstance == null) {

            mInstance = new SliderImageRequest(mContext.getApplicationContext());
            session = new SessionManager(mContext.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Every call gets its own handler and listener. paramsval keeps the url for crash
     * reports and reads "blank" before any request.
     */
    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {

        // Callbacks for this request reach the handler, not the shared instance, even though both
        // hold the listener.
        requestListener = _requestListener;
        SliderImageRequest handler = new SliderImageRequest(mContext);
        handler.requestListener = _requestListener;

        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        paramsval = url.toString();
        handler.paramsval = paramsval;
        // Volley gives the single retry a timeout of 300000 + 300000 * 1.0 = 600000 ms, so one
        // failing request can run for about 900000 ms in total.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        mRequestQueue.add(stringRequest);

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        try {
            NetworkResponse networkResponse = volleyError.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (networkResponse != null && networkResponse.data != null) {

                int status = networkResponse.statusCode;
                // Only responses that carry a body reach this mapping; a 401, for example, ends in
                // the generic AppConfig.ERROR branch.
                if (status == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (status == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (status == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (status == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + volleyError.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }

        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Every error, mapped or generic, is also reported with the URL this handler stored.
        FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + volleyError.toString()));
    }

    @Override
    public void onResponse(String response) {

        try {

            listview = new ArrayList<>();

            // An empty reply sets BANNER to an empty list and returns without calling the
            // listener.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
               Constant.BANNER = listview;
            } else {
                // A JSON object or any other non-array text throws here and is reported as "ERROR"
                // by the catch.
                JSONArray json_array = new JSONArray(response);

                for (int i = 0; i < json_array.length(); i++) {

                    JSONObject json_object = json_array.getJSONObject(i);

                    BannerModel listObj = new BannerModel();

                    listObj.setPosition(json_object.getString("position"));
                    // A banner path such as "a.jpg" with files domain "D/" is stored as "D/a.jpg";
                    // a missing "position" or "bannerurl" throws and aborts the whole list.
                    listObj.setBannerurl(session.filesdomain()+json_object.getString("bannerurl"));

                    listview.add(listObj);
                }

                Constant.BANNER = listview;
                // "899" marks this slider; SliderImage2Request sends "900" for the second one.
                requestListener.onStatus("899", "Load");
            }


        } catch (Exception e) {
            // BANNER is only replaced after the loop completes, so a parse failure leaves the
            // earlier list in place.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(""+paramsval + " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }

        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
