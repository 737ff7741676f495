package com.misaria.appsession;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.config.AppConfig;
import org.json.JSONObject;

/**
 * Holds the bank-remittance settings and the IPay and DMR flags in the FIREBASE preferences file.
 * Each key constant below is both the JSON field name that setRbl reads and the preference key it
 * writes, so renaming one changes both at once.
 */
public class SessionManager {
    /**
     * Overwritten by every getEnableIPay call, so it only holds the value from the last read.
     */
    public static String ENABLE_IPAY;
    /**
     * Overwritten by every setIPay504 call. It is never read back from preferences here.
     */
    public static String IPAY_504;
    /**
     * The RBL_ and PARAM_RBL_ keys below form one set. setRbl writes all of them, and getRbl needs
     * every one to be non-empty. Adding a key means updating setRbl, getRbl and an accessor
     * together.
     */
    public static final String PARAM_RBL_AMOUNTS = "PARAM_RBL_AMOUNTS";
    public static final String PARAM_RBL_BANK_ACCOUNT_NO = "PARAM_RBL_BANK_ACCOUNT_NO";
    public static final String PARAM_RBL_BANK_IFSC = "PARAM_RBL_BANK_IFSC";
    public static final String PARAM_RBL_BENE_CODE = "PARAM_RBL_BENE_CODE";
    public static final String PARAM_RBL_DATE_OF_BIRTH = "PARAM_RBL_DATE_OF_BIRTH";
    public static final String PARAM_RBL_FIRST_NAME = "PARAM_RBL_FIRST_NAME";
    public static final String PARAM_RBL_GENDER = "PARAM_RBL_GENDER";
    public static final String PARAM_RBL_LAST_NAME = "PARAM_RBL_LAST_NAME";
    public static final String PARAM_RBL_MOBILE = "PARAM_RBL_MOBILE";
    public static final String PARAM_RBL_NAME = "PARAM_RBL_NAME";
    public static final String PARAM_RBL_ORIGINALACKNO = "PARAM_RBL_ORIGINALACKNO";
    public static final String PARAM_RBL_ORIGINAL_TRANS_REFNO = "PARAM_RBL_ORIGINAL_TRANS_REFNO";
    public static final String PARAM_RBL_OTP = "PARAM_RBL_OTP";
    public static final String PARAM_RBL_PIN_CODE = "PARAM_RBL_PIN_CODE";
    public static final String PARAM_RBL_REMITTANCETYPE = "PARAM_RBL_REMITTANCETYPE";
    public static final String PARAM_RBL_REMITTERFLAG = "PARAM_RBL_REMITTERFLAG";
    public static final String PARAM_RBL_REMIT_CODE = "PARAM_RBL_REMIT_CODE";
    public static final String PARAM_RBL_SESSION_ID = "PARAM_RBL_SESSION_ID";
    public static final String PARAM_RBL_TRANS_REFNO = "PARAM_RBL_TRANS_REFNO";
    public static final String RBL_BEN_REG = "RBL_BEN_REG";
    public static final String RBL_DEACTIVATE_BEN = "RBL_DEACTIVATE_BEN";
    public static final String RBL_GETHISTORY = "RBL_GETHISTORY";
    public static final String RBL_KEEP = "RBL_KEEP";
    public static final String RBL_LOGIN = "RBL_LOGIN";
    public static final String RBL_QUERY_BEN_LIST = "RBL_QUERY_BEN_LIST";
    public static final String RBL_QUERY_REG = "RBL_QUERY_REG";
    public static final String RBL_REFUND_TRANS = "RBL_REFUND_TRANS";
    public static final String RBL_RESEND_BEN_REG_OTP = "RBL_RESEND_BEN_REG_OTP";
    public static final String RBL_SENDER_REG_URL = "RBL_SENDER_REG_URL";
    public static final String RBL_TRANSFER = "RBL_TRANSFER";
    public static final String RBL_VALIDATE = "RBL_VALIDATE";
    /**
     * Distinct from RBL_VALIDATE_REFUND_TRANS. Both keys are read, stored and required separately.
     */
    public static final String RBL_VALIDATEREFUND_TRANS = "RBL_VALIDATEREFUND_TRANS";
    public static final String RBL_VALIDATE_BEN_REG = "RBL_VALIDATE_BEN_REG";
    public static final String RBL_VALIDATE_DEACTIVATE_BEN = "RBL_VALIDATE_DEACTIVATE_BEN";
    public static final String RBL_VALIDATE_REFUND_TRANS = "RBL_VALIDATE_REFUND_TRANS";
    public static final String RBL_WS = "RBL_WS";
    public static String TAG = "SessionManager";
    public SharedPreferences.Editor editor;
    /**
     * Every method dereferences this, so it must be assigned before any call.
     */
    public SharedPreferences FIREBASE;

    /**
     * Copies each known field of the given JSON object into preferences, then stores the raw
     * string under "RBL". A null argument, malformed JSON or a missing field is caught and
     * reported to Crashlytics, not thrown.
     */
    public void setRbl(String jsonString) {
        try {
            // These placeholder payloads leave existing stored values untouched rather than
            // failing on the first field. A null argument fails at this check and goes to the
            // catch below.
            if (jsonString.equals("null") || jsonString.equals("") || jsonString.equals("{}"))
                return;
            // getString throws when a field is absent. Fields already applied stay written and
            // later ones keep their old values. Non-string values such as numbers are stored as
            // their text form.
            JSONObject json = new JSONObject(jsonString);

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the accessors see each value right away.
            editor = FIREBASE.edit();
            editor.putString(RBL_WS, json.getString(RBL_WS));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_LOGIN, json.getString(RBL_LOGIN));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_KEEP, json.getString(RBL_KEEP));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_QUERY_REG, json.getString(RBL_QUERY_REG));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_SENDER_REG_URL, json.getString(RBL_SENDER_REG_URL));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_QUERY_BEN_LIST, json.getString(RBL_QUERY_BEN_LIST));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_BEN_REG, json.getString(RBL_BEN_REG));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_RESEND_BEN_REG_OTP, json.getString(RBL_RESEND_BEN_REG_OTP));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_VALIDATE_BEN_REG, json.getString(RBL_VALIDATE_BEN_REG));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_DEACTIVATE_BEN, json.getString(RBL_DEACTIVATE_BEN));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_VALIDATE_DEACTIVATE_BEN, json.getString(RBL_VALIDATE_DEACTIVATE_BEN));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_GETHISTORY, json.getString(RBL_GETHISTORY));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_VALIDATE_REFUND_TRANS, json.getString(RBL_VALIDATE_REFUND_TRANS));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_REFUND_TRANS, json.getString(RBL_REFUND_TRANS));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_VALIDATEREFUND_TRANS, json.getString(RBL_VALIDATEREFUND_TRANS));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_VALIDATE, json.getString(RBL_VALIDATE));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(RBL_TRANSFER, json.getString(RBL_TRANSFER));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_SESSION_ID, json.getString(PARAM_RBL_SESSION_ID));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_REMIT_CODE, json.getString(PARAM_RBL_REMIT_CODE));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_TRANS_REFNO, json.getString(PARAM_RBL_TRANS_REFNO));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_BENE_CODE, json.getString(PARAM_RBL_BENE_CODE));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_OTP, json.getString(PARAM_RBL_OTP));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_ORIGINAL_TRANS_REFNO, json.getString(PARAM_RBL_ORIGINAL_TRANS_REFNO));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_ORIGINALACKNO, json.getString(PARAM_RBL_ORIGINALACKNO));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_REMITTERFLAG, json.getString(PARAM_RBL_REMITTERFLAG));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_AMOUNTS, json.getString(PARAM_RBL_AMOUNTS));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_REMITTANCETYPE, json.getString(PARAM_RBL_REMITTANCETYPE));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_NAME, json.getString(PARAM_RBL_NAME));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_MOBILE, json.getString(PARAM_RBL_MOBILE));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_BANK_IFSC, json.getString(PARAM_RBL_BANK_IFSC));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_BANK_ACCOUNT_NO, json.getString(PARAM_RBL_BANK_ACCOUNT_NO));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_FIRST_NAME, json.getString(PARAM_RBL_FIRST_NAME));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_LAST_NAME, json.getString(PARAM_RBL_LAST_NAME));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_GENDER, json.getString(PARAM_RBL_GENDER));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_DATE_OF_BIRTH, json.getString(PARAM_RBL_DATE_OF_BIRTH));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_RBL_PIN_CODE, json.getString(PARAM_RBL_PIN_CODE));
            editor.apply();

            // Written last, so "RBL" is only updated after every field above was read without an
            // exception.
            editor = FIREBASE.edit();
            editor.putString("RBL", jsonString);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("SETEKO");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Each accessor returns "" when its key was never stored.
     */
    public String RBL_WS() {
        return FIREBASE.getString(RBL_WS, "");
    }

    public String RBL_LOGIN() {
        return FIREBASE.getString(RBL_LOGIN, "");
    }

    public String RBL_KEEP() {
        return FIREBASE.getString(RBL_KEEP, "");
    }

    public String RBL_QUERY_REG() {
        return FIREBASE.getString(RBL_QUERY_REG, "");
    }

    public String RBL_SENDER_REG_URL() {
        return FIREBASE.getString(RBL_SENDER_REG_URL, "");
    }

    public String RBL_QUERY_BEN_LIST() {
        return FIREBASE.getString(RBL_QUERY_BEN_LIST, "");
    }

    public String RBL_BEN_REG() {
        return FIREBASE.getString(RBL_BEN_REG, "");
    }

    public String RBL_RESEND_BEN_REG_OTP() {
        return FIREBASE.getString(RBL_RESEND_BEN_REG_OTP, "");
    }

    public String RBL_VALIDATE_BEN_REG() {
        return FIREBASE.getString(RBL_VALIDATE_BEN_REG, "");
    }

    public String RBL_DEACTIVATE_BEN() {
        return FIREBASE.getString(RBL_DEACTIVATE_BEN, "");
    }

    public String RBL_VALIDATE_DEACTIVATE_BEN() {
        return FIREBASE.getString(RBL_VALIDATE_DEACTIVATE_BEN, "");
    }

    public String RBL_GETHISTORY() {
        return FIREBASE.getString(RBL_GETHISTORY, "");
    }

    public String RBL_VALIDATE_REFUND_TRANS() {
        return FIREBASE.getString(RBL_VALIDATE_REFUND_TRANS, "");
    }

    public String RBL_REFUND_TRANS() {
        return FIREBASE.getString(RBL_REFUND_TRANS, "");
    }

    public String RBL_VALIDATEREFUND_TRANS() {
        return FIREBASE.getString(RBL_VALIDATEREFUND_TRANS, "");
    }

    public String RBL_VALIDATE() {
        return FIREBASE.getString(RBL_VALIDATE, "");
    }

    public String RBL_TRANSFER() {
        return FIREBASE.getString(RBL_TRANSFER, "");
    }

    public String PARAM_RBL_SESSION_ID() {
        return FIREBASE.getString(PARAM_RBL_SESSION_ID, "");
    }

    public String PARAM_RBL_REMIT_CODE() {
        return FIREBASE.getString(PARAM_RBL_REMIT_CODE, "");
    }

    public String PARAM_RBL_TRANS_REFNO() {
        return FIREBASE.getString(PARAM_RBL_TRANS_REFNO, "");
    }

    public String PARAM_RBL_BENE_CODE() {
        return FIREBASE.getString(PARAM_RBL_BENE_CODE, "");
    }

    public String PARAM_RBL_OTP() {
        return FIREBASE.getString(PARAM_RBL_OTP, "");
    }

    public String PARAM_RBL_ORIGINAL_TRANS_REFNO() {
        return FIREBASE.getString(PARAM_RBL_ORIGINAL_TRANS_REFNO, "");
    }

    public String PARAM_RBL_ORIGINALACKNO() {
        return FIREBASE.getString(PARAM_RBL_ORIGINALACKNO, "");
    }

    public String PARAM_RBL_REMITTERFLAG() {
        return FIREBASE.getString(PARAM_RBL_REMITTERFLAG, "");
    }

    public String PARAM_RBL_AMOUNTS() {
        return FIREBASE.getString(PARAM_RBL_AMOUNTS, "");
    }

    public String PARAM_RBL_REMITTANCETYPE() {
        return FIREBASE.getString(PARAM_RBL_REMITTANCETYPE, "");
    }

    public String PARAM_RBL_NAME() {
        return FIREBASE.getString(PARAM_RBL_NAME, "");
    }

    public String PARAM_RBL_MOBILE() {
        return FIREBASE.getString(PARAM_RBL_MOBILE, "");
    }

    public String PARAM_RBL_BANK_IFSC() {
        return FIREBASE.getString(PARAM_RBL_BANK_IFSC, "");
    }

    public String PARAM_RBL_BANK_ACCOUNT_NO() {
        return FIREBASE.getString(PARAM_RBL_BANK_ACCOUNT_NO, "");
    }

    public String PARAM_RBL_FIRST_NAME() {
        return FIREBASE.getString(PARAM_RBL_FIRST_NAME, "");
    }

    public String PARAM_RBL_LAST_NAME() {
        return FIREBASE.getString(PARAM_RBL_LAST_NAME, "");
    }

    public String PARAM_RBL_GENDER() {
        return FIREBASE.getString(PARAM_RBL_GENDER, "");
    }

    public String PARAM_RBL_DATE_OF_BIRTH() {
        return FIREBASE.getString(PARAM_RBL_DATE_OF_BIRTH, "");
    }

    public String PARAM_RBL_PIN_CODE() {
        return FIREBASE.getString(PARAM_RBL_PIN_CODE, "");
    }

    /**
     * True only when all 36 RBL_ and PARAM_RBL_ keys and "EKO" are non-empty. A field that setRbl
     * stored as an empty string therefore makes this false. setRbl never writes "EKO", so a
     * successful setRbl alone does not make this true.
     */
    public boolean getRbl() {
        try {
            // Checks run in order and stop at the first empty key. Reordering them does not change
            // the result.
            if (FIREBASE.getString(RBL_WS, "").equals("")) return false;
            if (FIREBASE.getString(RBL_LOGIN, "").equals("")) return false;
            if (FIREBASE.getString(RBL_KEEP, "").equals("")) return false;
            if (FIREBASE.getString(RBL_QUERY_REG, "").equals("")) return false;
            if (FIREBASE.getString(RBL_SENDER_REG_URL, "").equals("")) return false;
            if (FIREBASE.getString(RBL_QUERY_BEN_LIST, "").equals("")) return false;
            if (FIREBASE.getString(RBL_BEN_REG, "").equals("")) return false;
            if (FIREBASE.getString(RBL_RESEND_BEN_REG_OTP, "").equals("")) return false;
            if (FIREBASE.getString(RBL_VALIDATE_BEN_REG, "").equals("")) return false;
            if (FIREBASE.getString(RBL_DEACTIVATE_BEN, "").equals("")) return false;
            if (FIREBASE.getString(RBL_VALIDATE_DEACTIVATE_BEN, "").equals("")) return false;
            if (FIREBASE.getString(RBL_GETHISTORY, "").equals("")) return false;
            if (FIREBASE.getString(RBL_VALIDATE_REFUND_TRANS, "").equals("")) return false;
            if (FIREBASE.getString(RBL_REFUND_TRANS, "").equals("")) return false;
            if (FIREBASE.getString(RBL_VALIDATEREFUND_TRANS, "").equals("")) return false;
            if (FIREBASE.getString(RBL_VALIDATE, "").equals("")) return false;
            if (FIREBASE.getString(RBL_TRANSFER, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_SESSION_ID, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_REMIT_CODE, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_TRANS_REFNO, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_BENE_CODE, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_OTP, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_ORIGINAL_TRANS_REFNO, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_ORIGINALACKNO, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_REMITTERFLAG, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_AMOUNTS, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_REMITTANCETYPE, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_NAME, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_MOBILE, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_BANK_IFSC, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_BANK_ACCOUNT_NO, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_FIRST_NAME, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_LAST_NAME, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_GENDER, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_DATE_OF_BIRTH, "").equals("")) return false;
            if (FIREBASE.getString(PARAM_RBL_PIN_CODE, "").equals("")) return false;

            // "EKO" is a separate key that nothing in this class sets.
            return !FIREBASE.getString("EKO", "").equals("");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The charges text is inserted verbatim, with no currency symbol or formatting. For example,
     * "₹ 5" gives "This will deduct ₹ 5 from your wallet and ₹ 1 will be credited...".
     */
    public void setIPay504(String charges) {
        IPAY_504 = "This will deduct " + charges + " from your wallet and ₹ 1 will be credited to beneficiary\'s account. Are you sure to validate this beneficiary account?";

        // Stored under "IPAY505", not "IPAY504". getPrefIPay504 reads the same key, so the two
        // must change together.
        editor = FIREBASE.edit();
        editor.putString("IPAY505", IPAY_504);
        editor.apply();
    }

    /**
     * Returns AppConfig.VALID_TEXT until setIPay504 has stored a message.
     */
    public String getPrefIPay504() {
        String text = AppConfig.VALID_TEXT;

        text = FIREBASE.getString("IPAY505", text);
        return text;
    }

    /**
     * The type string is stored as given, and getDMRType returns "" until this is called.
     */
    public void setDMRType(String type) {
        editor = FIREBASE.edit();
        editor.putString("DMRTYPE", type);
        editor.apply();
    }

    public String getDMRType() {
        return FIREBASE.getString("DMRTYPE", "");
    }

    /**
     * Returns the stored text, not a boolean. When "IPAY" is unset the result is the string
     * "false", so callers must compare strings.
     */
    public String getEnableIPay() {
        String defaultValue = "false";

        ENABLE_IPAY = FIREBASE.getString("IPAY", defaultValue);
        return ENABLE_IPAY;
    }
}
