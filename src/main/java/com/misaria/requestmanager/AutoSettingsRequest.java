/*
 * Fetches app settings from the server and spreads them into the session and into static
 * per-provider models that other code reads. getInstance builds one shared object and its
 * SessionManager on the first call. serverRequest queues a request with this object as both
 * success and error listener. onResponse parses the JSON object, reads the top-level fields and
 * each provider section, and hands the fields to the session. It then publishes the models to the
 * provider constants and finally stores the raw text. Request failures and parse failures are only
 * logged.
 */
package com.misaria.requestmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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

public class AutoSettingsRequest implements Response.Listener<String>, Response.ErrorListener {


    public static final String TAG = AutoSettingsRequest.class.getSimpleName();
    /**
     * Created on the first getInstance call and kept afterwards, together with the context of that
     * first caller.
     */
    public static AutoSettingsRequest mInstance;
    public Context mContext;
    /**
     * Set only by getInstance, and serverRequest passes it to every request, so getInstance must
     * run before serverRequest is used.
     */
    public static SessionManager session;
    /**
     * These model fields are rebuilt at the start of every response. After a failed parse they may
     * hold partly filled models, while the static constants still hold the last fully parsed ones.
     */
    public EkoModel ekoModel;
    public SPaisaModel sPaisaModel;
    public RBLModel rblModel;
    public ClareModel clareModel;
    public IPayModel ipayModel;
    public SixModel sixModel;

    /**
     * Provider names start as "IMPS", and each response resets them to "IMPS" before reading its
     * sections, so a provider missing from a response is stored as "IMPS".
     */
    public String spaisa = "IMPS",
            eko = "IMPS",
            clare = "IMPS",
            rbl = "IMPS",
            ipay = "IMPS",
            six = "IMPS";


    public RequestQueue mRequestQueue;

    public AutoSettingsRequest(Context context) {

        this.mContext = context;
        // The queue comes from CustomVolleyRequestQueue; this class does not create one of its
        // own.
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    public static AutoSettingsRequest getInstance(Context context) {
        // Only the first call builds anything; contexts passed in later calls are ignored.
        if (mInstance == null) {

            mInstance = new AutoSettingsRequest(context);
            session = new SessionManager(context);

        }
        return mInstance;
    }

    public RequestListener requestListener;

    /**
     * One object handles every reply, so a second call made before the first reply arrives
     * replaces requestListener.
     */
    public void serverRequest(final RequestListener req, final String url, final Map<String, String> params) {
        requestListener = req;

        Request<String> userReq = new CustomStringVolleyRequest(session, url, params, this, this);
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }

        // The first attempt may take 300000 ms. Volley's default is one retry with backoff
        // multiplier 1, so the retry waits 300000 + 300000 × 1 = 600000 ms, about 15 minutes in
        // all.
        userReq.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequestQueue.add(userReq);
    }

    public String paramsval = "blank";

    /**
     * Failures are logged when AppConfig.LOG is on and otherwise dropped, so settings and provider
     * models stay as they were.
     */
    @Override
    public void onErrorResponse(VolleyError error) {


        if (AppConfig.LOG) {
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
        }
    }

    @Override
    public void onResponse(String response) {


        try {

            // New models are built and the names reset for each response. A provider absent from
            // this response is published as an empty model, with the name "IMPS".
            ekoModel = new EkoModel();
            sPaisaModel = new SPaisaModel();
            rblModel = new RBLModel();
            clareModel = new ClareModel();
            ipayModel = new IPayModel();
            sixModel = new SixModel();
            spaisa = eko = clare = rbl = ipay = six = "IMPS";
            // This parse runs before the check below. A body that is not a JSON object, including
            // "", "[]" and "null", throws here and is only logged, and nothing is stored.
            JSONObject jsonObject = new JSONObject(response);


            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {

                // Each top-level field is read with getString, which throws on a missing key. If
                // any one is absent, for example whatsappnumber, the whole response is dropped
                // before anything is stored.
                String website = jsonObject.getString("websitename");
                String supportcontact = jsonObject.getString("supportcontact");
                String supportemail = jsonObject.getString("supportemail");
                String supportaddress = jsonObject.getString("supportaddress");
                String supporthrs = jsonObject.getString("supporthrs");
                String showbackground = jsonObject.getString("showbackground");
                String backgroundimage = jsonObject.getString("backgroundimagepath");
                String isusernamemobilenumber = jsonObject.getString("isusernamemobilenumber");
                String checkgst = jsonObject.getString("checkgst");
                String forcegst = jsonObject.getString("forcegst");
                String gstreadonly = jsonObject.getString("gstfieldsreadonly");
                String allowgstskip = jsonObject.getString("allowgstskip");
                String whatsappnumber = jsonObject.getString("whatsappnumber");
                // A present section must have name, minamt, maxamt, displaymessage and
                // validationmessage. If one is missing, getString throws and the whole response is
                // dropped, not just this provider.
                if (jsonObject.has("spaisadmr") && !jsonObject.getString("spaisadmr").equals("null")) {
                    JSONObject obj = jsonObject.getJSONObject("spaisadmr");
                    spaisa = obj.getString("name");

                    sPaisaModel.setName(obj.getString("name"));
                    sPaisaModel.setMinamt(obj.getString("minamt"));
                    sPaisaModel.setMaxamt(obj.getString("maxamt"));
                    sPaisaModel.setDisplaymessage(obj.getString("displaymessage"));
                    sPaisaModel.setValidationmessage(obj.getString("validationmessage"));

                }

                if (jsonObject.has("ekodmr") && jsonObject.has("ekodmr") && !jsonObject.getString("ekodmr").equals("null")) {
                    JSONObject obj1 = jsonObject.getJSONObject("ekodmr");

                    eko = obj1.getString("name");

                    ekoModel.setName(obj1.getString("name"));
                    ekoModel.setMinamt(obj1.getString("minamt"));
                    ekoModel.setMaxamt(obj1.getString("maxamt"));
                    ekoModel.setDisplaymessage(obj1.getString("displaymessage"));
                    ekoModel.setValidationmessage(obj1.getString("validationmessage"));

                }

                if (jsonObject.has("rbldmr") && !jsonObject.getString("rbldmr").equals("null")) {
                    JSONObject obj = jsonObject.getJSONObject("rbldmr");

                    rbl = obj.getString("name");
                    rblModel.setName(obj.getString("name"));
                    rblModel.setMinamt(obj.getString("minamt"));
                    rblModel.setMaxamt(obj.getString("maxamt"));
                    rblModel.setDisplaymessage(obj.getString("displaymessage"));
                    rblModel.setValidationmessage(obj.getString("validationmessage"));

                }

                // The Clare section needs five keys beyond the common ones: transfermodes,
                // enablepayoutnotice, title, content and contentpath.
                if (jsonObject.has("claredmr") && !jsonObject.getString("claredmr").equals("null")) {
                    JSONObject obj = jsonObject.getJSONObject("claredmr");

                    clare = obj.getString("name");
                    clareModel.setName(obj.getString("name"));
                    clareModel.setMinamt(obj.getString("minamt"));
                    clareModel.setMaxamt(obj.getString("maxamt"));
                    clareModel.setDisplaymessage(obj.getString("displaymessage"));
                    clareModel.setValidationmessage(obj.getString("validationmessage"));
                    clareModel.setTransfermodes(obj.getString("transfermodes"));
                    clareModel.setEnablepayoutnotice(obj.getString("enablepayoutnotice"));
                    clareModel.setTitle(obj.getString("title"));
                    clareModel.setContent(obj.getString("content"));
                    clareModel.setContentpath(obj.getString("contentpath"));

                }

                if (jsonObject.has("ipaydmr") && !jsonObject.getString("ipaydmr").equals("null")) {
                    JSONObject obj = jsonObject.getJSONObject("ipaydmr");

                    ipay = obj.getString("name");
                    ipayModel.setName(obj.getString("name"));
                    ipayModel.setMinamt(obj.getString("minamt"));
                    ipayModel.setMaxamt(obj.getString("maxamt"));
                    ipayModel.setDisplaymessage(obj.getString("displaymessage"));
                    ipayModel.setValidationmessage(obj.getString("validationmessage"));

                }

                // This section is keyed dmr6; its name goes into six and its model is published as
                // IPayConstant.DMRSIX.
                if (jsonObject.has("dmr6") && !jsonObject.getString("dmr6").equals("null")) {
                    JSONObject obj = jsonObject.getJSONObject("dmr6");

                    six = obj.getString("name");
                    sixModel.setName(obj.getString("name"));
                    sixModel.setMinamt(obj.getString("minamt"));
                    sixModel.setMaxamt(obj.getString("maxamt"));
                    sixModel.setDisplaymessage(obj.getString("displaymessage"));
                    sixModel.setValidationmessage(obj.getString("validationmessage"));

                }

                // The provider names are passed in the order spaisa, eko, clare, rbl, ipay, six,
                // which is not the order in which the sections are read.
                session.setSettings(website, supportcontact, supportemail, supportaddress, supporthrs, showbackground,
                        backgroundimage, checkgst, forcegst, gstreadonly, allowgstskip, isusernamemobilenumber, whatsappnumber, spaisa, eko, clare, rbl, ipay, six);


                // The static models are replaced only after every section parsed and the session
                // took the fields, so a failed response leaves the previous models in place.
                SPConstant.SPMSG = sPaisaModel;
                EKOConstant.EKODMR = ekoModel;
                RBLConstant.RBLDMR = rblModel;
                ClareConstant.CLAREMSG = clareModel;
                IPayConstant.IPAYDMR = ipayModel;
                IPayConstant.DMRSIX = sixModel;
                // The raw response text is stored after the parsed fields, so it also survives
                // only a fully parsed response.
                session.setSettings(response);

            }


        } catch (Exception e) {
            // Any exception, whether from parsing or from the session, ends here and is only
            // logged.
            if (AppConfig.LOG) {
                Log.e(TAG, e.toString());
            }
        }
        // The raw body is logged whether or not it parsed.
        if (AppConfig.LOG) {
            Log.e(TAG, "Response  :: " + response);
        }
    }
}
