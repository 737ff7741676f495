package com.misaria.appsession;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.misaria.config.AppConfig;
import com.misaria.model.GetOperatorBean;
import com.misaria.model.NoticeBean;
import com.misaria.model.PaymentModeBean;
import com.misaria.utils.Constant;
import com.misaria.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each value lives in its own SharedPreferences object, and every *_PREFERENCE field must be
 * assigned before any method runs, since none is set here. The static String fields only mirror
 * the last value read or written, and all instances share them.
 */
public class SessionManager {

    public static String REG;
    public static String IMG;
    public static String ENABLE_IMG;
    public static String ICON;
    public static String VER;
    public static String USER_LOGIN;
    public static String USER_NAME;
    public static String USER_BALANCE;
    public static String USER_LAST_LOGIN;
    public static String USER_LAST_ACTIVITY;
    public static String USER_EMAIL;
    public static String SHOW_AD;
    public static String AD_UNIT_ID;
    public static String USER_API_TOKEN;
    public static String USER_FIRST;
    public static String USER_LAST;
    public static String USER_PINCODE;
    public static String USER_ADDRESS;
    public static String USER_DBO;
    public static String USER_ROLE;
    public static String USER_APP_NOTICE;
    public static String USER_OUTLETNAME;
    public static String USER_DEVICEID;
    public static String USER_DEVICELOC;
    public static String ALLOW_ADD;
    public static String ALLOW_REVERSE;
    public static String PAYMENTREQUEST;
    public static String USER_PAYMENTREQUEST;
    public static String ENABLE_PREPAID = "true";
    public static String ENABLE_POSTPAID = "true";
    public static String ENABLE_DTHCONNECTION = "true";
    public static String ENABLE_DATACARD = "true";
    public static String ENABLE_ELECTRICITY = "true";
    public static String ENABLE_GAS = "true";
    public static String ENABLE_INSURENCE = "true";
    public static String ENABLE_IMPS_EKO;
    public static String ENABLE_IMPS = "true";
    public static String ENABLE_IMPS_TWO = "true";
    public static String ENABLE_SEPARATEDMRBALANCE = "true";
    public static String ENABLE_RBL;
    public static String ENABLE_BUSBOOKING = "true";
    public static String USER_PROVIDER;
    public static String DMRBAL;
    public static String CUSTOMER;
    public static String OP_LIST;
    public static String SHOW_ELECT_CUST;

    public SharedPreferences  REG_PREFERENCE;
    public SharedPreferences FIREBASE;
    public SharedPreferences IMG_PREFERENCE;
    public SharedPreferences ENABLE_IMG_PREFERENCE;
    public SharedPreferences ICON_IMG_PREFERENCE;
    public SharedPreferences VER_PREFERENCE;
    public SharedPreferences DEVICELOC_PREFERENCE;
    public SharedPreferences DEVICEID_PREFERENCE;
    public SharedPreferences LOGIN_PREFERENCE ;
    public SharedPreferences USER_NAME_PREFERENCE ;
    public SharedPreferences USER_BALANCE_PREFERENCE ;
    public SharedPreferences USER_LAST_LOGIN_PREFERENCE ;
    public SharedPreferences USER_LAST_ACTIVITY_PREFERENCE ;
    public SharedPreferences USER_EMAIL_PREFERENCE;
    public SharedPreferences USER_AD_UNIT_ID_PREFERENCE;
    public SharedPreferences USER_AD_SHOW_PREFERENCE;
    public SharedPreferences USER_API_TOKEN_PREFERENCE;
    public SharedPreferences USER_FIRST_PREFERENCE ;
    public SharedPreferences USER_LAST_PREFERENCE;
    public SharedPreferences USER_DBO_PREFERENCE;
    public SharedPreferences USER_ROLE_PREFERENCE;
    public SharedPreferences USER_APP_NOTICE_PREFERENCE;
    public SharedPreferences ENABLE_PREPAID_PREFERENCE;
    public SharedPreferences ENABLE_POSTPAID_PREFERENCE;
    public SharedPreferences ENABLE_DTH_PREFERENCE;
    public SharedPreferences ENABLE_DATACARD_PREFERENCE;
    public SharedPreferences ENABLE_ELECTRICITY_PREFERENCE;
    public SharedPreferences ENABLE_GAS_PREFERENCE;
    public SharedPreferences ENABLE_INSURENCE_PREFERENCE;
    public SharedPreferences ENABLE_IMPS_PREFERENCE;
    public SharedPreferences ENABLE_IMPS_TWO_PREFERENCE;
    public SharedPreferences ENABLE_IMPS_EKO_PREFERENCE;
    public SharedPreferences ENABLE_SEPARATEDMRBALANCE_PREFERENCE;
    public SharedPreferences SHOWCUSTOMERMOBILEINELECTRICITY_PREFERENCE;
    public SharedPreferences USER_PROVIDER_PREFERENCE;
    public SharedPreferences OP_PREFERENCE;
    public SharedPreferences DMRUSER_BALANCE_PREFERENCE;
    public SharedPreferences ALLOW_ADD_PREFERENCE;
    public SharedPreferences ALLOW_REVERSE_PREFERENCE;
    public SharedPreferences ALLOW_PAYMENTREQUEST_PREFERENCE;
    public SharedPreferences ALLOW_USER_PAYMENTREQUEST_PREFERENCE;
    public SharedPreferences CUSTOMER_PREFERENCE;
    public SharedPreferences RBL_PREFERENCE;

    /**
     * Every setter reassigns this editor, so no reference to it stays valid across calls.
     */
    public SharedPreferences.Editor editor;

    /**
     * The list is stored as JSON text; pass a non-null list so getNotices can turn it back into an
     * array.
     */
    public void setNotices(List<NoticeBean> bean) {
        editor = USER_APP_NOTICE_PREFERENCE.edit();
        USER_APP_NOTICE = new Gson().toJson(bean);
        editor.putString("USER_APP_NOTICE", USER_APP_NOTICE);
        editor.apply();
    }

    public void setApiToken(String login, String api_token, String device) {

        // These fields are static, so assigning through this changes the value seen by every
        // SessionManager instance.
        this.USER_LOGIN = login;
        this.USER_API_TOKEN = api_token;
        this.USER_DEVICEID = device;

        // Login, token and device ID go to three separate preference objects with three apply()
        // calls, so they are not stored as one atomic unit.
        editor = LOGIN_PREFERENCE.edit();
        editor.putString("USER_LOGIN", USER_LOGIN);
        editor.apply();

        editor = USER_API_TOKEN_PREFERENCE.edit();
        editor.putString("USER_API_TOKEN", USER_API_TOKEN);
        editor.apply();

        editor = DEVICEID_PREFERENCE.edit();
        editor.putString("DEVICEID", USER_DEVICEID);
        editor.apply();
    }

    public void setDeviceID(String androidId) {
        this.USER_DEVICEID = androidId;

        editor = DEVICEID_PREFERENCE.edit();
        editor.putString("DEVICEID", USER_DEVICEID);
        editor.apply();
    }

    public String getDeviceID() {

        // This does not read the DEVICEID preference; the value always comes from DeviceUtil,
        // whatever setDeviceID stored.
        return DeviceUtil.INSTANCE.getUniqueId();
    }

    public void setCustomerNumber(String number) {
        this.CUSTOMER = number;

        editor = CUSTOMER_PREFERENCE.edit();
        editor.putString("CUSTOMER", CUSTOMER);
        editor.apply();
    }
    public String getPrefCustomer() {
        // Until a number is saved, a fixed ten-digit placeholder comes back instead of an empty
        // string.
        CUSTOMER = CUSTOMER_PREFERENCE.getString("CUSTOMER","1234567890");
        return CUSTOMER;
    }

    public void setID(String id){
        editor = FIREBASE.edit();
        editor.putString("ID", id);
        editor.apply();
    }

    public String getID(){
        // "" is returned when no ID is stored.
        return REG = FIREBASE.getString("ID","");
    }

    public void setRegID(String regID) {
        REG = regID;
        editor = REG_PREFERENCE.edit();
        editor.putString("REG", REG);
        editor.apply();
    }
    public String getRegID() {
        // "" is returned when no registration ID has been saved.
        REG = REG_PREFERENCE.getString("REG","");
        return REG;
    }

    public void setVER(String ver) {
        VER = ver;
        editor = VER_PREFERENCE.edit();
        editor.putString("VER", VER);
        editor.apply();
    }
    public String getPrefVER() {
        // "1.0" is returned when no version has been stored.
        VER = VER_PREFERENCE.getString("VER","1.0");
        return VER;
    }

    public void setBalance(String balance) {
        // Both a real null and the literal text "null" are ignored, so the stored balance keeps
        // its last real value.
        if (balance!=null) {
            if (!balance.equals("null")) {
                USER_BALANCE = balance;
                editor = USER_BALANCE_PREFERENCE.edit();
                editor.putString("USER_BALANCE", USER_BALANCE);
                editor.apply();
            }
        }
    }

    public void setLocation(String location) {
        this.USER_DEVICELOC = location;
        editor = DEVICELOC_PREFERENCE.edit();
        editor.putString("DEVICELOC", USER_DEVICELOC);
        editor.apply();
    }

    public String getDeviceLOC() {
        // debug builds report a fixed dummy location
        if (AppConfig.LOG){
            return "00.0"+","+"00.0";
        }
        else {
            // USER_DEVICELOC is refreshed only on this branch; the fixed location above leaves the
            // cached field unchanged.
            USER_DEVICELOC = DEVICELOC_PREFERENCE.getString("DEVICELOC", "");
        }
        return USER_DEVICELOC;
    }

    /**
     * Latitude and longitude are kept as strings under separate keys, and both getters return ""
     * until this has run.
     */
    public void setLatlong(String lat,String lon){
        editor = FIREBASE.edit();
        editor.putString("LAT", lat);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("LONG", lon);
        editor.apply();
    }

    public String getLatitude(){
        return FIREBASE.getString("LAT","");
    }

    public String getLongitude(){
        return FIREBASE.getString("LONG","");
    }

    public void setDMRBalance(String dmrbalance) {
        this.DMRBAL = dmrbalance;

        editor = DMRUSER_BALANCE_PREFERENCE.edit();
        editor.putString("DMRUSER_BALANCE", DMRBAL);
        editor.apply();
    }

    public void setOP(List<GetOperatorBean> bean) {
        editor = OP_PREFERENCE.edit();
        OP_LIST = new Gson().toJson(bean);
        editor.putString("OP", OP_LIST);
        editor.apply();
    }

    public String getShowElectNo() {
        SHOW_ELECT_CUST = SHOWCUSTOMERMOBILEINELECTRICITY_PREFERENCE.getString("SHOW","true");
        return SHOW_ELECT_CUST;
    }


    public String getIconPath() {
        // "NO" means no icon path is stored; callers compare against it rather than against an
        // empty string.
        ICON = ICON_IMG_PREFERENCE.getString("ICON","NO");
        return ICON;
    }

    public String getSplashImageEnable() {
        // Flags here are the strings "true" and "false", not booleans, so compare them with
        // equals().
        ENABLE_IMG = ENABLE_IMG_PREFERENCE.getString("IMAGE","false");
        return ENABLE_IMG;
    }

    public String getSplashImage() {
        // "NO" means no splash image is stored, the same rule as getIconPath.
        IMG = IMG_PREFERENCE.getString("IMG","NO");
        return IMG;
    }
    public String getUSER_LOGIN() {
        // "logout" is returned when no login value has ever been stored.
        USER_LOGIN = LOGIN_PREFERENCE.getString("USER_LOGIN","logout");
        return USER_LOGIN;
    }
    public String getUSER_NAME() {
        USER_NAME = USER_NAME_PREFERENCE.getString("USER_NAME","username");
        return USER_NAME;
    }

    public String getUSER_BALANCE() {
        // The balance stays a string; "0.0" is returned when none is stored.
        USER_BALANCE = USER_BALANCE_PREFERENCE.getString("USER_BALANCE","0.0");
        return USER_BALANCE;
    }

    public String getUSER_LAST_LOGIN() {
        USER_LAST_LOGIN = USER_LAST_LOGIN_PREFERENCE.getString("USER_LAST_LOGIN","Last Login");
        return USER_LAST_LOGIN;
    }

    public String getUSER_LAST_ACTIVITY() {
        USER_LAST_ACTIVITY = USER_LAST_ACTIVITY_PREFERENCE.getString("USER_LAST_ACTIVITY","Last Activity");
        return USER_LAST_ACTIVITY;
    }
    public String getUSER_EMAIL() {
        USER_EMAIL = USER_EMAIL_PREFERENCE.getString("USER_EMAIL","user@mail.example");
        return USER_EMAIL;
    }
    public String getSHOW_AD() {
        SHOW_AD = USER_AD_SHOW_PREFERENCE.getString("USER_LAST_LOGIN","false");
        return SHOW_AD;
    }

    public String getAD_UNIT_ID() {
        AD_UNIT_ID = USER_AD_UNIT_ID_PREFERENCE.getString("USER_LAST_ACTIVITY","00");
        return AD_UNIT_ID;
    }

    public String getUSER_API_TOKEN() {
        // "00" is returned when no token has been saved.
        USER_API_TOKEN = USER_API_TOKEN_PREFERENCE.getString("USER_API_TOKEN","00");
        return USER_API_TOKEN;
    }

    // Builds an HTML string of all notices, coloured by notice type, and stores it
    public String getUSER_APP_NOTICE() {
        String Vendor = "";
        // Only types "0" to "3" get a colour; any other type is dropped from the output, and a
        // notice with a null type throws here. An empty NOTICES list stores and returns an empty
        // string.
        for (int i = 0; i < Constant.NOTICES.size(); i++) {
            if ((Constant.NOTICES.get(i).getType()).equals("0"))
                Vendor = Vendor + "&nbsp&nbsp&nbsp<font color='#0500C3'>"+ Constant.NOTICES.get(i).getMessage() + "</font>";
            else if ((Constant.NOTICES.get(i).getType()).equals("1"))
                Vendor = Vendor + "&nbsp&nbsp&nbsp<font color='#00C305'>"+ Constant.NOTICES.get(i).getMessage() + "</font>";
            else if ((Constant.NOTICES.get(i).getType()).equals("2"))
                Vendor = Vendor + "&nbsp&nbsp&nbsp<font color='#F44336'>"+ Constant.NOTICES.get(i).getMessage() + "</font>";
            else if ((Constant.NOTICES.get(i).getType()).equals("3"))
                Vendor = Vendor + "&nbsp&nbsp&nbsp<font color='#ffc400'>"+ Constant.NOTICES.get(i).getMessage() + "</font>";
        }
        // The HTML is built from Constant.NOTICES in memory, not from stored data, so the result
        // depends on that list being filled first.
        editor = USER_APP_NOTICE_PREFERENCE.edit();
        editor.putString("USER_APP_NOTICE", Vendor);
        editor.apply();
        // apply() updates the in-memory map at once and writes to disk later, so this read sees
        // the string just built.
        USER_APP_NOTICE = USER_APP_NOTICE_PREFERENCE.getString("USER_APP_NOTICE", "Admin Notice to App User : Hello, Friends.....");
        return USER_APP_NOTICE;
    }

    public ArrayList<NoticeBean> getNotices() {
        ArrayList<NoticeBean> objects = new ArrayList<NoticeBean>();
        // An absent key returns null rather than an empty list, so callers must check for null.
        if (USER_APP_NOTICE_PREFERENCE.contains("USER_APP_NOTICE")) {
            String jsonNOTICES = USER_APP_NOTICE_PREFERENCE.getString("USER_APP_NOTICE",
                    null);
            NoticeBean[] modes = new Gson().fromJson(jsonNOTICES, NoticeBean[].class);

            List<NoticeBean> movies = Arrays.asList(modes);
            // The result is a fresh ArrayList copied from the array, so callers may change it
            // without touching stored data.
            objects = new ArrayList<>(movies);

            return objects;
        } else
            return null;
    }
    public String getUSER_FIRST() {
        USER_FIRST = USER_FIRST_PREFERENCE.getString("FIRST","ABCD");
        return USER_FIRST;
    }
    public String getUSER_LAST() {
        USER_LAST = USER_LAST_PREFERENCE.getString("LAST","ABCD");
        return USER_LAST;
    }

    public String getUSER_OUTLETNAME() {
        USER_OUTLETNAME = FIREBASE.getString("OUTLET","ABCD");
        return USER_OUTLETNAME;
    }

    public String getUSER_PINCODE() {
        USER_PINCODE = FIREBASE.getString("PINCODE","");
        return USER_PINCODE;
    }

    public String getUSER_ADDRESS() {
        USER_ADDRESS = FIREBASE.getString("ADDRESS","");
        return USER_ADDRESS;
    }
    public String getUSER_DBO() {
        USER_DBO = USER_DBO_PREFERENCE.getString("DBO","01-01-2000");
        return USER_DBO;
    }

    public String getAllowAdd() {
        ALLOW_ADD = ALLOW_ADD_PREFERENCE.getString("ADD","true");
        return ALLOW_ADD;
    }

    public String getAllowReverse() {
        // Unlike most flags, reversal defaults to "false" when the key is absent.
        ALLOW_REVERSE = ALLOW_REVERSE_PREFERENCE.getString("Reverse","false");
        return ALLOW_REVERSE;
    }

    public String getAllowPaymentRequest() {
        PAYMENTREQUEST = ALLOW_PAYMENTREQUEST_PREFERENCE.getString("PAY","true");
        return PAYMENTREQUEST;
    }

    public String getAllowUserPaymentrequestlist() {
        USER_PAYMENTREQUEST = ALLOW_USER_PAYMENTREQUEST_PREFERENCE.getString("REQUEST","true");
        return USER_PAYMENTREQUEST;
    }


    public String getUSER_ROLE() {
        USER_ROLE = USER_ROLE_PREFERENCE.getString("ROLE","01-01-2000");
        return USER_ROLE;
    }

    /**
     * Service flags default to "true", so a service stays enabled until a "false" value is stored.
     */
    public String getEnablePrepaid() {
        ENABLE_PREPAID = ENABLE_PREPAID_PREFERENCE.getString("PREPAID","true");
        return ENABLE_PREPAID;
    }

    public String getEnablePostpaid() {
        ENABLE_POSTPAID = ENABLE_POSTPAID_PREFERENCE.getString("POSTPAID","true");
        return ENABLE_POSTPAID;
    }

    public String getEnableDth() {
        ENABLE_PREPAID = ENABLE_DTH_PREFERENCE.getString("DTH","true");
        return ENABLE_PREPAID;
    }

    public String getEnableDatacard() {
        ENABLE_DATACARD = ENABLE_DATACARD_PREFERENCE.getString("DATACARD","true");
        return ENABLE_DATACARD;
    }

    public String getEnableElectricity() {
        ENABLE_ELECTRICITY = ENABLE_ELECTRICITY_PREFERENCE.getString("ELECTRICITY","true");
        return ENABLE_ELECTRICITY;
    }

    public String getEnableBroadband() {
        // Broadband, wallet recharge and the later service flags share the FIREBASE preference
        // object, each under its own key.
        return FIREBASE.getString("BROADBAND","true");
    }

    public String getEnableWalletRecharge() {
        return FIREBASE.getString("WALLETRECHARGE","true");
    }


    public String getEnableGas() {
        ENABLE_GAS = ENABLE_GAS_PREFERENCE.getString("GAS","true");
        return ENABLE_GAS;
    }

    public String getEnableInsurence() {
        ENABLE_INSURENCE = ENABLE_INSURENCE_PREFERENCE.getString("INSURENCE","true");
        return ENABLE_INSURENCE;
    }

    public String getEnableImps() {
        ENABLE_IMPS = ENABLE_IMPS_PREFERENCE.getString("IMPS","true");
        return ENABLE_IMPS;
    }

    public String getEnableClare() {
        ENABLE_IMPS_TWO = ENABLE_IMPS_TWO_PREFERENCE.getString("IMPS_TWO","true");
        return ENABLE_IMPS_TWO;
    }

    public String getEnableRbl() {
        // RBL defaults to "false", so it stays disabled until enabled explicitly.
        ENABLE_RBL = RBL_PREFERENCE.getString("RBL", "false");
        return ENABLE_RBL;
    }

    public String getEnableImps_EKO() {
        // IMPS_EKO defaults to "false", the same as RBL.
        ENABLE_IMPS_EKO = ENABLE_IMPS_EKO_PREFERENCE.getString("IMPS_EKO","false");
        return ENABLE_IMPS_EKO;
    }

    public String getPrefEnableSeparatedmrbalance() {
        ENABLE_SEPARATEDMRBALANCE = ENABLE_SEPARATEDMRBALANCE_PREFERENCE.getString("SEPARATEDMRBALANCE","true");
        return ENABLE_SEPARATEDMRBALANCE;
    }



    public String getEnableDthconnection() {
        ENABLE_DTHCONNECTION = FIREBASE.getString("DTHCONNECTION","true");
        return ENABLE_DTHCONNECTION;
    }


    public String getEnableBusbooking() {
        ENABLE_BUSBOOKING = FIREBASE.getString("BUSBOOKING","true");
        return ENABLE_BUSBOOKING;
    }

    public String getEnableUtilities() {
        return FIREBASE.getString("UTILITIES","true");
    }

    public String getEnableMicroatm() {
        return FIREBASE.getString("MICROATM","true");
    }

    public String getEnableAeps() {
        return FIREBASE.getString("AEPS","true");
    }

    public String getEnableHotel() {
        return FIREBASE.getString("HOTEL","true");
    }

    public String getEnableFlight() {
        return FIREBASE.getString("FLIGHT","true");
    }

    public String getEnableLandline() {
        return FIREBASE.getString("LANDLINE","true");
    }

    public String getEnableWaterbill() {
        return FIREBASE.getString("WATERBILL","true");
    }


    public String getUSER_Provider() {
        USER_PROVIDER = USER_PROVIDER_PREFERENCE.getString("PROVIDER","Provider");
        return USER_PROVIDER;
    }
    public String getUSER_MobileNumber() {
        USER_MOBILENUMBER = USER_MOBILE_PREFERENCE.getString("MOBILENUMBER","9999XXXXXX");
        return USER_MOBILENUMBER;
    }
    public String getUSER_Amt() {
        USER_AMOUNT = USER_AMT_PREFERENCE.getString("AMOUNT","0.0");
        return USER_AMOUNT;
    }
    public String getUSER_Time() {
        USER_TIME = USER_TIME_PREFERENCE.getString("TIME","2016-08-19T10:28:46.67");
        return USER_TIME;
    }
    public String getUSER_Status() {
        USER_RECHARGESTATUS = USER_STATUS_PREFERENCE.getString("RECHARGESTATUS","FAILED");
        return USER_RECHARGESTATUS;
    }

    public String getDMRBAL() {
        // The DMR balance defaults to "0.0", matching the main balance getter.
        DMRBAL = DMRUSER_BALANCE_PREFERENCE.getString("DMRUSER_BALANCE","0.0");
        return DMRBAL;
    }

    /**
     * Pass a non-null list; getMode reads this JSON back into a PaymentModeBean array.
     */
    public void setMode(List<PaymentModeBean> bean) {
        editor = MODE_PREFERENCE.edit();
        MODE_LIST = new Gson().toJson(bean);
        editor.putString("MODE", MODE_LIST);
        editor.apply();
    }

    public ArrayList<PaymentModeBean> getMode() {
        ArrayList<PaymentModeBean> objects = new ArrayList<PaymentModeBean>();

        // As with getNotices, a missing key gives null, not an empty list.
        if (MODE_PREFERENCE.contains("MODE")) {
            String jsonMODE = MODE_PREFERENCE.getString("MODE",
                    null);
            PaymentModeBean[] modes = new Gson().fromJson(jsonMODE, PaymentModeBean[].class);

            List<PaymentModeBean> movies = Arrays.asList(modes);
            // The array from Gson is copied into a new ArrayList, so the returned list can be
            // resized.
            objects = new ArrayList<>(movies);
            return objects;
        } else
            return null;
    }
}
