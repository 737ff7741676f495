package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * Part of the stand-in for the app's backend: settings, login (with the OTP step), token check,
 * forgot password and logout. Login and the token check answer with the user's profile, the
 * keys LoginRequest and VerifyTokenRequest read.
 */
public class SessionArea implements BackendServer.Area {

    /** Profile flags that are "true" unless the user's flags say otherwise. */
    static final String ENABLED = "enablemobile enabledth enabledatacard enablepostpaid enableelectricity "
            + "enablebroadband enablewalletrecharge enablegas enableinsurance enablemoneytransferimps "
            + "enabledthconnection enablebusbooking enableutilities enablemicroatm enableaeps enablehotel "
            + "enableflight enablelandline enablewaterbill enableloan enablefastag enablecabletv "
            + "enableclubsandassociations enablecreditcard enableeducationfees enablehealthinsurance "
            + "enablehospital enablehousingsociety enablelifeinsurance enablelpggas enablemunicipalservices "
            + "enablemunicipaltaxes enablemutualfund enablesubscriptionfees enableclareimps enablemembers "
            + "enabletranservedmr enableekoimps enablecredit enableinstantpaydmr enableaepssettlement enablepg "
            + "enablepgmain enablepgdmr enableupinative enablerazorpayupiintent enablescantopay enableqrecharge "
            + "enablekyc enableaadhaarpay enableipayaeps enablefingpayaeps enableqrlinking enablevoicenotification "
            + "enabledmr6 enableverifications enablepanverify enableaadhaarverify enableaadhaardemographicverify "
            + "enablebankacverify enablecardbinverify enablecompanysearch enablecompanyverify enabledinverify "
            + "enabledlverify enablegstinverify enablercverify enablesearchgstinbypan enablesearchifsc "
            + "enableudyogaadhaarverify enablevoteridverify enablevpaverification separatedmrbalance "
            + "showcustomermobileinelectricity allowrequestpayment isaadharverified ispancardverified "
            + "isgstinverified isekokycapproved isipaykycapproved termsaccepted";
    /** Profile flags that are "false" unless the user's flags say otherwise. */
    static final String DISABLED = "showad showbackground validateaadharandpan ipaydmrkycmandatory "
            + "allowaddbalance allowreversebalance allowupdatepaymentrequests allowcreatemember allowcreatevendor "
            + "allowcreatedealer allowcreatemdealer allowcreatesdealer enablefingpayaepsdaily2fa "
            + "enablefingpayaepsekyc enablefingpayaepstxn2fa enableipayaepsdaily2fa enableipayaepsekyc "
            + "enableipayaepstxn2fa";
    /** Profile values that are empty unless the user's flags say otherwise. */
    static final String EMPTY = "addunitid backgroundimagepath aadhaarfilepath pancardfilepath "
            + "downlinemasterdistpackage downlinedistributorpackage downlineretailerpackage downlinememberpackage "
            + "razorpay_key razorpay_key_dmr bulkpaytoken kycremark filesdomain fingpay_merchantLoginPin "
            + "ipayoutletid scantopayopcode";

    @Override
    public void register(BackendServer server) throws Exception {
        Settings s = server.settings;
        server.store.table("site").add(new JSONObject()
                .put("websitename", "Zentrix")
                .put("supportcontact", "1800 200 3000")
                .put("supportemail", "support@mail.example")
                .put("supportaddress", "Zentrix Payments, 4th Floor, Tech Park, Pune 411001")
                .put("supporthrs", "10:00 AM - 7:00 PM, Mon-Sat")
                .put("showbackground", "false")
                .put("backgroundimagepath", "")
                .put("isusernamemobilenumber", "true")
                .put("checkgst", "false")
                .put("forcegst", "false")
                .put("gstfieldsreadonly", "false")
                .put("allowgstskip", "true")
                .put("whatsappnumber", "9800000000")
                .put("spaisadmr", dmr("Money Transfer 1"))
                .put("ekodmr", dmr("Money Transfer 2"))
                .put("rbldmr", dmr("Money Transfer 3"))
                .put("ipaydmr", dmr("Money Transfer 4"))
                .put("dmr6", dmr("Money Transfer 5"))
                .put("claredmr", dmr("Payout")
                        .put("transfermodes", "IMPS,NEFT,UPI")
                        .put("enablepayoutnotice", "false")
                        .put("title", "Payout")
                        .put("content", "Transfers reach the beneficiary's account the same day.")
                        .put("contentpath", "/payout-terms")));
        server.on(s.hit("USER_CHANGE_SETTING"), req -> req.store.table("site").get(0));
        server.on(s.hit("USER_LOGINS"), this::login);
        server.on(s.hit("USER_OTP"), this::loginOtp);
        server.on(s.api("verifytoken"), this::verifyToken);
        server.on(s.hit("USER_FORGOT_PASS"), this::forgot);
        server.on(s.api("logout"), this::logout);
        server.on(s.api("logoutalldevices"), this::logoutAll);
    }

    static JSONObject dmr(String name) throws Exception {
        return new JSONObject().put("name", name).put("minamt", "100").put("maxamt", "25000")
                .put("displaymessage", "Transfers from 100 to 25000")
                .put("validationmessage", "Enter an amount from 100 to 25000");
    }

    Object login(Req req) throws Exception {
        Store.User u = req.store.users.get(req.param("PARAM_USERID"));
        if (u == null) {
            return Req.status("FAILED", "User not found");
        }
        if (!u.password.equals(req.param("PARAM_PASSWORD"))) {
            return Req.status("FAILED", "Invalid password");
        }
        if (u.loginOtp) {
            u.otpPending = true;
            req.store.sms(u, "Your login OTP is " + u.otp);
            return profile(req.store, u, "LOGINOTP", "OTP sent to your registered mobile number", null);
        }
        JSONObject reply = profile(req.store, u, "SUCCESS", "Login successful", req.store.newToken(u));
        u.lastlogin = Store.now();
        return reply;
    }

    /** Second step of an OTP login: the user id, password and OTP give the session token. */
    Object loginOtp(Req req) throws Exception {
        Store.User u = req.store.users.get(req.param("PARAM_USERID"));
        if (u == null) {
            return Req.status("FAILED", "User not found");
        }
        if (!u.otpPending) {
            return Req.status("FAILED", "Login again to get an OTP");
        }
        if (!u.password.equals(req.param("PARAM_PASSWORD"))) {
            return Req.status("FAILED", "Invalid password");
        }
        if (!u.otp.equals(req.param("PARAM_OTP"))) {
            return Req.status("FAILED", "Invalid OTP");
        }
        u.otpPending = false;
        u.lastlogin = Store.now();
        return Req.status("SUCCESS", "Login successful").put("apiToken", req.store.newToken(u));
    }

    Object verifyToken(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return Req.status("FAILED", "Session expired, please login again");
        }
        u.lastactivity = Store.now();
        return profile(req.store, u, "SUCCESS", "Token verified", req.param("PARAM_API"));
    }

    /** Sends the user's password to the registered mobile. */
    Object forgot(Req req) throws Exception {
        Store.User u = req.store.users.get(req.param("PARAM_USERID"));
        if (u == null) {
            return Req.status("FAILED", "User not found");
        }
        req.store.sms(u, "Your password is " + u.password);
        return Req.status("SUCCESS", "Password sent to the registered mobile number");
    }

    Object logout(Req req) throws Exception {
        if (req.store.tokens.remove(req.param("PARAM_API")) == null) {
            return Req.status("FAILED", "Session expired");
        }
        return Req.status("SUCCESS", "Logged out");
    }

    Object logoutAll(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return Req.status("FAILED", "Session expired");
        }
        req.store.dropTokens(u);
        return Req.status("SUCCESS", "Logged out of all devices");
    }

    /**
     * The profile block of login and token check; token null for the OTP step. Totals and the
     * last recharge come from the user's rows in the "txn" table (keys user, providername, mn,
     * amt, status, timestamp).
     */
    static JSONObject profile(Store store, Store.User u, String code, String message, String token) throws Exception {
        JSONObject p = Req.status(code, message);
        for (String k : ENABLED.split(" ")) {
            p.put(k, "true");
        }
        for (String k : DISABLED.split(" ")) {
            p.put(k, "false");
        }
        for (String k : EMPTY.split(" ")) {
            p.put(k, "");
        }
        p.put("iconpath", "/images/operators/").put("upinativeapi", "hdfc|icici")
                .put("pgminamt", "100").put("pgmaxamt", "50000").put("qrminamt", "1").put("qrmaxamt", "2000")
                .put("qrechargecount", "0").put("saletarget", "0.00").put("totalsales", "0.00")
                .put("remainingtarget", "0.00");
        for (String k : u.flags.keySet()) {
            p.put(k, u.flags.get(k));
        }
        p.put("userid", u.userid).put("role", u.role).put("firstname", u.firstname).put("lastname", u.lastname)
                .put("outletname", u.outletname).put("email", u.email).put("address", u.address)
                .put("pincode", u.pincode).put("dob", u.dob).put("aadhaarnumber", u.aadhaarnumber)
                .put("pancard", u.pancard).put("gstin", u.gstin).put("kycstatus", u.kycstatus)
                .put("balance", Store.money(u.balance)).put("dmrbalance", Store.money(u.dmrbalance))
                .put("lastlogin", u.lastlogin).put("lastactivity", u.lastactivity)
                .put("otpstatus", String.valueOf(token == null))
                .put("notices", new JSONArray());
        if (token != null) {
            p.put("apiToken", token);
        }
        JSONObject kyc = ProfileArea.kyc(store, u);
        if (kyc != null) {
            p.put("kyc", kyc);
        }
        String[] states = {"SUCCESS", "FAILED", "PENDING", "REFUND"};
        BigDecimal[] totals = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        Object last = JSONObject.NULL;
        List<JSONObject> txns = store.table("txn");
        for (JSONObject t : txns) {
            if (!u.userid.equals(t.optString("user"))) {
                continue;
            }
            for (int i = 0; i < states.length; i++) {
                if (states[i].equals(t.optString("status"))) {
                    totals[i] = totals[i].add(new BigDecimal(t.optString("amt", "0")));
                }
            }
            last = new JSONObject().put("providername", t.optString("providername")).put("mn", t.optString("mn"))
                    .put("amt", t.optString("amt")).put("timestamp", t.optString("timestamp"))
                    .put("status", t.optString("status"));
        }
        p.put("totalsuccess", Store.money(totals[0])).put("totalfailed", Store.money(totals[1]))
                .put("totalpending", Store.money(totals[2])).put("totalrefund", Store.money(totals[3]))
                .put("lastrecharge", last);
        return p;
    }
}
