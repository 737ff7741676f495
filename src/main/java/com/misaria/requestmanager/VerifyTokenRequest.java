/*
 * Sends a verification request through a shared Volley queue and turns the server's JSON reply
 * into stored session data plus one status callback. getInstance builds a single shared object and
 * its static SessionManager. serverRequest then adds device, registration and version parameters,
 * keeps the listener and username in fields, and queues a string request that calls back into this
 * same object. onResponse reads a status code and, for SUCCESS or LOGINOTP, copies many profile,
 * feature-flag and KYC values into the session before notifying the listener. onErrorResponse maps
 * HTTP status codes to configured error messages. Because the listener, username and crash-report
 * text live in fields of the one instance, each callback reports to whatever the latest
 * serverRequest call set.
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
import com.misaria.model.LoginBean;
import com.misaria.model.NoticeBean;
import com.misaria.network.CustomStringVolleyRequest;
import com.misaria.network.CustomVolleyRequestQueue;
import com.misaria.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as both the success and the error listener for its own requests, so one object carries the
 * per-call state the callbacks need. Objects are meant to come from getInstance, because only that
 * method sets the static session that serverRequest and onResponse dereference.
 */
public class VerifyTokenRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "VerifyTokenRequest";
    /**
     * Shared instance, created lazily by getInstance; it keeps the Context passed on that first
     * call for as long as the class stays loaded.
     */
    public static VerifyTokenRequest mInstance;
    /**
     * Static and assigned only inside getInstance, so it stays null if an object is built with the
     * public constructor alone, and serverRequest would then throw on its first statement.
     */
    public static SessionManager session;
    /**
     * Notices from the latest parsed reply; onResponse replaces it with a fresh list on every
     * reply before filling it, so notices never pile up across replies.
     */
    public List<NoticeBean> listview;
    /**
     * Username from the latest serverRequest call, written into the session by onResponse; a
     * second call before the first reply arrives replaces it.
     */
    public String username;
    public LoginBean bean;
    /**
     * Login state handed to session.setLogin in the SUCCESS branch; it starts as "logout" and each
     * serverRequest call sets it to "login".
     */
    public String autologin= "logout";
    /**
     * Text attached to crash records from the callbacks; once serverRequest returns it holds the
     * request URL.
     */
    public String paramsval ="blank";
    public Context mContext;
    /**
     * App-wide queue from CustomVolleyRequestQueue, fetched once in the constructor with the same
     * Context.
     */
    public RequestQueue mRequestQueue;
    /**
     * Receives every outcome through onStatus(code, message); set by each serverRequest call and
     * read by both callbacks, so it must be set before any reply arrives.
     */
    public RequestListener requestListener;

    /**
     * Binds the Context and fetches the shared request queue; it does not create the static
     * session, which only getInstance does.
     */
    public VerifyTokenRequest(Context mCtx) {
        this.mContext = mCtx;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(this.mContext).getRequestQueue();
    }

    /**
     * Creates the shared instance and the SessionManager on the first call only. Later calls
     * ignore their Context and return the same object, so the first Context passed stays
     * referenced, and session and queue keep working from it.
     */
    public static VerifyTokenRequest getInstance(Context mCtx) {
        if (mInstance == null) {
            mInstance = new VerifyTokenRequest(mCtx);
            session = new SessionManager(mCtx);
        }
        return mInstance;
    }

    /**
     * Adds the device ID, registration ID and app version to the caller's map, records the
     * listener and username, and queues the request; the reply comes back through onResponse or
     * onErrorResponse on this object. The caller's map is changed in place, so it must accept put:
     * an unmodifiable map throws UnsupportedOperationException here before anything is queued.
     */
    public void serverRequest(RequestListener _requestListener, String _username, String url, Map<String, String> params) {

        // Values come from the static session, so getInstance must have run first; entries already
        // present under these three keys are overwritten.
        params.put(AppConfig.IP, session.getDeviceID());
        params.put(AppConfig.REG, session.getRegID());
        params.put(AppConfig.VER, AppConfig.VERSION_NAME);
        this.paramsval=params.toString();
        // The listener and username are kept in fields because the callbacks have no other link to
        // this call; with one shared instance, a later call replaces both even while an earlier
        // reply is still pending.
        this.requestListener = _requestListener;
        this.username = _username;
        // Marks the coming SUCCESS reply as an active login; onResponse passes this value on to
        // session.setLogin.
        this.autologin = "login";
        // This object is passed as both the success and the error listener, and the session goes
        // to the request as well.
        Request<String> stringRequest = new CustomStringVolleyRequest(session, url, params, this, this);
        // The URL and the full parameter map reach Logcat only when AppConfig.LOG is on.
        if (AppConfig.LOG) {
            Log.e(TAG, url.toString() + params.toString());
        }
        // Only the URL goes to crash reports; the parameters carry device and session identifiers
        this.paramsval=url.toString();
        // Each call sends Crashlytics a non-fatal exception whose message is the URL, before the
        // request is even queued.
        FirebaseCrashlytics.getInstance().recordException(new Exception(this.paramsval));
        // Volley gets a 300000 ms (five minute) timeout, one retry and a backoff multiplier of 1,
        // so the retry's timeout grows by 300000 × 1 to 600000 ms. A server that never answers can
        // therefore hold the request for up to 900000 ms, about fifteen minutes, before
        // onErrorResponse runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1f));
        // Queuing is asynchronous: serverRequest returns at once and the outcome arrives later
        // through the callbacks.
        mRequestQueue.add(stringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // The record joins the URL held in paramsval with the Volley error text, so it shows
            // which request failed and how.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
            NetworkResponse networkResponse = error.networkResponse;
            // Both the response and its data must be present; a response whose data is null is
            // handled like no response at all and gets the generic message.
            if (networkResponse != null && networkResponse.data != null) {
                if (networkResponse.statusCode == 404) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR404);
                } else if (networkResponse.statusCode == 500) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR500);
                } else if (networkResponse.statusCode == 503) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR503);
                } else if (networkResponse.statusCode == 504) {
                    requestListener.onStatus("ERROR", AppConfig.ERROR504);
                } else {
                    requestListener.onStatus("ERROR", AppConfig.ERROR);
                }
                // This log runs only for errors that carried a response body, and only when
                // AppConfig.LOG is on.
                if (AppConfig.LOG) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }
            } else {
                // Reached for timeouts, connection failures and any other error without a response
                // body.
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception ex) {
            // Any exception thrown above, including one raised inside the listener's own onStatus,
            // lands here and leads to a further onStatus call with the generic message.
            ex.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
            // The caught exception itself is recorded here, apart from the request-level records
            // that carry the URL.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval+" "+error.toString()));
    }

    @Override
    public void onResponse(String response) {
        String statuscode, status;
        try {
            // A new list for every reply, so notices from an earlier reply are never carried over.
            listview = new ArrayList<>();
            JSONArray noticesArray;
            JSONObject noticesObj = null;
            // The exact texts "null", empty and "[]" are answered with code "ELSE" and a fixed
            // message instead of an error; a null body makes equals throw and ends in the catch
            // block's generic error.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                // The body must parse as a JSON object. Anything else but an empty body or a
                // top-level "[]", throws and is reported as the generic error.
                JSONObject responseObj = new JSONObject(response);
                // Both keys are required. Android's getString converts non-string values, so a
                // numeric status still reads as text, while a missing key jumps straight to the
                // catch block.
                statuscode = responseObj.getString("statuscode");
                status = responseObj.getString("status");
                // Matching is exact and case-sensitive, so a code such as "success" falls to the
                // default branch.
                switch (statuscode) {
                    case "SUCCESS": {
                        // SUCCESS requires every key read below to exist; a key whose value is
                        // JSON null reads as the text "null" rather than throwing.
                        String balance = responseObj.getString("balance");
                        String separateDmrBalance = responseObj.getString("separatedmrbalance");
                        String lastlogin = responseObj.getString("lastlogin");
                        String lastactivity = responseObj.getString("lastactivity");
                        String email = responseObj.getString("email");
                        String showad = responseObj.getString("showad");
                        String addunitid = responseObj.getString("addunitid");
                        String enablemobile = responseObj.getString("enablemobile");
                        String enabledth = responseObj.getString("enabledth");
                        String enabledatacard = responseObj.getString("enabledatacard");
                        String enablepostpaid = responseObj.getString("enablepostpaid");
                        String enableelectricity = responseObj.getString("enableelectricity");
                        String enablebroadband = responseObj.getString("enablebroadband");
                        String enablewalletrecharge = responseObj.getString("enablewalletrecharge");
                        String enablegas = responseObj.getString("enablegas");
                        String enableinsurance = responseObj.getString("enableinsurance");
                        String enablemoneytransferimps = responseObj.getString("enablemoneytransferimps");
                        String enabledthconnection = responseObj.getString("enabledthconnection");
                        String enablebusbooking = responseObj.getString("enablebusbooking");
                        String enableutilities = responseObj.getString("enableutilities");
                        String enablemicroatm = responseObj.getString("enablemicroatm");
                        String enableaeps = responseObj.getString("enableaeps");
                        String enablehotel = responseObj.getString("enablehotel");
                        String enableflight = responseObj.getString("enableflight");
                        String enablelandline = responseObj.getString("enablelandline");
                        String enablewaterbill = responseObj.getString("enablewaterbill");
                        String enableloan = responseObj.getString("enableloan");
                        String enablefastag = responseObj.getString("enablefastag");
                        String enablecabletv = responseObj.getString("enablecabletv");
                        String enableclubsandassociations = responseObj.getString("enableclubsandassociations");
                        String enablecreditcard = responseObj.getString("enablecreditcard");
                        String enableeducationfees = responseObj.getString("enableeducationfees");
                        String enablehealthinsurance = responseObj.getString("enablehealthinsurance");
                        String enablehospital = responseObj.getString("enablehospital");
                        String enablehousingsociety = responseObj.getString("enablehousingsociety");
                        String enablelifeinsurance = responseObj.getString("enablelifeinsurance");
                        String enablelpggas = responseObj.getString("enablelpggas");
                        String enablemunicipalservices = responseObj.getString("enablemunicipalservices");
                        String enablemunicipaltaxes = responseObj.getString("enablemunicipaltaxes");
                        String enablemutualfund = responseObj.getString("enablemutualfund");
                        String enablesubscriptionfees = responseObj.getString("enablesubscriptionfees");
                        String firstname = responseObj.getString("firstname");
                        String lastname = responseObj.getString("lastname");
                        String outletname = responseObj.getString("outletname");
                        String pincode = responseObj.getString("pincode");
                        String address = responseObj.getString("address");
                        String dob = responseObj.getString("dob");
                        String role = responseObj.getString("role");
                        String allowaddbalance = responseObj.getString("allowaddbalance");
                        String allowreversebalance = responseObj.getString("allowreversebalance");
                        String allowrequestpayment = responseObj.getString("allowrequestpayment");
                        String allowupdatepaymentrequests = responseObj.getString("allowupdatepaymentrequests");
                        // Compared as text further down: a JSON boolean false reads as "false" and
                        // matches, while any other value keeps this branch from storing anything.
                        String otpstatus = responseObj.getString("otpstatus");
                        String dmrbalance = responseObj.getString("dmrbalance");
                        // The only value this branch reads that LOGINOTP does not; it becomes the
                        // session token for a completed login.
                        String apiToken = responseObj.getString("apiToken");
                        String showbackground = responseObj.getString("showbackground");
                        String backgroundImagePath = responseObj.getString("backgroundimagepath");
                        String enableClareImps = responseObj.getString("enableclareimps");
                        String iconpath = responseObj.getString("iconpath");
                        String showcustomermobileinelectricity = responseObj.getString("showcustomermobileinelectricity");
                        String enablemembers = responseObj.getString("enablemembers");
                        String aadhaarnumber = responseObj.getString("aadhaarnumber");
                        String pancard = responseObj.getString("pancard");
                        String gstin = responseObj.getString("gstin");
                        String isaadharverified = responseObj.getString("isaadharverified");
                        String ispancardverified = responseObj.getString("ispancardverified");
                        String isgstinverified = responseObj.getString("isgstinverified");
                        String aadhaarfilepath = responseObj.getString("aadhaarfilepath");
                        String pancardfilepath = responseObj.getString("pancardfilepath");
                        String validateaadharandpan = responseObj.getString("validateaadharandpan");
                        String totalsuccess = responseObj.getString("totalsuccess");
                        String totalfailed = responseObj.getString("totalfailed");
                        String totalpending = responseObj.getString("totalpending");
                        String totalrefund = responseObj.getString("totalrefund");
                        String downlinemasterdistpackage = responseObj.getString("downlinemasterdistpackage");
                        String downlinedistributorpackage = responseObj.getString("downlinedistributorpackage");
                        String downlineretailerpackage = responseObj.getString("downlineretailerpackage");
                        String downlinememberpackage = responseObj.getString("downlinememberpackage");
                        String enabletranservedmr = responseObj.getString("enabletranservedmr");
                        String enableekoimps = responseObj.getString("enableekoimps");
                        String allowcreatemember = responseObj.getString("allowcreatemember");
                        String allowcreatevendor = responseObj.getString("allowcreatevendor");
                        String allowcreatedealer = responseObj.getString("allowcreatedealer");
                        String allowcreatemdealer = responseObj.getString("allowcreatemdealer");
                        String allowcreatesdealer = responseObj.getString("allowcreatesdealer");
                        String saletarget = responseObj.getString("saletarget");
                        String totalsales = responseObj.getString("totalsales");
                        String remainingtarget = responseObj.getString("remainingtarget");
                        String enablecredit = responseObj.getString("enablecredit");
                        String enableinstantpaydmr = responseObj.getString("enableinstantpaydmr");
                        String enableAepsSettlement = responseObj.getString("enableaepssettlement");
                        String enablepg = responseObj.getString("enablepg");
                        String pgminamt = responseObj.getString("pgminamt");
                        String pgmaxamt = responseObj.getString("pgmaxamt");
                        String enablepgmain = responseObj.getString("enablepgmain");
                        String enablepgdmr = responseObj.getString("enablepgdmr");
                        String razorpaykey = responseObj.getString("razorpay_key");
                        String razorpaykeydmr = responseObj.getString("razorpay_key_dmr");
                        String enableupinative = responseObj.getString("enableupinative");
                        String enablerazorpayupiintent = responseObj.getString("enablerazorpayupiintent");
                        String enablescantopay = responseObj.getString("enablescantopay");
                        String upinativeapi = responseObj.getString("upinativeapi");
                        String enableqrecharge = responseObj.getString("enableqrecharge");
                        String qrechargecount = responseObj.getString("qrechargecount");
                        String bulkpaytoken = responseObj.getString("bulkpaytoken");
                        String enablekyc = responseObj.getString("enablekyc");
                        String kycstatus = responseObj.getString("kycstatus");
                        String kycremark = responseObj.getString("kycremark");
                        String isekokycapproved = responseObj.getString("isekokycapproved");
                        String isipaykycapproved = responseObj.getString("isipaykycapproved");
                        String ipaydmrkycmandatory = responseObj.getString("ipaydmrkycmandatory");
                        String enableaadharpay = responseObj.getString("enableaadhaarpay");
                        String filesdomain = responseObj.getString("filesdomain");
                        String fingpay_merchantLoginPin = responseObj.getString("fingpay_merchantLoginPin");
                        String enableipayaeps = responseObj.getString("enableipayaeps");
                        String enablefingpayaeps = responseObj.getString("enablefingpayaeps");
                        String enableqrlinking = responseObj.getString("enableqrlinking");
                        String enablevoicenotification = responseObj.getString("enablevoicenotification");
                        // The eight KYC values default to empty text and are replaced only when a
                        // usable "kyc" object is present.
                        String aadhaarnumberk = "";
                        String pancardk = "";
                        String gstink = "";
                        String aadhaarfilepathfront = "";
                        String aadhaarfilepathback = "";
                        String pancardfilepathk = "";
                        String profilepicturepath = "";
                        String shoppicturepath = "";
                        // A missing key and a JSON null both leave the defaults; any other value
                        // that is not an object makes getJSONObject throw, which fails the whole
                        // reply.
                        if (responseObj.has("kyc")) {
                            if (!responseObj.getString("kyc").equals("null")) {
                                JSONObject kycObj = responseObj.getJSONObject("kyc");
                                aadhaarnumberk = kycObj.getString("aadhaarnumber");
                                pancardk = kycObj.getString("pancard");
                                gstink = kycObj.getString("gstin");
                                aadhaarfilepathfront = kycObj.getString("aadhaarfilepathfront");
                                aadhaarfilepathback = kycObj.getString("aadhaarfilepathback");
                                pancardfilepathk = kycObj.getString("pancardfilepath");
                                profilepicturepath = kycObj.getString("profilepicturepath");
                                shoppicturepath = kycObj.getString("shoppicturepath");
                            }
                        }
                        // Required in this branch and must be an array of objects that each carry
                        // message and type. For example, [{"message":"A","type":"info"}] yields
                        // one NoticeBean with message A and type info, and an empty array stores
                        // an empty list.
                        noticesArray = responseObj.getJSONArray("notices");
                        for (int i = 0; i < noticesArray.length(); i++) {
                            noticesObj = noticesArray.getJSONObject(i);
                            NoticeBean noticeBean = new NoticeBean();
                            noticeBean.setMessage(noticesObj.getString("message"));
                            noticeBean.setType(noticesObj.getString("type"));
                            listview.add(noticeBean);
                        }
                        // Defaults kept when lastrecharge is null: empty provider, number and
                        // status, amount "0.0" and time "null".
                        String providername = "";
                        String mn = "";
                        String amt = "0.0";
                        String time = "null";
                        String recstatus = "";
                        // Unlike kyc, there is no has check here, so the key must exist even when
                        // its value is null; a missing key fails the whole reply.
                        if (!responseObj.getString("lastrecharge").equals("null")) {
                            JSONObject lastrecharge = responseObj.getJSONObject("lastrecharge");
                            providername = lastrecharge.getString("providername");
                            mn = lastrecharge.getString("mn");
                            amt = lastrecharge.getString("amt");
                            time = lastrecharge.getString("timestamp");
                            recstatus = lastrecharge.getString("status");
                        }
                        // Without a pending OTP the session is stored as logged in with the returned token
                        if (otpstatus.equals("false")) {
                            // Arguments go to setLogin by position, so any added or moved value
                            // must match that method's parameter order exactly; autologin supplies
                            // the login state and apiToken the token.
                            session.setLogin(mContext, autologin, username, "", balance, lastlogin, lastactivity, email, showad, addunitid, apiToken, "hi", firstname, lastname, enablemobile, enablepostpaid, enabledth, enabledatacard, enableelectricity, enablebroadband, enablewalletrecharge, enablegas, enableinsurance, enablemoneytransferimps, enabledthconnection, enablebusbooking, dob, role, providername, mn, amt, time, recstatus, allowaddbalance, allowreversebalance, allowrequestpayment, allowupdatepaymentrequests, showbackground, backgroundImagePath, enableClareImps, separateDmrBalance, dmrbalance, iconpath, showcustomermobileinelectricity, enablemembers, aadhaarnumber, pancard, gstin, isaadharverified, ispancardverified, isgstinverified, aadhaarfilepath, pancardfilepath, validateaadharandpan, "", totalsuccess, totalfailed, totalpending, totalrefund, downlinemasterdistpackage, downlinedistributorpackage, downlineretailerpackage, downlinememberpackage, enabletranservedmr, enableekoimps, allowcreatemember, allowcreatevendor, allowcreatedealer, allowcreatemdealer, allowcreatesdealer, saletarget, totalsales, remainingtarget, enablecredit, enableinstantpaydmr, enableutilities, enablemicroatm, enableaeps, enablehotel, enableflight, enablelandline, enablewaterbill, outletname, aadhaarnumberk, pancardk, gstink, aadhaarfilepathfront, aadhaarfilepathback, pancardfilepathk, profilepicturepath, shoppicturepath, enablekyc, kycstatus, kycremark, enableqrecharge, qrechargecount, pincode, address, pgminamt, pgmaxamt, enablepg, enableAepsSettlement, razorpaykey, razorpaykeydmr, enablepgmain, enablepgdmr, enableupinative, enablerazorpayupiintent, enablescantopay, enableloan, enablefastag, enablecabletv, enableclubsandassociations, enablecreditcard, enableeducationfees, enablehealthinsurance, enablehospital, enablehousingsociety, enablelifeinsurance, enablelpggas, enablemunicipalservices, enablemunicipaltaxes, enablemutualfund, enablesubscriptionfees, bulkpaytoken, filesdomain, fingpay_merchantLoginPin, enableipayaeps, enablefingpayaeps, upinativeapi, enableqrlinking, enablevoicenotification, isekokycapproved, enableaadharpay, isipaykycapproved,ipaydmrkycmandatory);
                            // The notices go to a global in Constant and to the session, and the
                            // raw reply body is stored too, all before the listener is told, so a
                            // listener that reads the session sees the new data.
                            Constant.NOTICES = listview;
                            session.setNotices(listview);
                            session.setLogin(response);
                            // The server's own code and message are passed through, here "SUCCESS"
                            // with its status text.
                            requestListener.onStatus(statuscode, status);
                        }
                    }
                    // Also reached when otpstatus is not "false", in which case nothing was stored
                    // and the listener got no call for this reply.
                    break;
                    // Reads the same keys as SUCCESS except apiToken, so the two branches must be
                    // changed together whenever a value is added or removed.
                    case "LOGINOTP": {
                        String balance = responseObj.getString("balance");
                        String separateDmrBalance = responseObj.getString("separatedmrbalance");
                        String lastlogin = responseObj.getString("lastlogin");
                        String lastactivity = responseObj.getString("lastactivity");
                        String email = responseObj.getString("email");
                        String showad = responseObj.getString("showad");
                        String addunitid = responseObj.getString("addunitid");
                        String enablemobile = responseObj.getString("enablemobile");
                        String enabledth = responseObj.getString("enabledth");
                        String enabledatacard = responseObj.getString("enabledatacard");
                        String enablepostpaid = responseObj.getString("enablepostpaid");
                        String enableelectricity = responseObj.getString("enableelectricity");
                        String enablebroadband = responseObj.getString("enablebroadband");
                        String enablewalletrecharge = responseObj.getString("enablewalletrecharge");
                        String enablegas = responseObj.getString("enablegas");
                        String enableinsurance = responseObj.getString("enableinsurance");
                        String enablemoneytransferimps = responseObj.getString("enablemoneytransferimps");
                        String enabledthconnection = responseObj.getString("enabledthconnection");
                        String enablebusbooking = responseObj.getString("enablebusbooking");
                        String enableutilities = responseObj.getString("enableutilities");
                        String enablemicroatm = responseObj.getString("enablemicroatm");
                        String enableaeps = responseObj.getString("enableaeps");
                        String enablehotel = responseObj.getString("enablehotel");
                        String enableflight = responseObj.getString("enableflight");
                        String enablelandline = responseObj.getString("enablelandline");
                        String enablewaterbill = responseObj.getString("enablewaterbill");
                        String enableloan = responseObj.getString("enableloan");
                        String enablefastag = responseObj.getString("enablefastag");
                        String enablecabletv = responseObj.getString("enablecabletv");
                        String enableclubsandassociations = responseObj.getString("enableclubsandassociations");
                        String enablecreditcard = responseObj.getString("enablecreditcard");
                        String enableeducationfees = responseObj.getString("enableeducationfees");
                        String enablehealthinsurance = responseObj.getString("enablehealthinsurance");
                        String enablehospital = responseObj.getString("enablehospital");
                        String enablehousingsociety = responseObj.getString("enablehousingsociety");
                        String enablelifeinsurance = responseObj.getString("enablelifeinsurance");
                        String enablelpggas = responseObj.getString("enablelpggas");
                        String enablemunicipalservices = responseObj.getString("enablemunicipalservices");
                        String enablemunicipaltaxes = responseObj.getString("enablemunicipaltaxes");
                        String enablemutualfund = responseObj.getString("enablemutualfund");
                        String enablesubscriptionfees = responseObj.getString("enablesubscriptionfees");
                        String firstname = responseObj.getString("firstname");
                        String lastname = responseObj.getString("lastname");
                        String outletname = responseObj.getString("outletname");
                        String pincode = responseObj.getString("pincode");
                        String address = responseObj.getString("address");
                        String dob = responseObj.getString("dob");
                        String role = responseObj.getString("role");
                        String allowaddbalance = responseObj.getString("allowaddbalance");
                        String allowreversebalance = responseObj.getString("allowreversebalance");
                        String allowrequestpayment = responseObj.getString("allowrequestpayment");
                        String allowupdatepaymentrequests = responseObj.getString("allowupdatepaymentrequests");
                        // Only the exact text "true" lets this branch store the pending-OTP
                        // session below.
                        String otpstatus = responseObj.getString("otpstatus");

                        String dmrbalance = responseObj.getString("dmrbalance");
                        String showbackground = responseObj.getString("showbackground");
                        String backgroundImagePath = responseObj.getString("backgroundimagepath");
                        String enableClareImps = responseObj.getString("enableclareimps");

                        String iconpath = responseObj.getString("iconpath");
                        String showcustomermobileinelectricity = responseObj.getString("showcustomermobileinelectricity");
                        String enablemembers = responseObj.getString("enablemembers");
                        String aadhaarnumber = responseObj.getString("aadhaarnumber");
                        String pancard = responseObj.getString("pancard");
                        String gstin = responseObj.getString("gstin");
                        String isaadharverified = responseObj.getString("isaadharverified");
                        String ispancardverified = responseObj.getString("ispancardverified");
                        String isgstinverified = responseObj.getString("isgstinverified");
                        String aadhaarfilepath = responseObj.getString("aadhaarfilepath");
                        String pancardfilepath = responseObj.getString("pancardfilepath");
                        String validateaadharandpan = responseObj.getString("validateaadharandpan");
                        String totalsuccess = responseObj.getString("totalsuccess");
                        String totalfailed = responseObj.getString("totalfailed");
                        String totalpending = responseObj.getString("totalpending");
                        String totalrefund = responseObj.getString("totalrefund");
                        String downlinemasterdistpackage = responseObj.getString("downlinemasterdistpackage");
                        String downlinedistributorpackage = responseObj.getString("downlinedistributorpackage");
                        String downlineretailerpackage = responseObj.getString("downlineretailerpackage");
                        String downlinememberpackage = responseObj.getString("downlinememberpackage");
                        String enabletranservedmr = responseObj.getString("enabletranservedmr");
                        String enableekoimps = responseObj.getString("enableekoimps");
                        String allowcreatemember = responseObj.getString("allowcreatemember");
                        String allowcreatevendor = responseObj.getString("allowcreatevendor");
                        String allowcreatedealer = responseObj.getString("allowcreatedealer");
                        String allowcreatemdealer = responseObj.getString("allowcreatemdealer");
                        String allowcreatesdealer = responseObj.getString("allowcreatesdealer");
                        String saletarget = responseObj.getString("saletarget");
                        String totalsales = responseObj.getString("totalsales");
                        String remainingtarget = responseObj.getString("remainingtarget");
                        String enablecredit = responseObj.getString("enablecredit");
                        String enableinstantpaydmr = responseObj.getString("enableinstantpaydmr");
                        String enableAepsSettlement = responseObj.getString("enableaepssettlement");
                        String enablepg = responseObj.getString("enablepg");
                        String pgminamt = responseObj.getString("pgminamt");
                        String pgmaxamt = responseObj.getString("pgmaxamt");
                        String enablepgmain = responseObj.getString("enablepgmain");
                        String enablepgdmr = responseObj.getString("enablepgdmr");
                        String razorpaykey = responseObj.getString("razorpay_key");
                        String razorpaykeydmr = responseObj.getString("razorpay_key_dmr");
                        String enableupinative = responseObj.getString("enableupinative");
                        String enablerazorpayupiintent = responseObj.getString("enablerazorpayupiintent");
                        String enablescantopay = responseObj.getString("enablescantopay");
                        String upinativeapi = responseObj.getString("upinativeapi");
                        String enableqrecharge = responseObj.getString("enableqrecharge");
                        String qrechargecount = responseObj.getString("qrechargecount");
                        String bulkpaytoken = responseObj.getString("bulkpaytoken");
                        String enablekyc = responseObj.getString("enablekyc");
                        String kycstatus = responseObj.getString("kycstatus");
                        String kycremark = responseObj.getString("kycremark");
                        String isekokycapproved = responseObj.getString("isekokycapproved");
                        String isipaykycapproved = responseObj.getString("isipaykycapproved");
                        String ipaydmrkycmandatory = responseObj.getString("ipaydmrkycmandatory");
                        String enableaadharpay = responseObj.getString("enableaadhaarpay");
                        String filesdomain = responseObj.getString("filesdomain");
                        String fingpay_merchantLoginPin = responseObj.getString("fingpay_merchantLoginPin");
                        String enableipayaeps = responseObj.getString("enableipayaeps");
                        String enablefingpayaeps = responseObj.getString("enablefingpayaeps");
                        String enableqrlinking = responseObj.getString("enableqrlinking");
                        String enablevoicenotification = responseObj.getString("enablevoicenotification");

                        String aadhaarnumberk = "";
                        String pancardk = "";
                        String gstink = "";
                        String aadhaarfilepathfront = "";
                        String aadhaarfilepathback = "";
                        String pancardfilepathk = "";
                        String profilepicturepath = "";
                        String shoppicturepath = "";

                        // Same optional kyc handling as in SUCCESS: a missing key or JSON null
                        // keeps the empty defaults.
                        if (responseObj.has("kyc")) {
                            if (!responseObj.getString("kyc").equals("null")) {
                                JSONObject kycObj = responseObj.getJSONObject("kyc");
                                aadhaarnumberk = kycObj.getString("aadhaarnumber");
                                pancardk = kycObj.getString("pancard");
                                gstink = kycObj.getString("gstin");
                                aadhaarfilepathfront = kycObj.getString("aadhaarfilepathfront");
                                aadhaarfilepathback = kycObj.getString("aadhaarfilepathback");
                                pancardfilepathk = kycObj.getString("pancardfilepath");
                                profilepicturepath = kycObj.getString("profilepicturepath");
                                shoppicturepath = kycObj.getString("shoppicturepath");
                            }
                        }

                        // Required here too, with the same message and type keys for each element.
                        noticesArray = responseObj.getJSONArray("notices");
                        for (int i = 0; i < noticesArray.length(); i++) {
                            noticesObj = noticesArray.getJSONObject(i);
                            NoticeBean noticeBean = new NoticeBean();
                            noticeBean.setMessage(noticesObj.getString("message"));
                            noticeBean.setType(noticesObj.getString("type"));
                            listview.add(noticeBean);
                        }
                        String providername = "";
                        String mn = "";
                        String amt = "0.0";
                        String time = "null";
                        String recstatus = "";
                        // As in SUCCESS, the lastrecharge key must exist, and only a null value
                        // keeps the defaults.
                        if (!responseObj.getString("lastrecharge").equals("null")) {
                            JSONObject lastrecharge = responseObj.getJSONObject("lastrecharge");
                            providername = lastrecharge.getString("providername");
                            mn = lastrecharge.getString("mn");
                            amt = lastrecharge.getString("amt");
                            time = lastrecharge.getString("timestamp");
                            recstatus = lastrecharge.getString("status");
                        }
                        // While an OTP is pending the session is stored as logged out without a token
                        if (otpstatus.equals("true")) {
                            // Same positional argument order as the SUCCESS call, but the login
                            // state is fixed at "logout" and the token at "0" instead of autologin
                            // and apiToken.
                            session.setLogin(mContext, "logout", username, "", balance, lastlogin, lastactivity, email, showad, addunitid, "0", "hi", firstname, lastname, enablemobile, enablepostpaid, enabledth, enabledatacard, enableelectricity, enablebroadband, enablewalletrecharge, enablegas, enableinsurance, enablemoneytransferimps, enabledthconnection, enablebusbooking, dob, role, providername, mn, amt, time, recstatus, allowaddbalance, allowreversebalance, allowrequestpayment, allowupdatepaymentrequests, showbackground, backgroundImagePath, enableClareImps, separateDmrBalance, dmrbalance, iconpath, showcustomermobileinelectricity, enablemembers, aadhaarnumber, pancard, gstin, isaadharverified, ispancardverified, isgstinverified, aadhaarfilepath, pancardfilepath, validateaadharandpan, "", totalsuccess, totalfailed, totalpending, totalrefund, downlinemasterdistpackage, downlinedistributorpackage, downlineretailerpackage, downlinememberpackage, enabletranservedmr, enableekoimps, allowcreatemember, allowcreatevendor, allowcreatedealer, allowcreatemdealer, allowcreatesdealer, saletarget, totalsales, remainingtarget, enablecredit, enableinstantpaydmr, enableutilities, enablemicroatm, enableaeps, enablehotel, enableflight, enablelandline, enablewaterbill, outletname, aadhaarnumberk, pancardk, gstink, aadhaarfilepathfront, aadhaarfilepathback, pancardfilepathk, profilepicturepath, shoppicturepath, enablekyc, kycstatus, kycremark, enableqrecharge, qrechargecount, pincode, address, pgminamt, pgmaxamt, enablepg , enableAepsSettlement,razorpaykey,razorpaykeydmr,enablepgmain,enablepgdmr,enableupinative,enablerazorpayupiintent,enablescantopay,enableloan,enablefastag,enablecabletv,enableclubsandassociations,enablecreditcard,enableeducationfees,enablehealthinsurance,enablehospital,enablehousingsociety,enablelifeinsurance,enablelpggas,enablemunicipalservices,enablemunicipaltaxes,enablemutualfund,enablesubscriptionfees,bulkpaytoken,filesdomain,fingpay_merchantLoginPin,enableipayaeps,enablefingpayaeps,upinativeapi,enableqrlinking,enablevoicenotification,isekokycapproved,enableaadharpay,isipaykycapproved,ipaydmrkycmandatory);
                            Constant.NOTICES = listview;
                            session.setNotices(listview);
                            session.setLogin(response);
                            // Passes "LOGINOTP" through, which lets the listener tell this outcome
                            // apart from a completed login.
                            requestListener.onStatus(statuscode, status);
                        }
                    }
                    // Reached without storing or notifying when otpstatus is not "true".
                    break;
                    // FAILED leaves the session untouched and forwards the server's code and
                    // message unchanged.
                    case "FAILED": {
                        requestListener.onStatus(statuscode, status);
                    }
                    break;

                    // Any other code is reported as "ERROR" but keeps the server's status text as
                    // the message.
                    default:
                        requestListener.onStatus("ERROR", status);
                        break;
                }
            }
        } catch (Exception ex) {
            // Any parse or read failure, and any exception from the listener, ends here with a
            // fixed message; the crash record carries only the URL, and the exception text appears
            // only in Logcat when AppConfig.LOG is on.
            requestListener.onStatus("ERROR", "Something wrong happening!!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval));
            if (AppConfig.LOG) {
                Log.e(TAG, ex.toString());
            }

        }
        // The raw body is logged after handling, whichever branch ran, and only when AppConfig.LOG
        // is on.
        if (AppConfig.LOG) {
            if (AppConfig.LOG) {
                Log.e(TAG, "Response  :: " + response);
            }
        }
    }

}
