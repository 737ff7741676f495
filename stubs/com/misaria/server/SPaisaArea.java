package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's backend: money transfer through SPaisa (the SPAISA_* paths of
 * the settings file). Replies carry statuscode ("0" done) and status, as the SPaisa request
 * classes read them.
 *
 * A customer (mobile) registers with a name; the registration, each new beneficiary and each
 * deletion wait for a one-time code (OTC) sent to the customer, confirmed under its reference
 * code. A transfer to a bank that is down fails after the money was taken; the history offers to
 * send it again (reinitialize) to another beneficiary, without a new charge. Tables:
 * "spcustomers" (mobile, firstname, lastname, verified, used), "spbenes" (customer, benecode, name,
 * acno, ifsc, bank, active), "spotc" (ref, customer, otc, action CUSTOMER / ADD / DELETE,
 * benecode) and "sptransfers" (the transdetails keys, and user, customer, benecode, charge,
 * tranid). Shared rules: DmrProvidersArea.
 *
 * Demo data: customer 9812345671 (Vikram Rao, verified) with beneficiaries Gurpreet Singh (PNB,
 * down) and Anita Desai (HDFC).
 */
public class SPaisaArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) throws Exception {
        Store store = server.store;
        store.table("spcustomers").add(new JSONObject().put("mobile", "9812345671").put("firstname", "Vikram")
                .put("lastname", "Rao").put("verified", true).put("used", "0"));
        bene(store, "9812345671", "Gurpreet Singh", "0123000100045678", "PUNB0000001", true);
        bene(store, "9812345671", "Anita Desai", "50100012345678", "HDFC0000001", true);
        Settings s = server.settings;
        server.on(path(s, "SPAISA_VALIDATE"), this::validateCustomer);
        server.on(path(s, "SPAISA_REGISTER"), this::register);
        server.on(path(s, "SPAISA_ADDBENEFICIARYOTC"), this::confirm);
        server.on(path(s, "SPAISA_ADDBENEFICIARYOTCRESEND"), this::resend);
        server.on(path(s, "SPAISA_GETBENEFICIARIES"), this::beneficiaries);
        server.on(path(s, "SPAISA_ADDBENEFICIARY"), this::addBeneficiary);
        server.on(path(s, "SPAISA_VALIDATE_BENE"), this::validateBeneficiary);
        server.on(path(s, "SPAISA_DELETEBENEFICIARY"), this::deleteBeneficiary);
        server.on(path(s, "SPAISA_REMIT"), this::remit);
        server.on(path(s, "SPAISA_GET_TRANS"), this::transactions);
        server.on(path(s, "SPAISA_REINITIALIZE"), this::reinitialize);
    }

    static String bene(Store store, String customer, String name, String acno, String ifsc, boolean active) throws Exception {
        List<JSONObject> all = store.table("spbenes");
        String code = "B" + (7001 + all.size());
        all.add(new JSONObject().put("customer", customer).put("benecode", code).put("name", name).put("acno", acno)
                .put("ifsc", ifsc).put("bank", DmrProvidersArea.bankOf(store, ifsc).optString("bankname")).put("active", active));
        return code;
    }

    static String path(Settings s, String key) {
        return s.providerPath("SPAISA", "SPAISA_WS", key);
    }

    static JSONObject reply(String code, String status) throws Exception {
        return new JSONObject().put("statuscode", code).put("status", status);
    }

    static JSONObject expired() throws Exception {
        return reply("ERR", "Session expired, please login again");
    }

    static String number(Req req) {
        return DmrProvidersArea.field(req, "PARAM_NUMBER");
    }

    JSONObject customerOf(Req req) {
        return IPayArea.find(req.store.table("spcustomers"), "mobile", number(req));
    }

    static BigDecimal remaining(JSONObject c) {
        return IPayArea.MONTHLY_LIMIT.subtract(new BigDecimal(c.optString("used", "0")));
    }

    /** The customer's active beneficiary with the code sent, or null. */
    JSONObject beneOf(Req req, JSONObject c) {
        for (JSONObject b : benes(req, c)) {
            if (b.optString("benecode").equals(DmrProvidersArea.field(req, "PARAM_BENECODE"))) {
                return b;
            }
        }
        return null;
    }

    List<JSONObject> benes(Req req, JSONObject c) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : req.store.table("spbenes")) {
            if (b.optString("customer").equals(c.optString("mobile")) && b.optBoolean("active")) {
                list.add(b);
            }
        }
        return list;
    }

    /** Sends a new OTC for an action and returns its reference code. */
    static String otc(Store store, String mobile, String action, String benecode) throws Exception {
        List<JSONObject> otcs = store.table("spotc");
        String ref = "OTC" + (50001 + otcs.size());
        String code = IPayArea.otp();
        otcs.add(new JSONObject().put("ref", ref).put("customer", mobile).put("otc", code).put("action", action)
                .put("benecode", benecode));
        store.sms(mobile, code + " is your one-time code (" + ref + ")");
        return ref;
    }

    /** "0" a verified customer (with the limit left), "23" one to register. */
    Object validateCustomer(Req req) throws Exception {
        if (req.user() == null) {
            return expired().put("balance", "0").put("remitlimitavailable", "0");
        }
        JSONObject c = customerOf(req);
        if (c == null || !c.optBoolean("verified")) {
            return reply("23", "Customer not registered").put("balance", "0").put("remitlimitavailable", "0");
        }
        return reply("0", "Customer " + c.optString("firstname") + " " + c.optString("lastname"))
                .put("balance", "0").put("remitlimitavailable", remaining(c).toBigInteger().toString());
    }

    Object register(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        String mobile = number(req);
        String first = DmrProvidersArea.field(req, "PARAM_FIRSTNAME"), last = DmrProvidersArea.field(req, "PARAM_LASTNAME");
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return reply("1", "Enter a valid 10-digit mobile number");
        }
        if (first.isEmpty() || last.isEmpty()) {
            return reply("1", "Enter the customer's first and last name");
        }
        JSONObject c = customerOf(req);
        if (c != null && c.optBoolean("verified")) {
            return reply("1", "Customer is already registered");
        }
        if (c == null) {
            c = new JSONObject().put("mobile", mobile).put("used", "0");
            req.store.table("spcustomers").add(c);
        }
        c.put("firstname", first).put("lastname", last).put("verified", false);
        return reply("23", "OTC sent to the customer").put("OTCReferenceCode", otc(req.store, mobile, "CUSTOMER", ""));
    }

    /** Confirms the action waiting under the reference code with its OTC. */
    Object confirm(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject o = IPayArea.find(req.store.table("spotc"), "ref", DmrProvidersArea.field(req, "PARAM_OTCREFCODE"));
        if (o == null || !o.optString("customer").equals(number(req)) || o.optBoolean("done")) {
            return reply("1", "Unknown reference code");
        }
        if (!o.optString("otc").equals(DmrProvidersArea.field(req, "PARAM_OTC"))) {
            return reply("FAILED", "Wrong OTC");
        }
        o.put("done", true);
        JSONObject c = customerOf(req);
        JSONObject b = IPayArea.find(req.store.table("spbenes"), "benecode", o.optString("benecode"));
        switch (o.optString("action")) {
            case "CUSTOMER":
                c.put("verified", true);
                return reply("0", "Customer " + c.optString("firstname") + " registered");
            case "ADD":
                b.put("active", true);
                return reply("0", "Beneficiary " + b.optString("name") + " added");
            default:
                req.store.table("spbenes").remove(b);
                return reply("0", "Beneficiary " + b.optString("name") + " deleted");
        }
    }

    Object resend(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject o = IPayArea.find(req.store.table("spotc"), "ref", DmrProvidersArea.field(req, "PARAM_OTCREFCODE"));
        if (o == null || !o.optString("customer").equals(number(req)) || o.optBoolean("done")) {
            return reply("1", "Unknown reference code");
        }
        String code = IPayArea.otp();
        o.put("otc", code);
        req.store.sms(o.optString("customer"), code + " is your one-time code (" + o.optString("ref") + ")");
        return reply("0", "OTC sent again to " + o.optString("customer"));
    }

    Object beneficiaries(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject c = customerOf(req);
        if (c == null || !c.optBoolean("verified")) {
            return reply("1", "Customer not registered");
        }
        JSONArray list = new JSONArray();
        for (JSONObject b : benes(req, c)) {
            list.put(new JSONObject().put("acnickname", b.optString("name")).put("benecode", b.optString("benecode"))
                    .put("acnumber", b.optString("acno")).put("actype", "SAVINGS").put("acifsc", b.optString("ifsc"))
                    .put("bankname", b.optString("bank")));
        }
        return reply("0", list.length() + " beneficiaries").put("beneficiaries", list);
    }

    Object addBeneficiary(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        JSONObject c = customerOf(req);
        if (c == null || !c.optBoolean("verified")) {
            return reply("1", "Customer not registered");
        }
        String acno = DmrProvidersArea.field(req, "PARAM_BENACCOUNTNUMBER"), name = DmrProvidersArea.field(req, "PARAM_BENNAME");
        String ifsc = DmrProvidersArea.field(req, "PARAM_BENIFSC").toUpperCase();
        JSONObject bank = DmrProvidersArea.bankOf(req.store, ifsc);
        if (bank == null || !acno.matches("[0-9]{9,18}")) {
            return reply("1", "Invalid account number or IFSC");
        }
        if (name.isEmpty()) {
            return reply("1", "Enter the account holder's name");
        }
        for (JSONObject b : benes(req, c)) {
            if (b.optString("acno").equals(acno) && b.optString("ifsc").equals(ifsc)) {
                return reply("1", "Beneficiary already added");
            }
        }
        String code = bene(req.store, c.optString("mobile"), name, acno, ifsc, false);
        return reply("0", "OTC sent to the customer").put("OTCReferenceCode", otc(req.store, c.optString("mobile"), "ADD", code));
    }

    /** Asks the bank for the account's holder; costs the account check fee. */
    Object validateBeneficiary(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return remit("FAILED", "Session expired, please login again");
        }
        JSONObject c = customerOf(req);
        JSONObject b = c == null ? null : beneOf(req, c);
        if (b == null) {
            return remit("FAILED", "Beneficiary not found");
        }
        JSONObject account = DmrProvidersArea.holder(req.store, b.optString("acno"), b.optString("ifsc"));
        if (account == null) {
            return remit("FAILED", "Account " + b.optString("acno") + " not found at the bank");
        }
        if (u.dmrbalance.compareTo(IPayArea.VERIFY_FEE) < 0) {
            return remit("FAILED", "Insufficient DMR wallet balance");
        }
        u.dmrbalance = u.dmrbalance.subtract(IPayArea.VERIFY_FEE);
        JSONObject bank = DmrProvidersArea.bankOf(req.store, b.optString("ifsc"));
        JSONObject json = new JSONObject()
                .put("MoneyRemittance", new JSONObject().put("Message", "Account verified, Rs "
                        + Store.money(IPayArea.VERIFY_FEE) + " charged"))
                .put("Beneficiary", new JSONObject().put("BeneficiaryName", account.optString("name"))
                        .put("AccountNo", b.optString("acno")).put("IFSC", b.optString("ifsc")))
                .put("BankDetail", new JSONObject().put("BankName", bank.optString("bankname"))
                        .put("BranchName", bank.optString("branch")).put("Address", bank.optString("address"))
                        .put("State", bank.optString("state")).put("City", bank.optString("city")));
        return remit("SUCCESS", "Account verified").put("json", json);
    }

    Object deleteBeneficiary(Req req) throws Exception {
        if (req.user() == null) {
            return expired().put("OTCReferenceCode", "");
        }
        JSONObject c = customerOf(req);
        JSONObject b = c == null ? null : beneOf(req, c);
        if (b == null) {
            return reply("1", "Beneficiary not found").put("OTCReferenceCode", "");
        }
        return reply("0", "OTC sent to the customer")
                .put("OTCReferenceCode", otc(req.store, c.optString("mobile"), "DELETE", b.optString("benecode")));
    }

    static JSONObject remit(String status, String remark) throws Exception {
        return new JSONObject().put("status", status).put("remark", remark);
    }

    Object remit(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return remit("FAILED", "Session expired, please login again");
        }
        JSONObject c = customerOf(req);
        JSONObject b = c == null ? null : beneOf(req, c);
        if (b == null) {
            return remit("FAILED", "Beneficiary not found");
        }
        String mode = DmrProvidersArea.field(req, "PARAM_IMPSTYPE");
        if (!mode.equals("IMPS") && !mode.equals("NEFT")) {
            return remit("FAILED", "Choose IMPS or NEFT");
        }
        BigDecimal amt = DmrProvidersArea.amount(DmrProvidersArea.field(req, "PARAM_AMOUNTS"));
        String range = DmrProvidersArea.outOfRange(req.store, "spaisadmr", amt);
        if (range != null) {
            return remit("FAILED", range);
        }
        if (amt.compareTo(remaining(c)) > 0) {
            return remit("FAILED", "The customer can send " + Store.money(remaining(c)) + " more this month");
        }
        if (DmrProvidersArea.holder(req.store, b.optString("acno"), b.optString("ifsc")) == null) {
            return remit("FAILED", "Account " + b.optString("acno") + " not found at the bank");
        }
        BigDecimal charge = IPayArea.charge(amt);
        if (u.dmrbalance.compareTo(amt.add(charge)) < 0) {
            return remit("FAILED", "Insufficient DMR wallet balance");
        }
        u.dmrbalance = u.dmrbalance.subtract(amt.add(charge));
        c.put("used", Store.money(new BigDecimal(c.optString("used", "0")).add(amt)));
        JSONObject row = deliver(req.store, u, c, b, amt, mode, "");
        row.put("charge", Store.money(charge));
        JSONObject t = DmrProvidersArea.txn(req.store, u, "SPaisa", c.optString("mobile"), mode, b, amt, charge,
                row.optString("Status"), row.optString("Remark"));
        t.put("optranid", row.optString("TopupTransId"));
        row.put("tranid", t.optString("tranid"));
        return remit(row.optString("Status"), row.optString("Remark"));
    }

    /** A transfer row: SUCCESS with a bank reference, or FAILED when the bank is down. */
    static JSONObject deliver(Store store, Store.User u, JSONObject c, JSONObject b, BigDecimal amt, String mode,
                              String original) throws Exception {
        List<JSONObject> transfers = store.table("sptransfers");
        boolean down = DmrProvidersArea.bankOf(store, b.optString("ifsc")).optBoolean("down");
        String topup = down ? "" : DmrProvidersArea.ref(12);
        String remark = down ? b.optString("bank") + " is not responding: the transfer failed, send it again from the history"
                : "Rs " + Store.money(amt) + " sent to " + b.optString("name") + " (" + b.optString("acno") + ") by " + mode
                + ", ref " + topup;
        JSONObject row = new JSONObject().put("AgentTransId", "SP" + (810001 + transfers.size()))
                .put("MrTransId", "MR" + DmrProvidersArea.ref(8)).put("TopupTransId", topup).put("TransDateTime", Store.now())
                .put("Amount", Store.money(amt)).put("Status", down ? "FAILED" : "SUCCESS").put("Reinitiate", down ? "Yes" : "No")
                .put("BenefAccNo", b.optString("acno")).put("OriginalTransId", original).put("Remark", remark)
                .put("user", u.userid).put("customer", c.optString("mobile")).put("benecode", b.optString("benecode"))
                .put("mode", mode).put("charge", "0.00");
        transfers.add(row);
        return row;
    }

    /** The customer's transfers made by this retailer, newest first. */
    Object transactions(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired().put("transdetails", new JSONArray());
        }
        JSONArray list = new JSONArray();
        List<JSONObject> transfers = req.store.table("sptransfers");
        for (int i = transfers.size() - 1; i >= 0; i--) {
            JSONObject t = transfers.get(i);
            if (t.optString("user").equals(u.userid) && t.optString("customer").equals(number(req))) {
                JSONObject shown = new JSONObject();
                for (String k : new String[]{"AgentTransId", "MrTransId", "TopupTransId", "TransDateTime", "Amount", "Status",
                        "Reinitiate", "BenefAccNo", "OriginalTransId", "Remark"}) {
                    shown.put(k, t.optString(k));
                }
                list.put(shown);
            }
        }
        return reply("0", list.length() + " transactions").put("transdetails", list);
    }

    /** Sends a failed transfer again to a beneficiary of the customer; the money was taken before. */
    Object reinitialize(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        JSONObject c = customerOf(req);
        JSONObject o = IPayArea.find(req.store.table("sptransfers"), "AgentTransId", DmrProvidersArea.field(req, "PARAM_TRANSREFID"));
        if (c == null || o == null || !o.optString("user").equals(u.userid) || !o.optString("customer").equals(c.optString("mobile"))
                || !o.optString("Status").equals("FAILED")) {
            return reply("1", "This transaction can't be sent again");
        }
        JSONObject b = beneOf(req, c);
        if (b == null) {
            return reply("1", "Beneficiary not found");
        }
        if (DmrProvidersArea.bankOf(req.store, b.optString("ifsc")).optBoolean("down")) {
            return reply("1", b.optString("bank") + " is not responding, choose another beneficiary");
        }
        if (DmrProvidersArea.holder(req.store, b.optString("acno"), b.optString("ifsc")) == null) {
            return reply("1", "Account " + b.optString("acno") + " not found at the bank");
        }
        o.put("Status", "REINITIATED").put("Reinitiate", "No");
        JSONObject row = deliver(req.store, u, c, b, new BigDecimal(o.optString("Amount")), o.optString("mode"),
                o.optString("AgentTransId"));
        JSONObject t = IPayArea.find(req.store.table("txn"), "tranid", o.optString("tranid"));
        if (t != null) {
            t.put("status", "SUCCESS").put("optranid", row.optString("TopupTransId")).put("acno", b.optString("acno"))
                    .put("ifsc", b.optString("ifsc")).put("bank", b.optString("bank")).put("bene_name", b.optString("name"))
                    .put("remark", row.optString("Remark")).put("summary", row.optString("Remark"));
        }
        row.put("tranid", o.optString("tranid"));
        return reply("0", row.optString("Remark")).put("opr_id", row.optString("TopupTransId"));
    }
}
