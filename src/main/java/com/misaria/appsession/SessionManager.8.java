package com.misaria.appsession;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.json.JSONObject;

/**
 * Keeps session and configuration strings in several SharedPreferences files. None of the
 * preference fields are assigned in this class. The owner must set them before any getter or
 * setter runs, or the call throws NullPointerException.
 */
public class SessionManager {

    /**
     * These statics hold the last value read or written for each setting, because the matching
     * getters assign them as a side effect. They are shared by every SessionManager object, so a
     * read on one instance replaces what another instance last cached.
     */
    public static String ALLOW_DEALER;
    public static String ALLOW_MDEALER;
    public static String ALLOW_MEMBER;
    public static String ALLOW_SDEALER;
    public static String ALLOW_VENDOR;
    public static String APPVERSION;
    public static String AUTH;
    public static String BILL;
    public static String CONTENT;
    public static String DOMAIN;
    public static String DTHCONN;
    public static String ENABLECREDIT;
    public static String ENABLE_OFFERS;
    public static String KEY;
    public static String REMAININGTARGET;
    public static String SALETARGET;
    public static String SELECTUSERNAME;
    public static String TITLE;
    public static String TOTALSALES;
    public static String V5;
    /**
     * Every setter, and each step of setDevHit, replaces this with a fresh editor. It only ever
     * holds the most recent edit.
     */
    public SharedPreferences.Editor editor;
    /**
     * Holds the auth value, key, endpoint entries and the create flags. The offers, sales,
     * selection and credit values live in their own preference files.
     */
    public SharedPreferences FIREBASE;
    public SharedPreferences OFFERS_PREFERENCE;
    public SharedPreferences SALETARGET_PREFERENCE;
    public SharedPreferences TOTALSALES_PREFERENCE;
    public SharedPreferences REMAININGTARGET_PREFERENCE;
    public SharedPreferences SELECTUSERNAME_PREFERENCE;
    public SharedPreferences ENABLECREDIT_PREFERENCE;

    /**
     * Flags are stored as text, so callers compare against the string "true" or "false". An unset
     * flag reads as "false".
     */
    public String getPrefAllowCreateMember() {
        return ALLOW_MEMBER = FIREBASE.getString("ALLOWMEMBER", "false");
    }

    public String getPrefAllowCreateVendor() {
        return ALLOW_VENDOR = FIREBASE.getString("ALLOWVENDOR", "false");
    }

    public String getPrefAllowCreateDealer() {
        return ALLOW_DEALER = FIREBASE.getString("ALLOWDEALER", "false");
    }

    public String getPrefAllowCreateMDealer() {
        return ALLOW_MDEALER = FIREBASE.getString("ALLOWMDEALER", "false");
    }

    public String getPrefAllowCreateSDealer() {
        return ALLOW_SDEALER = FIREBASE.getString("ALLOWSDEALER", "false");
    }

    /**
     * The statics are updated before anything reaches preferences. Each value then gets its own
     * edit and apply, so the three keys are committed as three separate updates, not one batch.
     */
    public void setOffers(String enableoffers, String title, String content) {
        ENABLE_OFFERS = enableoffers;
        TITLE = title;
        CONTENT = content;
        editor = OFFERS_PREFERENCE.edit();
        editor.putString("OFFERSENABLE", ENABLE_OFFERS);
        editor.apply();
        editor = OFFERS_PREFERENCE.edit();
        editor.putString("TITLE", TITLE);
        editor.apply();
        editor = OFFERS_PREFERENCE.edit();
        editor.putString("CONTENT", CONTENT);
        editor.apply();
    }

    /**
     * Reads the text "false" until setOffers has run. Title and content default to an empty
     * string.
     */
    public String getPrefEnableOffers() {
        return ENABLE_OFFERS = OFFERS_PREFERENCE.getString("OFFERSENABLE", "false");
    }

    public String getPrefTitle() {
        return TITLE = OFFERS_PREFERENCE.getString("TITLE", "");
    }

    public String getPrefContent() {
        return CONTENT = OFFERS_PREFERENCE.getString("CONTENT", "");
    }

    /**
     * The default is already a formatted display amount. These values are display text, not
     * numbers to parse.
     */
    public String getPrefSaletarget() {
        return SALETARGET = SALETARGET_PREFERENCE.getString("SALETARGET", "₹ 0.00");
    }

    public String getPrefTotalsales() {
        return TOTALSALES = TOTALSALES_PREFERENCE.getString("TOTALSALES", "₹ 0.00");
    }

    public String getPrefRemainingtarget() {
        return REMAININGTARGET = REMAININGTARGET_PREFERENCE.getString("REMAININGTARGET", "₹ 0.00");
    }

    public void setSelectUsername(String selectusername) {
        SELECTUSERNAME = selectusername;
        editor = SELECTUSERNAME_PREFERENCE.edit();
        editor.putString("SELECTUSERNAME", SELECTUSERNAME);
        editor.apply();
    }

    /**
     * An unset selection reads as the string "0", not an empty string. A check for "no selection"
     * must test for "0".
     */
    public String getPrefSelectusername() {
        return SELECTUSERNAME = SELECTUSERNAME_PREFERENCE.getString("SELECTUSERNAME", "0");
    }

    public String getPrefEnablecredit() {
        return ENABLECREDIT = ENABLECREDIT_PREFERENCE.getString("ENABLECREDIT", "false");
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. A
     * getAuth() right after this returns the new value even before the write finishes.
     */
    public void setAuth(String auth) {
        AUTH = auth;
        editor = FIREBASE.edit();
        editor.putString("AUTH", AUTH);
        editor.apply();
    }

    public String getAuth() {
        return AUTH = FIREBASE.getString("AUTH", "");
    }

    public void setKEY(String key) {
        KEY = key;
        editor = FIREBASE.edit();
        editor.putString("KEY", KEY);
        editor.apply();
    }

    public String getkey() {
        return KEY = FIREBASE.getString("KEY", "");
    }

    public void setDomain(String domain) {
        DOMAIN = domain;
        editor = FIREBASE.edit();
        editor.putString("DOMAIN", DOMAIN);
        editor.apply();
    }

    public void setV5(String v5) {
        V5 = v5;
        editor = FIREBASE.edit();
        editor.putString("V5", V5);
        editor.apply();
    }

    public String getV5() {
        return V5 = FIREBASE.getString("V5", "");
    }

    public void setAppVersion(String appVersion) {
        APPVERSION = appVersion;
        editor = FIREBASE.edit();
        editor.putString("APPVERSION", APPVERSION);
        editor.apply();
    }

    /**
     * Falls back to "1.0" when no version has been stored, so a fresh install reports that value
     * instead of an empty string.
     */
    public String getAppVersion() {
        return APPVERSION = FIREBASE.getString("APPVERSION", "1.0");
    }

    public void setBill(String bill) {
        BILL = bill;
        editor = FIREBASE.edit();
        editor.putString("BILL", BILL);
        editor.apply();
    }

    public String getBill() {
        return BILL = FIREBASE.getString("BILL", "");
    }

    public void setDTHConn(String dthconn) {
        DTHCONN = dthconn;
        editor = FIREBASE.edit();
        editor.putString("DTHCONN", DTHCONN);
        editor.apply();
    }

    public String getDTHConn() {
        return DTHCONN = FIREBASE.getString("DTHCONN", "");
    }

    // Stores each service endpoint from the given JSON, then the raw JSON itself
    public void setDevHit(String devhit) {
        // Every exception inside is caught and reported below, including a JSONException for a
        // missing key. The method never throws to its caller.
        try {
            // Three inputs are ignored: the literal text "null", an empty string and an empty
            // object. Previously stored endpoints stay in place. A Java null reference throws on
            // equals instead and ends up in the catch.
            if (devhit.equals("null") || devhit.equals("") || devhit.equals("{}")) {
            } else {
                // Unparseable JSON throws here, before anything is written, so the old endpoints
                // stay intact.
                JSONObject devhitObject = new JSONObject(devhit);
                // getString throws when a key is absent. Keys earlier in this sequence have
                // already been applied by then. A payload missing a later key therefore leaves new
                // values for the early keys and old values for the rest.
                String USER_LOGIN_URL = devhitObject.getString("USER_LOGINS");
                editor = FIREBASE.edit();
                editor.putString("USER_LOGINS", USER_LOGIN_URL);
                editor.apply();
                String USER_LOGIN_OTP_URL = devhitObject.getString("USER_OTP");
                editor = FIREBASE.edit();
                editor.putString("USER_OTP", USER_LOGIN_OTP_URL);
                editor.apply();
                String USER_PASSWORD_FORGOT_URL = devhitObject.getString("USER_FORGOT_PASS");
                editor = FIREBASE.edit();
                editor.putString("USER_FORGOT_PASS", USER_PASSWORD_FORGOT_URL);
                editor.apply();
                String USER_REGISTER_URL = devhitObject.getString("USER_REGISTER");
                editor = FIREBASE.edit();
                editor.putString("USER_REGISTER", USER_REGISTER_URL);
                editor.apply();
                String OPERATORS_LIST_URL = devhitObject.getString("USER_OPERATORS");
                editor = FIREBASE.edit();
                editor.putString("USER_OPERATORS", OPERATORS_LIST_URL);
                editor.apply();
                String AUTO_LOAD_OPERATORS_URL = devhitObject.getString("USER_GET_OP");
                editor = FIREBASE.edit();
                editor.putString("USER_GET_OP", AUTO_LOAD_OPERATORS_URL);
                editor.apply();
                String HISTORY_URL = devhitObject.getString("USER_RECHARGE_HISTORY");
                editor = FIREBASE.edit();
                editor.putString("USER_RECHARGE_HISTORY", HISTORY_URL);
                editor.apply();
                String DMRHISTORY_URL = devhitObject.getString("USER_DMR_HISTORY");
                editor = FIREBASE.edit();
                editor.putString("USER_DMR_HISTORY", DMRHISTORY_URL);
                editor.apply();
                String RECHARGE_URL = devhitObject.getString("USER_CALL");
                editor = FIREBASE.edit();
                editor.putString("USER_CALL", RECHARGE_URL);
                editor.apply();
                String TRANSACTION_URL = devhitObject.getString("USER_TRAN_SEARCH");
                editor = FIREBASE.edit();
                editor.putString("USER_TRAN_SEARCH", TRANSACTION_URL);
                editor.apply();
                String COMPLAINT_URL = devhitObject.getString("USER_COMPLAINTS");
                editor = FIREBASE.edit();
                editor.putString("USER_COMPLAINTS", COMPLAINT_URL);
                editor.apply();
                String CHANGEPASSWORD_URL = devhitObject.getString("USER_CHANGES");
                editor = FIREBASE.edit();
                editor.putString("USER_CHANGES", CHANGEPASSWORD_URL);
                editor.apply();
                String COMMISSION_URL = devhitObject.getString("USER_COMM");
                editor = FIREBASE.edit();
                editor.putString("USER_COMM", COMMISSION_URL);
                editor.apply();
                String BANK_URL = devhitObject.getString("USER_BANKSITES");
                editor = FIREBASE.edit();
                editor.putString("USER_BANKSITES", BANK_URL);
                editor.apply();
                String SETTINGS_URL = devhitObject.getString("USER_CHANGE_SETTING");
                editor = FIREBASE.edit();
                editor.putString("USER_CHANGE_SETTING", SETTINGS_URL);
                editor.apply();
                String FEEDBACK_URL = devhitObject.getString("USER_FEEDBACK");
                editor = FIREBASE.edit();
                editor.putString("USER_FEEDBACK", FEEDBACK_URL);
                editor.apply();
                String LASTTEN_URL = devhitObject.getString("USER_LASTTEN");
                editor = FIREBASE.edit();
                editor.putString("USER_LASTTEN", LASTTEN_URL);
                editor.apply();
                String CREATE_URL = devhitObject.getString("USER_CREATE");
                editor = FIREBASE.edit();
                editor.putString("USER_CREATE", CREATE_URL);
                editor.apply();
                String PACKAGES_LIST_URL = devhitObject.getString("USER_PACKAGE");
                editor = FIREBASE.edit();
                editor.putString("USER_PACKAGE", PACKAGES_LIST_URL);
                editor.apply();
                String PAYMENTMODES_URL = devhitObject.getString("USER_PAYMODE");
                editor = FIREBASE.edit();
                editor.putString("USER_PAYMODE", PAYMENTMODES_URL);
                editor.apply();
                String ADDBALANCE_URL = devhitObject.getString("USER_ADD");
                editor = FIREBASE.edit();
                editor.putString("USER_ADD", ADDBALANCE_URL);
                editor.apply();
                String REVERSEBALANCE_URL = devhitObject.getString("USER_SUB");
                editor = FIREBASE.edit();
                editor.putString("USER_SUB", REVERSEBALANCE_URL);
                editor.apply();
                String USERLIST_URL = devhitObject.getString("USER_PERSON");
                editor = FIREBASE.edit();
                editor.putString("USER_PERSON", USERLIST_URL);
                editor.apply();
                String SEARCHUSERLIST_URL = devhitObject.getString("USER_SEARCH");
                editor = FIREBASE.edit();
                editor.putString("USER_SEARCH", SEARCHUSERLIST_URL);
                editor.apply();
                String PAYMENTREQUEST_URL = devhitObject.getString("USER_PAYREQ");
                editor = FIREBASE.edit();
                editor.putString("USER_PAYREQ", PAYMENTREQUEST_URL);
                editor.apply();
                String MYPAYMENTREQUEST_LIST_URL = devhitObject.getString("USER_MYPAYREQ");
                editor = FIREBASE.edit();
                editor.putString("USER_MYPAYREQ", MYPAYMENTREQUEST_LIST_URL);
                editor.apply();
                String MYPAYMENTREQUEST_LISTDELETE_URL = devhitObject.getString("USER_PAYREQDEL");
                editor = FIREBASE.edit();
                editor.putString("USER_PAYREQDEL", MYPAYMENTREQUEST_LISTDELETE_URL);
                editor.apply();
                String PAYMENTREQUEST_LIST_URL = devhitObject.getString("USER_PAYREQS");
                editor = FIREBASE.edit();
                editor.putString("USER_PAYREQS", PAYMENTREQUEST_LIST_URL);
                editor.apply();
                String UPDATEPAYMENTREQUESTSTATUS_URL = devhitObject.getString("USER_UPDATEREQ_STATUS");
                editor = FIREBASE.edit();
                editor.putString("USER_UPDATEREQ_STATUS", UPDATEPAYMENTREQUESTSTATUS_URL);
                editor.apply();
                String MYSTATEMENT_LIST_URL = devhitObject.getString("USER_STATEMENT");
                editor = FIREBASE.edit();
                editor.putString("USER_STATEMENT", MYSTATEMENT_LIST_URL);
                editor.apply();
                String MYSTATEMENTNEW_LIST_URL = devhitObject.getString("USER_STATEMENT_NEW");
                editor = FIREBASE.edit();
                editor.putString("USER_STATEMENT_NEW", MYSTATEMENTNEW_LIST_URL);
                editor.apply();
                String USER_UPDATE_URL = devhitObject.getString("USER_UPDATE_PRO");
                editor = FIREBASE.edit();
                editor.putString("USER_UPDATE_PRO", USER_UPDATE_URL);
                editor.apply();
                String DOWNLINE_USERS_URL = devhitObject.getString("USER_DOWNLINE");
                editor = FIREBASE.edit();
                editor.putString("USER_DOWNLINE", DOWNLINE_USERS_URL);
                editor.apply();
                String DOWNLINE_URL = devhitObject.getString("USER_DOWNLINE_TRAN");
                editor = FIREBASE.edit();
                editor.putString("USER_DOWNLINE_TRAN", DOWNLINE_URL);
                editor.apply();
                String MYSTATEMENTNEW_DMR_LIST_URL = devhitObject.getString("USER_STATEMENT_NEW_DMR");
                editor = FIREBASE.edit();
                editor.putString("USER_STATEMENT_NEW_DMR", MYSTATEMENTNEW_DMR_LIST_URL);
                editor.apply();
                String NOTIFICATIONS_URL = devhitObject.getString("USER_NOTI");
                editor = FIREBASE.edit();
                editor.putString("USER_NOTI", NOTIFICATIONS_URL);
                editor.apply();
                String CLEARNOTIFICATIONS_URL = devhitObject.getString("USER_CLEAR_N");
                editor = FIREBASE.edit();
                editor.putString("USER_CLEAR_N", CLEARNOTIFICATIONS_URL);
                editor.apply();
                String TODAYSREPORT_URL = devhitObject.getString("USER_TODAY");
                editor = FIREBASE.edit();
                editor.putString("USER_TODAY", TODAYSREPORT_URL);
                editor.apply();
                String TODAYSREPORT_DMR_URL = devhitObject.getString("USER_TODAY_DMR");
                editor = FIREBASE.edit();
                editor.putString("USER_TODAY_DMR", TODAYSREPORT_DMR_URL);
                editor.apply();
                String CALLME_URL = devhitObject.getString("USER_CALLME");
                editor = FIREBASE.edit();
                editor.putString("USER_CALLME", CALLME_URL);
                editor.apply();
                String OUTSTANDINGS_URL = devhitObject.getString("USER_OUTSTAND");
                editor = FIREBASE.edit();
                editor.putString("USER_OUTSTAND", OUTSTANDINGS_URL);
                editor.apply();
                String OUTSTANDINGDETAIL_URL = devhitObject.getString("USER_OUTSTAND_DETAILS");
                editor = FIREBASE.edit();
                editor.putString("USER_OUTSTAND_DETAILS", OUTSTANDINGDETAIL_URL);
                editor.apply();
                String OFFERDATA_URL = devhitObject.getString("USER_OFFERS");
                editor = FIREBASE.edit();
                editor.putString("USER_OFFERS", OFFERDATA_URL);
                editor.apply();
                String WINNERSDATA2_URL = devhitObject.getString("USER_WINNER");
                editor = FIREBASE.edit();
                editor.putString("USER_WINNER", WINNERSDATA2_URL);
                editor.apply();
                String COLLECTAMOUNT_URL = devhitObject.getString("USER_COLLECT");
                editor = FIREBASE.edit();
                editor.putString("USER_COLLECT", COLLECTAMOUNT_URL);
                editor.apply();
                String OUTSTANDINGSDOWNLINE_URL = devhitObject.getString("USER_OUTSTAND_DOWN");
                editor = FIREBASE.edit();
                editor.putString("USER_OUTSTAND_DOWN", OUTSTANDINGSDOWNLINE_URL);
                editor.apply();
                String OUTSTANDINGDETAILDOWNLINE_URL = devhitObject.getString("USER_OUTSTAND_DETAILS_DOWN");
                editor = FIREBASE.edit();
                editor.putString("USER_OUTSTAND_DETAILS_DOWN", OUTSTANDINGDETAILDOWNLINE_URL);
                editor.apply();
                String OUTSTANDINGSFOS_URL = devhitObject.getString("USER_OUTSTAND_FOS");
                editor = FIREBASE.edit();
                editor.putString("USER_OUTSTAND_FOS", OUTSTANDINGSFOS_URL);
                editor.apply();
                String OUTSTANDINGDETAILFOS_URL = devhitObject.getString("USER_OUTSTAND_FOS_DETAILS");
                editor = FIREBASE.edit();
                editor.putString("USER_OUTSTAND_FOS_DETAILS", OUTSTANDINGDETAILFOS_URL);
                editor.apply();
                String PLANS_URL = devhitObject.getString("USER_PLANS");
                editor = FIREBASE.edit();
                editor.putString("USER_PLANS", PLANS_URL);
                editor.apply();
                String SETTOPBOX_URL = devhitObject.getString("USER_SETTOPBOX");
                editor = FIREBASE.edit();
                editor.putString("USER_SETTOPBOX", SETTOPBOX_URL);
                editor.apply();
                String DTH_PACKAGE_URL = devhitObject.getString("USER_DTH_PACKAGE");
                editor = FIREBASE.edit();
                editor.putString("USER_DTH_PACKAGE", DTH_PACKAGE_URL);
                editor.apply();
                String GETSLIDER_URL = devhitObject.getString("USER_GETSLIDER");
                editor = FIREBASE.edit();
                editor.putString("USER_GETSLIDER", GETSLIDER_URL);
                editor.apply();
                String UPDATEKYC_URL = devhitObject.getString("USER_UPDATEKYC");
                editor = FIREBASE.edit();
                editor.putString("USER_UPDATEKYC", UPDATEKYC_URL);
                editor.apply();
                String GETNAME_BY_URL = devhitObject.getString("USER_GETNAME_BY");
                editor = FIREBASE.edit();
                editor.putString("USER_GETNAME_BY", GETNAME_BY_URL);
                editor.apply();
                String ADDBAL_QRCODE_URL = devhitObject.getString("USER_ADDBAL_QRCODE");
                editor = FIREBASE.edit();
                editor.putString("USER_ADDBAL_QRCODE", ADDBAL_QRCODE_URL);
                editor.apply();
                String FUND_RECEIVED_HISTORY = devhitObject.getString("USER_FUND_RECEIVED_HISTORY");
                editor = FIREBASE.edit();
                editor.putString("USER_FUND_RECEIVED_HISTORY", FUND_RECEIVED_HISTORY);
                editor.apply();
                String WALLET_MAIN_HISTORY = devhitObject.getString("USER_WALLET_MAIN_HISTORY");
                editor = FIREBASE.edit();
                editor.putString("USER_WALLET_MAIN_HISTORY", WALLET_MAIN_HISTORY);
                editor.apply();
                String WALLET_DMR_HISTORY = devhitObject.getString("USER_WALLET_DMR_HISTORY");
                editor = FIREBASE.edit();
                editor.putString("USER_WALLET_DMR_HISTORY", WALLET_DMR_HISTORY);
                editor.apply();
                String GETQRECHARGES_URL = devhitObject.getString("USER_GETQRECHARGES");
                editor = FIREBASE.edit();
                editor.putString("USER_GETQRECHARGES", GETQRECHARGES_URL);
                editor.apply();
                // DEVHIT is written last, so it only changes when every key above was found. Read
                // and store any new key before this point to keep that guarantee.
                editor = FIREBASE.edit();
                editor.putString("DEVHIT", devhit);
                editor.apply();
            }
        } catch (Exception ex) {
            // The log line is recorded before recordException so that Crashlytics includes it with
            // this report.
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().log("SETDEVHIT");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Each accessor returns an empty string until setDevHit has stored its key. The key strings
     * here must match the ones written in setDevHit exactly.
     */
    public String USER_LOGIN_URL() {
        return FIREBASE.getString("USER_LOGINS", "");
    }

    public String USER_LOGIN_OTP_URL() {
        return FIREBASE.getString("USER_OTP", "");
    }

    public String USER_PASSWORD_FORGOT_URL() {
        return FIREBASE.getString("USER_FORGOT_PASS", "");
    }

    public String USER_REGISTER_URL() {
        return FIREBASE.getString("USER_REGISTER", "");
    }

    public String OPERATORS_LIST_URL() {
        return FIREBASE.getString("USER_OPERATORS", "");
    }

    public String AUTO_LOAD_OPERATORS_URL() {
        return FIREBASE.getString("USER_GET_OP", "");
    }

    public String HISTORY_URL() {
        return FIREBASE.getString("USER_RECHARGE_HISTORY", "");
    }

    public String DMRHISTORY_URL() {
        return FIREBASE.getString("USER_DMR_HISTORY", "");
    }

    /**
     * Accessor names do not follow their keys. This one reads the "USER_CALL" entry.
     */
    public String RECHARGE_URL() {
        return FIREBASE.getString("USER_CALL", "");
    }

    public String TRANSACTION_URL() {
        return FIREBASE.getString("USER_TRAN_SEARCH", "");
    }

    public String COMPLAINT_URL() {
        return FIREBASE.getString("USER_COMPLAINTS", "");
    }

    public String CHANGEPASSWORD_URL() {
        return FIREBASE.getString("USER_CHANGES", "");
    }

    public String COMMISSION_URL() {
        return FIREBASE.getString("USER_COMM", "");
    }

    public String BANK_URL() {
        return FIREBASE.getString("USER_BANKSITES", "");
    }

    public String SETTINGS_URL() {
        return FIREBASE.getString("USER_CHANGE_SETTING", "");
    }

    public String FEEDBACK_URL() {
        return FIREBASE.getString("USER_FEEDBACK", "");
    }

    public String LASTTEN_URL() {
        return FIREBASE.getString("USER_LASTTEN", "");
    }

    public String CREATE_URL() {
        return FIREBASE.getString("USER_CREATE", "");
    }

    public String PACKAGES_LIST_URL() {
        return FIREBASE.getString("USER_PACKAGE", "");
    }

    public String PAYMENTMODES_URL() {
        return FIREBASE.getString("USER_PAYMODE", "");
    }

    public String ADDBALANCE_URL() {
        return FIREBASE.getString("USER_ADD", "");
    }

    public String REVERSEBALANCE_URL() {
        return FIREBASE.getString("USER_SUB", "");
    }

    public String USERLIST_URL() {
        return FIREBASE.getString("USER_PERSON", "");
    }

    public String SEARCHUSERLIST_URL() {
        return FIREBASE.getString("USER_SEARCH", "");
    }

    public String PAYMENTREQUEST_URL() {
        return FIREBASE.getString("USER_PAYREQ", "");
    }

    public String MYPAYMENTREQUEST_LIST_URL() {
        return FIREBASE.getString("USER_MYPAYREQ", "");
    }

    public String MYPAYMENTREQUEST_LISTDELETE_URL() {
        return FIREBASE.getString("USER_PAYREQDEL", "");
    }

    public String PAYMENTREQUEST_LIST_URL() {
        return FIREBASE.getString("USER_PAYREQS", "");
    }

    public String UPDATEPAYMENTREQUESTSTATUS_URL() {
        return FIREBASE.getString("USER_UPDATEREQ_STATUS", "");
    }

    public String MYSTATEMENT_LIST_URL() {
        return FIREBASE.getString("USER_STATEMENT", "");
    }

    public String MYSTATEMENTNEW_LIST_URL() {
        return FIREBASE.getString("USER_STATEMENT_NEW", "");
    }

    public String USER_UPDATE_URL() {
        return FIREBASE.getString("USER_UPDATE_PRO", "");
    }

    public String DOWNLINE_USERS_URL() {
        return FIREBASE.getString("USER_DOWNLINE", "");
    }

    public String DOWNLINE_URL() {
        return FIREBASE.getString("USER_DOWNLINE_TRAN", "");
    }

    public String MYSTATEMENTNEW_DMR_LIST_URL() {
        return FIREBASE.getString("USER_STATEMENT_NEW_DMR", "");
    }

    public String NOTIFICATIONS_URL() {
        return FIREBASE.getString("USER_NOTI", "");
    }

    public String CLEARNOTIFICATIONS_URL() {
        return FIREBASE.getString("USER_CLEAR_N", "");
    }

    public String TODAYSREPORT_URL() {
        return FIREBASE.getString("USER_TODAY", "");
    }

    public String TODAYSREPORT_DMR_URL() {
        return FIREBASE.getString("USER_TODAY_DMR", "");
    }

    public String CALLME_URL() {
        return FIREBASE.getString("USER_CALLME", "");
    }

    public String OUTSTANDINGS_URL() {
        return FIREBASE.getString("USER_OUTSTAND", "");
    }

    public String OUTSTANDINGDETAIL_URL() {
        return FIREBASE.getString("USER_OUTSTAND_DETAILS", "");
    }

    public String OFFERDATA_URL() {
        return FIREBASE.getString("USER_OFFERS", "");
    }

    public String WINNERSDATA2_URL() {
        return FIREBASE.getString("USER_WINNER", "");
    }

    public String COLLECTAMOUNT_URL() {
        return FIREBASE.getString("USER_COLLECT", "");
    }

    public String OUTSTANDINGSDOWNLINE_URL() {
        return FIREBASE.getString("USER_OUTSTAND_DOWN", "");
    }

    public String OUTSTANDINGDETAILDOWNLINE_URL() {
        return FIREBASE.getString("USER_OUTSTAND_DETAILS_DOWN", "");
    }

}
