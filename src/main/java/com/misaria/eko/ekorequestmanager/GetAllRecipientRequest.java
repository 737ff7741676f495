/*
 * Loads the recipient list from the server, publishes it in EKOConstant.BENEFICIARIES_EKO as
 * GetBeneficiariesEkoBean objects, and reports the server's status and message to a
 * RequestListener. getInstance creates one shared instance and its static session. serverRequest
 * stores the listener and a crash-report label in fields and queues the request with this object
 * handling both outcomes. For the combination (0, 23, 0) the list is filled from
 * data.recipient_list; status 463 and any other parsed reply publish it empty. Empty bodies,
 * network errors and parse failures leave the published list as it was.
 */
package com.misaria.eko.ekorequestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.config.AppConfig;
import com.misaria.eko.ekomodel.GetBeneficiariesEkoBean;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAllRecipientRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "GetAllRecipientRequest";
    public static GetAllRecipientRequest mInstance;
    public Context mContext;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public RequestListener requestListener;
    public List<GetBeneficiariesEkoBean> listview;

    public String paramsval = "blank";

    public GetAllRecipientRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static GetAllRecipientRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GetAllRecipientRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener _requestListener, String url, Map<String, String> params) {
        // Stored in a field, so each reply is reported to the listener set by the most recent
        // serverRequest call.
        requestListener = _requestListener;
        com.android.volley.Request<String> customRequest = new CustomStringVolleyRequest(session, url, params, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.keySet().toString());
        }
        // Label from the url and parameter keys only, e.g. "/list[mobile]"; used in Crashlytics
        // reports.
        paramsval = url.toString() + params.keySet().toString();
        // 300 s per attempt, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 300000;//5 minutes
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequest.setRetryPolicy(policy);
        mRequestQueue.add(customRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every Volley error gets this fixed text; the published recipient list is not touched.
        requestListener.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");
        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {
        try {
            // A new list on every reply; once published it is shared with
            // EKOConstant.BENEFICIARIES_EKO, and the next reply starts a fresh list rather than
            // clearing that one.
            listview = new ArrayList<GetBeneficiariesEkoBean>();

            // For "null", "" or "[]" the listener gets "ELSE" and the published list keeps its
            // previous contents.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject root = new JSONObject(response);
                // All four keys are required even for status 463: a reply lacking response_type_id
                // throws and ends in the catch. getString turns a numeric status into text, so 463
                // matches "463".
                String mes_status = root.getString("status");
                String mes_message = root.getString("message");
                String mes_response_type_id = root.getString("response_type_id");
                String mes_response_status_id = root.getString("response_status_id");

                // Checked before the type test, so status 463 wins whatever the other two ids are;
                // the listener gets the server's message and the published list becomes empty.
                if (mes_status.equals("463")) {
                    requestListener.onStatus(mes_status, mes_message);
                    EKOConstant.BENEFICIARIES_EKO = listview;
                } else if (mes_status.equals("0") && mes_response_type_id.equals("23") && mes_response_status_id.equals("0")) {
                    // Reading data with getString and parsing it again accepts either a nested
                    // object, whose JSON text getString returns, or a string that holds JSON.
                    JSONObject dataJsonObj = new JSONObject(root.getString("data"));
                    // A missing recipient_list, or any recipient lacking one of the seventeen keys
                    // below, throws to the catch. The beans built so far are then dropped and the
                    // published list keeps its previous contents.
                    JSONArray jsonArray = dataJsonObj.getJSONArray("recipient_list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        GetBeneficiariesEkoBean bean = new GetBeneficiariesEkoBean();
                        bean.setIs_verified(jsonObject.getString("is_verified"));
                        bean.setIs_otp_required(jsonObject.getString("is_otp_required"));
                        bean.setRecipient_id(jsonObject.getString("recipient_id"));
                        bean.setRecipient_mobile(jsonObject.getString("recipient_mobile"));
                        bean.setRecipient_name(jsonObject.getString("recipient_name"));
                        bean.setRecipient_id_type(jsonObject.getString("recipient_id_type"));

                        bean.setAllowed_channel(jsonObject.getString("allowed_channel"));
                        bean.setIs_self_account(jsonObject.getString("is_self_account"));
                        bean.setIs_rblbc_recipient(jsonObject.getString("is_rblbc_recipient"));
                        bean.setAccount(jsonObject.getString("account"));
                        bean.setIfsc_status(jsonObject.getString("ifsc_status"));

                        bean.setBank(jsonObject.getString("bank"));
                        bean.setChannel(jsonObject.getString("channel"));
                        bean.setIs_imps_scheduled(jsonObject.getString("is_imps_scheduled"));
                        bean.setAvailable_channel(jsonObject.getString("available_channel"));
                        bean.setIfsc(jsonObject.getString("ifsc"));
                        bean.setAccount_type(jsonObject.getString("account_type"));
                        listview.add(bean);
                    }
                    // Published before the listener is called, so onStatus can already read it:
                    // two entries in recipient_list give a list of size 2 and the status "0".
                    EKOConstant.BENEFICIARIES_EKO = listview;
                    requestListener.onStatus(mes_status, mes_message);
                } else {
                    // Any other combination, such as status "0" with a different type, publishes
                    // the empty list and passes the server's status and message on.
                    EKOConstant.BENEFICIARIES_EKO = listview;
                    requestListener.onStatus(mes_status, mes_message);
                }

            } else {
                requestListener.onStatus("ELSE", "Server not Responding!");
                FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            }

        } catch (Exception e) {
            // Also reached when data is not JSON or when the listener's own onStatus throws; the
            // raw body goes to Crashlytics with the label.
            requestListener.onStatus("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if (AppConfig.LOG) {
            Log.e(TAG, "Response" + "  :: " + response);
        }
    }
}
