package com.misaria.server;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the app's backend: everything the server knows, in memory. Users and
 * their session tokens are typed; each area keeps its other records (operators, transactions, ...)
 * as JSON rows in a named table.
 */
public class Store {

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A user of the portal: retailer, distributor or other role, with both wallets. */
    public static class User {
        public String userid, password, otp, role, parent;
        public String firstname, lastname, outletname, email, mobile, address, pincode, dob;
        public String aadhaarnumber = "", pancard = "", gstin = "", kycstatus = "APPROVED";
        public BigDecimal balance = BigDecimal.ZERO, dmrbalance = BigDecimal.ZERO;
        public String lastlogin = "", lastactivity = "";
        /** Login asks for the OTP after the password; otpPending is set between the two steps. */
        public boolean loginOtp, otpPending;
        /** Profile values that differ from SessionArea's defaults (feature flags, permissions). */
        public final Map<String, String> flags = new HashMap<>();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    /** Session token (the app's PARAM_API field) to its user. */
    public final Map<String, User> tokens = new HashMap<>();
    /** Text messages the server has sent, as "mobile: text". */
    public final List<String> sms = new ArrayList<>();
    private final Map<String, List<JSONObject>> tables = new HashMap<>();

    public Store() {
        User retailer = user("9876543210", "demo@123", "Ravi", "Kumar", "Ravi Mobile Store");
        retailer.balance = new BigDecimal("10000.00");
        retailer.dmrbalance = new BigDecimal("2500.00");
        User otpUser = user("9876543211", "demo@123", "Sita", "Sharma", "Sita Telecom");
        otpUser.balance = new BigDecimal("5000.00");
        otpUser.loginOtp = true;
    }

    private User user(String userid, String password, String firstname, String lastname, String outlet) {
        User u = new User();
        u.userid = userid;
        u.password = password;
        u.otp = "123456";
        u.role = "Vendor";
        u.parent = "";
        u.firstname = firstname;
        u.lastname = lastname;
        u.outletname = outlet;
        u.email = firstname.toLowerCase() + "@mail.example";
        u.mobile = userid;
        u.address = "12 Market Road, Pune";
        u.pincode = "411001";
        u.dob = "1990-01-01";
        users.put(userid, u);
        return u;
    }

    /** The rows of one area's table, created empty on first use. */
    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    /** Ends every session of the user. */
    public void dropTokens(User u) {
        for (Iterator<User> it = tokens.values().iterator(); it.hasNext(); ) {
            if (it.next() == u) {
                it.remove();
            }
        }
    }

    /** Sends a text message to the user's mobile: kept in sms and shown on the console. */
    public void sms(User u, String text) {
        sms(u.mobile, text);
    }

    /** The same to any mobile number (a customer's, a sender's). */
    public void sms(String mobile, String text) {
        sms.add(mobile + ": " + text);
        System.err.println("[server SMS to " + mobile + "] " + text);
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
