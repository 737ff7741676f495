/*
 * Loads operators, number series, plans, subscribers, packages and bills into the store, then
 * answers the recharge, bill-fetch, queue, package and plan routes from those tables. recharge
 * runs its checks in order: login, repeated reqid, operator, number, mandatory fields, amount
 * range, due bill, DTH package and balance. It changes nothing until every check passes. It then
 * takes the amount from u.balance and appends a "txn" row. For an operator that is down it also
 * queues the recharge. It lowers the due bill and raises a matching DTH subscriber's Balance. The
 * plan routes find their user through the apitoken query value. dthInfo turns Balance into days,
 * for example 350.00 at 299.00 a month gives 35.
 */
package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.List;

/**
 * Part of the stand-in for the app's backend: recharges and bill payments, the operator of a
 * number, mobile and DTH plans (the MPLAN_URL paths of the settings file), DTH subscribers and
 * new-connection packages, bill fetch (BILL), and queued recharges.
 *
 * A recharge or payment takes the amount off the main wallet and writes a row of the "txn"
 * table with the keys the history reads (tranid, reqid, user, providercode, providername, opname,
 * providertype, mn, field1..field10, custmn, amt, deduction, balance, status, summary, remark,
 * optranid, ec, timestamp, isrefundrequest, isrefundprocessed). An operator marked "isdown" takes
 * the money but queues the recharge (PENDING, listed by USER_GETQRECHARGES).
 *
 * Demo data: mobile series 9876 Airtel, 7021 Jio, 9820 Vi, 9448 BSNL, 9869 MTNL (down); DTH
 * subscribers 1012345678 (Tata Play) and 01234567890 (Dish TV); bills of Adani Electricity
 * 100200300, MSEDCL 170012345678 with billing unit 4637, Mahanagar Gas 2100456789.
 */
public class RechargeArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) throws Exception {
        Store store = server.store;
        operators(store);
        String[][] series = {{"9876", "1", "MH"}, {"9900", "1", "KA"}, {"7021", "2", "MU"}, {"6290", "2", "WB"},
                {"9820", "3", "MU"}, {"9811", "3", "DL"}, {"9448", "4", "KA"}, {"9445", "4", "TN"}, {"9869", "5", "MU"}};
        for (String[] s : series) {
            store.table("series").add(new JSONObject().put("prefix", s[0]).put("op", s[1]).put("circle", s[2]));
        }
        plans(store);
        subscriber(store, "11", "1012345678", "Anil Verma", "350.00", "299.00", "Hindi Basic HD");
        subscriber(store, "12", "01234567890", "Meena Joshi", "0.00", "249.00", "Super Family");
        String[][] packages = {{"51", "TP-HD-01", "Tata Play HD Box + Hindi Basic, 1 month"},
                {"51", "TP-SD-02", "Tata Play SD Box + Family Pack, 1 month"},
                {"52", "DT-HD-01", "Dish TV HD Box + Super Family, 1 month"}};
        for (String[] p : packages) {
            store.table("dthpackages").add(new JSONObject().put("op", p[0]).put("id", p[1]).put("name", p[2]));
        }
        bill(store, "31", "100200300", "", "Rahul Patil", "1240.00", true);
        bill(store, "33", "170012345678", "4637", "Sunita Deshmukh", "860.50", false);
        bill(store, "41", "2100456789", "", "Kiran Shah", "615.00", true);

        Settings s = server.settings;
        server.on(s.hit("USER_GET_OP"), this::operatorByNumber);
        server.on(s.hit("USER_CALL"), this::recharge);
        server.on(s.hit("USER_GETQRECHARGES"), this::queued);
        server.on(s.hit("USER_DTH_PACKAGE"), this::packages);
        server.on(s.api(s.json.optString("BILL")), this::viewBill);
        JSONObject mplan = s.json.getJSONObject("MPLAN_URL");
        server.on(mplanPath(mplan, "URL_SIMPLE"), this::simplePlans);
        server.on(mplanPath(mplan, "URL_ROFFER"), this::rOffers);
        server.on(mplanPath(mplan, "URL_DTH"), this::dthPlans);
        server.on(mplanPath(mplan, "URL_DTHINFO"), this::dthInfo);
    }

    /** One operator of each category the home tiles, icon screens and SendMoney tiles open. */
    static void operators(Store store) throws Exception {
        OperatorArea.add(store, "5", "MTNL", "Prepaid", "Mobile Number", 10, 10, 10, 5000).put("isdown", true);
        OperatorArea.add(store, "51", "Tata Play New Connection", "DTH CONNECTION", "Mobile Number", 10, 10, 1000, 5000);
        OperatorArea.add(store, "52", "Dish TV New Connection", "DTH CONNECTION", "Mobile Number", 10, 10, 1000, 5000);
        OperatorArea.add(store, "61", "ICICI FASTag", "FASTag", "Vehicle Number", 6, 12, 100, 10000).put("mndatatype", "ALPHANUMERIC");
        OperatorArea.add(store, "62", "JioFi", "Data Card", "Data Card Number", 10, 10, 10, 5000);
        OperatorArea.add(store, "614", "Amazon Pay", "Wallets", "Mobile Number", 10, 10, 10, 10000);
        OperatorArea.add(store, "578", "PayTM", "Wallets", "Mobile Number", 10, 10, 10, 10000);
        JSONObject msedcl = OperatorArea.add(store, "33", "MSEDCL", "Electricity", "Consumer Number", 12, 12, 100, 100000);
        msedcl.put("enablefetchbill", true).put("showfield1", "true").put("field1label", "Billing Unit")
                .put("field1ismandatory", true)
                .put("note", "The billing unit is the 4-digit code printed beside the consumer number.");
        OperatorArea.add(store, "71", "Delhi Jal Board", "Water Bill", "K Number", 10, 10, 100, 50000);
        OperatorArea.add(store, "42", "Indane Gas", "LPG Gas", "LPG ID", 17, 17, 100, 5000);
        OperatorArea.add(store, "81", "BSNL Landline", "Landline", "Telephone Number", 11, 11, 100, 25000)
                .put("showfield1", "true").put("field1label", "Account Number").put("field1ismandatory", true);
        OperatorArea.add(store, "82", "ACT Fibernet", "Broadband", "Account Number", 6, 12, 100, 25000);
        OperatorArea.add(store, "91", "LIC", "Insurance Payment API", "Policy Number", 9, 9, 100, 500000)
                .put("showfield1", "true").put("field1label", "Email ID").put("field1datatype", "ALPHANUMERIC");
        OperatorArea.add(store, "92", "HDFC Life", "Life Insurance", "Policy Number", 8, 10, 100, 500000);
        OperatorArea.add(store, "93", "Star Health", "Health Insurance", "Policy Number", 10, 20, 100, 500000)
                .put("mndatatype", "ALPHANUMERIC");
        OperatorArea.add(store, "94", "Pune Municipal Corporation", "Municipal Services", "Connection Number", 6, 12, 100, 100000);
        OperatorArea.add(store, "95", "Pune Property Tax", "Municipal Taxes", "Property ID", 6, 15, 100, 500000)
                .put("mndatatype", "ALPHANUMERIC");
        OperatorArea.add(store, "96", "Bajaj Finance", "Loan Repayment", "Loan Account Number", 8, 16, 100, 500000)
                .put("mndatatype", "ALPHANUMERIC");
        JSONObject school = OperatorArea.add(store, "97", "Delhi Public School", "Education Fees", "Enrollment Number", 4, 12, 500, 200000);
        school.put("mndatatype", "ALPHANUMERIC").put("showfield1", "true").put("field1label", "Class").put("field1type", "dropdown")
                .put("field1ismandatory", true).put("field1content", new JSONArray()
                        .put(new JSONObject().put("name", "Primary (1-5)").put("value", "PRIMARY"))
                        .put(new JSONObject().put("name", "Secondary (6-10)").put("value", "SECONDARY")).toString());
        OperatorArea.add(store, "98", "Times Prime", "Subscription Fees", "Mobile Number", 10, 10, 999, 999)
                .put("isfixedprice", "true").put("price", "999");
        OperatorArea.add(store, "99", "HDFC Credit Card", "Credit Card Bill", "Card Number", 16, 16, 100, 500000)
                .put("showfield1", "true").put("field1label", "Card Holder Name").put("field1datatype", "ALPHANUMERIC")
                .put("field1ismandatory", true);
        OperatorArea.add(store, "100", "Hathway Cable", "Cable TV", "Customer ID", 6, 12, 100, 5000);
        OperatorArea.add(store, "MATMD", "Micro ATM Device", "MATM", "Mobile Number", 10, 10, 2499, 2499)
                .put("isfixedprice", "true").put("price", "2499");
    }

    static void plans(Store store) throws Exception {
        Object[][] plans = {
                {"Airtel", "*", "FULLTT", "10", "Talktime 7.47", "NA"}, {"Airtel", "*", "TOPUP", "100", "Talktime 81.75", "NA"},
                {"Airtel", "*", "3G/4G", "19", "1GB data", "1 day"}, {"Airtel", "*", "COMBO", "299", "1.5GB/day, unlimited calls, 100 SMS/day", "28 days"},
                {"Jio", "*", "3G/4G", "15", "1GB data", "existing plan"}, {"Jio", "*", "COMBO", "239", "1.5GB/day, unlimited calls", "28 days"},
                {"Jio", "*", "COMBO", "666", "1.5GB/day, unlimited calls", "84 days"},
                {"Vi", "*", "FULLTT", "20", "Talktime 14.95", "NA"}, {"Vi", "*", "COMBO", "299", "1.5GB/day, unlimited calls", "28 days"},
                {"BSNL", "KA", "COMBO", "187", "2GB/day, unlimited calls", "28 days"}, {"BSNL", "TN", "COMBO", "187", "2GB/day, unlimited calls", "28 days"},
                {"BSNL", "*", "SMS", "13", "100 SMS", "7 days"}};
        for (Object[] p : plans) {
            store.table("plans").add(new JSONObject().put("operator", p[0]).put("circle", p[1]).put("category", p[2])
                    .put("rs", p[3]).put("desc", p[4]).put("validity", p[5]));
        }
        String[][] roffers = {{"Airtel", "179", "2GB total, unlimited calls, 28 days: special offer for your number"},
                {"Airtel", "49", "6GB data for 1 day"}, {"Jio", "149", "1GB/day, unlimited calls, 20 days"},
                {"Vi", "99", "Talktime 99, 28 days"}};
        for (String[] r : roffers) {
            store.table("roffers").add(new JSONObject().put("operator", r[0]).put("rs", r[1]).put("desc", r[2]));
        }
        Object[][] dth = {{"TataPlay", "Plan", "Hindi Basic HD", "Hindi channels in HD", 299, 870, 1700, 3300},
                {"TataPlay", "Add-On Pack", "Sports Mega", "Sports channels", 99, 290, 570, 1100},
                {"DishTv", "Plan", "Super Family", "Family channels", 249, 730, 1450, 2800},
                {"AirtelDth", "Plan", "Value Lite", "Basic channels", 199, 590, 1150, 2250}};
        for (Object[] d : dth) {
            store.table("dthplans").add(new JSONObject().put("operator", d[0]).put("group", d[1]).put("plan_name", d[2])
                    .put("desc", d[3]).put("rs", new JSONObject().put("1 MONTHS", d[4].toString()).put("3 MONTHS", d[5].toString())
                            .put("6 MONTHS", d[6].toString()).put("1 YEAR", d[7].toString())).put("last_update", "2024-06-01"));
        }
    }

    static void subscriber(Store store, String op, String id, String name, String balance, String monthly, String plan) throws Exception {
        store.table("subscribers").add(new JSONObject().put("op", op).put("id", id).put("customerName", name)
                .put("Balance", balance).put("MonthlyRecharge", monthly).put("planname", plan));
    }

    /** An unpaid bill; billAmount is what is still due. */
    static void bill(Store store, String op, String mn, String field1, String name, String amount, boolean partPay) throws Exception {
        LocalDate today = LocalDate.now();
        store.table("bills").add(new JSONObject().put("op", op).put("mn", mn).put("field1", field1)
                .put("customername", name).put("billnumber", "B" + mn.substring(mn.length() - 6) + today.getMonthValue())
                .put("billdate", today.withDayOfMonth(1).toString()).put("billperiod", today.minusMonths(1).getMonth() + " " + today.getYear())
                .put("dueDate", today.plusDays(15).toString()).put("billAmount", amount).put("acceptPartPay", String.valueOf(partPay))
                .put("AddInfo", new JSONArray().put(new JSONObject().put("name", "Units").put("value", "142"))));
    }

    static String mplanPath(JSONObject mplan, String key) {
        String template = mplan.optString(key);
        return template.contains("?") ? template.substring(0, template.indexOf('?')) : template;
    }

    static JSONObject op(Store store, String code) {
        for (JSONObject o : store.table("operators")) {
            if (o.optString("providercode").equals(code)) {
                return o;
            }
        }
        return null;
    }

    /** The entry of a settings list (MPLAN_OP, MPLAN_DTH_OP, MPLAN_CIRCLE) whose key holds value. */
    static JSONObject entry(Req req, String list, String key, String value) {
        JSONArray array = req.server.settings.json.optJSONArray(list);
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i).optString(key).equals(value)) {
                return array.optJSONObject(i);
            }
        }
        return null;
    }

    /** The operator code of a number: a known DTH subscriber, else the mobile series; null when unknown. */
    static String[] detect(Store store, String mn) {
        for (JSONObject s : store.table("subscribers")) {
            if (s.optString("id").equals(mn)) {
                return new String[]{s.optString("op"), ""};
            }
        }
        for (JSONObject s : store.table("series")) {
            if (mn.length() == 10 && mn.startsWith(s.optString("prefix"))) {
                return new String[]{s.optString("op"), s.optString("circle")};
            }
        }
        return null;
    }

    /** The user of the MPLAN token in the URL. */
    static Store.User mplanUser(Req req) {
        return req.store.tokens.get(req.query.getOrDefault("apitoken", ""));
    }

    Object operatorByNumber(Req req) throws Exception {
        String mn = req.field("mn");
        String[] found = req.user() == null ? null : detect(req.store, mn);
        JSONObject op = found == null ? null : op(req.store, found[0]);
        if (op == null) {
            return new JSONObject().put("code", "FAILED").put("provider", "").put("state", "").put("opid", "");
        }
        JSONObject circle = entry(req, "MPLAN_CIRCLE", "code", found[1]);
        return new JSONObject().put("code", "SUCCESS").put("provider", op.optString("providername"))
                .put("state", circle == null ? "" : circle.optString("title")).put("opid", op.optString("providercode"));
    }

    static JSONObject reply(String reqid, String status, String remark, BigDecimal balance, String mn, String field1, String ec) throws Exception {
        return new JSONObject().put("reqid", reqid).put("status", status).put("remark", remark)
                .put("balance", balance == null ? "0.00" : Store.money(balance)).put("mn", mn).put("field1", field1).put("ec", ec);
    }

    /**
     * A recharge or bill payment. Refused (FAILED, nothing taken) for an unknown or disabled
     * operator, a number, field or amount outside the operator's settings, a biller bill that is
     * not due, or a balance below the amount. A repeated reqid answers the first result again.
     */
    Object recharge(Req req) throws Exception {
        Store.User u = req.user();
        String reqid = req.param("PARAM_REQID"), mn = req.param("PARAM_MOBILE_NUMBER"), field1 = req.param("PARAM_FIELD1");
        if (u == null) {
            return reply(reqid, "FAILED", "Session expired, please login again", null, mn, field1, "AUTH");
        }
        for (JSONObject t : req.store.table("txn")) {
            if (t.optString("user").equals(u.userid) && t.optString("reqid").equals(reqid) && !reqid.isEmpty()) {
                return reply(reqid, t.optString("status"), t.optString("remark"), new BigDecimal(t.optString("balance")), mn, field1, t.optString("ec"));
            }
        }
        JSONObject op = op(req.store, req.param("PARAM_CODE"));
        if (op == null || !op.optString("isenabled").equals("true")) {
            return reply(reqid, "FAILED", "Invalid operator", u.balance, mn, field1, "OPERATOR");
        }
        String label = op.optString("mnlabel");
        if (mn.length() < op.optInt("mnlengthmin") || mn.length() > op.optInt("mnlengthmax")
                || (op.optString("mndatatype").equals("NUMERIC") && !mn.matches("[0-9]+"))) {
            return reply(reqid, "FAILED", "Invalid " + label, u.balance, mn, field1, "NUMBER");
        }
        String[] fields = new String[10];
        for (int i = 1; i <= 10; i++) {
            fields[i - 1] = req.field("field" + i);
            if (op.optString("showfield" + i).equals("true") && op.optBoolean("field" + i + "ismandatory")
                    && fields[i - 1].isEmpty()) {
                return reply(reqid, "FAILED", "Invalid " + op.optString("field" + i + "label"), u.balance, mn, field1, "FIELD");
            }
        }
        BigDecimal amt;
        try {
            amt = new BigDecimal(req.param("PARAM_AMOUNT"));
        } catch (NumberFormatException e) {
            return reply(reqid, "FAILED", "Invalid amount", u.balance, mn, field1, "AMOUNT");
        }
        if (amt.compareTo(BigDecimal.valueOf(op.optInt("minamt"))) < 0 || amt.compareTo(BigDecimal.valueOf(op.optInt("maxamt"))) > 0) {
            return reply(reqid, "FAILED", "Amount must be from " + op.optInt("minamt") + " to " + op.optInt("maxamt"), u.balance, mn, field1, "AMOUNT");
        }
        String type = op.optString("providertype");
        JSONObject bill = null;
        if (op.optBoolean("enablefetchbill")) {
            bill = dueBill(req.store, op.optString("providercode"), mn, fields[0]);
            if (bill == null) {
                return reply(reqid, "FAILED", "No bill due for this " + label, u.balance, mn, field1, "BILL");
            }
            BigDecimal due = new BigDecimal(bill.optString("billAmount"));
            if (amt.compareTo(due) > 0 || (!bill.optString("acceptPartPay").equals("true") && amt.compareTo(due) != 0)) {
                return reply(reqid, "FAILED", "Pay the bill amount of " + Store.money(due), u.balance, mn, field1, "AMOUNT");
            }
        }
        if (type.equals("DTH CONNECTION") && !packageOf(req.store, op.optString("providercode"), field1)) {
            return reply(reqid, "FAILED", "Invalid package", u.balance, mn, field1, "PACKAGE");
        }
        if (u.balance.compareTo(amt) < 0) {
            return reply(reqid, "FAILED", "Insufficient balance", u.balance, mn, field1, "BALANCE");
        }

        u.balance = u.balance.subtract(amt);
        List<JSONObject> txns = req.store.table("txn");
        String tranid = String.valueOf(100001 + txns.size());
        boolean queued = op.optBoolean("isdown");
        String name = op.optString("providername");
        String status = queued ? "PENDING" : "SUCCESS";
        String remark = queued ? name + " is not responding: the recharge is queued and goes through when it is back"
                : "Payment of Rs " + Store.money(amt) + " to " + name + " " + mn + " successful";
        JSONObject t = new JSONObject().put("tranid", tranid).put("reqid", reqid).put("user", u.userid)
                .put("providercode", op.optString("providercode")).put("providername", name).put("opname", name)
                .put("providertype", type).put("mn", mn).put("custmn", req.field("custmn"))
                .put("amt", Store.money(amt)).put("deduction", Store.money(amt)).put("balance", Store.money(u.balance))
                .put("status", status).put("summary", type + " " + name + " " + mn).put("remark", remark)
                .put("optranid", queued ? "" : "OP" + tranid).put("ec", "0").put("timestamp", Store.now())
                .put("isrefundrequest", "false").put("isrefundprocessed", "false");
        for (int i = 0; i < 10; i++) {
            t.put("field" + (i + 1), fields[i]);
        }
        txns.add(t);
        if (queued) {
            req.store.table("qrecharge").add(new JSONObject().put("id", tranid).put("user", u.userid)
                    .put("amt", Store.money(amt)).put("remark", name + " " + mn + ": queued").put("timestamp", t.optString("timestamp")));
        }
        if (bill != null) {
            bill.put("billAmount", Store.money(new BigDecimal(bill.optString("billAmount")).subtract(amt)));
        }
        for (JSONObject s : req.store.table("subscribers")) {
            if (type.equals("DTH") && s.optString("op").equals(op.optString("providercode")) && s.optString("id").equals(mn)) {
                s.put("Balance", Store.money(new BigDecimal(s.optString("Balance")).add(amt)));
            }
        }
        return reply(reqid, status, remark, u.balance, mn, field1, "0");
    }

    /** The bill of the number (and billing unit, where the biller asks one) that still has an amount due. */
    static JSONObject dueBill(Store store, String op, String mn, String field1) {
        for (JSONObject b : store.table("bills")) {
            if (b.optString("op").equals(op) && b.optString("mn").equals(mn)
                    && (b.optString("field1").isEmpty() || b.optString("field1").equals(field1))
                    && new BigDecimal(b.optString("billAmount")).signum() > 0) {
                return b;
            }
        }
        return null;
    }

    static boolean packageOf(Store store, String op, String id) {
        for (JSONObject p : store.table("dthpackages")) {
            if (p.optString("op").equals(op) && p.optString("id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The fetched bill, or success "false" with the reason in statusMessage. */
    Object viewBill(Req req) throws Exception {
        JSONObject op = op(req.store, req.param("PARAM_CODE"));
        String mn = req.param("PARAM_MOBILE_NUMBER");
        String reason = null;
        JSONObject bill = null;
        if (req.user() == null) {
            reason = "Session expired, please login again";
        } else if (op == null || !op.optBoolean("enablefetchbill")) {
            reason = "This biller does not fetch bills";
        } else {
            bill = dueBill(req.store, op.optString("providercode"), mn, req.param("PARAM_FIELD1"));
            if (bill == null) {
                reason = "No bill due for " + op.optString("mnlabel") + " " + mn;
            }
        }
        if (bill == null) {
            JSONObject none = new JSONObject();
            for (String k : "dueDate billAmount acceptPayment acceptPartPay maxBillAmount customername billnumber billdate billperiod".split(" ")) {
                none.put(k, "");
            }
            none.put("statusMessage", reason);
            return new JSONObject().put("success", "false").put("data", new JSONArray().put(none));
        }
        JSONObject data = new JSONObject(bill.toString()).put("statusMessage", "Bill fetched").put("acceptPayment", "true")
                .put("maxBillAmount", bill.optString("billAmount"));
        data.remove("op");
        data.remove("mn");
        data.remove("field1");
        return new JSONObject().put("success", "true").put("data", new JSONArray().put(data));
    }

    Object queued(Req req) throws Exception {
        Store.User u = req.user();
        JSONArray list = new JSONArray();
        for (JSONObject q : req.store.table("qrecharge")) {
            if (u != null && q.optString("user").equals(u.userid)) {
                list.put(new JSONObject().put("id", q.optString("id")).put("amt", q.optString("amt"))
                        .put("remark", q.optString("remark")).put("timestamp", q.optString("timestamp")));
            }
        }
        return list;
    }

    Object packages(Req req) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject p : req.store.table("dthpackages")) {
            if (req.user() != null && p.optString("op").equals(req.param("PARAM_CODE"))) {
                list.put(new JSONObject().put("id", p.optString("id")).put("name", p.optString("name")));
            }
        }
        return list;
    }

    static JSONObject notFound(String message) throws Exception {
        return new JSONObject().put("status", "0").put("message", message).put("records", new JSONArray());
    }

    /** Plans of an operator (its "simple" key) in a circle, grouped by category. */
    Object simplePlans(Req req) throws Exception {
        String operator = req.query.getOrDefault("operator", ""), circle = req.query.getOrDefault("circle", "");
        if (mplanUser(req) == null) {
            return notFound("Invalid token");
        }
        JSONObject records = new JSONObject();
        for (JSONObject p : req.store.table("plans")) {
            if (p.optString("operator").equals(operator) && (p.optString("circle").equals("*") || p.optString("circle").equals(circle))) {
                if (!records.has(p.optString("category"))) {
                    records.put(p.optString("category"), new JSONArray());
                }
                records.getJSONArray(p.optString("category")).put(new JSONObject().put("rs", p.optString("rs"))
                        .put("desc", p.optString("desc")).put("validity", p.optString("validity")).put("last_update", "2024-06-01"));
            }
        }
        return records.length() == 0 ? notFound("No plans for " + operator + " in " + circle) : new JSONObject().put("status", "1").put("records", records);
    }

    /** Offers for the number, when it belongs to the operator (its "roffer" key). */
    Object rOffers(Req req) throws Exception {
        String mn = req.query.getOrDefault("mn", ""), operator = req.query.getOrDefault("operator", "");
        JSONObject entry = entry(req, "MPLAN_OP", "roffer", operator);
        String[] found = detect(req.store, mn);
        if (mplanUser(req) == null || entry == null || found == null || !found[0].equals(entry.optString("code"))) {
            return notFound("No offers for " + mn);
        }
        JSONArray records = new JSONArray();
        for (JSONObject r : req.store.table("roffers")) {
            if (r.optString("operator").equals(operator)) {
                records.put(new JSONObject().put("rs", r.optString("rs")).put("desc", r.optString("desc")));
            }
        }
        return new JSONObject().put("tel", mn).put("operator", entry.optString("operator")).put("status", "1").put("records", records);
    }

    /** DTH plans and add-on packs of an operator (its "plan" key). */
    Object dthPlans(Req req) throws Exception {
        String operator = req.query.getOrDefault("operator", "");
        if (mplanUser(req) == null) {
            return notFound("Invalid token");
        }
        JSONObject records = new JSONObject();
        for (JSONObject d : req.store.table("dthplans")) {
            if (d.optString("operator").equals(operator)) {
                if (!records.has(d.optString("group"))) {
                    records.put(d.optString("group"), new JSONArray());
                }
                JSONObject plan = new JSONObject(d.toString());
                plan.remove("operator");
                plan.remove("group");
                records.getJSONArray(d.optString("group")).put(plan);
            }
        }
        return records.length() == 0 ? notFound("No plans for " + operator) : new JSONObject().put("status", "1").put("records", records);
    }

    /** A subscriber's account: the balance grows with each recharge and sets the next due date. */
    Object dthInfo(Req req) throws Exception {
        String mn = req.query.getOrDefault("mn", "");
        JSONObject entry = entry(req, "MPLAN_DTH_OP", "custinfo", req.query.getOrDefault("operator", ""));
        if (mplanUser(req) == null || entry == null) {
            return notFound("Invalid request");
        }
        for (JSONObject s : req.store.table("subscribers")) {
            if (s.optString("op").equals(entry.optString("code")) && s.optString("id").equals(mn)) {
                BigDecimal balance = new BigDecimal(s.optString("Balance"));
                BigDecimal monthly = new BigDecimal(s.optString("MonthlyRecharge"));
                long days = balance.multiply(BigDecimal.valueOf(30)).divide(monthly, 0, RoundingMode.DOWN).longValue();
                JSONObject r = new JSONObject(s.toString()).put("status", balance.signum() > 0 ? "Active" : "Deactive")
                        .put("NextRechargeDate", LocalDate.now().plusDays(days).toString());
                r.remove("op");
                r.remove("id");
                return new JSONObject().put("tel", mn).put("operator", entry.optString("operator")).put("status", "1")
                        .put("records", new JSONArray().put(r));
            }
        }
        return notFound("Subscriber " + mn + " not found");
    }
}
