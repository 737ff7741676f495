package com.misaria.appsession;

import android.content.Context;
import android.content.SharedPreferences;
import com.misaria.model.FieldEightContent;
import com.misaria.model.FieldFiveContent;
import com.misaria.model.FieldFourContent;
import com.misaria.model.FieldNineContent;
import com.misaria.model.FieldOneContent;
import com.misaria.model.FieldSevenContent;
import com.misaria.model.FieldSixContent;
import com.misaria.model.FieldTenContent;
import com.misaria.model.FieldThreeContent;
import com.misaria.model.FieldTwoContent;
import com.misaria.model.GetOperatorBean;
import java.util.List;

/**
 * Central holder of key names, preference handles and cached values. String constants are fixed
 * keys; non-final static fields are one copy shared by every instance and start as null unless
 * given a value here; instance fields belong to each object and start as null until assigned.
 */
public class SessionManager {
	public static String TAG = "SessionManager";

	/**
	 * Each name below has a value that spells out its own name, so renaming the constant leaves
	 * the key unchanged, while editing the quoted value gives a different key. SHOW_ELECT_NO is
	 * the exception to that pattern.
	 */
	public static final String RBL = "RBL";
	public static final String RBL_LOGIN = "RBL_LOGIN";
	public static final String RBL_QUERY_REG = "RBL_QUERY_REG";
	public static final String RBL_QUERY_BEN_LIST = "RBL_QUERY_BEN_LIST";
	public static final String RBL_VALIDATE_BEN_REG = "RBL_VALIDATE_BEN_REG";
	public static final String RBL_BEN_REG = "RBL_BEN_REG";
	public static final String RBL_RESEND_BEN_REG_OTP = "RBL_RESEND_BEN_REG_OTP";
	public static final String RBL_VALIDATE = "RBL_VALIDATE";
	public static final String RBL_DEACTIVATE_BEN = "RBL_DEACTIVATE_BEN";
	public static final String RBL_VALIDATE_DEACTIVATE_BEN = "RBL_VALIDATE_DEACTIVATE_BEN";
	/**
	 * Differs from RBL_VALIDATEREFUND_TRANS by one underscore, so the two are separate keys and
	 * cannot stand in for each other.
	 */
	public static final String RBL_VALIDATE_REFUND_TRANS = "RBL_VALIDATE_REFUND_TRANS";
	public static final String RBL_REFUND_TRANS = "RBL_REFUND_TRANS";
	public static final String RBL_GETHISTORY = "RBL_GETHISTORY";
	public static final String RBL_KEEP = "RBL_KEEP";
	public static final String RBL_WS = "RBL_WS";
	public static final String RBL_TRANSFER = "RBL_TRANSFER";
	/**
	 * Not the same key as RBL_VALIDATE_REFUND_TRANS; see that constant.
	 */
	public static final String RBL_VALIDATEREFUND_TRANS = "RBL_VALIDATEREFUND_TRANS";
	public static final String RBL_SENDER_REG_URL = "RBL_SENDER_REG_URL";

	public static final String SPAISA = "SPAISA";
	public static final String SPAISA_REGISTER = "SPAISA_REGISTER";
	public static final String SPAISA_VALIDATE = "SPAISA_VALIDATE";
	public static final String SPAISA_ADDBENEFICIARY = "SPAISA_ADDBENEFICIARY";
	public static final String SPAISA_ADDBENEFICIARYOTC = "SPAISA_ADDBENEFICIARYOTC";
	public static final String SPAISA_ADDBENEFICIARYOTCRESEND = "SPAISA_ADDBENEFICIARYOTCRESEND";
	public static final String SPAISA_REINITIALIZE = "SPAISA_REINITIALIZE";
	public static final String SPAISA_REMIT = "SPAISA_REMIT";
	public static final String SPAISA_DELETEBENEFICIARY = "SPAISA_DELETEBENEFICIARY";
	public static final String SPAISA_VALIDATE_BENE = "SPAISA_VALIDATE_BENE";
	public static final String SPAISA_GETBENEFICIARIES = "SPAISA_GETBENEFICIARIES";
	public static final String SPAISA_GETBANK_IFSC = "SPAISA_GETBANK_IFSC";
	public static final String SPAISA_GETBALANCE = "SPAISA_GETBALANCE";
	public static final String SPAISA_WS = "SPAISA_WS";

	public static final String SPAISA_GET_TRANS = "SPAISA_GET_TRANS";

	public static final String USER_STATEMENT_NEW_DMR = "USER_STATEMENT_NEW_DMR";
	public static final String USER_STATEMENT_NEW = "USER_STATEMENT_NEW";
	public static final String USER_TODAY_DMR = "USER_TODAY_DMR";
	public static final String USER_TODAY = "USER_TODAY";

	public static final String USER_WALLET_DMR_HISTORY = "USER_WALLET_DMR_HISTORY";
	public static final String USER_WALLET_MAIN_HISTORY = "USER_WALLET_MAIN_HISTORY";

	public static final String USER_FUND_RECEIVED_HISTORY = "USER_FUND_RECEIVED_HISTORY";

	public static final String USER_DMR_HISTORY = "USER_DMR_HISTORY";
	public static final String URL_SIMPLE = "URL_SIMPLE";

	public static final String USER_RECHARGE_HISTORY = "USER_RECHARGE_HISTORY";
	public static final String USER_GET_OP = "USER_GET_OP";
	public static final String USER_COMPLAINTS = "USER_COMPLAINTS";
	public static final String USER_REGISTER = "USER_REGISTER";
	public static final String USER_PACKAGE = "USER_PACKAGE";
	public static final String USER_GETQRECHARGES = "USER_GETQRECHARGES";
	public static final String USER_DOWNLINE = "USER_DOWNLINE";
	/**
	 * The value is "SHOW", not the constant's own name, so searching for the name as a string will
	 * not find stored or sent uses of it.
	 */
	public static final String SHOW_ELECT_NO = "SHOW";
	public static final String USER_DOWNLINE_TRAN = "USER_DOWNLINE_TRAN";
	public static final String USER_CALL = "USER_CALL";
	public static final String USER_CALLME = "USER_CALLME";
	public static final String USER_MYPAYREQ = "USER_MYPAYREQ";
	public static final String USER_BANKSITES = "USER_BANKSITES";
	public static final String USER_PERSON = "USER_PERSON";
	public static final String USER_TRAN_SEARCH = "USER_TRAN_SEARCH";
	public static final String USER_STATEMENT = "USER_STATEMENT";
	public static final String USER_NOTI = "USER_NOTI";
	public static final String USER_OFFERS = "USER_OFFERS";
	public static final String USER_CHANGES = "USER_CHANGES";
	public static final String USER_CHANGE_SETTING = "USER_CHANGE_SETTING";
	public static final String USER_OUTSTAND = "USER_OUTSTAND";
	public static final String USER_OUTSTAND_DOWN = "USER_OUTSTAND_DOWN";
	public static final String USER_OUTSTAND_DETAILS = "USER_OUTSTAND_DETAILS";
	public static final String USER_OUTSTAND_FOS = "USER_OUTSTAND_FOS";
	public static final String USER_OUTSTAND_DETAILS_DOWN = "USER_OUTSTAND_DETAILS_DOWN";
	public static final String USER_OUTSTAND_FOS_DETAILS = "USER_OUTSTAND_FOS_DETAILS";
	public static final String USER_COMM = "USER_COMM";
	public static final String USER_ADD = "USER_ADD";
	public static final String USER_LOGINS = "USER_LOGINS";

	public static final String USER_UPDATEKYC = "USER_UPDATEKYC";
	public static final String USER_UPDATE_PRO = "USER_UPDATE_PRO";

	public static final String USER_SUB = "USER_SUB";
	public static final String USER_PAYREQ = "USER_PAYREQ";
	public static final String USER_LASTTEN = "USER_LASTTEN";
	public static final String USER_ADDBAL_QRCODE = "USER_ADDBAL_QRCODE";
	public static final String USER_DTH_PACKAGE = "USER_DTH_PACKAGE";

	public static final String USER_UPDATEREQ_STATUS = "USER_UPDATEREQ_STATUS";

	public static final String USER_PLANS = "USER_PLANS";

	public static final String USER_COLLECT = "USER_COLLECT";
	public static final String USER_PAYMODE = "USER_PAYMODE";
	public static final String USER_CLEAR_N = "USER_CLEAR_N";
	public static final String USER_FEEDBACK = "USER_FEEDBACK";
	public static final String USER_CREATE = "USER_CREATE";
	public static final String USER_OTP = "USER_OTP";
	public static final String USER_FORGOT_PASS = "USER_FORGOT_PASS";
	public static final String USER_OPERATORS = "USER_OPERATORS";
	public static final String USER_GETSLIDER = "USER_GETSLIDER";
	public static final String USER_SEARCH = "USER_SEARCH";
	public static final String USER_WINNER = "USER_WINNER";
	public static final String USER_PAYREQDEL = "USER_PAYREQDEL";
	public static final String USER_PAYREQS = "USER_PAYREQS";
	public static final String USER_GETNAME_BY = "USER_GETNAME_BY";

	public static final String URL_DTH = "URL_DTH";
	public static final String URL_DTHCHANNEL = "URL_DTHCHANNEL";
	public static final String URL_DTHINFO = "URL_DTHINFO";
	public static final String URL_ROFFER = "URL_ROFFER";

	public static final String USER_SETTOPBOX = "USER_SETTOPBOX";
	/**
	 * Public and per instance, so any caller holding this object can replace the preference file
	 * or editor the rest of the class sees.
	 */
	public SharedPreferences USER_PASS_PREFERENCE;
	public SharedPreferences.Editor editor;

	public Context _context;

	public static String SP_NAME;
	/**
	 * Static and not final, so a value set through one SessionManager is seen by every other
	 * instance and by code that never builds one; it is null until something assigns it.
	 */
	public static String USER_DEVICEID;
	public static String USER_DEVICELOC;

	public static String USER_PROVIDER;

	public static String RBL_SESSION;
	public static String RBL_SENDER_NAME;
	public static String RBL_SENDER_LIMIT;
	public static String RBL_CUSTOMER;
	public static String RBL_GENDER;

	public static String USER_TIME;
	public static String TITLE;
	public static String TITLE_NEWS;
	public static String USER_NAME;

	public static String USER_LAST;
	public static String USER_FIRST;
	public static String USER_EMAIL;
	public static String USER_PAYMENTREQUEST;
	public static String USER_MOBILENUMBER;
	public static String USER_LOGIN;
	public static String USER_DBO;
	public static String USER_ROLE;
	public static String USER_APP_NOTICE;
	public static String USER_ADDRESS;
	public static String USER_PINCODE;
	public static String USER_RECHARGESTATUS;

	public static String USER_AMOUNT;
	public static String USER_API_TOKEN;
	public static String USER_BALANCE;
	public static String USER_LAST_LOGIN;
	public static String USER_LAST_ACTIVITY;
	public static String V5;
	/**
	 * Defaults to the string "0" rather than null, so code reading these before any assignment
	 * gets "0". Compare with equals, since this is a String and not a number.
	 */
	public static String RAZORPAYKEY = "0";
	public static String RAZORPAYKEY_DMR = "0";
	public static String UPINATIVEAPI = "0";
	public static String PROVIDER_TYPES;
	/**
	 * Preference keys persist with stored data across app launches. Changing a quoted value here
	 * makes earlier saved entries unreadable under the new key, and they stay on disk under the
	 * old one.
	 */
	public static final String PREF_PROVIDER = "PROVIDER";
	public static final String PREF_VER = "VER";
	public static final String PREF_V5 = "V5";
	/**
	 * Short lower-case keys such as "key" and "keydmr" are matched exactly, so "KEY" would be a
	 * different entry.
	 */
	public static final String PREF_RAZORPAYKEY = "key";
	public static final String PREF_RAZORPAYKEY_DMR = "keydmr";
	public static final String PREF_UPINATIVEAPI = "UPINATIVEAPI";
	public static final String PREF_PGMINAMT = "pgminamt";
	public static final String PREF_PGMAXAMT = "pgmaxamt";
	public static String VER;
	public static String REG;
	public static String Q_RECH;
	public static String Q_RECH_C;
	public static final String PREF_REG = "REG";
	/**
	 * The stored key is "QUE_RECH", not "Q_RECH". PREF_Q_RECH_C follows the same pattern with
	 * "QUE_RECH_C".
	 */
	public static final String PREF_Q_RECH = "QUE_RECH";
	public static final String PREF_Q_RECH_C = "QUE_RECH_C";
	public static final String PREF_USER_DBO = "DBO";
	public static final String PREF_USER_ROLE = "ROLE";
	public static final String PREF_USER_LAST = "LAST";
	public static final String PREF_USER_FIRST = "FIRST";
	public static final String PREF_USER_EMAIL = "USER_EMAIL";
	public static final String PREF_USER_NAME = "USER_NAME";
	public static final String PREF_USER_LAST_LOGIN = "USER_LAST_LOGIN";
	public static final String PREF_USER_LAST_ACTIVITY = "USER_LAST_ACTIVITY";
	public static final String PREF_USER_BALANCE = "USER_BALANCE";
	/**
	 * "BALANCE" is a different key from PREF_USER_BALANCE's "USER_BALANCE", so the two balances
	 * are stored apart even in one preference file.
	 */
	public static final String PREF_VALIDATION_BALANCE = "BALANCE";

	public static final String PREF_VALIDATION_REMITLIMITAVAILABLE = "REMITLIMITAVAILABLE";
	public static final String PREF_SETTINGS_SHOWBACKGROUND = "BACK";
	public static final String PREF_SETTINGS_BACKGROUNDIMAGEPATH = "BACKPATH";
	public static final String PREF_SETTINGS_SUPPORTCONTACT = "CONTACT";
	/**
	 * Its value is "EMAIL", distinct from PREF_USER_EMAIL's "USER_EMAIL".
	 */
	public static final String PREF_SETTINGS_SUPPORTEMAIL = "EMAIL";
	/**
	 * Holds the same key string "ADDRESS" as PREF_USER_ADDRESS. When both are used on one
	 * preference file, they read and write the same entry, and the last write wins.
	 */
	public static final String PREF_SETTINGS_SUPPORTADDRESS = "ADDRESS";
	public static final String PREF_SETTINGS_SUPPORTHRS = "HRS";
	public static final String PREF_SETTINGS_WEBSITENAME = "WEBSITE";
	/**
	 * The stored key is "SPNAME", unrelated in spelling to the constant name.
	 */
	public static final String PREF_SETTINGS_SPAISA = "SPNAME";
	public static final String PREF_SETTINGS_RBLDMR = "RBLDMR";
	public static final String PREF_SETTINGS_CLARENAME = "CLARENAME";
	public static final String PREF_SETTINGS_EKONAME = "EKONAME";
	public static final String PREF_SETTINGS_IPAYDMRNAME = "IPAYDMRNAME";
	public static final String PREF_SETTINGS_ISUSERNAME = "ISUSERNAME";
	public static String SELECTUSERNAME;
	public static final String PREF_SELECTUSERNAME = "SELECTUSERNAME";

	public static final String PREF_SETTINGS_DMRSIX = "DMRSIX";

	public static final String PREF_SETTINGS_WHATSAPPNUMBER = "WHATSAPPNUMBER";

	public static final String PREF_SETTINGS_CHECKGST = "CHECKGST";

	public static final String PREF_SETTINGS_FORCEGST = "FORCEGST";
	public static final String PREF_SETTINGS_GSTREADONLY = "GSTREADONLY";
	public static final String PREF_SETTINGS_ALLOWGSTSKIP = "ALLOWGSTSKIP";
	public static final String PREF_USER_PINCODE = "PINCODE";
	/**
	 * Same key string as PREF_SETTINGS_SUPPORTADDRESS; see that constant.
	 */
	public static final String PREF_USER_ADDRESS = "ADDRESS";
	public static final String PREF_TIME = "TIME";
	public static final String PREF_TITLE = "TITLE";
	public static final String PREF_TITLE_NEWS = "TITLE_NEWS";
	/**
	 * "REQUEST" and PREF_PAYMENTREQUEST's "PAY" are separate keys, so the two flags never
	 * overwrite each other.
	 */
	public static final String PREF_USER_PAYMENTREQUEST = "REQUEST";
	public static final String PREF_PAYMENTREQUEST = "PAY";
	public static final String PREF_USER_OUTLETNAME = "OUTLET";

	public static final String PREF_RECHARGESTATUS = "RECHARGESTATUS";

	/**
	 * The key is "PANCARD_TEXT". PREF_PANCARD_VALIDATION uses "PANCARDVALIDATION", so the two
	 * never collide.
	 */
	public static final String PREF_PAN_CARD = "PANCARD_TEXT";
	public static String SHOW_AD;
	/**
	 * Each handle below is a separate per-instance field and is null until assigned. Reading one
	 * before it is set throws NullPointerException at the call site.
	 */
	public SharedPreferences FIREBASE;

	public static final String PREF_PANCARD_VALIDATION = "PANCARDVALIDATION";
	public SharedPreferences VER_PREFERENCE;
	public SharedPreferences ICON_IMG_PREFERENCE;
	public SharedPreferences IMG_PREFERENCE;
	public SharedPreferences REG_PREFERENCE;

	public SharedPreferences ENABLE_IMG_PREFERENCE;
	public SharedPreferences DEVICELOC_PREFERENCE;
	public SharedPreferences DEVICEID_PREFERENCE;
	public SharedPreferences LOGIN_PREFERENCE;
	public SharedPreferences USER_NAME_PREFERENCE;
	public SharedPreferences USER_BALANCE_PREFERENCE;
	public SharedPreferences USER_LAST_LOGIN_PREFERENCE;
	public SharedPreferences USER_LAST_ACTIVITY_PREFERENCE;
	public SharedPreferences USER_EMAIL_PREFERENCE;
	public SharedPreferences USER_AD_SHOW_PREFERENCE;
	public SharedPreferences USER_AD_UNIT_ID_PREFERENCE;
	public SharedPreferences USER_API_TOKEN_PREFERENCE;
	public SharedPreferences USER_FIRST_PREFERENCE;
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
	public SharedPreferences ENABLE_DTHCONNECTION_PREFERENCE;
	public SharedPreferences ENABLE_BUSBOOKING_PREFERENCE;
	public SharedPreferences ENABLE_IMPS_TWO_PREFERENCE;
	public SharedPreferences ENABLE_IMPS_EKO_PREFERENCE;
	public SharedPreferences ENABLE_SEPARATEDMRBALANCE_PREFERENCE;
	public SharedPreferences SHOWCUSTOMERMOBILEINELECTRICITY_PREFERENCE;
	public SharedPreferences USER_PROVIDER_PREFERENCE;
	public SharedPreferences USER_MOBILE_PREFERENCE;
	public SharedPreferences USER_AMT_PREFERENCE;
	public SharedPreferences USER_TIME_PREFERENCE;
	public SharedPreferences USER_STATUS_PREFERENCE;
	public SharedPreferences OP_PREFERENCE;
	public SharedPreferences DMRUSER_BALANCE_PREFERENCE;
	public SharedPreferences MODE_PREFERENCE;
	public SharedPreferences ALLOW_ADD_PREFERENCE;
	public SharedPreferences ALLOW_REVERSE_PREFERENCE;
	public SharedPreferences ALLOW_PAYMENTREQUEST_PREFERENCE;
	public SharedPreferences ALLOW_USER_PAYMENTREQUEST_PREFERENCE;
	public SharedPreferences CUSTOMER_PREFERENCE;
	public SharedPreferences SETTINGS_PREFERENCE;
	public SharedPreferences VALIDATION_BALANCE_PREFERENCE;

	public SharedPreferences VALIDATION_REMITLIMITAVAILABLE_PREFERENCE;
	public SharedPreferences ENABLE_ADDMEMBER_PREFERENCE;
	public SharedPreferences AADHAAR_NUMBER_PREFERENCE;
	public SharedPreferences PAN_CARD_PREFERENCE;
	public SharedPreferences GSTIN_PREFERENCE;
	public SharedPreferences ISAADHAR_VERIFIED_PREFERENCE;
	public SharedPreferences ISPANCARD_VERIFIED_PREFERENCE;
	public SharedPreferences ISGSTIN_VERIFIED_PREFERENCE;
	public SharedPreferences AADHAAR_FILEPATH_PREFERENCE;
	public SharedPreferences PANCARD_FILEPATH_PREFERENCE;
	public SharedPreferences AADHAARANDPAN_VALIDATION_PREFERENCE;
	public SharedPreferences PANCARD_VALIDATION_PREFERENCE;

	public SharedPreferences SHARED_NOTIFICATION;
	public SharedPreferences TOTALSUCCESS_PREFERENCE;
	public SharedPreferences TOTALFAILED_PREFERENCE;
	public SharedPreferences TOTALPENDING_PREFERENCE;
	public SharedPreferences TOTALREFUND_PREFERENCE;

	public SharedPreferences DOWNLINE_MASTERDISTPACKAGE_PREFERENCE;
	public SharedPreferences DOWNLINE_DISTRIBUTORPACKAGE_PREFERENCE;
	public SharedPreferences DOWNLINE_RETAILERPACKAGE_PREFERENCE;

	/**
	 * These four keys are lower case while PREF_TOTALSALES and the target keys below are upper
	 * case. Keys are case-sensitive, so "totalsuccess" and "TOTALSUCCESS" would be two different
	 * entries.
	 */
	public static final String PREF_TOTALSUCCESS = "totalsuccess";
	public static final String PREF_TOTALFAILED = "totalfailed";
	public static final String PREF_TOTALPENDING = "totalpending";
	public static final String PREF_TOTALREFUND = "totalrefund";
	public static final String PREF_TOTALSALES = "TOTALSALES";
	public static final String PREF_SALETARGET = "SALETARGET";
	public static final String PREF_REMAININGTARGET = "REMAININGTARGET";
	public static String TOTALSUCCESS;
	public static String TOTALFAILED;
	public static String TOTALPENDING;
	public static String TOTALREFUND;
	public static String TOTALSALES;
	public static final String PREF_RBL_SESSION = "RBLSESSION";
	public static final String PREF_RBL_SENDER_NAME = "SENDERNAME";
	public static final String PREF_RBL_SENDER_LIMIT = "SENDERLIMIT";
	public static final String PREF_RBL_CUSTOMER = "RBLCUSTOMER";
	public static final String PREF_RBL_GENDER = "GENDER";
	/**
	 * Each name declared on these lines is its own static field, and each starts as null.
	 */
	public static String REMAININGTARGET, USER_OUTLETNAME;
	public static String WEBSITE, RBLDMR_NAME, WHATSAPPNUMBER, SALETARGET;
	public static String SHOW_ELECT_CUST;
	public static String REMITLIMITAVAILABLE;
	public static String STATE_DESC, STATE;
	/**
	 * These lists are per instance and null until assigned, so callers must set or check them
	 * before iterating.
	 */
	public List<GetOperatorBean> listview;
	public List<FieldOneContent> one;
	public List<FieldTwoContent> two;
	public List<FieldThreeContent> three;
	public List<FieldFourContent> four;
	public List<FieldFiveContent> five;
	public List<FieldSixContent> six;
	public List<FieldSevenContent> seven;
	public List<FieldEightContent> eight;
	public List<FieldNineContent> nine;
	public List<FieldTenContent> ten;
}
