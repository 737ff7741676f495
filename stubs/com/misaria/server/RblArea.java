/*
 * Serves the RBL money-transfer routes from in-memory JSON tables. Every route except login first
 * resolves the retailer through session(), which needs both a logged-in user and an "rblsessions"
 * row that login created for that same user. Handlers change rows in place. Beneficiary codes and
 * transfer ids come from the current table size. OTPs are stored on the row and cleared once used.
 * A transfer takes amount plus charge from dmrbalance and adds the amount to the sender's "used"
 * before writing its row. refund reverses both, but only for a CLAIMREFUND row with a
 * BeneficiaryCode; refundFee returns the fee of a CLAIMREFUND row without one.
 */
package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Iterator;
import java.util.List;

/**
 * Part of the stand-in for the app's backend: money transfer through RBL (the RBL_* paths of the
 * settings file). The app logs in to RBL first and sends the SessionID it got with every call;
 * replies carry ResponseCode ("0" done), SessionID and ResponseMessage. Account checks and
 * transfers answer in the recharge shape (reqid, status, remark, balance, mn, field1, ec).
 *
 * A sender (mobile, the remitter code) registers with name, gender, date of birth and pincode.
 * A beneficiary becomes ACTIVE with the OTP sent to the sender; its deactivation needs an OTP too.
 * A transfer to a bank that is down is taken and shows as CLAIMREFUND in the history; its refund
 * needs an OTP sent to the sender and gives the amount and charge back. An account check of an
 * account the bank does not hold keeps its fee as CLAIMREFUND too, claimed back without an OTP.
 * Tables: "rblsessions" (id, user), "rblsenders", "rblbenes" (remit, code, name, mobile, acno,
 * ifsc, bank, status, transref, ackno, otp) and "rbltransfers" (the history keys, and user, remit,
 * charge, otp, txn). Shared rules: DmrProvidersArea.
 *
 * Demo data: sender 9812345672 (Lata Joshi) with active beneficiaries Farah Khan (ICICI) and
 * Gurpreet Singh (PNB, down).
 */
public class RblArea implements BackendServer.Area {

    static final DateTimeFormatter DOB = DateTimeFormatter.ofPattern("dd-MM-uuuu");

    @Override
    public void register(BackendServer server) throws Exception {
        Store store = server.store;
        store.table("rblsenders").add(sender("9812345672", "Lata", "Joshi", "FEMALE", "12-03-1979", "411004"));
        bene(store, "9812345672", "Farah Khan", "9000000021", "000401234567", "ICIC0000001").put("status", "ACTIVE");
        bene(store, "9812345672", "Gurpreet Singh", "9000000022", "0123000100045678", "PUNB0000001").put("status", "ACTIVE");
        Settings s = server.settings;
        server.on(path(s, "RBL_LOGIN"), this::login);
        server.on(path(s, "RBL_KEEP"), req -> session(req) == null ? expired() : reply("0", "Session kept alive", req));
        server.on(path(s, "RBL_QUERY_REG"), this::query);
        server.on(path(s, "RBL_SENDER_REG_URL"), this::registerSender);
        server.on(path(s, "RBL_QUERY_BEN_LIST"), this::beneficiaries);
        server.on(path(s, "RBL_BEN_REG"), this::registerBene);
        server.on(path(s, "RBL_RESEND_BEN_REG_OTP"), req -> beneOtp(req, "PENDING"));
        server.on(path(s, "RBL_VALIDATE_BEN_REG"), req -> validateOtp(req, "PENDING"));
        server.on(path(s, "RBL_DEACTIVATE_BEN"), req -> beneOtp(req, "ACTIVE"));
        server.on(path(s, "RBL_VALIDATE_DEACTIVATE_BEN"), req -> validateOtp(req, "ACTIVE"));
        server.on(path(s, "RBL_VALIDATE"), this::validateAccount);
        server.on(path(s, "RBL_TRANSFER"), this::transfer);
        server.on(path(s, "RBL_GETHISTORY"), this::history);
        server.on(path(s, "RBL_REFUND_TRANS"), this::refundOtp);
        server.on(path(s, "RBL_VALIDATEREFUND_TRANS"), this::refund);
        server.on(path(s, "RBL_VALIDATE_REFUND_TRANS"), this::refundFee);
    }

    static JSONObject sender(String mobile, String first, String last, String gender, String dob, String pin) throws Exception {
        return new JSONObject().put("Mobile", mobile).put("Name", first + " " + last).put("FirstName", first)
                .put("MiddleName", "").put("LastName", last).put("Gender", gender.equals("FEMALE") ? "FEMALE" : "MALE")
                .put("DateOfBirth", dob).put("PinCode", pin).put("Email", "").put("Address1", "").put("Address2", "")
                .put("MotherMaidenName", "").put("City", "").put("State", "").put("ProductCode", "DMT")
                .put("TransactionStatus", "SUCCESS").put("used", "0");
    }

    /** A beneficiary waiting for its registration OTP. */
    static JSONObject bene(Store store, String remit, String name, String mobile, String acno, String ifsc) throws Exception {
        List<JSONObject> all = store.table("rblbenes");
        JSONObject b = new JSONObject().put("remit", remit).put("code", String.valueOf(4400001 + all.size()))
                .put("name", name).put("mobile", mobile).put("acno", acno).put("ifsc", ifsc)
                .put("bank", DmrProvidersArea.bankOf(store, ifsc).optString("bankname")).put("status", "PENDING")
                .put("transref", DmrProvidersArea.ref(10)).put("ackno", DmrProvidersArea.ref(8)).put("otp", "");
        all.add(b);
        return b;
    }

    static String path(Settings s, String key) {
        return s.providerPath("RBL", "RBL_WS", key);
    }

    static String rbl(Req req, String key) {
        return DmrProvidersArea.field(req, key);
    }

    static JSONObject reply(String code, String message, Req req) throws Exception {
        return new JSONObject().put("ResponseCode", code).put("SessionID", rbl(req, "PARAM_RBL_SESSION_ID"))
                .put("ResponseMessage", message);
    }

    static JSONObject expired() throws Exception {
        return new JSONObject().put("ResponseCode", "2").put("SessionID", "")
                .put("ResponseMessage", "RBL session expired, enter the sender's mobile number again");
    }

    /** The retailer whose RBL session came with the request, or null. */
    static Store.User session(Req req) {
        Store.User u = req.user();
        JSONObject s = IPayArea.find(req.store.table("rblsessions"), "id", rbl(req, "PARAM_RBL_SESSION_ID"));
        return u != null && s != null && s.optString("user").equals(u.userid) ? u : null;
    }

    static JSONObject sender(Req req, String key) {
        return IPayArea.find(req.store.table("rblsenders"), "Mobile", rbl(req, key));
    }

    static BigDecimal limit(JSONObject sender) {
        return IPayArea.MONTHLY_LIMIT.subtract(new BigDecimal(sender.optString("used", "0")));
    }

    Object login(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return new JSONObject().put("ResponseCode", "1").put("SessionID", "")
                    .put("ResponseMessage", "Session expired, please login again");
        }
        List<JSONObject> sessions = req.store.table("rblsessions");
        String id = "RBL" + DmrProvidersArea.ref(10);
        sessions.add(new JSONObject().put("id", id).put("user", u.userid));
        return new JSONObject().put("ResponseCode", "0").put("SessionID", id)
                .put("ResponseMessage", "Connected to RBL, validate the sender");
    }

    Object query(Req req) throws Exception {
        if (session(req) == null) {
            return expired();
        }
        JSONObject s = sender(req, "PARAM_RBL_MOBILE");
        if (s == null) {
            return reply("1", "Sender not registered", req);
        }
        JSONObject r = reply("0", "Sender found", req);
        for (Iterator<String> k = s.keys(); k.hasNext(); ) {
            String key = k.next();
            r.put(key, s.get(key));
        }
        return r.put("AvailLimit", Store.money(limit(s))).put("QueryRefNo", DmrProvidersArea.ref(10))
                .put("TransactionRefNo", DmrProvidersArea.ref(10));
    }

    Object registerSender(Req req) throws Exception {
        if (session(req) == null) {
            return expired();
        }
        String mobile = rbl(req, "PARAM_RBL_MOBILE"), first = rbl(req, "PARAM_RBL_FIRST_NAME"), last = rbl(req, "PARAM_RBL_LAST_NAME");
        String gender = rbl(req, "PARAM_RBL_GENDER"), dob = rbl(req, "PARAM_RBL_DATE_OF_BIRTH"), pin = rbl(req, "PARAM_RBL_PIN_CODE");
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return reply("1", "Enter a valid 10-digit mobile number", req);
        }
        if (first.isEmpty() || last.isEmpty()) {
            return reply("1", "Enter the sender's first and last name", req);
        }
        try {
            if (LocalDate.parse(dob, DOB).plusYears(18).isAfter(LocalDate.now())) {
                return reply("1", "The sender must be 18 or older", req);
            }
        } catch (DateTimeParseException e) {
            return reply("1", "Enter the date of birth as DD-MM-YYYY", req);
        }
        if (!pin.matches("[1-9][0-9]{5}")) {
            return reply("1", "Enter a valid 6-digit pincode", req);
        }
        if (sender(req, "PARAM_RBL_MOBILE") != null) {
            return reply("1", "Sender already registered", req);
        }
        req.store.table("rblsenders").add(sender(mobile, first, last, gender, dob, pin));
        return reply("0", "Sender " + first + " " + last + " registered", req);
    }

    Object beneficiaries(Req req) throws Exception {
        if (session(req) == null) {
            return expired();
        }
        JSONObject s = sender(req, "PARAM_RBL_REMIT_CODE");
        JSONArray list = new JSONArray();
        for (JSONObject b : req.store.table("rblbenes")) {
            if (s != null && b.optString("remit").equals(s.optString("Mobile")) && !b.optString("status").equals("DEACTIVATED")) {
                JSONObject bank = DmrProvidersArea.bankOf(req.store, b.optString("ifsc"));
                list.put(new JSONObject().put("Name", b.optString("name")).put("BankName", b.optString("bank"))
                        .put("BankBranch", bank.optString("branch")).put("BankCity", bank.optString("city"))
                        .put("BankIfscode", b.optString("ifsc")).put("BankAccountNumber", b.optString("acno"))
                        .put("BeneficiaryType", "IMPS").put("BeneficiaryCode", b.optString("code"))
                        .put("Status", b.optString("status")).put("OrgTransRefNum", b.optString("transref"))
                        .put("OrgAckNo", b.optString("ackno")));
            }
        }
        if (s == null) {
            return reply("1", "Sender not registered", req);
        }
        return reply("0", list.length() + " beneficiaries", req)
                .put("BeneficiaryDetails", new JSONObject().put("BeneficiaryDetail", list));
    }

    static void sendOtp(Store store, JSONObject b, String what) throws Exception {
        String otp = IPayArea.otp();
        b.put("otp", otp);
        store.sms(b.optString("remit"), otp + " is the OTP to " + what + " beneficiary " + b.optString("name"));
    }

    Object registerBene(Req req) throws Exception {
        if (session(req) == null) {
            return expired();
        }
        JSONObject s = sender(req, "PARAM_RBL_REMIT_CODE");
        if (s == null) {
            return reply("1", "Sender not registered", req);
        }
        String acno = rbl(req, "PARAM_RBL_BANK_ACCOUNT_NO"), ifsc = rbl(req, "PARAM_RBL_BANK_IFSC").toUpperCase();
        String name = rbl(req, "PARAM_RBL_NAME"), mobile = rbl(req, "PARAM_RBL_MOBILE");
        JSONObject bank = DmrProvidersArea.bankOf(req.store, ifsc);
        if (bank == null || !acno.matches("[0-9]{9,18}")) {
            return reply("1", "Invalid account number or IFSC", req);
        }
        if (name.isEmpty() || !mobile.matches("[0-9]{10}")) {
            return reply("1", "Enter the beneficiary's name and 10-digit mobile number", req);
        }
        for (JSONObject b : req.store.table("rblbenes")) {
            if (b.optString("remit").equals(s.optString("Mobile")) && b.optString("acno").equals(acno)
                    && b.optString("ifsc").equals(ifsc) && !b.optString("status").equals("DEACTIVATED")) {
                return reply("1", "Beneficiary already registered", req);
            }
        }
        JSONObject b = bene(req.store, s.optString("Mobile"), name, mobile, acno, ifsc);
        sendOtp(req.store, b, "register");
        return reply("0", "OTP sent to the sender's mobile " + s.optString("Mobile"), req)
                .put("TransactionRefNo", b.optString("transref")).put("AckNo", b.optString("ackno"))
                .put("BeneficiaryCode", b.optString("code"));
    }

    /** The sender's beneficiary with the code sent, in the given status, or null. */
    static JSONObject bene(Req req, String status) {
        for (JSONObject b : req.store.table("rblbenes")) {
            if (b.optString("remit").equals(rbl(req, "PARAM_RBL_REMIT_CODE")) && b.optString("code").equals(rbl(req, "PARAM_RBL_BENE_CODE"))
                    && b.optString("status").equals(status)) {
                return b;
            }
        }
        return null;
    }

    /** A new OTP: to register a PENDING beneficiary, or to deactivate an ACTIVE one. */
    Object beneOtp(Req req, String status) throws Exception {
        if (session(req) == null) {
            return expired();
        }
        JSONObject b = bene(req, status);
        if (b == null) {
            return reply("1", "Beneficiary not found", req);
        }
        sendOtp(req.store, b, status.equals("PENDING") ? "register" : "deactivate");
        return reply("0", "OTP sent to the sender's mobile " + b.optString("remit"), req);
    }

    Object validateOtp(Req req, String status) throws Exception {
        if (session(req) == null) {
            return expired();
        }
        JSONObject b = bene(req, status);
        if (b == null) {
            return reply("1", "Beneficiary not found", req);
        }
        if (b.optString("otp").isEmpty() || !b.optString("otp").equals(rbl(req, "PARAM_RBL_OTP"))) {
            return reply("1", "Invalid OTP", req);
        }
        boolean register = status.equals("PENDING");
        b.put("status", register ? "ACTIVE" : "DEACTIVATED").put("otp", "");
        return reply("0", "Beneficiary " + b.optString("name") + (register ? " activated" : " deactivated"), req);
    }

    static JSONObject recharge(Req req, String status, String remark, BigDecimal balance, String field1) throws Exception {
        return new JSONObject().put("reqid", req.param("PARAM_REQID")).put("status", status).put("remark", remark)
                .put("balance", balance == null ? "0.00" : Store.money(balance))
                .put("mn", rbl(req, "PARAM_RBL_REMIT_CODE")).put("field1", field1).put("ec", status.equals("SUCCESS") ? "0" : "1");
    }

    /** A row of the sender's history. */
    static JSONObject row(Req req, Store.User u, String bene, String acno, String ifsc, String bank, BigDecimal amt,
                          BigDecimal charge, String mode, String status) throws Exception {
        List<JSONObject> transfers = req.store.table("rbltransfers");
        JSONObject t = new JSONObject().put("tranid", "RBL" + (610001 + transfers.size())).put("user", u.userid)
                .put("remit", rbl(req, "PARAM_RBL_REMIT_CODE")).put("BeneficiaryCode", bene).put("BankAccountNumber", acno)
                .put("BankIfscode", ifsc).put("BankName", bank).put("amount", Store.money(amt)).put("charge", Store.money(charge))
                .put("transfertype", mode).put("status", status).put("timestamp", Store.now()).put("AckNo", DmrProvidersArea.ref(8))
                .put("UTR", status.equals("SUCCESS") ? DmrProvidersArea.ref(12) : "").put("otp", "");
        transfers.add(t);
        return t;
    }

    /** The holder of an account; the fee is kept even when the bank does not hold it (claimable). */
    Object validateAccount(Req req) throws Exception {
        Store.User u = session(req);
        if (u == null) {
            return recharge(req, "FAILED", "RBL session expired, enter the sender's mobile number again", null, "");
        }
        if (sender(req, "PARAM_RBL_REMIT_CODE") == null) {
            return recharge(req, "FAILED", "Sender not registered", u.dmrbalance, "");
        }
        String acno = rbl(req, "PARAM_RBL_BANK_ACCOUNT_NO"), ifsc = rbl(req, "PARAM_RBL_BANK_IFSC").toUpperCase();
        JSONObject bank = DmrProvidersArea.bankOf(req.store, ifsc);
        if (bank == null) {
            return recharge(req, "FAILED", "Invalid IFSC", u.dmrbalance, "");
        }
        BigDecimal fee = IPayArea.VERIFY_FEE;
        if (u.dmrbalance.compareTo(fee) < 0) {
            return recharge(req, "FAILED", "Insufficient DMR wallet balance", u.dmrbalance, "");
        }
        u.dmrbalance = u.dmrbalance.subtract(fee);
        JSONObject account = DmrProvidersArea.holder(req.store, acno, ifsc);
        JSONObject t = row(req, u, "", acno, ifsc, bank.optString("bankname"), fee, BigDecimal.ZERO, "IMPS",
                account == null ? "CLAIMREFUND" : "SUCCESS");
        if (account == null) {
            return recharge(req, "FAILED", "Account " + acno + " not found at the bank: claim the fee back from the history",
                    u.dmrbalance, "");
        }
        return recharge(req, "SUCCESS", "Account holder: " + account.optString("name") + " (ref " + t.optString("UTR") + ")",
                u.dmrbalance, account.optString("name"));
    }

    Object transfer(Req req) throws Exception {
        Store.User u = session(req);
        if (u == null) {
            return recharge(req, "FAILED", "RBL session expired, enter the sender's mobile number again", null, "");
        }
        JSONObject s = sender(req, "PARAM_RBL_REMIT_CODE");
        JSONObject b = s == null ? null : bene(req, "ACTIVE");
        if (b == null) {
            return recharge(req, "FAILED", "Beneficiary not found or not active", u.dmrbalance, "");
        }
        String mode = rbl(req, "PARAM_RBL_REMITTANCETYPE");
        if (!mode.equals("IMPS") && !mode.equals("NEFT")) {
            return recharge(req, "FAILED", "Choose IMPS or NEFT", u.dmrbalance, "");
        }
        BigDecimal amt = DmrProvidersArea.amount(rbl(req, "PARAM_RBL_AMOUNTS"));
        String range = DmrProvidersArea.outOfRange(req.store, "rbldmr", amt);
        if (range != null) {
            return recharge(req, "FAILED", range, u.dmrbalance, "");
        }
        if (amt.compareTo(limit(s)) > 0) {
            return recharge(req, "FAILED", "The sender can send " + Store.money(limit(s)) + " more this month", u.dmrbalance, "");
        }
        if (DmrProvidersArea.holder(req.store, b.optString("acno"), b.optString("ifsc")) == null) {
            return recharge(req, "FAILED", "Account " + b.optString("acno") + " not found at the bank", u.dmrbalance, "");
        }
        BigDecimal charge = IPayArea.charge(amt);
        if (u.dmrbalance.compareTo(amt.add(charge)) < 0) {
            return recharge(req, "FAILED", "Insufficient DMR wallet balance", u.dmrbalance, "");
        }
        u.dmrbalance = u.dmrbalance.subtract(amt.add(charge));
        s.put("used", Store.money(new BigDecimal(s.optString("used", "0")).add(amt)));
        boolean down = DmrProvidersArea.bankOf(req.store, b.optString("ifsc")).optBoolean("down");
        JSONObject t = row(req, u, b.optString("code"), b.optString("acno"), b.optString("ifsc"), b.optString("bank"), amt, charge,
                mode, down ? "CLAIMREFUND" : "SUCCESS");
        String remark = down ? b.optString("bank") + " is not responding: the transfer failed, claim the refund from the history"
                : "Rs " + Store.money(amt) + " sent to " + b.optString("name") + " (" + b.optString("acno") + ") by " + mode
                + ", UTR " + t.optString("UTR");
        JSONObject txn = DmrProvidersArea.txn(req.store, u, "RBL", s.optString("Mobile"), mode, b, amt, charge,
                down ? "FAILED" : "SUCCESS", remark);
        txn.put("optranid", t.optString("UTR")).put("reqid", req.param("PARAM_REQID"));
        t.put("txn", txn.optString("tranid"));
        return recharge(req, down ? "FAILED" : "SUCCESS", remark, u.dmrbalance, t.optString("UTR"));
    }

    /** The sender's history with this retailer, newest first; none is "[]". */
    Object history(Req req) throws Exception {
        Store.User u = session(req);
        if (u == null) {
            return expired();
        }
        JSONArray list = new JSONArray();
        List<JSONObject> transfers = req.store.table("rbltransfers");
        for (int i = transfers.size() - 1; i >= 0; i--) {
            JSONObject t = transfers.get(i);
            if (t.optString("user").equals(u.userid) && t.optString("remit").equals(rbl(req, "PARAM_RBL_REMIT_CODE"))) {
                JSONObject shown = new JSONObject();
                for (String k : new String[]{"BankAccountNumber", "BankIfscode", "BankName", "UTR", "status", "amount",
                        "timestamp", "tranid", "AckNo", "transfertype", "BeneficiaryCode"}) {
                    shown.put(k, t.optString(k));
                }
                list.put(shown);
            }
        }
        return list;
    }

    /** The retailer's CLAIMREFUND row named by the original reference, or null. */
    static JSONObject claim(Req req, Store.User u) {
        JSONObject t = IPayArea.find(req.store.table("rbltransfers"), "tranid", rbl(req, "PARAM_RBL_ORIGINAL_TRANS_REFNO"));
        return t != null && t.optString("user").equals(u.userid) && t.optString("remit").equals(rbl(req, "PARAM_RBL_REMIT_CODE"))
                && t.optString("status").equals("CLAIMREFUND") ? t : null;
    }

    Object refundOtp(Req req) throws Exception {
        Store.User u = session(req);
        if (u == null) {
            return expired();
        }
        JSONObject t = claim(req, u);
        if (t == null || t.optString("BeneficiaryCode").isEmpty()) {
            return reply("1", "This transaction can't be refunded", req);
        }
        String otp = IPayArea.otp();
        t.put("otp", otp);
        req.store.sms(t.optString("remit"), otp + " is the OTP to refund Rs " + t.optString("amount")
                + " of transfer " + t.optString("tranid"));
        return reply("0", "Refund OTP sent to the sender's mobile " + t.optString("remit"), req);
    }

    Object refund(Req req) throws Exception {
        Store.User u = session(req);
        if (u == null) {
            return expired();
        }
        JSONObject t = claim(req, u);
        if (t == null || t.optString("BeneficiaryCode").isEmpty()) {
            return reply("1", "This transaction can't be refunded", req);
        }
        if (t.optString("otp").isEmpty() || !t.optString("otp").equals(rbl(req, "PARAM_RBL_OTP"))) {
            return reply("1", "Invalid OTP", req);
        }
        BigDecimal amt = new BigDecimal(t.optString("amount")), back = amt.add(new BigDecimal(t.optString("charge")));
        t.put("status", "REFUNDED").put("otp", "");
        JSONObject s = IPayArea.find(req.store.table("rblsenders"), "Mobile", t.optString("remit"));
        s.put("used", Store.money(new BigDecimal(s.optString("used")).subtract(amt)));
        DmrProvidersArea.refund(req.store, u, t.optString("txn"), back);
        return reply("0", "Rs " + Store.money(back) + " of transfer " + t.optString("tranid") + " refunded to your DMR wallet", req);
    }

    /** Gives back the fee of an account check the bank could not answer. */
    Object refundFee(Req req) throws Exception {
        Store.User u = session(req);
        if (u == null) {
            return expired();
        }
        JSONObject t = claim(req, u);
        if (t == null || !t.optString("BeneficiaryCode").isEmpty()) {
            return reply("1", "This transaction can't be refunded", req);
        }
        t.put("status", "REFUNDED");
        u.dmrbalance = u.dmrbalance.add(new BigDecimal(t.optString("amount")));
        return reply("0", "Fee of Rs " + t.optString("amount") + " refunded to your DMR wallet", req);
    }
}
