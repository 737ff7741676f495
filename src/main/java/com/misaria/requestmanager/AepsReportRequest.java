/*
 * Fetches the AEPS report over Volley and publishes the parsed rows to the static
 * Constant.AEPS_REPORT. Callers get the shared instance from getInstance, then call serverRequest
 * with a listener, URL and parameters. Each call builds a fresh handler carrying that listener and
 * URL, and Volley later calls back onResponse or onErrorResponse on the handler. A SUCCESS body
 * becomes AepsReportBean rows reported as A101, empty or non-SUCCESS bodies report A102, and parse
 * failures report ERROR, with failures also recorded to Crashlytics under the request URL.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.listener.RequestListener;
import com.misaria.model.AepsReportBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AepsReportRequest implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = AepsReportRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    /**
     * Shared instance created lazily by getInstance; the per-call handlers are separate objects
     * and are never stored here.
     */
    public static AepsReportRequest mInstance;
    public Context mContext;
    /**
     * Static, so the session made by the first getInstance call is also passed on by every handler
     * built in serverRequest; if getInstance is never called it stays null.
     */
    public static SessionManager session;
    public RequestListener requestListener;
    /**
     * Rows built by the latest onResponse on this object; this same list object is what gets
     * assigned to Constant.AEPS_REPORT.
     */
    public List<AepsReportBean> listview;

    /**
     * Holds the URL of the latest request for crash reports; after overlapping
     * calls it names the newest request, not necessarily the one that failed.
     */
    public String paramsval = "blank";

    // constructor
    public AepsReportRequest(Context context) {
        this.mContext = context;
        this.mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    // Returns the current instance of this class
    public static AepsReportRequest getInstance(Context context) {
        // Only the first call creates the instance and session; later calls ignore their context
        // argument.
        if (mInstance == null) {
            mInstance = new AepsReportRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;
    }

    // will perform network operations
    public void serverRequest(RequestListener rstatus, String url, final Map<String, String> mparams) {
        // Each call gets its own handler, so a still-pending earlier response reports to its own
        // listener.
        requestListener = rstatus;
        AepsReportRequest handler = new AepsReportRequest(mContext);
        handler.requestListener = rstatus;
        // The handler is both success and error listener, so the callbacks use its requestListener
        // and paramsval, not this instance's.
        CustomStringVolleyRequest strReq = new CustomStringVolleyRequest(session, url, mparams, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + mparams.toString());
        }
        paramsval = url.toString();
        // Copied to the handler so its Crashlytics reports name this call's URL even after later
        // calls overwrite the singleton's field.
        handler.paramsval = paramsval;

        // Initial timeout is 30 * 10000 = 300000 ms per attempt, with Volley's default retry count
        // and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(30 * 10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(strReq);
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Errors carrying a response body are mapped by status code; a timeout or lost
            // connection has none and is reported as a generic error.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // Only these four status codes get their own messages; for example a 401 or 502
                // with a body falls through to AppConfig.ERROR.
                if (error.networkResponse.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (error.networkResponse.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (error.networkResponse.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (error.networkResponse.statusCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        }catch(Exception e){
            e.printStackTrace();
            // If mapping the error throws, the listener still receives ERROR with the generic
            // message.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs after every error path, prefixing this handler's URL to the Volley error text.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    // will receive response string
    @Override
    public void onResponse(String response) {
        try {
            // Reset on every response so a failed parse leaves no rows behind;
            // Constant.AEPS_REPORT changes only on the three paths below.
            listview = new ArrayList<AepsReportBean>();
            // Bodies "null", "" and "[]" publish an empty list and are reported as A102.
            if (!response.equals("null") && !(response.equals("")) && !(response.equals("[]"))) {
                JSONObject jsonObj = new JSONObject(response);
                final String statuscode, status;

                // A missing statuscode becomes "", which is not SUCCESS, so the body ends in A102
                // rather than an exception.
                statuscode = jsonObj.has("statuscode") ? jsonObj.getString("statuscode"): "";
                if(jsonObj.has("status"))status = jsonObj.getString("status");
                if (statuscode.equals("SUCCESS")) {

                    // A missing data key defaults to "[]", giving an empty list that is still
                    // reported as A101; when data is a JSON array, getString returns its JSON
                    // text, which the next line parses again.
                    String usertxndata = jsonObj.has("data") ? jsonObj.getString("data") : "[]";
                    JSONArray cusstmerdetailarray = new JSONArray(usertxndata);
                    for(int i = 0; i < cusstmerdetailarray.length(); i++)
                    {
                        JSONObject object = cusstmerdetailarray.getJSONObject(i);
                        AepsReportBean aepsReportBean = new AepsReportBean();

                        // Every row must carry all fourteen keys, because getString throws on a
                        // missing key and sends the whole response to the catch block.
                        aepsReportBean.setUsername(object.getString("username"));
                        aepsReportBean.setFirstName(object.getString("FirstName"));
                        aepsReportBean.setMiddleName(object.getString("MiddleName"));
                        aepsReportBean.setLastName(object.getString("LastName"));
                        aepsReportBean.setOutletname(object.getString("outletname"));
                        aepsReportBean.setAmt(object.getString("amt"));
                        aepsReportBean.setSettledamt(object.getString("settledamt"));
                        aepsReportBean.setStatus(object.getString("status"));
                        aepsReportBean.setPgrefno(object.getString("pgrefno"));
                        aepsReportBean.setAeps_matm_bank(object.getString("aeps_matm_bank"));
                        aepsReportBean.setAeps_aadhaar_matm_card(object.getString("aeps_aadhaar_matm_card"));
                        aepsReportBean.setAeps_matm_type(object.getString("aeps_matm_type"));
                        aepsReportBean.setAeps_matm_mobile(object.getString("aeps_matm_mobile"));
                        aepsReportBean.setIst(object.getString("ist"));

                        listview.add(aepsReportBean);
                    }
                    // Published before notifying, so the listener can read the new rows from
                    // Constant.AEPS_REPORT inside its A101 callback.
                    Constant.AEPS_REPORT = listview;
                    requestListener.onStatus("A101","");
                } else {
                    Constant.AEPS_REPORT = listview;
                    requestListener.onStatus("A102","transaction record not found!");
                }
            } else {
                Constant.AEPS_REPORT = listview;
                requestListener.onStatus("A102","transaction record not found!");
            }
        } catch (Exception e) {
            // On this path Constant.AEPS_REPORT is not assigned and keeps whatever it held before
            // this response.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // Only the exception class name follows the URL; the response body is not sent.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+e.getClass().getName()));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }

        if (AppConfig.LOG) {
            // Logged after the try block, so parsed, empty and failed bodies are all logged when
            // AppConfig.LOG is on.
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
