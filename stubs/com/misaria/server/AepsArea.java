package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Part of the stand-in for the app's backend: AEPS (the bundled AEPS SDK's settings, agent 2FA
 * and transactions, JSON posts), the FingPay merchant onboarding and eKYC (the eKYC SDK's form
 * posts) and micro-ATM transactions with their report.
 *
 * The banks behind AEPS are customer accounts linked to an Aadhaar number (table aepsaccounts):
 * a withdrawal or Aadhaar Pay takes the amount off the customer's account and puts it in the
 * retailer's main wallet. Seeded customers: Aadhaar 999941057058 at State Bank of India
 * (15000.00) and 999971658847 at Punjab National Bank (4200.00). The fingerprint device the
 * settings list is the RD service stand-in inside the app (package com.misaria).
 *
 * Two more retailers (password demo@123): 9876543213, with the agent's daily and per-transaction
 * AEPS authentication and the AEPS SDK's own eKYC entry on; and 9876543214, with AEPS through
 * FingPay (the eKYC first) instead of IPAY.
 */
public class AepsArea implements BackendServer.Area {

    public static final String TWO_FACTOR_USER = "9876543213", FINGPAY_USER = "9876543214";
    static final String RD_PACKAGE = "com.misaria";
    static final String SUPER_MERCHANTID = "ZX1001";
    static final BigDecimal MIN_AMOUNT = new BigDecimal("100"), MAX_AMOUNT = new BigDecimal("10000");
    static final String[][] BANKS = {{"State Bank of India", "607094"}, {"Punjab National Bank", "607027"},
            {"Bank of Baroda", "606985"}, {"HDFC Bank", "607152"}};
    static final List<String> STATES = Arrays.asList("Andhra Pradesh", "Bihar", "Delhi", "Gujarat", "Karnataka",
            "Kerala", "Madhya Pradesh", "Maharashtra", "Rajasthan", "Tamil Nadu", "Telangana", "Uttar Pradesh", "West Bengal");

    @Override
    public void register(BackendServer server) throws Exception {
        Store store = server.store;
        Store.User kiran = new Store.User();
        kiran.userid = kiran.mobile = TWO_FACTOR_USER;
        kiran.password = "demo@123";
        kiran.otp = "123456";
        kiran.role = "Vendor";
        kiran.parent = "";
        kiran.firstname = "Kiran";
        kiran.lastname = "Rao";
        kiran.outletname = "Kiran Kirana";
        kiran.email = "kiran@mail.example";
        kiran.address = "5 Station Road, Nashik";
        kiran.pincode = "422001";
        kiran.dob = "1988-05-12";
        kiran.balance = new BigDecimal("3000.00");
        kiran.flags.put("enableipayaepsdaily2fa", "true");
        kiran.flags.put("enableipayaepstxn2fa", "true");
        kiran.flags.put("enableipayaepsekyc", "true");
        store.users.put(kiran.userid, kiran);
        ReportsArea.user(store, FINGPAY_USER, "Vendor", "", "Sunil", "Pawar", "Pawar Telecom", "2000.00")
                .flags.put("enableipayaeps", "false");
        account(store, "999941057058", "607094", "Meena Patil", "15000.00");
        account(store, "999971658847", "607027", "Arjun Das", "4200.00");
        OperatorArea.add(store, "MATMD", "Micro ATM Device", "MATM", "Mobile Number", 10, 10, 2499, 2499)
                .put("isfixedprice", "true").put("price", "2499").put("note", "Card reader with one year warranty");
        Settings s = server.settings;
        server.on(s.api("aepssetting"), this::setting);
        server.on(s.api("aeps2fa"), this::twoFactor);
        server.on(s.api("aepstransaction"), this::transaction);
        server.on(s.api("fingpay_getstates"), this::states);
        server.on(s.api("fingpay_checkonboarding"), this::checkOnboarding);
        server.on(s.api("fingpay_getonboardingdata"), this::onboardingData);
        server.on(s.api("fingpay_onboarduser"), this::onboard);
        server.on(s.api("fingpay_sendotp"), this::sendOtp);
        server.on(s.api("fingpay_verifyotp"), this::verifyOtp);
        server.on(s.api("fingpay_ekyc"), this::ekyc);
        server.on(s.api("initiatefingpaymatmtxn"), this::initiateMatm);
        server.on(s.api("fingpay_getmatmtxns"), this::matmTransactions);
    }

    static void account(Store store, String aadhaar, String iin, String name, String balance) throws Exception {
        JSONArray statement = new JSONArray();
        String[][] lines = {{"Cr", "25000.00", "SALARY CREDIT"}, {"Dr", "3200.00", "ATM WDL"}, {"Dr", "1500.00", "UPI PAYMENT"}};
        for (int i = 0; i < lines.length; i++) {
            statement.put(line(LocalDate.now().minusDays(9 - 3L * i), lines[i][0], lines[i][1], lines[i][2]));
        }
        store.table("aepsaccounts").add(new JSONObject().put("aadhaar", aadhaar).put("bankiin", iin).put("name", name)
                .put("balance", balance).put("statement", statement));
    }

    static JSONObject line(LocalDate date, String type, String amount, String narration) throws Exception {
        return new JSONObject().put("date", date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
                .put("txnType", type).put("amount", amount).put("narration", narration);
    }

    // ---- AEPS (JSON posts of the AEPS SDK; the provider comes as the "type" query field) ----

    /** The user of the apiToken in a JSON body, or null. */
    static Store.User jsonUser(Req req, JSONObject body) {
        return req.store.tokens.get(body.optString("apiToken"));
    }

    /** A profile flag as SessionArea gives it: the user's own value, else its default. */
    static boolean flag(Store.User u, String key) {
        String value = u.flags.get(key);
        return value != null ? value.equals("true") : Arrays.asList(SessionArea.ENABLED.split(" ")).contains(key);
    }

    /** The profile flags' name of a provider: instantpay is "ipay". */
    static String flagName(String provider) {
        return provider.equals("instantpay") ? "ipay" : provider;
    }

    Object setting(Req req) throws Exception {
        JSONObject body = new JSONObject(req.body);
        Store.User u = jsonUser(req, body);
        if (u == null) {
            return Req.status("FAILED", "Session expired, please login again");
        }
        String provider = req.query.getOrDefault("type", "");
        if (!flag(u, "enable" + flagName(provider) + "aeps")) {
            return Req.status("FAILED", "AEPS is not enabled for your account");
        }
        String opts = "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"2\" iCount=\"0\" pCount=\"0\" format=\"0\" "
                + "pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\" wadh=\"%s\"/></PidOptions>";
        JSONObject device = new JSONObject().put("name", "Fingerprint scanner").put("desc", "RD service " + RD_PACKAGE)
                .put("requestaeps", String.format(opts, "")).put("request2fa", String.format(opts, ""))
                .put("requestekyc", String.format(opts, "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc="))
                .put("image", "").put("rdservicepackage", RD_PACKAGE);
        JSONArray banks = new JSONArray();
        for (String[] bank : BANKS) {
            banks.put(new JSONObject().put("bank_name", bank[0]).put("bank_iin", bank[1]));
        }
        return Req.status("SUCCESS", "AEPS settings").put("data", new JSONObject()
                .put("aepsscreennotes", "Withdrawals from " + MIN_AMOUNT + " to " + MAX_AMOUNT + " per transaction.")
                .put("aepsdevicelist", new JSONArray().put(device))
                .put("ekycterms", "I agree to share my Aadhaar details for eKYC")
                .put("aepsefaterms", "I agree to authenticate with my fingerprint")
                .put("aeps2faapitimeout", 30).put("banks", banks));
    }

    /** True for an RD service PidData whose capture succeeded and carries its key, hmac and data. */
    static boolean validPid(String raw) {
        try {
            Document pid = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(raw)));
            String errCode = ((org.w3c.dom.Element) pid.getElementsByTagName("Resp").item(0)).getAttribute("errCode");
            // Only the PidData's form is checked here: a zero errCode and non-empty Skey, Hmac and
            // Data pass, and no fingerprint is ever matched. A live AEPS service instead sends the
            // encrypted block to UIDAI for authentication.
            return errCode.equals("0") && !text(pid, "Skey").isEmpty() && !text(pid, "Hmac").isEmpty() && !text(pid, "Data").isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    static String text(Document document, String tag) {
        return document.getElementsByTagName(tag).getLength() == 0 ? "" : document.getElementsByTagName(tag).item(0).getTextContent().trim();
    }

    /** Records the agent's fingerprint authentication: DAILY (for today), TXN (for the next transaction) or EKYC. */
    Object twoFactor(Req req) throws Exception {
        JSONObject body = new JSONObject(req.body);
        Store.User u = jsonUser(req, body);
        if (u == null) {
            return Req.status("FAILED", "Session expired, please login again");
        }
        String kind = req.query.getOrDefault("2fatype", "");
        if (!Arrays.asList("DAILY", "TXN", "EKYC").contains(kind)) {
            return Req.status("FAILED", "Unknown authentication type " + kind);
        }
        if (!validPid(body.optJSONObject("request") == null ? "" : body.getJSONObject("request").optString("raw"))) {
            return Req.status("FAILED", "Fingerprint not captured, please try again");
        }
        req.store.table("aeps2fa").add(new JSONObject().put("user", u.userid).put("provider", req.query.getOrDefault("type", ""))
                .put("type", kind).put("date", LocalDate.now().toString()).put("used", false).put("timestamp", Store.now()));
        return Req.status("SUCCESS", kind.equals("EKYC") ? "AEPS eKYC completed" : "Authentication successful");
    }

    /** The 2FA of this kind the user gave for the provider (today's for DAILY, an unused one for TXN), or null. */
    static JSONObject twoFactorDone(Store store, Store.User u, String provider, String kind) {
        for (JSONObject a : store.table("aeps2fa")) {
            if (a.optString("user").equals(u.userid) && a.optString("provider").equals(provider) && a.optString("type").equals(kind)
                    && (kind.equals("DAILY") ? a.optString("date").equals(LocalDate.now().toString()) : !a.optBoolean("used"))) {
                return a;
            }
        }
        return null;
    }

    static JSONObject customerAccount(Store store, String aadhaar, String iin) {
        for (JSONObject a : store.table("aepsaccounts")) {
            if (a.optString("aadhaar").equals(aadhaar) && a.optString("bankiin").equals(iin)) {
                return a;
            }
        }
        return null;
    }

    /** WAP (cash withdrawal), WAPY (Aadhaar Pay), BAP (balance enquiry) or SAP (mini statement) at the customer's bank. */
    Object transaction(Req req) throws Exception {
        JSONObject body = new JSONObject(req.body);
        Store.User u = jsonUser(req, body);
        if (u == null) {
            return Req.status("FAILED", "Session expired, please login again");
        }
        String provider = req.query.getOrDefault("type", ""), spKey = req.query.getOrDefault("sp_key", "");
        String p = flagName(provider);
        JSONObject r = body.optJSONObject("request") == null ? new JSONObject() : body.getJSONObject("request");
        String aadhaar = r.optString("aadhaar"), mobile = r.optString("mobile");
        String[] bank = Arrays.stream(BANKS).filter(b -> b[1].equals(req.query.getOrDefault("bankiin", ""))).findFirst().orElse(null);
        boolean money = spKey.equals("WAP") || spKey.equals("WAPY");
        if (!flag(u, "enable" + p + "aeps") || (spKey.equals("WAPY") && !flag(u, "enableaadhaarpay"))) {
            return Req.status("FAILED", "This service is not enabled for your account");
        }
        if (!money && !spKey.equals("BAP") && !spKey.equals("SAP")) {
            return Req.status("FAILED", "Unknown service " + spKey);
        }
        if (provider.equals("fingpay") && !merchant(req.store, u).optBoolean("ekyc")) {
            return Req.status("FAILED", "Complete the merchant eKYC first");
        }
        if (flag(u, "enable" + p + "aepsdaily2fa") && twoFactorDone(req.store, u, provider, "DAILY") == null) {
            return Req.status("FAILED", "Complete today's agent authentication first");
        }
        JSONObject txn2fa = twoFactorDone(req.store, u, provider, "TXN");
        if (money && flag(u, "enable" + p + "aepstxn2fa") && txn2fa == null) {
            return Req.status("FAILED", "Agent authentication is required for this transaction");
        }
        if (!aadhaar.matches("\\d{12}") || !mobile.matches("\\d{10}")) {
            return Req.status("FAILED", "Enter a valid Aadhaar and mobile number");
        }
        if (bank == null) {
            return Req.status("FAILED", "Select a bank");
        }
        if (!validPid(r.optString("raw"))) {
            return Req.status("FAILED", "Fingerprint not captured, please try again");
        }
        JSONObject account = customerAccount(req.store, aadhaar, bank[1]);
        if (account == null) {
            return Req.status("FAILED", "No account is linked to this Aadhaar at " + bank[0]);
        }
        BigDecimal balance = new BigDecimal(account.getString("balance")), amt = BigDecimal.ZERO;
        if (money) {
            try {
                amt = new BigDecimal(r.optString("amount"));
            } catch (NumberFormatException e) {
                amt = BigDecimal.ZERO;
            }
            if (amt.compareTo(MIN_AMOUNT) < 0 || amt.compareTo(MAX_AMOUNT) > 0) {
                return Req.status("FAILED", "Enter an amount from " + MIN_AMOUNT + " to " + MAX_AMOUNT);
            }
            if (balance.compareTo(amt) < 0) {
                return Req.status("FAILED", "Insufficient balance in the customer's account");
            }
            if (flag(u, "enable" + p + "aepstxn2fa")) {
                txn2fa.put("used", true);
            }
            balance = balance.subtract(amt);
            u.balance = u.balance.add(amt);
            account.put("balance", Store.money(balance));
            account.getJSONArray("statement").put(line(LocalDate.now(), "Dr", Store.money(amt),
                    (spKey.equals("WAP") ? "AEPS WDL " : "AADHAAR PAY ") + u.outletname.toUpperCase()));
        }
        String id = "AE" + System.currentTimeMillis() % 10000000000L;
        String name = spKey.equals("WAP") ? "Cash Withdrawal" : spKey.equals("WAPY") ? "Aadhaar Pay"
                : spKey.equals("BAP") ? "Balance Enquiry" : "Mini Statement";
        req.store.table("aeps").add(new JSONObject().put("user", u.userid).put("provider", provider).put("sp_key", spKey)
                .put("username", u.userid).put("FirstName", u.firstname).put("MiddleName", "").put("LastName", u.lastname)
                .put("outletname", u.outletname).put("amt", Store.money(amt)).put("settledamt", Store.money(amt))
                .put("status", "SUCCESS").put("pgrefno", id).put("aeps_matm_bank", bank[0])
                .put("aeps_aadhaar_matm_card", "XXXXXXXX" + aadhaar.substring(8)).put("aeps_matm_type", name)
                .put("aeps_matm_mobile", mobile).put("ist", Store.now()));
        JSONObject data = new JSONObject().put("transactionValue", Store.money(amt))
                .put("bankAccountBalance", Store.money(balance)).put("walletIpayId", id);
        if (spKey.equals("SAP")) {
            JSONArray statement = account.getJSONArray("statement"), lines = new JSONArray();
            for (int i = Math.max(0, statement.length() - 10); i < statement.length(); i++) {
                lines.put(statement.get(i));
            }
            data.put("ministatement", lines);
        }
        return Req.status("SUCCESS", name + " successful").put("data", data);
    }

    // ---- FingPay merchant onboarding and eKYC (form posts of the eKYC SDK) ----

    /** The user's FingPay merchant record, made empty on first use. */
    static JSONObject merchant(Store store, Store.User u) throws Exception {
        for (JSONObject m : store.table("fingpaymerchants")) {
            if (m.optString("user").equals(u.userid)) {
                return m;
            }
        }
        JSONObject m = new JSONObject().put("user", u.userid);
        store.table("fingpaymerchants").add(m);
        return m;
    }

    static Store.User formUser(Req req) {
        return req.store.tokens.get(req.field("apiToken"));
    }

    static JSONObject expired() throws Exception {
        return Req.status("FAILED", "Session expired, please login again");
    }

    Object states(Req req) throws Exception {
        if (formUser(req) == null) {
            return expired();
        }
        JSONArray states = new JSONArray();
        for (int i = 0; i < STATES.size(); i++) {
            states.put(new JSONObject().put("stateId", String.valueOf(i + 1)).put("stateName", STATES.get(i)));
        }
        return Req.status("SUCCESS", "States").put("data", states);
    }

    /** Success with the merchant ids once onboarding and eKYC are done. */
    Object checkOnboarding(Req req) throws Exception {
        Store.User u = formUser(req);
        if (u == null) {
            return expired();
        }
        JSONObject m = merchant(req.store, u);
        if (!m.optBoolean("ekyc")) {
            return Req.status("FAILED", m.optBoolean("onboarded") ? "eKYC pending" : "Merchant not onboarded");
        }
        return Req.status("SUCCESS", "Merchant onboarded").put("data", new JSONObject()
                .put("firstname", m.optString("firstname")).put("lastname", m.optString("lastname"))
                .put("MERCHANT_USERID", m.optString("MERCHANT_USERID")).put("SUPER_MERCHANTID", SUPER_MERCHANTID)
                .put("MOBILE_NUMBER", u.mobile));
    }

    /** The onboarding form's values: the saved ones, else the user's profile. */
    Object onboardingData(Req req) throws Exception {
        Store.User u = formUser(req);
        if (u == null) {
            return expired();
        }
        JSONObject m = merchant(req.store, u);
        return Req.status("SUCCESS", "Onboarding data").put("data", new JSONObject()
                .put("firstname", m.optString("firstname", u.firstname)).put("middlename", m.optString("middlename"))
                .put("lastname", m.optString("lastname", u.lastname)).put("merchantPhoneNumber", u.mobile).put("emailId", u.email)
                .put("merchantAddress", new JSONObject().put("merchantAddress", m.optString("merchantAddress", u.address))
                        .put("merchantState", m.optString("merchantState", "Maharashtra")))
                .put("merchantCityName", m.optString("merchantCityName")).put("merchantDistrictName", m.optString("merchantDistrictName"))
                .put("merchantPinCode", m.optString("merchantPinCode", u.pincode))
                .put("kyc", new JSONObject().put("aadhaarNumber", m.optString("aadhaarNumber", u.aadhaarnumber))
                        .put("userPan", m.optString("userPan", u.pancard)).put("gstInNumber", u.gstin)
                        .put("aadhaarcopyfront", "").put("aadhaarcopyback", ""))
                .put("merchantLoginPin", m.optString("merchantLoginPin"))
                .put("enable_file_aadhaar_front", false).put("enable_file_aadhaar_back", false));
    }

    Object onboard(Req req) throws Exception {
        Store.User u = formUser(req);
        if (u == null) {
            return expired();
        }
        String[][] checks = {{"firstname", ".+", "Enter the first name"}, {"lastname", ".+", "Enter the last name"},
                {"merchantAddress", ".{5,}", "Enter the address"}, {"merchantCityName", ".+", "Enter the city"},
                {"merchantDistrictName", ".+", "Enter the district"}, {"merchantPinCode", "\\d{6}", "Enter a 6-digit pincode"},
                {"aadhaarNumber", "\\d{12}", "Enter a valid 12-digit Aadhaar number"},
                {"userPan", "[A-Z]{5}\\d{4}[A-Z]", "Enter a valid PAN"}, {"merchantLoginPin", "\\d{4}", "Enter a 4-digit PIN"}};
        for (String[] check : checks) {
            if (!req.field(check[0]).toUpperCase().matches(check[1])) {
                return Req.status("FAILED", check[2]);
            }
        }
        JSONObject m = merchant(req.store, u);
        for (String key : new String[]{"firstname", "middlename", "lastname", "merchantAddress", "merchantState",
                "merchantCityName", "merchantDistrictName", "merchantPinCode", "aadhaarNumber", "userPan", "merchantLoginPin"}) {
            m.put(key, key.equals("userPan") ? req.field(key).toUpperCase() : req.field(key));
        }
        m.put("onboarded", true).put("MERCHANT_USERID", "FP" + u.userid);
        u.flags.put("fingpay_merchantLoginPin", req.field("merchantLoginPin"));
        return Req.status("SUCCESS", "Merchant onboarded");
    }

    /** Sends the eKYC OTP (the user's OTP) to the registered mobile. */
    Object sendOtp(Req req) throws Exception {
        Store.User u = formUser(req);
        if (u == null) {
            return expired();
        }
        JSONObject m = merchant(req.store, u);
        if (!m.optBoolean("onboarded")) {
            return Req.status("FAILED", "Merchant not onboarded");
        }
        m.put("encodeFPTxnId", UUID.randomUUID().toString().replace("-", "")).put("primaryKeyId", String.valueOf(System.nanoTime() % 1000000))
                .put("otpverified", false);
        req.store.sms(u, "Your eKYC OTP is " + u.otp);
        return Req.status("SUCCESS", "OTP sent to " + u.mobile).put("data", new JSONObject()
                .put("encodeFPTxnId", m.getString("encodeFPTxnId")).put("primaryKeyId", m.getString("primaryKeyId")));
    }

    /** The OTP request the form sends back: the ids of the last OTP sent, or null. */
    static JSONObject otpRequest(Req req, Store.User u) throws Exception {
        JSONObject m = merchant(req.store, u);
        return m.has("encodeFPTxnId") && m.getString("encodeFPTxnId").equals(req.field("encodeFPTxnId"))
                && m.getString("primaryKeyId").equals(req.field("primaryKeyId")) ? m : null;
    }

    Object verifyOtp(Req req) throws Exception {
        Store.User u = formUser(req);
        if (u == null) {
            return expired();
        }
        JSONObject m = otpRequest(req, u);
        if (m == null) {
            return Req.status("FAILED", "OTP request not found, send the OTP again");
        }
        if (!u.otp.equals(req.field("otp"))) {
            return Req.status("FAILED", "Invalid OTP");
        }
        m.put("otpverified", true);
        return Req.status("SUCCESS", "OTP verified");
    }

    /** The merchant's biometric eKYC after the OTP: completes onboarding and approves the user's KYC (and Aadhaar). */
    Object ekyc(Req req) throws Exception {
        Store.User u = formUser(req);
        if (u == null) {
            return expired();
        }
        JSONObject m = otpRequest(req, u);
        if (m == null || !m.optBoolean("otpverified")) {
            return Req.status("FAILED", "Verify the OTP first");
        }
        // As with validPid, the eKYC capture is accepted on a zero errCode and non-empty fields
        // alone. Nothing is sent to UIDAI for a biometric match.
        if (!req.field("errCode").equals("0") || req.field("sessionKey").isEmpty() || req.field("hmac").isEmpty()
                || req.field("Piddata").isEmpty() || !validPid(req.field("orgPidData"))) {
            return Req.status("FAILED", "Fingerprint not captured, please try again");
        }
        m.put("ekyc", true).put("ekyctime", Store.now()).put("dpID", req.field("dpID")).put("dc", req.field("dc"));
        u.kycstatus = "APPROVED";
        if (u.aadhaarnumber.isEmpty()) {
            u.aadhaarnumber = m.optString("aadhaarNumber");
        }
        return Req.status("SUCCESS", "eKYC completed");
    }

    // ---- micro ATM ----

    /** A card withdrawal's transaction id, given to the FingPay SDK; the card reader then completes it. */
    Object initiateMatm(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return new JSONObject().put("response_code", "1").put("response_msg", "Session expired, please login again");
        }
        if (!merchant(req.store, u).optBoolean("ekyc")) {
            return new JSONObject().put("response_code", "1").put("response_msg", "Complete the merchant eKYC first");
        }
        BigDecimal amt;
        try {
            amt = new BigDecimal(req.param("PARAM_AMOUNT"));
        } catch (NumberFormatException e) {
            amt = BigDecimal.ZERO;
        }
        if (amt.compareTo(MIN_AMOUNT) < 0 || amt.compareTo(MAX_AMOUNT) > 0) {
            return new JSONObject().put("response_code", "1").put("response_msg", "Enter an amount from " + MIN_AMOUNT + " to " + MAX_AMOUNT);
        }
        String id = "MATM" + (100000 + req.store.table("matm").size());
        req.store.table("matm").add(new JSONObject().put("user", u.userid)
                .put("username", u.userid).put("FirstName", u.firstname).put("MiddleName", "").put("LastName", u.lastname)
                .put("outletname", u.outletname).put("amt", Store.money(amt)).put("settledamt", "0.00").put("status", "PENDING")
                .put("pgrefno", id).put("ipaddress", "")
                .put("transactionStatus", "Initiated").put("mobile", u.mobile).put("errorMessage", "").put("bankRRN", "")
                .put("merchantName", u.outletname).put("terminalID", "").put("bankName", "").put("cardNumber", "")
                .put("ist", Store.now()).put("requestedTimestamp", Store.now()));
        return new JSONObject().put("response_code", "0").put("response_msg", "Transaction initiated").put("TXN_ID", id);
    }

    /** The user's micro-ATM transactions from fromdate to todate (dd-MM-yyyy). */
    Object matmTransactions(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        LocalDate from, to;
        try {
            DateTimeFormatter format = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            from = LocalDate.parse(req.param("PARAM_DATE_ONE"), format);
            to = LocalDate.parse(req.param("PARAM_DATE_TWO"), format);
        } catch (Exception e) {
            return Req.status("FAILED", "Enter valid dates");
        }
        JSONArray rows = new JSONArray();
        for (JSONObject t : req.store.table("matm")) {
            LocalDate day = LocalDateTime.parse(t.getString("ist"), Store.TIME).toLocalDate();
            if (t.getString("user").equals(u.userid) && !day.isBefore(from) && !day.isAfter(to)) {
                rows.put(t);
            }
        }
        if (rows.length() == 0) {
            return Req.status("FAILED", "No transactions found");
        }
        return Req.status("SUCCESS", rows.length() + " transactions").put("data", rows);
    }
}
