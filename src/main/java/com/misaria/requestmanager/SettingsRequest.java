/*
 * Downloads the app's settings from the server through Volley and spreads them over the session
 * and several static holders. Callers use getInstance, which creates the shared instance and
 * static session, and then serverRequest. That queues a CustomStringVolleyRequest whose anonymous
 * callbacks put the caller's listener back on this shared instance before running onResponse or
 * onErrorResponse. onResponse reads required top-level fields and optional per-service sections
 * into fresh models, saves the fields and section names through session.setSettings, publishes the
 * models to the per-service constant classes, notifies the listener with "SET", and then stores
 * the raw body. Errors and unparseable bodies reach the listener as ERROR and are logged to
 * Crashlytics.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;
import com.misaria.claredmr.claremodel.ClareModel;
import com.misaria.claredmr.utils.ClareConstant;
import com.misaria.config.AppConfig;
import com.misaria.eko.ekomodel.EkoModel;
import com.misaria.eko.utils.EKOConstant;
import com.misaria.ipaydmr.model.IPayModel;
import com.misaria.ipaydmr.model.SixModel;
import com.misaria.ipaydmr.utils.IPayConstant;
import com.misaria.listener.RequestListener;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.rbldmr.model.RBLModel;
import com.misaria.rbldmr.utils.RBLConstant;
import com.misaria.spdmr.transfermodel.SPaisaModel;
import com.misaria.spdmr.utils.SPConstant;

import java.util.Map;

import org.json.JSONObject;

/*
 * This class is responsible to send the request to the server
 * and receive response from the server
 * */


public class SettingsRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "SettingsRequest";

    public static SettingsRequest mInstance;

    public Context mContext;
    /**
     * One field serves every request on this instance; each callback overwrites it with its own
     * caller's listener just before delegating.
     */
    public RequestListener requestListener;

    /**
     * Assigned only in getInstance, so that call must come first or requests carry a null session.
     */
    public static SessionManager session;
    public RequestQueue mRequestQueue;
    public String paramsval="blank";
    /**
     * These six models hold the sections parsed from the latest response, and the same objects are
     * handed to the static constants in the service packages.
     */
    public EkoModel ekoModel;
    public SPaisaModel sPaisaModel;
    public RBLModel rblModel;
    public ClareModel clareModel;
    public IPayModel ipayModel;
    public SixModel sixModel;
    /**
     * These are the per-service names passed to session.setSettings. Each response resets them
     * to "IMPS" before reading its sections, so a section it omits is stored as "IMPS".
     */
    public String spaisa="IMPS";
    public String eko="IMPS";
    public String clare="IMPS";
    public String rbl="IMPS";
    public String ipay="IMPS";
    public String six="IMPS";

    /**
     * Only looks up the shared queue; the static session is left to getInstance.
     */
    public SettingsRequest(Context context) {
        this.mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
    }

    public static SettingsRequest getInstance(Context context) {
        if (mInstance == null) {
            // The first caller's context is kept as given for the instance and the session; later
            // contexts are ignored.
            mInstance = new SettingsRequest(context);
            session = new SessionManager(context);
        }
        return mInstance;

    }
    public void serverRequest(RequestListener _requestListener, String ServerURL,  final Map<String, String> params) {

        // Each request restores its own caller's listener before its callback runs, so a response
        // goes to the listener that made that request.
        this.requestListener = _requestListener;
        // Captured per call, because a later serverRequest can overwrite the shared field before
        // this request's response arrives.
        final RequestListener callerListener = _requestListener;

        Request<String> request = new CustomStringVolleyRequest(session,ServerURL,   params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Needed because onResponse and onErrorResponse read the field rather than taking
                // the listener as a parameter.
                requestListener = callerListener;
                SettingsRequest.this.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestListener = callerListener;
                SettingsRequest.this.onErrorResponse(error);
            }
        });

        if(AppConfig.LOG) {
            Log.e(TAG, ServerURL.toString() + params.toString());
        }
        // Kept so both callbacks can attach the URL of the most recent request to their crash
        // reports.
        paramsval=ServerURL.toString();
        // Each attempt waits 300000 ms. DefaultRetryPolicy allows one retry, and with multiplier
        // 1.0 the retry's timeout doubles to 600000 ms.
        int socketTimeout = 300000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        request.setRetryPolicy(policy);
        mRequestQueue.add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // With no response body (timeout, no connection) the listener gets the generic error.
            if (networkResponse != null && networkResponse.data != null) {
                // Only these four statuses get their own message; any other falls to
                // AppConfig.ERROR.
                switch (networkResponse.statusCode) {
                    case 404:
                        requestListener.onStatus("ERROR", AppConfig.ERROR404);

                        break;
                    case 500:
                        requestListener.onStatus("ERROR", AppConfig.ERROR500);

                        break;
                    case 503:
                        requestListener.onStatus("ERROR", AppConfig.ERROR503);

                        break;
                    case 504:
                        requestListener.onStatus("ERROR", AppConfig.ERROR504);

                        break;
                    default:
                        requestListener.onStatus("ERROR", AppConfig.ERROR);

                        break;
                }
                if(AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            // A throw inside the mapping still leaves the listener with a generic ERROR.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);

        }
        // Runs on every error path after the listener call; the URL attached is whatever the
        // latest serverRequest stored.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {

        try {

            // The models and name strings are reset on every response, so a section missing from
            // this response is published as an empty model and stored with the name "IMPS".
            ekoModel = new EkoModel();
            sPaisaModel = new SPaisaModel();
            rblModel = new RBLModel();
            clareModel = new ClareModel();
            ipayModel = new IPayModel();
            sixModel=new SixModel();
            spaisa="IMPS";
            eko="IMPS";
            clare="IMPS";
            rbl="IMPS";
            ipay="IMPS";
            six="IMPS";

            // Bodies of exactly "null", "" or "[]" are treated as no settings; anything else must
            // parse as a JSON object.
            if (!response.equals("null")&&!response.equals("")&&!response.equals("[]")) {
                JSONObject data = new JSONObject(response);

                // Every top-level key read here is required. A missing one throws, so the listener
                // gets ERROR and neither the session nor any constant is updated. Each local holds
                // the key on its own line, whatever its name, and setSettings receives them by
                // position, so its second argument is the supportcontact value.
                String bid= data.getString("websitename");
                String businessname=data.getString("supportcontact");
                String bsmobile=data.getString("supportemail");
                String bsaddress=data.getString("supportaddress");
                String bsemail=data.getString("supporthrs");
                String showbackground=data.getString("showbackground");
                String backgroundimagepath=data.getString("backgroundimagepath");
                String isusernamemobilenumber=data.getString("isusernamemobilenumber");
                String checkgst=data.getString("checkgst");
                String forcegst=data.getString("forcegst");
                String gstfieldsreadonly=data.getString("gstfieldsreadonly");
                String allowgstskip=data.getString("allowgstskip");
                String whatsappnumber=data.getString("whatsappnumber");

                // A section is read only when its key exists and its value is not null. For a JSON
                // null, getString returns the text "null", which this check skips. A present
                // section that is not an object makes getJSONObject throw and fails the whole
                // response.
                if(data.has("spaisadmr")&&!data.getString("spaisadmr").equals("null")) {
                    JSONObject jobject = data.getJSONObject("spaisadmr");
                    // Example: with "spaisadmr":{"name":"X",...} spaisa becomes "X". With the key
                    // absent or null it stays "IMPS" and SPConstant.SPMSG receives an empty
                    // SPaisaModel.
                    spaisa = jobject.getString("name");
                    sPaisaModel.setName(jobject.getString("name"));
                    sPaisaModel.setMinamt(jobject.getString("minamt"));
                    sPaisaModel.setMaxamt(jobject.getString("maxamt"));
                    sPaisaModel.setDisplaymessage(jobject.getString("displaymessage"));
                    sPaisaModel.setValidationmessage(jobject.getString("validationmessage"));
                }
                // The same rule applies here. Once the section is read, all five fields are
                // required and a missing one fails the whole response.
                if(data.has("ekodmr")&&data.has("ekodmr")&&!data.getString("ekodmr").equals("null")) {
                    JSONObject jobject = data.getJSONObject("ekodmr");
                    eko = jobject.getString("name");
                    ekoModel.setName(jobject.getString("name"));
                    ekoModel.setMinamt(jobject.getString("minamt"));
                    ekoModel.setMaxamt(jobject.getString("maxamt"));
                    ekoModel.setDisplaymessage(jobject.getString("displaymessage"));
                    ekoModel.setValidationmessage(jobject.getString("validationmessage"));
                }
            // The rbldmr section fills rblModel and the rbl name with the same five required
            // fields.
            if(data.has("rbldmr")&&!data.getString("rbldmr").equals("null")) {
                JSONObject jobject = data.getJSONObject("rbldmr");
                rbl = jobject.getString("name");
                rblModel.setName(jobject.getString("name"));
                rblModel.setMinamt(jobject.getString("minamt"));
                rblModel.setMaxamt(jobject.getString("maxamt"));
                rblModel.setDisplaymessage(jobject.getString("displaymessage"));
                rblModel.setValidationmessage(jobject.getString("validationmessage"));
            }
            // This section needs ten keys: the five shared ones plus transfermodes,
            // enablepayoutnotice, title, content and contentpath. Missing any of them fails the
            // whole response.
            if(data.has("claredmr")&&!data.getString("claredmr").equals("null")) {
                JSONObject jobject = data.getJSONObject("claredmr");
                clare = jobject.getString("name");
                clareModel.setName(jobject.getString("name"));
                clareModel.setMinamt(jobject.getString("minamt"));
                clareModel.setMaxamt(jobject.getString("maxamt"));
                clareModel.setDisplaymessage(jobject.getString("displaymessage"));
                clareModel.setValidationmessage(jobject.getString("validationmessage"));
                clareModel.setTransfermodes(jobject.getString("transfermodes"));
                clareModel.setEnablepayoutnotice(jobject.getString("enablepayoutnotice"));
                clareModel.setTitle(jobject.getString("title"));
                clareModel.setContent(jobject.getString("content"));
                clareModel.setContentpath(jobject.getString("contentpath"));
            } if(data.has("ipaydmr")&&!data.getString("ipaydmr").equals("null")) {
                JSONObject jobject = data.getJSONObject("ipaydmr");
                ipay = jobject.getString("name");
                ipayModel.setName(jobject.getString("name"));
                ipayModel.setMinamt(jobject.getString("minamt"));
                ipayModel.setMaxamt(jobject.getString("maxamt"));
                ipayModel.setDisplaymessage(jobject.getString("displaymessage"));
                ipayModel.setValidationmessage(jobject.getString("validationmessage"));
            }
            // The dmr6 section fills sixModel and the six name, and the model is later published
            // as IPayConstant.DMRSIX.
            if(data.has("dmr6")&&!data.getString("dmr6").equals("null")) {
                JSONObject jobject = data.getJSONObject("dmr6");
                six = jobject.getString("name");
                sixModel.setName(jobject.getString("name"));
                sixModel.setMinamt(jobject.getString("minamt"));
                sixModel.setMaxamt(jobject.getString("maxamt"));
                sixModel.setDisplaymessage(jobject.getString("displaymessage"));
                sixModel.setValidationmessage(jobject.getString("validationmessage"));
            }
                // Reached only after every required key and every present section has parsed. The
                // last six arguments are the section names in the order spaisa, eko, clare, rbl,
                // ipay, six.
                session.setSettings(bid,businessname, bsmobile, bsaddress,bsemail,showbackground,backgroundimagepath,checkgst,forcegst,gstfieldsreadonly,allowgstskip,isusernamemobilenumber,whatsappnumber,spaisa,eko,clare,rbl,ipay,six);
                // Published after the session write, including the empty models for absent
                // sections, so each constant replaces whatever the previous response left there.
                SPConstant.SPMSG = sPaisaModel;
                EKOConstant.EKODMR = ekoModel;
                RBLConstant.RBLDMR = rblModel;
                ClareConstant.CLAREMSG=clareModel;
                IPayConstant.IPAYDMR=ipayModel;
                IPayConstant.DMRSIX=sixModel;

                // The listener is notified before setSettings(response) runs, so the raw-body save
                // happens only after onStatus returns. If onStatus throws, the catch reports ERROR
                // as well and the raw body is not saved.
                requestListener.onStatus("SET", "Setting");
                session.setSettings(response);
            } else {
                // No session write or constant update happens on this path; only this instance's
                // models and names are left at their reset defaults.
                requestListener.onStatus("ELSE","Server not Responding!");
            }

        }catch (Exception e){

            requestListener.onStatus("ERROR", "Something wrong happening!!");
            // The raw body is attached with the latest request URL for diagnosis.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+response));
            if(AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        if(AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
