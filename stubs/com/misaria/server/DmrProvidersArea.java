package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.List;

/**
 * Part of the stand-in for the app's backend: what the money-transfer providers SPaisa, EKO and
 * RBL (SPaisaArea, EkoArea, RblArea) share. The banks and the accounts they hold, the bank list
 * (SPAISA_GETBANK_IFSC, read by all three), the account check that EKO sends as the V5 Recharge
 * call with operator 166, charges, OTPs by text message and the rows of the "txn" table.
 *
 * A transfer takes the amount and its charge (1%, at least 10) off the retailer's DMR wallet; a
 * sender may send 25000 a month. A transfer to an account the bank does not hold is refused with
 * nothing taken; one to a bank that is down is taken but fails, and the provider's own way gives
 * the money back (EKO and RBL refund by the sender's OTP, SPaisa sends it again). An account
 * check costs 3.
 *
 * Demo data: retailer 9876543230 (password demo@123, DMR wallet 5000.00), for whom the server
 * switches SPaisa, EKO and RBL on and IPay, DMR6 and Clare off, so the three take the Send Money
 * tiles; banks SBI (SBIN0000001), HDFC (HDFC0000001), ICICI (ICIC0000001) and PNB (PUNB0000001,
 * down), holding the bank accounts of the verification records (ProfileArea).
 */
public class DmrProvidersArea implements BackendServer.Area {

    public static final String RETAILER = "9876543230";
    static final String VERIFY_OP = "166";
    static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(BackendServer server) throws Exception {
        Store store = server.store;
        Store.User u = new Store.User();
        u.userid = RETAILER;
        u.mobile = RETAILER;
        u.password = "demo@123";
        u.otp = "123456";
        u.role = "Vendor";
        u.parent = "";
        u.firstname = "Mohan";
        u.lastname = "Das";
        u.outletname = "Mohan Money Point";
        u.email = "mohan@mail.example";
        u.address = "7 Station Road, Nashik";
        u.pincode = "422001";
        u.dob = "1985-06-15";
        u.balance = new BigDecimal("2000.00");
        u.dmrbalance = new BigDecimal("5000.00");
        for (String off : new String[]{"enableinstantpaydmr", "enabledmr6", "enableclareimps"}) {
            u.flags.put(off, "false");
        }
        store.users.put(u.userid, u);

        bank(store, "1", "State Bank of India", "SBIN", "Nariman Point", "Mumbai", "Maharashtra", false);
        bank(store, "2", "HDFC Bank", "HDFC", "Kamala Mills", "Mumbai", "Maharashtra", false);
        bank(store, "3", "ICICI Bank", "ICIC", "Bandra Kurla Complex", "Mumbai", "Maharashtra", false);
        bank(store, "4", "Punjab National Bank", "PUNB", "Connaught Place", "New Delhi", "Delhi", true);

        // Each provider's own amount range, as its transfer screen checks it.
        JSONObject site = store.table("site").get(0);
        limits(site.getJSONObject("spaisadmr"), 100, 5000);
        limits(site.getJSONObject("ekodmr"), 100, 5000);
        limits(site.getJSONObject("rbldmr"), 100, 25000);

        Settings s = server.settings;
        server.on(s.providerPath("SPAISA", "SPAISA_WS", "SPAISA_GETBANK_IFSC"), this::banks);
        // The recharge call is shared: what is not an account check goes to the area that answered
        // it before this one.
        server.share(s.hit("USER_CALL"), others -> req -> {
            if (req.param("PARAM_CODE").equals(VERIFY_OP)) {
                return accountCheck(req);
            }
            return others != null ? others.handle(req) : recharge(req, "FAILED", "Invalid operator",
                    req.user() == null ? BigDecimal.ZERO : req.user().balance, "OPERATOR");
        });
    }

    static void limits(JSONObject dmr, int min, int max) throws Exception {
        dmr.put("minamt", String.valueOf(min)).put("maxamt", String.valueOf(max))
                .put("displaymessage", "Transfers from " + min + " to " + max)
                .put("validationmessage", "Enter an amount from " + min + " to " + max);
    }

    static void bank(Store store, String id, String name, String code, String branch, String city, String state,
                     boolean down) throws Exception {
        store.table("dmrbanks").add(new JSONObject().put("id", id).put("bankname", name).put("ifsc", code + "0000001")
                .put("bank_code", code).put("bank_id", id).put("branch", branch).put("city", city).put("state", state)
                .put("address", branch + ", " + city).put("down", down));
    }

    // ---- banks, accounts, charges ----

    /** The bank of an IFSC (its first four letters), or null. */
    static JSONObject bankOf(Store store, String ifsc) {
        String code = ifsc.length() == 11 ? ifsc.substring(0, 4).toUpperCase() : "";
        return IPayArea.find(store.table("dmrbanks"), "bank_code", code);
    }

    /** The account the bank of the IFSC holds under this number, or null. */
    static JSONObject holder(Store store, String acno, String ifsc) {
        JSONObject bank = bankOf(store, ifsc);
        for (JSONObject a : store.table("bankaccounts")) {
            if (bank != null && a.optString("bank").equals(bank.optString("bank_code")) && a.optString("acno").equals(acno)) {
                return a;
            }
        }
        return null;
    }

    /** The amount typed, or null when it is not a number. */
    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Why an amount can't be sent by a provider (its settings block), or null when it can. */
    static String outOfRange(Store store, String block, BigDecimal amt) {
        JSONObject dmr = store.table("site").get(0).optJSONObject(block);
        if (amt == null || amt.compareTo(new BigDecimal(dmr.optString("minamt"))) < 0
                || amt.compareTo(new BigDecimal(dmr.optString("maxamt"))) > 0) {
            return dmr.optString("validationmessage");
        }
        return null;
    }

    /** A reference number of digits. */
    static String ref(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(RANDOM.nextInt(10));
        }
        return b.toString();
    }

    /** A field the app names in a provider group of the settings (SPAISA, EKO, RBL) or in DEVPARAM. */
    static String field(Req req, String key) {
        for (String group : new String[]{"SPAISA", "EKO", "RBL"}) {
            String name = req.server.settings.provider(group, key);
            if (!name.isEmpty()) {
                return req.field(name);
            }
        }
        return req.param(key);
    }

    /**
     * A row of the "txn" table for a DMR transfer, which the reports read; the DMR wallet has
     * already lost amt and charge.
     */
    static JSONObject txn(Store store, Store.User u, String provider, String mn, String mode, JSONObject bene,
                          BigDecimal amt, BigDecimal charge, String status, String remark) throws Exception {
        List<JSONObject> txns = store.table("txn");
        JSONObject t = new JSONObject().put("tranid", String.valueOf(100001 + txns.size())).put("reqid", "")
                .put("user", u.userid).put("wallet", "dmr").put("providername", provider).put("opname", provider)
                .put("providertype", "DMR").put("mn", mn).put("custmn", mn).put("amt", Store.money(amt))
                .put("charge", Store.money(charge)).put("deduction", Store.money(amt.add(charge)))
                .put("balance", Store.money(u.dmrbalance)).put("status", status).put("summary", remark)
                .put("remark", remark).put("optranid", "").put("ec", "").put("timestamp", Store.now())
                .put("isrefundrequest", "false").put("isrefundprocessed", "false")
                .put("acno", bene.optString("acno")).put("ifsc", bene.optString("ifsc"))
                .put("bank", bene.optString("bank")).put("bene_name", bene.optString("name")).put("type", mode);
        txns.add(t);
        return t;
    }

    /** Gives a failed transfer's amount and charge back to the DMR wallet, with a credit row. */
    static void refund(Store store, Store.User u, String tranid, BigDecimal back) throws Exception {
        u.dmrbalance = u.dmrbalance.add(back);
        List<JSONObject> txns = store.table("txn");
        JSONObject t = IPayArea.find(txns, "tranid", tranid);
        if (t != null) {
            t.put("status", "REFUND").put("isrefundprocessed", "true");
        }
        txns.add(new JSONObject().put("tranid", String.valueOf(100001 + txns.size())).put("reqid", "")
                .put("user", u.userid).put("wallet", "dmr").put("status", "SUCCESS").put("amt", Store.money(back))
                .put("credit", Store.money(back)).put("deduction", "0.00").put("balance", Store.money(u.dmrbalance))
                .put("summary", "Refund of transfer " + tranid).put("timestamp", Store.now()));
    }

    // ---- endpoints ----

    /** The banks for the IFSC pickers, in the fields both bank list requests read. */
    Object banks(Req req) throws Exception {
        if (req.user() == null) {
            return Req.status("FAILED", "Session expired, please login again");
        }
        JSONArray list = new JSONArray();
        for (JSONObject b : req.store.table("dmrbanks")) {
            list.put(new JSONObject().put("id", b.optString("id")).put("bankname", b.optString("bankname"))
                    .put("ifsc", b.optString("ifsc")).put("bank_code", b.optString("bank_code"))
                    .put("bank_id", b.optString("bank_id")));
        }
        return list;
    }

    /**
     * EKO's account check: operator 166 with the IFSC in field1 and the account in field2. Paid
     * from the main wallet, as recharges are; the remark carries the holder as JSON.
     */
    Object accountCheck(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return recharge(req, "FAILED", message("Session expired, please login again"), BigDecimal.ZERO, "AUTH");
        }
        String ifsc = req.param("PARAM_FIELD1").toUpperCase(), acno = req.param("PARAM_FIELD2");
        JSONObject bank = bankOf(req.store, ifsc);
        JSONObject account = holder(req.store, acno, ifsc);
        if (account == null) {
            return recharge(req, "FAILED", message("Account not found at the bank"), u.balance, "ACCOUNT");
        }
        if (u.balance.compareTo(IPayArea.VERIFY_FEE) < 0) {
            return recharge(req, "FAILED", message("Insufficient balance"), u.balance, "BALANCE");
        }
        u.balance = u.balance.subtract(IPayArea.VERIFY_FEE);
        List<JSONObject> txns = req.store.table("txn");
        txns.add(new JSONObject().put("tranid", String.valueOf(100001 + txns.size())).put("reqid", req.param("PARAM_REQID"))
                .put("user", u.userid).put("wallet", "main").put("providercode", VERIFY_OP)
                .put("providername", "Account Verification").put("providertype", "Verification").put("mn", acno)
                .put("amt", Store.money(IPayArea.VERIFY_FEE)).put("deduction", Store.money(IPayArea.VERIFY_FEE))
                .put("balance", Store.money(u.balance)).put("status", "SUCCESS")
                .put("summary", "Account " + acno + " verified: " + account.optString("name"))
                .put("optranid", ref(12)).put("ec", "0").put("timestamp", Store.now())
                .put("isrefundrequest", "false").put("isrefundprocessed", "false"));
        JSONObject data = new JSONObject().put("recipient_name", account.optString("name")).put("account", acno)
                .put("ifsc", ifsc).put("bank", bank.optString("bankname"));
        return recharge(req, "SUCCESS", new JSONObject().put("data", data).toString(), u.balance, "0");
    }

    static String message(String text) throws Exception {
        return new JSONObject().put("message", text).toString();
    }

    static JSONObject recharge(Req req, String status, String remark, BigDecimal balance, String ec) throws Exception {
        return new JSONObject().put("reqid", req.param("PARAM_REQID")).put("status", status).put("remark", remark)
                .put("balance", Store.money(balance)).put("mn", req.param("PARAM_MOBILE_NUMBER"))
                .put("field1", req.param("PARAM_FIELD1")).put("ec", ec);
    }
}
