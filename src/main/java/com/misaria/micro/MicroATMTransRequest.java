/*
 * Posts form parameters to a URL through a Volley queue and turns the JSON reply into a list of
 * MicroATMModel rows. getInstance builds one shared object and the static session. serverRequest
 * then makes a fresh handler for each call, copies the listener and the URL into it, and queues a
 * request whose callbacks all go to that handler. onResponse reads statuscode and, on SUCCESS, the
 * data array, publishes the rows in Constant.MICRO_ATM_MODEL and calls onStatus with ATM, ATM0 or
 * ERROR. onErrorResponse maps the HTTP status to an ERROR message, and both network errors and
 * parse failures are recorded in Crashlytics with the URL.
 */
package com.misaria.micro;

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
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared sender whose requests each get a handler of their own for both Volley success and error
 * callbacks. Results reach the screen through the listener and the static
 * Constant.MICRO_ATM_MODEL list.
 */
public class MicroATMTransRequest implements Response.Listener<String>, Response.ErrorListener {
    // Debug tag, for logging
    public static final String TAG = MicroATMTransRequest.class.getSimpleName();
    // server request
    public String paramsval="blank";
    /**
     * Set on the handler each serverRequest call makes, so a response is delivered to the caller
     * that sent that request.
     */
    public RequestListener requestListener;
    // Context,  system
    public Context mContext;
    // Volley request
    public RequestQueue mRequestQueue;
    // Instance class, singleton
    public static MicroATMTransRequest mInstance;
    /**
     * Only getInstance assigns this, and every request passes it to CustomStringVolleyRequest; an
     * instance built with the constructor before getInstance has run would hand its request a null
     * session.
     */
    public static SessionManager session;
    // List adapter model
    public List<MicroATMModel> listview;

    /**
     * Each handler built in serverRequest also runs this, but a handler's own queue is never used:
     * the request goes on the queue of the object serverRequest runs on.
     */
    public MicroATMTransRequest(Context mContext) {
        this.mContext = mContext;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    /**
     * The first call's application context builds the instance and the session. Later calls get that same
     * object, whatever context they pass.
     */
    public static MicroATMTransRequest getInstance(Context mContext) {

        // The application context is used so the shared object does not hold on to whichever
        // activity called first.
        if (mInstance == null) {
            mInstance = new MicroATMTransRequest(mContext.getApplicationContext());
            session = new SessionManager(mContext.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Posts params to url. The answer comes back through onResponse or onErrorResponse on a
     * handler of this request's own.
     */
    public void serverRequest(RequestListener requestListener, String url, final Map<String, String> params) {
        // The shared object keeps only the latest caller's listener; the callbacks use the
        // handler's copy set below, so overlapping requests each answer their own caller.
        this.requestListener = requestListener;
        MicroATMTransRequest handler = new MicroATMTransRequest(mContext);
        handler.requestListener = requestListener;
        // The handler is both the success and the error listener, so its own requestListener and
        // paramsval are what the callbacks see.
        Request request = new CustomStringVolleyRequest(session, url, params, handler, handler);
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        // The URL is kept so error and parse-failure crash reports show which request failed.
        paramsval=url.toString();
        // Copied before queueing so this handler's crash reports name this URL even if a later
        // serverRequest call overwrites the shared field.
        handler.paramsval=paramsval;
        // Each attempt may wait 300 seconds (300000 ms after the int conversion), with Volley's
        // default retry count and backoff multiplier on top, so a failing call can take longer
        // than five minutes to reach onErrorResponse.
        request.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(300),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Status-specific messages need a response that has a body; a timeout or lost
            // connection has no networkResponse and gets AppConfig.ERROR. For example, a 502 with
            // a body takes the last else and also gets AppConfig.ERROR.
            if (error.networkResponse != null && error.networkResponse.data != null) {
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
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            // If the mapping itself throws, the caller still receives a generic ERROR.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }
        // Runs after every error path, whatever message the listener got, using the URL saved in
        // serverRequest.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // A fresh list for each reply, so rows from an earlier response never mix into this
            // one.
            listview = new ArrayList<MicroATMModel>();
            // These three bodies skip parsing and publish an empty list, reported as ATM0.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // Any other body must be a JSON object, or parsing throws and the reply ends as
                // ERROR; a null response throws on equals and takes the same path.
                JSONObject jobject = new JSONObject(response);
                String statuscode = "";
                String status = "";
                // The default is an empty array, so a SUCCESS reply without data publishes an
                // empty list but reports ATM, not ATM0.
                String data = "[]";
                if (jobject.has("statuscode")) {
                    statuscode = jobject.getString("statuscode");
                }
                if (jobject.has("status")) {
                    status = jobject.getString("status");
                }
                // Only the exact string SUCCESS counts; a missing or different statuscode
                // publishes the empty list as ATM0.
                if (statuscode.equals("SUCCESS")) {
                    if (jobject.has("data")) {
                        data = jobject.getString("data");
                    }

                    JSONArray jdata = new JSONArray(data);
                    for (int i = 0; i < jdata.length(); i++) {
                        // getString throws if any of the twenty keys read below is missing. One
                        // such row fails the whole reply as ERROR, and Constant.MICRO_ATM_MODEL
                        // then keeps the list it held before.
                        JSONObject c = jdata.getJSONObject(i);
                        String username = c.getString("username");
                        String firstname = c.getString("FirstName");
                        String middlename = c.getString("MiddleName");
                        String lastname = c.getString("LastName");
                        String outletname = c.getString("outletname");
                        String amt = c.getString("amt");
                        String settledamt = c.getString("settledamt");
                        String txno_st = c.getString("status");
                        String pgrefno = c.getString("pgrefno");
                        String ip = c.getString("ipaddress");

                        //microATM params
                        String transactionStatus = c.getString("transactionStatus");
                        String microATMMobile = c.getString("mobile");
                        String microATMErrorMessage = c.getString("errorMessage");
                        String microATMBankRRN = c.getString("bankRRN");
                        String microATMMerchantName = c.getString("merchantName");
                        String microATMTerminalID = c.getString("terminalID");
                        String microATMBankName = c.getString("bankName");
                        String microATMCardNumber = c.getString("cardNumber");
                        String microATMTimeStampNumber = c.getString("ist");
                        String microATMRequestedInitiTimeStampNumber = c.getString("requestedTimestamp");

                        MicroATMModel feedItem = new MicroATMModel();
                        feedItem.setUsername(username);
                        feedItem.setFirstName(firstname);
                        feedItem.setMiddleName(middlename);
                        feedItem.setLastName(lastname);
                        feedItem.setOutletname(outletname);
                        feedItem.setAmt(amt);
                        feedItem.setSettledamt(settledamt);
                        feedItem.setStatus(txno_st);
                        feedItem.setPgrefno(pgrefno);
                        feedItem.setIpaddress(ip);

                        feedItem.setTransactionStatus(transactionStatus);
                        feedItem.setMobile(microATMMobile);
                        feedItem.setErrorMessage(microATMErrorMessage);
                        feedItem.setBankRRN(microATMBankRRN);
                        feedItem.setMerchantName(microATMMerchantName);
                        feedItem.setTerminalID(microATMTerminalID);
                        feedItem.setBankName(microATMBankName);
                        feedItem.setCardNumber(microATMCardNumber);
                        feedItem.setIst(microATMTimeStampNumber);
                        feedItem.setRequestedTimestamp(microATMRequestedInitiTimeStampNumber);

                        listview.add(feedItem);
                    }
                    // Published before onStatus so the listener can read the rows as soon as it
                    // hears ATM.
                    Constant.MICRO_ATM_MODEL = listview;
                    requestListener.onStatus("ATM", "");
                } else {
                    Constant.MICRO_ATM_MODEL = listview;
                    requestListener.onStatus("ATM0", "transaction record not found!");
                }
            } else {
                Constant.MICRO_ATM_MODEL = listview;
                requestListener.onStatus("ATM0", "transaction record not found!");
            }
        } catch (Exception e) {
            // A parse failure reports ERROR with a fixed message rather than one of the AppConfig
            // messages used by onErrorResponse.
            e.printStackTrace();
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // Parse failures record the request and the exception type.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + e.getClass().getName()));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());
        }
        if (AppConfig.LOG)
            Log.e(TAG, "Response  :: " + response);
    }
}
