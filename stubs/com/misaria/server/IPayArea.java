package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Part of the stand-in for the app's backend: money transfer to bank accounts through the IPAY and
 * DMR6 providers, and the bank master that Clare shares. Both providers speak one protocol, each
 * under its own path (fixed in the app: SessionManager.IPAY_WS and SIX_WS); transfers and account
 * verifications come through the V5 Recharge call with the provider's operator code.
 *
 * A remitter (customer mobile) registers with the registration fields and verifies by an OTP sent
 * to that mobile; so does each new beneficiary, its removal, the remitter's KYC and a refund.
 * OTPs are random and go out as text messages (Store.sms). A remitter may send 25000 a month. A
 * transfer takes the amount and its charge (1%, at least 10) off the retailer's DMR wallet and
 * writes a row of the "txn" table (the recharge keys, providertype DMR, and provider, remitter,
 * beneid, acname, acno, ifsc, bank, mode, charge, allowrefund). The accounts the banks hold are
 * the "bankaccounts" table, the bank accounts of the verification records (ProfileArea): a
 * transfer to any other account fails with nothing taken, and one to a bank that is down stays
 * PENDING until refunded by the remitter's OTP.
 *
 * Demo data: banks SBI (SBIN0000001), HDFC (HDFC0000001), ICICI (ICIC0000001) and PNB (PUNB0000001,
 * down). The OTP-login user 9876543211 must do the IPAY KYC first (by OTP, with one of the
 * accounts).
 */
public class IPayArea implements BackendServer.Area {

    /** Provider, path, transfer operator, verification operator, settings block. */
    static final String[][] PROVIDERS = {
            {"IPAY", "/ws/ipaydmrv2/", "503", "504", "ipaydmr"},
            {"DMR6", "/ws/dmr6/", "DMR6", "DMR6ACVERIFY", "dmr6"},
    };
    static final BigDecimal MONTHLY_LIMIT = new BigDecimal("25000"), VERIFY_FEE = new BigDecimal("3.00");
    static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(BackendServer server) throws Exception {
        Store store = server.store;
        bank(store, "1", "State Bank of India", "SBIN", "607094", "0");
        bank(store, "2", "HDFC Bank", "HDFC", "607152", "0");
        bank(store, "3", "ICICI Bank", "ICIC", "508534", "0");
        bank(store, "4", "Punjab National Bank", "PUNB", "607027", "1");
        // The OTP-login demo user must do the IPAY KYC before the IPAY tile opens the transfer.
        store.users.get("9876543211").flags.put("ipaydmrkycmandatory", "true");
        store.users.get("9876543211").flags.put("isipaykycapproved", "false");

        for (String[] p : PROVIDERS) {
            String ws = p[1];
            server.on(ws + "remitter_details", req -> remitterDetails(req, p));
            server.on(ws + "remitter", req -> registerRemitter(req, p));
            server.on(ws + "remitter_resendotp", req -> remitterOtp(req, p));
            server.on(ws + "remitter_validate", req -> validateRemitter(req, p));
            server.on(ws + "getremitterrransferlimit", req -> limit(req, p));
            server.on(ws + "gethistoryipaydmr", req -> history(req, p));
            server.on(ws + "bank_details", req -> banks(req));
            server.on(ws + "getifsc", req -> ifsc(req));
            server.on(ws + "beneficiary_register", req -> registerBene(req, p));
            server.on(ws + "beneficiary_register_validate", req -> validateBene(req, p));
            server.on(ws + "beneficiary_resend_otp", req -> beneOtp(req, p, "ADD"));
            server.on(ws + "beneficiary_remove", req -> beneOtp(req, p, "DEL"));
            server.on(ws + "beneficiary_remove_validate", req -> removeBene(req, p));
            server.on(ws + "sendrefundotp", req -> refundOtp(req, p));
            server.on(ws + "verifyrefundotp", req -> refund(req, p));
            server.on(ws + "kyc_remitter", req -> kyc(req, p));
            server.on(ws + "kyc_remitter_validate", req -> validateKyc(req, p));
        }
        Settings s = server.settings;
        // The recharge call is shared: what is not a transfer or verification of these providers
        // goes to the area that answered it before this one.
        server.share(s.api("Recharge"), others -> req -> {
            for (String[] p : PROVIDERS) {
                if (req.param("PARAM_CODE").equals(p[2])) {
                    return transfer(req, p);
                }
                if (req.param("PARAM_CODE").equals(p[3])) {
                    return verify(req, p);
                }
            }
            return others != null ? others.handle(req)
                    : recharge(req, "FAILED", "Invalid operator", BigDecimal.ZERO, "", "OPERATOR");
        });
        server.on(s.api("calculatediscount"), this::charge);
        server.on("/ws/ipaykycv2/initiate", this::userKyc);
        server.on("/ws/ipaykycv2/validate", this::validateUserKyc);
    }

    // ---- shared with ClareArea: banks, accounts, charges, messages ----

    static void bank(Store store, String id, String name, String alias, String iin, String down) throws Exception {
        store.table("banks").add(new JSONObject().put("id", id).put("bank_name", name).put("imps_enabled", "1")
                .put("aeps_enabled", "1").put("bank_sort_name", alias).put("branch_ifsc", alias + "0000001")
                .put("ifsc_alias", alias).put("bank_iin", iin).put("is_down", down).put("ifscrequired", "0")
                .put("isverificationavailable", "1"));
    }

    /** The bank of an IFSC (its first four letters), or null. */
    static JSONObject bankOf(Store store, String ifsc) {
        String alias = ifsc.length() == 11 ? ifsc.substring(0, 4).toUpperCase() : "";
        return find(store.table("banks"), "ifsc_alias", alias);
    }

    /** The holder of an account at the bank of the IFSC, or null. */
    static JSONObject holder(Store store, String acno, String ifsc) {
        JSONObject bank = bankOf(store, ifsc);
        for (JSONObject a : store.table("bankaccounts")) {
            if (bank != null && a.optString("bank").equals(bank.optString("ifsc_alias")) && a.optString("acno").equals(acno)) {
                return a;
            }
        }
        return null;
    }

    static JSONObject find(List<JSONObject> rows, String key, String value) {
        for (JSONObject row : rows) {
            if (row.optString(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The charge of a transfer: 1% of the amount, at least 10. */
    static BigDecimal charge(BigDecimal amt) {
        return amt.multiply(new BigDecimal("0.01")).max(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);
    }

    static String otp() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }


    /** A row of the "txn" table for a DMR payment; tranid numbered as RechargeArea numbers them. */
    static JSONObject txn(Store store, Store.User u, String provider, String op, String name, String mn,
                          BigDecimal amt, BigDecimal charge, String status, String remark) throws Exception {
        List<JSONObject> txns = store.table("txn");
        JSONObject t = new JSONObject().put("tranid", String.valueOf(100001 + txns.size())).put("user", u.userid)
                .put("provider", provider).put("providercode", op).put("providername", name).put("opname", name)
                .put("providertype", "DMR").put("mn", mn).put("custmn", mn).put("amt", Store.money(amt))
                .put("charge", Store.money(charge)).put("deduction", Store.money(amt.add(charge)))
                .put("balance", Store.money(u.dmrbalance)).put("status", status).put("summary", remark)
                .put("remark", remark).put("optranid", "").put("ec", "").put("timestamp", Store.now())
                .put("isrefundrequest", "false").put("isrefundprocessed", "false").put("allowrefund", "false");
        for (int i = 1; i <= 10; i++) {
            t.put("field" + i, "");
        }
        txns.add(t);
        return t;
    }

    /** A bank reference number for a completed transfer. */
    static String rrn() {
        return String.format("%012d", Math.abs(RANDOM.nextLong()) % 1000000000000L);
    }

    // ---- replies ----

    static JSONObject reply(String code, String status) throws Exception {
        return new JSONObject().put("statuscode", code).put("status", status).put("actcode", "");
    }

    static JSONObject expired() throws Exception {
        return reply("ERR", "Session expired, please login again");
    }

    /** The recharge-shaped reply of the V5 call. */
    static JSONObject recharge(Req req, String status, String remark, BigDecimal balance, String field1, String ec) throws Exception {
        return new JSONObject().put("reqid", req.param("PARAM_REQID")).put("status", status).put("remark", remark)
                .put("balance", Store.money(balance)).put("mn", req.param("PARAM_MOBILE_NUMBER")).put("field1", field1)
                .put("ec", ec);
    }

    static JSONArray registrationFields() throws Exception {
        return new JSONArray()
                .put(field("firstname", "First name", "name", 1, 30, "[A-Za-z ]+"))
                .put(field("lastname", "Last name", "surname", 1, 30, "[A-Za-z ]+"))
                .put(field("pincode", "Pincode", "pincode", 6, 6, "[0-9]{6}"));
    }

    static JSONObject field(String name, String title, String param, int min, int max, String regex) throws Exception {
        return new JSONObject().put("name", name).put("title", title).put("type", "text").put("ismandatory", true)
                .put("minlength", min).put("maxlength", max).put("valueformat", "").put("defaultvalue", "")
                .put("enabled", true).put("parametername", param).put("validationregex", regex);
    }

    // ---- remitters ----

    static JSONObject remitter(Store store, String provider, String mobile) {
        for (JSONObject r : store.table("ipayremitters")) {
            if (r.optString("provider").equals(provider) && r.optString("mobile").equals(mobile)) {
                return r;
            }
        }
        return null;
    }

    static JSONObject remitterById(Store store, String provider, String id) {
        for (JSONObject r : store.table("ipayremitters")) {
            if (r.optString("provider").equals(provider) && (r.optString("id").equals(id) || r.optString("mobile").equals(id))) {
                return r;
            }
        }
        return null;
    }

    static BigDecimal consumed(JSONObject r) {
        return new BigDecimal(r.optString("consumed", "0"));
    }

    JSONObject remitterJson(JSONObject r) throws Exception {
        BigDecimal used = consumed(r);
        return new JSONObject().put("id", r.optString("id")).put("is_verified", r.optBoolean("verified") ? "1" : "0")
                .put("name", r.optString("firstname") + " " + r.optString("lastname")).put("mobile", r.optString("mobile"))
                .put("address", "").put("pincode", r.optString("pincode")).put("city", "").put("state", "")
                .put("kycstatus", r.optString("kycstatus")).put("kycdocs", r.optString("kycdocs"))
                .put("consumedlimit", used.toPlainString()).put("remaininglimit", MONTHLY_LIMIT.subtract(used).toPlainString())
                .put("perm_txn_limit", MONTHLY_LIMIT.toPlainString()).put("firstname", r.optString("firstname"))
                .put("lastname", r.optString("lastname"));
    }

    JSONArray limits(JSONObject r) throws Exception {
        BigDecimal used = consumed(r);
        return new JSONArray().put(new JSONObject().put("code", "DMT").put("status", "1")
                .put("mode", new JSONObject().put("imps", "1").put("neft", "1"))
                .put("limit", new JSONObject().put("total", MONTHLY_LIMIT.toPlainString()).put("consumed", used.toPlainString())
                        .put("remaining", MONTHLY_LIMIT.subtract(used).toPlainString())));
    }

    JSONObject beneJson(JSONObject b) throws Exception {
        return new JSONObject().put("id", b.optString("id")).put("name", b.optString("name")).put("mobile", b.optString("mobile"))
                .put("account", b.optString("account")).put("bank", b.optString("bank")).put("ifsc", b.optString("ifsc"))
                .put("status", b.optString("status")).put("imps", "1").put("last_success_date", b.optString("last_success_date"))
                .put("last_success_name", b.optString("last_success_name"))
                .put("last_success_imps", b.optString("last_success_imps"));
    }

    /** The remitter with its beneficiaries and limit, as the lookup and the OTP check answer. */
    JSONObject remitterReply(Store store, JSONObject r, String status) throws Exception {
        JSONArray benes = new JSONArray();
        for (JSONObject b : store.table("ipaybenes")) {
            if (b.optString("remitter").equals(r.optString("id"))) {
                benes.put(beneJson(b));
            }
        }
        return reply("TXN", status).put("actcode", r.optBoolean("verified") ? "" : "IRN")
                .put("data", new JSONObject().put("remitter", remitterJson(r)).put("beneficiary", benes).put("remitter_limit", limits(r)))
                .put("registrationfields", registrationFields());
    }

    Object remitterDetails(Req req, String[] p) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject r = remitter(req.store, p[0], req.field("mobile"));
        if (r == null) {
            return reply("RNF", "Remitter not found, register the customer").put("registrationfields", registrationFields());
        }
        return remitterReply(req.store, r, r.optBoolean("verified") ? "Remitter found" : "Remitter not verified");
    }

    Object registerRemitter(Req req, String[] p) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        String mobile = req.field("mobile");
        if (!mobile.matches("[0-9]{10}")) {
            return reply("ERR", "Invalid mobile number");
        }
        JSONArray fields = registrationFields();
        for (int i = 0; i < fields.length(); i++) {
            JSONObject f = fields.getJSONObject(i);
            String value = req.field(f.getString("parametername"));
            if (value.length() < f.getInt("minlength") || value.length() > f.getInt("maxlength") || !value.matches(f.getString("validationregex"))) {
                return reply("ERR", "Enter a valid " + f.getString("title"));
            }
        }
        JSONObject r = remitter(req.store, p[0], mobile);
        if (r != null && r.optBoolean("verified")) {
            return reply("ERR", "Remitter already registered");
        }
        if (r == null) {
            r = new JSONObject().put("provider", p[0]).put("id", String.valueOf(70001 + req.store.table("ipayremitters").size()))
                    .put("mobile", mobile).put("verified", false).put("kycstatus", "0").put("kycdocs", "REQUIRED").put("consumed", "0");
            req.store.table("ipayremitters").add(r);
        }
        r.put("firstname", req.field("name")).put("lastname", req.field("surname")).put("pincode", req.field("pincode"));
        sendRemitterOtp(req.store, r);
        return reply("TXN", "OTP sent to " + mobile).put("data", new JSONObject().put("remitter", new JSONObject().put("id", r.optString("id"))));
    }

    void sendRemitterOtp(Store store, JSONObject r) throws Exception {
        String otp = otp();
        r.put("otp", otp);
        store.sms(r.optString("mobile"), otp + " is the OTP to register with " + r.optString("provider") + " money transfer");
    }

    Object remitterOtp(Req req, String[] p) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject r = remitterById(req.store, p[0], req.field("remitter_id"));
        if (r == null || r.optBoolean("verified")) {
            return reply("ERR", r == null ? "Remitter not found" : "Remitter already verified");
        }
        sendRemitterOtp(req.store, r);
        return reply("TXN", "OTP sent to " + r.optString("mobile"));
    }

    Object validateRemitter(Req req, String[] p) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject r = remitterById(req.store, p[0], req.field("remitter_id"));
        if (r == null) {
            return reply("ERR", "Remitter not found");
        }
        if (r.optBoolean("verified")) {
            return remitterReply(req.store, r, "Remitter already verified");
        }
        if (!r.optString("otp").equals(req.field("otp")) || req.field("otp").isEmpty()) {
            return reply("ERR", "Invalid OTP");
        }
        r.put("verified", true).remove("otp");
        return remitterReply(req.store, r, "Remitter verified");
    }

    Object limit(Req req, String[] p) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject r = remitter(req.store, p[0], req.field("mobile"));
        if (r == null) {
            return reply("RNF", "Remitter not found");
        }
        return reply("TXN", "Transfer limit").put("data", new JSONObject().put("remitter_limit", limits(r)));
    }

    // ---- banks ----

    Object banks(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        return reply("TXN", "Bank list").put("data", new JSONArray(req.store.table("banks")));
    }

    Object ifsc(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject bank = find(req.store.table("banks"), "id", req.field("bank_code"));
        if (bank == null) {
            return reply("ERR", "Bank not found");
        }
        return reply("TXN", "IFSC found").put("masterIfscCode", bank.optString("ifsc_alias") + "0000001");
    }

    // ---- beneficiaries ----

    JSONObject bene(Req req, JSONObject r) {
        for (JSONObject b : req.store.table("ipaybenes")) {
            if (b.optString("id").equals(req.field("beneficiary_id")) && r != null && b.optString("remitter").equals(r.optString("id"))) {
                return b;
            }
        }
        return null;
    }

    Object registerBene(Req req, String[] p) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject r = remitter(req.store, p[0], req.field("mobile"));
        if (r == null || !r.optBoolean("verified")) {
            return reply("RNF", "Remitter not found");
        }
        String name = req.field("benificiary_name"), account = req.field("benificiary_account_no");
        String ifsc = req.field("benificiary_ifsc").toUpperCase();
        JSONObject bank = find(req.store.table("banks"), "id", req.param("PARAM_BANKID"));
        if (name.isEmpty() || !account.matches("[0-9]{5,20}")) {
            return reply("ERR", "Enter the beneficiary's name and account number");
        }
        if (bank == null || !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}") || !ifsc.startsWith(bank.optString("ifsc_alias"))) {
            return reply("ERR", "Invalid bank or IFSC");
        }
        for (JSONObject b : req.store.table("ipaybenes")) {
            if (b.optString("remitter").equals(r.optString("id")) && b.optString("account").equals(account) && b.optString("ifsc").equals(ifsc)) {
                return reply("ERR", "Beneficiary already registered");
            }
        }
        JSONObject b = new JSONObject().put("remitter", r.optString("id")).put("id", String.valueOf(80001 + req.store.table("ipaybenes").size()))
                .put("name", name).put("mobile", req.field("benificiary_mobile")).put("account", account)
                .put("bank", bank.optString("bank_name")).put("ifsc", ifsc).put("status", "0").put("last_success_date", "")
                .put("last_success_name", "").put("last_success_imps", "");
        req.store.table("ipaybenes").add(b);
        sendBeneOtp(req.store, r, b, "ADD");
        return reply("TXN", "OTP sent to " + r.optString("mobile")).put("data", new JSONObject()
                .put("remitter", new JSONObject().put("id", r.optString("id"))).put("beneficiary", beneJson(b)));
    }

    void sendBeneOtp(Store store, JSONObject r, JSONObject b, String action) throws Exception {
        String otp = otp();
        b.put("otp", otp).put("otpaction", action).put("otpReference", "R" + otp().substring(0, 4) + b.optString("id"));
        store.sms(r.optString("mobile"), otp + " is the OTP to " + (action.equals("ADD") ? "add" : "remove")
                + " beneficiary " + b.optString("name") + " (" + b.optString("account") + ")");
    }

    /** Sends the OTP of a new beneficiary again (ADD) or starts a removal (DEL). */
    Object beneOtp(Req req, String[] p, String action) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject r = remitterById(req.store, p[0], req.field("remitter_id"));
        JSONObject b = bene(req, r);
        if (b == null) {
            return reply("ERR", "Beneficiary not found").put("data", new JSONObject().put("otp", "0").put("otpReference", ""));
        }
        if (action.equals("ADD") && b.optString("status").equals("1")) {
            return reply("ERR", "Beneficiary already active").put("data", new JSONObject().put("otp", "0").put("otpReference", ""));
        }
        sendBeneOtp(req.store, r, b, action);
        return reply("OTP", "OTP sent to " + r.optString("mobile"))
                .put("data", new JSONObject().put("otp", "1").put("otpReference", b.optString("otpReference")));
    }

    /** The OTP of a beneficiary action, or null when it matches. */
    static String otpError(Req req, JSONObject b, String action) {
        if (b == null) {
            return "Beneficiary not found";
        }
        if (!action.equals(b.optString("otpaction")) || req.field("otp").isEmpty() || !req.field("otp").equals(b.optString("otp"))) {
            return "Invalid OTP";
        }
        return null;
    }

    Object validateBene(Req req, String[] p) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject b = bene(req, remitterById(req.store, p[0], req.field("remitter_id")));
        String error = otpError(req, b, "ADD");
        if (error != null) {
            return reply("ERR", error);
        }
        b.put("status", "1").remove("otp");
        b.remove("otpaction");
        return reply("TXN", "Beneficiary " + b.optString("name") + " added")
                .put("data", new JSONObject().put("beneficiary", new JSONArray().put(beneJson(b))));
    }

    Object removeBene(Req req, String[] p) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject b = bene(req, remitterById(req.store, p[0], req.field("remitter_id")));
        String error = otpError(req, b, "DEL");
        if (error != null) {
            return reply("ERR", error);
        }
        req.store.table("ipaybenes").remove(b);
        return reply("TXN", "Beneficiary " + b.optString("name") + " removed");
    }

    // ---- transfers ----

    static String settings(Store store, String[] p, String key) {
        return store.table("site").get(0).optJSONObject(p[4]).optString(key);
    }

    /** A transfer through the V5 recharge call: field1 account, field2 IFSC, field3 mode, field4 beneficiary id, field5 remitter id. */
    Object transfer(Req req, String[] p) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return recharge(req, "FAILED", "Session expired, please login again", BigDecimal.ZERO, "", "AUTH");
        }
        String reqid = req.param("PARAM_REQID");
        for (JSONObject t : req.store.table("txn")) {
            if (!reqid.isEmpty() && reqid.equals(t.optString("reqid")) && t.optString("user").equals(u.userid)) {
                return recharge(req, t.optString("status"), t.optString("remark"), new BigDecimal(t.optString("balance")), "", t.optString("ec"));
            }
        }
        JSONObject r = remitterById(req.store, p[0], req.field("field5"));
        if (r == null || !r.optBoolean("verified") || !r.optString("mobile").equals(req.param("PARAM_MOBILE_NUMBER"))) {
            return recharge(req, "FAILED", "Remitter not found", u.dmrbalance, "", "REMITTER");
        }
        JSONObject b = null;
        for (JSONObject x : req.store.table("ipaybenes")) {
            if (x.optString("id").equals(req.field("field4")) && x.optString("remitter").equals(r.optString("id"))) {
                b = x;
            }
        }
        if (b == null || !b.optString("status").equals("1")) {
            return recharge(req, "FAILED", "Beneficiary not found or not active", u.dmrbalance, "", "BENEFICIARY");
        }
        BigDecimal amt;
        try {
            amt = new BigDecimal(req.param("PARAM_AMOUNT"));
        } catch (NumberFormatException e) {
            return recharge(req, "FAILED", "Invalid amount", u.dmrbalance, "", "AMOUNT");
        }
        if (amt.stripTrailingZeros().scale() > 0 || amt.compareTo(new BigDecimal(settings(req.store, p, "minamt"))) < 0
                || amt.compareTo(new BigDecimal(settings(req.store, p, "maxamt"))) > 0) {
            return recharge(req, "FAILED", settings(req.store, p, "validationmessage") + " in whole rupees", u.dmrbalance, "", "AMOUNT");
        }
        if (consumed(r).add(amt).compareTo(MONTHLY_LIMIT) > 0) {
            return recharge(req, "FAILED", "Monthly limit of the remitter exceeded", u.dmrbalance, "", "LIMIT");
        }
        BigDecimal charge = charge(amt);
        if (u.dmrbalance.compareTo(amt.add(charge)) < 0) {
            return recharge(req, "FAILED", "Insufficient DMR wallet balance", u.dmrbalance, "", "BALANCE");
        }
        String mode = req.field("field3").equals("NEFT") ? "NEFT" : "IMPS";
        JSONObject account = holder(req.store, b.optString("account"), b.optString("ifsc"));
        if (account == null) {
            return recharge(req, "FAILED", "The bank rejected the transfer: no such account", u.dmrbalance, "", "ACCOUNT");
        }
        boolean down = bankOf(req.store, b.optString("ifsc")).optString("is_down").equals("1");
        u.dmrbalance = u.dmrbalance.subtract(amt).subtract(charge);
        r.put("consumed", consumed(r).add(amt).toPlainString());
        String status = down ? "PENDING" : "SUCCESS";
        String remark = down ? "Transfer of " + Store.money(amt) + " accepted; the bank is down, refundable with the customer's OTP"
                : mode + " transfer of " + Store.money(amt) + " to " + account.optString("name") + " done";
        JSONObject t = txn(req.store, u, p[0], p[2], settings(req.store, p, "name"), r.optString("mobile"), amt, charge, status, remark)
                .put("reqid", reqid).put("remitter", r.optString("id")).put("beneid", b.optString("id"))
                .put("acname", b.optString("name")).put("acno", b.optString("account")).put("ifsc", b.optString("ifsc"))
                .put("bank", b.optString("bank")).put("mode", mode).put("allowrefund", String.valueOf(down))
                .put("optranid", down ? "" : rrn()).put("field1", b.optString("account")).put("field2", b.optString("ifsc"))
                .put("field3", mode);
        if (!down) {
            b.put("last_success_date", t.optString("timestamp")).put("last_success_name", account.optString("name"))
                    .put("last_success_imps", mode.equals("IMPS") ? "1" : "0");
        }
        return recharge(req, status, remark, u.dmrbalance, b.optString("account"), "");
    }

    /** Account verification through the V5 recharge call: field1 account, field2 IFSC; the reply's field1 is the holder. */
    Object verify(Req req, String[] p) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return recharge(req, "FAILED", "Session expired, please login again", BigDecimal.ZERO, "", "AUTH");
        }
        JSONObject account = holder(req.store, req.field("field1"), req.field("field2").toUpperCase());
        if (account == null) {
            return recharge(req, "FAILED", "Account not found at the bank", u.dmrbalance, "", "ACCOUNT");
        }
        if (u.dmrbalance.compareTo(VERIFY_FEE) < 0) {
            return recharge(req, "FAILED", "Insufficient DMR wallet balance", u.dmrbalance, "", "BALANCE");
        }
        u.dmrbalance = u.dmrbalance.subtract(VERIFY_FEE);
        String remark = "Account verified: " + account.optString("name");
        BigDecimal one = BigDecimal.ONE;
        txn(req.store, u, p[0], p[3], "Account verification", req.param("PARAM_MOBILE_NUMBER"), one, VERIFY_FEE.subtract(one),
                "SUCCESS", remark).put("reqid", req.param("PARAM_REQID")).put("acname", account.optString("name"))
                .put("acno", req.field("field1")).put("field1", req.field("field1")).put("field2", req.field("field2"));
        return recharge(req, "SUCCESS", remark, u.dmrbalance, account.optString("name"), "");
    }

    /** What a payment of amt by an operator costs: verification a flat fee, a transfer its charge. */
    Object charge(Req req) throws Exception {
        BigDecimal amt;
        try {
            amt = new BigDecimal(req.field("amt"));
        } catch (NumberFormatException e) {
            return Req.status("FAILED", "Invalid amount");
        }
        BigDecimal surcharge = BigDecimal.ZERO;
        for (String[] p : PROVIDERS) {
            if (req.field("op").equals(p[3])) {
                surcharge = VERIFY_FEE.subtract(amt).max(BigDecimal.ZERO);
            } else if (req.field("op").equals(p[2])) {
                surcharge = charge(amt);
            }
        }
        return new JSONObject().put("amt", Store.money(amt)).put("discount", "0.00")
                .put("returnonsurcharge", Store.money(surcharge)).put("total", Store.money(amt.add(surcharge)));
    }

    JSONObject historyRow(JSONObject t) throws Exception {
        return new JSONObject().put("acno", t.optString("acno")).put("ifsc", t.optString("ifsc")).put("bank", t.optString("bank"))
                .put("optxn", t.optString("optranid")).put("status", t.optString("status")).put("amount", t.optString("amt"))
                .put("timestamp", t.optString("timestamp")).put("tranid", t.optString("tranid"))
                .put("ipay_id", "IP" + t.optString("tranid")).put("cust_id", t.optString("mn")).put("type", t.optString("mode"))
                .put("bene_name", t.optString("acname")).put("opcode", t.optString("providercode")).put("source", "APP")
                .put("dmttxnid", "DMT" + t.optString("tranid")).put("groupid", t.optString("tranid"))
                .put("uniquetxnid", t.optString("reqid")).put("allowrefund", t.optString("allowrefund"));
    }

    static boolean isTransfer(JSONObject t, String[] p) {
        return t.optString("provider").equals(p[0]) && t.optString("providercode").equals(p[2]);
    }

    /** The remitter's transfers through this provider, newest first. */
    Object history(Req req, String[] p) throws Exception {
        Store.User u = req.user();
        JSONObject r = remitterById(req.store, p[0], req.field("remitter_id"));
        JSONArray rows = new JSONArray();
        List<JSONObject> txns = req.store.table("txn");
        for (int i = txns.size() - 1; i >= 0 && u != null && r != null; i--) {
            JSONObject t = txns.get(i);
            if (isTransfer(t, p) && t.optString("user").equals(u.userid) && t.optString("remitter").equals(r.optString("id"))) {
                rows.put(historyRow(t));
            }
        }
        return rows;
    }

    // ---- refunds ----

    JSONObject refundable(Req req, String[] p) {
        Store.User u = req.user();
        for (JSONObject t : req.store.table("txn")) {
            if (u != null && isTransfer(t, p) && t.optString("user").equals(u.userid) && t.optString("tranid").equals(req.field("tranid"))
                    && t.optString("allowrefund").equals("true")) {
                return t;
            }
        }
        return null;
    }

    Object refundOtp(Req req, String[] p) throws Exception {
        JSONObject t = refundable(req, p);
        if (t == null) {
            return reply("ERR", "No refundable transaction " + req.field("tranid"));
        }
        String otp = otp();
        t.put("refundotp", otp);
        req.store.sms(t.optString("mn"), otp + " is the OTP to refund " + Store.money(new BigDecimal(t.optString("amt")))
                + " of transaction " + t.optString("tranid"));
        return reply("OTP", "OTP sent to the customer's mobile " + t.optString("mn"));
    }

    /** A refund verified by the customer's OTP gives back the amount and charge; the remitter's limit follows. */
    Object refund(Req req, String[] p) throws Exception {
        JSONObject t = refundable(req, p);
        if (t == null) {
            return reply("ERR", "No refundable transaction " + req.field("tranid"));
        }
        if (req.field("otp").isEmpty() || !req.field("otp").equals(t.optString("refundotp"))) {
            return reply("ERR", "Invalid OTP");
        }
        Store.User u = req.user();
        BigDecimal back = new BigDecimal(t.optString("deduction"));
        u.dmrbalance = u.dmrbalance.add(back);
        JSONObject r = remitterById(req.store, p[0], t.optString("remitter"));
        if (r != null) {
            r.put("consumed", consumed(r).subtract(new BigDecimal(t.optString("amt"))).max(BigDecimal.ZERO).toPlainString());
        }
        t.put("status", "REFUND").put("allowrefund", "false").put("isrefundrequest", "true").put("isrefundprocessed", "true");
        t.remove("refundotp");
        return reply("TXN", "Refund of " + Store.money(back) + " credited to your DMR wallet");
    }

    // ---- KYC ----

    Object kyc(Req req, String[] p) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject r = remitterById(req.store, p[0], req.field("remitter_id"));
        if (r == null || !r.optBoolean("verified")) {
            return reply("RNF", "Remitter not found");
        }
        if (!req.field("aadhaar_number").matches("[0-9]{12}") || req.field("aadhaar_card").isEmpty()) {
            return reply("ERR", "Enter the Aadhaar number and its photo");
        }
        String otp = otp();
        r.put("kycotp", otp).put("aadhaar", req.field("aadhaar_number"));
        req.store.sms(r.optString("mobile"), otp + " is the OTP to complete your KYC");
        return reply("TXN", "OTP sent to " + r.optString("mobile"));
    }

    Object validateKyc(Req req, String[] p) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject r = remitterById(req.store, p[0], req.field("remitter_id"));
        if (r == null || !r.has("kycotp")) {
            return reply("ERR", "Send the KYC details first");
        }
        if (!req.field("otp").equals(r.optString("kycotp")) || !req.field("aadhaar_number").equals(r.optString("aadhaar"))) {
            return reply("ERR", "Invalid OTP");
        }
        r.put("kycstatus", "0").put("kycdocs", "UPLOADED").remove("kycotp");
        return reply("TXN", "KYC documents uploaded, approval pending");
    }

    /** The retailer's own KYC for IPAY: the form's details, then the OTP sent to the form's mobile. */
    Object userKyc(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        if (!req.field("mobile").matches("[0-9]{10}") || !req.field("aadhaarNumber").matches("[0-9]{12}")
                || !req.field("pan").matches("[A-Z]{5}[0-9]{4}[A-Z]") || holder(req.store, req.field("bankAccountNo"), req.field("bankIfsc")) == null) {
            return reply("ERR", "The details do not match a bank account");
        }
        String otp = otp(), ref = "K" + otp().substring(0, 5);
        req.store.table("ipaykyc").add(new JSONObject().put("user", u.userid).put("ref", ref).put("otp", otp));
        req.store.sms(req.field("mobile"), otp + " is the OTP for your KYC");
        return reply("TXN", "OTP sent to " + req.field("mobile")).put("data", new JSONObject().put("otpReferenceID", ref));
    }

    Object validateUserKyc(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        for (JSONObject k : req.store.table("ipaykyc")) {
            if (k.optString("user").equals(u.userid) && k.optString("ref").equals(req.field("otpReferenceID"))) {
                if (!k.optString("otp").equals(req.field("otp"))) {
                    return reply("ERR", "Invalid OTP");
                }
                req.store.table("ipaykyc").remove(k);
                u.flags.put("isipaykycapproved", "true");
                return reply("TXN", "KYC completed");
            }
        }
        return reply("ERR", "KYC request not found, send the details again");
    }
}
