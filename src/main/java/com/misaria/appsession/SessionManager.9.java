package com.misaria.appsession;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.json.JSONObject;

// This file shows one part of the SessionManager class. It holds the parameter key constants,
// the getters that read stored service endpoint URLs and request parameters from preferences,
// the developer-hit check, and the routine that saves developer parameters from JSON.
public class SessionManager {

    // API Param
    public static final String PARAM_API = "PARAM_API";

    //Shared Preference keys
    public static final String PARAM_USERID = "PARAM_USERID";
    public static final String PARAM_PASSWORD = "PARAM_PASSWORD";
    public static final String PARAM_IP_ADDRESS = "PARAM_IP_ADDRESS";
    public static final String PARAM_LOCATION = "PARAM_LOCATION";

    //Login / OTP etc
    public static final String PARAM_REG = "PARAM_REG";
    public static final String PARAM_OTP = "PARAM_OTP";
    public static final String PARAM_MOBILE = "PARAM_MOBILE";
    public static final String PARAM_EMAILID = "PARAM_EMAILID";

    //Profile
    public static final String PARAM_NAME = "PARAM_NAME";
    /**
     * Each of these names serves three roles: the JSON field read by setDevParam, the preference
     * key it writes, and the literal read by the matching getter further down. Renaming one means
     * changing all three.
     */
    public static final String PARAM_FNAME = "PARAM_FNAME";
    public static final String PARAM_LNAME = "PARAM_LNAME";
    public static final String PARAM_OUTLETNAME = "PARAM_OUTLETNAME";
    public static final String PARAM_DOB = "PARAM_DOB";
    public static final String PARAM_AADHAAR_NUMBER = "PARAM_AADHAAR_NUMBER";
    public static final String PARAM_AADHAAR_FRONT = "PARAM_AADHAAR_FRONT";
    public static final String PARAM_AADHAAR_BACK = "PARAM_AADHAAR_BACK";
    public static final String PARAM_PROFILE = "PARAM_PROFILE";
    public static final String PARAM_SHOP = "PARAM_SHOP";
    public static final String PARAM_PANCARD_NO = "PARAM_PANCARD_NO";


    /**
     * Must be assigned before any method here runs, since every getter and setDevParam dereference
     * it. Values are read from it on each call and never cached, so a value applied in setDevParam
     * is seen by the next getter.
     */
    public SharedPreferences FIREBASE;
    /**
     * In setDevParam this is replaced with a fresh editor for every value, and each one is applied
     * right after its single put.
     */
    public SharedPreferences.Editor editor;

    /**
     * Each URL getter returns an empty string when its key has not been stored. getDevHit
     * returning true means none of these are empty.
     */
    public String OUTSTANDINGSFOS_URL(){
        return FIREBASE.getString("USER_OUTSTAND_FOS","");
    }

    public String OUTSTANDINGDETAILFOS_URL(){
        return FIREBASE.getString("USER_OUTSTAND_FOS_DETAILS","");
    }

    public String USER_PLANS_URL(){
        return FIREBASE.getString("USER_PLANS","");
    }
    public String OUSER_SETTOPBOX_URL(){
        return FIREBASE.getString("USER_SETTOPBOX","");
    }

    public String USER_DTH_PACKAGE_URL(){
        return FIREBASE.getString("USER_DTH_PACKAGE","");
    }
    public String USER_GETSLIDER_URL(){
        return FIREBASE.getString("USER_GETSLIDER","");
    }
    public String USER_UPDATEKYC_URL(){
        return FIREBASE.getString("USER_UPDATEKYC","");
    }
    public String USER_GETNAME_BY_URL(){
        return FIREBASE.getString("USER_GETNAME_BY","");
    }
    public String USER_ADDBAL_QRCODE_URL(){
        return FIREBASE.getString("USER_ADDBAL_QRCODE","");
    }

    public String USER_FUND_RECEIVED_HISTORY_URL(){
        return FIREBASE.getString("USER_FUND_RECEIVED_HISTORY","");
    }

    public String USER_WALLET_MAIN_HISTORY_URL(){
        return FIREBASE.getString("USER_WALLET_MAIN_HISTORY","");
    }
    public String USER_GETQRECHARGES_URL(){
        return FIREBASE.getString("USER_GETQRECHARGES","");
    }
    public String USER_WALLET_DMR_HISTORY_URL(){
        return FIREBASE.getString("USER_WALLET_DMR_HISTORY","");
    }


    /**
     * Returns true only when all 60 endpoint keys and the DEVHIT key hold a non-empty string. The
     * first empty or absent key makes it return false. Only emptiness is tested, so a value of
     * spaces counts as present. The PARAM_ keys written by setDevParam are not part of this check.
     */
    public boolean getDevHit(){
        // The order of the checks changes only how soon the method stops, not the result. A key
        // added to this chain makes the method return false on any device that has not stored that
        // key yet.
        if(FIREBASE.getString("USER_LOGINS","").equals("")){
            return false;
        }  else if(FIREBASE.getString("USER_OTP","").equals("")){
            return false;
        } else if(FIREBASE.getString("USER_FORGOT_PASS","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_REGISTER","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_OPERATORS","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_GET_OP","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_RECHARGE_HISTORY","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_DMR_HISTORY","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_CALL","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_TRAN_SEARCH","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_COMPLAINTS","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_CHANGES","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_COMM","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_BANKSITES","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_CHANGE_SETTING","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_FEEDBACK","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_LASTTEN","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_CREATE","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_PACKAGE","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_PAYMODE","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_ADD","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_SUB","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_PERSON","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_SEARCH","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_PAYREQ","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_MYPAYREQ","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_PAYREQDEL","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_PAYREQS","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_UPDATEREQ_STATUS","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_STATEMENT","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_STATEMENT_NEW","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_UPDATE_PRO","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_DOWNLINE","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_DOWNLINE_TRAN","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_STATEMENT_NEW_DMR","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_NOTI","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_CLEAR_N","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_TODAY","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_TODAY_DMR","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_CALLME","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_OUTSTAND","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_OUTSTAND_DETAILS","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_OFFERS","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_WINNER","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_COLLECT","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_OUTSTAND_DOWN","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_OUTSTAND_DETAILS_DOWN","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_OUTSTAND_FOS","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_OUTSTAND_FOS_DETAILS","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_PLANS","").equals("")){
            return false;
        } else if(FIREBASE.getString("USER_SETTOPBOX","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_DTH_PACKAGE","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_GETSLIDER","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_UPDATEKYC","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_GETNAME_BY","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_ADDBAL_QRCODE","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_FUND_RECEIVED_HISTORY","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_WALLET_MAIN_HISTORY","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_WALLET_DMR_HISTORY","").equals("")){
            return false;
        }else if(FIREBASE.getString("USER_GETQRECHARGES","").equals("")){
            return false;
        }else if(FIREBASE.getString("DEVHIT","").equals("")){
            return false;
        }
        else {
            return true;
        }
    }


    /**
     * Copies 56 named values from a JSON object string into preferences, then keeps the whole
     * string under DEVPARAM. The strings "null", "" and "{}" write nothing. Any exception is
     * caught below, logged to Crashlytics and not passed to the caller. That includes a null
     * argument, text that is not a JSON object, or a missing field, so the caller cannot tell
     * success from failure by the return.
     */
    public void setDevParam(String devparam){
        try {
            // Without this check, "null" and "" would fail in the JSONObject constructor and "{}"
            // at the first getString, and each would be reported to Crashlytics. Here they return
            // quietly instead. A null argument fails on the first equals call and ends in the
            // catch block.
            if (!devparam.equals("null") &&!devparam.equals("")&&!devparam.equals("{}")){
                    // getString fails when a field is absent, so the payload must carry every key
                    // read below; extra keys are ignored. Numbers and booleans in the payload are
                    // stored as their text form.
                    JSONObject updateobj = new JSONObject(devparam);
                //PARAM_API
                editor = FIREBASE.edit();
                // Each field is applied before the next one is read, so a missing field stops the
                // copy partway. Fields before it keep their new values and fields after it keep
                // whatever was stored before. For example, if only PARAM_REASON is absent, the
                // first 55 values are saved and DEVPARAM is left unchanged.
                editor.putString(PARAM_API,updateobj.getString(PARAM_API));
                editor.apply();
                //PARAM_USERID
                editor = FIREBASE.edit();
                editor.putString(PARAM_USERID,updateobj.getString(PARAM_USERID));
                editor.apply();
                //PARAM_PASSWORD
                editor = FIREBASE.edit();
                editor.putString(PARAM_PASSWORD,updateobj.getString(PARAM_PASSWORD));
                editor.apply();
                //PARAM_IP_ADDRESS
                editor = FIREBASE.edit();
                editor.putString(PARAM_IP_ADDRESS,updateobj.getString(PARAM_IP_ADDRESS));
                editor.apply();
                //PARAM_LOCATION
                editor = FIREBASE.edit();
                editor.putString(PARAM_LOCATION,updateobj.getString(PARAM_LOCATION));
                editor.apply();
                //PARAM_REG
                editor = FIREBASE.edit();
                editor.putString(PARAM_REG,updateobj.getString(PARAM_REG));
                editor.apply();
                //PARAM_OTP
                editor = FIREBASE.edit();
                editor.putString(PARAM_OTP,updateobj.getString(PARAM_OTP));
                editor.apply();
                //PARAM_MOBILE
                editor = FIREBASE.edit();
                editor.putString(PARAM_MOBILE,updateobj.getString(PARAM_MOBILE));
                editor.apply();
                //PARAM_EMAILID
                editor = FIREBASE.edit();
                editor.putString(PARAM_EMAILID,updateobj.getString(PARAM_EMAILID));
                editor.apply();
                //PARAM_NAME
                editor = FIREBASE.edit();
                editor.putString(PARAM_NAME,updateobj.getString(PARAM_NAME));
                editor.apply();
                //PARAM_FNAME
                editor = FIREBASE.edit();
                editor.putString(PARAM_FNAME,updateobj.getString(PARAM_FNAME));
                editor.apply();
                //PARAM_LNAME
                editor = FIREBASE.edit();
                editor.putString(PARAM_LNAME,updateobj.getString(PARAM_LNAME));
                editor.apply();
                //PARAM_OUTLETNAME
                editor = FIREBASE.edit();
                editor.putString(PARAM_OUTLETNAME,updateobj.getString(PARAM_OUTLETNAME));
                editor.apply();
                //PARAM_DOB
                editor = FIREBASE.edit();
                editor.putString(PARAM_DOB,updateobj.getString(PARAM_DOB));
                editor.apply();
                //PARAM_AADHAAR_NUMBER
                editor = FIREBASE.edit();
                editor.putString(PARAM_AADHAAR_NUMBER,updateobj.getString(PARAM_AADHAAR_NUMBER));
                editor.apply();
                //PARAM_AADHAAR_FRONT
                editor = FIREBASE.edit();
                editor.putString(PARAM_AADHAAR_FRONT,updateobj.getString(PARAM_AADHAAR_FRONT));
                editor.apply();
                //PARAM_AADHAAR_BACK
                editor = FIREBASE.edit();
                editor.putString(PARAM_AADHAAR_BACK,updateobj.getString(PARAM_AADHAAR_BACK));
                editor.apply();
                //PARAM_PROFILE
                editor = FIREBASE.edit();
                editor.putString(PARAM_PROFILE,updateobj.getString(PARAM_PROFILE));
                editor.apply();
                //PARAM_SHOP
                editor = FIREBASE.edit();
                editor.putString(PARAM_SHOP,updateobj.getString(PARAM_SHOP));
                editor.apply();
                //PARAM_PANCARD_NO
                editor = FIREBASE.edit();
                editor.putString(PARAM_PANCARD_NO,updateobj.getString(PARAM_PANCARD_NO));
                editor.apply();
                //PARAM_PANCOPY
                editor = FIREBASE.edit();
                // From here on the keys have no constant. Each literal is used both as the JSON
                // field name and as the preference key, so both uses must stay spelled the same.
                editor.putString("PARAM_PANCOPY",updateobj.getString("PARAM_PANCOPY"));
                editor.apply();
                //PARAM_GSTIN
                editor = FIREBASE.edit();
                editor.putString("PARAM_GSTIN",updateobj.getString("PARAM_GSTIN"));
                editor.apply();
                //PARAM_AADHAARCOPY
                editor = FIREBASE.edit();
                editor.putString("PARAM_AADHAARCOPY",updateobj.getString("PARAM_AADHAARCOPY"));
                editor.apply();
                //PARAM_TITLE
                editor = FIREBASE.edit();
                editor.putString("PARAM_TITLE",updateobj.getString("PARAM_TITLE"));
                editor.apply();
                //PARAM_MESSAGE
                editor = FIREBASE.edit();
                editor.putString("PARAM_MESSAGE",updateobj.getString("PARAM_MESSAGE"));
                editor.apply();
                //PARAM_OLDPASSWORD
                editor = FIREBASE.edit();
                editor.putString("PARAM_OLDPASSWORD",updateobj.getString("PARAM_OLDPASSWORD"));
                editor.apply();
                //PARAM_NEWPASSWORD
                editor = FIREBASE.edit();
                editor.putString("PARAM_NEWPASSWORD",updateobj.getString("PARAM_NEWPASSWORD"));
                editor.apply();
                //PARAM_OFFSET
                editor = FIREBASE.edit();
                editor.putString("PARAM_OFFSET",updateobj.getString("PARAM_OFFSET"));
                editor.apply();
                //PARAM_ROW
                editor = FIREBASE.edit();
                editor.putString("PARAM_ROW",updateobj.getString("PARAM_ROW"));
                editor.apply();
                //PARAM_DATE_ONE
                editor = FIREBASE.edit();
                editor.putString("PARAM_DATE_ONE",updateobj.getString("PARAM_DATE_ONE"));
                editor.apply();
                //PARAM_DATE_TWO
                editor = FIREBASE.edit();
                editor.putString("PARAM_DATE_TWO",updateobj.getString("PARAM_DATE_TWO"));
                editor.apply();
                //PARAM_MOBILE_NUMBER
                editor = FIREBASE.edit();
                editor.putString("PARAM_MOBILE_NUMBER",updateobj.getString("PARAM_MOBILE_NUMBER"));
                editor.apply();
                //PARAM_CODE
                editor = FIREBASE.edit();
                editor.putString("PARAM_CODE",updateobj.getString("PARAM_CODE"));
                editor.apply();
                //PARAM_AMOUNT
                editor = FIREBASE.edit();
                editor.putString("PARAM_AMOUNT",updateobj.getString("PARAM_AMOUNT"));
                editor.apply();
                //PARAM_FIELD1
                editor = FIREBASE.edit();
                editor.putString("PARAM_FIELD1",updateobj.getString("PARAM_FIELD1"));
                editor.apply();
                //PARAM_FIELD2
                editor = FIREBASE.edit();
                editor.putString("PARAM_FIELD2",updateobj.getString("PARAM_FIELD2"));
                editor.apply();
                //PARAM_REQID
                editor = FIREBASE.edit();
                editor.putString("PARAM_REQID",updateobj.getString("PARAM_REQID"));
                editor.apply();
                //PARAM_PAYMENTMODEID
                editor = FIREBASE.edit();
                editor.putString("PARAM_PAYMENTMODEID",updateobj.getString("PARAM_PAYMENTMODEID"));
                editor.apply();
                //PARAM_PAYMENTINFO
                editor = FIREBASE.edit();
                editor.putString("PARAM_PAYMENTINFO",updateobj.getString("PARAM_PAYMENTINFO"));
                editor.apply();
                //PARAM_BANKID
                editor = FIREBASE.edit();
                editor.putString("PARAM_BANKID",updateobj.getString("PARAM_BANKID"));
                editor.apply();
                //PARAM_INPUT
                editor = FIREBASE.edit();
                editor.putString("PARAM_INPUT",updateobj.getString("PARAM_INPUT"));
                editor.apply();
                //PARAM_TYPE
                editor = FIREBASE.edit();
                editor.putString("PARAM_TYPE",updateobj.getString("PARAM_TYPE"));
                editor.apply();
                //PARAM_AMTRCVD
                editor = FIREBASE.edit();
                editor.putString("PARAM_AMTRCVD",updateobj.getString("PARAM_AMTRCVD"));
                editor.apply();
                //PARAM_DENOM
                editor = FIREBASE.edit();
                editor.putString("PARAM_DENOM",updateobj.getString("PARAM_DENOM"));
                editor.apply();
                //PARAM_PRID
                editor = FIREBASE.edit();
                editor.putString("PARAM_PRID",updateobj.getString("PARAM_PRID"));
                editor.apply();
                //PARAM_STATUS
                editor = FIREBASE.edit();
                editor.putString("PARAM_STATUS",updateobj.getString("PARAM_STATUS"));
                editor.apply();
                //PARAM_ID
                editor = FIREBASE.edit();
                editor.putString("PARAM_ID",updateobj.getString("PARAM_ID"));
                editor.apply();
                //PARAM_USER_ID
                editor = FIREBASE.edit();
                editor.putString("PARAM_USER_ID",updateobj.getString("PARAM_USER_ID"));
                editor.apply();
                //PARAM_TRANID
                editor = FIREBASE.edit();
                editor.putString("PARAM_TRANID",updateobj.getString("PARAM_TRANID"));
                editor.apply();
                //PARAM_ROLE
                editor = FIREBASE.edit();
                editor.putString("PARAM_ROLE",updateobj.getString("PARAM_ROLE"));
                editor.apply();
                //PARAM_PACKAGEID
                editor = FIREBASE.edit();
                editor.putString("PARAM_PACKAGEID",updateobj.getString("PARAM_PACKAGEID"));
                editor.apply();
                //PARAM_USERNAME
                editor = FIREBASE.edit();
                editor.putString("PARAM_USERNAME",updateobj.getString("PARAM_USERNAME"));
                editor.apply();
                //PARAM_ADDRESSADD
                editor = FIREBASE.edit();
                editor.putString("PARAM_ADDRESSADD",updateobj.getString("PARAM_ADDRESSADD"));
                editor.apply();
                //PARAM_FORMAT
                editor = FIREBASE.edit();
                editor.putString("PARAM_FORMAT",updateobj.getString("PARAM_FORMAT"));
                editor.apply();
                //PARAM_JSONFILE
                editor = FIREBASE.edit();
                editor.putString("PARAM_JSONFILE",updateobj.getString("PARAM_JSONFILE"));
                editor.apply();
                //PARAM_REASON
                editor = FIREBASE.edit();
                editor.putString("PARAM_REASON",updateobj.getString("PARAM_REASON"));
                editor.apply();

                editor = FIREBASE.edit();
                // Written only after all 56 fields were read, so DEVPARAM changes only when the
                // payload had every one of them. It holds the argument exactly as passed, not a
                // re-serialised copy of the parsed object.
                editor.putString("DEVPARAM",devparam);
                editor.apply();


            }
        } catch (Exception e) {
            e.printStackTrace();
            // The tag goes into the log before the exception is recorded, so the report shows
            // which call failed.
            FirebaseCrashlytics.getInstance().log("SETDEVPARAM");
            FirebaseCrashlytics.getInstance().recordException(e);

        }

    }


    /**
     * These getters read the keys setDevParam writes through the PARAM_ constants, so each literal
     * must match its constant. Each returns an empty string until a value has been stored. After a
     * partial copy, some may return new values while others still return old ones.
     */
    public String PARAM_API() {
        return FIREBASE.getString("PARAM_API","");
    }

    public String PARAM_USERID() {
        return FIREBASE.getString("PARAM_USERID","");
    }

    public String PARAM_PASSWORD() {
        return FIREBASE.getString("PARAM_PASSWORD","");
    }

    public String PARAM_IP_ADDRESS() {
        return FIREBASE.getString("PARAM_IP_ADDRESS","");
    }

    public String PARAM_LOCATION() {
        return FIREBASE.getString("PARAM_LOCATION","");
    }

    public String PARAM_REG() {
        return FIREBASE.getString("PARAM_REG","");
    }

    public String PARAM_OTP() {
        return FIREBASE.getString("PARAM_OTP","");
    }

    public String PARAM_MOBILE() {
        return FIREBASE.getString("PARAM_MOBILE","");
    }

    public String PARAM_EMAILID() {
        return FIREBASE.getString("PARAM_EMAILID","");
    }

    public String PARAM_NAME() {
        return FIREBASE.getString("PARAM_NAME","");
    }

    public String PARAM_FNAME() {
        return FIREBASE.getString("PARAM_FNAME","");
    }

    public String PARAM_LNAME() {
        return FIREBASE.getString("PARAM_LNAME","");
    }

    public String PARAM_OUTLETNAME() {
        return FIREBASE.getString("PARAM_OUTLETNAME","");
    }

    public String PARAM_DOB() {
        return FIREBASE.getString("PARAM_DOB","");
    }

    public String PARAM_AADHAAR_NUMBER() {
        return FIREBASE.getString("PARAM_AADHAAR_NUMBER","");
    }

    public String PARAM_AADHAAR_FRONT() {
        return FIREBASE.getString("PARAM_AADHAAR_FRONT","");
    }

    public String PARAM_AADHAAR_BACK() {
        return FIREBASE.getString("PARAM_AADHAAR_BACK","");
    }

    public String PARAM_PROFILE() {
        return FIREBASE.getString("PARAM_PROFILE","");
    }

    public String PARAM_SHOP() {
        return FIREBASE.getString("PARAM_SHOP","");
    }

    public String PARAM_PANCARD_NO() {
        return FIREBASE.getString("PARAM_PANCARD_NO","");
    }

}
