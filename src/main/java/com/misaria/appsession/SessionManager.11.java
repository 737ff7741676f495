package com.misaria.appsession;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.json.JSONObject;

/**
 * Reads string settings from the SharedPreferences held in FIREBASE, grouped as Spaisa keys and
 * Eko keys. getSpaisa() and getEko() report whether every key of a group holds a non-empty value:
 * 39 keys for Spaisa, 20 for Eko.
 */
public class SessionManager {
    /**
     * Each constant's value equals its name and is used as the SharedPreferences key. Changing a
     * value makes data stored under the old key unreachable through the getters.
     */
    public static final String SPAISA_ADDBENEFICIARYOTCRESEND = "SPAISA_ADDBENEFICIARYOTCRESEND";
    public static final String SPAISA_GETBENEFICIARIES = "SPAISA_GETBENEFICIARIES";
    public static final String SPAISA_REMIT = "SPAISA_REMIT";
    public static final String SPAISA_DELETEBENEFICIARY = "SPAISA_DELETEBENEFICIARY";
    public static final String SPAISA_REINITIALIZE = "SPAISA_REINITIALIZE";
    public static final String SPAISA_GETBANK_IFSC = "SPAISA_GETBANK_IFSC";
    public static final String SPAISA_GET_TRANS = "SPAISA_GET_TRANS";
    public static final String SPAISA_VALIDATE_BENE = "SPAISA_VALIDATE_BENE";
    public static final String PARAM_SESSION="PARAM_SESSION";
    public static final String PARAM_NUMBER="PARAM_NUMBER";
    public static final String PARAM_PIN="PARAM_PIN";
    public static final String PARAM_FIRSTNAME="PARAM_FIRSTNAME";
    public static final String PARAM_LASTNAME="PARAM_LASTNAME";
    public static final String PARAM_MOTHERSMAIDENNAME="PARAM_MOTHERSMAIDENNAME";
    public static final String PARAM_STATECODE="PARAM_STATECODE";
    public static final String PARAM_BIRTHDAY="PARAM_BIRTHDAY";
    public static final String PARAM_GENDER="PARAM_GENDER";
    public static final String PARAM_ADDRESS="PARAM_ADDRESS";
    public static final String PARAM_BENACCOUNTNUMBER="PARAM_BENACCOUNTNUMBER";
    public static final String PARAM_BENNICK="PARAM_BENNICK";
    public static final String PARAM_BENIFSC="PARAM_BENIFSC";
    public static final String PARAM_BENNAME="PARAM_BENNAME";
    public static final String PARAM_BENMOBILE="PARAM_BENMOBILE";
    public static final String PARAM_OTC="PARAM_OTC";
    public static final String PARAM_OTCREFCODE="PARAM_OTCREFCODE";
    public static final String PARAM_BENECODE="PARAM_BENECODE";
    public static final String PARAM_BENEIFSC="PARAM_BENEIFSC";
    public static final String PARAM_AMOUNTS="PARAM_AMOUNTS";
    public static final String PARAM_TRANSREFID="PARAM_TRANSREFID";
    public static final String PARAM_IMPSTYPE="PARAM_IMPSTYPE";
    public static final String PARAM_CUST_ID="PARAM_CUST_ID";
    /**
     * setEko replaces this with a fresh editor before every put, so it only ever holds the editor
     * of the last write.
     */
    public SharedPreferences.Editor editor;
    public static final String PARAM_RECIPIENT_ID="PARAM_RECIPIENT_ID";
    /**
     * This is the Crashlytics log message for failures in getSpaisa() and getEko(). setEko logs
     * "SETEKO" instead.
     */
    public static String TAG = "SessionManager";
    /**
     * For the EKO_ constants and PARAM_T_ID through PARAM_BANK_ID, the same string is also the
     * field name that setEko reads from the JSON response. A change here must match the response
     * as well as the stored key.
     */
    public static final String EKO_WS = "EKO_WS";
    public static final String EKO_GET_CUSTOMER = "EKO_GET_CUSTOMER";
    public static final String EKO_CREATE_CUSTOMER = "EKO_CREATE_CUSTOMER";
    public static final String EKO_VERIFICATION = "EKO_VERIFICATION";
    public static final String EKO_ADDRECEIPENT = "EKO_ADDRECEIPENT";
    public static final String EKO_GETRECEIPENT = "EKO_GETRECEIPENT";
    public static final String EKO_GETALLRECEIPENTS = "EKO_GETALLRECEIPENTS";
    public static final String EKO_DELETERECEIPENT = "EKO_DELETERECEIPENT";
    public static final String EKO_GETHISTORY = "EKO_GETHISTORY";
    public static final String EKO_SENDMONEY = "EKO_SENDMONEY";
    public static final String EKO_RESEND_REFUND_OTP = "EKO_RESEND_REFUND_OTP";
    public static final String EKO_REFUND = "EKO_REFUND";
    public static final String EKO_RECHARGE = "EKO_RECHARGE";
    public static final String PARAM_T_ID="PARAM_T_ID";
    public static final String PARAM_AMT="PARAM_AMT";
    public static final String PARAM_STATE="PARAM_STATE";
    public static final String PARAM_RECIPIENT_NAME="PARAM_RECIPIENT_NAME";
    public static final String PARAM_RECIPIENT_MOBILE="PARAM_RECIPIENT_MOBILE";
    public static final String PARAM_BANK_ID="PARAM_BANK_ID";
    /**
     * Must be assigned before any method here is called, because this class never sets it. With
     * FIREBASE null, the plain getters throw NullPointerException, while getSpaisa() and getEko()
     * catch it and return false.
     */
    public SharedPreferences FIREBASE;


    /**
     * This getter and every one like it return "" when the key was never stored. An absent value
     * cannot be told apart from one stored as an empty string.
     */
    public String SPAISA_ADDBENEFICIARYOTCRESEND() {
        return FIREBASE.getString(SPAISA_ADDBENEFICIARYOTCRESEND, "");
    }

    public String SPAISA_GETBENEFICIARIES() {
        return FIREBASE.getString(SPAISA_GETBENEFICIARIES, "");
    }

    public String SPAISA_REMIT() {
        return FIREBASE.getString(SPAISA_REMIT, "");
    }

    public String SPAISA_DELETEBENEFICIARY() {
        return FIREBASE.getString(SPAISA_DELETEBENEFICIARY, "");
    }

    public String SPAISA_REINITIALIZE() {
        return FIREBASE.getString(SPAISA_REINITIALIZE, "");
    }

    public String SPAISA_GETBANK_IFSC() {
        return FIREBASE.getString(SPAISA_GETBANK_IFSC, "");
    }

    public String SPAISA_GET_TRANS() {
        return FIREBASE.getString(SPAISA_GET_TRANS, "");
    }

    public String SPAISA_VALIDATE_BENE() {
        return FIREBASE.getString(SPAISA_VALIDATE_BENE, "");
    }

    public String PARAM_SESSION() {
        return FIREBASE.getString(PARAM_SESSION, "");
    }

    public String PARAM_NUMBER() {
        return FIREBASE.getString(PARAM_NUMBER, "");
    }

    public String PARAM_PIN() {
        return FIREBASE.getString(PARAM_PIN, "");
    }

    public String PARAM_FIRSTNAME() {
        return FIREBASE.getString(PARAM_FIRSTNAME, "");
    }

    public String PARAM_LASTNAME() {
        return FIREBASE.getString(PARAM_LASTNAME, "");
    }

    public String PARAM_MOTHERSMAIDENNAME() {
        return FIREBASE.getString(PARAM_MOTHERSMAIDENNAME, "");
    }

    public String PARAM_STATECODE() {
        return FIREBASE.getString(PARAM_STATECODE, "");
    }

    public String PARAM_BIRTHDAY() {
        return FIREBASE.getString(PARAM_BIRTHDAY, "");
    }

    public String PARAM_GENDER() {
        return FIREBASE.getString(PARAM_GENDER, "");
    }

    public String PARAM_ADDRESS() {
        return FIREBASE.getString(PARAM_ADDRESS, "");
    }

    public String PARAM_BENACCOUNTNUMBER() {
        return FIREBASE.getString(PARAM_BENACCOUNTNUMBER, "");
    }

    public String PARAM_BENNICK() {
        return FIREBASE.getString(PARAM_BENNICK, "");
    }

    public String PARAM_BENIFSC() {
        return FIREBASE.getString(PARAM_BENIFSC, "");
    }

    public String PARAM_BENNAME() {
        return FIREBASE.getString(PARAM_BENNAME, "");
    }

    public String PARAM_BENMOBILE() {
        return FIREBASE.getString(PARAM_BENMOBILE, "");
    }

    public String PARAM_OTC() {
        return FIREBASE.getString(PARAM_OTC, "");
    }

    public String PARAM_OTCREFCODE() {
        return FIREBASE.getString(PARAM_OTCREFCODE, "");
    }

    public String PARAM_BENECODE() {
        return FIREBASE.getString(PARAM_BENECODE, "");
    }

    public String PARAM_BENEIFSC() {
        return FIREBASE.getString(PARAM_BENEIFSC, "");
    }

    public String PARAM_AMOUNTS() {
        return FIREBASE.getString(PARAM_AMOUNTS, "");
    }

    public String PARAM_TRANSREFID() {
        return FIREBASE.getString(PARAM_TRANSREFID, "");
    }

    public String PARAM_IMPSTYPE() {
        return FIREBASE.getString(PARAM_IMPSTYPE, "");
    }

    public String PARAM_CUST_ID() {
        return FIREBASE.getString(PARAM_CUST_ID, "");
    }

    public String PARAM_RECIPIENT_ID() {
        return FIREBASE.getString(PARAM_RECIPIENT_ID, "");
    }

    // True only when every Spaisa setting has been stored.
    public boolean getSpaisa() {
        try {
            // These seven literal keys ("SPAISA_WS" through "SPAISA_ADDBENEFICIARYOTC", and
            // "SPAISA" at the end) have no constant in this class. They must match the stored keys
            // character for character. The first empty value ends the checks, and a value stored
            // as "" counts as missing, the same as a key never written.
            if (FIREBASE.getString("SPAISA_WS", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("SPAISA_GETBALANCE", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("SPAISA_VALIDATE", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("SPAISA_REGISTER", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("SPAISA_ADDBENEFICIARY", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("SPAISA_ADDBENEFICIARYOTC", "").equals("")) {
                return false;
            } else if (FIREBASE.getString(SPAISA_ADDBENEFICIARYOTCRESEND, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(SPAISA_GETBENEFICIARIES, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(SPAISA_REMIT, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(SPAISA_DELETEBENEFICIARY, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(SPAISA_REINITIALIZE, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(SPAISA_GETBANK_IFSC, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(SPAISA_GET_TRANS, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(SPAISA_VALIDATE_BENE, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_SESSION, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_NUMBER, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_PIN, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_FIRSTNAME, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_LASTNAME, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_MOTHERSMAIDENNAME, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_STATECODE, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_BIRTHDAY, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_GENDER, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_ADDRESS, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_BENACCOUNTNUMBER, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_BENNICK, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_BENIFSC, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_BENNAME, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_BENMOBILE, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_OTC, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_OTCREFCODE, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_BENECODE, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_BENEIFSC, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_AMOUNTS, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_TRANSREFID, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_IMPSTYPE, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_CUST_ID, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_RECIPIENT_ID, "").equals("")) {
                return false;
            } else if (FIREBASE.getString("SPAISA", "").equals("")) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
    }

    // Stores each Eko setting from the JSON response, then the raw response under "EKO".
    public void setEko(String Response) {
        try {
            // The literal text "null" is rejected along with "" and "{}", and each of these leaves
            // every stored Eko value untouched. A Java null Response throws on the first equals,
            // which the catch below logs. "{ }" with a space passes this check, then fails on the
            // first getString.
            if (!Response.equals("null")&&!Response.equals("")&&!Response.equals("{}")) {
                JSONObject mainJson = new JSONObject(Response);
                // Each key gets its own editor and apply(), so values are committed one at a time.
                // If mainJson lacks a key, getString throws JSONException and the run stops there.
                // Keys before it hold the new values, and keys after it keep whatever was stored
                // before.
                editor = FIREBASE.edit();
                // getString coerces non-string JSON values, so a numeric field 5 is stored as the
                // text "5".
                editor.putString(EKO_WS, mainJson.getString(EKO_WS));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_GET_CUSTOMER, mainJson.getString(EKO_GET_CUSTOMER));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_CREATE_CUSTOMER, mainJson.getString(EKO_CREATE_CUSTOMER));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_VERIFICATION, mainJson.getString(EKO_VERIFICATION));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_ADDRECEIPENT, mainJson.getString(EKO_ADDRECEIPENT));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_GETRECEIPENT, mainJson.getString(EKO_GETRECEIPENT));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_GETALLRECEIPENTS, mainJson.getString(EKO_GETALLRECEIPENTS));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_DELETERECEIPENT, mainJson.getString(EKO_DELETERECEIPENT));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_GETHISTORY, mainJson.getString(EKO_GETHISTORY));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_SENDMONEY, mainJson.getString(EKO_SENDMONEY));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_RESEND_REFUND_OTP, mainJson.getString(EKO_RESEND_REFUND_OTP));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_REFUND, mainJson.getString(EKO_REFUND));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(EKO_RECHARGE, mainJson.getString(EKO_RECHARGE));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(PARAM_T_ID, mainJson.getString(PARAM_T_ID));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(PARAM_AMT, mainJson.getString(PARAM_AMT));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(PARAM_STATE, mainJson.getString(PARAM_STATE));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(PARAM_RECIPIENT_NAME, mainJson.getString(PARAM_RECIPIENT_NAME));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(PARAM_RECIPIENT_MOBILE, mainJson.getString(PARAM_RECIPIENT_MOBILE));
                editor.apply();
                editor = FIREBASE.edit();
                editor.putString(PARAM_BANK_ID, mainJson.getString(PARAM_BANK_ID));
                editor.apply();
                // The raw response is written last, so a run that stops on a missing key never
                // stores "EKO". After a first partial run, getEko() stays false. After an earlier
                // complete run, the old "EKO" remains, so getEko() can return true over a mix of
                // new and old values.
                editor = FIREBASE.edit();
                editor.putString("EKO", Response);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("SETEKO");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Filled by setEko from the response field of the same name. It stays "" (or keeps its older
     * value) until a setEko run gets past this key.
     */
    public String EKO_WS() {
        return FIREBASE.getString(EKO_WS, "");
    }

    public String EKO_GET_CUSTOMER() {
        return FIREBASE.getString(EKO_GET_CUSTOMER, "");
    }

    public String EKO_CREATE_CUSTOMER() {
        return FIREBASE.getString(EKO_CREATE_CUSTOMER, "");
    }

    public String EKO_VERIFICATION() {
        return FIREBASE.getString(EKO_VERIFICATION, "");
    }

    public String EKO_ADDRECEIPENT() {
        return FIREBASE.getString(EKO_ADDRECEIPENT, "");
    }

    public String EKO_GETRECEIPENT() {
        return FIREBASE.getString(EKO_GETRECEIPENT, "");
    }

    public String EKO_GETALLRECEIPENTS() {
        return FIREBASE.getString(EKO_GETALLRECEIPENTS, "");
    }

    public String EKO_DELETERECEIPENT() {
        return FIREBASE.getString(EKO_DELETERECEIPENT, "");
    }

    public String EKO_GETHISTORY() {
        return FIREBASE.getString(EKO_GETHISTORY, "");
    }

    public String EKO_SENDMONEY() {
        return FIREBASE.getString(EKO_SENDMONEY, "");
    }

    public String EKO_RESEND_REFUND_OTP() {
        return FIREBASE.getString(EKO_RESEND_REFUND_OTP, "");
    }

    public String EKO_REFUND() {
        return FIREBASE.getString(EKO_REFUND, "");
    }

    public String EKO_RECHARGE() {
        return FIREBASE.getString(EKO_RECHARGE, "");
    }

    public String PARAM_T_ID() {
        return FIREBASE.getString(PARAM_T_ID, "");
    }

    public String PARAM_AMT() {
        return FIREBASE.getString(PARAM_AMT, "");
    }

    public String PARAM_STATE() {
        return FIREBASE.getString(PARAM_STATE, "");
    }

    public String PARAM_RECIPIENT_NAME() {
        return FIREBASE.getString(PARAM_RECIPIENT_NAME, "");
    }

    public String PARAM_RECIPIENT_MOBILE() {
        return FIREBASE.getString(PARAM_RECIPIENT_MOBILE, "");
    }

    public String PARAM_BANK_ID() {
        return FIREBASE.getString(PARAM_BANK_ID, "");
    }

    // True only when every Eko setting has been stored.
    public boolean getEko() {
        try {
            // The twenty keys are checked in the order setEko writes them. Only whether all are
            // non-empty affects the result.
            if (FIREBASE.getString(EKO_WS, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_GET_CUSTOMER, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_CREATE_CUSTOMER, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_VERIFICATION, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_ADDRECEIPENT, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_GETRECEIPENT, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_GETALLRECEIPENTS, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_DELETERECEIPENT, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_GETHISTORY, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_SENDMONEY, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_RESEND_REFUND_OTP, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_REFUND, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(EKO_RECHARGE, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_T_ID, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_AMT, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_STATE, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_RECIPIENT_NAME, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_RECIPIENT_MOBILE, "").equals("")) {
                return false;
            } else if (FIREBASE.getString(PARAM_BANK_ID, "").equals("")) {
                return false;
            } else if (FIREBASE.getString("EKO", "").equals("")) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
    }

}
