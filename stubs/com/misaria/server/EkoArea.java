package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's backend: money transfer through EKO (the EKO_* paths of the
 * settings file). Replies carry status, message, response_type_id and response_status_id, as
 * the EKO request classes read them.
 *
 * A customer (mobile) registers with a name and verifies by an OTP sent to that mobile; then
 * adds recipients (account and IFSC) and sends money to them. A transfer to a bank that is down
 * fails after the money was taken: the customer gets a refund OTP, and the refund with it gives
 * the amount and charge back to the retailer's DMR wallet. Tables: "ekocustomers" (mobile, name,
 * verified, otp, used), "ekorecipients" (customer, recipient_id, name, mobile, acno, ifsc, bank,
 * bank_id) and "ekotransfers" (t_id, user, customer, name, acno, ifsc, bank, amount, charge, mode,
 * status, optxn, timestamp, otp, tranid). Shared rules: DmrProvidersArea.
 *
 * Demo data: customer 9812345670 (Meena Kulkarni, verified) with recipients Rohit Sharma (SBI)
 * and Gurpreet Singh (PNB, down).
 */
public class EkoArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) throws Exception {
        Store store = server.store;
        store.table("ekocustomers").add(new JSONObject().put("mobile", "9812345670").put("name", "Meena Kulkarni")
                .put("verified", true).put("otp", "").put("used", "0"));
        recipient(store, "9812345670", "Rohit Sharma", "9000000011", "30123456789", "SBIN0000001");
        recipient(store, "9812345670", "Gurpreet Singh", "9000000012", "0123000100045678", "PUNB0000001");
        Settings s = server.settings;
        server.on(s.providerPath("EKO", "EKO_WS", "EKO_GET_CUSTOMER"), this::customer);
        server.on(s.providerPath("EKO", "EKO_WS", "EKO_CREATE_CUSTOMER"), this::create);
        server.on(s.providerPath("EKO", "EKO_WS", "EKO_VERIFICATION"), this::verify);
        server.on(s.providerPath("EKO", "EKO_WS", "EKO_GETALLRECEIPENTS"), this::recipients);
        server.on(s.providerPath("EKO", "EKO_WS", "EKO_ADDRECEIPENT"), this::addRecipient);
        server.on(s.providerPath("EKO", "EKO_WS", "EKO_DELETERECEIPENT"), this::deleteRecipient);
        server.on(s.providerPath("EKO", "EKO_WS", "EKO_SENDMONEY"), this::send);
        server.on(s.providerPath("EKO", "EKO_WS", "EKO_GETHISTORY"), this::history);
        server.on(s.providerPath("EKO", "EKO_WS", "EKO_RESEND_REFUND_OTP"), this::refundOtp);
        server.on(s.providerPath("EKO", "EKO_WS", "EKO_REFUND"), this::refund);
    }

    static void recipient(Store store, String customer, String name, String mobile, String acno, String ifsc) throws Exception {
        List<JSONObject> all = store.table("ekorecipients");
        JSONObject bank = DmrProvidersArea.bankOf(store, ifsc);
        all.add(new JSONObject().put("customer", customer).put("recipient_id", String.valueOf(10001 + all.size()))
                .put("name", name).put("mobile", mobile).put("acno", acno).put("ifsc", ifsc)
                .put("bank", bank.optString("bankname")).put("bank_id", bank.optString("bank_id")));
    }

    static JSONObject reply(String status, String message, String type, String statusId) throws Exception {
        return new JSONObject().put("status", status).put("message", message).put("response_type_id", type)
                .put("response_status_id", statusId);
    }

    static JSONObject expired() throws Exception {
        return reply("1", "Session expired, please login again", "-1", "1");
    }

    static JSONObject notFound() throws Exception {
        return reply("463", "Customer not found", "-1", "1");
    }

    JSONObject customerOf(Req req) {
        return IPayArea.find(req.store.table("ekocustomers"), "mobile", DmrProvidersArea.field(req, "PARAM_CUST_ID"));
    }

    static BigDecimal remaining(JSONObject c) {
        return IPayArea.MONTHLY_LIMIT.subtract(new BigDecimal(c.optString("used", "0")));
    }

    Object customer(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject c = customerOf(req);
        if (c == null) {
            return notFound();
        }
        if (!c.optBoolean("verified")) {
            return reply("0", "Customer is not verified", "37", "0").put("data", new JSONObject().put("name", c.optString("name")));
        }
        JSONObject limit = new JSONObject().put("name", "IMPS").put("pipe", "1").put("priority", "1").put("status", "1")
                .put("used", Store.money(new BigDecimal(c.optString("used", "0")))).put("remaining", Store.money(remaining(c)));
        JSONObject data = new JSONObject().put("limit", new JSONArray().put(limit)).put("balance", "0.00")
                .put("name", c.optString("name")).put("state", "2").put("customer_id_type", "mobile_number")
                .put("customer_id", c.optString("mobile")).put("state_desc", "Verified").put("currency", "INR")
                .put("mobile", c.optString("mobile"));
        return reply("0", "Customer found", "33", "0").put("data", data);
    }

    /** Registers a customer, or sends a new OTP to one not yet verified. */
    Object create(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        String mobile = DmrProvidersArea.field(req, "PARAM_CUST_ID"), name = req.param("PARAM_NAME");
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return reply("1", "Enter a valid 10-digit mobile number", "-1", "1");
        }
        if (name.isEmpty()) {
            return reply("1", "Enter the customer's name", "-1", "1");
        }
        JSONObject c = customerOf(req);
        if (c != null && c.optBoolean("verified")) {
            return reply("1", "Customer is already registered", "-1", "1");
        }
        if (c == null) {
            c = new JSONObject().put("mobile", mobile).put("used", "0");
            req.store.table("ekocustomers").add(c);
        }
        String otp = IPayArea.otp();
        c.put("name", name).put("verified", false).put("otp", otp);
        req.store.sms(mobile, otp + " is the OTP to register for money transfer");
        return reply("0", "OTP sent to the customer's mobile " + mobile, "327", "0");
    }

    Object verify(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject c = customerOf(req);
        if (c == null) {
            return notFound();
        }
        if (c.optBoolean("verified")) {
            return reply("1", "Customer is already verified", "-1", "1");
        }
        if (!c.optString("otp").equals(req.param("PARAM_OTP"))) {
            return reply("302", "Wrong OTP", "302", "1");
        }
        c.put("verified", true).put("otp", "");
        return reply("0", "Customer " + c.optString("name") + " verified", "300", "0");
    }

    List<JSONObject> recipientsOf(Req req, JSONObject c) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : req.store.table("ekorecipients")) {
            if (r.optString("customer").equals(c.optString("mobile"))) {
                list.add(r);
            }
        }
        return list;
    }

    Object recipients(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject c = customerOf(req);
        if (c == null || !c.optBoolean("verified")) {
            return notFound();
        }
        JSONArray list = new JSONArray();
        for (JSONObject r : recipientsOf(req, c)) {
            list.put(new JSONObject().put("is_verified", "1").put("is_otp_required", "0")
                    .put("recipient_id", r.optString("recipient_id")).put("recipient_mobile", r.optString("mobile"))
                    .put("recipient_name", r.optString("name")).put("recipient_id_type", "acc_ifsc")
                    .put("allowed_channel", "0").put("is_self_account", "0").put("is_rblbc_recipient", "0")
                    .put("account", r.optString("acno")).put("ifsc_status", "1").put("bank", r.optString("bank"))
                    .put("channel", "2").put("is_imps_scheduled", "0").put("available_channel", "0")
                    .put("ifsc", r.optString("ifsc")).put("account_type", "1"));
        }
        return reply("0", list.length() + " recipients", "23", "0")
                .put("data", new JSONObject().put("recipient_list", list));
    }

    /** The recipient id the app sends is the account and IFSC joined by "_". */
    Object addRecipient(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject c = customerOf(req);
        if (c == null || !c.optBoolean("verified")) {
            return notFound();
        }
        String[] id = DmrProvidersArea.field(req, "PARAM_RECIPIENT_ID").split("_");
        String acno = id[0], ifsc = id.length > 1 ? id[1].toUpperCase() : "";
        String name = DmrProvidersArea.field(req, "PARAM_RECIPIENT_NAME"), mobile = DmrProvidersArea.field(req, "PARAM_RECIPIENT_MOBILE");
        JSONObject bank = DmrProvidersArea.bankOf(req.store, ifsc);
        if (bank == null || !acno.matches("[0-9]{9,18}")) {
            return reply("1", "Invalid account number or IFSC", "-1", "1");
        }
        if (name.isEmpty() || !mobile.matches("[0-9]{10}")) {
            return reply("1", "Enter the recipient's name and 10-digit mobile number", "-1", "1");
        }
        for (JSONObject r : recipientsOf(req, c)) {
            if (r.optString("acno").equals(acno) && r.optString("ifsc").equals(ifsc)) {
                return reply("342", "Recipient already added", "-1", "1");
            }
        }
        recipient(req.store, c.optString("mobile"), name, mobile, acno, ifsc);
        return reply("0", "Recipient " + name + " added", "43", "0");
    }

    Object deleteRecipient(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject c = customerOf(req);
        if (c == null) {
            return notFound();
        }
        String id = DmrProvidersArea.field(req, "PARAM_RECIPIENT_ID");
        for (JSONObject r : recipientsOf(req, c)) {
            if (r.optString("recipient_id").equals(id)) {
                req.store.table("ekorecipients").remove(r);
                return reply("0", "Recipient " + r.optString("name") + " deleted", "27", "0");
            }
        }
        return reply("1", "Recipient not found", "-1", "1");
    }

    /** Replies {status, remark}, as the EKO TransferRequest reads them. */
    Object send(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return transfer("FAILED", "Session expired, please login again");
        }
        JSONObject c = customerOf(req);
        if (c == null || !c.optBoolean("verified")) {
            return transfer("FAILED", "Customer not found");
        }
        JSONObject r = null;
        for (JSONObject each : recipientsOf(req, c)) {
            if (each.optString("recipient_id").equals(DmrProvidersArea.field(req, "PARAM_RECIPIENT_ID"))) {
                r = each;
            }
        }
        if (r == null) {
            return transfer("FAILED", "Recipient not found");
        }
        String mode = DmrProvidersArea.field(req, "PARAM_IMPSTYPE");
        if (!mode.equals("IMPS") && !mode.equals("NEFT")) {
            return transfer("FAILED", "Choose IMPS or NEFT");
        }
        BigDecimal amt = DmrProvidersArea.amount(DmrProvidersArea.field(req, "PARAM_AMT"));
        String range = DmrProvidersArea.outOfRange(req.store, "ekodmr", amt);
        if (range != null) {
            return transfer("FAILED", range);
        }
        if (amt.compareTo(remaining(c)) > 0) {
            return transfer("FAILED", "The customer can send " + Store.money(remaining(c)) + " more this month");
        }
        if (DmrProvidersArea.holder(req.store, r.optString("acno"), r.optString("ifsc")) == null) {
            return transfer("FAILED", "Account " + r.optString("acno") + " not found at the bank");
        }
        BigDecimal charge = IPayArea.charge(amt);
        if (u.dmrbalance.compareTo(amt.add(charge)) < 0) {
            return transfer("FAILED", "Insufficient DMR wallet balance");
        }
        u.dmrbalance = u.dmrbalance.subtract(amt.add(charge));
        c.put("used", Store.money(new BigDecimal(c.optString("used", "0")).add(amt)));
        boolean down = DmrProvidersArea.bankOf(req.store, r.optString("ifsc")).optBoolean("down");
        List<JSONObject> transfers = req.store.table("ekotransfers");
        String tid = String.valueOf(2300001 + transfers.size());
        String status = down ? "FAILED" : "SUCCESS", optxn = down ? "" : DmrProvidersArea.ref(12);
        String remark = down ? r.optString("bank") + " is not responding: the transfer failed, refund it with the OTP sent to the customer"
                : "Rs " + Store.money(amt) + " sent to " + r.optString("name") + " (" + r.optString("acno") + ") by " + mode
                + ", ref " + optxn;
        JSONObject t = DmrProvidersArea.txn(req.store, u, "EKO", c.optString("mobile"), mode, r, amt, charge, status, remark);
        t.put("optranid", optxn);
        JSONObject row = new JSONObject().put("t_id", tid).put("user", u.userid).put("customer", c.optString("mobile"))
                .put("name", r.optString("name")).put("acno", r.optString("acno")).put("ifsc", r.optString("ifsc"))
                .put("bank", r.optString("bank")).put("amount", Store.money(amt)).put("charge", Store.money(charge))
                .put("mode", mode).put("status", status).put("optxn", optxn).put("timestamp", Store.now())
                .put("otp", "").put("tranid", t.optString("tranid"));
        transfers.add(row);
        if (down) {
            sendRefundOtp(req.store, row);
        }
        return transfer(status, remark);
    }

    static JSONObject transfer(String status, String remark) throws Exception {
        return new JSONObject().put("status", status).put("remark", remark);
    }

    static void sendRefundOtp(Store store, JSONObject row) throws Exception {
        String otp = IPayArea.otp();
        row.put("otp", otp);
        store.sms(row.optString("customer"), otp + " is the OTP to refund Rs " + row.optString("amount")
                + " of the failed transfer " + row.optString("t_id"));
    }

    /** The customer's transfers made by this retailer, newest first. */
    Object history(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        String customer = DmrProvidersArea.field(req, "PARAM_CUST_ID");
        JSONArray list = new JSONArray();
        List<JSONObject> transfers = req.store.table("ekotransfers");
        for (int i = transfers.size() - 1; i >= 0; i--) {
            JSONObject t = transfers.get(i);
            if (t.optString("user").equals(u.userid) && t.optString("customer").equals(customer)) {
                list.put(new JSONObject().put("acno", t.optString("acno")).put("ifsc", t.optString("ifsc"))
                        .put("bank", t.optString("bank")).put("optxn", t.optString("optxn")).put("status", t.optString("status"))
                        .put("amount", t.optString("amount")).put("timestamp", t.optString("timestamp"))
                        .put("t_id", t.optString("t_id")));
            }
        }
        return list;
    }

    /** The retailer's failed transfer named by t_id, or null. */
    JSONObject refundable(Req req, Store.User u) {
        JSONObject t = IPayArea.find(req.store.table("ekotransfers"), "t_id", DmrProvidersArea.field(req, "PARAM_T_ID"));
        return t != null && t.optString("user").equals(u.userid) && t.optString("status").equals("FAILED") ? t : null;
    }

    Object refundOtp(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        JSONObject t = refundable(req, u);
        if (t == null) {
            return reply("1", "This transaction can't be refunded", "-1", "1");
        }
        sendRefundOtp(req.store, t);
        return reply("0", "Refund OTP sent to the customer's mobile " + t.optString("customer"), "169", "0");
    }

    /** A refund is response type 74; anything else is a refusal. */
    Object refund(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        JSONObject t = refundable(req, u);
        if (t == null) {
            return reply("1", "This transaction can't be refunded", "-1", "1");
        }
        if (t.optString("otp").isEmpty() || !t.optString("otp").equals(req.param("PARAM_OTP"))) {
            return reply("1", "Wrong OTP", "-1", "1");
        }
        BigDecimal amt = new BigDecimal(t.optString("amount")), back = amt.add(new BigDecimal(t.optString("charge")));
        t.put("status", "REFUNDED").put("otp", "");
        JSONObject c = IPayArea.find(req.store.table("ekocustomers"), "mobile", t.optString("customer"));
        c.put("used", Store.money(new BigDecimal(c.optString("used")).subtract(amt)));
        DmrProvidersArea.refund(req.store, u, t.optString("tranid"), back);
        return reply("0", "Rs " + Store.money(back) + " of transfer " + t.optString("t_id") + " refunded to your DMR wallet", "74", "0");
    }
}
