package com.misaria.appsession;
import android.content.SharedPreferences;
import com.misaria.config.AppConfig;

/**
 * Holds every preference handle as a public field that is never assigned in this class. Callers
 * must set each handle before any getter or setter touches it, or the call throws
 * NullPointerException.
 */
public class SessionManager {
    public SharedPreferences SETTINGS_PREFERENCE;
    public SharedPreferences FIREBASE;
    public SharedPreferences.Editor editor;
    /**
     * These are static, so every SessionManager instance shares them. Setters overwrite them, and
     * getters also refresh them as a side effect, so the last read or write from any instance
     * wins.
     */
    public static String WEBSITE,CONTACT,EMAIL,ADDRESS,HRS,BACK,BACKPATH,CHECKGST,FORCEGST,GSTREADONLY,ALLOWGSTSKIP,ISUSERNAME,WHATSAPPNUMBER,SP_NAME,EKO_NAME,CLARE_NAME,RBLDMR_NAME,IPAYDMR_NAME,DMRSIX_NAME;

    //SHAREDPREFERENCE FOR VALIDATION
    public SharedPreferences VALIDATION_BALANCE_PREFERENCE,VALIDATION_REMITLIMITAVAILABLE_PREFERENCE,ENABLE_ADDMEMBER_PREFERENCE,AADHAAR_NUMBER_PREFERENCE,PAN_CARD_PREFERENCE,GSTIN_PREFERENCE,ISAADHAR_VERIFIED_PREFERENCE,ISPANCARD_VERIFIED_PREFERENCE,ISGSTIN_VERIFIED_PREFERENCE,AADHAAR_FILEPATH_PREFERENCE,PANCARD_FILEPATH_PREFERENCE,AADHAARANDPAN_VALIDATION_PREFERENCE;
    public static String BALANCE,REMITLIMITAVAILABLE,ENABLE_ADDMEMBER,AADHAAR_NUMBER,PAN_CARD,GSTIN,ISAADHARVERIFIED,ISPANCARDVERIFIED,ISGSTINVERIFIED,AADHAARFILEPATH,PANCARDFILEPATH,AADHAARANDPANVALIDATION;

    //SHAREDPREFERENCE FOR DMR TRANSACTION REPORT
    public SharedPreferences TOTALSUCCESS_PREFERENCE,TOTALFAILED_PREFERENCE,TOTALPENDING_PREFERENCE,TOTALREFUND_PREFERENCE;
    public static String TOTALSUCCESS,TOTALFAILED,TOTALPENDING,TOTALREFUND;

    //SHAREDPREFERENCE FOR DOWNLINE PACKAGE NAME
    public SharedPreferences DOWNLINE_MASTERDISTPACKAGE_PREFERENCE,DOWNLINE_DISTRIBUTORPACKAGE_PREFERENCE,DOWNLINE_RETAILERPACKAGE_PREFERENCE;
    public static String DOWNLINE_MASTERDISTPACKAGE,DOWNLINE_DISTRIBUTORPACKAGE,DOWNLINE_RETAILERPACKAGE;

    //SHAREDPREFERENCE FOR RBL
    public SharedPreferences RBL_PREFERENCE;
    public static String RBL_SESSION,RBL_CUSTOMER,RBL_SENDER_NAME,RBL_SENDER_LIMIT,RBL_GENDER;

    //SHAREDPREFERENCE FOR EKO
    public SharedPreferences EKO_BALANCE_PREFERENCE,EKO_NAME_PREFERENCE,EKO_STATE_PREFERENCE,EKO_STATE_DESC_PREFERENCE,EKO_CUSTOMER_ID_TYPE_PREFERENCE,EKO_CUSTOMER_ID_PREFERENCE,EKO_CURRENCY_PREFERENCE,EKO_MOBILE_PREFERENCE,EKO_LIMIT_PREFERENCE;
    public static String EKOBALANCE,NAME,STATE,STATE_DESC,CUSTOMER_ID_TYPE,CUSTOMER_ID,CURRENCY,CUSTOMER,MOBILE,EKO_LIMIT;

    /**
     * Each value is cached in a static field and then persisted under a fixed key. The getters
     * depend on these exact key strings, and several differ from the field names (SPNAME, EKONAME,
     * CLARENAME, RBLDMR, IPAYDMRNAME, DMRSIX).
     */
    public void setSettings(String websitename, String supportcontact, String supportemail,
                            String supportaddress, String supporthrs, String showbackground,
                            String backgroundimagepath, String checkgst, String forcegst,
                            String gstfieldsreadonly, String allowgstskip,String isusername,String whatsappnumber,String spaisa_impsname,String eko_impsname,String clare_impsname,String rbl_impsname,String ipay_impsname,String six_impsname) {
        WEBSITE=websitename;
        CONTACT=supportcontact;
        EMAIL=supportemail;
        ADDRESS=supportaddress;
        HRS=supporthrs;
        BACK=showbackground;
        BACKPATH=backgroundimagepath;
        CHECKGST=checkgst;
        FORCEGST=forcegst;
        GSTREADONLY=gstfieldsreadonly;
        ALLOWGSTSKIP=allowgstskip;
        ISUSERNAME=isusername;
        WHATSAPPNUMBER=whatsappnumber;
        SP_NAME=spaisa_impsname;
        EKO_NAME=eko_impsname;
        CLARE_NAME=clare_impsname;
        RBLDMR_NAME=rbl_impsname;
        IPAYDMR_NAME=ipay_impsname;
        DMRSIX_NAME=six_impsname;

        // Each key gets its own edit and apply, so the nineteen writes are queued as separate
        // asynchronous commits rather than one. Passing null for a value removes that key, and its
        // getter then returns its default.
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("WEBSITE", WEBSITE);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("CONTACT",CONTACT);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("EMAIL", EMAIL);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("ADDRESS", ADDRESS);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("HRS", HRS);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("BACK", BACK);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("BACKPATH", BACKPATH);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("CHECKGST",CHECKGST);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("FORCEGST",FORCEGST);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("GSTREADONLY",GSTREADONLY);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("ALLOWGSTSKIP",ALLOWGSTSKIP);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("ISUSERNAME",ISUSERNAME);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("WHATSAPPNUMBER",WHATSAPPNUMBER);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("SPNAME",SP_NAME);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("EKONAME",EKO_NAME);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("CLARENAME",CLARE_NAME);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("RBLDMR",RBLDMR_NAME);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("IPAYDMRNAME",IPAYDMR_NAME);
        editor.apply();
        editor = SETTINGS_PREFERENCE.edit();
        editor.putString("DMRSIX",DMRSIX_NAME);
        editor.apply();
        if (AppConfig.LOG) {
        }
    }

    public String getPrefSettingsWebsitename() {
        WEBSITE = SETTINGS_PREFERENCE.getString("WEBSITE", "");
        return WEBSITE;
    }

    public String getPrefSettingsSupportcontact() {
        CONTACT = SETTINGS_PREFERENCE.getString("CONTACT", "");
        return CONTACT;
    }

    public String getPrefSettingsSupportemail() {
        EMAIL = SETTINGS_PREFERENCE.getString("EMAIL", "");
        return EMAIL;
    }
    public String getPrefSettingsSupportaddress() {
        ADDRESS = SETTINGS_PREFERENCE.getString("ADDRESS", "");
        return ADDRESS;
    }
    public String getPrefSettingsSupporthrs() {
        HRS = SETTINGS_PREFERENCE.getString("HRS", "");
        return HRS;
    }
    public String getPrefSettingsBack() {
        BACK = SETTINGS_PREFERENCE.getString("BACK", "");
        return BACK;
    }

    public String getPrefSettingsBackPath() {
        BACKPATH = SETTINGS_PREFERENCE.getString("BACKPATH", "");
        return BACKPATH;
    }

    public String getPrefSettingsWhatsappNo() {
        WHATSAPPNUMBER = SETTINGS_PREFERENCE.getString("WHATSAPPNUMBER", "");
        return WHATSAPPNUMBER;
    }
    public String getPrefSettingsSpaisaName() {
        String sp_imps_name;
        // The "IMPS" default applies only when the key is absent. A stored empty string comes back
        // as empty.
        sp_imps_name = SETTINGS_PREFERENCE.getString("SPNAME", "IMPS");
        return sp_imps_name;
    }
    public String getPrefSettingsEkoName() {
        String eko_imps_name;
        eko_imps_name = SETTINGS_PREFERENCE.getString("EKONAME", "IMPS");
        return eko_imps_name;
    }
    public String getPrefSettingsClareName() {
        String clare_imps_name;
        clare_imps_name = SETTINGS_PREFERENCE.getString("CLARENAME","IMPS");
        return clare_imps_name;
    }
    public String getPrefSettingsRBLName() {
        String rbl_imps_name;
        rbl_imps_name = SETTINGS_PREFERENCE.getString("RBLDMR","IMPS");
        return rbl_imps_name;
    }
    public String getPrefSettingsIPayName() {
        String ipay_imps_name;
        ipay_imps_name = SETTINGS_PREFERENCE.getString("IPAYDMRNAME","IMPS");
        return ipay_imps_name;
    }
    /**
     * Unlike the other name getters, this one also maps a stored empty string to "IMPS". For
     * example, stored "" gives "IMPS", stored "FAST" gives "FAST", and a missing key gives "IMPS".
     */
    public String getPrefSettingsDmrsix() {
        String dmrsix;
        if (SETTINGS_PREFERENCE.getString("DMRSIX","IMPS").length()>0)
        {
            dmrsix = SETTINGS_PREFERENCE.getString("DMRSIX","IMPS");
        }
        else {
            dmrsix="IMPS";
        }

        return dmrsix;
    }

    /**
     * Balance and remit limit live in two separate preference handles, so each needs its own
     * editor.
     */
    public void setValidationBalance(String balance,String remitlimitavailable) {
        BALANCE=balance;
        REMITLIMITAVAILABLE=remitlimitavailable;

        editor = VALIDATION_BALANCE_PREFERENCE.edit();
        editor.putString("BALANCE", BALANCE);
        editor.apply();
        editor = VALIDATION_REMITLIMITAVAILABLE_PREFERENCE.edit();
        editor.putString("REMITLIMITAVAILABLE", REMITLIMITAVAILABLE);
        editor.apply();


        if (AppConfig.LOG) {
        }
    }

    /**
     * The default "0.0" is a decimal string, while the remit limit below defaults to "0". Code
     * that parses both must accept either form.
     */
    public String getPrefValidationBalance() {
        BALANCE = VALIDATION_BALANCE_PREFERENCE.getString("BALANCE", "0.0");
        return BALANCE;
    }
    public String getPrefValidationRemitlimitavailable() {
        REMITLIMITAVAILABLE = VALIDATION_REMITLIMITAVAILABLE_PREFERENCE.getString("REMITLIMITAVAILABLE", "0");
        return REMITLIMITAVAILABLE;
    }

    /**
     * The key is "MEMBERS", not the field name. When nothing is stored, adding members reads as
     * enabled ("true").
     */
    public String getPrefEnableAddmember() {
        ENABLE_ADDMEMBER = ENABLE_ADDMEMBER_PREFERENCE.getString("MEMBERS", "true");
        return ENABLE_ADDMEMBER;
    }

    /**
     * No setter in this class writes this key or the other document keys below. Their values must
     * come from elsewhere under these exact key names.
     */
    public String getPrefAadhaarNumber() {
        AADHAAR_NUMBER = AADHAAR_NUMBER_PREFERENCE.getString("AADHAAR_NUMBER_TEXT", "");
        return AADHAAR_NUMBER;
    }

    public String getPrefPanCard() {
        PAN_CARD = PAN_CARD_PREFERENCE.getString("PANCARD_TEXT", "");
        return PAN_CARD;
    }

    public String getPrefGstin() {
        GSTIN = GSTIN_PREFERENCE.getString("GSTIN_TEXT", "");
        return GSTIN;
    }
    public String getPrefSettingsCheckgst() {
        CHECKGST = SETTINGS_PREFERENCE.getString("CHECKGST", "");
        return CHECKGST;
    }
    public String getPrefSettingsForcegst() {
        FORCEGST = SETTINGS_PREFERENCE.getString("FORCEGST", "");
        return FORCEGST;
    }
    public String getPrefSettingsGstreadonly() {
        GSTREADONLY = SETTINGS_PREFERENCE.getString("GSTREADONLY", "");
        return GSTREADONLY;
    }

    public String getPrefSettingsAllowgstskip() {
        ALLOWGSTSKIP = SETTINGS_PREFERENCE.getString("ALLOWGSTSKIP", "");
        return ALLOWGSTSKIP;
    }

    public String getPrefIsaadharverified() {
        ISAADHARVERIFIED = ISAADHAR_VERIFIED_PREFERENCE.getString("ISAADHARVERIFIED", "");
        return ISAADHARVERIFIED;
    }
    public String getPrefIspancardverified() {
        ISPANCARDVERIFIED = ISPANCARD_VERIFIED_PREFERENCE.getString("ISPANCARDVERIFIED", "");
        return ISPANCARDVERIFIED;
    }
    public String getPrefIsgstinverified() {
        ISGSTINVERIFIED = ISGSTIN_VERIFIED_PREFERENCE.getString("ISGSTINVERIFIED", "");
        return ISGSTINVERIFIED;
    }
    public String getPrefAadhaarFilepath() {
        AADHAARFILEPATH = AADHAAR_FILEPATH_PREFERENCE.getString("AADHAARFILEPATH", "");
        return AADHAARFILEPATH;
    }

    public String getPrefPancardFilepath() {
        PANCARDFILEPATH = PANCARD_FILEPATH_PREFERENCE.getString("PANCARDFILEPATH", "");
        return PANCARDFILEPATH;
    }

    public String getPrefAadhaarandPanValidation() {
        AADHAARANDPANVALIDATION = AADHAARANDPAN_VALIDATION_PREFERENCE.getString("AADHAARANDPANVALIDATION", "");
        return AADHAARANDPANVALIDATION;
    }
    /**
     * The four report totals default to "0.0" when nothing is stored.
     */
    public String getPrefATotalSuccess() {
        TOTALSUCCESS = TOTALSUCCESS_PREFERENCE.getString("totalsuccess", "0.0");
        return TOTALSUCCESS;
    }
    public String getPrefATotalFailed() {
        TOTALFAILED = TOTALFAILED_PREFERENCE.getString("totalfailed", "0.0");
        return TOTALFAILED;
    }
    public String getPrefATotalPending() {
        TOTALPENDING = TOTALPENDING_PREFERENCE.getString("totalpending", "0.0");
        return TOTALPENDING;
    }
    public String getPrefATotalRefund() {
        TOTALREFUND = TOTALREFUND_PREFERENCE.getString("totalrefund", "0.0");
        return TOTALREFUND;
    }

    public String getPrefDownlineMasterdistpackage() {
        DOWNLINE_MASTERDISTPACKAGE = DOWNLINE_MASTERDISTPACKAGE_PREFERENCE.getString("DOWNLINE_MASTERDISTPACKAGE", "");
        return DOWNLINE_MASTERDISTPACKAGE;
    }
    public String getPrefDownlineDistributorpackage() {
        DOWNLINE_DISTRIBUTORPACKAGE = DOWNLINE_DISTRIBUTORPACKAGE_PREFERENCE.getString("DOWNLINE_DISTRIBUTORPACKAGE", "");
        return DOWNLINE_DISTRIBUTORPACKAGE;
    }
    public String getPrefDownlineRetailerpackage() {
        DOWNLINE_RETAILERPACKAGE = DOWNLINE_RETAILERPACKAGE_PREFERENCE.getString("DOWNLINE_RETAILERPACKAGE", "");
        return DOWNLINE_RETAILERPACKAGE;
    }
    /**
     * This reads the FIREBASE handle, not a downline package handle, and leaves the static fields
     * untouched.
     */
    public String getPrefDownlineMemberpackage() {
        String DOWNLINE_MEMBERPACKAGE = FIREBASE.getString("DOWNLINE_MEMBERPACKAGE", "");
        return DOWNLINE_MEMBERPACKAGE;
    }

    //SESSIONMANAGER FOR RBL API
    public void setRBLSession(String session) {
        RBL_SESSION=session;
        editor = RBL_PREFERENCE .edit();
        editor.putString("RBLSESSION", RBL_SESSION);
        editor.apply();
        if (AppConfig.LOG) {
        }
    }

    /**
     * A missing session or customer number reads as "0", so callers cannot tell "0" from never
     * set.
     */
    public String getPrefRblSession() {
        RBL_SESSION = RBL_PREFERENCE.getString("RBLSESSION", "0");
        return RBL_SESSION;
    }

    public void setRBLCustomerNumber(String number) {
        RBL_CUSTOMER=number;
        editor = RBL_PREFERENCE .edit();
        editor.putString("RBLCUSTOMER", RBL_CUSTOMER);
        editor.apply();
        if (AppConfig.LOG) {
        }
    }

    public String getPrefRblCustomer() {
        RBL_CUSTOMER = RBL_PREFERENCE.getString("RBLCUSTOMER", "0");
        return RBL_CUSTOMER;
    }

    public void setRBLSenderName_Limit(String name,String limit) {
        RBL_SENDER_NAME = name;
        RBL_SENDER_LIMIT = limit;
        editor = RBL_PREFERENCE .edit();
        editor.putString("SENDERNAME", RBL_SENDER_NAME);
        editor.apply();
        editor = RBL_PREFERENCE .edit();
        editor.putString("SENDERLIMIT", RBL_SENDER_LIMIT);
        editor.apply();
        if (AppConfig.LOG) {
        }
    }

    public String getPrefRblSenderName() {
        RBL_SENDER_NAME = RBL_PREFERENCE.getString("SENDERNAME", "");
        return RBL_SENDER_NAME;
    }

    public String getPrefRblSenderLimit() {
        RBL_SENDER_LIMIT = RBL_PREFERENCE.getString("SENDERLIMIT", "0");
        return RBL_SENDER_LIMIT;
    }

    public void setRBLGender(String GENDER) {
        RBL_GENDER=GENDER;
        editor = RBL_PREFERENCE .edit();
        editor.putString("GENDER", RBL_GENDER);
        editor.apply();
        if (AppConfig.LOG) {
        }
    }

    /**
     * When no gender is stored, this reads as "MALE".
     */
    public String getPrefRblGender() {
        RBL_GENDER = RBL_PREFERENCE.getString("GENDER", "MALE");
        return RBL_GENDER;
    }

    /**
     * The balance is stored under "BALANCE" in the EKO_BALANCE_PREFERENCE handle. It stays apart
     * from the validation balance only while the two handles point to different files.
     */
    public void setCustomers(String balance,String name,String state,String customerIdType,String customerId,String state_desc,String currency,String mobile) {
        EKOBALANCE=balance;
        NAME=name;
        STATE=state;
        CUSTOMER_ID_TYPE=customerIdType;
        CUSTOMER_ID=customerId;
        STATE_DESC=state_desc;
        CURRENCY=currency;
        MOBILE=mobile;

        editor = EKO_BALANCE_PREFERENCE.edit();
        editor.putString("BALANCE", EKOBALANCE);
        editor.apply();
        editor = EKO_NAME_PREFERENCE.edit();
        editor.putString("NAME", NAME);
        editor.apply();
        editor = EKO_CUSTOMER_ID_TYPE_PREFERENCE.edit();
        editor.putString("CUSTOMER_ID_TYPE", CUSTOMER_ID_TYPE);
        editor.apply();
        // This key is shared with setEkocustomerId, so whichever call runs last decides the stored
        // customer ID.
        editor = EKO_CUSTOMER_ID_PREFERENCE.edit();
        editor.putString("CUSTOMER_ID", CUSTOMER_ID);
        editor.apply();
        editor = EKO_STATE_PREFERENCE.edit();
        editor.putString("STATE", STATE);
        editor.apply();
        editor = EKO_STATE_DESC_PREFERENCE.edit();
        editor.putString("STATE_DESC", STATE_DESC);
        editor.apply();
        editor = EKO_CURRENCY_PREFERENCE.edit();
        editor.putString("CURRENCY", CURRENCY);
        editor.apply();
        editor = EKO_CURRENCY_PREFERENCE.edit();
        editor.putString("CURRENCY", CURRENCY);
        editor.apply();
        editor = EKO_MOBILE_PREFERENCE.edit();
        editor.putString("MOBILE", MOBILE);
        editor.apply();


        if (AppConfig.LOG) {
        }
    }

    //EKO CUSTOMER ID SESSION
    public void setEkocustomerId(String no) {
        // This writes the same "CUSTOMER_ID" key as setCustomers but caches into the static
        // CUSTOMER, not CUSTOMER_ID. CUSTOMER_ID picks up the new value only on the next
        // getPrefEkoCustomerId call.
        CUSTOMER=no;
        editor = EKO_CUSTOMER_ID_PREFERENCE .edit();
        editor.putString("CUSTOMER_ID", CUSTOMER);
        editor.apply();
        if (AppConfig.LOG) {
        }
    }

    /**
     * Each EKO getter defaults to its own key name, for example "BALANCE" or "MOBILE". A caller
     * that parses these as numbers or phone numbers must first treat that text as a missing value.
     */
    public String getPrefEkoBalance() {
        EKOBALANCE = EKO_BALANCE_PREFERENCE.getString("BALANCE", "BALANCE");
        return EKOBALANCE;
    }

    public String getPrefEkoName() {
        NAME = EKO_NAME_PREFERENCE.getString("NAME", "NAME");
        return NAME;
    }

    public String getPrefEkoCustomerIdType() {
        CUSTOMER_ID_TYPE = EKO_CUSTOMER_ID_TYPE_PREFERENCE.getString("CUSTOMER_ID_TYPE", "CUSTOMER_ID_TYPE");
        return CUSTOMER_ID_TYPE;
    }

    public String getPrefEkoCustomerId() {
        CUSTOMER_ID = EKO_CUSTOMER_ID_PREFERENCE.getString("CUSTOMER_ID", "CUSTOMER_ID");
        return CUSTOMER_ID;
    }

    public String getPrefEkoState() {
        STATE = EKO_STATE_PREFERENCE.getString("STATE", "STATE");
        return STATE;
    }

    public String getPrefEkoStateDesc() {
        STATE_DESC = EKO_STATE_DESC_PREFERENCE.getString("STATE_DESC", "STATE_DESC");
        return STATE_DESC;
    }

    public String getPrefEkoCurrency() {
        CURRENCY = EKO_CURRENCY_PREFERENCE.getString("CURRENCY", "CURRENCY");
        return CURRENCY;
    }

    public String getPrefEkoMobile() {
        MOBILE = EKO_MOBILE_PREFERENCE.getString("MOBILE", "MOBILE");
        return MOBILE;
    }

    //EKOLIMIT AVAILABLE
    public void setEKOLimit(String limit) {
        EKO_LIMIT=limit;
        editor = EKO_LIMIT_PREFERENCE .edit();
        editor.putString("EKOLIMIT", EKO_LIMIT);
        editor.apply();
    }

    /**
     * A missing limit reads as "0.0".
     */
    public String getEKOLimit() {
        EKO_LIMIT = EKO_LIMIT_PREFERENCE.getString("EKOLIMIT", "0.0");
        return EKO_LIMIT;
    }


}
