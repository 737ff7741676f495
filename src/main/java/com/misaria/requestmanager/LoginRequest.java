/*
 * Sends a login request through a shared Volley queue and turns the server's JSON reply into saved
 * session state plus a status callback. serverRequest stores the caller's listener, username and
 * login flag on the single shared instance, adds the app version to the parameters and queues a
 * string request. That request's success and error callbacks both come back to this object.
 * onResponse checks the reply's statuscode and otpstatus, reads a long list of required fields,
 * stores them through SessionManager with the parsed notices, and then reports to the listener.
 * onErrorResponse maps HTTP failures to fixed messages, and because the fields are overwritten on
 * each call, both callbacks read whatever the latest serverRequest stored.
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
 * Acts as both the Volley success listener and the error listener for the requests it queues, so
 * every outcome of a queued request returns to onResponse or onErrorResponse on this object.
 */
public class LoginRequest implements Response.Listener<String>, Response.ErrorListener {

    /**
     * Single shared instance, created lazily by getInstance and never reset in this class.
     */
    public static LoginRequest mInstance;
    /**
     * Queue obtained from CustomVolleyRequestQueue when the instance is built; every request made
     * by serverRequest is added to it.
     */
    public RequestQueue mRequestQueue;
    /**
     * Context given at construction; onResponse passes it to both of the long session.setLogin
     * calls.
     */
    public Context mContext;
    /**
     * Listener of the most recent serverRequest call; both callbacks report through it, so it is
     * null until serverRequest has run once.
     */
    public RequestListener requestListener;
    /**
     * Username from the latest serverRequest, written into the session on a SUCCESS or LOGINOTP
     * reply.
     */
    public String username;
    public static final String TAG = "LoginRequest";
    /**
     * Static session store, assigned only in getInstance with the first context it receives; the
     * constructor does not set it.
     */
    public static SessionManager session;
    /**
     * Login flag written to the session on a SUCCESS reply: "login" when serverRequest got check
     * true, otherwise "logout".
     */
    public String autologin = "logout";
    /**
     * Notices parsed from the latest reply; onResponse replaces it with a new empty list on every
     * response, so nothing carries over from an earlier reply.
     */
    public List<NoticeBean> listview;

    /**
     * Last check value passed to serverRequest; onResponse reads autologin rather than this field.
     */
    public boolean check = false;
    /**
     * URL of the latest request, used as the prefix of the messages sent to Crashlytics; it stays
     * "blank" until the first serverRequest.
     */
    public String paramsval = "blank";

    /**
     * Since session is only assigned in getInstance, an instance made with this constructor alone
     * finds session null unless getInstance has already run.
     */
    public LoginRequest(Context context) {
        mContext = context;
        mRequestQueue = CustomVolleyRequestQueue.getInstance(mContext).getRequestQueue();
    }

    /**
     * Returns the one shared instance, creating it and the session on the first call; later calls
     * ignore their context argument and return the object built with the first one.
     */
    public static LoginRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LoginRequest(context);
            // Created together with the instance, so the session is built once and shared by every
            // later request.
            session = new SessionManager(context);
        }
        return mInstance;
    }


    /**
     * Starts one login call: stores the listener, username and flag that the callbacks read, then
     * queues a string request to url with params. The params map is changed in place, so it must
     * be non-null and modifiable; the result arrives later through onResponse or onErrorResponse.
     */
    public void serverRequest(RequestListener requestListener, String username, boolean check, String url, Map<String, String> params) {
        // Adds the app version under AppConfig.VER to the caller's own map, overwriting any value
        // already stored under that key.
        params.put(AppConfig.VER, AppConfig.VERSION_NAME);
        // Set before the request is built so the Crashlytics messages written by the callbacks
        // name this URL.
        paramsval = url;
        this.requestListener = requestListener;
        this.username = username;
        this.check = check;
        // Turns the boolean into the flag string stored later; for example, check false gives
        // "logout", which the SUCCESS branch writes to the session.
        if (check)
            autologin = "login";
        else {
            autologin = "logout";
        }
        // The same object goes in as both the response listener and the error listener, and the
        // shared session is passed to the request as well.
        CustomStringVolleyRequest stringRequest = new CustomStringVolleyRequest(session,url, params, this, this);
        // Logging is gated by AppConfig.LOG; when it is on, the URL and the full parameter map,
        // version included, go to the error log.
        if (AppConfig.LOG)
            Log.e(TAG, url.toString() + params.toString());
        paramsval = url.toString();
        // Records a non-fatal Crashlytics entry carrying the URL on every request, before the
        // request is queued, not only when it fails.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval));
        // Starts with a 300000 ms (five minute) timeout and allows one retry; Volley's
        // DefaultRetryPolicy adds timeout times multiplier on a retry, so with 1.0 the second
        // attempt may wait 600000 ms, up to about 900000 ms in total before onErrorResponse runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                1,
                1.0f));
        // Queuing is asynchronous; this method returns at once and the outcome arrives in one of
        // the two callbacks.
        mRequestQueue.add(stringRequest);
    }

    /**
     * Reports the failure to Crashlytics both at entry and on exit. The listener receives "ERROR"
     * once.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // The second argument to onStatus is picked from the HTTP status code; the first argument
        // is "ERROR" on every branch.
        try {
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));

            // networkResponse is filled only when the server actually answered; a timeout or lost
            // connection leaves it null and falls to the generic branch below.
            NetworkResponse networkResponse = error.networkResponse;
            // Both the response and its body must be non-null before the status code is used; a
            // reply with a code but no body data is treated as generic too.
            if (networkResponse != null && networkResponse.data != null) {
                // Only 404, 500, 503 and 504 get their own messages; for example, a 503 sends
                // AppConfig.ERROR503, while a 401 or 502 falls to AppConfig.ERROR.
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
                if (AppConfig.LOG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else {
                // No server response to inspect, so the listener gets the generic AppConfig.ERROR
                // message.
                requestListener.onStatus("ERROR", AppConfig.ERROR);
            }
        } catch (Exception e) {
            // Any exception raised while mapping the error lands here; the listener gets the
            // generic message and the exception itself is also sent to Crashlytics.
            e.printStackTrace();
            requestListener.onStatus("ERROR", AppConfig.ERROR);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Runs after the try and catch, whether or not they threw.
        FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + error.toString()));
    }

    /**
     * Handles a raw reply body: empty-looking bodies map to "ELSE", JSON whose statuscode is
     * SUCCESS or LOGINOTP is stored in the session, FAILED passes through, and any other
     * statuscode or parse failure maps to "ERROR". When nothing throws, each path inside the try
     * makes exactly one onStatus call.
     */
    @Override
    public void onResponse(String response) {
        try {
            // A fresh list on every reply, so the notices stored later are only those of this
            // reply.
            listview = new ArrayList<>();


            // These three literal bodies count as no answer and are reported with status "ELSE"; a
            // null body throws on equals and ends in the catch block as "ERROR".
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                this.requestListener.onStatus("ELSE", "Server not Responding!");
            } else {
                // Parsing runs after the sentinel check. A body that is not a JSON object throws here
                // and ends in the catch block.
                JSONObject jsonRootObject = new JSONObject(response);
                // org.json getString throws when a key is absent, so a reply without statuscode or
                // status goes to the catch block; statuscode holds the outcome word and status
                // holds the message text passed to the listener.
                String status = jsonRootObject.getString("statuscode");
                String message = jsonRootObject.getString("status");

                // Both login outcomes read the full profile, so every getString below is a
                // required key: one missing field sends the whole reply to the catch block, and
                // since all session writes come after these reads, nothing is stored.
                if (status.equals("SUCCESS") || status.equals("LOGINOTP")) {

                    // Android's org.json getString coerces numbers and booleans to text, so a JSON
                    // true arrives as "true"; the later otpstatus checks compare against such
                    // strings.
                    String balance = jsonRootObject.getString("balance");
                    String dmrBalance = jsonRootObject.getString("dmrbalance");
                    String lastLogin = jsonRootObject.getString("lastlogin");
                    String lastActivity = jsonRootObject.getString("lastactivity");
                    String email = jsonRootObject.getString("email");
                    String show = jsonRootObject.getString("showad");
                    String addid = jsonRootObject.getString("addunitid");
                    String enablemobile = jsonRootObject.getString("enablemobile");
                    String enabledth = jsonRootObject.getString("enabledth");
                    String enabledatacard = jsonRootObject.getString("enabledatacard");
                    String enablepostpaid = jsonRootObject.getString("enablepostpaid");
                    String enableelectricity = jsonRootObject.getString("enableelectricity");
                    String enablebroadband = jsonRootObject.getString("enablebroadband");
                    String enablewalletrecharge = jsonRootObject.getString("enablewalletrecharge");
                    String enablegas = jsonRootObject.getString("enablegas");
                    String enableinsurance = jsonRootObject.getString("enableinsurance");
                    String enablemoneytransferimps = jsonRootObject.getString("enablemoneytransferimps");
                    String enabledthconnection = jsonRootObject.getString("enabledthconnection");
                    String enablebusbooking = jsonRootObject.getString("enablebusbooking");

                    String enableutilities = jsonRootObject.getString("enableutilities");
                    String enablemicroatm = jsonRootObject.getString("enablemicroatm");
                    String enableaeps = jsonRootObject.getString("enableaeps");
                    String enablehotel = jsonRootObject.getString("enablehotel");
                    String enableflight = jsonRootObject.getString("enableflight");
                    String enablelandline = jsonRootObject.getString("enablelandline");
                    String enablewaterbill = jsonRootObject.getString("enablewaterbill");

                    String enableloan = jsonRootObject.getString("enableloan");
                    String enablefastag = jsonRootObject.getString("enablefastag");
                    String enablecabletv = jsonRootObject.getString("enablecabletv");
                    String enableclubsandassociations = jsonRootObject.getString("enableclubsandassociations");
                    String enablecreditcard = jsonRootObject.getString("enablecreditcard");
                    String enableeducationfees = jsonRootObject.getString("enableeducationfees");
                    String enablehealthinsurance = jsonRootObject.getString("enablehealthinsurance");
                    String enablehospital = jsonRootObject.getString("enablehospital");
                    String enablehousingsociety = jsonRootObject.getString("enablehousingsociety");
                    String enablelifeinsurance = jsonRootObject.getString("enablelifeinsurance");
                    String enablelpggas = jsonRootObject.getString("enablelpggas");
                    String enablemunicipalservices = jsonRootObject.getString("enablemunicipalservices");
                    String enablemunicipaltaxes = jsonRootObject.getString("enablemunicipaltaxes");
                    String enablemutualfund = jsonRootObject.getString("enablemutualfund");
                    String enablesubscriptionfees = jsonRootObject.getString("enablesubscriptionfees");

                    String first = jsonRootObject.getString("firstname");
                    String last = jsonRootObject.getString("lastname");

                    String outletname = jsonRootObject.getString("outletname");
                    String pincode = jsonRootObject.getString("pincode");
                    String address = jsonRootObject.getString("address");
                    String dob = jsonRootObject.getString("dob");
                    String role = jsonRootObject.getString("role");

                    String allowaddbalance = jsonRootObject.getString("allowaddbalance");
                    String allowreversebalance = jsonRootObject.getString("allowreversebalance");
                    String allowrequestpayment = jsonRootObject.getString("allowrequestpayment");
                    String allowupdatepaymentrequests = jsonRootObject.getString("allowupdatepaymentrequests");
                    String otpstatus = jsonRootObject.getString("otpstatus");
                    // Only a completed login carries an API token
                    String apitoken = status.equals("SUCCESS") ? jsonRootObject.getString("apiToken") : "0";
                    String showbackground = jsonRootObject.getString("showbackground");
                    String backgroundimagepath = jsonRootObject.getString("backgroundimagepath");
                    String enableclareimps = jsonRootObject.getString("enableclareimps");
                    String separatedmrbalance = jsonRootObject.getString("separatedmrbalance");
                    String iconpath = jsonRootObject.getString("iconpath");

                    String showcustomermobileinelectricity = jsonRootObject.getString("showcustomermobileinelectricity");
                    String enablemembers = jsonRootObject.getString("enablemembers");

                    String aadhaarnumber = jsonRootObject.getString("aadhaarnumber");
                    String pancard = jsonRootObject.getString("pancard");
                    String gstin = jsonRootObject.getString("gstin");
                    String isaadharverified = jsonRootObject.getString("isaadharverified");
                    String ispancardverified = jsonRootObject.getString("ispancardverified");
                    String isgstinverified = jsonRootObject.getString("isgstinverified");
                    String aadhaarfilepath = jsonRootObject.getString("aadhaarfilepath");
                    String pancardfilepath = jsonRootObject.getString("pancardfilepath");
                    String validateaadharandpan = jsonRootObject.getString("validateaadharandpan");
                    String totalsuccess = jsonRootObject.getString("totalsuccess");
                    String totalfailed = jsonRootObject.getString("totalfailed");
                    String totalpending = jsonRootObject.getString("totalpending");
                    String totalrefund = jsonRootObject.getString("totalrefund");
                    String downlinemasterdistpackage = jsonRootObject.getString("downlinemasterdistpackage");
                    String downlinedistributorpackage = jsonRootObject.getString("downlinedistributorpackage");
                    String downlineretailerpackage = jsonRootObject.getString("downlineretailerpackage");
                    String downlinememberpackage = jsonRootObject.getString("downlinememberpackage");
                    String enabletranservedmr = jsonRootObject.getString("enabletranservedmr");
                    String enableekoimps = jsonRootObject.getString("enableekoimps");
                    String allowcreatemember = jsonRootObject.getString("allowcreatemember");
                    String allowcreatevendor = jsonRootObject.getString("allowcreatevendor");
                    String allowcreatedealer = jsonRootObject.getString("allowcreatedealer");
                    String allowcreatemdealer = jsonRootObject.getString("allowcreatemdealer");
                    String allowcreatesdealer = jsonRootObject.getString("allowcreatesdealer");
                    String saletarget = jsonRootObject.getString("saletarget");
                    String totalsales = jsonRootObject.getString("totalsales");
                    String remainingtarget = jsonRootObject.getString("remainingtarget");
                    String enablecredit = jsonRootObject.getString("enablecredit");


                    String enableinstantpaydmr = jsonRootObject.getString("enableinstantpaydmr");
                    String enableaepssettlement = jsonRootObject.getString("enableaepssettlement");
                    String enablepg = jsonRootObject.getString("enablepg");
                    String pgminamt = jsonRootObject.getString("pgminamt");
                    String pgmaxamt = jsonRootObject.getString("pgmaxamt");

                    String enablepgmain = jsonRootObject.getString("enablepgmain");
                    String enablepgdmr = jsonRootObject.getString("enablepgdmr");

                    String razorpay_key = jsonRootObject.getString("razorpay_key");
                    String razorpay_key_dmr = jsonRootObject.getString("razorpay_key_dmr");
                    String enableupinative = jsonRootObject.getString("enableupinative");
                    String enablerazorpayupiintent = jsonRootObject.getString("enablerazorpayupiintent");
                    String enablescantopay = jsonRootObject.getString("enablescantopay");
                    String upinativeapi = jsonRootObject.getString("upinativeapi");
                    String enableqrecharge = jsonRootObject.getString("enableqrecharge");
                    String qrechargecount = jsonRootObject.getString("qrechargecount");
                    String bulkpaytoken = jsonRootObject.getString("bulkpaytoken");
                    String enablekyc = jsonRootObject.getString("enablekyc");
                    String kycstatus = jsonRootObject.getString("kycstatus");
                    String kycremark = jsonRootObject.getString("kycremark");
                    String isekokycapproved = jsonRootObject.getString("isekokycapproved");
                    String isipaykycapproved = jsonRootObject.getString("isipaykycapproved");
                    String ipaydmrkycmandatory = jsonRootObject.getString("ipaydmrkycmandatory");

                    String enableaadhaarpay = jsonRootObject.getString("enableaadhaarpay");
                    String filesdomain = jsonRootObject.getString("filesdomain");
                    String fingpay_merchantLoginPin = jsonRootObject.getString("fingpay_merchantLoginPin");
                    String enableipayaeps = jsonRootObject.getString("enableipayaeps");
                    String enablefingpayaeps = jsonRootObject.getString("enablefingpayaeps");
                    String enableqrlinking = jsonRootObject.getString("enableqrlinking");
                    String enablevoicenotification = jsonRootObject.getString("enablevoicenotification");

                    // KYC details default to empty strings and keep them when the reply has no kyc
                    // key or a kyc value of JSON null.
                    String kycaadhaarnumber = "";
                    String kycpancard = "";
                    String kycgstin = "";
                    String kycaadhaarfilepathfront = "";
                    String kycaadhaarfilepathback = "";
                    String kycpancardfilepath = "";
                    String kycprofilepicturepath = "";
                    String kycshoppicturepath = "";



                    if (jsonRootObject.has("kyc")) {
                        // getString on a JSON null returns the text "null", which is how a null
                        // kyc value is told apart from a real object; a present object must still
                        // carry all eight keys read below.
                        if (!jsonRootObject.getString("kyc").equals("null")) {
                            JSONObject kyc = jsonRootObject.getJSONObject("kyc");
                            kycaadhaarnumber = kyc.getString("aadhaarnumber");
                            kycpancard = kyc.getString("pancard");
                            kycgstin = kyc.getString("gstin");
                            kycaadhaarfilepathfront = kyc.getString("aadhaarfilepathfront");
                            kycaadhaarfilepathback = kyc.getString("aadhaarfilepathback");
                            kycpancardfilepath = kyc.getString("pancardfilepath");
                            kycprofilepicturepath = kyc.getString("profilepicturepath");
                            kycshoppicturepath = kyc.getString("shoppicturepath");
                        }
                    }

                    // The notices key is required even when the list is empty; each entry must
                    // have message and type or the reply ends in the catch block.
                    JSONArray Jarray = jsonRootObject.getJSONArray("notices");



                    // Entries keep their server order in listview.
                    for (int i = 0; i < Jarray.length(); i++) {
                        JSONObject object = Jarray.getJSONObject(i);
                        NoticeBean createDynamicBean = new NoticeBean();
                        createDynamicBean.setMessage(object.getString("message"));
                        createDynamicBean.setType(object.getString("type"));

                        listview.add(createDynamicBean);
                    }
                    // Defaults used when lastrecharge is JSON null: empty provider, number and
                    // status, amount "0.0" and timestamp "null". Unlike kyc, the lastrecharge key
                    // itself must be present, since getString throws when it is missing.
                    String lastrechargeproviderName = "";
                    String lastrechargemobileNo = "";
                    String lastrechargeamount = "0.0";
                    String lastrechargetimestamp = "null";
                    String lastrechargestatus = "";
                    if (!jsonRootObject.getString("lastrecharge").equals("null")) {
                        JSONObject lastrecharge = jsonRootObject.getJSONObject("lastrecharge");
                        lastrechargeproviderName = lastrecharge.getString("providername");
                        lastrechargemobileNo = lastrecharge.getString("mn");
                        lastrechargeamount = lastrecharge.getString("amt");
                        lastrechargetimestamp = lastrecharge.getString("timestamp");
                        lastrechargestatus = lastrecharge.getString("status");
                    }

                    // A SUCCESS reply is stored only when otpstatus is "false". With any other
                    // otpstatus, nothing is saved and the listener gets "ERROR".
                    if (status.equals("SUCCESS")) {
                        if (otpstatus.equals("false")) {

                            // Arguments are positional and must line up with the parameter order
                            // of SessionManager.setLogin; the literal strings fill fixed slots,
                            // while autologin and apitoken carry the values chosen earlier for
                            // this request.
                            session.setLogin(mContext, autologin, username, "", balance, lastLogin, lastActivity, email, show, addid, apitoken, "hi",
                                    first, last, enablemobile, enablepostpaid, enabledth, enabledatacard, enableelectricity, enablebroadband, enablewalletrecharge,
                                    enablegas, enableinsurance, enablemoneytransferimps, enabledthconnection, enablebusbooking, dob, role, lastrechargeproviderName,
                                    lastrechargemobileNo, lastrechargeamount, lastrechargetimestamp, lastrechargestatus, allowaddbalance, allowreversebalance,
                                    allowrequestpayment, allowupdatepaymentrequests, showbackground, backgroundimagepath, enableclareimps, separatedmrbalance,
                                    dmrBalance, iconpath, showcustomermobileinelectricity, enablemembers,

                                    aadhaarnumber, pancard, gstin, isaadharverified, ispancardverified, isgstinverified,
                                    aadhaarfilepath, pancardfilepath, validateaadharandpan, "",
                                    totalsuccess, totalfailed, totalpending, totalrefund,
                                    downlinemasterdistpackage, downlinedistributorpackage, downlineretailerpackage,
                                    downlinememberpackage, enabletranservedmr, enableekoimps, allowcreatemember,
                                    allowcreatevendor, allowcreatedealer, allowcreatemdealer,
                                    allowcreatesdealer, saletarget, totalsales, remainingtarget, enablecredit,
                                    enableinstantpaydmr,
                                    enableutilities,
                                    enablemicroatm,
                                    enableaeps,
                                    enablehotel,
                                    enableflight,
                                    enablelandline,
                                    enablewaterbill, outletname, kycaadhaarnumber, kycpancard, kycgstin,
                                    kycaadhaarfilepathfront, kycaadhaarfilepathback, kycpancardfilepath,
                                    kycprofilepicturepath, kycshoppicturepath, enablekyc,
                                    kycstatus, kycremark,
                                    enableqrecharge,
                                    qrechargecount,
                                    pincode,
                                    address,
                                    pgminamt,
                                    pgmaxamt,
                                    enablepg,
                                    enableaepssettlement, razorpay_key, razorpay_key_dmr, enablepgmain, enablepgdmr, enableupinative, enablerazorpayupiintent,
                                    enablescantopay, enableloan, enablefastag, enablecabletv, enableclubsandassociations, enablecreditcard, enableeducationfees
                                    , enablehealthinsurance, enablehospital, enablehousingsociety, enablelifeinsurance, enablelpggas, enablemunicipalservices,
                                    enablemunicipaltaxes, enablemutualfund, enablesubscriptionfees, bulkpaytoken, filesdomain, fingpay_merchantLoginPin, enableipayaeps, enablefingpayaeps,
                                    upinativeapi, enableqrlinking, enablevoicenotification, isekokycapproved, enableaadhaarpay, isipaykycapproved, ipaydmrkycmandatory);

                            // The same list object is put into the static Constant.NOTICES and
                            // handed to session.setNotices.
                            Constant.NOTICES = listview;
                            session.setNotices(listview);

                            // After the field-by-field save, the whole raw reply is also passed to
                            // the one-argument setLogin overload.
                            session.setLogin(response);
                            // Called last, so the listener runs after the session and notices are
                            // already written; it receives "SUCCESS" and the server message.
                            this.requestListener.onStatus(status, message);
                        } else {
                            this.requestListener.onStatus("ERROR", message);
                        }

                    } else if (otpstatus.equals("true")) {

                        // LOGINOTP with otpstatus "true" stores the profile with the login flag
                        // fixed to "logout" and the token "0", whatever check was. LOGINOTP with
                        // any other otpstatus stores nothing and reports "ERROR".
                        session.setLogin(mContext, "logout", username, "", balance, lastLogin, lastActivity, email, show, addid, "0", "hi",
                                first, last, enablemobile, enablepostpaid, enabledth, enabledatacard, enableelectricity, enablebroadband, enablewalletrecharge,
                                enablegas, enableinsurance, enablemoneytransferimps, enabledthconnection, enablebusbooking, dob, role, lastrechargeproviderName,
                                lastrechargemobileNo, lastrechargeamount, lastrechargetimestamp, lastrechargestatus, allowaddbalance, allowreversebalance,
                                allowrequestpayment, allowupdatepaymentrequests, showbackground, backgroundimagepath, enableclareimps,
                                separatedmrbalance,
                                dmrBalance, iconpath, showcustomermobileinelectricity, enablemembers, aadhaarnumber, pancard, gstin,
                                isaadharverified, ispancardverified, isgstinverified, aadhaarfilepath,
                                pancardfilepath, validateaadharandpan, "",
                                totalsuccess, totalfailed, totalpending, totalrefund,
                                downlinemasterdistpackage, downlinedistributorpackage, downlineretailerpackage,
                                downlinememberpackage, enabletranservedmr, enableekoimps, allowcreatemember,
                                allowcreatevendor, allowcreatedealer, allowcreatemdealer,
                                allowcreatesdealer, saletarget, totalsales, remainingtarget, enablecredit, enableinstantpaydmr,
                                enableutilities,
                                enablemicroatm,
                                enableaeps,
                                enablehotel,
                                enableflight,
                                enablelandline,
                                enablewaterbill, outletname, kycaadhaarnumber, kycpancard, kycgstin,
                                kycaadhaarfilepathfront, kycaadhaarfilepathback, kycpancardfilepath,
                                kycprofilepicturepath, kycshoppicturepath, enablekyc,
                                kycstatus, kycremark,
                                enableqrecharge,
                                qrechargecount,
                                pincode,
                                address,
                                pgminamt,
                                pgmaxamt,
                                enablepg,
                                enableaepssettlement, razorpay_key, razorpay_key_dmr, enablepgmain, enablepgdmr, enableupinative, enablerazorpayupiintent,
                                enablescantopay, enableloan, enablefastag, enablecabletv, enableclubsandassociations, enablecreditcard, enableeducationfees,
                                enablehealthinsurance, enablehospital, enablehousingsociety, enablelifeinsurance, enablelpggas, enablemunicipalservices,
                                enablemunicipaltaxes, enablemutualfund, enablesubscriptionfees, bulkpaytoken, filesdomain, fingpay_merchantLoginPin,
                                enableipayaeps, enablefingpayaeps, upinativeapi, enableqrlinking, enablevoicenotification, isekokycapproved, enableaadhaarpay,
                                isipaykycapproved, ipaydmrkycmandatory);
                        // Same notice handling as on the SUCCESS path.
                        Constant.NOTICES = listview;
                        session.setNotices(listview);

                        session.setLogin(response);
                        // Reports "LOGINOTP" with the server message once the profile has been
                        // saved.
                        this.requestListener.onStatus(status, message);

                    } else {
                        this.requestListener.onStatus("ERROR", message);
                    }
                } else if (status.equals("FAILED")) {
                    // FAILED is the only other statuscode passed through unchanged, together with
                    // the server's own message.
                    this.requestListener.onStatus(status, message);

                } else {
                    // The comparisons are case-sensitive, so any other value, including "success"
                    // in lower case, reaches the listener as "ERROR" with the server message.
                    this.requestListener.onStatus("ERROR", message);
                }
            }
        } catch (Exception e) {
            // Catches parse errors, missing keys, a null body and any exception thrown while
            // saving to the session alike; the listener sees a fixed message instead of the
            // server's.
            this.requestListener.onStatus("ERROR", "Something wrong happening!!!");
            // The Crashlytics entry pairs the request URL with the exception text so the failing
            // endpoint can be identified.
            FirebaseCrashlytics.getInstance().recordException(new Exception(paramsval + " " + e.toString()));
            if (AppConfig.LOG)
                Log.e(TAG, e.toString());

        }
        // Logs the raw reply after handling, on every path, including those that ended in the
        // catch block.
        if (AppConfig.LOG)
            if (AppConfig.LOG)
                Log.e(TAG, "Response  :: " + response);
    }

}
