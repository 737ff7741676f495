/*
 * Fetches outstanding-amount details. The reply is one JSON object holding totals and a "data"
 * array of entries, and each entry carries a denomination list and a collection history. The
 * object becomes an OutDetailsBean and each entry a DataDetails, which holds formatted
 * denomination strings and a list of AmtCollection. The results are published through
 * Constant.OUTSTAND_DETAILS and Constant.DATA_DETAILS before the listener gets "OUTD". As in the
 * other list requests, serverRequest builds a per-call handler to receive replies, and getInstance
 * stores the application context rather than the caller's.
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
import com.misaria.model.AmtCollection;
import com.misaria.model.DataDetails;
import com.misaria.model.DemominationData;
import com.misaria.model.OutDetailsBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OutDetailsListRequest implements Response.Listener<String>,
        Response.ErrorListener {
    public Context mContext;
    public static OutDetailsListRequest mInstance;
    public static SessionManager session;
    public static final String TAG = OutDetailsListRequest.class.getSimpleName();
    public RequestQueue mRequestQueue;
    public RequestListener requestListener;
    /**
     * Replaced by the parsed bean on each successful reply.
     */
    public OutDetailsBean listview;
    /**
     * Allocated on each reply but not filled or read in this class.
     */
    public List<DemominationData> delistview;
    /**
     * The entry list for the latest reply, shared with Constant.DATA_DETAILS.
     */
    public List<DataDetails> dataDetails;
    public String paramsval = "blank";

    public OutDetailsListRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static OutDetailsListRequest getInstance(Context context) {

        if (mInstance == null) {
            // Using the application context means the singleton holds that context rather than the
            // calling component's.
            mInstance = new OutDetailsListRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());

        }
        return mInstance;
    }


    /**
     * The listener lives in each call's own handler, so a reply reaches the listener set by its
     * own call.
     */
    public void serverRequest(RequestListener _requestListener, String string_url, final Map<String, String> params) {
        // The singleton keeps this too, but replies go to the handler below.
        this.requestListener = _requestListener;
        OutDetailsListRequest handler = new OutDetailsListRequest(mContext);
        handler.requestListener = _requestListener;


        // The handler is passed twice because it implements both Volley listener interfaces.
        Request<String> mStringRequest = new CustomStringVolleyRequest(session, string_url, params, handler, handler);
        if (AppConfig.LOG) {
            Log.e(TAG, string_url.toString() + params.toString());
        }
        paramsval = string_url.toString();
        // Gives this request's handler its own URL for error reports.
        handler.paramsval = paramsval;
        // 300000 ms, which is five minutes, per attempt, with Volley's default retries and backoff
        // multiplier.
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
                // Statuses outside 404, 500, 503 and 504 use AppConfig.ERROR.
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
            // Also catches an exception thrown by the listener in the branch above.
            requestListener.onStatus("ERROR", AppConfig.ERROR);
        }

        // Recorded for every error after the listener has been told.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +error.toString()));
    }

    @Override
    public void onResponse(String response) {


        try {
            // Fresh objects per reply; listview is later replaced by the parsed bean.
            listview = new OutDetailsBean();
            dataDetails = new ArrayList<>();
            delistview = new ArrayList<>();

            // The reply is an object, so the empty marker here is "{}", not "[]". In this branch
            // only OUTSTAND_DETAILS is set, and DATA_DETAILS keeps its earlier value.
            if (response.equals("null") || response.equals("") || response.equals("{}")) {
                Constant.OUTSTAND_DETAILS = listview;
                requestListener.onStatus("ELSE", "No Record Found!");
            } else {

                JSONObject jsonObject1 = new JSONObject(response);

                    OutDetailsBean com = new OutDetailsBean();
                    com.setTotalamtgiven(jsonObject1.getString("totalamtgiven"));
                    com.setTotalamtreceived(jsonObject1.getString("totalamtreceived"));
                    com.setTotalamtoutstanding(jsonObject1.getString("totalamtoutstanding"));
                    // getInt accepts a number or a numeric string but throws on other text. A
                    // value of 12.5 becomes 12.
                    com.setDectotalamtgiven(jsonObject1.getInt("dectotalamtgiven"));
                    com.setDectotalamtoutstanding(jsonObject1.getInt("dectotalamtoutstanding"));

                    // A missing "data" key throws. An empty string skips the entries, so setData
                    // is not called, while DATA_DETAILS still becomes the empty list.
                    if(!(jsonObject1.getString("data").equals(""))&&jsonObject1.getString("data") != null){

                        // getString returns a nested array as its JSON text, which is parsed again
                        // here.
                        JSONArray jsonArray1 = new JSONArray(jsonObject1.getString("data"));

                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject jsonObject2 = jsonArray1.getJSONObject(j);

                            DataDetails details = new DataDetails();

                            details.setAmtgiven(jsonObject2.getString("amtgiven"));
                            details.setAmtpending(jsonObject2.getString("amtpending"));
                            details.setAmtreceived(jsonObject2.getString("amtreceived"));
                            details.setDecamtgiven(jsonObject2.getInt("decamtgiven"));
                            details.setDecamtpending(jsonObject2.getInt("decamtpending"));
                            details.setDecamtreceived(jsonObject2.getInt("decamtreceived"));
                            // The raw denoms text is kept alongside the formatted fields set
                            // below.
                            details.setDenoms(jsonObject2.getString("denoms"));

                            // When denoms is an empty string, the eleven denomination fields are
                            // left unset for this entry.
                            if(!(jsonObject2.getString("denoms").equals(""))&&jsonObject2.getString("denoms") != null){

                                // Inside the loop, positions 0 to 10 are read by index. An array
                                // with fewer than 11 elements throws and fails the whole reply,
                                // and an empty array skips the loop.
                                JSONArray jsonArray3 = new JSONArray(jsonObject2.getString("denoms"));

                                // The server sends the denominations in a fixed order, from 2000 down to 1
                                for (int q = 0; q < jsonArray3.length(); q++) {
                                    // Each field is "denomination x notes"; for example
                                    // {"denomination":"500","notes":"3"} gives "500 x 3".
                                    details.setTwo_thousand(jsonArray3.getJSONObject(0).getString("denomination") +" x " +jsonArray3.getJSONObject(0).getString("notes"));
                                    details.setOne_thousand(jsonArray3.getJSONObject(1).getString("denomination") +" x " +jsonArray3.getJSONObject(1).getString("notes"));
                                    details.setFive_hundred(jsonArray3.getJSONObject(2).getString("denomination") +" x " +jsonArray3.getJSONObject(2).getString("notes"));
                                    details.setTwo_hundred(jsonArray3.getJSONObject(3).getString("denomination") +" x " +jsonArray3.getJSONObject(3).getString("notes"));
                                    details.setOne_hundred(jsonArray3.getJSONObject(4).getString("denomination") +" x " +jsonArray3.getJSONObject(4).getString("notes"));
                                    details.setFifty(jsonArray3.getJSONObject(5).getString("denomination") +" x " +jsonArray3.getJSONObject(5).getString("notes"));
                                    details.setTwenty(jsonArray3.getJSONObject(6).getString("denomination") +" x " +jsonArray3.getJSONObject(6).getString("notes"));
                                    details.setTen(jsonArray3.getJSONObject(7).getString("denomination") +" x " +jsonArray3.getJSONObject(7).getString("notes"));
                                    details.setFive(jsonArray3.getJSONObject(8).getString("denomination") +" x " +jsonArray3.getJSONObject(8).getString("notes"));
                                    details.setTwo(jsonArray3.getJSONObject(9).getString("denomination") +" x " +jsonArray3.getJSONObject(9).getString("notes"));
                                    details.setOne(jsonArray3.getJSONObject(10).getString("denomination") +" x " +jsonArray3.getJSONObject(10).getString("notes"));

                                }

                            }

                            // Both keys are required; a missing one throws and fails the whole
                            // reply.
                            details.setTimestamp(jsonObject2.getString("timestamp"));
                            details.setTranid(jsonObject2.getString("tranid"));

                            // Parsed only when the value is neither "" nor "[]". Otherwise an
                            // empty list is set, so every parsed entry has a non-null collection
                            // list.
                            if(!(jsonObject2.getString("amtcollection").equals(""))&&!(jsonObject2.getString("amtcollection").equals("[]"))&&jsonObject2.getString("amtcollection") != null){

                                List<AmtCollection> amtCollectionList = new ArrayList<>();

                                JSONArray jsonArray4 = new JSONArray(jsonObject2.getString("amtcollection"));

                                for (int q = 0; q < jsonArray4.length(); q++) {
                                    JSONObject jsonObject4 = jsonArray4.getJSONObject(q);
                                    AmtCollection amtCollection = new AmtCollection();
                                    amtCollection.setAmtreceived(jsonObject4.getString("amtreceived"));
                                    amtCollection.setTimestamp(jsonObject4.getString("timestamp"));
                                    amtCollectionList.add(amtCollection);

                                }
                                // Each entry gets its own list of collections, in reply order.
                                details.setAmtcollection(amtCollectionList);
                            }else{
                                details.setAmtcollection(new ArrayList<>());
                            }


                            dataDetails.add(details);

                        }

                        // The bean and DATA_DETAILS refer to the same list object.
                        com.setData(dataDetails);
                    }

                    // Replaces the empty bean created at the start of this method.
                    listview = com;

                // Assigned only after all parsing succeeds, so a reply that throws midway leaves
                // both constants as they were.
                Constant.DATA_DETAILS = dataDetails;
                Constant.OUTSTAND_DETAILS = listview;
                requestListener.onStatus("OUTD", "Load");
            }

        } catch (Exception e) {
            // Missing keys, wrong types or a short denomination array anywhere in the reply end
            // here with a fixed message.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " +response));
            if (AppConfig.LOG) Log.e(TAG, e.toString());
        }

        if (AppConfig.LOG) Log.e(TAG, "Response  :: " + response);
    }

}
