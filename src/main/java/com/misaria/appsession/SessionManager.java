/*
 * Keeps the app's login session, feature switches, server endpoints and request-parameter names in
 * Android's default SharedPreferences, and mirrors many of them in public static fields. Setters
 * copy their arguments into the statics and write each value with its own edit() and apply(), so
 * memory changes at once and the disk write follows later. Getters reread a key, refresh the
 * matching static and return it, falling back to a literal default per key. The JSON setters store
 * each named field and then the raw text, and their boolean checks report whether every key is
 * non-empty. StaticLoadOP turns the operator list into beans and publishes them through Constant.
 * Every preference field is the same default store, so keys alone keep values apart.
 */
package com.misaria.appsession;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.Log;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.misaria.config.AppConfig;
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
import com.misaria.model.NoticeBean;
import com.misaria.model.PaymentModeBean;
import com.misaria.model.Setting;
import com.misaria.model.login.LoginResponse;
import com.misaria.utils.Constant;
import com.misaria.utils.DeviceUtil;
import com.misaria.verificatation.model.AadhaarDemoGraphic;
import com.misaria.verificatation.model.AadhaarOTPVerify;
import com.misaria.verificatation.model.AadhaarPanVerify;
import com.misaria.verificatation.model.AadhaarSendOTPVerify;
import com.misaria.verificatation.model.AccountVerify;
import com.misaria.verificatation.model.CardBinVerify;
import com.misaria.verificatation.model.CompanySearch;
import com.misaria.verificatation.model.CompanyVerify;
import com.misaria.verificatation.model.DinVerify;
import com.misaria.verificatation.model.DriverLicVerify;
import com.misaria.verificatation.model.GSTByPan;
import com.misaria.verificatation.model.GstInVerify;
import com.misaria.verificatation.model.IFSCLookup;
import com.misaria.verificatation.model.PanVerify;
import com.misaria.verificatation.model.RCDetails;
import com.misaria.verificatation.model.UdyamVerify;
import com.misaria.verificatation.model.VoterIdVerify;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The constructor must run before any instance method, because every SharedPreferences field is
 * null until then. The static fields, by contrast, are shared by all instances and by the whole
 * process, so a value assigned through one SessionManager is visible through every other one.
 */
public class SessionManager {

    /**
     * No getter in this class reads the DEFAULT_ constants; each getter passes its own literal
     * default. Editing one of these constants therefore changes no lookup, and a default has to be
     * changed at the getter that uses it.
     */
    public static final String DEFAULT = "";
    /**
     * Holds the value last passed to setKEY or read back by getkey, and stays null until one of
     * those runs; getDevParam needs the stored KEY to be non-empty before it can return true.
     */
    public static String KEY;
    public static final String DEFAULT_KEY = "";

    public static final String DEFAULT_PREF_LOGIN = "logout";
    public static final String DEFAULT_PREF_PROVIDER = "Provider";
    public static final String DEFAULT_PREF_USER_NAME = "username";
    public static final String DEFAULT_PREF_MOBILE_NUMBER = "9999XXXXXX";
    public static final String DEFAULT_AUTH = "";
    public static final String DEFAULT_VER = "1.0";
    public static final String DEFAULT_V5 = "";
    public static final String DEFAULT_DOMAIN = "";
    /**
     * Assigned by setLogin and then written under key FILESDOMAIN; filesdomain() reads that
     * preference, not this field, so changing only the static does not change icon addresses.
     */
    public static String FILESDOMAIN = "";
    public static final String DEFAULT_BILL = "";
    public static final String DEFAULT_DTHCONN = "";
    public static final String DEFAULT_CUSTOMER = "1234567890";
    public static final String DEFAULT_PREF_LAST_ACTIVITY = "Last Activity";
    public static final String DEFAULT_PREF_LAST_LOGIN = "Last Login";
    public static final String DEFAULT_PREF_AMOUNT = "0.0";
    public static final String DEFAULT_TOTALSUCCESS = "0.0";
    public static final String DEFAULT_TOTALFAILED = "0.0";
    public static final String DEFAULT_TOTALPENDING = "0.0";
    public static final String DEFAULT_TOTALREFUND = "0.0";
    /**
     * Unicode escape for the rupee sign; getPrefSaletarget, getPrefTotalsales and
     * getPrefRemainingtarget use the same text, written with the literal symbol, as their
     * defaults.
     */
    public static final String DEFAULT_SALETARGET = "\u20B9 0.00";
    public static final String DEFAULT_REMAININGTARGET = "\u20B9 0.00";
    public static final String DEFAULT_TOTALSALES = "\u20B9 0.00";
    public static final String DEFAULT_PREF_REG = "";
    public static final String DEFAULT_SELECTUSERNAME = "0";
    /**
     * Filled by setAppVersion and getAppVersion; stays null in a new process until one of them
     * runs.
     */
    public static String APPVERSION;
    public static final String DEFAULT_APPVERSION = "1.0";
    public static final String DEFAULT_SHOW_ELECT_NO = "true";

    public static final String ENABLE_PREF_IMG = "IMAGE";
    public static final String ICON_PREF_IMG = "ICON";


    public static final String DEFAULT_PREF_SETTINGS = "";

    /**
     * getUSER_Time uses the same fixed timestamp text as its default, so this value is what
     * callers see before any recharge time has been stored.
     */
    public static final String DEFAULT_PREF_TIME = "2016-08-19T10:28:46.67";
    public static final String DEFAULT_PREF_Q_RECH_C = "0";


    public static final String DEFAULT_PREF_VALIDATION_BALANCE = "0.0";
    public static final String DEFAULT_PREF_VALIDATION_REMITLIMITAVAILABLE = "0";

    /**
     * Name field of the setCustomers record, stored under the generic key NAME and refreshed by
     * getPrefEkoName.
     */
    public static String NAME;
    public static String MOBILE;
    public static String CUSTOMER;
    public static String CONTACT;
    public static String DOMAIN;
    public static String EMAIL;
    public static String ADDRESS;
    /**
     * Balance from setValidationBalance, stored under key BALANCE and reread by
     * getPrefValidationBalance with default "0.0".
     */
    public static String BALANCE;
    /**
     * Support hours from the settings setter, stored under HRS.
     */
    public static String HRS;
    public static String CONTENT;
    public static String CONTENT_NEWS;
    /**
     * Show-background switch from the settings setter, stored under BACK; ENABLE_IMG, stored under
     * IMAGE by setLogin, is a separate value.
     */
    public static String BACK;
    public static String ICON;
    /**
     * Splash image path; setLogin writes it under IMG and getSplashImage rereads it with default
     * "NO".
     */
    public static String IMG;
    /**
     * Value stored by setAuth under AUTH; getDevParam requires it to be non-empty.
     */
    public static String AUTH;
    public static String PAN_CARD;
    public static String GSTIN;
    /**
     * Verification flags from setLogin, kept as text and stored under ISAADHARVERIFIED,
     * ISPANCARDVERIFIED and ISGSTINVERIFIED, each read back with an empty default.
     */
    public static String ISAADHARVERIFIED;
    public static String ISPANCARDVERIFIED;
    public static String ISGSTINVERIFIED;
    public static String AADHAAR_NUMBER;
    public static String AADHAARFILEPATH;

    public static String PANCARDFILEPATH;
    public static String PANCARDVALIDATION;
    public static String AADHAARANDPANVALIDATION;
    public static String BACKPATH;


    /**
     * KYC values from setLogin; they are persisted under the PREF_KYC_ keys and read back by the
     * getKyc methods, not through these statics.
     */
    public static String KYC_PANCARDFILEPATH;
    public static String KYC_AADHAARFILEPATHFRONT;
    public static String KYC_AADHAARFILEPATHBACK;
    public static String KYC_SHOPPICTUREPATH;
    public static String KYC_PROFILEPICTUREPATH;
    public static String KYC_KYCREMARK;
    public static String KYC_KYCSTATUS;
    public static String KYC_ENABLEKYC;
    public static String KYC_AADHAARNUMBER;
    public static String KYC_PANCARD;
    public static String KYC_GSTIN;

    public static int NOTIFICATION_COUNT = 0;
    /**
     * Display labels from the settings setter; the matching getters read the stored keys and
     * return "IMPS" when a label is absent.
     */
    public static String DMRSIX_NAME;
    public static String IPAYDMR_NAME;
    public static String CLARE_NAME;

    public static String EKO_NAME;
    /**
     * Set by setCustomers; setEkocustomerId writes the same CUSTOMER_ID key but assigns the static
     * CUSTOMER instead.
     */
    public static String CUSTOMER_ID;
    public static String CUSTOMER_ID_TYPE;
    public static String EKO_LIMIT;
    /**
     * Preference keys of the tariff values; the tariff setters and getters spell the same text as
     * literals, so a key change must be made in both places.
     */
    public static final String MPLAN_URL_RESPONSE = "MPLAN_URL";
    public static final String MPLAN_OP = "MPLAN_OP";
    public static final String MPLAN_DTH_OP = "MPLAN_DTH_OP";
    public static final String MPLAN_CIRCLE = "MPLAN_CIRCLE";


    /**
     * Not final, yet used as a preference key by setCLARE, CLARE_BALANCE_URL() and getCLARE;
     * reassigning it at runtime would move those reads and writes to a different key.
     */
    public static String CLARE_BALANCE_URL = "CLARE_BALANCE_URL";
    public static String CLARE_GETBEN_URL = "CLARE_GETBEN_URL";
    public static String CLARE_ADDBEN_URL = "CLARE_ADDBEN_URL";
    public static String CLARE_DELETE_BEN_URL = "CLARE_DELETE_BEN_URL";
    public static String CLARE_INITIATEIMPS_URL = "CLARE_INITIATEIMPS_URL";
    public static String CLARE_GET_TRANSACTION_URL = "CLARE_GET_TRANSACTION_URL";
    /**
     * These defaults equal their own key names, matching the getPrefEko getters, which return for
     * example the literal text NAME when the key is absent rather than an empty string.
     */
    public static final String DEFAULT_PREF_EKO_NAME = "NAME";
    public static final String DEFAULT_PREF_EKO_CUSTOMER_ID = "CUSTOMER_ID";
    public static final String DEFAULT_PREF_EKO_CUSTOMER_ID_TYPE = "CUSTOMER_ID_TYPE";
    public static final String DEFAULT_PREF_EKO_LIMIT = "0.0";
    public static final String DEFAULT_PREF_EKO_BALANCE = "BALANCE";
    public static final String DEFAULT_PREF_EKO_MOBILE = "MOBILE";
    public static final String DEFAULT_PREF_EKO_CURRENCY = "CURRENCY";
    public static final String DEFAULT_PREF_EKO_STATE = "STATE";
    public static final String DEFAULT_PREF_EKO_STATE_DESC = "STATE_DESC";

    public static final String DEFAULT_PREF_ENABLE_AEPS = "true";
    public static final String DEFAULT_PREF_ENABLE_IMG = "false";
    public static String ENABLE_IMG;


    public static final String DEFAULT_ENABLECREDIT = "false";
    public static String ENABLECREDIT;

    /**
     * Empty JSON array text; StaticLoadOP treats "[]" as no data and leaves Constant unchanged.
     */
    public static final String DEFAULT_PREF_OP = "[]";
    public static final String DEFAULT_PREF_MODE = "[]";


    /**
     * getUSER_Status uses the same text, so a missing recharge status reads as FAILED.
     */
    public static final String DEFAULT_PREF_RECHARGESTATUS = "FAILED";

    /**
     * Payment limits kept as text; getPrefPgminamt and getPrefPgmaxamt default to the same values.
     */
    public static final String DEFAULT_PREF_PGMINAMT = "100";
    public static final String DEFAULT_PREF_PGMAXAMT = "2000";
    public static final String DEFAULT_PREF_PAYMENTREQUEST = "true";
    public static final String DEFAULT_PREF_USER_PAYMENTREQUEST = "true";
    public static final String DEFAULT_PREF_ENABLEPGMAIN = "false";

    public static final String DEFAULT_PREF_PAN_CARD = "";
    public static final String DEFAULT_PREF_GSTIN = "";
    public static final String DEFAULT_PREF_AADHAAR_NUMBER = "";
    public static final String DEFAULT_PREF_AADHAAR_FILEPATH = "";
    public static final String DEFAULT_PREF_AADHAARANDPAN_VALIDATION = "";
    public static final String DEFAULT_PREF_PANCARD_FILEPATH = "";
    public static final String DEFAULT_PREF_PANCARD_VALIDATION = "";

    public static final String DEFAULT_PREF_ISEKOKYCAPPROVED = "0";
    /**
     * Starts at "0"; setLogin replaces it and stores it under ISEKOKYCAPPROVED, which
     * isekokycapproved() reads with default "0".
     */
    public static String ISEKOKYCAPPROVED = "0";
    public static String ISIPAYKYCAPPROVED = "";
    // Last remitter values; stored in preferences under fixed keys
    public static String IPAY_ID;
    public static String IPAY_NAME;
    public static String IPAY_FIRSTNAME;
    public static String IPAY_LASTNAME;
    public static String IPAY_MOBILE;
    public static String IPAY_CUSTOMER;
    public static String IPAY_CITY;
    public static String IPAY_STATE;
    public static String IPAY_ADDRESS;
    public static String IPAY_PINCODE;
    public static String IPAY_KYCDOCS;
    public static String IPAY_KYCSTATUS;
    public static String IPAY_IS_VERIFIED;
    public static String IPAY_PERM_TXN_LIMIT;
    public static String IPAY_CONSUMEDLIMIT;
    public static String IPAY_REMAININGLIMIT;
    /**
     * Holds the confirmation sentence built by setIPay504; it is persisted under IPAY505, the text
     * of PREF_IPAY_504.
     */
    public static String IPAY_504;
    /**
     * Feature switches are strings, not booleans: some use "true" and "false" while others start
     * at "0", so each caller must compare against the form its own switch uses.
     */
    public static String ENABLEFINGPAYAEPS = "";
    public static String IPAYDMRKYCMANDATORY = "";
    public static String ENABLEQRLINKING = "";
    public static String ENABLEVOICENOTIFICATION = "";
    public static String FINGPAY_MERCHANTLOGINPIN = "";
    /**
     * Replaced by setLogin and stored under ENABLEAEPSSETTLEMENT; getEnableaepssettlement rereads
     * it with default "false".
     */
    public static String ENABLEAEPSSETTLEMENT = "false";
    public static String ENABLEUPINATIVE = "0";
    public static String ENABLEPG = "false";

    public static String ENABLEPGDMR = "false";
    /**
     * Stored by setLogin under ENABLERAZORPAYUPIINTENT and read back by enablerazorpayupiintent()
     * with default "0".
     */
    public static String ENABLERAZORPAYUPIINTENT = "0";
    public static String ENABLEAADHAARPAY = "0";
    public static String ENABLESCANTOPAY = "0";
    public static String ENABLEIPAYAEPS = "";
    /**
     * Replaced by setLogin and stored under BULKPAYTOKEN; bulkpaytoken() reads that key with its
     * own default.
     */
    public static String BULKPAYTOKEN = "0";

    public static String ISUSERNAME;
    /**
     * Keys under which setDevParam and setDevHit store their raw JSON as the last step;
     * getDevParam and getDevHit require these keys to be non-empty.
     */
    public static final String DEVPARAM = "DEVPARAM";
    public static final String DEVHIT = "DEVHIT";
    public static String NOTIFICATION;


    /**
     * Each switch starts as "true" until setLogin replaces it; the matching getters also default
     * to "true", so an absent key shows the service.
     */
    public static String ENABLE_POSTPAID ="true";
    public static String ENABLE_PREPAID ="true";
    public static String ENABLE_DTH ="true";
    public static String ENABLE_ELECTRICITY ="true";
    public static String ENABLE_GAS ="true";
    public static String ENABLE_LANDLINE ="true";
    public static String ENABLE_WATERBILL ="true";
    public static String ENABLE_INSURENCE ="true";
    public static String ENABLE_WALLETRECHARGE ="true";
    public static String ENABLE_MICROATM ="true";
    public static String ENABLE_BROADBAND ="true";
    public static String ENABLE_DATACARD ="true";
    public static String ENABLE_AEPS = "true";

    public static String ENABLE_DTHCONNECTION ="true";
    public static final String DEFAULT_PREF_ENABLE_WALLETRECHARGE = "true";
    public static String ENABLE_SEPARATEDMRBALANCE = "true";
    /**
     * Filled by setLogin from enablemembers and stored under MEMBERS; getPrefEnableAddmember
     * defaults to "true".
     */
    public static String ENABLE_ADDMEMBER;
    public static String ENABLE_HOTEL = "true";
    public static String ENABLE_FLIGHT = "true";
    public static String ENABLE_BUSBOOKING = "true";
    public static String ENABLE_UTILITIES = "true";

    public static String ENABLE_IMPS = "true";
    public static String ENABLE_IMPS_TWO = "true";
    /**
     * Stored under IMPS_EKO; getEnableImps_EKO defaults to "false", unlike most switches in this
     * block.
     */
    public static String ENABLE_IMPS_EKO;

    /**
     * Stored by setLogin under RBL; getEnableRbl rereads that key with default "false".
     */
    public static String ENABLE_RBL;

    public static String ENABLE_CREDITCARD;
    public static String ENABLE_OFFERS;
    public static String ENABLE_NEWS;
	// OP List
    public static String OP_LIST;
    /**
     * Gson JSON of the payment-mode list last passed to setMode, the same text stored under MODE.
     */
    public static String MODE_LIST;

    /**
     * GST form switches filled by the settings setter and reread by the getPrefSettings getters,
     * which default to empty text.
     */
    public static String GSTREADONLY;
    public static String FORCEGST;
    public static String CHECKGST;
    public static String ALLOWGSTSKIP;


    /**
     * Bill-service switches from setLogin; their stored keys are lower-case and read back by the
     * enable...() methods, which default to "false".
     */
    public static String ENABLE_IPAY;
    public static String ENABLE_MUTUALFUND;
    public static String ENABLE_LIFEINSURANCE;
    public static String ENABLE_LOAN;
    public static String ENABLE_FASTAG;
    public static String ENABLE_HEALTHINSURANCE;
    public static String ENABLE_HOSPITAL;
    public static String ENABLE_HOUSINGSOCIETY;
    public static String ENABLE_CLUBSANDASSOCIATIONS;
    public static String ENABLE_CABLETV;
    public static String ENABLE_EDUCATIONFEES;
    public static String ENABLE_SUBSCRIPTIONFEES;
    public static String ENABLE_LPGGAS;
    public static String ENABLE_MUNICIPALTAXES;
    public static String ENABLE_MUNICIPALSERVICES;


    /**
     * ALLOW_ADD and ALLOW_REVERSE come from setLogin; getAllowAdd defaults to "true" and
     * getAllowReverse to "false", while the creation switches below default to "false".
     */
    public static String ALLOW_ADD;
    public static String ALLOW_REVERSE;
    public static String ALLOW_MEMBER;
    public static String ALLOW_DEALER;
    public static String ALLOW_MDEALER;
    public static String ALLOW_SDEALER;
    public static String ALLOW_VENDOR;

    /**
     * Package names for each downline level, stored by setLogin and reread with empty defaults.
     */
    public static String DOWNLINE_MEMBERPACKAGE;
    public static String DOWNLINE_RETAILERPACKAGE;
    public static String DOWNLINE_DISTRIBUTORPACKAGE;
    public static String DOWNLINE_MASTERDISTPACKAGE;


    public static final String DEFAULT_PREF_DEVICEID = "0";
    public static final String DEFAULT_PREF_DEVICELOC = "";
    public static final String DEFAULT_PREF_API_TOKEN = "00";
    public static final String DEFAULT_PREF_BULKPAYTOKEN = "false";
    public static final String DEFAULT_PREF_DMRBAL = "0.0";
    /**
     * DMR balance from setLogin or setDMRBalance, stored under DMRUSER_BALANCE with default "0.0".
     */
    public static String DMRBAL;
    public static final String DEFAULT_PREF_ENABLE_ADDMEMBER = "true";
    public static final String DEFAULT_PREF_ENABLE_FLIGHT = "true";
    public static final String DEFAULT_PREF_ENABLE_HOTEL = "true";
    public static final String DEFAULT_PREF_ENABLE_BUSBOOKING = "true";
    public static final String DEFAULT_PREF_ENABLE_UTILITIES = "true";
    public static final String DEFAULT_PREF_ENABLE_IMPS = "true";
    public static final String DEFAULT_PREF_ENABLE_IMPS_TWO = "true";
    public static final String DEFAULT_PREF_ENABLE_POSTPAID = "true";
    public static final String DEFAULT_PREF_ENABLE_PREPAID= "true";
    public static final String DEFAULT_PREF_ENABLE_DTH = "true";
    public static final String DEFAULT_PREF_ENABLE_ELECTRICITY = "true";
    public static final String DEFAULT_PREF_ENABLE_GAS = "true";
    public static final String DEFAULT_PREF_ENABLE_LANDLINE = "true";
    public static final String DEFAULT_PREF_ENABLE_WATERBILL = "true";
    public static final String DEFAULT_PREF_ENABLE_INSURENCE = "true";
    public static final String DEFAULT_PREF_ENABLE_SEPARATEDMRBALANCE = "true";
    /**
     * Same text getUSER_APP_NOTICE passes as its read default.
     */
    public static final String DEFAULT_PREF_APP_NOTICE = "Admin Notice to App User : Hello, Friends.....";
    public static final String DEFAULT_PREF_Q_RECH = "false";
    public static final String DEFAULT_ICON_PREF_IMG = "NO";
    public static final String DEFAULT_PREF_IMG = "NO";
    public static final String DEFAULT_PREF_ENABLE_MICROATM = "true";
    public static final String DEFAULT_PREF_ENABLE_BROADBAND = "true";
    public static final String DEFAULT_PREF_ENABLE_DATACARD = "true";

    public static final String DEFAULT_PREF_ENABLE_DTHCONNECTION = "true";
    public static final String DEFAULT_PREF_ENABLE_RBL = "false";
    public static final String DEFAULT_PREF_ENABLE_IPAY = "false";

    public static final String DEFAULT_PREF_ENABLE_IMPS_EKO = "false";
    public static final String DEFAULT_PREF_ALLOW_ADD = "true";
    public static final String DEFAULT_PREF_ALLOW_REVERSE = "false";

    public static final String DEFAULT_PREF_AD_SHOW = "false";
    public static final String DEFAULT_PREF_AD_UNIT_ID = "00";
    /**
     * Stored under AD_UNIT_ID; getAD_UNIT_ID defaults to "00".
     */
    public static String AD_UNIT_ID;
    public static final String DEFAULT_PREF_EMAIL = "demo123@gmail.com";
    public static final String DEFAULT_PREF_DOWNLINE_MEMBERPACKAGE = "";
    public static final String DEFAULT_PREF_DOWNLINE_RETAILERPACKAGE = "";
    public static final String DEFAULT_PREF_DOWNLINE_DISTRIBUTORPACKAGE = "";
    public static final String DEFAULT_PREF_DOWNLINE_MASTERDISTPACKAGE = "";
    public static final String DEFAULT_PREF_IPAYDMRKYCMANDATORY = "";
    public static final String DEFAULT_PREF_ENABLEPG = "false";
    public static final String DEFAULT_PREF_ENABLEPGDMR = "false";
    public static final String DEFAULT_PREF_UPINATIVEAPI = "0";
    public static final String DEFAULT_PREF_ENABLERAZORPAYUPIINTENT = "0";
    public static final String DEFAULT_PREF_ENABLEUPINATIVE = "0";
    public static final String DEFAULT_PREF_ENABLESCANTOPAY = "0";
    public static final String DEFAULT_PREF_RAZORPAYKEY = "0";
    public static final String DEFAULT_PREF_RAZORPAYKEY_DMR = "0";
    public static final String DEFAULT_PREF_ENABLEAADHAARPAY = "0";
    public static final String DEFAULT_PREF_ENABLEAEPSSETTLEMENT = "false";
    public static final String DEFAULT_PREF_RBL_SESSION = "0";
    public static final String DEFAULT_PREF_FINGPAY_MERCHANTLOGINPIN = "";
    public static final String DEFAULT_PREF_ENABLEFINGPAYAEPS = "";
    public static final String DEFAULT_PREF_ENABLEQRLINKING = "false";
    public static final String DEFAULT_PREF_ENABLEVOICENOTIFICATION = "false";
    public static final String DEFAULT_PREF_ENABLEIPAYAEPS = "";
    public static final String DEFAULT_PREF_FILESDOMAIN = "";
    public static final String DEFAULT_PREF_RBL_SENDER_NAME = "";
    public static final String DEFAULT_PREF_RBL_SENDER_LIMIT = "0";
    public static final String DEFAULT_PREF_RBL_CUSTOMER = "0";
    public static final String DEFAULT_PREF_RBL_GENDER = "MALE";
    public static final String DEFAULT_PREF_ISIPAYKYCAPPROVED = "";
    public static final String DEFAULT_PREF_IPAY_ID = "0";
    public static final String DEFAULT_PREF_IPAY_NAME = "0";
    public static final String DEFAULT_PREF_IPAY_FIRSTNAME = "";
    public static final String DEFAULT_PREF_IPAY_LASTNAME = "";
    public static final String DEFAULT_PREF_IPAY_MOBILE = "0";
    public static final String DEFAULT_PREF_IPAY_CUSTOMER = "0";
    public static final String DEFAULT_PREF_IPAY_CITY = "";
    public static final String DEFAULT_PREF_IPAY_STATE = "0";
    public static final String DEFAULT_PREF_IPAY_ADDRESS = "0";
    public static final String DEFAULT_PREF_IPAY_PINCODE = "0";
    public static final String DEFAULT_PREF_IPAY_KYCDOCS = "0";
    public static final String DEFAULT_PREF_IPAY_KYCSTATUS = "0";
    public static final String DEFAULT_PREF_IPAY_IS_VERIFIED = "0";
    public static final String DEFAULT_PREF_IPAY_PERM_TXN_LIMIT = "0";
    public static final String DEFAULT_PREF_IPAY_REMAININGLIMIT = "0";
    public static final String DEFAULT_PREF_IPAY_CONSUMEDLIMIT = "0";
    public static final String DEFAULT_PREF_IPAY_504 = "";


    public static final String DEFAULT_ALLOW_CREATE_MEMBER = "false";
    public static final String DEFAULT_ALLOW_CREATE_DEALER = "false";
    public static final String DEFAULT_ALLOW_CREATE_MDEALER = "false";
    public static final String DEFAULT_ALLOW_CREATE_SDEALER = "false";
    public static final String DEFAULT_ALLOW_CREATE_VENDOR = "false";
    public static final String DEFAULT_PREF_ISGSTIN_VERIFIED = "";
    public static final String DEFAULT_PREF_ISPANCARD_VERIFIED = "";
    public static final String DEFAULT_PREF_ISAADHAR_VERIFIED = "";


    public static final String DEFAULT_PREF_USER_DBO = "01-01-2000";
    public static final String DEFAULT_PREF_USER_FIRST = "ABCD";
    public static final String DEFAULT_PREF_USER_LAST = "ABCD";
    public static final String DEFAULT_PREF_USER_ROLE = "01-01-2000";
    public static final String DEFAULT_PREF_USER_BALANCE = "0.0";

    /**
     * Balance field of the setCustomers record; getPrefEkoBalance rereads it and falls back to the
     * text BALANCE.
     */
    public static String EKOBALANCE;
    public static String CURRENCY;

    /**
     * Each EKO_ name is both the JSON field setEko reads and the preference key it is stored
     * under, so the server response must use these exact names and the same-named getters return
     * the stored values.
     */
    public static final String EKO = "EKO";
    public static final String EKO_GET_CUSTOMER = "EKO_GET_CUSTOMER";
    public static final String EKO_CREATE_CUSTOMER = "EKO_CREATE_CUSTOMER";
    public static final String EKO_GETALLRECEIPENTS = "EKO_GETALLRECEIPENTS";
    public static final String EKO_VERIFICATION = "EKO_VERIFICATION";
    public static final String EKO_WS = "EKO_WS";
    public static final String EKO_SENDMONEY = "EKO_SENDMONEY";
    public static final String EKO_GETHISTORY = "EKO_GETHISTORY";
    public static final String EKO_GETRECEIPENT = "EKO_GETRECEIPENT";
    public static final String EKO_REFUND = "EKO_REFUND";
    public static final String EKO_RESEND_REFUND_OTP = "EKO_RESEND_REFUND_OTP";
    public static final String EKO_ADDRECEIPENT = "EKO_ADDRECEIPENT";
    public static final String EKO_DELETERECEIPENT = "EKO_DELETERECEIPENT";
    public static final String EKO_RECHARGE = "EKO_RECHARGE";
    /**
     * Key of the raw JSON setCLARE stores last; getCLARE checks it as its final condition.
     */
    public static String CLARE = "CLARE";
    public static String CLARE_WS = "CLARE_WS";


    /**
     * Stored by setDTHConn and reread by getDTHConn with an empty default.
     */
    public static String DTHCONN;


    /**
     * Stored by setBill and reread by getBill with an empty default.
     */
    public static String BILL;

    // Keys in request intent
    public static final String PARAM_TYPE = "PARAM_TYPE";
    /**
     * Most PARAM_ names serve three roles: the JSON field that setDevParam, setSpaisa or setEko
     * reads, the preference key the value is stored under, and the key its same-named getter
     * returns.
     */
    public static final String PARAM_API = "PARAM_API";
    public static final String PARAM_MESSAGE = "PARAM_MESSAGE";
    public static final String PARAM_NAME = "PARAM_NAME";
    public static final String PARAM_ID = "PARAM_ID";
    public static final String PARAM_NUMBER = "PARAM_NUMBER";
    public static final String PARAM_AMOUNT = "PARAM_AMOUNT";
    public static final String PARAM_AMTRCVD = "PARAM_AMTRCVD";
    public static final String PARAM_DOB = "PARAM_DOB";
    public static final String PARAM_LNAME = "PARAM_LNAME";
    public static final String PARAM_FNAME = "PARAM_FNAME";
    public static final String PARAM_AADHAAR_NUMBER = "PARAM_AADHAAR_NUMBER";
    public static final String PARAM_AADHAAR_FRONT = "PARAM_AADHAAR_FRONT";
    public static final String PARAM_AADHAAR_BACK = "PARAM_AADHAAR_BACK";
    public static final String PARAM_PANCARD_NO = "PARAM_PANCARD_NO";
    public static final String PARAM_PANCOPY = "PARAM_PANCOPY";
    public static final String PARAM_AADHAARCOPY = "PARAM_AADHAARCOPY";
    public static final String PARAM_LOCATION = "PARAM_LOCATION";
    public static final String PARAM_AMT = "PARAM_AMT";
    public static final String PARAM_CODE = "PARAM_CODE";
    public static final String PARAM_DENOM = "PARAM_DENOM";
    public static final String PARAM_INPUT = "PARAM_INPUT";
    public static final String PARAM_OTC = "PARAM_OTC";
    public static final String PARAM_OTCREFCODE = "PARAM_OTCREFCODE";
    public static final String PARAM_STATE = "PARAM_STATE";
    public static final String PARAM_CUST_ID = "PARAM_CUST_ID";
    public static final String PARAM_IMPSTYPE = "PARAM_IMPSTYPE";
    public static final String PARAM_AMOUNTS = "PARAM_AMOUNTS";
    public static final String PARAM_REQID = "PARAM_REQID";
    public static final String PARAM_DATE_ONE = "PARAM_DATE_ONE";
    public static final String PARAM_DATE_TWO = "PARAM_DATE_TWO";
    public static final String PARAM_STATUS = "PARAM_STATUS";
    public static final String PARAM_SHOP = "PARAM_SHOP";
    public static final String PARAM_REASON = "PARAM_REASON";
    public static final String PARAM_BANKID = "PARAM_BANKID";
    public static final String PARAM_OLDPASSWORD = "PARAM_OLDPASSWORD";
    public static final String PARAM_NEWPASSWORD = "PARAM_NEWPASSWORD";
    public static final String PARAM_TRANID = "PARAM_TRANID";
    public static final String PARAM_ROW = "PARAM_ROW";
    public static final String PARAM_OFFSET = "PARAM_OFFSET";
    public static final String PARAM_OUTLETNAME = "PARAM_OUTLETNAME";
    public static final String PARAM_MOBILE = "PARAM_MOBILE";
    public static final String PARAM_GENDER = "PARAM_GENDER";
    public static final String PARAM_MOTHERSMAIDENNAME = "PARAM_MOTHERSMAIDENNAME";
    public static final String PARAM_PACKAGEID = "PARAM_PACKAGEID";
    public static final String PARAM_FIRSTNAME = "PARAM_FIRSTNAME";
    public static final String PARAM_LASTNAME = "PARAM_LASTNAME";
    public static final String PARAM_OTP = "PARAM_OTP";
    public static final String PARAM_REG = "PARAM_REG";
    public static final String PARAM_FIELD1 = "PARAM_FIELD1";
    public static final String PARAM_FIELD2 = "PARAM_FIELD2";
    public static final String PARAM_RECIPIENT_NAME = "PARAM_RECIPIENT_NAME";
    public static final String PARAM_RECIPIENT_MOBILE = "PARAM_RECIPIENT_MOBILE";
    public static final String PARAM_RECIPIENT_ID = "PARAM_RECIPIENT_ID";
    public static final String PARAM_PAYMENTINFO = "PARAM_PAYMENTINFO";
    public static final String PARAM_PRID = "PARAM_PRID";
    public static final String PARAM_T_ID = "PARAM_T_ID";
    public static final String PARAM_BENECODE = "PARAM_BENECODE";
    public static final String PARAM_BENNAME = "PARAM_BENNAME";
    public static final String PARAM_BENMOBILE = "PARAM_BENMOBILE";
    public static final String PARAM_BENACCOUNTNUMBER = "PARAM_BENACCOUNTNUMBER";
    public static final String PARAM_BENEIFSC = "PARAM_BENEIFSC";
    public static final String PARAM_BIRTHDAY = "PARAM_BIRTHDAY";
    public static final String PARAM_ROLE = "PARAM_ROLE";
    public static final String PARAM_PIN = "PARAM_PIN";
    public static final String PARAM_PAYMENTMODEID = "PARAM_PAYMENTMODEID";
    public static final String PARAM_TITLE = "PARAM_TITLE";
    public static final String PARAM_GSTIN = "PARAM_GSTIN";
    public static final String PARAM_ADDRESS = "PARAM_ADDRESS";
    public static final String PARAM_BENNICK = "PARAM_BENNICK";
    public static final String PARAM_PROFILE = "PARAM_PROFILE";
    public static final String PARAM_USERNAME = "PARAM_USERNAME";
    public static final String PARAM_EMAILID = "PARAM_EMAILID";
    public static final String PARAM_ADDRESSADD = "PARAM_ADDRESSADD";
    public static final String PARAM_STATECODE = "PARAM_STATECODE";
    public static final String PARAM_TRANSREFID = "PARAM_TRANSREFID";
    public static final String PARAM_BENIFSC = "PARAM_BENIFSC";
    public static final String PARAM_USERID = "PARAM_USERID";
    public static final String PARAM_FORMAT = "PARAM_FORMAT";
    public static final String PARAM_SESSION = "PARAM_SESSION";
    public static final String PARAM_MOBILE_NUMBER = "PARAM_MOBILE_NUMBER";
    public static final String PARAM_BANK_ID = "PARAM_BANK_ID";
    public static final String PARAM_USER_ID = "PARAM_USER_ID";
    public static final String PARAM_IP_ADDRESS = "PARAM_IP_ADDRESS";
    public static final String PARAM_PASSWORD = "PARAM_PASSWORD";
    public static final String PARAM_RBL_REMIT_CODE = "PARAM_RBL_REMIT_CODE";
    public static final String PARAM_JSONFILE = "PARAM_JSONFILE";
    public static final String PARAM_RBL_FIRST_NAME = "PARAM_RBL_FIRST_NAME";
    public static final String PARAM_RBL_LAST_NAME = "PARAM_RBL_LAST_NAME";
    public static final String PARAM_RBL_GENDER = "PARAM_RBL_GENDER";
    public static final String PARAM_RBL_MOBILE = "PARAM_RBL_MOBILE";
    public static final String PARAM_RBL_DATE_OF_BIRTH = "PARAM_RBL_DATE_OF_BIRTH";
    public static final String PARAM_RBL_PIN_CODE = "PARAM_RBL_PIN_CODE";
    public static final String PARAM_RBL_SESSION_ID = "PARAM_RBL_SESSION_ID";
    public static final String PARAM_RBL_AMOUNTS = "PARAM_RBL_AMOUNTS";
    public static final String PARAM_RBL_REMITTANCETYPE = "PARAM_RBL_REMITTANCETYPE";
    public static final String PARAM_RBL_ORIGINAL_TRANS_REFNO = "PARAM_RBL_ORIGINAL_TRANS_REFNO";
    public static final String PARAM_RBL_REMITTERFLAG = "PARAM_RBL_REMITTERFLAG";
    public static final String PARAM_RBL_BENE_CODE = "PARAM_RBL_BENE_CODE";
    public static final String PARAM_RBL_NAME = "PARAM_RBL_NAME";
    public static final String PARAM_RBL_BANK_ACCOUNT_NO = "PARAM_RBL_BANK_ACCOUNT_NO";
    public static final String PARAM_RBL_BANK_IFSC = "PARAM_RBL_BANK_IFSC";
    public static final String PARAM_RBL_ORIGINALACKNO = "PARAM_RBL_ORIGINALACKNO";
    public static final String PARAM_RBL_OTP = "PARAM_RBL_OTP";
    public static final String PARAM_RBL_TRANS_REFNO = "PARAM_RBL_TRANS_REFNO";
    /**
     * Payment-request switch from setLogin, stored under PAY; getAllowPaymentRequest defaults to
     * "true".
     */
    public static String PAYMENTREQUEST;
    /**
     * Not final, but serve as both JSON field names and preference keys in setCLARE and getCLARE,
     * so reassigning one would change where that value is stored.
     */
    public static String PARAM_CLARE_TYPE = "PARAM_CLARE_TYPE";
    public static String PARAM_CLARE_TRANSFERER = "PARAM_CLARE_TRANSFERER";
    public static String PARAM_CLARE_BENEMOBILE = "PARAM_CLARE_BENEMOBILE";
    public static String PARAM_CLARE_ACNO = "PARAM_CLARE_ACNO";
    public static String PARAM_CLARE_ACNAME = "PARAM_CLARE_ACNAME";
    public static String PARAM_CLARE_IFSC = "PARAM_CLARE_IFSC";
    public static String PARAM_CLARE_BID = "PARAM_CLARE_BID";
    /**
     * setLogin overwrites both with the server's limits as text, and getPrefPgminamt and
     * getPrefPgmaxamt return the stored values, defaulting to the same numbers.
     */
    public static String PGMINAMT = "100";
    public static String PGMAXAMT = "2000";

    //Keys for the sharedpreferences
    public static final String PREF_KEY = "KEY";
    /**
     * Except for the PREF_KYC_ keys, which setLogin and the getKyc methods use directly, most
     * methods spell these key texts as string literals, so changing a constant alone does not move
     * the stored key.
     */
    public static final String PREF_ALLOW_CREATE_VENDOR = "ALLOWVENDOR";
    public static final String PREF_ALLOW_CREATE_DEALER = "ALLOWDEALER";
    public static final String PREF_ALLOW_CREATE_SDEALER = "ALLOWSDEALER";
    public static final String PREF_ALLOW_CREATE_MDEALER = "ALLOWMDEALER";
    public static final String PREF_ALLOW_CREATE_MEMBER = "ALLOWMEMBER";
    public static final String PREF_AUTH = "AUTH";
    public static final String PREF_ALLOW_ADD = "ADD";
    public static final String PREF_ALLOW_REVERSE = "Reverse";
    public static final String PREF_ENABLE_ADDMEMBER = "MEMBERS";
    public static final String PREF_ENABLE_WALLETRECHARGE = "WALLETRECHARGE";
    public static final String PREF_ENABLE_MICROATM = "MICROATM";
    public static final String PREF_ENABLE_BUSBOOKING = "BUSBOOKING";
    public static final String PREF_ENABLE_FLIGHT = "FLIGHT";
    public static final String PREF_ENABLE_HOTEL = "HOTEL";
    public static final String PREF_ENABLE_BROADBAND = "BROADBAND";
    public static final String PREF_ENABLE_OFFERS = "OFFERSENABLE";
    public static final String PREF_ENABLE_NEWS = "NEWSENABLE";
    public static final String PREF_ENABLE_AEPS = "AEPS";
    public static final String PREF_ENABLE_IMPS = "IMPS";
    public static final String PREF_ENABLE_DTH = "DTH";
    public static final String PREF_ENABLE_DATACARD = "DATACARD";
    public static final String PREF_ENABLE_WATERBILL = "WATERBILL";
    public static final String PREF_ENABLE_ELECTRICITY = "ELECTRICITY";
    public static final String PREF_ENABLE_LANDLINE = "LANDLINE";
    public static final String PREF_ENABLE_POSTPAID = "POSTPAID";
    public static final String PREF_ENABLE_PREPAID = "PREPAID";
    public static final String PREF_ENABLE_GAS = "GAS";
    public static final String PREF_ENABLE_INSURENCE = "INSURENCE";
    public static final String PREF_ENABLE_UTILITIES = "UTILITIES";
    public static final String PREF_ENABLE_DTHCONNECTION = "DTHCONNECTION";
    public static final String PREF_ENABLE_IMPS_TWO = "IMPS_TWO";
    public static final String PREF_ENABLE_IMPS_EKO = "IMPS_EKO";
    public static final String PREF_ENABLE_SEPARATEDMRBALANCE = "SEPARATEDMRBALANCE";
    public static final String PREF_IMG = "IMG";
    public static final String PREF_OP = "OP";
    public static final String PREF_MODE = "MODE";
    public static final String PREF_ID = "ID";
    /**
     * Key shared by setLogin and setApiToken; whichever of them runs last decides the stored
     * token.
     */
    public static final String PREF_API_TOKEN = "USER_API_TOKEN";
    public static final String PREF_APP_NOTICE = "USER_APP_NOTICE";
    /**
     * Also written by setApiToken; getUSER_LOGIN reads it with default "logout".
     */
    public static final String PREF_LOGIN = "USER_LOGIN";
    public static final String PREF_BULKPAYTOKEN = "BULKPAYTOKEN";
    public static final String PREF_LAT = "LAT";
    public static final String PREF_LONG = "LONG";
    public static final String PREF_APPVERSION = "APPVERSION";
    /**
     * Written by setApiToken and setDeviceID; getDeviceID does not read it.
     */
    public static final String PREF_DEVICEID = "DEVICEID";
    public static final String PREF_DEVICELOC = "DEVICELOC";
    public static final String PREF_CUSTOMER = "CUSTOMER";
    public static final String PREF_BILL = "BILL";
    public static final String PREF_DOMAIN = "DOMAIN";
    /**
     * Read by filesdomain(), which falls back to getDomain() when the value is empty.
     */
    public static final String PREF_FILESDOMAIN = "FILESDOMAIN";
    public static final String PREF_CONTENT = "CONTENT";
    public static final String PREF_CONTENT_NEWS = "CONTENT_NEWS";
    public static final String PREF_AMOUNT = "AMOUNT";
    public static final String PREF_DTHCONN = "DTHCONN";
    public static final String PREF_AD_SHOW = "AD_SHOW";
    public static final String PREF_AD_UNIT_ID = "AD_UNIT_ID";
    /**
     * Last-recharge mobile number written by setLogin; getUSER_MobileNumber defaults to a masked
     * number text.
     */
    public static final String PREF_MOBILE_NUMBER = "MOBILENUMBER";

    public static final String PREF_EKO_NAME = "NAME";
    public static final String PREF_EKO_MOBILE = "MOBILE";
    public static final String PREF_EKO_STATE = "STATE";
    public static final String PREF_EKO_BALANCE = "BALANCE";
    public static final String PREF_EKO_STATE_DESC = "STATE_DESC";
    public static final String PREF_EKO_CURRENCY = "CURRENCY";
    public static final String PREF_EKO_CUSTOMER_ID = "CUSTOMER_ID";
    public static final String PREF_EKO_CUSTOMER_ID_TYPE = "CUSTOMER_ID_TYPE";
    /**
     * Limit key of setEKOLimit; getEKOLimit defaults to "0.0".
     */
    public static final String PREF_EKO_LIMIT = "EKOLIMIT";
    public static final String PREF_AADHAAR_NUMBER = "AADHAAR_NUMBER_TEXT";
    public static final String PREF_GSTIN = "GSTIN_TEXT";
    public static final String PREF_PANCARD_FILEPATH = "PANCARDFILEPATH";
    public static final String PREF_AADHAAR_FILEPATH = "AADHAARFILEPATH";

    public static final String PREF_IPAY_MOBILE = "IPAY_MOBILE";
    public static final String PREF_IPAY_FIRSTNAME = "IPAY_FIRSTNAME";
    public static final String PREF_IPAY_LASTNAME = "IPAY_LASTNAME";
    public static final String PREF_IPAY_NAME = "IPAY_NAME";
    public static final String PREF_IPAY_STATE = "IPAY_STATE";
    public static final String PREF_IPAY_CITY = "IPAY_CITY";
    public static final String PREF_IPAY_PINCODE = "IPAY_PINCODE";
    public static final String PREF_IPAY_ADDRESS = "IPAY_ADDRESS";
    public static final String PREF_IPAY_ID = "IPAY_ID";
    /**
     * Key text has no underscore, matching the literal used by setIPayCustomerNumber and
     * getPrefIPayCustomer.
     */
    public static final String PREF_IPAY_CUSTOMER = "IPAYCUSTOMER";
    public static final String PREF_IPAY_KYCSTATUS = "IPAY_KYCSTATUS";
    public static final String PREF_IPAY_KYCDOCS = "IPAY_KYCDOCS";
    public static final String PREF_IPAY_IS_VERIFIED = "IPAY_IS_VERIFIED";
    /**
     * Key text has no IPAY_ prefix; setRemitter and getPref_IPAY_PERM_TXN_LIMIT both use
     * PERM_TXN_LIMIT.
     */
    public static final String PREF_IPAY_PERM_TXN_LIMIT = "PERM_TXN_LIMIT";
    public static final String PREF_IPAY_CONSUMEDLIMIT = "IPAY_CONSUMEDLIMIT";
    public static final String PREF_IPAY_REMAININGLIMIT = "IPAY_REMAININGLIMIT";

    public static final String PREF_ENABLE_IPAY = "IPAY";
    public static final String PREF_ENABLE_FASTAG = "enablefastag";
    public static final String PREF_ENABLE_LOAN = "enableloan";
    public static final String PREF_ENABLE_CABLETV = "enablecabletv";
    public static final String PREF_ENABLE_RBL = "RBL";
    /**
     * The key text ends in 505 while the constant ends in 504; setIPay504 and getPrefIPay504 both
     * use IPAY505.
     */
    public static final String PREF_IPAY_504 = "IPAY505";

    public static final String PREF_ENABLEIPAYAEPS = "ENABLEIPAYAEPS";
    /**
     * setLogin stores ENABLEUPINATIVE under NATIVE, and enableupinative() reads it with default
     * "0".
     */
    public static final String PREF_ENABLEUPINATIVE = "NATIVE";
    public static final String PREF_ENABLECREDIT = "ENABLECREDIT";
    public static final String PREF_IPAYDMRKYCMANDATORY = "IPAYDMRKYCMANDATORY";
    public static final String PREF_ENABLEFINGPAYAEPS = "ENABLEFINGPAYAEPS";
    public static final String PREF_ENABLEPGMAIN = "ENABLEPGMAIN";
    public static final String PREF_ENABLEPGDMR = "ENABLEPGDMR";
    public static final String PREF_ENABLEAADHAARPAY = "ENABLEAADHAARPAY";
    public static final String PREF_ENABLEQRLINKING = "ENABLEQRLINKING";
    public static final String PREF_ENABLESCANTOPAY = "SCANTOPAY";
    public static final String PREF_ENABLEAEPSSETTLEMENT = "ENABLEAEPSSETTLEMENT";
    public static final String PREF_FINGPAY_MERCHANTLOGINPIN = "FINGPAY_MERCHANTLOGINPIN";
    public static final String PREF_ENABLERAZORPAYUPIINTENT = "ENABLERAZORPAYUPIINTENT";
    public static final String PREF_ENABLEVOICENOTIFICATION = "ENABLEQRLINKING";

    public static final String PREF_ENABLELIFEINSURANCE = "enablelifeinsurance";
    public static final String PREF_ENABLEHEALTHINSURANCE = "enablehealthinsurance";
    public static final String PREF_ENABLEHOSPITAL = "enablehospital";
    public static final String PREF_ENABLE_CLUBSANDASSOCIATIONS = "enableclubsandassociations";
    public static final String PREF_ENABLESUBSCRIPTIONFEES = "enablesubscriptionfees";
    public static final String PREF_ENABLEEDUCATIONFEES = "enableeducationfees";
    public static final String PREF_ENABLEMUNICIPALTAXES = "enablemunicipaltaxes";
    public static final String PREF_ENABLEMUNICIPALSERVICES = "enablemunicipalservices";
    public static final String PREF_ENABLEHOUSINGSOCIETY = "enablehousingsociety";
    public static final String PREF_ENABLEPG = "enablepg";
    public static final String PREF_ENABLELPGGAS = "enablelpggas";
    public static final String PREF_ENABLEMUTUALFUND = "enablemutualfund";
    public static final String PREF_ENABLECREDITCARD = "enablecreditcard";

    /**
     * Used directly as keys by setLogin and the getKyc getters, so these constants and the stored
     * keys always move together.
     */
    public static String PREF_KYC_ENABLEKYC = "KYC_ENABLEKYC";
    public static String PREF_KYC_SHOPPICTUREPATH = "KYC_SHOPPICTUREPATH";
    public static String PREF_KYC_AADHAARFILEPATHFRONT = "KYC_AADHAARFILEPATHFRONT";
    public static String PREF_KYC_AADHAARFILEPATHBACK = "KYC_AADHAARFILEPATHBACK";
    public static String PREF_KYC_PANCARDFILEPATH = "KYC_PANCARDFILEPATH";
    public static String PREF_KYC_GSTIN = "KYC_GSTIN";
    public static String PREF_KYC_AADHAARNUMBER = "KYC_AADHAARNUMBER";
    public static String PREF_KYC_PANCARD = "KYC_PANCARD";
    public static String PREF_KYC_KYCSTATUS = "KYC_KYCSTATUS";
    public static String PREF_KYC_KYCREMARK = "KYC_KYCREMARK";
    public static String PREF_KYC_PROFILEPICTUREPATH = "YC_PROFILEPICTUREPATH";

    public static final String PREF_ISAADHARVERIFIED = "ISAADHARVERIFIED";
    public static final String PREF_ISPANCARDVERIFIED = "ISPANCARDVERIFIED";
    public static final String PREF_ISGSTINVERIFIED = "ISGSTINVERIFIED";
    public static final String PREF_ISIPAYKYCAPPROVED = "ISIPAYKYCAPPROVED";
    public static final String PREF_ISEKOKYCAPPROVED = "ISEKOKYCAPPROVED";
    public static final String PREF_AADHAARANDPAN_VALIDATION = "AADHAARANDPANVALIDATION";

    /**
     * Key written by setLogin and setDMRBalance and read by getDMRBAL.
     */
    public static final String PREF_DMRBAL = "DMRUSER_BALANCE";
    public static final String PREF_DOWNLINE_DISTRIBUTORPACKAGE = "DOWNLINE_DISTRIBUTORPACKAGE";
    public static final String PREF_DOWNLINE_MASTERDISTPACKAGE = "DOWNLINE_MASTERDISTPACKAGE";
    public static final String PREF_DOWNLINE_RETAILERPACKAGE = "DOWNLINE_RETAILERPACKAGE";
    public static final String PREF_DOWNLINE_MEMBERPACKAGE = "DOWNLINE_MEMBERPACKAGE";

	/**
	 * Label passed to Crashlytics by the boolean config checks and used as the Logcat tag in
	 * StaticLoadOP.
	 */
	public static String TAG = "SessionManager";

	/**
	 * Each RBL_ name is both the JSON field setRbl reads and the preference key of the stored
	 * endpoint.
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
	public static final String RBL_VALIDATE_REFUND_TRANS = "RBL_VALIDATE_REFUND_TRANS";
	public static final String RBL_REFUND_TRANS = "RBL_REFUND_TRANS";
	public static final String RBL_GETHISTORY = "RBL_GETHISTORY";
	public static final String RBL_KEEP = "RBL_KEEP";
	public static final String RBL_WS = "RBL_WS";
	public static final String RBL_TRANSFER = "RBL_TRANSFER";
	public static final String RBL_VALIDATEREFUND_TRANS = "RBL_VALIDATEREFUND_TRANS";
	public static final String RBL_SENDER_REG_URL = "RBL_SENDER_REG_URL";

	/**
	 * Each SPAISA_ name is both a JSON field read by setSpaisa and the preference key it is stored
	 * under.
	 */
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

	/**
	 * Each USER_ endpoint name is the JSON field setDevHit reads and the key that a URL getter
	 * returns; several getters have different names from their keys, such as RECHARGE_URL reading
	 * USER_CALL.
	 */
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
	 * Key of the show-customer-mobile switch; setLogin writes it and getShowElectNo reads it with
	 * default "true".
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

	/**
	 * Keys of the tariff lookup addresses stored by setTariffsMPLAN_URL and read by the
	 * getTariffsURL getters.
	 */
	public static final String URL_DTH = "URL_DTH";
	public static final String URL_DTHCHANNEL = "URL_DTHCHANNEL";
	public static final String URL_DTHINFO = "URL_DTHINFO";
	public static final String URL_ROFFER = "URL_ROFFER";

	public static final String USER_SETTOPBOX = "USER_SETTOPBOX";
	public SharedPreferences USER_PASS_PREFERENCE;
	/**
	 * Shared by all setters; each write first replaces it with a fresh edit() and applies it at
	 * once, so it never carries a pending change from one call to the next.
	 */
	public SharedPreferences.Editor editor;

	/**
	 * Set by the constructor and replaced by setLogin; the preference fields keep the store chosen
	 * in the constructor.
	 */
	public Context _context;

	/**
	 * Label stored under SPNAME by the settings setter; getPrefSettingsSpaisaName reads the key,
	 * not this field.
	 */
	public static String SP_NAME;
	public static String USER_DEVICEID;
	public static String USER_DEVICELOC;

	public static String USER_PROVIDER;

	/**
	 * Values of the RBL session setters, stored under RBLSESSION, SENDERNAME, SENDERLIMIT,
	 * RBLCUSTOMER and GENDER.
	 */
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
	/**
	 * Holds two forms over time: the Gson JSON set by setNotices and the HTML built by
	 * getUSER_APP_NOTICE, whichever ran last.
	 */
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
	 * Replaced by setLogin and stored under key and keydmr; getPrefrazorpay_key and
	 * getPrefrazorpay_key_dmr default to "0".
	 */
	public static String RAZORPAYKEY = "0";
	public static String RAZORPAYKEY_DMR = "0";
	/**
	 * Pipe-separated list of names stored under UPINATIVEAPI; upinativeapi checks membership in
	 * it.
	 */
	public static String UPINATIVEAPI = "0";
	public static String PROVIDER_TYPES;
	public static final String PREF_PROVIDER = "PROVIDER";
	public static final String PREF_VER = "VER";
	public static final String PREF_V5 = "V5";
	public static final String PREF_RAZORPAYKEY = "key";
	public static final String PREF_RAZORPAYKEY_DMR = "keydmr";
	public static final String PREF_UPINATIVEAPI = "UPINATIVEAPI";
	public static final String PREF_PGMINAMT = "pgminamt";
	public static final String PREF_PGMAXAMT = "pgmaxamt";
	public static String VER;
	public static String REG;
	/**
	 * Quick-recharge switch and count from setLogin, stored under QUE_RECH and QUE_RECH_C.
	 */
	public static String Q_RECH;
	public static String Q_RECH_C;
	public static final String PREF_REG = "REG";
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
	public static final String PREF_VALIDATION_BALANCE = "BALANCE";

	public static final String PREF_VALIDATION_REMITLIMITAVAILABLE = "REMITLIMITAVAILABLE";
	/**
	 * The settings setter writes these keys with the same literal text; the getPrefSettings
	 * getters default them to empty.
	 */
	public static final String PREF_SETTINGS_SHOWBACKGROUND = "BACK";
	public static final String PREF_SETTINGS_BACKGROUNDIMAGEPATH = "BACKPATH";
	public static final String PREF_SETTINGS_SUPPORTCONTACT = "CONTACT";
	public static final String PREF_SETTINGS_SUPPORTEMAIL = "EMAIL";
	/**
	 * Holds the key string "SUPPORTADDRESS", distinct from PREF_USER_ADDRESS's "ADDRESS".
	 */
	public static final String PREF_SETTINGS_SUPPORTADDRESS = "SUPPORTADDRESS";
	public static final String PREF_SETTINGS_SUPPORTHRS = "HRS";
	public static final String PREF_SETTINGS_WEBSITENAME = "WEBSITE";
	public static final String PREF_SETTINGS_SPAISA = "SPNAME";
	public static final String PREF_SETTINGS_RBLDMR = "RBLDMR";
	public static final String PREF_SETTINGS_CLARENAME = "CLARENAME";
	public static final String PREF_SETTINGS_EKONAME = "EKONAME";
	public static final String PREF_SETTINGS_IPAYDMRNAME = "IPAYDMRNAME";
	public static final String PREF_SETTINGS_ISUSERNAME = "ISUSERNAME";
	/**
	 * Stored by setSelectUsername; getPrefSelectusername defaults to "0".
	 */
	public static String SELECTUSERNAME;
	public static final String PREF_SELECTUSERNAME = "SELECTUSERNAME";

	public static final String PREF_SETTINGS_DMRSIX = "DMRSIX";

	public static final String PREF_SETTINGS_WHATSAPPNUMBER = "WHATSAPPNUMBER";

	public static final String PREF_SETTINGS_CHECKGST = "CHECKGST";

	public static final String PREF_SETTINGS_FORCEGST = "FORCEGST";
	public static final String PREF_SETTINGS_GSTREADONLY = "GSTREADONLY";
	public static final String PREF_SETTINGS_ALLOWGSTSKIP = "ALLOWGSTSKIP";
	/**
	 * Key for the user's pin code from setLogin, read by getUSER_PINCODE with an empty default.
	 */
	public static final String PREF_USER_PINCODE = "PINCODE";
	/**
	 * Key string "ADDRESS"; PREF_SETTINGS_SUPPORTADDRESS uses a different key.
	 */
	public static final String PREF_USER_ADDRESS = "ADDRESS";
	public static final String PREF_TIME = "TIME";
	public static final String PREF_TITLE = "TITLE";
	public static final String PREF_TITLE_NEWS = "TITLE_NEWS";
	/**
	 * setLogin writes the user payment-request switch under REQUEST and the payment-request switch
	 * under PAY; both getters default to "true".
	 */
	public static final String PREF_USER_PAYMENTREQUEST = "REQUEST";
	public static final String PREF_PAYMENTREQUEST = "PAY";
	public static final String PREF_USER_OUTLETNAME = "OUTLET";

	public static final String PREF_RECHARGESTATUS = "RECHARGESTATUS";

	public static final String PREF_PAN_CARD = "PANCARD_TEXT";
	public static String SHOW_AD;
	/**
	 * The handle that most methods below use. Like every other SharedPreferences field here, it is
	 * the context's default preferences, so a value written through one field can be read through
	 * any other.
	 */
	public SharedPreferences FIREBASE;

	public static final String PREF_PANCARD_VALIDATION = "PANCARDVALIDATION";
	/**
	 * Every field in this block names the same default store; the field chosen only shows which
	 * key a method reads through it.
	 */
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
    //SHAREDPREFERENCE FOR VALIDATION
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
    //SHAREDPREFERENCE FOR DMR TRANSACTION REPORT
	public SharedPreferences TOTALSUCCESS_PREFERENCE;
	public SharedPreferences TOTALFAILED_PREFERENCE;
	public SharedPreferences TOTALPENDING_PREFERENCE;
	public SharedPreferences TOTALREFUND_PREFERENCE;

    //SHAREDPREFERENCE FOR DOWNLINE PACKAGE NAME
	public SharedPreferences DOWNLINE_MASTERDISTPACKAGE_PREFERENCE;
	public SharedPreferences DOWNLINE_DISTRIBUTORPACKAGE_PREFERENCE;
	public SharedPreferences DOWNLINE_RETAILERPACKAGE_PREFERENCE;

	/**
	 * Lower-case keys of the DMR totals; setLogin writes them and the getPrefATotal getters read
	 * them with default "0.0".
	 */
	public static final String PREF_TOTALSUCCESS = "totalsuccess";
	public static final String PREF_TOTALFAILED = "totalfailed";
	public static final String PREF_TOTALPENDING = "totalpending";
	public static final String PREF_TOTALREFUND = "totalrefund";
	/**
	 * Upper-case target keys; setLogin writes them and their getters default to the rupee text "₹
	 * 0.00".
	 */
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
	 * Values from setLogin and the settings setter; each matching getter refreshes its static from
	 * the store when called.
	 */
	public static String REMAININGTARGET, USER_OUTLETNAME;
	public static String WEBSITE, RBLDMR_NAME, WHATSAPPNUMBER, SALETARGET;
	public static String SHOW_ELECT_CUST;
	public static String REMITLIMITAVAILABLE;
	public static String STATE_DESC, STATE;
	/**
	 * Rebuilt by StaticLoadOP on each non-empty call; after a full parse these same list objects
	 * are handed to Constant, so a change through either reference is seen by both.
	 */
	public List<GetOperatorBean> listview;
	/**
	 * Flattened options of field one across all operators, each tagged with its operator's
	 * providercode; two to ten follow the same rule for their fields.
	 */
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

    //SHAREDPREFERENCE FOR RBL
    public SharedPreferences RBL_PREFERENCE;
    //SHAREDPREFERENCE FOR EKO
    public SharedPreferences EKO_BALANCE_PREFERENCE;
    /**
     * Handles used by setCustomers and the getPrefEko getters; they address the same store as
     * FIREBASE.
     */
    public SharedPreferences EKO_NAME_PREFERENCE;
    public SharedPreferences EKO_STATE_PREFERENCE;
    public SharedPreferences EKO_STATE_DESC_PREFERENCE;
    public SharedPreferences EKO_CUSTOMER_ID_TYPE_PREFERENCE;
    public SharedPreferences EKO_CUSTOMER_ID_PREFERENCE;
    public SharedPreferences EKO_CURRENCY_PREFERENCE;
    public SharedPreferences EKO_MOBILE_PREFERENCE;
    public SharedPreferences EKO_LIMIT_PREFERENCE;
    /**
     * Handle for the offer switch, title and content written by setOffers.
     */
    public SharedPreferences OFFERS_PREFERENCE;
    public SharedPreferences SALETARGET_PREFERENCE;
    public SharedPreferences TOTALSALES_PREFERENCE;
    public SharedPreferences REMAININGTARGET_PREFERENCE;
    public SharedPreferences SELECTUSERNAME_PREFERENCE;
    public SharedPreferences ENABLECREDIT_PREFERENCE;


    /**
     * Binds every preference field to the context's default preferences and then applies the saved
     * language to this context's resources, so a new instance always reflects the stored language
     * choice.
     */
    public SessionManager(Context context) {
        this._context = context;
        // ImageLoader is a process-wide singleton; the isInited check lets many SessionManager
        // instances be created without initializing it more than once.
        ImageLoader instance = ImageLoader.getInstance();
        if (!instance.isInited()) {
            instance.init(ImageLoaderConfiguration.createDefault(_context));
        }
        // Each call returns the default preferences of the same application, so all the fields
        // assigned below name one store; only the keys keep the values apart.
        FIREBASE = PreferenceManager.getDefaultSharedPreferences(_context);
        VER_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_DATACARD_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_ELECTRICITY_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_PROVIDER_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_GAS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_INSURENCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_IMPS_EKO_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_IMPS_TWO_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_SEPARATEDMRBALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_STATUS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        OP_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        SHOWCUSTOMERMOBILEINELECTRICITY_PREFERENCE =
                PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_BUSBOOKING_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_DTHCONNECTION_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_IMPS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_DTH_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_POSTPAID_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_PREPAID_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_DBO_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_FIRST_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_LAST_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_ROLE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        IMG_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_IMG_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        REG_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        DEVICELOC_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        DEVICEID_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        LOGIN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_NAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_LAST_LOGIN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_LAST_ACTIVITY_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_EMAIL_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_AD_SHOW_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_AD_UNIT_ID_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_API_TOKEN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLE_ADDMEMBER_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        SHARED_NOTIFICATION = PreferenceManager.getDefaultSharedPreferences(_context);
        AADHAAR_NUMBER_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        GSTIN_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        PAN_CARD_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ISGSTIN_VERIFIED_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ISAADHAR_VERIFIED_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ISPANCARD_VERIFIED_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        AADHAAR_FILEPATH_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        PANCARD_FILEPATH_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        AADHAARANDPAN_VALIDATION_PREFERENCE =
                PreferenceManager.getDefaultSharedPreferences(_context);
        PANCARD_VALIDATION_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_MOBILE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_AMT_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_TIME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        USER_APP_NOTICE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        MODE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        TOTALREFUND_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        TOTALPENDING_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        TOTALFAILED_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        TOTALSUCCESS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ICON_IMG_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        DMRUSER_BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ALLOW_ADD_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ALLOW_REVERSE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ALLOW_PAYMENTREQUEST_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ALLOW_USER_PAYMENTREQUEST_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        CUSTOMER_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        SETTINGS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        VALIDATION_BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        VALIDATION_REMITLIMITAVAILABLE_PREFERENCE =
                PreferenceManager.getDefaultSharedPreferences(_context);
        DOWNLINE_MASTERDISTPACKAGE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        DOWNLINE_DISTRIBUTORPACKAGE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        DOWNLINE_RETAILERPACKAGE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        RBL_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_NAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_STATE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_STATE_DESC_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_CUSTOMER_ID_TYPE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_CUSTOMER_ID_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_CURRENCY_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_MOBILE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        EKO_LIMIT_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        OFFERS_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        SALETARGET_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        TOTALSALES_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        REMAININGTARGET_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        SELECTUSERNAME_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);
        ENABLECREDIT_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(_context);

        // Applies the saved change_language code, default "en", through setlanguage.
        if (_context != null) {
            setlanguage(_context);
        }

    }

    /**
     * Declared after the constructor but works like the other switches: setLogin overwrites it and
     * getPrefenablepgmain rereads key ENABLEPGMAIN with default "false".
     */
    public static String ENABLEPGMAIN = "false";


    /**
     * Copies the login payload into the static fields, then persists each value under its own key
     * through FIREBASE, mostly using string literals. Values are stored as given except user_last
     * and user_dbo, whose text "null" becomes empty; those two must be non-null because equals is
     * called on them. A null reaching putString removes that key, so its getter then falls back to
     * its default.
     */
    public void setLogin(final Context context, String user_login, String user_name, String user_pass, String user_balance,
                         String user_last_login, String user_last_activity,
                         String user_email, String show_ad, String ad_unit_id,
                         String user_api_token, String user_notice, String user_first, String user_last,
                         String prepaid, String postpaid,
                         String dth, String datacard, String electricity, String enablebroadband,
                         String enablewalletrecharge, String gas, String insurance, String imps, String dthcon, String bus,
                         String user_dbo, String role,
                         String provider, String mn, String amt, String time, String recharge_status,
                         String allowadbalance, String allowreversebalance, String allowrequestpayment, String allowupdatepaymentrequests,
                         String showbackground, String backgroundimagepath, String enableclareimps,
                         String separatedmrbalance, String dmrbalance, String iconpath, String showcustomermobileinelectricity, String enablemembers, String aadhaar,
                         String pancard, String gstin, String isaadharverified, String ispancardverified,
                         String isgstinverified, String aadhaarfilepath,
                         String pancardfilepath, String validateaadharandpan, String pancardvalidation,
                         String totalsuccess, String totalfailed, String totalpending, String totalrefund,
                         String downlinemasterdistpackage, String downlinedistributorpackage,
                         String downlineretailerpackage, String downlinememberpackage,
                         String enabletranservedmr, String enableekoimps,
                         String allowcreatemember, String allowcreatevendor, String allowcreatedealer, String allowcreatemdealer,
                         String allowcreatesdealer, String saletarget, String totalsales, String remainingtarget,
                         String enablecredit, String enableinstantpaydmr, String enableutilities, String enablemicroatm, String enableaeps,
                         String enablehotel, String enableflight, String enablelandline, String enablewaterbill,
                         String outletname, String kyc_aadhaarnumber, String kyc_pancard, String kyc_gstin,
                         String kyc_aadhaarfilepathfront, String kyc_aadhaarfilepathback,
                         String kyc_pancardfilepath, String kyc_profilepicturepath, String kyc_shoppicturepath,
                         String enablekyc, String kycstatus, String kycremark,
                         String enableqrecharge, String qrechargecount, String pincode, String address,
                         String pgminamt, String pgmaxamt, String enablepg, String enableaepssettlement,
                         String razorpay_key, String razorpay_key_dmr, String enablepgmain, String enablepgdmr,
                         String enableupinative, String enablerazorpayupiintent, String enablescantopay,
                         String enableloan, String enablefastag, String enablecabletv, String enableclubsandassociations,
                         String enablecreditcard, String enableeducationfees, String enablehealthinsurance,
                         String enablehospital, String enablehousingsociety, String enablelifeinsurance,
                         String enablelpggas, String enablemunicipalservices, String enablemunicipaltaxes,
                         String enablemutualfund, String enablesubscriptionfees, String bulkpaytoken, String filesdomain,
                         String fingpay_merchantLoginPin, String enableipayaeps, String enablefingpayaeps,
                         String upinativeapi, String enableqrlinking, String enablevoicenotification,
                         String isekokycapproved, String enableaadhaarpay, String isipaykycapproved, String ipaydmrkycmandatory) {
        // Replaces the stored context with the caller's; the preference fields still point at the
        // store chosen in the constructor.
        _context = context;

        USER_LOGIN = user_login;
        USER_NAME = user_name;
        USER_BALANCE = user_balance;
        DMRBAL = dmrbalance;
        USER_LAST_LOGIN = user_last_login;
        USER_LAST_ACTIVITY = user_last_activity;
        USER_EMAIL = user_email;
        SHOW_AD = show_ad;
        AD_UNIT_ID = ad_unit_id;
        USER_API_TOKEN = user_api_token;
        USER_FIRST = user_first;
        USER_OUTLETNAME = outletname;
        USER_PINCODE = pincode;
        USER_ADDRESS = address;

        // The text "null" is turned into an empty last name; for example, user_last "null" stores
        // LAST as "", while "Rao" is stored unchanged.
        if (user_last.equals("null")) {
            USER_LAST = "";
        } else {
            USER_LAST = user_last;
        }

        // Same conversion for the birth date: "null" is stored under DBO as "", so getUSER_DBO
        // returns empty instead of its "01-01-2000" default.
        if (user_dbo.equals("null")) {
            USER_DBO = "";
        } else {
            USER_DBO = user_dbo;
        }

        USER_ROLE = role;

        // These permission switches are persisted under ADD, Reverse, PAY and REQUEST further
        // down, and each has its own getter default.
        ALLOW_ADD = allowadbalance;
        ALLOW_REVERSE = allowreversebalance;
        PAYMENTREQUEST = allowrequestpayment;
        USER_PAYMENTREQUEST = allowupdatepaymentrequests;

        ENABLE_PREPAID = prepaid;
        ENABLE_POSTPAID = postpaid;
        ENABLE_DTH = dth;
        ENABLE_DATACARD = datacard;
        ENABLE_ELECTRICITY = electricity;
        ENABLE_BROADBAND = enablebroadband;
        ENABLE_WALLETRECHARGE = enablewalletrecharge;
        ENABLE_GAS = gas;
        ENABLE_IMPS = imps;
        ENABLE_INSURENCE = insurance;
        ENABLE_DTHCONNECTION = dthcon;
        ENABLE_BUSBOOKING = bus;
        ENABLE_UTILITIES = enableutilities;
        ENABLE_MICROATM = enablemicroatm;
        ENABLE_AEPS = enableaeps;
        ENABLE_HOTEL = enablehotel;
        ENABLE_FLIGHT = enableflight;
        ENABLE_LANDLINE = enablelandline;
        ENABLE_WATERBILL = enablewaterbill;

        KYC_ENABLEKYC = enablekyc;
        KYC_KYCSTATUS = kycstatus;
        KYC_KYCREMARK = kycremark;
        KYC_AADHAARNUMBER = kyc_aadhaarnumber;
        KYC_PANCARD = kyc_pancard;
        KYC_GSTIN = kyc_gstin;
        KYC_AADHAARFILEPATHFRONT = kyc_aadhaarfilepathfront;
        KYC_AADHAARFILEPATHBACK = kyc_aadhaarfilepathback;
        KYC_PANCARDFILEPATH = kyc_pancardfilepath;
        KYC_PROFILEPICTUREPATH = kyc_profilepicturepath;
        KYC_SHOPPICTUREPATH = kyc_shoppicturepath;

        // enableclareimps becomes ENABLE_IMPS_TWO and is persisted under IMPS_TWO, the key
        // getEnableClare reads.
        ENABLE_IMPS_TWO = enableclareimps;
        ENABLE_RBL = enabletranservedmr;
        ENABLE_IMPS_EKO = enableekoimps;
        ENABLE_IPAY = enableinstantpaydmr;
        ENABLE_SEPARATEDMRBALANCE = separatedmrbalance;
        SHOW_ELECT_CUST = showcustomermobileinelectricity;

        USER_PROVIDER = provider;
        USER_MOBILENUMBER = mn;
        USER_AMOUNT = amt;
        USER_TIME = time;
        USER_RECHARGESTATUS = recharge_status;

        // Stored under QUE_RECH and QUE_RECH_C and read back by getEnableQRech and
        // getPrefQRech_Count.
        Q_RECH = enableqrecharge;
        Q_RECH_C = qrechargecount;

        // showbackground becomes ENABLE_IMG, stored under IMAGE, which getSplashImageEnable reads;
        // backgroundimagepath goes to IMG and iconpath to ICON.
        ENABLE_IMG = showbackground;
        IMG = backgroundimagepath;
        ICON = iconpath;

        ENABLE_ADDMEMBER = enablemembers;
        AADHAAR_NUMBER = aadhaar;
        PAN_CARD = pancard;
        GSTIN = gstin;
        ISAADHARVERIFIED = isaadharverified;
        ISPANCARDVERIFIED = ispancardverified;
        ISGSTINVERIFIED = isgstinverified;
        AADHAARFILEPATH = aadhaarfilepath;
        PANCARDFILEPATH = pancardfilepath;
        AADHAARANDPANVALIDATION = validateaadharandpan;
        PANCARDVALIDATION = pancardvalidation;
        TOTALSUCCESS = totalsuccess;
        TOTALFAILED = totalfailed;
        TOTALPENDING = totalpending;
        TOTALREFUND = totalrefund;

        ENABLECREDIT = enablecredit;

        DOWNLINE_MASTERDISTPACKAGE = downlinemasterdistpackage;
        DOWNLINE_DISTRIBUTORPACKAGE = downlinedistributorpackage;
        DOWNLINE_RETAILERPACKAGE = downlineretailerpackage;
        DOWNLINE_MEMBERPACKAGE = downlinememberpackage;
        ALLOW_MEMBER=allowcreatemember;
        ALLOW_VENDOR=allowcreatevendor;
        ALLOW_DEALER=allowcreatedealer;
        ALLOW_MDEALER=allowcreatemdealer;
        ALLOW_SDEALER=allowcreatesdealer;

        SALETARGET=saletarget;
        TOTALSALES=totalsales;
        REMAININGTARGET=remainingtarget;

        // The payment-gateway values are later written under enablepg, pgminamt, pgmaxamt,
        // ENABLEPGMAIN and ENABLEPGDMR.
        ENABLEPG=enablepg;
       PGMINAMT=pgminamt;
       PGMAXAMT=pgmaxamt;
       ENABLEPGMAIN=enablepgmain;
       ENABLEPGDMR=enablepgdmr;
       ENABLEAEPSSETTLEMENT=enableaepssettlement;
       RAZORPAYKEY=razorpay_key;
       RAZORPAYKEY_DMR=razorpay_key_dmr;

       ENABLEUPINATIVE=enableupinative;
       ENABLERAZORPAYUPIINTENT=enablerazorpayupiintent;
       ENABLESCANTOPAY=enablescantopay;


        ENABLE_LOAN=enableloan;
        ENABLE_FASTAG=enablefastag;
        ENABLE_CABLETV=enablecabletv;
        ENABLE_CLUBSANDASSOCIATIONS=enableclubsandassociations;
        ENABLE_CREDITCARD=enablecreditcard;
        ENABLE_EDUCATIONFEES=enableeducationfees;
        ENABLE_HEALTHINSURANCE=enablehealthinsurance;
        ENABLE_HOSPITAL=enablehospital;
        ENABLE_HOUSINGSOCIETY=enablehousingsociety;
        ENABLE_LIFEINSURANCE=enablelifeinsurance;
        ENABLE_LPGGAS=enablelpggas;
        ENABLE_MUNICIPALSERVICES=enablemunicipalservices;
        ENABLE_MUNICIPALTAXES=enablemunicipaltaxes;
        ENABLE_MUTUALFUND=enablemutualfund;
        ENABLE_SUBSCRIPTIONFEES=enablesubscriptionfees;

        BULKPAYTOKEN=bulkpaytoken;

        // Persisted below under FILESDOMAIN, which filesdomain() uses to build operator icon
        // addresses.
        FILESDOMAIN=filesdomain;
        FINGPAY_MERCHANTLOGINPIN=fingpay_merchantLoginPin;

        ENABLEIPAYAEPS =enableipayaeps;
        ENABLEFINGPAYAEPS=enablefingpayaeps;

        // The pipe-separated UPI list, persisted under UPINATIVEAPI for upinativeapi to search.
        UPINATIVEAPI=upinativeapi;
        ENABLEQRLINKING=enableqrlinking;
        ENABLEVOICENOTIFICATION=enablevoicenotification;

        ISEKOKYCAPPROVED=isekokycapproved;
        ENABLEAADHAARPAY = enableaadhaarpay;

       ISIPAYKYCAPPROVED=isipaykycapproved;
        IPAYDMRKYCMANDATORY=ipaydmrkycmandatory;

        // Each value gets its own edit() and apply(); apply updates the in-memory map at once, so
        // a getter called right after setLogin already sees the new value before the disk write
        // finishes.
        editor = FIREBASE.edit();
        editor.putString("ISIPAYKYCAPPROVED", ISIPAYKYCAPPROVED);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("IPAYDMRKYCMANDATORY", IPAYDMRKYCMANDATORY);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLEAADHAARPAY", ENABLEAADHAARPAY);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ISEKOKYCAPPROVED", ISEKOKYCAPPROVED);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLEVOICENOTIFICATION", ENABLEVOICENOTIFICATION);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLEQRLINKING", ENABLEQRLINKING);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("UPINATIVEAPI", UPINATIVEAPI);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLEIPAYAEPS", ENABLEIPAYAEPS);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLEFINGPAYAEPS", ENABLEFINGPAYAEPS);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("FINGPAY_MERCHANTLOGINPIN", FINGPAY_MERCHANTLOGINPIN);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("FILESDOMAIN", FILESDOMAIN);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("BULKPAYTOKEN", BULKPAYTOKEN);
        editor.apply();

        editor = FIREBASE.edit();
        // These keys are lower-case and match the enable...() getters, which default to "false"
        // when a key is absent.
        editor.putString("enableloan", ENABLE_LOAN);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablefastag", ENABLE_FASTAG);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablecabletv", ENABLE_CABLETV);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enableclubsandassociations", ENABLE_CLUBSANDASSOCIATIONS);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablecreditcard", ENABLE_CREDITCARD);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enableeducationfees", ENABLE_EDUCATIONFEES);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablehealthinsurance", ENABLE_HEALTHINSURANCE);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablehospital", ENABLE_HOSPITAL);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablehousingsociety", ENABLE_HOUSINGSOCIETY);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablelifeinsurance", ENABLE_LIFEINSURANCE);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablelpggas", ENABLE_LPGGAS);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablemunicipalservices", ENABLE_MUNICIPALSERVICES);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablemunicipaltaxes", ENABLE_MUNICIPALTAXES);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablemutualfund", ENABLE_MUTUALFUND);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("enablesubscriptionfees", ENABLE_SUBSCRIPTIONFEES);
        editor.apply();

        editor = FIREBASE.edit();
        // ENABLEUPINATIVE is stored under NATIVE, which enableupinative() reads; the two
        // RAZORPAYKEY values go under key and keydmr just below.
        editor.putString("NATIVE", ENABLEUPINATIVE);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLERAZORPAYUPIINTENT", ENABLERAZORPAYUPIINTENT);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("SCANTOPAY", ENABLESCANTOPAY);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("key", RAZORPAYKEY);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("keydmr", RAZORPAYKEY_DMR);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLEAEPSSETTLEMENT", ENABLEAEPSSETTLEMENT);
        editor.apply();

        editor = FIREBASE.edit();
        // Limits are stored as text; a caller that needs numbers must parse what getPrefPgminamt
        // and getPrefPgmaxamt return.
        editor.putString("pgminamt", PGMINAMT);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("pgmaxamt", PGMAXAMT);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("enablepg", ENABLEPG);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLEPGMAIN", ENABLEPGMAIN);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLEPGDMR", ENABLEPGDMR);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLECREDIT", ENABLECREDIT);
        editor.apply();

        // Target and sales figures are stored as the text given, and their getters default to "₹
        // 0.00".
        editor = FIREBASE.edit();
        editor.putString("SALETARGET", SALETARGET);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("TOTALSALES", TOTALSALES);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("REMAININGTARGET", REMAININGTARGET);
        editor.apply();

        // Creation switches go under ALLOWMEMBER, ALLOWVENDOR, ALLOWDEALER, ALLOWMDEALER and
        // ALLOWSDEALER, which the getPrefAllowCreate getters read with default "false".
        editor = FIREBASE.edit();
        editor.putString("ALLOWMEMBER", ALLOW_MEMBER);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ALLOWVENDOR", ALLOW_VENDOR);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ALLOWDEALER", ALLOW_DEALER);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ALLOWMDEALER", ALLOW_MDEALER);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ALLOWSDEALER", ALLOW_SDEALER);
        editor.apply();


        editor = FIREBASE.edit();
        editor.putString("DOWNLINE_MASTERDISTPACKAGE", DOWNLINE_MASTERDISTPACKAGE);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("DOWNLINE_DISTRIBUTORPACKAGE", DOWNLINE_DISTRIBUTORPACKAGE);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("DOWNLINE_RETAILERPACKAGE", DOWNLINE_RETAILERPACKAGE);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("DOWNLINE_MEMBERPACKAGE", DOWNLINE_MEMBERPACKAGE);
        editor.apply();

        // DMR totals go under lower-case keys, which the getPrefATotal getters read with default
        // "0.0".
        editor = FIREBASE.edit();
        editor.putString("totalsuccess", TOTALSUCCESS);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("totalfailed", TOTALFAILED);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("totalpending", TOTALPENDING);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("totalrefund", TOTALREFUND);
        editor.apply();



        editor = FIREBASE.edit();
        editor.putString("AADHAARANDPANVALIDATION", AADHAARANDPANVALIDATION);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("PANCARDVALIDATION", PANCARDVALIDATION);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("AADHAARFILEPATH", AADHAARFILEPATH);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("PANCARDFILEPATH", PANCARDFILEPATH);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ISAADHARVERIFIED", ISAADHARVERIFIED);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ISPANCARDVERIFIED", ISPANCARDVERIFIED);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ISGSTINVERIFIED", ISGSTINVERIFIED);
        editor.apply();


        // Identity numbers are stored under keys ending in _TEXT, which getPrefAadhaarNumber,
        // getPrefPanCard and getPrefGstin read.
        editor = FIREBASE.edit();
        editor.putString("AADHAAR_NUMBER_TEXT", AADHAAR_NUMBER);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("PANCARD_TEXT", PAN_CARD);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("GSTIN_TEXT", GSTIN);
        editor.apply();
        editor = FIREBASE.edit();
        // SHOW_ELECT_CUST is written under SHOW, the key getShowElectNo reads with default "true".
        editor.putString("SHOW", SHOW_ELECT_CUST);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("MEMBERS", ENABLE_ADDMEMBER);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("ICON", ICON);
        editor.apply();

        editor = FIREBASE.edit();
        // The splash switch goes under IMAGE and its path under IMG, which the splash getters
        // read.
        editor.putString("IMAGE", ENABLE_IMG);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IMG", IMG);
        editor.apply();
        editor = FIREBASE.edit();
        // USER_LOGIN is also written by setApiToken; whichever call runs last decides the stored
        // value.
        editor.putString("USER_LOGIN", USER_LOGIN);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("USER_NAME", USER_NAME);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("USER_BALANCE", USER_BALANCE);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("USER_LAST_LOGIN", USER_LAST_LOGIN);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("USER_LAST_ACTIVITY", USER_LAST_ACTIVITY);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("USER_EMAIL", USER_EMAIL);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("AD_SHOW", SHOW_AD);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("AD_UNIT_ID", AD_UNIT_ID);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("USER_API_TOKEN", USER_API_TOKEN);
        editor.apply();

        // Name parts and profile values go under FIRST, LAST, OUTLET, PINCODE, ADDRESS, DBO and
        // ROLE, each read by its own getter.
        editor = FIREBASE.edit();
        editor.putString("FIRST", USER_FIRST);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("LAST", USER_LAST);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("OUTLET", USER_OUTLETNAME);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("PINCODE", USER_PINCODE);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("ADDRESS", USER_ADDRESS);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("DBO", USER_DBO);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("ROLE", USER_ROLE);
        editor.apply();

        editor = FIREBASE.edit();
        // The reverse switch is written under the mixed-case key Reverse; getAllowReverse must use
        // exactly that spelling.
        editor.putString("ADD", ALLOW_ADD);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("PAY", PAYMENTREQUEST);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("REQUEST", USER_PAYMENTREQUEST);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("Reverse", ALLOW_REVERSE);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("PREPAID", ENABLE_PREPAID);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("POSTPAID", ENABLE_POSTPAID);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("DTH", ENABLE_DTH);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("DATACARD", ENABLE_DATACARD);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("ELECTRICITY", ENABLE_ELECTRICITY);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("BROADBAND", ENABLE_BROADBAND);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("WALLETRECHARGE", ENABLE_WALLETRECHARGE);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("GAS", ENABLE_GAS);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("INSURENCE", ENABLE_INSURENCE);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("IMPS", ENABLE_IMPS);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("IMPS_TWO", ENABLE_IMPS_TWO);
        editor.apply();

        editor = FIREBASE.edit();
        // Stored under RBL, the key getEnableRbl reads with default "false".
        editor.putString("RBL", ENABLE_RBL);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("IMPS_EKO", ENABLE_IMPS_EKO);
        editor.apply();

        editor = FIREBASE.edit();
        // DMRUSER_BALANCE is also written by setDMRBalance, so the later call decides what
        // getDMRBAL returns.
        editor.putString("DMRUSER_BALANCE", DMRBAL);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("IPAY", ENABLE_IPAY);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("SEPARATEDMRBALANCE", ENABLE_SEPARATEDMRBALANCE);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("DTHCONNECTION", ENABLE_DTHCONNECTION);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("BUSBOOKING", ENABLE_BUSBOOKING);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("UTILITIES", ENABLE_UTILITIES);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("MICROATM", ENABLE_MICROATM);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("AEPS", ENABLE_AEPS);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("HOTEL", ENABLE_HOTEL);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("FLIGHT", ENABLE_FLIGHT);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("LANDLINE", ENABLE_LANDLINE);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("WATERBILL", ENABLE_WATERBILL);
        editor.apply();

        editor = FIREBASE.edit();
        // Details of the last recharge go under PROVIDER, MOBILENUMBER, AMOUNT, TIME and
        // RECHARGESTATUS, read back by getUSER_Provider through getUSER_Status.
        editor.putString("PROVIDER", USER_PROVIDER);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("MOBILENUMBER", USER_MOBILENUMBER);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("AMOUNT", USER_AMOUNT);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("TIME", USER_TIME);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("RECHARGESTATUS", USER_RECHARGESTATUS);
        editor.apply();

        editor = FIREBASE.edit();
        // KYC values use the PREF_KYC_ constants as keys, which the getKyc getters also use, so
        // both sides always agree.
        editor.putString(PREF_KYC_ENABLEKYC, KYC_ENABLEKYC);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString(PREF_KYC_KYCSTATUS, KYC_KYCSTATUS);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString(PREF_KYC_KYCREMARK, KYC_KYCREMARK);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString(PREF_KYC_AADHAARNUMBER, KYC_AADHAARNUMBER);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString(PREF_KYC_PANCARD, KYC_PANCARD);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString(PREF_KYC_GSTIN, KYC_GSTIN);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString(PREF_KYC_AADHAARFILEPATHFRONT, KYC_AADHAARFILEPATHFRONT);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString(PREF_KYC_AADHAARFILEPATHBACK, KYC_AADHAARFILEPATHBACK);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString(PREF_KYC_PANCARDFILEPATH, KYC_PANCARDFILEPATH);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString(PREF_KYC_PROFILEPICTUREPATH, KYC_PROFILEPICTUREPATH);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString(PREF_KYC_SHOPPICTUREPATH, KYC_SHOPPICTUREPATH);
        editor.apply();

        editor = FIREBASE.edit();
        // Stored under QUE_RECH and QUE_RECH_C for getEnableQRech and getPrefQRech_Count.
        editor.putString("QUE_RECH", Q_RECH);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("QUE_RECH_C", Q_RECH_C);
        editor.apply();

        boolean logEnabled = AppConfig.LOG;
    }

    /**
     * Serialises the list with Gson and stores the JSON under USER_APP_NOTICE, which getNotices
     * parses back; a null list is written as the text null.
     */
    public void setNotices(List<NoticeBean> bean) {
        editor = USER_APP_NOTICE_PREFERENCE.edit();
        USER_APP_NOTICE = new Gson().toJson(bean);
        editor.putString("USER_APP_NOTICE", USER_APP_NOTICE);
        editor.apply();
    }

    /**
     * Persists the login state, token and device id together; USER_DEVICEID is static, so the
     * this. prefix does not make it per-instance.
     */
    public void setApiToken(String login, String api_token, String device) {

        this.USER_LOGIN = login;
        this.USER_API_TOKEN = api_token;
        this.USER_DEVICEID = device;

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

    /**
     * Stores the id under DEVICEID and in the static USER_DEVICEID; getDeviceID below does not
     * read either of them.
     */
    public void setDeviceID(String androidId) {
        this.USER_DEVICEID = androidId;

        editor = DEVICEID_PREFERENCE.edit();
        editor.putString("DEVICEID", USER_DEVICEID);
        editor.apply();
    }

    /**
     * Returns the id from DeviceUtil rather than the DEVICEID value that setDeviceID and
     * setApiToken write.
     */
    public String getDeviceID() {

        return DeviceUtil.INSTANCE.getUniqueId();
    }

    /**
     * Stores the number under CUSTOMER; getPrefCustomer reads it back with default "1234567890".
     */
    public void setCustomerNumber(String number) {
        this.CUSTOMER = number;

        editor = CUSTOMER_PREFERENCE.edit();
        editor.putString("CUSTOMER", CUSTOMER);
        editor.apply();
    }
    public String getPrefCustomer() {
        CUSTOMER = CUSTOMER_PREFERENCE.getString("CUSTOMER","1234567890");
        return CUSTOMER;
    }

    /**
     * Writes key ID only; getID reads it back with an empty default.
     */
    public void setID(String id){
        editor = FIREBASE.edit();
        editor.putString("ID", id);
        editor.apply();
    }

    /**
     * Reads key ID with an empty default, and the result is also kept in the static REG.
     */
    public String getID(){
        return REG = FIREBASE.getString("ID","");
    }

    /**
     * Stores the registration id under REG; getRegID reads it back with an empty default.
     */
    public void setRegID(String regID) {
        REG = regID;
        editor = REG_PREFERENCE.edit();
        editor.putString("REG", REG);
        editor.apply();
    }
    public String getRegID() {
        REG = REG_PREFERENCE.getString("REG","");
        return REG;
    }

    public void setVER(String ver) {
        VER = ver;
        editor = VER_PREFERENCE.edit();
        editor.putString("VER", VER);
        editor.apply();
    }
    /**
     * An absent VER key reads as "1.0".
     */
    public String getPrefVER() {
        VER = VER_PREFERENCE.getString("VER","1.0");
        return VER;
    }

    /**
     * Keeps the previous balance when the argument is null or the text "null"; setBalance("null")
     * leaves both the static and the stored value unchanged, while setBalance("250.00") stores
     * "250.00".
     */
    public void setBalance(String balance) {
        if (balance!=null) {
            if (!balance.equals("null")) {
                USER_BALANCE = balance;
                editor = USER_BALANCE_PREFERENCE.edit();
                editor.putString("USER_BALANCE", USER_BALANCE);
                editor.apply();
            }
        }
    }

    /**
     * Stores the location text under DEVICELOC; getDeviceLOC returns it only when AppConfig.LOG is
     * off.
     */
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
            // Returns the text stored by setLocation, or an empty string if it was never set.
            USER_DEVICELOC = DEVICELOC_PREFERENCE.getString("DEVICELOC", "");
        }
        return USER_DEVICELOC;
    }

    /**
     * Latitude and longitude go to separate keys as text; each getter below returns an empty
     * string until this has run.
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

    /**
     * Shares key DMRUSER_BALANCE with setLogin, so whichever ran last decides what getDMRBAL
     * returns.
     */
    public void setDMRBalance(String dmrbalance) {
        this.DMRBAL = dmrbalance;

        editor = DMRUSER_BALANCE_PREFERENCE.edit();
        editor.putString("DMRUSER_BALANCE", DMRBAL);
        editor.apply();
    }

    /**
     * Stores Gson JSON of the operator beans under OP and keeps the same text in OP_LIST.
     */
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


    /**
     * Its result is placed between filesdomain() and the operator name when StaticLoadOP builds
     * icon addresses; an absent ICON key reads as "NO".
     */
    public String getIconPath() {
        ICON = ICON_IMG_PREFERENCE.getString("ICON","NO");
        return ICON;
    }

    /**
     * Reads key IMAGE, default "false", which setLogin fills from showbackground.
     */
    public String getSplashImageEnable() {
        ENABLE_IMG = ENABLE_IMG_PREFERENCE.getString("IMAGE","false");
        return ENABLE_IMG;
    }

    public String getSplashImage() {
        IMG = IMG_PREFERENCE.getString("IMG","NO");
        return IMG;
    }
    /**
     * An absent key reads as "logout", the same text as DEFAULT_PREF_LOGIN.
     */
    public String getUSER_LOGIN() {
        USER_LOGIN = LOGIN_PREFERENCE.getString("USER_LOGIN","logout");
        return USER_LOGIN;
    }
    public String getUSER_NAME() {
        USER_NAME = USER_NAME_PREFERENCE.getString("USER_NAME","username");
        return USER_NAME;
    }

    public String getUSER_BALANCE() {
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
    /**
     * An absent USER_EMAIL key returns a placeholder address text instead of an empty string.
     */
    public String getUSER_EMAIL() {
        USER_EMAIL = USER_EMAIL_PREFERENCE.getString("USER_EMAIL","user@mail.example");
        return USER_EMAIL;
    }
    public String getSHOW_AD() {
        SHOW_AD = USER_AD_SHOW_PREFERENCE.getString("AD_SHOW","false");
        return SHOW_AD;
    }

    public String getAD_UNIT_ID() {
        AD_UNIT_ID = USER_AD_UNIT_ID_PREFERENCE.getString("AD_UNIT_ID","00");
        return AD_UNIT_ID;
    }

    /**
     * An absent token reads as "00"; setLogin and setApiToken both write this key.
     */
    public String getUSER_API_TOKEN() {
        USER_API_TOKEN = USER_API_TOKEN_PREFERENCE.getString("USER_API_TOKEN","00");
        return USER_API_TOKEN;
    }

    // Builds an HTML string of all notices, coloured by notice type, and stores it
    public String getUSER_APP_NOTICE() {
        // Example: notices of type "1" with message A and type "5" with message B give three &nbsp
        // entities followed by A inside a font tag with colour #00C305; B is dropped because its
        // type has no colour.
        String Vendor = "";
        // Reads Constant.NOTICES, not the JSON saved by setNotices, and each notice's type must be
        // non-null because equals is called on it.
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
        // The HTML goes to its own key USER_APP_NOTICE_HTML, so the JSON under USER_APP_NOTICE
        // stays intact for getNotices.
        editor = USER_APP_NOTICE_PREFERENCE.edit();
        editor.putString("USER_APP_NOTICE_HTML", Vendor);
        editor.apply();
        // apply has already updated memory, so this read returns the string just built, which is
        // empty when no notice matched; the default text does not apply after the write.
        USER_APP_NOTICE = USER_APP_NOTICE_PREFERENCE.getString("USER_APP_NOTICE_HTML", "Admin Notice to App User : Hello, Friends.....");
        return USER_APP_NOTICE;
    }

    /**
     * Returns null, not an empty list, when setNotices has never run; otherwise it parses the
     * stored JSON array.
     */
    public ArrayList<NoticeBean> getNotices() {
        ArrayList<NoticeBean> objects = new ArrayList<NoticeBean>();
        if (USER_APP_NOTICE_PREFERENCE.contains("USER_APP_NOTICE")) {
            String jsonNOTICES = USER_APP_NOTICE_PREFERENCE.getString("USER_APP_NOTICE",
                    null);
            NoticeBean[] modes = new Gson().fromJson(jsonNOTICES, NoticeBean[].class);

            List<NoticeBean> movies = Arrays.asList(modes);
            // Arrays.asList gives a fixed-size view, so copying into an ArrayList lets callers add
            // or remove notices.
            objects = new ArrayList<>(movies);

            return objects;
        } else
            return null;
    }
    /**
     * First and last names both default to "ABCD" when absent.
     */
    public String getUSER_FIRST() {
        USER_FIRST = USER_FIRST_PREFERENCE.getString("FIRST","ABCD");
        return USER_FIRST;
    }
    public String getUSER_LAST() {
        USER_LAST = USER_LAST_PREFERENCE.getString("LAST","ABCD");
        return USER_LAST;
    }

    /**
     * Reads FIREBASE directly under OUTLET with default "ABCD"; setLogin is the only writer here.
     */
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

    /**
     * ADD defaults to "true", so an absent key allows adding balance.
     */
    public String getAllowAdd() {
        ALLOW_ADD = ALLOW_ADD_PREFERENCE.getString("ADD","true");
        return ALLOW_ADD;
    }

    /**
     * Reverse defaults to "false", so an absent key blocks reversing balance.
     */
    public String getAllowReverse() {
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


    /**
     * Reads ROLE; its default is a date text, the same as the birth-date default.
     */
    public String getUSER_ROLE() {
        USER_ROLE = USER_ROLE_PREFERENCE.getString("ROLE","01-01-2000");
        return USER_ROLE;
    }

    public String getEnablePrepaid() {
        ENABLE_PREPAID = ENABLE_PREPAID_PREFERENCE.getString("PREPAID","true");
        return ENABLE_PREPAID;
    }

    public String getEnablePostpaid() {
        ENABLE_POSTPAID = ENABLE_POSTPAID_PREFERENCE.getString("POSTPAID","true");
        return ENABLE_POSTPAID;
    }

    public String getEnableDth() {
        ENABLE_DTH = ENABLE_DTH_PREFERENCE.getString("DTH","true");
        return ENABLE_DTH;
    }

    public String getEnableDatacard() {
        ENABLE_DATACARD = ENABLE_DATACARD_PREFERENCE.getString("DATACARD","true");
        return ENABLE_DATACARD;
    }

    public String getEnableElectricity() {
        ENABLE_ELECTRICITY = ENABLE_ELECTRICITY_PREFERENCE.getString("ELECTRICITY","true");
        return ENABLE_ELECTRICITY;
    }

    /**
     * Reads FIREBASE directly without updating ENABLE_BROADBAND, so that static keeps whatever
     * setLogin last assigned; the same holds for the other getters that return FIREBASE.getString
     * directly.
     */
    public String getEnableBroadband() {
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

    /**
     * The Clare switch is the IMPS_TWO key that setLogin fills from enableclareimps.
     */
    public String getEnableClare() {
        ENABLE_IMPS_TWO = ENABLE_IMPS_TWO_PREFERENCE.getString("IMPS_TWO","true");
        return ENABLE_IMPS_TWO;
    }

    /**
     * Defaults to "false", so an absent RBL key hides that transfer option.
     */
    public String getEnableRbl() {
        ENABLE_RBL = RBL_PREFERENCE.getString("RBL", "false");
        return ENABLE_RBL;
    }

    public String getEnableImps_EKO() {
        ENABLE_IMPS_EKO = ENABLE_IMPS_EKO_PREFERENCE.getString("IMPS_EKO","false");
        return ENABLE_IMPS_EKO;
    }

    /**
     * SEPARATEDMRBALANCE defaults to "true", so an absent key means a separate DMR balance is
     * used.
     */
    public String getPrefEnableSeparatedmrbalance() {
        ENABLE_SEPARATEDMRBALANCE = ENABLE_SEPARATEDMRBALANCE_PREFERENCE.getString("SEPARATEDMRBALANCE","true");
        return ENABLE_SEPARATEDMRBALANCE;
    }



    /**
     * Reads FIREBASE directly but, unlike the broadband getter, also refreshes
     * ENABLE_DTHCONNECTION.
     */
    public String getEnableDthconnection() {
        ENABLE_DTHCONNECTION = FIREBASE.getString("DTHCONNECTION","true");
        return ENABLE_DTHCONNECTION;
    }


    public String getEnableBusbooking() {
        ENABLE_BUSBOOKING = FIREBASE.getString("BUSBOOKING","true");
        return ENABLE_BUSBOOKING;
    }

    /**
     * Utilities, micro ATM, AEPS, hotel, flight, landline and water-bill switches all default to
     * "true" and leave their statics untouched.
     */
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


    /**
     * An absent PROVIDER key reads as the word Provider.
     */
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
    /**
     * An absent TIME key reads as the same fixed timestamp text as DEFAULT_PREF_TIME.
     */
    public String getUSER_Time() {
        USER_TIME = USER_TIME_PREFERENCE.getString("TIME","2016-08-19T10:28:46.67");
        return USER_TIME;
    }
    /**
     * An absent status reads as FAILED.
     */
    public String getUSER_Status() {
        USER_RECHARGESTATUS = USER_STATUS_PREFERENCE.getString("RECHARGESTATUS","FAILED");
        return USER_RECHARGESTATUS;
    }

    public String getDMRBAL() {
        DMRBAL = DMRUSER_BALANCE_PREFERENCE.getString("DMRUSER_BALANCE","0.0");
        return DMRBAL;
    }

    /**
     * Stores Gson JSON of the modes under MODE and keeps the same text in MODE_LIST.
     */
    public void setMode(List<PaymentModeBean> bean) {
        editor = MODE_PREFERENCE.edit();
        MODE_LIST = new Gson().toJson(bean);
        editor.putString("MODE", MODE_LIST);
        editor.apply();
    }

    /**
     * Returns null when setMode has never run; otherwise it parses the stored array into a new
     * modifiable list, like getNotices.
     */
    public ArrayList<PaymentModeBean> getMode() {
        ArrayList<PaymentModeBean> objects = new ArrayList<PaymentModeBean>();

        if (MODE_PREFERENCE.contains("MODE")) {
            String jsonMODE = MODE_PREFERENCE.getString("MODE",
                    null);
            PaymentModeBean[] modes = new Gson().fromJson(jsonMODE, PaymentModeBean[].class);

            List<PaymentModeBean> movies = Arrays.asList(modes);
            objects = new ArrayList<>(movies);
            return objects;
        } else
            return null;
    }

    /**
     * Stores the site and support settings, each under its own key; the support address goes under
     * SUPPORTADDRESS so it does not replace the user's ADDRESS written by setLogin.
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

        // One edit and apply per key, matching setLogin; all keys live in the same default store
        // as everything else.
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
        editor.putString("SUPPORTADDRESS", ADDRESS);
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

    /**
     * These settings getters default to empty text, so callers must handle a blank support
     * contact, email, address or hours.
     */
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
        ADDRESS = SETTINGS_PREFERENCE.getString("SUPPORTADDRESS", "");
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
    /**
     * Returns the label under SPNAME, or "IMPS" when the key is absent; unlike
     * getPrefSettingsDmrsix, a stored empty label is returned as is.
     */
    public String getPrefSettingsSpaisaName() {
        String sp_imps_name;
        sp_imps_name = SETTINGS_PREFERENCE.getString("SPNAME", "IMPS");
        return sp_imps_name;
    }
    /**
     * Reads EKONAME with default "IMPS" and does not touch the static EKO_NAME.
     */
    public String getPrefSettingsEkoName() {
        String eko_imps_name;
        eko_imps_name = SETTINGS_PREFERENCE.getString("EKONAME", "IMPS");
        return eko_imps_name;
    }
    /**
     * Reads CLARENAME with default "IMPS".
     */
    public String getPrefSettingsClareName() {
        String clare_imps_name;
        clare_imps_name = SETTINGS_PREFERENCE.getString("CLARENAME","IMPS");
        return clare_imps_name;
    }
    /**
     * The RBL label is stored under RBLDMR, not RBLNAME.
     */
    public String getPrefSettingsRBLName() {
        String rbl_imps_name;
        rbl_imps_name = SETTINGS_PREFERENCE.getString("RBLDMR","IMPS");
        return rbl_imps_name;
    }
    /**
     * Reads IPAYDMRNAME with default "IMPS".
     */
    public String getPrefSettingsIPayName() {
        String ipay_imps_name;
        ipay_imps_name = SETTINGS_PREFERENCE.getString("IPAYDMRNAME","IMPS");
        return ipay_imps_name;
    }
    /**
     * Maps both absent and empty labels to "IMPS": a missing key gives "IMPS", a stored "" also
     * gives "IMPS", and a stored "Fast" gives "Fast".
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
     * Stores the balance under BALANCE and the remit limit under REMITLIMITAVAILABLE, both as
     * text.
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
     * Defaults to "0.0" when no balance has been stored.
     */
    public String getPrefValidationBalance() {
        BALANCE = VALIDATION_BALANCE_PREFERENCE.getString("BALANCE", "0.0");
        return BALANCE;
    }
    /**
     * Defaults to "0" when no limit has been stored.
     */
    public String getPrefValidationRemitlimitavailable() {
        REMITLIMITAVAILABLE = VALIDATION_REMITLIMITAVAILABLE_PREFERENCE.getString("REMITLIMITAVAILABLE", "0");
        return REMITLIMITAVAILABLE;
    }

    /**
     * Reads MEMBERS, default "true", which setLogin fills from enablemembers.
     */
    public String getPrefEnableAddmember() {
        ENABLE_ADDMEMBER = ENABLE_ADDMEMBER_PREFERENCE.getString("MEMBERS", "true");
        return ENABLE_ADDMEMBER;
    }

    /**
     * Identity numbers default to empty text when setLogin has not stored them.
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

    /**
     * Verification flags are returned as stored text with empty defaults, so callers compare
     * against whatever form the server sent.
     */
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
    /**
     * File paths from setLogin, empty until stored.
     */
    public String getPrefAadhaarFilepath() {
        AADHAARFILEPATH = AADHAAR_FILEPATH_PREFERENCE.getString("AADHAARFILEPATH", "");
        return AADHAARFILEPATH;
    }

    public String getPrefPancardFilepath() {
        PANCARDFILEPATH = PANCARD_FILEPATH_PREFERENCE.getString("PANCARDFILEPATH", "");
        return PANCARDFILEPATH;
    }

    /**
     * Returns the combined validation switch stored under AADHAARANDPANVALIDATION, empty when
     * absent.
     */
    public String getPrefAadhaarandPanValidation() {
        AADHAARANDPANVALIDATION = AADHAARANDPAN_VALIDATION_PREFERENCE.getString("AADHAARANDPANVALIDATION", "");
        return AADHAARANDPANVALIDATION;
    }
    /**
     * Totals are text; an absent key reads as "0.0".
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
     * Reads FIREBASE directly and, unlike the other downline getters, leaves
     * DOWNLINE_MEMBERPACKAGE unchanged.
     */
    public String getPrefDownlineMemberpackage() {
        return FIREBASE.getString("DOWNLINE_MEMBERPACKAGE", "");
    }

    //SESSIONMANAGER FOR RBL API
    public void setRBLSession(String session) {
        // Stored under RBLSESSION; getPrefRblSession defaults to "0".
        RBL_SESSION=session;
        editor = RBL_PREFERENCE .edit();
        editor.putString("RBLSESSION", RBL_SESSION);
        editor.apply();
        if (AppConfig.LOG) {
        }
    }

    public String getPrefRblSession() {
        RBL_SESSION = RBL_PREFERENCE.getString("RBLSESSION", "0");
        return RBL_SESSION;
    }

    /**
     * Stored under RBLCUSTOMER; getPrefRblCustomer defaults to "0".
     */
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

    /**
     * Name and limit are written as two separate applies under SENDERNAME and SENDERLIMIT.
     */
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

    /**
     * Stored under GENDER; getPrefRblGender defaults to "MALE".
     */
    public void setRBLGender(String GENDER) {
        RBL_GENDER=GENDER;
        editor = RBL_PREFERENCE .edit();
        editor.putString("GENDER", RBL_GENDER);
        editor.apply();
        if (AppConfig.LOG) {
        }
    }

    public String getPrefRblGender() {
        RBL_GENDER = RBL_PREFERENCE.getString("GENDER", "MALE");
        return RBL_GENDER;
    }

    /**
     * Stores the customer record under the generic keys BALANCE, NAME, STATE, CUSTOMER_ID_TYPE,
     * CUSTOMER_ID, STATE_DESC, CURRENCY and MOBILE; the getPrefEko getters read them back with
     * their key names as defaults.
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
        // Writes the CUSTOMER_ID key that getPrefEkoCustomerId reads; the static it assigns is
        // CUSTOMER, the same field setCustomerNumber uses.
        CUSTOMER=no;
        editor = EKO_CUSTOMER_ID_PREFERENCE .edit();
        editor.putString("CUSTOMER_ID", CUSTOMER);
        editor.apply();
        if (AppConfig.LOG) {
        }
    }

    /**
     * An absent key returns its own name, here the text BALANCE, which a caller parsing a number
     * must treat as missing.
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

    /**
     * An absent key reads as the text CUSTOMER_ID.
     */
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
        // Stored under EKOLIMIT as text; getEKOLimit defaults to "0.0".
        EKO_LIMIT=limit;
        editor = EKO_LIMIT_PREFERENCE .edit();
        editor.putString("EKOLIMIT", EKO_LIMIT);
        editor.apply();
    }

    public String getEKOLimit() {
        EKO_LIMIT = EKO_LIMIT_PREFERENCE.getString("EKOLIMIT", "0.0");
        return EKO_LIMIT;
    }

    /**
     * The creation switches read FIREBASE with default "false" and update their statics in the
     * same expression.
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
     * Writes OFFERSENABLE, TITLE and CONTENT; the offer getters default to "false", "" and "".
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
     * Target figures are display text with a rupee prefix, not numbers.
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

    public String getPrefSelectusername() {
        return SELECTUSERNAME = SELECTUSERNAME_PREFERENCE.getString("SELECTUSERNAME", "0");
    }

    public String getPrefEnablecredit() {
        return ENABLECREDIT = ENABLECREDIT_PREFERENCE.getString("ENABLECREDIT", "false");
    }

    /**
     * Stores AUTH, one of the values getDevParam requires to be non-empty.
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

    /**
     * Stores KEY, the other value getDevParam requires besides AUTH and the DEVPARAM keys.
     */
    public void setKEY(String key) {
        KEY = key;
        editor = FIREBASE.edit();
        editor.putString("KEY", KEY);
        editor.apply();
    }

    public String getkey() {
        return KEY = FIREBASE.getString("KEY", "");
    }

    /**
     * Stores DOMAIN; getDomain below does not read it and returns a fixed base address instead.
     */
    public void setDomain(String domain) {
        DOMAIN = domain;
        editor = FIREBASE.edit();
        editor.putString("DOMAIN", DOMAIN);
        editor.apply();
    }

    /**
     * Stored under V5; getV5 defaults to empty text.
     */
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
     * An absent APPVERSION reads as "1.0".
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
        // Any failure, including a null argument or a missing field, is caught below and reported;
        // fields before the failing one stay written, while later ones and the DEVHIT copy are
        // not.
        try {
            // Treats the text forms of no data, "null", an empty string and "{}", as nothing to
            // store, so endpoints saved earlier remain.
            if (devhit.equals("null") || devhit.equals("") || devhit.equals("{}")) {
            } else {
                JSONObject devhitObject = new JSONObject(devhit);
                // getString throws when a field is absent, so the JSON must carry every one of
                // these names for the method to finish.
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
                // Written last, so a non-empty DEVHIT shows that at least one call stored every
                // field; getDevHit checks it as its final condition.
                editor = FIREBASE.edit();
                editor.putString("DEVHIT", devhit);
                editor.apply();
            }
        } catch (Exception ex) {
            // The exception is printed and sent to Crashlytics under the label SETDEVHIT; the
            // caller is not told.
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().log("SETDEVHIT");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Each URL getter returns the value setDevHit stored, or an empty string before the first
     * successful call, so getDevHit can tell whether any of them are usable.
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

    /**
     * Recharge history is stored under USER_RECHARGE_HISTORY.
     */
    public String HISTORY_URL() {
        return FIREBASE.getString("USER_RECHARGE_HISTORY", "");
    }

    public String DMRHISTORY_URL() {
        return FIREBASE.getString("USER_DMR_HISTORY", "");
    }

    /**
     * The recharge endpoint is stored under USER_CALL.
     */
    public String RECHARGE_URL() {
        return FIREBASE.getString("USER_CALL", "");
    }

    /**
     * The transaction search endpoint is stored under USER_TRAN_SEARCH.
     */
    public String TRANSACTION_URL() {
        return FIREBASE.getString("USER_TRAN_SEARCH", "");
    }

    public String COMPLAINT_URL() {
        return FIREBASE.getString("USER_COMPLAINTS", "");
    }

    /**
     * The change-password endpoint is stored under USER_CHANGES.
     */
    public String CHANGEPASSWORD_URL() {
        return FIREBASE.getString("USER_CHANGES", "");
    }

    public String COMMISSION_URL() {
        return FIREBASE.getString("USER_COMM", "");
    }

    /**
     * Reads USER_BANKSITES.
     */
    public String BANK_URL() {
        return FIREBASE.getString("USER_BANKSITES", "");
    }

    /**
     * Reads USER_CHANGE_SETTING.
     */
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

    /**
     * Balance reversal is stored under USER_SUB.
     */
    public String REVERSEBALANCE_URL() {
        return FIREBASE.getString("USER_SUB", "");
    }

    /**
     * The user list endpoint is stored under USER_PERSON.
     */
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

    /**
     * Deleting a payment request uses USER_PAYREQDEL, distinct from the list key USER_PAYREQS.
     */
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

    /**
     * Profile update uses USER_UPDATE_PRO.
     */
    public String USER_UPDATE_URL() {
        return FIREBASE.getString("USER_UPDATE_PRO", "");
    }

    public String DOWNLINE_USERS_URL() {
        return FIREBASE.getString("USER_DOWNLINE", "");
    }

    /**
     * Downline transactions use USER_DOWNLINE_TRAN, while DOWNLINE_USERS_URL uses USER_DOWNLINE.
     */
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

    /**
     * Reads USER_WINNER.
     */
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

    public String OUTSTANDINGSFOS_URL(){
        return FIREBASE.getString("USER_OUTSTAND_FOS","");
    }

    public String OUTSTANDINGDETAILFOS_URL(){
        return FIREBASE.getString("USER_OUTSTAND_FOS_DETAILS","");
    }

    public String USER_PLANS_URL(){
        return FIREBASE.getString("USER_PLANS","");
    }
    /**
     * Reads USER_SETTOPBOX.
     */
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
     * Returns false at the first endpoint key that is empty or missing, checking in setDevHit's
     * write order and then DEVHIT; with only USER_LOGINS and USER_OTP stored, it stops at
     * USER_FORGOT_PASS.
     */
    public boolean getDevHit(){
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
     * Copies each parameter name from the JSON to the key of the same name, then stores the raw
     * JSON under DEVPARAM; the input filter and error handling match setDevHit.
     */
    public void setDevParam(String devparam){
        try {
            // Skips "null", "" and "{}", so stored names from an earlier call stay in place.
            if (!devparam.equals("null") &&!devparam.equals("")&&!devparam.equals("{}")){
                    JSONObject updateobj = new JSONObject(devparam);
                //PARAM_API
                editor = FIREBASE.edit();
                // The earlier writes use the PARAM_ constants and the later ones literals with the
                // same text; both address the same keys.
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

                // Stored last, so a missing field earlier leaves DEVPARAM unchanged, and
                // getDevParam requires it to be non-empty.
                editor = FIREBASE.edit();
                editor.putString("DEVPARAM",devparam);
                editor.apply();


            }
        } catch (Exception e) {
            // Printed and sent to Crashlytics under SETDEVPARAM; no value is returned to the
            // caller.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("SETDEVPARAM");
            FirebaseCrashlytics.getInstance().recordException(e);

        }

    }


    /**
     * Method and constant share a name: PARAM_API() returns the stored value, while PARAM_API is
     * the key it is stored under; the value is empty before setDevParam runs.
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

	/**
	 * These one-line getters use the constants as keys, matching the literal keys setDevParam
	 * wrote.
	 */
	public String PARAM_PANCOPY(){return FIREBASE.getString(PARAM_PANCOPY,"");}
	public String PARAM_GSTIN(){return FIREBASE.getString(PARAM_GSTIN,"");}
	public String PARAM_AADHAARCOPY(){return FIREBASE.getString(PARAM_AADHAARCOPY,"");}
	public String PARAM_TITLE(){return FIREBASE.getString(PARAM_TITLE,"");}
	public String PARAM_MESSAGE(){return FIREBASE.getString(PARAM_MESSAGE,"");}
	public String PARAM_OLDPASSWORD(){return FIREBASE.getString(PARAM_OLDPASSWORD,"");}
	public String PARAM_NEWPASSWORD(){return FIREBASE.getString(PARAM_NEWPASSWORD,"");}
	public String PARAM_OFFSET(){return FIREBASE.getString(PARAM_OFFSET,"");}
	public String PARAM_ROW(){return FIREBASE.getString(PARAM_ROW,"");}
	public String PARAM_DATE_ONE(){return FIREBASE.getString(PARAM_DATE_ONE,"");}
	public String PARAM_DATE_TWO(){return FIREBASE.getString(PARAM_DATE_TWO,"");}
	public String PARAM_MOBILE_NUMBER(){return FIREBASE.getString(PARAM_MOBILE_NUMBER,"");}
	public String PARAM_CODE(){return FIREBASE.getString(PARAM_CODE,"");}
	public String PARAM_AMOUNT(){return FIREBASE.getString(PARAM_AMOUNT,"");}
	public String PARAM_FIELD1(){return FIREBASE.getString(PARAM_FIELD1,"");}
	public String PARAM_FIELD2(){return FIREBASE.getString(PARAM_FIELD2,"");}
	public String PARAM_REQID(){return FIREBASE.getString(PARAM_REQID,"");}
	public String PARAM_PAYMENTMODEID(){return FIREBASE.getString(PARAM_PAYMENTMODEID,"");}
	public String PARAM_PAYMENTINFO(){return FIREBASE.getString(PARAM_PAYMENTINFO,"");}
	public String PARAM_BANKID(){return FIREBASE.getString(PARAM_BANKID,"");}
	public String PARAM_INPUT(){return FIREBASE.getString(PARAM_INPUT,"");}
	public String PARAM_TYPE(){return FIREBASE.getString(PARAM_TYPE,"");}
	public String PARAM_AMTRCVD(){return FIREBASE.getString(PARAM_AMTRCVD,"");}
	public String PARAM_DENOM(){return FIREBASE.getString(PARAM_DENOM,"");}
	public String PARAM_PRID(){return FIREBASE.getString(PARAM_PRID,"");}
	public String PARAM_STATUS(){return FIREBASE.getString(PARAM_STATUS,"");}
	public String PARAM_ID(){return FIREBASE.getString(PARAM_ID,"");}
	public String PARAM_TRANID(){return FIREBASE.getString(PARAM_TRANID,"");}
	public String PARAM_USER_ID(){return FIREBASE.getString(PARAM_USER_ID,"");}
	public String PARAM_ROLE(){return FIREBASE.getString(PARAM_ROLE,"");}
	public String PARAM_PACKAGEID(){return FIREBASE.getString(PARAM_PACKAGEID,"");}
	public String PARAM_USERNAME(){return FIREBASE.getString(PARAM_USERNAME,"");}
	public String PARAM_ADDRESSADD(){return FIREBASE.getString(PARAM_ADDRESSADD,"");}
	public String PARAM_JSONFILE(){return FIREBASE.getString(PARAM_JSONFILE,"");}
	public String PARAM_FORMAT(){return FIREBASE.getString(PARAM_FORMAT,"");}
	public String PARAM_REASON(){return FIREBASE.getString(PARAM_REASON,"");}
	
	// True only when every stored developer parameter is non-empty.
	public boolean getDevParam() {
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



		// Besides setDevParam's keys, the check also needs KEY from setKEY and AUTH from setAuth,
		// so both must be stored before this can return true.
		if (FIREBASE.getString("KEY", "").equals("")) return false;
	    if (FIREBASE.getString("AUTH", "").equals("")) return false;
		if (FIREBASE.getString("DEVPARAM", "").equals("")) return false;
		return true;
	}
	public String SPAISA_WS() {return FIREBASE.getString(SPAISA_WS, "");}
	public String SPAISA_GETBALANCE() {return FIREBASE.getString(SPAISA_GETBALANCE, "");}
	public String SPAISA_VALIDATE() {return FIREBASE.getString(SPAISA_VALIDATE, "");}
	public String SPAISA_REGISTER() {return FIREBASE.getString(SPAISA_REGISTER, "");}
	public String SPAISA_ADDBENEFICIARY() {return FIREBASE.getString(SPAISA_ADDBENEFICIARY, "");}
	public String SPAISA_ADDBENEFICIARYOTC() {return FIREBASE.getString(SPAISA_ADDBENEFICIARYOTC, "");}
	/**
	 * Stores the SPAISA endpoints and parameter names from the JSON under their own names, then
	 * the raw text under SPAISA; the early return and catch follow setDevHit.
	 */
	public void setSpaisa(String json) {
		try {
			// Returns at once for "null", "" or "{}", leaving any earlier values.
			if (json.equals("null") || json.equals("") || json.equals("{}")) return;
			JSONObject spaisa = new JSONObject(json);
			editor = FIREBASE.edit();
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
			// The PARAM_ names are read from the same object as the endpoints, so a missing one
			// stops the remaining writes.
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
			// Written last; getSpaisa requires it, so a partial first parse leaves the check
			// false.
			editor = FIREBASE.edit();
			editor.putString("SPAISA", json);
			editor.apply();
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().log("SETDEVPARAM");
			FirebaseCrashlytics.getInstance().recordException(e);

		}
	}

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
        // The try catches read errors such as a key holding a non-string value, where getString
        // throws ClassCastException; that case is reported and returns false.
        try {
            // Checks run in setSpaisa's write order, returning false at the first empty key and
            // true only after the raw SPAISA text is found.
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
            // Skips "null", "" and "{}", so earlier values stay in place.
            if (!Response.equals("null")&&!Response.equals("")&&!Response.equals("{}")) {
                JSONObject mainJson = new JSONObject(Response);
                editor = FIREBASE.edit();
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
                // PARAM_T_ID through PARAM_BANK_ID come from the same object; PARAM_BANK_ID is a
                // different key from PARAM_BANKID, which setDevParam stores.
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
                // Raw response stored last under EKO, the value getEko checks after every named
                // key.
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
            // Returns false at the first empty key, in setEko's write order, and true only when
            // the raw EKO text is also present.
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

    /**
     * Stores the RBL endpoints and parameter names from the JSON, then the raw text under key RBL.
     */
    public void setRbl(String jsonString) {
        try {
            // Returns at once for "null", "" or "{}".
            if (jsonString.equals("null") || jsonString.equals("") || jsonString.equals("{}"))
                return;
            JSONObject json = new JSONObject(jsonString);

            // Each getString throws if its field is missing, which stops the remaining writes and
            // skips the raw copy.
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

            editor = FIREBASE.edit();
            editor.putString("RBL", jsonString);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("SETEKO");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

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

    public boolean getRbl() {
        try {
            // Each check returns false at the first empty RBL endpoint or parameter key, in
            // setRbl's write order.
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

            return !FIREBASE.getString("EKO", "").equals("");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return false;
        }
    }

    public void setIPay504(String charges) {
        // Builds the confirmation text around the charge; setIPay504("₹ 3") stores a message
        // starting "This will deduct ₹ 3 from your wallet".
        IPAY_504 = "This will deduct " + charges + " from your wallet and ₹ 1 will be credited to beneficiary\'s account. Are you sure to validate this beneficiary account?";

        editor = FIREBASE.edit();
        editor.putString("IPAY505", IPAY_504);
        editor.apply();
    }

    /**
     * Returns AppConfig.VALID_TEXT until setIPay504 has stored a message under IPAY505.
     */
    public String getPrefIPay504() {
        String text = AppConfig.VALID_TEXT;

        text = FIREBASE.getString("IPAY505", text);
        return text;
    }

    /**
     * Stores the chosen DMR type as text; getDMRType returns empty until set.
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
     * Reads IPAY with default "false" and refreshes ENABLE_IPAY.
     */
    public String getEnableIPay() {
        String defaultValue = "false";

        ENABLE_IPAY = FIREBASE.getString("IPAY", defaultValue);
        return ENABLE_IPAY;
    }

    /**
     * Stored under IPAYCUSTOMER; getPrefIPayCustomer defaults to "0".
     */
    public void setIPayCustomerNumber(String ipayNumber) {
        IPAY_CUSTOMER = ipayNumber;
        editor = FIREBASE.edit();
        editor.putString("IPAYCUSTOMER", IPAY_CUSTOMER);
        editor.apply();
    }

    public String getPrefIPayCustomer() {
        IPAY_CUSTOMER = FIREBASE.getString("IPAYCUSTOMER", "0");
        return IPAY_CUSTOMER;
    }

    /**
     * Stores the remitter record under IPAY_ keys plus PERM_TXN_LIMIT; each getPref_IPAY_ getter
     * reads one back, defaulting to "0" except city, first name and last name, which default to
     * empty.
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
     * Updates only the consumed and remaining limits, leaving the rest of the record written by
     * setRemitter.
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
     * Writes IPAY_ID only in the store; the static IPAY_ID keeps its old value until setRemitter
     * runs again.
     */
    public void setPref_IPAY_ID(String mobile) {
        editor = FIREBASE.edit();
        editor.putString("IPAY_ID", mobile);
        editor.apply();
    }
    /**
     * Writes IPAY_IS_VERIFIED only in the store, without touching the static IPAY_IS_VERIFIED.
     */
    public void setPref_IPAY_IS_VERIFIED(String mobile) {
        editor = FIREBASE.edit();
        editor.putString("IPAY_IS_VERIFIED", mobile);
        editor.apply();
    }

    /**
     * The remitter getters read FIREBASE directly and do not refresh the IPAY_ statics.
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


    /**
     * Stores the five tariff lookup addresses, then the raw text under MPLAN_URL; unlike the other
     * JSON setters, a failure here is only printed, not sent to Crashlytics.
     */
    public void setTariffsMPLAN_URL(String MPLAN_URL) {
        try {
            // Returns for "null", "" or "{}", keeping earlier addresses.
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






    /**
     * Circle, mobile-operator and DTH-operator lists are stored as given, with no parsing.
     */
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
     * Needs all five addresses and MPLAN_URL from setTariffsMPLAN_URL plus the circle and both
     * operator lists from their own setters; any empty key gives false.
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
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Reached only when a read throws; that error is recorded and the result is false.
        return false;
    }


    /**
     * Stored as a boolean; getFirstTimeUser returns true until this writes false.
     */
    public void setFirstTimeUser(boolean true_false) {
        editor = FIREBASE.edit();
        editor.putBoolean("firsttime", true_false);
        editor.apply();
    }

    public boolean getFirstTimeUser() {
        return FIREBASE.getBoolean("firsttime", true);
    }

    /**
     * The view name itself is the key in the shared store, so a name equal to a string key used
     * elsewhere would make later getString calls on it throw ClassCastException.
     */
    public void setFancyShowCaseView(String viewName,boolean true_false) {
        editor = FIREBASE.edit();
        editor.putBoolean(viewName, true_false);
        editor.apply();

    }

    /**
     * Defaults to true, so every view counts as not yet shown until this is set.
     */
    public boolean getFancyShowCaseView(String viewName) {
        return FIREBASE.getBoolean(viewName, true);
    }


    /**
     * Only stores the code; it takes effect when setlanguage runs, which the constructor does, or
     * on an explicit call.
     */
    public  void setChangelanguage(String language) {
        editor = FIREBASE.edit();
        editor.putString("change_language", language);
        editor.apply();
    }

    public  String getChangelanguage() {
        return FIREBASE.getString("change_language", "en");
    }



    /**
     * Builds a Locale from the stored code, makes it the JVM default and pushes it into the given
     * context's resources; errors are printed and the current locale stays.
     */
    public void setlanguage(Context _context) {
        try {
            String languageToLoad  = FIREBASE.getString("change_language", "en");
            Locale locale = new Locale(languageToLoad);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            // Only the passed context's resources are updated; other contexts keep their own
            // configuration until they are updated too.
            _context.getResources().updateConfiguration(config,
                    _context.getResources().getDisplayMetrics());
        }catch (Exception e){e.printStackTrace();}
    }



    /**
     * KYC getters read the PREF_KYC_ keys directly, each with an empty default.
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


    /**
     * Same pattern as setDevHit for the CLARE endpoints and parameter names; the raw text goes
     * last under CLARE.
     */
    public void setCLARE(String _CLARE){
        try {
            // Returns for "null", "" or "{}".
            if (_CLARE.equals("null") || _CLARE.equals("") || _CLARE.equals("{}")) {
                return;
            }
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


            // Stored last, so getCLARE's final check fails until a parse has completed.
            editor = FIREBASE.edit();
            editor.putString(SessionManager.CLARE, _CLARE);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("SETCLARE");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * These getters use the non-final static names as keys and return empty text before setCLARE
     * has run.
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

	public boolean getCLARE()
	{
		try
		{
			// Returns false at the first empty key and true only when the raw CLARE text is also
			// present.
			if(FIREBASE.getString(CLARE_WS,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_BALANCE_URL,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_ADDBEN_URL,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_GETBEN_URL,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_GET_TRANSACTION_URL,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_DELETE_BEN_URL,"").equals("")) return false;
			if(FIREBASE.getString(CLARE_INITIATEIMPS_URL,"").equals("")) return false;

			if(FIREBASE.getString(PARAM_CLARE_TRANSFERER,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_BID,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_BENEMOBILE,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_ACNAME,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_ACNO,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_TYPE,"").equals("")) return false;
			if(FIREBASE.getString(PARAM_CLARE_IFSC,"").equals("")) return false;
			if(FIREBASE.getString(CLARE,"").equals("")) return false;
			return true;
		}
		catch (Exception e)
		{
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
			return false;
		}
	}

	//setqrcode
	public void setQRCODE(String base_string) {
		// Stores the text under QR as given; getQRCODE returns it or an empty string.
		editor= FIREBASE.edit();
		editor.putString("QR",base_string);
		editor.apply();
	}
	//getqrcode
	public String getQRCODE() {
		return FIREBASE.getString("QR","");
	}

	//enableQRech
	public String getEnableQRech() {
		// Reads QUE_RECH with default "false" and refreshes Q_RECH in the same expression.
		return Q_RECH=FIREBASE.getString("QUE_RECH","false");
	}
	public String getPrefQRech_Count() {
		return Q_RECH_C=FIREBASE.getString("QUE_RECH_C","0");
	}
	// Set Load OP
	public void setLoadOP(String opload) {
		// Stored under LOADOP; getLoadOP defaults to "true".
		editor= FIREBASE.edit();
		editor.putString("LOADOP",opload);
		editor.apply();
	}
	public String getLoadOP() {

		return FIREBASE.getString("LOADOP","true");
	}
	/**
	 * Payment-gateway values written by setLogin, returned with the same defaults as the static
	 * fields.
	 */
	public String getPrefPgminamt() {
		return FIREBASE.getString("pgminamt", "100");
	}
	public String getPrefPgmaxamt() {
		return FIREBASE.getString("pgmaxamt", "2000");
	}
	public String getPrefenablepg() {
		return FIREBASE.getString("enablepg", "false");
	}
	public String getPrefenablepgmain() {
		return FIREBASE.getString("ENABLEPGMAIN", "false");
	}
	public String getPrefenablepgdmr() {
		return FIREBASE.getString("ENABLEPGDMR", "false");
	}
	public String getEnableaepssettlement() {
		return FIREBASE.getString("ENABLEAEPSSETTLEMENT", "false");
	}
	/**
	 * Stores a balance and its display text under two keys, both empty until set.
	 */
	public void setSettlementBal(String bal, String bal_str) {
		editor = FIREBASE.edit();
		editor.putString("ST_BAL", bal);
		editor.apply();
		editor = FIREBASE.edit();
		editor.putString("ST_BAL_STR", bal_str);
		editor.apply();
	}
	public String getST_Bal() {
		return FIREBASE.getString("ST_BAL", "");
	}
	public String getST_Bal_STR() {
		return FIREBASE.getString("ST_BAL_STR", "");
	}
	/**
	 * Returns the value setLogin stored under key, "0" if absent.
	 */
	public String getPrefrazorpay_key() {
		return FIREBASE.getString("key", "0");
	}
	public String getPrefrazorpay_key_dmr() {
		return FIREBASE.getString("keydmr", "0");
	}

	/**
	 * Reads NATIVE, which setLogin fills from enableupinative.
	 */
	public String enableupinative() {
		return FIREBASE.getString("NATIVE", "0");
	}
    public String enablerazorpayupiintent() {
        return FIREBASE.getString("ENABLERAZORPAYUPIINTENT", "0");
    }
	public String enablescantopay() {
		return FIREBASE.getString("SCANTOPAY", "0");
	}
	/**
	 * Saves the raw operator list and then parses it at once, so Constant is refreshed in the same
	 * call; a parse failure still leaves the raw text stored.
	 */
	public void setOpList(String _oplist) {
		// Stored under a fixed key, which getOP reads.
		editor= FIREBASE.edit();
		editor.putString("OPLIST",_oplist);
		editor.apply();
		StaticLoadOP(_oplist);
	}
	/**
	 * Returns the raw text under OPLIST, empty when setOpList has not run.
	 */
	public String getOP() {
		return FIREBASE.getString("OPLIST","");
	}
	// Parses the operator list JSON and publishes the operators and their field contents in Constant
	public void StaticLoadOP(final String response){

		// Any exception aborts the whole parse; Constant keeps its previous lists because they are
		// assigned only after the loop ends.
		try {
			// Returns without change for "null", "" or "[]"; a null argument throws and is caught
			// below.
			if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
				// New lists for each call, so a fresh parse never appends to entries from an
				// earlier response.
				listview = new ArrayList<>();
				one = new ArrayList<>();
				two = new ArrayList<>();
				three = new ArrayList<>();
				four = new ArrayList<>();
				five = new ArrayList<>();
				six = new ArrayList<>();
				seven = new ArrayList<>();
				eight = new ArrayList<>();
				nine = new ArrayList<>();
				ten = new ArrayList<>();
				JSONArray array = new JSONArray(response);
				for (int i = 0; i < array.length(); i++) {

					JSONObject jsonObject = array.getJSONObject(i);

					final GetOperatorBean bean = new GetOperatorBean();
					bean.setProvidercode(jsonObject.getString("providercode"));
					bean.setProvidername(jsonObject.getString("providername"));
					// Address parts are joined with no separator: a files domain "D/", icon path
					// "icons/" and name "Alpha" give "D/icons/Alpha" followed by
					// AppConfig.ICON_FORMAT.
					bean.setProvidericon(filesdomain() + getIconPath() + (jsonObject.getString("providername") + AppConfig.ICON_FORMAT));
					bean.setProvidersmscode(jsonObject.getString("providersmscode"));
					bean.setIsenabled(jsonObject.getString("isenabled"));
					bean.setProvidertype(jsonObject.getString("providertype"));

					bean.setMnlabel(jsonObject.getString("mnlabel"));
					// getInt throws if the value is not numeric, which abandons the whole list.
					bean.setMnlengthmin(jsonObject.getInt("mnlengthmin"));
					bean.setMnlengthmax(jsonObject.getInt("mnlengthmax"));
					bean.setMndatatype(jsonObject.getString("mndatatype"));

					bean.setShowfield1(jsonObject.getString("showfield1"));
					bean.setField1label(jsonObject.getString("field1label"));
					bean.setField1type(jsonObject.getString("field1type"));
					// Field content is JSON array text held in a string; an empty string means the
					// field has no options.
					final String field1content = jsonObject.getString("field1content");
					if (!field1content.equalsIgnoreCase("")) {
						final JSONArray arrayfield1 = new JSONArray(field1content);

						for (int j = 0; j < arrayfield1.length(); j++) {
							final JSONObject myoneobj = arrayfield1.getJSONObject(j);
							final FieldOneContent field_one = new FieldOneContent();
							// Options are tagged with the operator's providercode because every
							// operator shares one flat list per field; providercode "A1" with one
							// option East/2 adds FieldOneContent (A1, East, 2).
							field_one.setId(jsonObject.getString("providercode"));
							field_one.setName(myoneobj.getString("name"));
							field_one.setValue(myoneobj.getString("value"));
							one.add(field_one);
						}
					}
					bean.setField1datatype(jsonObject.getString("field1datatype"));
					bean.setField1ismandatory(jsonObject.getBoolean("field1ismandatory"));

					bean.setShowfield2(jsonObject.getString("showfield2"));
					bean.setField2label(jsonObject.getString("field2label"));
					bean.setField2type(jsonObject.getString("field2type"));
					final String field2content = jsonObject.getString("field2content");
					// Fields two to ten repeat the field one steps, each with its own list.
					if (!field2content.equalsIgnoreCase("")) {
						final JSONArray arrayfield2 = new JSONArray(field2content);
						for (int k = 0; k < arrayfield2.length(); k++) {
							final JSONObject mytwoobj = arrayfield2.getJSONObject(k);
							final FieldTwoContent field_two = new FieldTwoContent();
							field_two.setId(jsonObject.getString("providercode"));
							field_two.setName(mytwoobj.getString("name"));
							field_two.setValue(mytwoobj.getString("value"));
							two.add(field_two);

						}
					}
					bean.setField2datatype(jsonObject.getString("field2datatype"));
					bean.setField2ismandatory(jsonObject.getBoolean("field2ismandatory"));

					bean.setShowfield3(jsonObject.getString("showfield3"));
					bean.setField3label(jsonObject.getString("field3label"));
					bean.setField3type(jsonObject.getString("field3type"));
					final String field3content = jsonObject.getString("field3content");
					if (!field3content.equalsIgnoreCase("")) {
						final JSONArray arrayfield3 = new JSONArray(field3content);
						for (int l = 0; l < arrayfield3.length(); l++) {
							final JSONObject mythreeobj = arrayfield3.getJSONObject(l);
							final FieldThreeContent field_three = new FieldThreeContent();
							field_three.setId(jsonObject.getString("providercode"));
							field_three.setName(mythreeobj.getString("name"));
							field_three.setValue(mythreeobj.getString("value"));
							three.add(field_three);
						}
					}
					bean.setField3datatype(jsonObject.getString("field3datatype"));
					bean.setField3ismandatory(jsonObject.getBoolean("field3ismandatory"));

					bean.setShowfield4(jsonObject.getString("showfield4"));
					bean.setField4label(jsonObject.getString("field4label"));
					bean.setField4type(jsonObject.getString("field4type"));
					final String field4content = jsonObject.getString("field4content");
					if (!field4content.equalsIgnoreCase("")) {
						final JSONArray arrayfield4 = new JSONArray(field4content);
						for (int m = 0; m < arrayfield4.length(); m++) {
							final JSONObject myfourobj = arrayfield4.getJSONObject(m);
							final FieldFourContent field_four = new FieldFourContent();
							field_four.setId(jsonObject.getString("providercode"));
							field_four.setName(myfourobj.getString("name"));
							field_four.setValue(myfourobj.getString("value"));
							four.add(field_four);
						}
					}
					bean.setField4datatype(jsonObject.getString("field4datatype"));
					bean.setField4ismandatory(jsonObject.getBoolean("field4ismandatory"));

					bean.setShowfield5(jsonObject.getString("showfield5"));
					bean.setField5label(jsonObject.getString("field5label"));
					bean.setField5type(jsonObject.getString("field5type"));
					final String field5content = jsonObject.getString("field5content");
					if (!field5content.equalsIgnoreCase("")) {
						final JSONArray arrayfield5 = new JSONArray(field5content);
						for (int n = 0; n < arrayfield5.length(); n++) {
							final JSONObject myfiveobj = arrayfield5.getJSONObject(n);
							final FieldFiveContent field_five = new FieldFiveContent();
							field_five.setId(jsonObject.getString("providercode"));
							field_five.setName(myfiveobj.getString("name"));
							field_five.setValue(myfiveobj.getString("value"));
							five.add(field_five);
						}
					}
					bean.setField5datatype(jsonObject.getString("field5datatype"));
					bean.setField5ismandatory(jsonObject.getBoolean("field5ismandatory"));

					bean.setShowfield6(jsonObject.getString("showfield6"));
					bean.setField6label(jsonObject.getString("field6label"));
					bean.setField6type(jsonObject.getString("field6type"));
					final String field6content = jsonObject.getString("field6content");
					if (!field6content.equalsIgnoreCase("")) {
						final JSONArray arrayfield6 = new JSONArray(field6content);
						for (int y = 0; y < arrayfield6.length(); y++) {
							final JSONObject myfieldAsixobj = arrayfield6.getJSONObject(y);
							final FieldSixContent field_six = new FieldSixContent();
							field_six.setId(jsonObject.getString("providercode"));
							field_six.setName(myfieldAsixobj.getString("name"));
							field_six.setValue(myfieldAsixobj.getString("value"));
							six.add(field_six);
						}
					}
					bean.setField6datatype(jsonObject.getString("field6datatype"));
					bean.setField6ismandatory(jsonObject.getBoolean("field6ismandatory"));

					bean.setShowfield7(jsonObject.getString("showfield7"));
					bean.setField7label(jsonObject.getString("field7label"));
					bean.setField7type(jsonObject.getString("field7type"));
					final String field7content = jsonObject.getString("field7content");
					if (!field7content.equalsIgnoreCase("")) {
						final JSONArray arrayfield7 = new JSONArray(field7content);
						for (int z = 0; z < arrayfield7.length(); z++) {
							final JSONObject myfieldymobj = arrayfield7.getJSONObject(z);
							final FieldSevenContent field_seven = new FieldSevenContent();
							field_seven.setId(jsonObject.getString("providercode"));
							field_seven.setName(myfieldymobj.getString("name"));
							field_seven.setValue(myfieldymobj.getString("value"));
							seven.add(field_seven);
						}
					}
					bean.setField7datatype(jsonObject.getString("field7datatype"));
					bean.setField7ismandatory(jsonObject.getBoolean("field7ismandatory"));

					bean.setShowfield8(jsonObject.getString("showfield8"));
					bean.setField8label(jsonObject.getString("field8label"));
					bean.setField8type(jsonObject.getString("field8type"));
					final String field8content = jsonObject.getString("field8content");
					if (!field8content.equalsIgnoreCase("")) {
						final JSONArray arrayfield8 = new JSONArray(field8content);
						for (int z1 = 0; z1 < arrayfield8.length(); z1++) {
							final JSONObject myfieldymobj = arrayfield8.getJSONObject(z1);
							final FieldEightContent field_eight = new FieldEightContent();
							field_eight.setId(jsonObject.getString("providercode"));
							field_eight.setName(myfieldymobj.getString("name"));
							field_eight.setValue(myfieldymobj.getString("value"));
							eight.add(field_eight);
						}
					}
					bean.setField8datatype(jsonObject.getString("field8datatype"));
					bean.setField8ismandatory(jsonObject.getBoolean("field8ismandatory"));

					bean.setShowfield9(jsonObject.getString("showfield9"));
					bean.setField9label(jsonObject.getString("field9label"));
					bean.setField9type(jsonObject.getString("field9type"));
					final String field9content = jsonObject.getString("field9content");
					if (!field9content.equalsIgnoreCase("")) {
						final JSONArray arrayfield9 = new JSONArray(field9content);
						for (int z2 = 0; z2 < arrayfield9.length(); z2++) {
							final JSONObject myfieldymobj = arrayfield9.getJSONObject(z2);
							final FieldNineContent field_nine = new FieldNineContent();
							field_nine.setId(jsonObject.getString("providercode"));
							field_nine.setName(myfieldymobj.getString("name"));
							field_nine.setValue(myfieldymobj.getString("value"));
							nine.add(field_nine);
						}
					}
					bean.setField9datatype(jsonObject.getString("field9datatype"));
					bean.setField9ismandatory(jsonObject.getBoolean("field9ismandatory"));

					bean.setShowfield10(jsonObject.getString("showfield10"));
					bean.setField10label(jsonObject.getString("field10label"));
					bean.setField10type(jsonObject.getString("field10type"));
					final String field10content = jsonObject.getString("field10content");
					if (!field10content.equalsIgnoreCase("")) {
						final JSONArray arrayfield10 = new JSONArray(field10content);
						for (int z3 = 0; z3 < arrayfield10.length(); z3++) {
							final JSONObject myfieldymobj = arrayfield10.getJSONObject(z3);
							final FieldTenContent field_ten = new FieldTenContent();
							field_ten.setId(jsonObject.getString("providercode"));
							field_ten.setName(myfieldymobj.getString("name"));
							field_ten.setValue(myfieldymobj.getString("value"));
							ten.add(field_ten);
						}
					}
					bean.setField10datatype(jsonObject.getString("field10datatype"));
					bean.setField10ismandatory(jsonObject.getBoolean("field10ismandatory"));

					bean.setAmtlabel(jsonObject.getString("amtlabel"));
					bean.setAmttype(jsonObject.getString("amttype"));
					bean.setAmtcontent(jsonObject.getString("amtcontent"));
					// Amount limits are read as integers, so a fractional value in the response
					// would throw and abort the list.
					bean.setMinamt(jsonObject.getInt("minamt"));
					bean.setMaxamt(jsonObject.getInt("maxamt"));

					bean.setIsfixedprice(jsonObject.getString("isfixedprice"));
					bean.setPrice(jsonObject.getString("price"));

					bean.setNote(jsonObject.getString("note"));
					bean.setEnablefetchbill(jsonObject.getBoolean("enablefetchbill"));

					// Added only after every field has parsed, so one bad operator stops the list
					// before it is published.
					listview.add(bean);

				}
				// Published only now, after every operator has parsed; the Constant lists are the
				// same objects as this instance's fields.
				Constant.OP = listview;
				Constant.ONE = one;
				Constant.TWO = two;
				Constant.THREE = three;
				Constant.FOUR = four;
				Constant.FIVE = five;
				Constant.SIX = six;
				Constant.SEVEN = seven;
				Constant.EIGHT = eight;
				Constant.NINE = nine;
				Constant.TEN = ten;
			}
		}catch(Exception e){
			// Recorded to Crashlytics, and logged to Logcat only when AppConfig.LOG is set.
			FirebaseCrashlytics.getInstance().recordException(e);
			if(AppConfig.LOG)Log.e(TAG,e.toString());
		}
	}
	/**
	 * Stored under the one-letter key P; getPinCode returns it or an empty string.
	 */
	public void setPinCode(String code) {

		editor = FIREBASE.edit();
		editor.putString("P",code);
		editor.apply();
	}
	public String getPinCode() {
		return FIREBASE.getString("P","");
	}
	public void setEnablePinCode(String code) {

		editor = FIREBASE.edit();
		editor.putString("ENP",code); //setEnable Pin code
		editor.apply();
	}
	/**
	 * Defaults to "true" when ENP has never been written.
	 */
	public String getEnablePinCode() {
		return FIREBASE.getString("ENP","true");
	}
	/**
	 * Bill-service getters read the lower-case keys setLogin writes and default to "false".
	 */
	public String enableloan() {
		return FIREBASE.getString("enableloan", "false");
	}
	public String enablefastag() {
		return FIREBASE.getString("enablefastag", "false");
	}
	public String enablecabletv() {
		return FIREBASE.getString("enablecabletv", "false");
	}
	public String enableclubsandassociations() {
		return FIREBASE.getString("enableclubsandassociations", "false");
	}
	public String enablecreditcard() {
		return FIREBASE.getString("enablecreditcard", "false");
	}
	public String enableeducationfees() {
		return FIREBASE.getString("enableeducationfees", "false");
	}
	public String enablehealthinsurance() {
		return FIREBASE.getString("enablehealthinsurance", "false");
	}
	public String enablehospital() {
		return FIREBASE.getString("enablehospital", "false");
	}
	public String enablehousingsociety() {
		return FIREBASE.getString("enablehousingsociety", "false");
	}
	public String enablelifeinsurance() {
		return FIREBASE.getString("enablelifeinsurance", "false");
	}


	/**
	 * Return the stored CLARE parameter names, empty before setCLARE runs.
	 */
	public String PARAM_CLARE_ACNAME() {
		return FIREBASE.getString(PARAM_CLARE_ACNAME,"");
	}

	public String PARAM_CLARE_ACNO() {
		return FIREBASE.getString(PARAM_CLARE_ACNO,"");
	}

	public String PARAM_CLARE_TYPE() {
		return FIREBASE.getString(PARAM_CLARE_TYPE,"");
	}

	public String PARAM_CLARE_IFSC() {
		return FIREBASE.getString(PARAM_CLARE_IFSC,"");
	}

    /**
     * Parameters shadow the static fields of the same names, hence the this. prefix; values go
     * under NEWSENABLE, TITLE_NEWS and CONTENT_NEWS.
     */
    public void setNews(String ENABLE_NEWS, String  TITLE_NEWS, String CONTENT_NEWS){
        this.ENABLE_NEWS = ENABLE_NEWS;
        this.TITLE_NEWS = TITLE_NEWS;
        this.CONTENT_NEWS = CONTENT_NEWS;
        this.editor = this.FIREBASE.edit();
        this.editor.putString("NEWSENABLE",this.ENABLE_NEWS);
        this.editor.apply();
        this.editor = this.FIREBASE.edit();
        this.editor.putString("TITLE_NEWS",this.TITLE_NEWS);
        this.editor.apply();
        this.editor = this.FIREBASE.edit();
        this.editor.putString("CONTENT_NEWS",this.CONTENT_NEWS);
        this.editor.apply();
    }

    /**
     * An absent NEWSENABLE reads as "false".
     */
    public String getPrefEnableNews(){
        return this.FIREBASE.getString("NEWSENABLE","false");
    }
    public String getPrefTitleNews(){
        return this.FIREBASE.getString("TITLE_NEWS","");
    }
    public String getPrefContentNews(){
        return this.FIREBASE.getString("CONTENT_NEWS","");
    }

    /**
     * Returns the pipe-separated list under UPINATIVEAPI, default "0".
     */
    public String upinativeapiKey() {
        return this.FIREBASE.getString("UPINATIVEAPI","0");
    }

    
    /**
     * True when apiname is one of the listed names; with a stored "A|B|C", upinativeapi("B") is
     * true and upinativeapi("D") is false.
     */
    public boolean upinativeapi(String apiname) {
        boolean ispresent = false;
        // The absent-key default "0" is non-empty, so the split still runs and matches only the
        // name "0".
        if(this.upinativeapiKey().length() > 0) {
            // The bar is escaped because split takes a regular expression, where a bare | would
            // match the empty string and split between every character.
            String[] api = this.upinativeapiKey().split("\\|");
            for(String item : api){
                if(item.equals(apiname)){
                    if(AppConfig.LOG) System.out.println(item);
                    ispresent = true;
                    break;
                }
            }
        }
        return ispresent;
    }
    
    /**
     * Reads ENABLEQRLINKING, which setLogin writes, with default "false".
     */
    public String enableqrlinking() {
        return this.FIREBASE.getString("ENABLEQRLINKING","false");
    }

    
    /**
     * Reads ENABLEVOICENOTIFICATION, which setLogin writes, with default "false".
     */
    public String enablevoicenotification() {
        return this.FIREBASE.getString("ENABLEVOICENOTIFICATION","false");
    }
    /**
     * Stores the voice setting under Voice, separate from the ENABLEVOICENOTIFICATION switch from
     * the server.
     */
    public void setVoiceNotification(String value){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("Voice", value);
        this.editor.apply();
    }
    public String getVoiceNotification(){
        return this.FIREBASE.getString("Voice","false");
    }

    /**
     * Stored under lang; getNotificationLang defaults to AppConfig.ENG.
     */
    public void setNotificationLang(String value){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("lang", value);
        this.editor.apply();
    }
    public String getNotificationLang(){
        return this.FIREBASE.getString("lang", AppConfig.ENG);
    }

    /**
     * Stored under NBody; getNotificationBody defaults to "Hello!".
     */
    public void setNotificationBody(String value){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("NBody", value);
        this.editor.apply();
    }
    public String getNotificationBody(){
        return this.FIREBASE.getString("NBody", "Hello!");
    }

    
    /**
     * Reads ISEKOKYCAPPROVED with default "0".
     */
    public String isekokycapproved() {
        return this.FIREBASE.getString("ISEKOKYCAPPROVED","0");
    }
    
    public String enableaadhaarpay() {
        return this.FIREBASE.getString("ENABLEAADHAARPAY","0");
    }

    
    /**
     * Reads ISIPAYKYCAPPROVED with an empty default, unlike its sibling.
     */
    public String isipaykycapproved() {
        return this.FIREBASE.getString("ISIPAYKYCAPPROVED","");
    }

    
    public String ipaydmrkycmandatory() {
        return this.FIREBASE.getString("IPAYDMRKYCMANDATORY","");
    }

    /**
     * Stored as text under ClareNotice; the getter defaults to "true".
     */
    public void setClareNoticeFirstTime(String value){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("ClareNotice", value);
        this.editor.apply();
    }
    public String getClareNoticeFirstTime(){
        return this.FIREBASE.getString("ClareNotice", "true");
    }


    /**
     * Stores the raw login JSON under login, a different key from USER_LOGIN written by the long
     * setLogin.
     */
    public void setLogin(String login){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("login", login);
        this.editor.apply();
    }
    public String getLoginString(){
        return this.FIREBASE.getString("login", "");
    }
    /**
     * Parses the stored JSON with Gson when non-empty and otherwise returns a blank LoginResponse;
     * malformed text makes Gson throw.
     */
    public LoginResponse LOGIN_RESPONSE(){
        LoginResponse loginResponse;

        if(getLoginString().length() > 0) {
            loginResponse = new Gson().fromJson(getLoginString(), LoginResponse.class);
        }else{
            loginResponse = new LoginResponse();
        }
        return loginResponse;
    }


    /**
     * Stores the raw settings JSON under settings, separate from the individual keys of the long
     * setSettings.
     */
    public void setSettings(String settings){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("settings", settings);
        this.editor.apply();
    }
    public String getSettingString(){
        return this.FIREBASE.getString("settings", "");
    }
    /**
     * Returns a blank Setting when nothing is stored, otherwise the Gson-parsed object.
     */
    public Setting SETTINGS_RESPONSE(){
        Setting setting;

        if(getSettingString().length() > 0) {
            setting = new Gson().fromJson(getSettingString(), Setting.class);
        }else{
            setting = new Setting();
        }
        return setting;
    }


    /**
     * Each verification response is kept as raw JSON under its own numeric key and rebuilt by its
     * _RESPONSE method; keys 600 to 608 and 701 to 708 are each used by one setter only.
     */
    public void setAadhaarSendOtp(String aadhaarSendOtp){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("600", aadhaarSendOtp);
        this.editor.apply();
    }
    public String getAadhaarSendOtp(){
        return this.FIREBASE.getString("600", "");
    }
    /**
     * A blank object is returned when key 600 is empty, so callers get an object even before any
     * response.
     */
    public AadhaarSendOTPVerify AADHAARSENDOTP_RESPONSE(){
        AadhaarSendOTPVerify aadhaarSendOTPVerify;

        if(getAadhaarSendOtp().length() > 0) {
            aadhaarSendOTPVerify = new Gson().fromJson(getAadhaarSendOtp(), AadhaarSendOTPVerify.class);
        }else{
            aadhaarSendOTPVerify = new AadhaarSendOTPVerify();
        }
        return aadhaarSendOTPVerify;
    }

    public void setAadhaarOtpVerify(String aadhaarOtpVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("601", aadhaarOtpVerify);
        this.editor.apply();
    }
    public String getAadhaarOtpVerify(){
        return this.FIREBASE.getString("601", "");
    }
    /**
     * Same rule for key 601: parse when stored, blank object otherwise.
     */
    public AadhaarOTPVerify AADHAAROTPVERIFY_RESPONSE(){
        AadhaarOTPVerify aadhaarOTPVerify;

        if(getAadhaarOtpVerify().length() > 0) {
            aadhaarOTPVerify = new Gson().fromJson(getAadhaarOtpVerify(), AadhaarOTPVerify.class);
        }else{
            aadhaarOTPVerify = new AadhaarOTPVerify();
        }
        return aadhaarOTPVerify;
    }

    public void setAadhaarDemoGraphic(String aadhaarDemoGraphic){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("602", aadhaarDemoGraphic);
        this.editor.apply();
    }
    public String getAadhaarDemoGraphic(){
        return this.FIREBASE.getString("602", "");
    }
    /**
     * Parses key 602 with Gson or returns a blank object.
     */
    public AadhaarDemoGraphic AADHAARDEMOGRAPHIC_RESPONSE(){
        AadhaarDemoGraphic aadhaarDemoGraphic;

        if(getAadhaarDemoGraphic().length() > 0) {
            aadhaarDemoGraphic = new Gson().fromJson(getAadhaarDemoGraphic(), AadhaarDemoGraphic.class);
        }else{
            aadhaarDemoGraphic = new AadhaarDemoGraphic();
        }
        return aadhaarDemoGraphic;
    }

    public void setAadhaarPanVerify(String aadhaarPanVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("603", aadhaarPanVerify);
        this.editor.apply();
    }
    public String getAadhaarPanVerify(){
        return this.FIREBASE.getString("603", "");
    }
    /**
     * Parses key 603 or returns a blank object.
     */
    public AadhaarPanVerify AADHAARPANVERIFY_RESPONSE(){
        AadhaarPanVerify aadhaarPanVerify;

        if(getAadhaarPanVerify().length() > 0) {
            aadhaarPanVerify = new Gson().fromJson(getAadhaarPanVerify(), AadhaarPanVerify.class);
        }else{
            aadhaarPanVerify = new AadhaarPanVerify();
        }
        return aadhaarPanVerify;
    }

    public void setVoterIdVerify(String voterIdVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("604", voterIdVerify);
        this.editor.apply();
    }
    public String getVoterIdVerify(){
        return this.FIREBASE.getString("604", "");
    }
    /**
     * Parses key 604 or returns a blank object.
     */
    public VoterIdVerify VOTERIDVERIFY_RESPONSE(){
        VoterIdVerify voterIdVerify;

        if(getVoterIdVerify().length() > 0) {
            voterIdVerify = new Gson().fromJson(getVoterIdVerify(), VoterIdVerify.class);
        }else{
            voterIdVerify = new VoterIdVerify();
        }
        return voterIdVerify;
    }

    public void setDriverLicVerify(String driverLicVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("605", driverLicVerify);
        this.editor.apply();
    }
    public String getDriverLicVerify(){
        return this.FIREBASE.getString("605", "");
    }
    /**
     * Parses key 605 or returns a blank object.
     */
    public DriverLicVerify DRIVERLICVERIFY_RESPONSE(){
        DriverLicVerify driverLicVerify;

        if(getDriverLicVerify().length() > 0) {
            driverLicVerify = new Gson().fromJson(getDriverLicVerify(), DriverLicVerify.class);
        }else{
            driverLicVerify = new DriverLicVerify();
        }
        return driverLicVerify;
    }

    public void setDinVerify(String dinVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("606", dinVerify);
        this.editor.apply();
    }
    public String getDinVerify(){
        return this.FIREBASE.getString("606", "");
    }
    /**
     * Parses key 606 or returns a blank object.
     */
    public DinVerify DINVERIFY_RESPONSE(){
        DinVerify dinVerify;

        if(getDinVerify().length() > 0) {
            dinVerify = new Gson().fromJson(getDinVerify(), DinVerify.class);
        }else{
            dinVerify = new DinVerify();
        }
        return dinVerify;
    }

    public void setCardBinVerify(String cardBinVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("607", cardBinVerify);
        this.editor.apply();
    }
    public String getCardBinVerify(){
        return this.FIREBASE.getString("607", "");
    }
    /**
     * Parses key 607 or returns a blank object.
     */
    public CardBinVerify CARDBINVERIFY_RESPONSE(){
        CardBinVerify cardBinVerify;

        if(getCardBinVerify().length() > 0) {
            cardBinVerify = new Gson().fromJson(getCardBinVerify(), CardBinVerify.class);
        }else{
            cardBinVerify = new CardBinVerify();
        }
        return cardBinVerify;
    }

    public void setCompanyVerify(String companyVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("608", companyVerify);
        this.editor.apply();
    }
    public String getCompanyVerify(){
        return this.FIREBASE.getString("608", "");
    }
    /**
     * Parses key 608 or returns a blank object.
     */
    public CompanyVerify COMPANYVERIFY_RESPONSE(){
        CompanyVerify companyVerify;

        if(getCompanyVerify().length() > 0) {
            companyVerify = new Gson().fromJson(getCompanyVerify(), CompanyVerify.class);
        }else{
            companyVerify = new CompanyVerify();
        }
        return companyVerify;
    }

    public void setCompanyName(String companyName){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("701", companyName);
        this.editor.apply();
    }
    public String getCompanyName(){
        return this.FIREBASE.getString("701", "");
    }
    /**
     * Parses the company search stored under 701 or returns a blank object.
     */
    public CompanySearch COMPANY_RESPONSE(){
        CompanySearch companySearch;

        if(getCompanyName().length() > 0) {
            companySearch = new Gson().fromJson(getCompanyName(), CompanySearch.class);
        }else{
            companySearch = new CompanySearch();
        }
        return companySearch;
    }

    public void setIFSCLookUp(String ifscLookUp){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("702", ifscLookUp);
        this.editor.apply();
    }
    public String getIFSCLookUp(){
        return this.FIREBASE.getString("702", "");
    }
    /**
     * Parses key 702 or returns a blank object.
     */
    public IFSCLookup IFSCLOOKUP_RESPONSE(){
        IFSCLookup ifscLookup;

        if(getIFSCLookUp().length() > 0) {
            ifscLookup = new Gson().fromJson(getIFSCLookUp(), IFSCLookup.class);
        }else{
            ifscLookup = new IFSCLookup();
        }
        return ifscLookup;
    }

    public void setGSTbyPan(String gstByPan){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("703", gstByPan);
        this.editor.apply();
    }
    public String getGSTbyPan(){
        return this.FIREBASE.getString("703", "");
    }
    /**
     * Parses key 703 or returns a blank object.
     */
    public GSTByPan GSTBYPAN_RESPONSE(){
        GSTByPan gstByPan;

        if(getGSTbyPan().length() > 0) {
            gstByPan = new Gson().fromJson(getGSTbyPan(), GSTByPan.class);
        }else{
            gstByPan = new GSTByPan();
        }
        return gstByPan;
    }

    public void setUdyamVerify(String udyamVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("704", udyamVerify);
        this.editor.apply();
    }
    public String getUdyamVerify(){
        return this.FIREBASE.getString("704", "");
    }
    /**
     * Parses key 704 or returns a blank object.
     */
    public UdyamVerify UDYAMVERIFY_RESPONSE(){
        UdyamVerify udyamVerify;

        if(getUdyamVerify().length() > 0) {
            udyamVerify = new Gson().fromJson(getUdyamVerify(), UdyamVerify.class);
        }else{
            udyamVerify = new UdyamVerify();
        }
        return udyamVerify;
    }

    public void setAccountVerify(String accountVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("705", accountVerify);
        this.editor.apply();
    }
    public String getAccountVerify(){
        return this.FIREBASE.getString("705", "");
    }
    /**
     * Parses key 705 or returns a blank object.
     */
    public AccountVerify ACCOUNTVERIFY_RESPONSE(){
        AccountVerify accountVerify;

        if(getAccountVerify().length() > 0) {
            accountVerify = new Gson().fromJson(getAccountVerify(), AccountVerify.class);
        }else{
            accountVerify = new AccountVerify();
        }
        return accountVerify;
    }

    public void setGstInVerify(String gstInVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("706", gstInVerify);
        this.editor.apply();
    }
    public String getGstInVerify(){
        return this.FIREBASE.getString("706", "");
    }
    /**
     * Parses key 706 or returns a blank object.
     */
    public GstInVerify GSTINVERIFY_RESPONSE(){
        GstInVerify gstInVerify;

        if(getGstInVerify().length() > 0) {
            gstInVerify = new Gson().fromJson(getGstInVerify(), GstInVerify.class);
        }else{
            gstInVerify = new GstInVerify();
        }
        return gstInVerify;
    }

    public void setPanVerify(String panVerify){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("707", panVerify);
        this.editor.apply();
    }
    public String getPanVerify(){
        return this.FIREBASE.getString("707", "");
    }
    /**
     * Parses key 707 or returns a blank object.
     */
    public PanVerify PANVERIFY_RESPONSE(){
        PanVerify panVerify;

        if(getPanVerify().length() > 0) {
            panVerify = new Gson().fromJson(getPanVerify(), PanVerify.class);
        }else{
            panVerify = new PanVerify();
        }
        return panVerify;
    }

    public void setRCDetails(String rcDetails){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("708", rcDetails);
        this.editor.apply();
    }
    public String getRCDetails(){
        return this.FIREBASE.getString("708", "");
    }
    /**
     * Parses key 708 or returns a blank object.
     */
    public RCDetails RCDETAILS_RESPONSE(){
        RCDetails rcDetails;

        if(getRCDetails().length() > 0) {
            rcDetails = new Gson().fromJson(getRCDetails(), RCDetails.class);
        }else{
            rcDetails = new RCDetails();
        }
        return rcDetails;
    }

    /**
     * Stores four separate booleans; each getter below defaults to true when its key is absent.
     */
    public void setGoodEventTime(boolean goodmorning, boolean goodafter, boolean goodevening, boolean goodnight){
        this.editor = this.FIREBASE.edit();
        this.editor.putBoolean("goodmorning", goodmorning);
        this.editor.apply();
        this.editor = this.FIREBASE.edit();
        this.editor.putBoolean("goodafter", goodafter);
        this.editor.apply();
        this.editor = this.FIREBASE.edit();
        this.editor.putBoolean("goodevening", goodevening);
        this.editor.apply();
        this.editor = this.FIREBASE.edit();
        this.editor.putBoolean("goodnight", goodnight);
        this.editor.apply();
    }
    public boolean getGoodMorningTime(){
        return this.FIREBASE.getBoolean("goodmorning", true);
    }
    public boolean getGoodAfterTime(){
        return this.FIREBASE.getBoolean("goodafter", true);
    }
    public boolean getGoodEveningTime(){
        return this.FIREBASE.getBoolean("goodevening", true);
    }
    public boolean getGoodNightTime(){
        return this.FIREBASE.getBoolean("goodnight", true);
    }

    /**
     * Reads ENABLEFINGPAYAEPS with an empty default.
     */
    public String enablefingpayaeps() {
        return FIREBASE.getString("ENABLEFINGPAYAEPS","");
    }

    public String enableipayaeps() {
        return FIREBASE.getString("ENABLEIPAYAEPS","");
    }
    
    /**
     * Returns the value setLogin stored under FINGPAY_MERCHANTLOGINPIN, empty if absent.
     */
    public String fingpay_merchantLoginPin() {
        return FIREBASE.getString("FINGPAY_MERCHANTLOGINPIN","");
    }

    
    /**
     * Returns a fixed base address and ignores the DOMAIN value stored by setDomain.
     */
    public String getDomain() {
        return "https://portal.example";
    }

    
    /**
     * Uses the stored FILESDOMAIN when it is non-empty, otherwise getDomain(); both tests check
     * the same empty condition, so "" and an absent key both fall back.
     */
    public String filesdomain() {
        if(FIREBASE.getString("FILESDOMAIN","").isEmpty() || 
        FIREBASE.getString("FILESDOMAIN","").equals(""))
            return getDomain();
        else
        return FIREBASE.getString("FILESDOMAIN","");
    }

    
    /**
     * Reads BULKPAYTOKEN with default "false".
     */
    public String bulkpaytoken() {
        return FIREBASE.getString("BULKPAYTOKEN","false");
    }

    
    /**
     * Fixed path segment; unlike the endpoints from setDevHit, it is not stored and no setter can
     * change it.
     */
    public String CLARE_BANK_DETAILSPAYOUTS_URL() {
    return "bank_detailspayouts";
    }

    
    /**
     * Fixed segment names for the IPay and DMR6 calls, returned as constant text.
     */
    public String IPAY_GET_DMR_HISTORY() {
        return  "getipaydmrhistory";
    }

    
    public String IPAY_RECHARGE_IPAY() {
        return "rechargeipay";
    }

    
    public String DMR6_GET_IFSC_URL() {
        return  "getifsc";
    }

    
    public String DMR6_SEND_REFUND_OTP_URL() {

        return  "sendrefundotp";
    }

    
    public String DMR6_VERIFY_REFUND_OTP_URL() {
        return  "verifyrefundotp";
    }

    
    public String GET_REMITTERRRANSFERLIMIT_URL() {
        return  "getremitterrransferlimit";
    }

    
    public String VERIFY_BANK_AC_URL() {
        return  "verifybankaccount";
    }

    
    public String VERIFY_UPI_AC_URL() {
        return "verifyupi";
    }

    
    /**
     * Reads the lower-case key setLogin writes, default "false".
     */
    public String enablemunicipalservices() {
        return FIREBASE.getString("enablemunicipalservices","false");
    }

    public String enablemunicipaltaxes() {
        return FIREBASE.getString("enablemunicipaltaxes","false");
    }

    public String enablesubscriptionfees() {
        return FIREBASE.getString("enablesubscriptionfees","false");
    }

    public String enablemutualfund() {
        return FIREBASE.getString("enablemutualfund","false");
    }

    public String enablelpggas() {
        return FIREBASE.getString("enablelpggas","false");
    }

    /**
     * Includes leading and trailing slashes, while the segment names below have none.
     */
    public String IPAY_WS() {
        return "/ws/ipaydmrv2/";
    }

    /**
     * Same slash form as IPAY_WS.
     */
    public String SIX_WS() {
        return "/ws/dmr6/";
    }

    public String IPAY_GET_BANK() {
        return "getbanks";
    }

    public String IPAY_GET_HISTORY() {
        return "gethistoryipaydmr";
    }

    public String IPAY_REMITTER_DETAILS() {
        return "remitter_details";
    }

    public String IPAY_REMITTER() {
        return "remitter";
    }

    public String IPAY_KYC_REMITTER() {
        return "kyc_remitter";
    }

    public String IPAY_KYC_REMITTER_VALIDATE() {
        return "kyc_remitter_validate";
    }

    public String IPAY_REMITTER_VALIDATE() {
        return "remitter_validate";
    }

    public String IPAY_REMITTER_RESENDOTP() {
        return "remitter_resendotp";
    }

    public String IPAY_BENEFICIARY_REGISTER() {
        return "beneficiary_register";
    }

    public String IPAY_BENEFICIARY_REGISTER_VALIDATE() {
        return "beneficiary_register_validate";
    }

    public String IPAY_BANK_DETAILS() {
        return "bank_details";
    }

    public String IPAY_BENEFICIARY_REMOVE() {
        return "beneficiary_remove";
    }

    public String IPAY_BENEFICIARY_REMOVE_VALIDATE() {
        return "beneficiary_remove_validate";
    }

    public String IPAY_RECHARGE() {
        return "Recharge";
    }

    public String IPAY_BENEFICIARY_RESEND_OTP() {
        return "beneficiary_resend_otp";
    }

    /**
     * Request field names for the IPay calls, returned as fixed lower-case text.
     */
    public String PARAM_IPAY_MOBILE_NUMBER() {
        return "mobile_number";
    }

    public String PARAM_IPAY_OTP() {
        return "otp";
    }

    public String PARAM_IPAY_NAME() {
        return "name";
    }

    public String PARAM_IPAY_SURNAME() {
        return "surname";
    }

    public String PARAM_IPAY_PINCODE() {
        return "pincode";
    }

    public String PARAM_IPAY_AADHAAR_NUMBER() {
        return "aadhaar_number";
    }

    public String PARAM_IPAY_AADHAAR_CARD() {
        return "aadhaar_card";
    }

    public String PARAM_IPAY_BENEFICIARY_ID() {
        return "beneficiary_id";
    }

    public String PARAM_IPAY_REMITTER_ID() {
        return "remitter_id";
    }

    public String PARAM_IPAY_BENIFICIARY_NAME() {
        return "benificiary_name";
    }

    public String PARAM_IPAY_BENIFICIARY_ACCOUNT_NO() {
        return "benificiary_account_no";
    }

    public String PARAM_IPAY_BENIFICIARY_MOBILE() {
        return "benificiary_mobile";
    }

    public String PARAM_IPAY_BENIFICIARY_IFSC() {
        return "benificiary_ifsc";
    }

    public String PARAM_IPAY_FILENAME() {
        return "filename";
    }

    public String PARAM_IPAY_MOBILE() {
        return "mobile";
    }

    public String PARAM_IPAY_ACCOUNT() {
        return "account";
    }

    /**
     * Fields three to ten have fixed names here, while PARAM_FIELD1 and PARAM_FIELD2 come from the
     * values stored by setDevParam.
     */
    public String PARAM_FIELD3() {
        return "field3";
    }

    public String PARAM_FIELD4() {
        return "field4";
    }

    public String PARAM_FIELD5() {
        return "field5";
    }

    public String PARAM_FIELD6() {
        return "field6";
    }

    public String PARAM_FIELD7() {
        return "field7";
    }

    public String PARAM_FIELD8() {
        return "field8";
    }

    public String PARAM_FIELD9() {
        return "field9";
    }

    public String PARAM_FIELD10() {
        return "field10";
    }
}
