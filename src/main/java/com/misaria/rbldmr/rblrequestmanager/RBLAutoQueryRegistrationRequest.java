/*
 * Posts a request and, when the reply carries ResponseCode "0", copies the returned customer
 * fields into a QueryRegistration published in RBLConstant.QUERYREGISTRATION. It also saves the
 * session id, name, limit and gender to SessionManager, then reports "QR0" to the listener. The
 * class is a process-wide singleton whose single listener field is overwritten by each
 * serverRequest, so the latest caller receives the next answer. Other response codes, parse
 * failures and transport errors call no listener and only reach Crashlytics or the log.
 */
package com.misaria.rbldmr.rblrequestmanager;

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
import com.misaria.rbldmr.model.QueryRegistration;
import com.misaria.rbldmr.utils.RBLConstant;

import java.util.Map;

import org.json.JSONObject;

public class RBLAutoQueryRegistrationRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = RBLAutoQueryRegistrationRequest.class.getSimpleName();
    /**
     * Created on the first getInstance call and, together with the static session, shared by every
     * caller.
     */
    public static RBLAutoQueryRegistrationRequest mInstance = null;
    public RequestQueue mRequestQueue;
    public static SessionManager session;
    public Context mContext;
    public RequestListener requestListener;
    public QueryRegistration queryRegistration;
    /**
     * Holds the route and parameters of the latest request, used to label Crashlytics reports; it
     * stays "blank" until the first serverRequest.
     */
    public String paramsval = "blank";

    public RBLAutoQueryRegistrationRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static RBLAutoQueryRegistrationRequest getInstance(Context context) {
        if (mInstance == null) {
            // Only the application context is kept, so the singleton holds no activity; the first
            // caller's context decides both fields.
            mInstance = new RBLAutoQueryRegistrationRequest(context.getApplicationContext());
            session = new SessionManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void serverRequest(RequestListener listener, String route, Map<String, String> params) {

        requestListener = listener;
        Request<String> request = new CustomStringVolleyRequest(session, route, params, this, this);

        if (AppConfig.LOG) {
            Log.e(TAG, route.toString() + params.toString());
        }
        paramsval = route.toString() + params.toString();
        // The timeout is 300000 ms with Volley's default retry count; with a backoff multiplier of
        // 1, Volley adds the whole current timeout on a retry, so the retry waits up to 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));

        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // A transport failure is only recorded, with the request text attached; the listener is
        // not called.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));

    }

    @Override
    public void onResponse(String response) {

        try {
            queryRegistration = new QueryRegistration();
            JSONObject obj = new JSONObject(response);

            // The texts "null", "" and "[]" count as no data, and no callback follows.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {

                String ResponseCode = obj.getString("ResponseCode");
                String SessionID = obj.getString("SessionID");
                String ResponseMessage = obj.getString("ResponseMessage");

                // Fields are read only for ResponseCode "0"; any missing key makes getString
                // throw, which skips both the session update and the callback.
                if (ResponseCode.equals("0")) {
                    String Name = obj.getString("Name");
                    String AvailLimit = obj.getString("AvailLimit");
                    String Gender = obj.getString("Gender");

                    queryRegistration.setTransactionRefNo(obj.getString("TransactionRefNo"));
                    queryRegistration.setQueryRefNo(obj.getString("QueryRefNo"));
                    queryRegistration.setProductCode(obj.getString("ProductCode"));
                    queryRegistration.setName(obj.getString("Name"));
                    queryRegistration.setFirstName(obj.getString("FirstName"));
                    queryRegistration.setMiddleName(obj.getString("MiddleName"));
                    queryRegistration.setLastName(obj.getString("LastName"));
                    queryRegistration.setGender(obj.getString("Gender"));
                    queryRegistration.setMobile(obj.getString("Mobile"));
                    queryRegistration.setEmail(obj.getString("Email"));
                    queryRegistration.setAddress1(obj.getString("Address1"));
                    queryRegistration.setAddress2(obj.getString("Address2"));
                    queryRegistration.setMotherMaidenName(obj.getString("MotherMaidenName"));
                    queryRegistration.setCity(obj.getString("City"));
                    queryRegistration.setState(obj.getString("State"));
                    queryRegistration.setPinCode(obj.getString("PinCode"));
                    queryRegistration.setDateOfBirth(obj.getString("DateOfBirth"));
                    queryRegistration.setTransactionStatus(obj.getString("TransactionStatus"));
                    queryRegistration.setAvailLimit(obj.getString("AvailLimit"));

                    // The model is published before the session is updated and the listener is
                    // told, so onStatus can already read it.
                    RBLConstant.QUERYREGISTRATION = queryRegistration;

                    session.setRBLSession(SessionID);
                    session.setRBLSenderName_Limit(Name, AvailLimit);
                    session.setRBLGender(Gender);

                    requestListener.onStatus("QR0", ResponseMessage);

                }
            }

        } catch (Exception e) {
            // The report carries the request text and the raw body rather than the caught
            // exception.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }

        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

}
