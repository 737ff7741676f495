package com.misaria.appsession;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.json.JSONObject;

/**
 * Holds string settings in one SharedPreferences file and reads each back with an empty string as
 * the default. Callers cannot tell a missing key from one stored as empty.
 */
public class SessionManager {
	/**
	 * Must be assigned before any method is called. Every accessor, getDevParam and setSpaisa
	 * dereference it directly and would throw NullPointerException while it is null.
	 */
	public SharedPreferences FIREBASE;
	/**
	 * Shared across calls and replaced by a fresh editor for each key in setSpaisa. Its value
	 * after a call is just the last editor used.
	 */
	public SharedPreferences.Editor editor;
/**
 * Each constant's value equals its own name. Code that writes these keys with a literal string
 * therefore lines up with the matching accessor.
 */
public static final  String PARAM_PANCOPY = "PARAM_PANCOPY";
	public String PARAM_PANCOPY(){return FIREBASE.getString(PARAM_PANCOPY,"");}
public static final  String PARAM_GSTIN = "PARAM_GSTIN";
	public String PARAM_GSTIN(){return FIREBASE.getString(PARAM_GSTIN,"");}
public static final  String PARAM_AADHAARCOPY = "PARAM_AADHAARCOPY";
	public String PARAM_AADHAARCOPY(){return FIREBASE.getString(PARAM_AADHAARCOPY,"");}
public static final String PARAM_TITLE = "PARAM_TITLE";
	public String PARAM_TITLE(){return FIREBASE.getString(PARAM_TITLE,"");}
public static final String PARAM_MESSAGE = "PARAM_MESSAGE";
	public String PARAM_MESSAGE(){return FIREBASE.getString(PARAM_MESSAGE,"");}

	public static final String PARAM_OLDPASSWORD = "PARAM_OLDPASSWORD";
	public String PARAM_OLDPASSWORD(){return FIREBASE.getString(PARAM_OLDPASSWORD,"");}

	public static final String PARAM_NEWPASSWORD = "PARAM_NEWPASSWORD";
	public String PARAM_NEWPASSWORD(){return FIREBASE.getString(PARAM_NEWPASSWORD,"");}
	
	public static final String PARAM_OFFSET = "PARAM_OFFSET";
	public String PARAM_OFFSET(){return FIREBASE.getString(PARAM_OFFSET,"");}

	public static final String PARAM_ROW = "PARAM_ROW";
	public String PARAM_ROW(){return FIREBASE.getString(PARAM_ROW,"");}

	public static final String PARAM_DATE_ONE = "PARAM_DATE_ONE";
	public String PARAM_DATE_ONE(){return FIREBASE.getString(PARAM_DATE_ONE,"");}

	public static final String PARAM_DATE_TWO = "PARAM_DATE_TWO";
	public String PARAM_DATE_TWO(){return FIREBASE.getString(PARAM_DATE_TWO,"");}

	public static final String PARAM_MOBILE_NUMBER = "PARAM_MOBILE_NUMBER";
	public String PARAM_MOBILE_NUMBER(){return FIREBASE.getString(PARAM_MOBILE_NUMBER,"");}

	public static final String PARAM_CODE="PARAM_CODE";
	public String PARAM_CODE(){return FIREBASE.getString(PARAM_CODE,"");}

	public static final String PARAM_AMOUNT = "PARAM_AMOUNT";
	public String PARAM_AMOUNT(){return FIREBASE.getString(PARAM_AMOUNT,"");}

	public static final String PARAM_FIELD1 = "PARAM_FIELD1";
	public String PARAM_FIELD1(){return FIREBASE.getString(PARAM_FIELD1,"");}

	public static final String PARAM_FIELD2 = "PARAM_FIELD2";
	public String PARAM_FIELD2(){return FIREBASE.getString(PARAM_FIELD2,"");}

	public static final String PARAM_REQID = "PARAM_REQID";
	public String PARAM_REQID(){return FIREBASE.getString(PARAM_REQID,"");}

	public static final String PARAM_PAYMENTMODEID = "PARAM_PAYMENTMODEID";
	public String PARAM_PAYMENTMODEID(){return FIREBASE.getString(PARAM_PAYMENTMODEID,"");}

	public static final String PARAM_PAYMENTINFO = "PARAM_PAYMENTINFO";
	public String PARAM_PAYMENTINFO(){return FIREBASE.getString(PARAM_PAYMENTINFO,"");}

	public static final String PARAM_BANKID = "PARAM_BANKID";
	public String PARAM_BANKID(){return FIREBASE.getString(PARAM_BANKID,"");}

	public static final String PARAM_INPUT = "PARAM_INPUT";
	public String PARAM_INPUT(){return FIREBASE.getString(PARAM_INPUT,"");}

	public static final String PARAM_TYPE = "PARAM_TYPE";
	public String PARAM_TYPE(){return FIREBASE.getString(PARAM_TYPE,"");}

	public static final String PARAM_AMTRCVD = "PARAM_AMTRCVD";
	public String PARAM_AMTRCVD(){return FIREBASE.getString(PARAM_AMTRCVD,"");}

	public static final String PARAM_DENOM = "PARAM_DENOM";
	public String PARAM_DENOM(){return FIREBASE.getString(PARAM_DENOM,"");}

	public static final String PARAM_PRID = "PARAM_PRID";
	public String PARAM_PRID(){return FIREBASE.getString(PARAM_PRID,"");}


	public static final String PARAM_STATUS="PARAM_STATUS";
	public String PARAM_STATUS(){return FIREBASE.getString(PARAM_STATUS,"");}

	public static final String PARAM_ID="PARAM_ID";
	public String PARAM_ID(){return FIREBASE.getString(PARAM_ID,"");}

	public static final String PARAM_TRANID = "PARAM_TRANID";
	public String PARAM_TRANID(){return FIREBASE.getString(PARAM_TRANID,"");}
	
	public static final String PARAM_USER_ID = "PARAM_USER_ID";
	public String PARAM_USER_ID(){return FIREBASE.getString(PARAM_USER_ID,"");}


	public static final String PARAM_ROLE="PARAM_ROLE";
	public String PARAM_ROLE(){return FIREBASE.getString(PARAM_ROLE,"");}


	public static final String PARAM_PACKAGEID="PARAM_PACKAGEID";
	public String PARAM_PACKAGEID(){return FIREBASE.getString(PARAM_PACKAGEID,"");}

	public static final String PARAM_USERNAME="PARAM_USERNAME";
	public String PARAM_USERNAME(){return FIREBASE.getString(PARAM_USERNAME,"");}

	public static final String PARAM_ADDRESSADD="PARAM_ADDRESSADD";
	public String PARAM_ADDRESSADD(){return FIREBASE.getString(PARAM_ADDRESSADD,"");}

	public static final String PARAM_JSONFILE="PARAM_JSONFILE";
	public String PARAM_JSONFILE(){return FIREBASE.getString(PARAM_JSONFILE,"");}


	public static final String PARAM_FORMAT="PARAM_FORMAT";
	public String PARAM_FORMAT(){return FIREBASE.getString(PARAM_FORMAT,"");}

	public static final String PARAM_REASON="PARAM_REASON";
	public String PARAM_REASON(){return FIREBASE.getString(PARAM_REASON,"");}

	/**
	 * Only these six endpoint keys have constants and accessors. setSpaisa stores several more
	 * SPAISA_ and PARAM_ keys under literal names, and those can only be read by repeating the
	 * exact string.
	 */
	public static final String SPAISA_WS = "SPAISA_WS";
	public static final String SPAISA_GETBALANCE = "SPAISA_GETBALANCE";
	public static final String SPAISA_VALIDATE = "SPAISA_VALIDATE";
	public static final String SPAISA_REGISTER = "SPAISA_REGISTER";
	public static final String SPAISA_ADDBENEFICIARY = "SPAISA_ADDBENEFICIARY";
	public static final String SPAISA_ADDBENEFICIARYOTC = "SPAISA_ADDBENEFICIARYOTC";
	
	// True only when every stored developer parameter is non-empty.
	public boolean getDevParam() {
	    // Returns false at the first empty key and reads nothing after it. A key stored as an
	    // empty string fails the same way as a missing one. A non-string value under any of these
	    // keys makes getString throw ClassCastException instead of returning false.
	    if (FIREBASE.getString("PARAM_API", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_USERID", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_PASSWORD", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_IP_ADDRESS", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_LOCATION", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_REG", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_OTP", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_MOBILE", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_EMAILID", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_NAME", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_LNAME", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_OUTLETNAME", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_DOB", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_AADHAAR_NUMBER", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_AADHAAR_FRONT", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_AADHAAR_BACK", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_PROFILE", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_SHOP", "").equals("")) return false;
	    if (FIREBASE.getString("PARAM_PANCARD_NO", "").equals("")) return false;


		if (FIREBASE.getString(PARAM_PANCOPY, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_GSTIN, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_AADHAARCOPY, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_TITLE, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_MESSAGE, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_OLDPASSWORD, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_NEWPASSWORD, "").equals("")) return false;


		if (FIREBASE.getString(PARAM_OFFSET, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_ROW, "").equals("")) return false;


		if (FIREBASE.getString(PARAM_DATE_ONE, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_DATE_TWO, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_MOBILE_NUMBER, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_CODE, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_AMOUNT, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_FIELD1, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_FIELD2, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_REQID, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_PAYMENTMODEID, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_PAYMENTINFO, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_BANKID, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_INPUT, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_TYPE, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_AMTRCVD, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_DENOM, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_PRID, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_STATUS, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_ID, "").equals("")) return false;
		if (FIREBASE.getString(PARAM_USER_ID, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_TRANID, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_ROLE, "").equals("")) return false;


		if (FIREBASE.getString(PARAM_PACKAGEID, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_USERNAME, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_ADDRESSADD, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_JSONFILE, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_FORMAT, "").equals("")) return false;

		if (FIREBASE.getString(PARAM_REASON, "").equals("")) return false;



		// These three literal keys and the literal keys above are not written anywhere in this
		// class. The writers elsewhere must use the identical spelling, or this check stays false.
		if (FIREBASE.getString("KEY", "").equals("")) return false;
	    if (FIREBASE.getString("AUTH", "").equals("")) return false;
		if (FIREBASE.getString("DEVPARAM", "").equals("")) return false;
		return true;
	}
	/**
	 * Each accessor returns an empty string until setSpaisa has stored a value for its key.
	 */
	public String SPAISA_WS() {return FIREBASE.getString(SPAISA_WS, "");}
	public String SPAISA_GETBALANCE() {return FIREBASE.getString(SPAISA_GETBALANCE, "");}
	public String SPAISA_VALIDATE() {return FIREBASE.getString(SPAISA_VALIDATE, "");}
	public String SPAISA_REGISTER() {return FIREBASE.getString(SPAISA_REGISTER, "");}
	public String SPAISA_ADDBENEFICIARY() {return FIREBASE.getString(SPAISA_ADDBENEFICIARY, "");}
	public String SPAISA_ADDBENEFICIARYOTC() {return FIREBASE.getString(SPAISA_ADDBENEFICIARYOTC, "");}
	/**
	 * Copies a fixed list of keys from a JSON object into preferences, then stores the whole text
	 * under SPAISA. Every listed key is required. A null argument throws NullPointerException at
	 * the first equals call, and the catch below logs it.
	 */
	public void setSpaisa(String json) {
		try {
			// These three inputs return before any write, so previously stored values stay as they
			// were.
			if (json.equals("null") || json.equals("") || json.equals("{}")) return;
			// Text that is not a JSON object throws JSONException here, before anything is
			// written.
			JSONObject spaisa = new JSONObject(json);
			editor = FIREBASE.edit();
			// getString throws when a key is absent. Each key is applied on its own before the
			// next one is read, so if the input lacks, say, SPAISA_REMIT, the eight keys before it
			// remain stored with the new values and the later ones keep their old values.
			// Non-string JSON values are stored as their text form, for example 5 becomes "5".
			editor.putString("SPAISA_WS", spaisa.getString("SPAISA_WS"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_GETBALANCE", spaisa.getString("SPAISA_GETBALANCE"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_VALIDATE", spaisa.getString("SPAISA_VALIDATE"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_REGISTER", spaisa.getString("SPAISA_REGISTER"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_ADDBENEFICIARY", spaisa.getString("SPAISA_ADDBENEFICIARY"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_ADDBENEFICIARYOTC", spaisa.getString("SPAISA_ADDBENEFICIARYOTC"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_ADDBENEFICIARYOTCRESEND", spaisa.getString("SPAISA_ADDBENEFICIARYOTCRESEND"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_GETBENEFICIARIES", spaisa.getString("SPAISA_GETBENEFICIARIES"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_REMIT", spaisa.getString("SPAISA_REMIT"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_DELETEBENEFICIARY", spaisa.getString("SPAISA_DELETEBENEFICIARY"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_REINITIALIZE", spaisa.getString("SPAISA_REINITIALIZE"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_GETBANK_IFSC", spaisa.getString("SPAISA_GETBANK_IFSC"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_GET_TRANS", spaisa.getString("SPAISA_GET_TRANS"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("SPAISA_VALIDATE_BENE", spaisa.getString("SPAISA_VALIDATE_BENE"));
			editor.apply();
			editor = FIREBASE.edit();
			// From here on, the keys come from the same object but use the PARAM_ prefix. They are
			// still all required by getString.
			editor.putString("PARAM_SESSION", spaisa.getString("PARAM_SESSION"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_NUMBER", spaisa.getString("PARAM_NUMBER"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_PIN", spaisa.getString("PARAM_PIN"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_FIRSTNAME", spaisa.getString("PARAM_FIRSTNAME"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_LASTNAME", spaisa.getString("PARAM_LASTNAME"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_MOTHERSMAIDENNAME", spaisa.getString("PARAM_MOTHERSMAIDENNAME"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_STATECODE", spaisa.getString("PARAM_STATECODE"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_BIRTHDAY", spaisa.getString("PARAM_BIRTHDAY"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_GENDER", spaisa.getString("PARAM_GENDER"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_ADDRESS", spaisa.getString("PARAM_ADDRESS"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_BENACCOUNTNUMBER", spaisa.getString("PARAM_BENACCOUNTNUMBER"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_BENNICK", spaisa.getString("PARAM_BENNICK"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_BENIFSC", spaisa.getString("PARAM_BENIFSC"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_BENNAME", spaisa.getString("PARAM_BENNAME"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_BENMOBILE", spaisa.getString("PARAM_BENMOBILE"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_OTC", spaisa.getString("PARAM_OTC"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_OTCREFCODE", spaisa.getString("PARAM_OTCREFCODE"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_BENECODE", spaisa.getString("PARAM_BENECODE"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_BENEIFSC", spaisa.getString("PARAM_BENEIFSC"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_AMOUNTS", spaisa.getString("PARAM_AMOUNTS"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_TRANSREFID", spaisa.getString("PARAM_TRANSREFID"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_IMPSTYPE", spaisa.getString("PARAM_IMPSTYPE"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_CUST_ID", spaisa.getString("PARAM_CUST_ID"));
			editor.apply();
			editor = FIREBASE.edit();
			editor.putString("PARAM_RECIPIENT_ID", spaisa.getString("PARAM_RECIPIENT_ID"));
			editor.apply();
			// This is reached only after every key above was present. A stored SPAISA value
			// therefore means the whole list was copied from this same text.
			editor = FIREBASE.edit();
			editor.putString("SPAISA", json);
			editor.apply();
		} catch (Exception e) {
			// Any failure, including a missing key or bad JSON, is recorded under the SETDEVPARAM
			// tag and not rethrown. The caller gets no signal and may be left with a partly
			// updated set of keys.
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().log("SETDEVPARAM");
			FirebaseCrashlytics.getInstance().recordException(e);

		}
	}
}
