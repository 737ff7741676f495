package com.misaria.appsession;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.Locale;
import org.json.JSONObject;


/**
 * All state lives in the SharedPreferences held in FIREBASE, which must be assigned before any
 * method is called. The static fields are shared by every instance.
 */
public class SessionManager {
    public static String TAG = "SessionManager";
    public SharedPreferences FIREBASE;
    public SharedPreferences.Editor editor;

    // Last remitter values; stored in preferences under fixed keys
    public static String IPAY_ID;
    public static String IPAY_NAME;
    public static String IPAY_MOBILE;
    public static String IPAY_ADDRESS;
    public static String IPAY_PINCODE;
    public static String IPAY_CITY;
    public static String IPAY_STATE;
    public static String IPAY_KYCSTATUS;
    public static String IPAY_KYCDOCS;
    public static String IPAY_CONSUMEDLIMIT;
    public static String IPAY_REMAININGLIMIT;
    public static String IPAY_IS_VERIFIED;
    public static String IPAY_PERM_TXN_LIMIT;
    public static String IPAY_FIRSTNAME;
    public static String IPAY_LASTNAME;




    public void setIPayCustomerNumber(String ipayNumber) {
        IPAY_CUSTOMER = ipayNumber;
        editor = FIREBASE.edit();
        editor.putString("IPAYCUSTOMER", IPAY_CUSTOMER);
        editor.apply();
    }

    /**
     * Reading also refreshes the static IPAY_CUSTOMER, so the static matches storage after any
     * get. The result is "0" if nothing was saved.
     */
    public String getPrefIPayCustomer() {
        IPAY_CUSTOMER = FIREBASE.getString("IPAYCUSTOMER", "0");
        return IPAY_CUSTOMER;
    }

    /**
     * Each field updates its static copy first and is then written in its own edit. perm_txn_limit
     * goes under "PERM_TXN_LIMIT", the key getPref_IPAY_PERM_TXN_LIMIT reads.
     */
    public void setRemitter(String remitter_id, String name, String mobile, String address, String pincode, String city, String state, String kycstatus, String kycdocs, String consumedlimit,
                            String remaininglimit, String is_verified, String perm_txn_limit
            , String firstName, String lastName) {

        IPAY_ID = remitter_id;
        IPAY_NAME = name;
        IPAY_MOBILE = mobile;
        IPAY_ADDRESS = address;
        IPAY_PINCODE = pincode;
        IPAY_CITY = city;
        IPAY_STATE = state;
        IPAY_KYCSTATUS = kycstatus;
        IPAY_KYCDOCS = kycdocs;
        IPAY_IS_VERIFIED = is_verified;
        IPAY_CONSUMEDLIMIT = consumedlimit;
        IPAY_REMAININGLIMIT = remaininglimit;
        IPAY_PERM_TXN_LIMIT = perm_txn_limit;
        IPAY_FIRSTNAME = firstName;
        IPAY_LASTNAME = lastName;
        editor = FIREBASE.edit();
        editor.putString("IPAY_ID", IPAY_ID);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_NAME", IPAY_NAME);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_MOBILE", IPAY_MOBILE);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_ADDRESS", IPAY_ADDRESS);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_PINCODE", IPAY_PINCODE);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_CITY", IPAY_CITY);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_STATE", IPAY_STATE);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_KYCSTATUS", IPAY_KYCSTATUS);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_KYCDOCS", IPAY_KYCDOCS);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_CONSUMEDLIMIT", IPAY_CONSUMEDLIMIT);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_REMAININGLIMIT", IPAY_REMAININGLIMIT);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_IS_VERIFIED", IPAY_IS_VERIFIED);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("PERM_TXN_LIMIT", IPAY_PERM_TXN_LIMIT);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_FIRSTNAME", IPAY_FIRSTNAME);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_LASTNAME", IPAY_LASTNAME);
        editor.apply();
    }

    /**
     * This updates only the two limit fields, in memory and in storage; the other remitter data
     * stays as it was.
     */
    public void setRemitterLimit(String consumedlimit,String remaininglimit) {
        IPAY_CONSUMEDLIMIT = consumedlimit;
        IPAY_REMAININGLIMIT = remaininglimit;
        editor = FIREBASE.edit();
        editor.putString("IPAY_CONSUMEDLIMIT", IPAY_CONSUMEDLIMIT);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IPAY_REMAININGLIMIT", IPAY_REMAININGLIMIT);
        editor.apply();
    }


    /**
     * Only the preference is written here; the static IPAY_ID keeps whatever setRemitter last put
     * in it.
     */
    public void setPref_IPAY_ID(String mobile) {
        editor = FIREBASE.edit();
        editor.putString("IPAY_ID", mobile);
        editor.apply();
    }
    /**
     * Like setPref_IPAY_ID, this leaves the static IPAY_IS_VERIFIED untouched.
     */
    public void setPref_IPAY_IS_VERIFIED(String mobile) {
        editor = FIREBASE.edit();
        editor.putString("IPAY_IS_VERIFIED", mobile);
        editor.apply();
    }

    /**
     * Most remitter getters fall back to "0", but city, first name and last name fall back to "".
     * Callers testing for "not set" must check the right value.
     */
    public String getPref_IPAY_ID() {
        return FIREBASE.getString("IPAY_ID", "0");
    }

    public String getPref_IPAY_NAME() {
        return FIREBASE.getString("IPAY_NAME", "0");
    }

    public String getPref_IPAY_MOBILE() {
        return FIREBASE.getString("IPAY_MOBILE", "0");
    }

    public String getPref_IPAY_ADDRESS() {
        return FIREBASE.getString("IPAY_ADDRESS", "0");
    }

    public String getPref_IPAY_PINCODE() {
        return FIREBASE.getString("IPAY_PINCODE", "0");
    }

    public String getPref_IPAY_CITY() {
        return FIREBASE.getString("IPAY_CITY","");
    }

    public String getPref_IPAY_STATE() {
        return FIREBASE.getString("IPAY_STATE", "0");
    }

    public String getPref_IPAY_KYCSTATUS() {
        return FIREBASE.getString("IPAY_KYCSTATUS", "0");
    }

    public String getPref_IPAY_KYCDOCS() {
        return FIREBASE.getString("IPAY_KYCDOCS", "0");
    }

    public String getPref_IPAY_CONSUMEDLIMIT() {
        return FIREBASE.getString("IPAY_CONSUMEDLIMIT", "0");
    }

    public String getPref_IPAY_REMAININGLIMIT() {
        return FIREBASE.getString("IPAY_REMAININGLIMIT", "0");
    }

    public String getPref_IPAY_IS_VERIFIED() {
        return FIREBASE.getString("IPAY_IS_VERIFIED", "0");
    }

    public String getPref_IPAY_PERM_TXN_LIMIT() {
        return FIREBASE.getString("PERM_TXN_LIMIT", "0");
    }

    public String getPref_IPAY_FIRSTNAME() {
        return FIREBASE.getString("IPAY_FIRSTNAME", "");
    }

    public String getPref_IPAY_LASTNAME() {
        return FIREBASE.getString("IPAY_LASTNAME", "");
    }


    public void setTariffsMPLAN_URL(String MPLAN_URL) {
        try {
            // An input of "null", empty or "{}" returns early and keeps the previously stored
            // URLs. A null argument throws, and the catch below swallows it.
            if (MPLAN_URL.equals("null") || MPLAN_URL.equals("") || MPLAN_URL.equals("{}")) {
                return;
            }
            JSONObject Json_MPLAN_URL = new JSONObject(MPLAN_URL);
            editor = FIREBASE.edit();
            editor.putString("URL_ROFFER", Json_MPLAN_URL.getString("URL_ROFFER"));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString("URL_SIMPLE", Json_MPLAN_URL.getString("URL_SIMPLE"));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString("URL_DTHINFO", Json_MPLAN_URL.getString("URL_DTHINFO"));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString("URL_DTH", Json_MPLAN_URL.getString("URL_DTH"));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString("URL_DTHCHANNEL", Json_MPLAN_URL.getString("URL_DTHCHANNEL"));
            editor.apply();

            // Writing the raw JSON last means a non-empty MPLAN_URL proves all five URL keys
            // parsed in that call. If getString throws on a missing key, the earlier keys are
            // already applied but MPLAN_URL keeps its old value.
            editor = FIREBASE.edit();
            editor.putString("MPLAN_URL", MPLAN_URL);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getTariffsURL_ROFFER() {
        return FIREBASE.getString("URL_ROFFER", "");
    }

    public String getTariffsURL_SIMPLE() {
        return FIREBASE.getString("URL_SIMPLE", "");
    }

    public String getTariffsURL_DTHINFO() {
        return FIREBASE.getString("URL_DTHINFO", "");
    }

    public String getTariffsURL_DTH() {
        return FIREBASE.getString("URL_DTH", "");
    }

    public String getTariffsURL_DTHCHANNEL() {
        return FIREBASE.getString("URL_DTHCHANNEL", "");
    }

    public String getTariffsMPLAN_URL() {
        return FIREBASE.getString("MPLAN_URL", "");
    }






    public void setTariffsMPLAN_CIRCLE(String MPLAN_CIRCLE) {
        editor = FIREBASE.edit();
        editor.putString("MPLAN_CIRCLE", MPLAN_CIRCLE);
        editor.apply();
    }

    public String getTariffsMPLAN_CIRCLE() {
        return FIREBASE.getString("MPLAN_CIRCLE", "");
    }

    public void setTariffsMOBILE_OP(String MOBILE_OP) {
        editor = FIREBASE.edit();
        editor.putString("MPLAN_OP", MOBILE_OP);
        editor.apply();
    }

    public String getTariffsMOBILE_OP() {
        return FIREBASE.getString("MPLAN_OP", "");
    }

    public void setTariffsDTH_OP(String DTH_OP) {
        editor = FIREBASE.edit();
        editor.putString("MPLAN_DTH_OP", DTH_OP);
        editor.apply();
    }

    public String getTariffsDTH_OP() {
        return FIREBASE.getString("MPLAN_DTH_OP", "");
    }


    /**
     * This returns true only when all nine keys are non-empty. The three circle and operator keys
     * come from their own setters, not from setTariffsMPLAN_URL. A key holding a non-string value
     * makes getString throw, which is logged and reported as false.
     */
    public boolean getTariffsMplan() {
        try {
            if (FIREBASE.getString("URL_ROFFER", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("URL_SIMPLE", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("URL_DTHINFO", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("URL_DTH", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("URL_DTHCHANNEL", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("MPLAN_URL", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("MPLAN_CIRCLE", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("MPLAN_OP", "").equals("")) {
                return false;
            } else if (FIREBASE.getString("MPLAN_DTH_OP", "").equals("")) {
                return false;
            } else {
                return true;
            }

        } catch (Exception e) {
            // Only TAG is logged before the exception, so the report does not say which key
            // failed.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return false;
    }


    public void setFirstTimeUser(boolean true_false) {
        editor = FIREBASE.edit();
        editor.putBoolean("firsttime", true_false);
        editor.apply();
    }

    /**
     * This defaults to true, so a fresh install reports a first-time user until
     * setFirstTimeUser(false) runs.
     */
    public boolean getFirstTimeUser() {
        return FIREBASE.getBoolean("firsttime", true);
    }

    /**
     * viewName is used as the preference key as is. A name equal to another key here, such as
     * "firsttime", would share its value.
     */
    public void setFancyShowCaseView(String viewName,boolean true_false) {
        editor = FIREBASE.edit();
        editor.putBoolean(viewName, true_false);
        editor.apply();

    }

    /**
     * An unseen view name counts as true.
     */
    public boolean getFancyShowCaseView(String viewName) {
        return FIREBASE.getBoolean(viewName, true);
    }


    public  void setChangelanguage(String language) {
        editor = FIREBASE.edit();
        editor.putString("change_language", language);
        editor.apply();
    }

    public  String getChangelanguage() {
        return FIREBASE.getString("change_language", "en");
    }



    /**
     * The language is read straight from storage and defaults to "en". Locale.setDefault changes
     * the default for the whole process, not just this context. Any failure is only printed.
     */
    public void setlanguage(Context _context) {
        try {
            String languageToLoad  = FIREBASE.getString("change_language", "en");
            Locale locale = new Locale(languageToLoad);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            _context.getResources().updateConfiguration(config,
                    _context.getResources().getDisplayMetrics());
        }catch (Exception e){e.printStackTrace();}
    }





    public static String IPAY_CUSTOMER;

    ////KYC


    public static String PREF_KYC_AADHAARNUMBER = "KYC_AADHAARNUMBER";
    public static String PREF_KYC_PANCARD = "KYC_PANCARD";
    public static String PREF_KYC_GSTIN = "KYC_GSTIN";
    public static String PREF_KYC_ENABLEKYC = "KYC_ENABLEKYC";
    public static String PREF_KYC_KYCSTATUS = "KYC_KYCSTATUS";
    public static String PREF_KYC_KYCREMARK = "KYC_KYCREMARK";
    public static String PREF_KYC_AADHAARFILEPATHFRONT = "KYC_AADHAARFILEPATHFRONT";
    public static String PREF_KYC_AADHAARFILEPATHBACK = "KYC_AADHAARFILEPATHBACK";
    public static String PREF_KYC_PANCARDFILEPATH = "KYC_PANCARDFILEPATH";
    public static String PREF_KYC_PROFILEPICTUREPATH = "YC_PROFILEPICTUREPATH";
    public static String PREF_KYC_SHOPPICTUREPATH = "KYC_SHOPPICTUREPATH";



    /**
     * Each KYC getter returns "" when its key has never been stored.
     */
    public String getKycAadhaarnumber() {
        return FIREBASE.getString(PREF_KYC_AADHAARNUMBER, "");
    }

    public String getKycPancard() {
        return FIREBASE.getString(PREF_KYC_PANCARD, "");
    }

    public String getKycGST() {
        return FIREBASE.getString(PREF_KYC_GSTIN, "");
    }

    public String getKycEnable() {
        return FIREBASE.getString(PREF_KYC_ENABLEKYC, ""
        );
    }

    public String getKycStatus() {
        return FIREBASE.getString(PREF_KYC_KYCSTATUS, "");
    }

    public String getKycRemark() {
        return FIREBASE.getString(PREF_KYC_KYCREMARK, "");
    }

    public String getKycAadhaarfilepathfront() {
        return FIREBASE.getString(PREF_KYC_AADHAARFILEPATHFRONT, "");
    }

    public String getKycAadhaarfilepathback() {
        return FIREBASE.getString(PREF_KYC_AADHAARFILEPATHBACK, "");
    }

    public String getKycPancardfilepath() {
        return FIREBASE.getString(PREF_KYC_PANCARDFILEPATH, "");
    }

    public String getKycProfilepicturepath() {
        return FIREBASE.getString(PREF_KYC_PROFILEPICTUREPATH, "");
    }

    public String getKycShoppicturepath() {
        return FIREBASE.getString(PREF_KYC_SHOPPICTUREPATH, "");
    }




    //CLARE


    public static String CLARE ="CLARE" ;
    public static String CLARE_WS ="CLARE_WS" ;
    public static String CLARE_BALANCE_URL  ="CLARE_BALANCE_URL" ;
    public static String CLARE_ADDBEN_URL ="CLARE_ADDBEN_URL" ;
    public static String CLARE_GETBEN_URL  ="CLARE_GETBEN_URL" ;
    public static String CLARE_DELETE_BEN_URL ="CLARE_DELETE_BEN_URL" ;
    public static String CLARE_INITIATEIMPS_URL ="CLARE_INITIATEIMPS_URL" ;
    public static String CLARE_GET_TRANSACTION_URL= "CLARE_GET_TRANSACTION_URL" ;

    public static String PARAM_CLARE_TRANSFERER = "PARAM_CLARE_TRANSFERER";
    public static String PARAM_CLARE_BID = "PARAM_CLARE_BID";
    public static String PARAM_CLARE_BENEMOBILE = "PARAM_CLARE_BENEMOBILE";
    public static String PARAM_CLARE_ACNAME = "PARAM_CLARE_ACNAME";
    public static String PARAM_CLARE_ACNO = "PARAM_CLARE_ACNO";
    public static String PARAM_CLARE_TYPE = "PARAM_CLARE_TYPE";
    public static String PARAM_CLARE_IFSC = "PARAM_CLARE_IFSC";


    public void setCLARE(String _CLARE){
        try {
            // The same early-return rule applies here: "null", empty or "{}" leaves earlier values
            // in place. A failure partway through leaves the fields before it saved.
            if (_CLARE.equals("null") || _CLARE.equals("") || _CLARE.equals("{}")) {
                return;
            }
            // Each JSON key must equal the preference key it is stored under. Changing a
            // constant's value changes both the field expected in the JSON and where it lands in
            // preferences.
            JSONObject json = new JSONObject(_CLARE);
            editor = FIREBASE.edit();
            editor.putString(CLARE_WS, json.getString(CLARE_WS));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(CLARE_BALANCE_URL, json.getString(CLARE_BALANCE_URL));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(CLARE_ADDBEN_URL, json.getString(CLARE_ADDBEN_URL));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(CLARE_GETBEN_URL, json.getString(CLARE_GETBEN_URL));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(CLARE_GET_TRANSACTION_URL, json.getString(CLARE_GET_TRANSACTION_URL));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(CLARE_DELETE_BEN_URL, json.getString(CLARE_DELETE_BEN_URL));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(CLARE_INITIATEIMPS_URL, json.getString(CLARE_INITIATEIMPS_URL));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_CLARE_TRANSFERER, json.getString(PARAM_CLARE_TRANSFERER));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(PARAM_CLARE_BID, json.getString(PARAM_CLARE_BID));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(PARAM_CLARE_BENEMOBILE, json.getString(PARAM_CLARE_BENEMOBILE));
            editor.apply();

            editor = FIREBASE.edit();
            editor.putString(PARAM_CLARE_ACNAME, json.getString(PARAM_CLARE_ACNAME));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(PARAM_CLARE_ACNO, json.getString(PARAM_CLARE_ACNO));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(PARAM_CLARE_TYPE, json.getString(PARAM_CLARE_TYPE));
            editor.apply();
            editor = FIREBASE.edit();
            editor.putString(PARAM_CLARE_IFSC, json.getString(PARAM_CLARE_IFSC));
            editor.apply();


            // This is stored last for the same reason as MPLAN_URL. A non-empty CLARE entry means
            // all fourteen fields above were present in the JSON saved with it.
            editor = FIREBASE.edit();
            editor.putString(SessionManager.CLARE, _CLARE);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
            // The fixed log tag marks this failure in Crashlytics apart from other recorded
            // exceptions.
            FirebaseCrashlytics.getInstance().log("SETCLARE");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * These methods share their names with the key constants; Java keeps the two apart. Each
     * returns "" when setCLARE has never stored the value.
     */
    public String CLARE_WS(){return FIREBASE.getString(CLARE_WS,"");}
    public String CLARE_BALANCE_URL(){return  FIREBASE.getString(CLARE_BALANCE_URL,"");}
    public String CLARE_ADDBEN_URL(){return FIREBASE.getString(CLARE_ADDBEN_URL,"");}
    public String CLARE_GETBEN_URL(){return FIREBASE.getString(CLARE_GETBEN_URL,"");}
    public String CLARE_GET_TRANSACTION_URL(){return FIREBASE.getString(CLARE_GET_TRANSACTION_URL,"");}
    public String CLARE_DELETE_BEN_URL(){return FIREBASE.getString(CLARE_DELETE_BEN_URL,"");}
    public String CLARE_INITIATEIMPS_URL(){return FIREBASE.getString(CLARE_INITIATEIMPS_URL, "");}

    public String PARAM_CLARE_TRANSFERER(){return FIREBASE.getString(PARAM_CLARE_TRANSFERER,"");}
    public String PARAM_CLARE_BID(){return FIREBASE.getString(PARAM_CLARE_BID,"");}
    public String PARAM_CLARE_BENEMOBILE(){return FIREBASE.getString(PARAM_CLARE_BENEMOBILE,"");}

}
