package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

/**
 * Part of the stand-in for the app's backend: the user's own account. Profile update, change of
 * password, the certificate and agreement pages and the agreement's acceptance, the KYC documents
 * and the outlet registration that follows them, the verification look-ups (answered from the
 * records in stubs/settings/verification-records.json), feedback and call-back requests. The
 * bank accounts of those records are the accounts the banks hold (table bankaccounts), which the
 * money-transfer areas and the IPAY KYC check.
 *
 * Seeds a second retailer, user id 9876500001 (password demo@123), whose KYC is still required
 * and who may add members and credit them; asks the demo retailer to accept the agreement; and
 * the loan application's operator (511), which the recharge endpoint charges.
 */
public class ProfileArea implements BackendServer.Area {

    public static final String KYC_USER = "9876500001";
    static final String PAN = "[A-Z]{5}[0-9]{4}[A-Z]";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Look-ups with one record per number: endpoint name and the field(s) that key the record. */
    static final String[][] LOOKUPS = {
            {"verifyaadhaardemographic", "aadhaarNumber"},
            {"verifyaadhaarpanstatus", "aadhaarNumber", "pan"},
            {"verifyvoterid", "id_number"},
            {"verifydl", "id_number", "dob"},
            {"verifydin", "id_number"},
            {"verifycardbin", "binNumber"},
            {"verifycompany", "companyIdentityNumber"},
            {"searchifscdetails", "ifsc"},
            {"verifyudyogaadhaar", "udyamNumber"},
            {"verifybankac", "accountNumber", "bankIfsc"},
            {"verifygstin", "gstNumber"},
            {"verifypan", "pan"},
            {"verifyrc", "id_number"},
    };

    @Override
    public void register(BackendServer server) throws Exception {
        Settings s = server.settings;
        Store store = server.store;
        store.users.get("9876543210").flags.put("termsaccepted", "false");
        Store.User amit = new Store.User();
        amit.userid = KYC_USER;
        amit.password = "demo@123";
        amit.otp = "123456";
        amit.role = "Vendor";
        amit.parent = "";
        amit.firstname = "Amit";
        amit.lastname = "Verma";
        amit.outletname = "Amit Communication";
        amit.email = "amit@mail.example";
        amit.mobile = KYC_USER;
        amit.address = "7 Station Road, Nashik";
        amit.pincode = "422001";
        amit.dob = "1992-05-14";
        amit.kycstatus = "REQUIRED";
        amit.balance = new BigDecimal("1500.00");
        amit.flags.put("kycremark", "Upload your Aadhaar and shop photos");
        amit.flags.put("allowcreatemember", "true");
        amit.flags.put("allowaddbalance", "true");
        store.users.put(amit.userid, amit);
        // The loan application (ApplyLoanActivity) is paid as a recharge of operator 511: a 99.00
        // fee, the user's mobile as the number and the Aadhaar number as field 1.
        OperatorArea.add(store, "511", "Loan Application", "Loan Application", "Mobile Number", 10, 10, 99, 99)
                .put("isfixedprice", "true").put("price", "99").put("showfield1", "true")
                .put("field1label", "Aadhaar Number").put("field1ismandatory", true);

        Path records = Paths.get(System.getProperty(Settings.PROPERTY, Settings.DEFAULT)).resolveSibling("verification-records.json");
        JSONObject json = new JSONObject(new String(Files.readAllBytes(records), StandardCharsets.UTF_8));
        for (Iterator<String> kinds = json.keys(); kinds.hasNext(); ) {
            String kind = kinds.next();
            if (!kind.startsWith("_")) {
                JSONArray rows = json.getJSONArray(kind);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i).put("kind", kind);
                    store.table("verify").add(row);
                    if (kind.equals("verifybankac")) {
                        String[] key = row.getString("key").split("\\|");
                        store.table("bankaccounts").add(new JSONObject().put("bank", key[1].substring(0, 4)).put("acno", key[0])
                                .put("name", row.getJSONObject("data").getJSONObject("payee").getString("name"))
                                .put("upi", row.optString("upi")));
                    }
                }
            }
        }

        server.on(s.hit("USER_UPDATE_PRO"), this::updateProfile);
        server.on(s.hit("USER_CHANGES"), this::changePassword);
        server.on(s.api("acceptagreement"), this::acceptAgreement);
        server.on("/certificate", req -> page(req, "Certificate"));
        server.on("/agreement", req -> page(req, "Agreement"));
        server.on("/about-us", req -> "<html><body><h1>Zentrix</h1><p>Recharge, bill payment, money transfer and"
                + " banking services for retailers.</p></body></html>");
        server.on(s.hit("USER_UPDATEKYC"), this::updateKyc);
        server.on("/ws/ipaykyc/registrationOTP", this::outletOtp);
        server.on("/ws/ipaykyc/registration", this::outletRegistration);
        server.on(s.api("verifyaadhaarsendotp"), this::aadhaarOtp);
        server.on(s.api("verifyaadhaarverifyotp"), this::aadhaarVerify);
        server.on(s.api("searchcompany"), this::companySearch);
        server.on(s.api("searchgstinbypan"), this::gstByPan);
        for (String[] lookup : LOOKUPS) {
            server.on(s.api(lookup[0]), req -> lookup(req, lookup));
        }
        server.on(s.hit("USER_FEEDBACK"), this::feedback);
        server.on(s.hit("USER_CALLME"), this::callMe);
    }

    static JSONObject expired() throws Exception {
        return Req.status("FAILED", "Session expired, please login again");
    }

    Object updateProfile(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        String first = req.param("PARAM_FNAME"), last = req.param("PARAM_LNAME"), email = req.param("PARAM_EMAILID");
        String outlet = req.param("PARAM_OUTLETNAME"), dob = req.param("PARAM_DOB");
        if (first.isEmpty() || last.isEmpty() || outlet.isEmpty()) {
            return Req.status("FAILED", "Name and outlet name are required");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Req.status("FAILED", "Invalid e-mail address");
        }
        try {
            if (LocalDate.parse(dob).isAfter(LocalDate.now().minusYears(18))) {
                return Req.status("FAILED", "You must be 18 or older");
            }
        } catch (RuntimeException e) {
            return Req.status("FAILED", "Enter the date of birth as yyyy-mm-dd");
        }
        u.firstname = first;
        u.lastname = last;
        u.email = email;
        u.outletname = outlet;
        u.dob = dob;
        return Req.status("SUCCESS", "Profile updated");
    }

    Object changePassword(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        String next = req.param("PARAM_NEWPASSWORD");
        if (!u.password.equals(req.param("PARAM_OLDPASSWORD"))) {
            return Req.status("FAILED", "Old password is wrong");
        }
        if (next.length() < 6) {
            return Req.status("FAILED", "The new password must have at least 6 characters");
        }
        if (next.equals(u.password)) {
            return Req.status("FAILED", "The new password must differ from the old one");
        }
        u.password = next;
        return Req.status("SUCCESS", "Password changed");
    }

    Object acceptAgreement(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        if (!"true".equals(u.flags.get("termsaccepted"))) {
            u.flags.put("termsaccepted", "true");
            u.flags.put("termsacceptedon", Store.now());
        }
        return Req.status("SUCCESS", "Agreement accepted on " + u.flags.get("termsacceptedon").replace('T', ' '));
    }

    /** The retailer's certificate or agreement page, for the user id posted as uid. */
    Object page(Req req, String title) throws Exception {
        Store.User u = req.store.users.get(req.field("uid"));
        if (u == null) {
            return "<html><body><h1>" + title + "</h1><p>Unknown retailer</p></body></html>";
        }
        String body = title.equals("Certificate")
                ? "This certifies that " + u.outletname + " (" + u.firstname + " " + u.lastname + ", " + u.userid
                + ") is an authorised retailer of " + req.store.table("site").get(0).optString("websitename") + "."
                : "Retailer agreement between " + req.store.table("site").get(0).optString("websitename") + " and "
                + u.outletname + ". Status: " + ("true".equals(u.flags.get("termsaccepted")) ? "accepted" : "not yet accepted");
        return "<html><body><h1>" + title + "</h1><p>" + body + "</p></body></html>";
    }

    /** The user's row of the "kyc" table (the profile's kyc block), or null. */
    static JSONObject kyc(Store store, Store.User u) {
        for (JSONObject k : store.table("kyc")) {
            if (u.userid.equals(k.optString("user"))) {
                return k;
            }
        }
        return null;
    }

    /** True when the text is Base64 of a JPEG image. */
    static boolean jpeg(String base64) {
        try {
            byte[] bytes = Base64.getDecoder().decode(base64);
            return bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The KYC documents: Aadhaar number and front photo, shop photo, PAN and GSTIN; then screening. */
    Object updateKyc(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        if (u.kycstatus.equals("APPROVED") || u.kycstatus.equals("SCREENING")) {
            return Req.status("FAILED", "KYC is already " + u.kycstatus.toLowerCase());
        }
        String aadhaar = req.param("PARAM_AADHAAR_NUMBER"), pan = req.param("PARAM_PANCARD_NO").toUpperCase();
        String gstin = req.field("gstin").toUpperCase();
        if (!aadhaar.matches("[0-9]{12}")) {
            return Req.status("FAILED", "Invalid Aadhaar number");
        }
        if (!pan.matches(PAN)) {
            return Req.status("FAILED", "Invalid PAN");
        }
        if (!gstin.isEmpty() && !gstin.matches("[0-9]{2}" + PAN + "[0-9A-Z]{3}")) {
            return Req.status("FAILED", "Invalid GSTIN");
        }
        if (!jpeg(req.param("PARAM_AADHAAR_FRONT")) || !jpeg(req.param("PARAM_SHOP"))) {
            return Req.status("FAILED", "Attach the Aadhaar front and shop photos");
        }
        JSONObject k = kyc(req.store, u);
        if (k == null) {
            k = new JSONObject().put("user", u.userid);
            req.store.table("kyc").add(k);
        }
        k.put("aadhaarnumber", aadhaar).put("pancard", pan).put("gstin", gstin)
                .put("aadhaarfilepathfront", "").put("aadhaarfilepathback", "").put("pancardfilepath", "")
                .put("profilepicturepath", "").put("shoppicturepath", "").put("timestamp", Store.now());
        req.store.table("kycdocs").add(new JSONObject().put("user", u.userid).put("timestamp", k.optString("timestamp"))
                .put("aadhaarfront", req.param("PARAM_AADHAAR_FRONT")).put("shop", req.param("PARAM_SHOP")));
        u.kycstatus = "SCREENING";
        u.flags.put("kycremark", "Documents received on " + Store.now().substring(0, 10) + ", under review");
        return Req.status("SUCCESS", "KYC documents submitted");
    }

    static String otp() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    /** After the documents: an OTP to the user's mobile to register the outlet. */
    Object outletOtp(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        if (kyc(req.store, u) == null) {
            return Req.status("FAILED", "Submit your KYC documents first");
        }
        String otp = otp();
        req.store.table("outletotp").removeIf(o -> o.optString("user").equals(u.userid));
        req.store.table("outletotp").add(new JSONObject().put("user", u.userid).put("otp", otp));
        req.store.sms(u, "Your outlet registration OTP is " + otp);
        return Req.status("TXN", "OTP sent to " + u.mobile);
    }

    Object outletRegistration(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        JSONObject pending = null;
        for (JSONObject o : req.store.table("outletotp")) {
            pending = o.optString("user").equals(u.userid) ? o : pending;
        }
        if (pending == null) {
            return Req.status("FAILED", "Request an OTP first");
        }
        if (!pending.optString("otp").equals(req.field("otp"))) {
            return Req.status("FAILED", "Invalid OTP");
        }
        String name = req.field(req.server.settings.provider("SPAISA", "PARAM_FIRSTNAME"));
        String outlet = req.param("PARAM_OUTLETNAME"), pincode = req.field("pincode");
        if (name.isEmpty() || outlet.isEmpty() || !pincode.matches("[0-9]{6}")) {
            return Req.status("FAILED", "Name, outlet name and a 6-digit pincode are required");
        }
        req.store.table("outletotp").remove(pending);
        String outletId = String.valueOf(50000 + req.store.table("kyc").indexOf(kyc(req.store, u)));
        u.flags.put("ipayoutletid", outletId);
        u.outletname = outlet;
        u.pincode = pincode;
        u.address = req.field(req.server.settings.provider("SPAISA", "PARAM_ADDRESS"));
        return Req.status("TXN", "Outlet " + outlet + " registered, outlet id " + outletId);
    }

    /** The record of this kind for the key, or null. */
    static JSONObject record(Store store, String kind, String key) {
        for (JSONObject r : store.table("verify")) {
            if (r.optString("kind").equals(kind) && r.optString("key").equalsIgnoreCase(key)) {
                return r;
            }
        }
        return null;
    }

    static JSONObject found(JSONObject data) throws Exception {
        return Req.status("SUCCESS", "Record found").put("timestamp", Store.now()).put("data", data);
    }

    static JSONObject notFound(String what) throws Exception {
        return Req.status("FAILED", "No record found for " + what);
    }

    Object lookup(Req req, String[] lookup) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        StringBuilder key = new StringBuilder();
        for (int i = 1; i < lookup.length; i++) {
            if (req.field(lookup[i]).isEmpty()) {
                return Req.status("FAILED", "Enter the " + lookup[i]);
            }
            key.append(i > 1 ? "|" : "").append(req.field(lookup[i]));
        }
        JSONObject r = record(req.store, lookup[0], key.toString());
        if (r == null && lookup[0].equals("verifydl")) {
            for (JSONObject dl : req.store.table("verify")) {
                if (dl.optString("kind").equals("verifydl") && dl.optString("key").startsWith(req.field("id_number").toUpperCase() + "|")) {
                    return Req.status("FAILED", "The date of birth does not match the licence");
                }
            }
        }
        if (r == null && lookup[0].equals("verifybankac") && record(req.store, "searchifscdetails", req.field("bankIfsc")) == null) {
            return Req.status("FAILED", "Invalid IFSC " + req.field("bankIfsc"));
        }
        return r == null ? notFound(key.toString().replace('|', ' ')) : found(r.getJSONObject("data"));
    }

    /** Aadhaar e-KYC, step one: an OTP to the mobile linked with the Aadhaar number. */
    Object aadhaarOtp(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        String aadhaar = req.field("aadhaarNumber");
        JSONObject r = record(req.store, "verifyaadhaarsendotp", aadhaar);
        if (r == null) {
            return notFound(aadhaar);
        }
        String ref = "AOTP" + (1000 + req.store.table("aadhaarotp").size());
        String hash = Integer.toHexString((ref + aadhaar).hashCode());
        String otp = otp();
        req.store.table("aadhaarotp").add(new JSONObject().put("ref", ref).put("hash", hash).put("otp", otp).put("aadhaar", aadhaar));
        req.store.sms(r.optString("mobile"), "Your Aadhaar verification OTP is " + otp);
        return Req.status("SUCCESS", "OTP sent to the mobile linked with the Aadhaar number")
                .put("data", new JSONObject().put("aadhaar", aadhaar).put("otpReferenceID", ref).put("hash", hash));
    }

    /** Aadhaar e-KYC, step two: the OTP of a pending reference gives the holder's details, once. */
    Object aadhaarVerify(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        for (Iterator<JSONObject> it = req.store.table("aadhaarotp").iterator(); it.hasNext(); ) {
            JSONObject p = it.next();
            if (p.optString("ref").equals(req.field("otpReferenceID")) && p.optString("hash").equals(req.field("hash"))) {
                if (!p.optString("otp").equals(req.field("otp"))) {
                    return Req.status("FAILED", "Invalid OTP");
                }
                it.remove();
                return found(record(req.store, "verifyaadhaarsendotp", p.optString("aadhaar")).getJSONObject("data"));
            }
        }
        return Req.status("FAILED", "The OTP has expired, send a new one");
    }

    /** Companies whose name contains the text, from the company records. */
    Object companySearch(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        String text = req.field("companyName").toLowerCase();
        JSONArray list = new JSONArray();
        for (JSONObject r : req.store.table("verify")) {
            JSONObject c = r.optString("kind").equals("verifycompany") ? r.getJSONObject("data").getJSONObject("companyData") : null;
            if (c != null && !text.isEmpty() && c.optString("companyName").toLowerCase().contains(text)) {
                list.put(new JSONObject().put("companyID", c.optString("cin")).put("companyName", c.optString("companyName")));
            }
        }
        return list.length() == 0 ? notFound(req.field("companyName")) : Req.status("SUCCESS", "Record found").put("data", list);
    }

    /** The GSTINs registered on a PAN, from the GSTIN records. */
    Object gstByPan(Req req) throws Exception {
        if (req.user() == null) {
            return expired();
        }
        String pan = req.field("pan").toUpperCase();
        JSONArray list = new JSONArray();
        for (JSONObject r : req.store.table("verify")) {
            JSONObject g = r.optString("kind").equals("verifygstin") ? r.getJSONObject("data").getJSONObject("gstDetails") : null;
            if (g != null && g.optString("gstin").substring(2, 12).equals(pan)) {
                list.put(new JSONObject().put("gstin", g.optString("gstin")).put("status", g.optString("sts"))
                        .put("stateCode", g.optString("gstin").substring(0, 2))
                        .put("stateName", g.getJSONObject("pradr").getJSONObject("addr").optString("stcd")));
            }
        }
        return list.length() == 0 ? notFound(pan) : found(new JSONObject().put("gstByPan", list));
    }

    Object feedback(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        if (req.param("PARAM_MESSAGE").isEmpty()) {
            return Req.status("FAILED", "Write your feedback");
        }
        req.store.table("feedback").add(new JSONObject().put("user", u.userid).put("title", req.param("PARAM_TITLE"))
                .put("message", req.param("PARAM_MESSAGE")).put("timestamp", Store.now()));
        return Req.status("SUCCESS", "Thank you for your feedback");
    }

    /** A call-back request; one stays open per user until support calls. */
    Object callMe(Req req) throws Exception {
        Store.User u = req.user();
        if (u == null) {
            return expired();
        }
        List<JSONObject> calls = req.store.table("callme");
        for (JSONObject c : calls) {
            if (c.optString("user").equals(u.userid) && c.optString("status").equals("OPEN")) {
                return Req.status("FAILED", "A call back was already requested at " + c.optString("timestamp").replace('T', ' '));
            }
        }
        calls.add(new JSONObject().put("user", u.userid).put("mobile", u.mobile).put("status", "OPEN").put("timestamp", Store.now()));
        return Req.status("SUCCESS", "Our support team will call you on " + u.mobile + " shortly");
    }
}
