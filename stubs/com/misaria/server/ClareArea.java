/*
 * Routes the CLARE paths, whose names come from the settings, to handlers that share the in-memory
 * Store and IPayArea's helpers. Every handler first resolves the session user, and a missing one
 * gives a FAILED status with a session-expired remark, except the transaction list, which returns
 * an empty array. Request fields are read through p, which looks up each CLARE key's field name in
 * the settings. Beneficiaries are matched by retailer and sender number. Verification and transfer
 * check the DMR balance before they debit it, then log the result with IPayArea.txn. The verifyupi
 * route is chained with share: when no stored account's UPI id matches, the request goes to the
 * handler registered earlier for that path, if there is one.
 */
package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * Part of the stand-in for the app's backend: Clare payouts (the CLARE paths of the settings file,
 * and the fixed names bank_detailspayouts, verifybankaccount and verifyupi). The sender is the
 * customer number (transferer) the retailer types; its beneficiaries are bank accounts or UPI ids,
 * kept in the "clarebenes" table per retailer and sender. Account and UPI verification cost 3 and
 * name the holder; a transfer takes the amount and its charge off the DMR wallet and writes a
 * "txn" row (provider CLARE), as IPayArea does; one to a bank that is down fails, nothing taken.
 * The banks and their accounts are IPayArea's.
 */
public class ClareArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) throws Exception {
        Settings s = server.settings;
        String ws = s.provider("CLARE", "CLARE_WS");
        server.on(s.providerPath("CLARE", "CLARE_WS", "CLARE_GETBEN_URL"), this::beneficiaries);
        server.on(s.providerPath("CLARE", "CLARE_WS", "CLARE_ADDBEN_URL"), this::add);
        server.on(s.providerPath("CLARE", "CLARE_WS", "CLARE_DELETE_BEN_URL"), this::delete);
        server.on(s.providerPath("CLARE", "CLARE_WS", "CLARE_INITIATEIMPS_URL"), this::transfer);
        server.on(s.providerPath("CLARE", "CLARE_WS", "CLARE_GET_TRANSACTION_URL"), this::transactions);
        server.on(ws + "bank_detailspayouts", req -> req.user() == null ? IPayArea.expired()
                : IPayArea.reply("TXN", "Bank list").put("data", new JSONArray(req.store.table("banks"))));
        server.on(ws + "verifybankaccount", req -> verify(req, false));
        // The UPI payment screen verifies its payee through the same call: an id that no bank
        // account here holds goes to the area that answered it before this one.
        server.share(ws + "verifyupi", others -> req -> {
            JSONObject reply = (JSONObject) verify(req, true);
            return others != null && reply.optString("remark").equals("UPI id not found") ? others.handle(req) : reply;
        });
    }

    static JSONObject status(String status, String remark) throws Exception {
        return new JSONObject().put("status", status).put("remark", remark);
    }

    static String p(Req req, String key) {
        return req.field(req.server.settings.provider("CLARE", key));
    }

    /** The beneficiaries of the sender, as a bare array. */
    Object beneficiaries(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return status("FAILED", "Session expired, please login again");
        }
        JSONArray rows = new JSONArray();
        for (JSONObject b : req.store.table("clarebenes")) {
            if (b.optString("user").equals(u.userid) && b.optString("transferer").equals(p(req, "PARAM_CLARE_TRANSFERER"))) {
                rows.put(new JSONObject().put("id", b.optString("id")).put("acname", b.optString("acname"))
                        .put("acno", b.optString("acno")).put("ifsc", b.optString("ifsc")).put("mobile", b.optString("mobile"))
                        .put("bankname", b.optString("bankname")));
            }
        }
        return rows;
    }

    Object add(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return status("FAILED", "Session expired, please login again");
        }
        String transferer = p(req, "PARAM_CLARE_TRANSFERER"), acname = p(req, "PARAM_CLARE_ACNAME");
        String acno = p(req, "PARAM_CLARE_ACNO"), ifsc = p(req, "PARAM_CLARE_IFSC").toUpperCase(), upi = req.field("upihandle");
        if (!transferer.matches("[0-9]{10}") || acname.isEmpty() || !p(req, "PARAM_CLARE_BENEMOBILE").matches("[0-9]{10}")) {
            return status("FAILED", "Enter the customer number, name and a 10-digit mobile");
        }
        String bankname;
        if (upi.isEmpty()) {
            JSONObject bank = IPayArea.bankOf(req.store, ifsc);
            if (!acno.matches("[0-9]{5,20}") || bank == null || !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
                return status("FAILED", "Invalid account number or IFSC");
            }
            bankname = bank.optString("bank_name");
        } else if (!upi.matches("[A-Za-z0-9.\\-_]+@[A-Za-z]+")) {
            return status("FAILED", "Invalid UPI id");
        } else {
            acno = upi;
            bankname = "UPI";
        }
        List<JSONObject> benes = req.store.table("clarebenes");
        for (JSONObject b : benes) {
            if (b.optString("user").equals(u.userid) && b.optString("transferer").equals(transferer) && b.optString("acno").equals(acno)) {
                return status("FAILED", "Beneficiary already added");
            }
        }
        benes.add(new JSONObject().put("user", u.userid).put("transferer", transferer)
                .put("id", String.valueOf(90001 + benes.size())).put("acname", acname).put("acno", acno).put("ifsc", ifsc)
                .put("mobile", p(req, "PARAM_CLARE_BENEMOBILE")).put("bankname", bankname).put("upi", upi));
        return status("SUCCESS", "Beneficiary " + acname + " added");
    }

    Object delete(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return status("FAILED", "Session expired, please login again");
        }
        for (JSONObject b : req.store.table("clarebenes")) {
            if (b.optString("user").equals(u.userid) && b.optString("id").equals(p(req, "PARAM_CLARE_BID"))) {
                req.store.table("clarebenes").remove(b);
                return status("SUCCESS", "Beneficiary " + b.optString("acname") + " deleted");
            }
        }
        return status("FAILED", "Beneficiary not found");
    }

    /** Verifies an account (acno, ifsc) or a UPI id (upihandle) for a fee; the reply names the holder. */
    Object verify(Req req, boolean upi) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return status("FAILED", "Session expired, please login again");
        }
        JSONObject account = null;
        for (JSONObject a : req.store.table("bankaccounts")) {
            if (upi && !req.field("upihandle").isEmpty() && a.optString("upi").equalsIgnoreCase(req.field("upihandle"))) {
                account = a;
            }
        }
        if (!upi) {
            account = IPayArea.holder(req.store, req.field("acno"), req.field("ifsc").toUpperCase());
        }
        if (account == null) {
            return status("FAILED", upi ? "UPI id not found" : "Account not found at the bank").put("acname", "");
        }
        if (u.dmrbalance.compareTo(IPayArea.VERIFY_FEE) < 0) {
            return status("FAILED", "Insufficient DMR wallet balance").put("acname", "");
        }
        u.dmrbalance = u.dmrbalance.subtract(IPayArea.VERIFY_FEE);
        String remark = (upi ? "UPI id" : "Account") + " verified: " + account.optString("name");
        IPayArea.txn(req.store, u, "CLARE", "CLAREVERIFY", "Account verification", req.field("transferer"), BigDecimal.ONE,
                IPayArea.VERIFY_FEE.subtract(BigDecimal.ONE), "SUCCESS", remark).put("acname", account.optString("name"))
                .put("acno", upi ? req.field("upihandle") : req.field("acno"));
        return status("SUCCESS", remark).put("acname", account.optString("name"));
    }

    Object transfer(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return status("FAILED", "Session expired, please login again");
        }
        String transferer = p(req, "PARAM_CLARE_TRANSFERER");
        JSONObject b = null;
        for (JSONObject x : req.store.table("clarebenes")) {
            if (x.optString("user").equals(u.userid) && x.optString("transferer").equals(transferer) && x.optString("id").equals(p(req, "PARAM_CLARE_BID"))) {
                b = x;
            }
        }
        if (b == null) {
            return status("FAILED", "Beneficiary not found");
        }
        JSONObject limits = req.store.table("site").get(0).optJSONObject("claredmr");
        BigDecimal amt;
        try {
            amt = new BigDecimal(req.field(req.server.settings.provider("SPAISA", "PARAM_AMOUNTS")));
        } catch (NumberFormatException e) {
            return status("FAILED", "Invalid amount");
        }
        if (amt.compareTo(new BigDecimal(limits.optString("minamt"))) < 0 || amt.compareTo(new BigDecimal(limits.optString("maxamt"))) > 0) {
            return status("FAILED", limits.optString("validationmessage"));
        }
        String mode = b.optString("upi").isEmpty() ? (p(req, "PARAM_CLARE_TYPE").equals("NEFT") ? "NEFT" : "IMPS") : "UPI";
        if (!limits.optString("transfermodes").contains(mode)) {
            return status("FAILED", mode + " transfers are not available");
        }
        BigDecimal charge = IPayArea.charge(amt);
        if (u.dmrbalance.compareTo(amt.add(charge)) < 0) {
            return status("FAILED", "Insufficient DMR wallet balance");
        }
        JSONObject account = null;
        for (JSONObject a : req.store.table("bankaccounts")) {
            if (!b.optString("upi").isEmpty() && a.optString("upi").equalsIgnoreCase(b.optString("upi"))) {
                account = a;
            }
        }
        if (b.optString("upi").isEmpty()) {
            account = IPayArea.holder(req.store, b.optString("acno"), b.optString("ifsc"));
        }
        if (account == null) {
            return status("FAILED", "The bank rejected the transfer: no such account");
        }
        if (!b.optString("ifsc").isEmpty() && IPayArea.bankOf(req.store, b.optString("ifsc")).optString("is_down").equals("1")) {
            return status("FAILED", b.optString("bankname") + " is down, try again later");
        }
        u.dmrbalance = u.dmrbalance.subtract(amt).subtract(charge);
        String remark = mode + " transfer of " + Store.money(amt) + " to " + account.optString("name") + " done";
        IPayArea.txn(req.store, u, "CLARE", "CLARE" + mode, limits.optString("name"), transferer, amt, charge, "SUCCESS", remark)
                .put("transferer", transferer).put("beneid", b.optString("id")).put("acname", b.optString("acname"))
                .put("acno", b.optString("acno")).put("ifsc", b.optString("ifsc")).put("bank", b.optString("bankname"))
                .put("mode", mode).put("optranid", IPayArea.rrn()).put("field1", b.optString("acno"))
                .put("field2", b.optString("ifsc")).put("field3", mode);
        return status("SUCCESS", remark);
    }

    /** The sender's transfers, newest first. */
    Object transactions(Req req) throws Exception {
        Store.User u = req.user();
        JSONArray rows = new JSONArray();
        List<JSONObject> txns = req.store.table("txn");
        for (int i = txns.size() - 1; i >= 0 && u != null; i--) {
            JSONObject t = txns.get(i);
            if (t.optString("provider").equals("CLARE") && t.has("transferer") && t.optString("user").equals(u.userid)
                    && t.optString("transferer").equals(p(req, "PARAM_CLARE_TRANSFERER"))) {
                rows.put(new JSONObject().put("acname", t.optString("acname")).put("acno", t.optString("acno"))
                        .put("ifsc", t.optString("ifsc")).put("amt", t.optString("amt")).put("yourcost", t.optString("deduction"))
                        .put("status", t.optString("status")).put("rrn", t.optString("optranid"))
                        .put("timestamp", t.optString("timestamp")));
            }
        }
        return rows;
    }
}
