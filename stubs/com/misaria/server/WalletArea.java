/*
 * Seeds a dealer, a second retailer, payment modes, company banks, packages, known UPI ids and QR
 * stickers into the shared Store, then maps each endpoint path taken from Settings to a handler on
 * the BackendServer. Handlers for signed-in actions first resolve the caller with req.user() and
 * answer a status object, checking amounts through amount() and lookups through find() before
 * changing anything. Balance changes in the handlers go through move(), which adjusts the
 * BigDecimal wallets and appends a fundtransfers row. register expects the Store's site table to
 * hold a row and user 9876543210 to exist already, or get(0) and the retailer lookup fail.
 */
package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in for the app's backend: wallets and money between them. Fund requests to
 * the upline and their approval, downline users (create, list, credit and debit), DMR wallet to
 * main, settlement to own bank accounts, add-money orders (UPI apps and payment gateways, which
 * here are never paid, so each order stays unpaid), UPI ids (verify and pay), QR stickers and
 * wallet-to-wallet pay.
 *
 * Demo data seeded here:
 *   dealer      user id 9876543220, password demo@123 (role Dealer, main wallet 50000.00): the
 *               upline of the demo retailer 9876543210 and of 9876543212 (password demo@123)
 *   UPI ids     asha.traders@okaxis, kiran.kirana@ybl; each user's own zx<user id>@icici
 *   QR stickers upi://pay?pa=zentrixqr.000101@icici&pn=Zentrix%20QR (and 000102), unlinked
 */
public class WalletArea implements BackendServer.Area {

    public static final String DEALER = "9876543220", RETAILER2 = "9876543212";
    /** Add-money limits, as the profile's pgminamt/pgmaxamt and qrminamt/qrmaxamt give them. */
    static final BigDecimal PG_MIN = new BigDecimal("100"), PG_MAX = new BigDecimal("50000"),
            QR_MIN = BigDecimal.ONE, QR_MAX = new BigDecimal("2000");
    /** Where the app reports back on an order (the UPI apps and Cashfree, Worldline). */
    static final String CALLBACK = "/integrations/upinative/callback_v3.ashx",
            WORLDLINE_RETURN = "/integrations/worldline/return.ashx", RAZORPAY = "/integrations/Razorpay/razorpay.ashx",
            PHONEPE_PAGE = "/integrations/phonepe/pay.ashx", QR_IMAGE = "/integrations/upinative/qr.ashx";
    /** The secret of the Razorpay key the profile hands out; signatures of paid orders use it. */
    static final String RAZORPAY_KEY = "rzp_test_zentrixlocal", RAZORPAY_SECRET = "zentrix-local-secret";
    static final Map<String, String> IFSC_BANKS = new TreeMap<>(Map.of("SBIN", "State Bank of India",
            "HDFC", "HDFC Bank", "ICIC", "ICICI Bank", "UTIB", "Axis Bank", "KKBK", "Kotak Mahindra Bank",
            "PUNB", "Punjab National Bank", "BARB", "Bank of Baroda", "CNRB", "Canara Bank"));

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(BackendServer server) throws Exception {
        Store store = server.store;
        Store.User dealer = ReportsArea.user(store, DEALER, "Dealer", "", "Anil", "Verma", "Verma Distributors", "50000.00");
        for (String flag : new String[]{"allowaddbalance", "allowreversebalance", "allowcreatevendor", "allowupdatepaymentrequests"}) {
            dealer.flags.put(flag, "true");
        }
        ReportsArea.user(store, RETAILER2, "Vendor", DEALER, "Meena", "Joshi", "Meena General Store", "750.00");
        Store.User retailer = store.users.get("9876543210");
        retailer.parent = DEALER;
        retailer.flags.put("upinativeapi", "hdfc|icici|ccavenuepg|worldlinepg|phonepe|cashfreeintent|razorpaypg|lordafen"
                + "|razorpay|phonepepg|cashfreepg");
        retailer.flags.put("razorpay_key", RAZORPAY_KEY);
        retailer.flags.put("razorpay_key_dmr", RAZORPAY_KEY);

        String[][] modes = {{"c0c2727a-73c8-42cf-8e4e-30a71131571f", "IMPS"}, {"e2b25763-a79a-4c98-b21d-6c08d6c0819b", "NEFT"},
                {"718b86e4-44c0-428a-8529-d727f66c06bd", "RTGS"}, {"611c726a-8daf-4852-be9f-e5f474920cac", "Cash"},
                {"a0772dad-7927-4fe9-8c7e-28f9559272e8", "Online"}, {"9a999fde-5c51-448d-afac-64e0847bd73a", "Cheque"},
                {"7ae8d48c-e6ea-4b60-9d9e-c97979f4ebfa", "Credit"}, {"6c594ac3-046b-4baf-ab11-863ec44f6fdd", "DD"}};
        for (String[] m : modes) {
            store.table("paymentmodes").add(new JSONObject().put("id", m[0]).put("paymentmode", m[1]));
        }
        store.table("companybanks").add(new JSONObject().put("id", "1").put("bankname", "HDFC Bank")
                .put("accountname", "Zentrix Payments Pvt Ltd").put("accountnumber", "50200012345678")
                .put("branchname", "Pune Camp").put("ifsc", "HDFC0000123"));
        store.table("companybanks").add(new JSONObject().put("id", "2").put("bankname", "ICICI Bank")
                .put("accountname", "Zentrix Payments Pvt Ltd").put("accountnumber", "000405012345")
                .put("branchname", "Pune Shivajinagar").put("ifsc", "ICIC0000004"));
        store.table("packages").add(new JSONObject().put("id", "11").put("name", "Retailer Basic"));
        store.table("packages").add(new JSONObject().put("id", "12").put("name", "Retailer Gold"));
        store.table("vpa").add(new JSONObject().put("vpa", "asha.traders@okaxis").put("name", "Asha Traders"));
        store.table("vpa").add(new JSONObject().put("vpa", "kiran.kirana@ybl").put("name", "Kiran Kirana Store"));
        for (String code : new String[]{"000101", "000102"}) {
            store.table("qrstickers").add(new JSONObject().put("vpa", "zentrixqr." + code + "@icici").put("user", "").put("type", ""));
        }
        JSONObject site = store.table("site").get(0);
        String[][] labels = {{"hdfc", "HDFC UPI"}, {"icici", "ICICI UPI"}, {"razorpay", "Razorpay UPI"}, {"lordafen", "UPI deep link"},
                {"phonepe", "PhonePe UPI"}, {"cashfreeintent", "Cashfree UPI"}, {"razorpaypg", "Razorpay"},
                {"phonepepg", "PhonePe Payment Gateway"}, {"cashfreepg", "Cashfree Payment Gateway"},
                {"ccavenuepg", "CCAvenue"}, {"worldlinepg", "Worldline"}};
        for (String[] l : labels) {
            site.put(l[0], l[1]).put("desc_" + l[0], l[0].endsWith("pg") ? "Cards, net banking and wallets" : "Pay from any UPI app");
        }

        Settings s = server.settings;
        server.on(s.hit("USER_PAYMODE"), req -> new JSONArray(req.store.table("paymentmodes")));
        server.on(s.hit("USER_BANKSITES"), req -> new JSONArray(req.store.table("companybanks")));
        server.on(s.hit("USER_PACKAGE"), req -> new JSONArray(req.store.table("packages")));
        server.on(s.hit("USER_PAYREQ"), this::paymentRequest);
        server.on(s.hit("USER_MYPAYREQ"), this::myRequests);
        server.on(s.hit("USER_PAYREQDEL"), this::deleteRequest);
        server.on(s.hit("USER_PAYREQS"), this::downlineRequests);
        server.on(s.hit("USER_UPDATEREQ_STATUS"), this::updateRequest);
        server.on(s.hit("USER_ADD"), req -> credit(req, true));
        server.on(s.hit("USER_SUB"), req -> credit(req, false));
        server.on(s.hit("USER_CREATE"), this::createUser);
        server.on(s.hit("USER_PERSON"), req -> users(req, ""));
        server.on(s.hit("USER_SEARCH"), req -> users(req, req.param("PARAM_INPUT").toLowerCase(Locale.ROOT)));
        server.on(s.hit("USER_GETNAME_BY"), this::nameBy);
        server.on(s.hit("USER_ADDBAL_QRCODE"), this::payUser);
        server.on(s.api("movewallet"), this::moveWallet);
        server.on(s.api("getsettlementaccounts"), this::settlementAccounts);
        server.on(s.api("addsettlementaccount"), this::addSettlementAccount);
        server.on(s.api("deletesettlementaccount"), this::deleteSettlementAccount);
        server.on(s.api("dosettlement"), this::settle);
        for (String upi : new String[]{"generatororderupinative_v3", "generatororderupinative_v5", "generatororderupinative_v7",
                "generatororderupinative_v9", "generatedeeplinkdynamic"}) {
            server.on(s.api(upi), req -> order(req, "upi"));
        }
        server.on(s.api("generatororderphonepe"), req -> order(req, "phonepepg"));
        server.on(s.api("generatororderworlline"), req -> order(req, "worldline"));
        server.on(s.api("generateorderccavenue"), req -> order(req, "ccavenue"));
        server.on(s.api("generatororderrazorpay"), req -> order(req, "razorpay"));
        server.on(s.api("generatorordercashfree"), req -> order(req, "cashfree"));
        server.on(CALLBACK, req -> orderStatus(req.store, new JSONObject(req.body).optString("orderId"), ""));
        server.on(WORLDLINE_RETURN, this::worldlineReturn);
        server.on(RAZORPAY, this::razorpayReturn);
        server.on(PHONEPE_PAGE, req -> orderStatus(req.store, req.query.getOrDefault("orderid", ""), ""));
        server.on(QR_IMAGE, req -> Req.status("SUCCESS", req.query.getOrDefault("data", "")));
        for (String qr : new String[]{"generatemyqr_icici", "generatemyqr_dynamic", "generatemyqr_hdfc", "generatemyqr_phonepe"}) {
            server.on(s.api(qr), req -> myQr(req, false));
        }
        server.on(s.api("generatemyqr_razorpay"), req -> myQr(req, true));
        server.on(s.api("linkmyqr"), this::linkQr);
        server.on(s.provider("CLARE", "CLARE_WS") + "/verifyupi", this::verifyVpa);
        server.on(s.api("vpatransfer"), this::payVpa);
    }

    // ---- helpers ----

    static JSONObject expired() throws Exception {
        return Req.status("FAILED", "Session expired, please login again");
    }

    /** A positive amount of at most two decimals, or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal amt = new BigDecimal(text.trim());
            return amt.signum() > 0 && amt.scale() <= 2 ? amt : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String name(Store.User u) {
        return (u.firstname + " " + u.lastname).trim();
    }

    static String rupees(BigDecimal amt) {
        return "\u20b9" + Store.money(amt);
    }

    String id(String prefix, int digits) {
        StringBuilder id = new StringBuilder(prefix);
        for (int i = 0; i < digits; i++) {
            id.append(random.nextInt(10));
        }
        return id.toString();
    }

    static JSONObject find(List<JSONObject> rows, String key, String value) {
        for (JSONObject row : rows) {
            if (row.optString(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    static boolean allowed(Store.User u, String flag) {
        return "true".equals(u.flags.get(flag));
    }

    /** Moves an amount between two wallets ("main" or "dmr") and records the transfer. */
    void move(Store store, Store.User from, String fromWallet, Store.User to, String toWallet, BigDecimal amt,
              String mode, String info) throws Exception {
        if (from != null) {
            if (fromWallet.equals("dmr")) {
                from.dmrbalance = from.dmrbalance.subtract(amt);
            } else {
                from.balance = from.balance.subtract(amt);
            }
        }
        if (to != null) {
            if (toWallet.equals("dmr")) {
                to.dmrbalance = to.dmrbalance.add(amt);
            } else {
                to.balance = to.balance.add(amt);
            }
        }
        store.table("fundtransfers").add(new JSONObject().put("tranid", id("FT", 10))
                .put("from", from == null ? "" : from.userid).put("fromwallet", fromWallet)
                .put("to", to == null ? "" : to.userid).put("towallet", toWallet).put("amt", Store.money(amt))
                .put("paymentmode", mode).put("paymentinfo", info).put("timestamp", Store.now()));
    }

    static BigDecimal wallet(Store.User u, String type) {
        return type.equals("dmr") ? u.dmrbalance : u.balance;
    }

    // ---- fund requests ----

    Object paymentRequest(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        BigDecimal amt = amount(req.param("PARAM_AMOUNT"));
        JSONObject mode = find(req.store.table("paymentmodes"), "id", req.param("PARAM_PAYMENTMODEID"));
        JSONObject bank = find(req.store.table("companybanks"), "id", req.param("PARAM_BANKID"));
        String type = req.param("PARAM_TYPE");
        if (me.parent == null || me.parent.isEmpty() || !req.store.users.containsKey(me.parent)) {
            return Req.status("FAILED", "No upline to send the request to");
        }
        if (amt == null) {
            return Req.status("FAILED", "Enter a valid amount");
        }
        if (mode == null) {
            return Req.status("FAILED", "Select a payment mode");
        }
        boolean deposit = !mode.getString("paymentmode").equals("Cash") && !mode.getString("paymentmode").equals("Credit");
        if (bank == null && deposit) {
            return Req.status("FAILED", "Select the bank you paid into");
        }
        if (!type.equals("main") && !type.equals("dmr")) {
            return Req.status("FAILED", "Select the wallet to credit");
        }
        String prid = id("PR", 8);
        req.store.table("paymentrequests").add(new JSONObject().put("prid", prid).put("user", me.userid)
                .put("upline", me.parent).put("amt", Store.money(amt)).put("paymentmodeid", mode.getString("id"))
                .put("paymentmode", mode.getString("paymentmode")).put("bankid", bank == null ? "" : bank.getString("id"))
                .put("bank", bank == null ? "" : bank.getString("bankname"))
                .put("accountnumber", bank == null ? "" : bank.getString("accountnumber"))
                .put("type", type).put("paymentinfo", req.param("PARAM_PAYMENTINFO"))
                .put("slip", req.field("slip").isEmpty() ? "" : "slip-" + prid + ".jpg")
                .put("status", "PENDING").put("declinereason", "").put("timestamp", Store.now()));
        return Req.status("SUCCESS", "Payment request " + prid + " of " + rupees(amt) + " sent to your upline");
    }

    Object myRequests(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        JSONArray rows = new JSONArray();
        for (JSONObject r : req.store.table("paymentrequests")) {
            if (r.getString("user").equals(me.userid)) {
                rows.put(new JSONObject(r, new String[]{"prid", "amt", "paymentmode", "paymentmodeid", "paymentinfo",
                        "timestamp", "type", "status", "declinereason"}));
            }
        }
        return rows;
    }

    Object deleteRequest(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        JSONObject r = find(req.store.table("paymentrequests"), "prid", req.param("PARAM_PRID"));
        if (r == null || !r.getString("user").equals(me.userid)) {
            return Req.status("FAILED", "Payment request not found");
        }
        if (!r.getString("status").equals("PENDING")) {
            return Req.status("FAILED", "Only a pending request can be deleted");
        }
        req.store.table("paymentrequests").remove(r);
        return Req.status("SUCCESS", "Payment request " + r.getString("prid") + " deleted");
    }

    /** The pending requests of the caller's downline. */
    Object downlineRequests(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        JSONArray rows = new JSONArray();
        for (JSONObject r : req.store.table("paymentrequests")) {
            if (r.getString("upline").equals(me.userid) && r.getString("status").equals("PENDING")) {
                Store.User u = req.store.users.get(r.getString("user"));
                rows.put(new JSONObject(r, new String[]{"prid", "paymentmode", "paymentmodeid", "timestamp", "type", "amt",
                        "bankid", "bank", "accountnumber"}).put("username", u.userid).put("name", name(u)));
            }
        }
        return rows;
    }

    /** Status "1" accepts (the app credits the amount first, through USER_ADD), "2" rejects. */
    Object updateRequest(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        if (!allowed(me, "allowupdatepaymentrequests")) {
            return Req.status("FAILED", "You are not allowed to update payment requests");
        }
        JSONObject r = find(req.store.table("paymentrequests"), "prid", req.param("PARAM_PRID"));
        if (r == null || !r.getString("upline").equals(me.userid)) {
            return Req.status("FAILED", "Payment request not found");
        }
        if (!r.getString("status").equals("PENDING")) {
            return Req.status("FAILED", "Payment request " + r.getString("prid") + " is already " + r.getString("status"));
        }
        String status = req.param("PARAM_STATUS");
        if (status.equals("1")) {
            r.put("status", "APPROVED");
            return Req.status("SUCCESS", "Payment request " + r.getString("prid") + " approved");
        } else if (status.equals("2")) {
            r.put("status", "REJECTED").put("declinereason", "Declined by " + name(me));
            return Req.status("SUCCESS", "Payment request " + r.getString("prid") + " rejected");
        }
        return Req.status("FAILED", "Unknown status");
    }

    // ---- downline users ----

    /** Credit (USER_ADD) moves the caller's main balance to the downline's wallet; debit takes it back. */
    Object credit(Req req, boolean add) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        if (!allowed(me, add ? "allowaddbalance" : "allowreversebalance")) {
            return Req.status("FAILED", add ? "You are not allowed to add balance" : "You are not allowed to reverse balance");
        }
        Store.User to = req.store.users.get(req.param("PARAM_USERID"));
        if (to == null || !me.userid.equals(to.parent)) {
            return Req.status("FAILED", "User not found in your downline");
        }
        BigDecimal amt = amount(req.param("PARAM_AMOUNT"));
        if (amt == null) {
            return Req.status("FAILED", "Enter a valid amount");
        }
        JSONObject mode = find(req.store.table("paymentmodes"), "id", req.param("PARAM_PAYMENTMODEID"));
        if (mode == null) {
            return Req.status("FAILED", "Select a payment mode");
        }
        String type = req.param("PARAM_TYPE").equals("dmr") ? "dmr" : "main";
        String info = req.param("PARAM_PAYMENTINFO");
        if (add) {
            if (me.balance.compareTo(amt) < 0) {
                return Req.status("FAILED", "Insufficient balance: " + rupees(me.balance));
            }
            move(req.store, me, "main", to, type, amt, mode.getString("paymentmode"), info);
            return Req.status("SUCCESS", rupees(amt) + " credited to " + name(to) + " (" + to.userid + ")");
        }
        if (wallet(to, type).compareTo(amt) < 0) {
            return Req.status("FAILED", name(to) + " has only " + rupees(wallet(to, type)) + " in the " + type + " wallet");
        }
        move(req.store, to, type, me, "main", amt, mode.getString("paymentmode"), info);
        return Req.status("SUCCESS", rupees(amt) + " debited from " + name(to) + " (" + to.userid + ")");
    }

    Object createUser(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        String role = req.param("PARAM_ROLE");
        if (role.isEmpty() || !allowed(me, "allowcreate" + role.toLowerCase(Locale.ROOT))) {
            return Req.status("FAILED", "You are not allowed to create a " + role);
        }
        String username = req.param("PARAM_USERNAME"), mobile = req.param("PARAM_MOBILE"), name = req.param("PARAM_NAME");
        if (!username.matches("\\d{10}")) {
            return Req.status("FAILED", "The user id must be a 10 digit mobile number");
        }
        if (req.store.users.containsKey(username)) {
            return Req.status("FAILED", "User id " + username + " is already registered");
        }
        if (!mobile.matches("\\d{10}")) {
            return Req.status("FAILED", "Enter a 10 digit mobile number");
        }
        if (find(req.store.table("packages"), "id", req.param("PARAM_PACKAGEID")) == null) {
            return Req.status("FAILED", "Select a package");
        }
        String[] names = name.split("\\s+", 2);
        Store.User u = ReportsArea.user(req.store, username, role, me.userid, names[0], names.length > 1 ? names[1] : "", name, "0.00");
        u.mobile = mobile;
        u.email = req.param("PARAM_EMAILID");
        u.address = req.param("PARAM_ADDRESSADD");
        u.password = id("", 6);
        req.store.sms(u, "Welcome to Zentrix. Your user id is " + username + " and password " + u.password);
        return Req.status("SUCCESS", role + " " + username + " created; the login details were sent to " + mobile);
    }

    /** The caller's downline of the role asked for, whose id, name or outlet holds the search text. */
    Object users(Req req, String search) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        JSONArray rows = new JSONArray();
        for (Store.User u : req.store.users.values()) {
            String text = (u.userid + " " + name(u) + " " + u.outletname).toLowerCase(Locale.ROOT);
            if (me.userid.equals(u.parent) && u.role.equals(req.param("PARAM_ROLE")) && text.contains(search)) {
                rows.put(new JSONObject().put("username", u.userid).put("name", name(u))
                        .put("balance", Store.money(u.balance)).put("dmrbalance", Store.money(u.dmrbalance))
                        .put("userid", u.userid).put("outletname", u.outletname));
            }
        }
        return rows;
    }

    // ---- wallets ----

    Object moveWallet(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        BigDecimal amt = amount(req.field(req.server.settings.provider("EKO", "PARAM_AMT")));
        if (amt == null) {
            return Req.status("FAILED", "Enter a valid amount");
        }
        if (me.dmrbalance.compareTo(amt) < 0) {
            return Req.status("FAILED", "Insufficient DMR wallet balance: " + rupees(me.dmrbalance));
        }
        move(req.store, me, "dmr", me, "main", amt, "Move Wallet", "DMR wallet to main wallet");
        return Req.status("SUCCESS", rupees(amt) + " moved to your main wallet");
    }

    /** The user's own bank accounts, with the main wallet's balance as the amount to settle. */
    Object settlementAccounts(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        JSONArray rows = new JSONArray();
        for (JSONObject a : req.store.table("settlementaccounts")) {
            if (a.getString("user").equals(me.userid)) {
                rows.put(new JSONObject(a, new String[]{"id", "accountno", "bank", "ifsc"}));
            }
        }
        return Req.status("SUCCESS", rows.length() + " settlement accounts")
                .put("unsettledamount", Store.money(me.balance)).put("unsettledamountstr", "Balance " + rupees(me.balance))
                .put("data", rows);
    }

    Object addSettlementAccount(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        String acno = req.field("accountno"), ifsc = req.field("ifsc").toUpperCase(Locale.ROOT);
        if (!acno.matches("\\d{9,18}")) {
            return Req.status("FAILED", "Enter an account number of 9 to 18 digits");
        }
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}") || !IFSC_BANKS.containsKey(ifsc.substring(0, 4))) {
            return Req.status("FAILED", "Invalid IFSC code");
        }
        for (JSONObject a : req.store.table("settlementaccounts")) {
            if (a.getString("user").equals(me.userid) && a.getString("accountno").equals(acno)) {
                return Req.status("FAILED", "Account " + acno + " is already added");
            }
        }
        req.store.table("settlementaccounts").add(new JSONObject().put("id", id("SA", 6)).put("user", me.userid)
                .put("accountno", acno).put("bank", IFSC_BANKS.get(ifsc.substring(0, 4))).put("ifsc", ifsc));
        return Req.status("SUCCESS", "Account " + acno + " added");
    }

    JSONObject myAccount(Req req, Store.User me) throws Exception {
        JSONObject a = find(req.store.table("settlementaccounts"), "id", req.field("id"));
        return a != null && a.getString("user").equals(me.userid) ? a : null;
    }

    Object deleteSettlementAccount(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        JSONObject a = myAccount(req, me);
        if (a == null) {
            return Req.status("FAILED", "Account not found");
        }
        req.store.table("settlementaccounts").remove(a);
        return Req.status("SUCCESS", "Account " + a.getString("accountno") + " deleted");
    }

    /** Pays an amount of the main wallet out to one of the user's accounts. */
    Object settle(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        JSONObject a = myAccount(req, me);
        BigDecimal amt = amount(req.param("PARAM_AMOUNT"));
        if (a == null) {
            return Req.status("FAILED", "Account not found");
        }
        if (amt == null) {
            return Req.status("FAILED", "Enter a valid amount");
        }
        if (me.balance.compareTo(amt) < 0) {
            return Req.status("FAILED", "Insufficient balance: " + rupees(me.balance));
        }
        String utr = id("", 12);
        move(req.store, me, "main", null, "", amt, "Settlement", a.getString("bank") + " " + a.getString("accountno") + " UTR " + utr);
        return Req.status("SUCCESS", rupees(amt) + " settled to " + a.getString("bank") + " A/c " + a.getString("accountno")
                + ", UTR " + utr);
    }

    // ---- wallet to wallet ----

    /** The user a typed user id, or a scanned QR of one (its UPI id), names. */
    Store.User payee(Store store, String input) throws Exception {
        String vpa = vpaOf(input);
        if (store.users.containsKey(input)) {
            return store.users.get(input);
        }
        JSONObject sticker = find(store.table("qrstickers"), "vpa", vpa);
        for (Store.User u : store.users.values()) {
            if (vpa.equals(ownVpa(u)) || sticker != null && sticker.getString("user").equals(u.userid)) {
                return u;
            }
        }
        return null;
    }

    Object nameBy(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        Store.User u = payee(req.store, req.param("PARAM_USERID"));
        if (u == null) {
            return Req.status("FAILED", "User not found");
        }
        return Req.status("SUCCESS", "User found").put("data", new JSONObject().put("username", u.userid)
                .put("firstname", u.firstname).put("lastname", u.lastname).put("outletname", u.outletname));
    }

    Object payUser(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        Store.User to = req.store.users.get(req.param("PARAM_USERID"));
        BigDecimal amt = amount(req.param("PARAM_AMOUNT"));
        if (to == null) {
            return Req.status("FAILED", "User not found");
        }
        if (to == me) {
            return Req.status("FAILED", "You cannot pay yourself");
        }
        if (amt == null) {
            return Req.status("FAILED", "Enter a valid amount");
        }
        if (me.balance.compareTo(amt) < 0) {
            return Req.status("FAILED", "Insufficient balance: " + rupees(me.balance));
        }
        move(req.store, me, "main", to, "main", amt, "Scan & Pay", req.param("PARAM_PAYMENTINFO"));
        return Req.status("SUCCESS", rupees(amt) + " paid to " + name(to) + " (" + to.userid + ")");
    }

    // ---- UPI ids and QR codes ----

    static String ownVpa(Store.User u) {
        return "zx" + u.userid + "@icici";
    }

    /** The payee UPI id of a UPI link (pa=), or the text itself. */
    static String vpaOf(String text) {
        if (!text.startsWith("upi://pay?")) {
            return text.trim().toLowerCase(Locale.ROOT);
        }
        for (String pair : text.substring("upi://pay?".length()).split("&")) {
            if (pair.startsWith("pa=")) {
                return URLDecoder.decode(pair.substring(3), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
            }
        }
        return "";
    }

    /** The name a UPI id is registered to: a known UPI id, a user's own or a linked sticker; else null. */
    static String vpaName(Store store, String vpa) throws Exception {
        JSONObject known = find(store.table("vpa"), "vpa", vpa);
        if (known != null) {
            return known.getString("name");
        }
        JSONObject sticker = find(store.table("qrstickers"), "vpa", vpa);
        for (Store.User u : store.users.values()) {
            if (vpa.equals(ownVpa(u)) || sticker != null && sticker.getString("user").equals(u.userid)) {
                return u.outletname;
            }
        }
        return null;
    }

    static String qrLink(String upi) {
        return "https://" + BackendServer.HOST + QR_IMAGE + "?data=" + URLEncoder.encode(upi, StandardCharsets.UTF_8);
    }

    static String upiLink(String vpa, String name, String orderid, BigDecimal amt) {
        String link = "upi://pay?pa=" + vpa + "&pn=" + name.replace(" ", "%20");
        return orderid == null ? link : link + "&tr=" + orderid + "&am=" + Store.money(amt) + "&cu=INR&tn=Wallet%20load";
    }

    /** Names the holder of a UPI id (UPIPayActivity; the Clare payout's beneficiaries ask the same). */
    Object verifyVpa(Req req) throws Exception {
        if (req.user() == null) {
            return new JSONObject().put("status", "FAILED").put("remark", "Session expired, please login again");
        }
        String vpa = req.field("upihandle").toLowerCase(Locale.ROOT);
        String name = vpa.matches("[a-z0-9.\\-_]{2,}@[a-z]{2,}") ? vpaName(req.store, vpa) : null;
        if (name == null) {
            return new JSONObject().put("status", "FAILED").put("remark", "UPI ID " + vpa + " not found");
        }
        return new JSONObject().put("status", "SUCCESS").put("remark", "UPI ID verified").put("acname", name);
    }

    /** Pays a UPI id from the main wallet; a UPI id of a user here credits that user's main wallet. */
    Object payVpa(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return new JSONObject().put("status", "FAILED").put("remark", "Session expired, please login again");
        }
        String vpa = vpaOf(req.field("upidata"));
        String name = vpaName(req.store, vpa);
        BigDecimal amt = amount(req.field("amount"));
        String refusal = name == null ? "UPI ID " + vpa + " not found" : amt == null ? "Enter a valid amount"
                : me.balance.compareTo(amt) < 0 ? "Insufficient balance: " + rupees(me.balance) : null;
        if (refusal != null) {
            return new JSONObject().put("status", "FAILED").put("remark", refusal);
        }
        Store.User to = payee(req.store, vpa);
        if (to == me) {
            return new JSONObject().put("status", "FAILED").put("remark", "You cannot pay yourself");
        }
        String utr = id("", 12);
        move(req.store, me, "main", to, "main", amt, "UPI", vpa + " UTR " + utr);
        return new JSONObject().put("status", "SUCCESS").put("remark", rupees(amt) + " paid to " + name + " (" + vpa + "), UTR " + utr);
    }

    /** The user's static QR: a linked sticker's UPI id, else the user's own. */
    Object myQr(Req req, boolean razorpay) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        String vpa = ownVpa(me);
        for (JSONObject sticker : req.store.table("qrstickers")) {
            if (sticker.getString("user").equals(me.userid)) {
                vpa = sticker.getString("vpa");
            }
        }
        String link = qrLink(upiLink(vpa, me.outletname, null, null));
        JSONObject reply = Req.status("SUCCESS", "Your QR code");
        return razorpay ? reply.put("data", new JSONObject().put("image_url", link)) : reply.put("qrcodelink", link);
    }

    Object linkQr(Req req) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        JSONObject sticker = find(req.store.table("qrstickers"), "vpa", vpaOf(req.field("qrdata")));
        if (sticker == null) {
            return Req.status("FAILED", "This is not a Zentrix QR sticker");
        }
        if (!sticker.getString("user").isEmpty()) {
            return Req.status("FAILED", "This QR sticker is already linked");
        }
        for (JSONObject other : req.store.table("qrstickers")) {
            if (other.getString("user").equals(me.userid)) {
                return Req.status("FAILED", "A QR sticker is already linked to your account");
            }
        }
        sticker.put("user", me.userid).put("type", req.param("PARAM_TYPE"));
        return Req.status("SUCCESS", "QR sticker " + sticker.getString("vpa") + " linked to your " + req.param("PARAM_TYPE") + " wallet");
    }

    // ---- add money ----

    /**
     * A new unpaid order for adding money to the main or DMR wallet, answered in the form the
     * gateway's screen reads. Razorpay and Cashfree send the amount and wallet as "amt" and "TYPE".
     */
    Object order(Req req, String gateway) throws Exception {
        Store.User me = req.user();
        if (me == null) {
            return expired();
        }
        boolean named = gateway.equals("razorpay") || gateway.equals("cashfree");
        BigDecimal amt = amount(named ? req.field("amt") : req.param("PARAM_AMOUNT"));
        String wallet = named ? req.field("TYPE") : req.param("PARAM_TYPE");
        boolean qr = req.field("upitype").equals("qr");
        BigDecimal min = qr ? QR_MIN : PG_MIN, max = qr ? QR_MAX : PG_MAX;
        if (amt == null || amt.compareTo(min) < 0 || amt.compareTo(max) > 0) {
            return Req.status("FAILED", "Enter an amount from " + rupees(min) + " to " + rupees(max));
        }
        if (!wallet.equals("main") && !wallet.equals("dmr")) {
            return Req.status("FAILED", "Select the wallet to load");
        }
        String orderid = gateway.equals("razorpay") ? "order_" + id("", 14) : id("ZX", 12);
        req.store.table("orders").add(new JSONObject().put("orderid", orderid).put("user", me.userid)
                .put("amt", Store.money(amt)).put("wallet", wallet).put("gateway", gateway).put("upitype", req.field("upitype"))
                .put("status", "UNPAID").put("timestamp", Store.now()));
        String base = "https://" + BackendServer.HOST;
        JSONObject reply = Req.status("SUCCESS", "Order " + orderid + " created").put("orderid", orderid);
        switch (gateway) {
            case "upi":
                String upi = upiLink("zentrix.collect@icici", "Zentrix", orderid, amt);
                reply.put("deeplink", upi).put("callback", base + CALLBACK);
                return qr ? reply.put("qrcodelink", qrLink(upi)) : reply;
            case "phonepepg":
                return reply.put("url", base + PHONEPE_PAGE + "?orderid=" + orderid);
            case "ccavenue":
                // encRequest here is only URL-safe Base64 of the plain order_id, amount and
                // currency fields, sent with a fixed access code, unlike CCAvenue, which expects
                // the request encrypted with the merchant's working key.
                String enc = Base64.getUrlEncoder().withoutPadding().encodeToString(
                        ("order_id=" + orderid + "&amount=" + Store.money(amt) + "&currency=INR").getBytes(StandardCharsets.UTF_8));
                return reply.put("data", new JSONObject().put("encRequest", enc).put("access_code", "AVZX00LOCAL")
                        .put("endpoint", "initiateTransaction"));
            case "worldline":
                JSONObject consumer = new JSONObject().put("deviceId", "ANDROIDSH2").put("token", id("", 16))
                        .put("paymentMode", "all").put("merchantLogoUrl", base + "/Images/logo.png").put("merchantId", "L000000")
                        .put("currency", "INR").put("consumerId", me.userid).put("consumerMobileNo", me.mobile)
                        .put("consumerEmailId", me.email).put("txnId", orderid).put("returnUrl", base + WORLDLINE_RETURN)
                        .put("items", new JSONArray().put(new JSONObject().put("itemId", "first")
                                .put("amount", Store.money(amt)).put("comAmt", "0")));
                return reply.put("data", new JSONObject().put("consumerData", consumer).put("features", new JSONObject()
                        .put("enableExpressPay", true).put("enableInstrumentDeRegistration", true)
                        .put("enableAbortResponse", true).put("enableMerTxnDetails", true)));
            case "cashfree":
                return reply.put("cf_order_id", id("", 10)).put("environment", "sandbox").put("order_token", id("session_", 20));
            default:
                return reply;
        }
    }

    /** What the server knows of an order: no gateway here ever pays, so a found order is unpaid. */
    static JSONObject orderStatus(Store store, String orderid, String reason) throws Exception {
        JSONObject o = find(store.table("orders"), "orderid", orderid);
        if (o == null) {
            return Req.status("FAILED", "Order " + orderid + " not found");
        }
        if (o.getString("status").equals("PAID")) {
            return Req.status("SUCCESS", rupees(new BigDecimal(o.getString("amt"))) + " added to your " + o.getString("wallet") + " wallet");
        }
        return Req.status("FAILED", "Payment not received for order " + orderid + (reason.isEmpty() ? "" : ": " + reason)
                + ". Nothing was added to your wallet.");
    }

    /** The Worldline checkout's message, "status|order id|reason", posted to the order's return URL. */
    Object worldlineReturn(Req req) throws Exception {
        String[] msg = req.field("msg").split("\\|", 3);
        return orderStatus(req.store, msg.length > 1 ? msg[1] : "", msg.length > 2 ? msg[2] : "");
    }

    /** Razorpay's result: a payment id with a valid signature pays the order, else it stays unpaid. */
    Object razorpayReturn(Req req) throws Exception {
        String orderid = req.field("razorpay_order_id"), paymentid = req.field("razorpay_payment_id");
        JSONObject o = find(req.store.table("orders"), "orderid", orderid);
        if (o != null && o.getString("status").equals("UNPAID") && !paymentid.isEmpty()) {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(RAZORPAY_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((orderid + "|" + paymentid).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            if (!hex.toString().equals(req.field("razorpay_signature"))) {
                return Req.status("FAILED", "Payment " + paymentid + " could not be verified");
            }
            o.put("status", "PAID");
            move(req.store, null, "", req.store.users.get(o.getString("user")), o.getString("wallet"),
                    new BigDecimal(o.getString("amt")), "Razorpay", paymentid);
        }
        return orderStatus(req.store, orderid, "");
    }
}
