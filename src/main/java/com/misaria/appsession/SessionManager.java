package com.misaria.appsession;

/**
 * Holds process-wide state in static fields. Final fields are fixed defaults and names; non-final
 * fields start as null, or as the literal shown, until other code assigns them. No field is
 * volatile and no access is synchronized, so a write on one thread has no visibility guarantee for
 * a reader on another.
 */
public class SessionManager {

    public static final String DEFAULT = "";
    /**
     * Null until assigned, like every non-final String here without an initialiser. Readers must
     * handle null before calling methods on it.
     */
    public static String KEY;
    public static final String DEFAULT_KEY = "";

    public static final String DEFAULT_PREF_LOGIN = "logout";
    public static final String DEFAULT_PREF_PROVIDER = "Provider";
    public static final String DEFAULT_PREF_USER_NAME = "username";
    /**
     * Contains letters, so Long.parseLong on this default throws NumberFormatException. Code that
     * reads the mobile number as a number must check for this value first.
     */
    public static final String DEFAULT_PREF_MOBILE_NUMBER = "9999XXXXXX";
    public static final String DEFAULT_AUTH = "";
    public static final String DEFAULT_VER = "1.0";
    public static final String DEFAULT_V5 = "";
    public static final String DEFAULT_DOMAIN = "";
    public static String FILESDOMAIN = "";
    public static final String DEFAULT_BILL = "";
    public static final String DEFAULT_DTHCONN = "";
    /**
     * Ten digits, so it parses as a long, and also as an int because 1234567890 is below
     * Integer.MAX_VALUE (2147483647).
     */
    public static final String DEFAULT_CUSTOMER = "1234567890";
    public static final String DEFAULT_PREF_LAST_ACTIVITY = "Last Activity";
    public static final String DEFAULT_PREF_LAST_LOGIN = "Last Login";
    /**
     * Amount defaults are plain numeric text, "0.0", which Double.parseDouble accepts. The target
     * and sales defaults below prefix the Indian rupee sign and are display text instead, so they
     * need the symbol stripped before any numeric parse.
     */
    public static final String DEFAULT_PREF_AMOUNT = "0.0";
    public static final String DEFAULT_TOTALSUCCESS = "0.0";
    public static final String DEFAULT_TOTALFAILED = "0.0";
    public static final String DEFAULT_TOTALPENDING = "0.0";
    public static final String DEFAULT_TOTALREFUND = "0.0";
    public static final String DEFAULT_SALETARGET = "\u20B9 0.00";
    public static final String DEFAULT_REMAININGTARGET = "\u20B9 0.00";
    public static final String DEFAULT_TOTALSALES = "\u20B9 0.00";
    public static final String DEFAULT_PREF_REG = "";
    public static final String DEFAULT_SELECTUSERNAME = "0";
    public static String APPVERSION;
    public static final String DEFAULT_APPVERSION = "1.0";
    public static final String DEFAULT_SHOW_ELECT_NO = "true";

    public static final String ENABLE_PREF_IMG = "IMAGE";
    public static final String ICON_PREF_IMG = "ICON";


    public static final String DEFAULT_PREF_SETTINGS = "";

    public static final String DEFAULT_PREF_TIME = "2016-08-19T10:28:46.67";
    public static final String DEFAULT_PREF_Q_RECH_C = "0";


    public static final String DEFAULT_PREF_VALIDATION_BALANCE = "0.0";
    /**
     * "0" parses with both Integer.parseInt and Double.parseDouble, while the balance default
     * "0.0" parses only as a double.
     */
    public static final String DEFAULT_PREF_VALIDATION_REMITLIMITAVAILABLE = "0";

    public static String NAME;
    public static String MOBILE;
    public static String CUSTOMER;
    public static String CONTACT;
    public static String DOMAIN;
    public static String EMAIL;
    public static String ADDRESS;
    public static String BALANCE;
    public static String HRS;
    public static String CONTENT;
    public static String CONTENT_NEWS;
    public static String BACK;
    public static String ICON;
    public static String IMG;
    public static String AUTH;
    public static String PAN_CARD;
    public static String GSTIN;
    public static String ISAADHARVERIFIED;
    public static String ISPANCARDVERIFIED;
    public static String ISGSTINVERIFIED;
    public static String AADHAAR_NUMBER;
    public static String AADHAARFILEPATH;

    public static String PANCARDFILEPATH;
    public static String PANCARDVALIDATION;
    public static String AADHAARANDPANVALIDATION;
    public static String BACKPATH;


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
    public static String DMRSIX_NAME;
    public static String IPAYDMR_NAME;
    public static String CLARE_NAME;

    public static String EKO_NAME;
    public static String CUSTOMER_ID;
    public static String CUSTOMER_ID_TYPE;
    public static String EKO_LIMIT;
    /**
     * Each value spells the constant's own name. Other code sees the text, not the identifier, so
     * renaming the identifier alone leaves the string unchanged.
     */
    public static final String MPLAN_URL_RESPONSE = "MPLAN_URL";
    public static final String MPLAN_OP = "MPLAN_OP";
    public static final String MPLAN_DTH_OP = "MPLAN_DTH_OP";
    public static final String MPLAN_CIRCLE = "MPLAN_CIRCLE";


    /**
     * These fields are not final, so one assignment changes the value for every later reader in
     * the process.
     */
    public static String CLARE_BALANCE_URL = "CLARE_BALANCE_URL";
    public static String CLARE_GETBEN_URL = "CLARE_GETBEN_URL";
    public static String CLARE_ADDBEN_URL = "CLARE_ADDBEN_URL";
    public static String CLARE_DELETE_BEN_URL = "CLARE_DELETE_BEN_URL";
    public static String CLARE_INITIATEIMPS_URL = "CLARE_INITIATEIMPS_URL";
    public static String CLARE_GET_TRANSACTION_URL = "CLARE_GET_TRANSACTION_URL";
    /**
     * Only the limit default is numeric. The other Eko defaults are just the field's label text.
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
     * "[]" is the text of an empty JSON array, so parsing this default as a JSON array gives an
     * empty list rather than a parse failure.
     */
    public static final String DEFAULT_PREF_OP = "[]";
    public static final String DEFAULT_PREF_MODE = "[]";


    public static final String DEFAULT_PREF_RECHARGESTATUS = "FAILED";

    /**
     * Minimum and maximum amounts are kept as text, so they must be parsed before comparing. With
     * the defaults, the allowed range is 100 to 2000, and the minimum must not exceed the maximum.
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
     * Starts with the same literal as DEFAULT_PREF_ISEKOKYCAPPROVED. The two are separate
     * literals, so changing one default does not change the other.
     */
    public static String ISEKOKYCAPPROVED = "0";
    public static String ISIPAYKYCAPPROVED = "";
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
    public static String IPAY_504;
    /**
     * Flags in this block use two encodings. Some use "true"/"false", others use "0" for off. A
     * check must compare against the encoding that particular field uses, because
     * "0".equals("false") is false.
     */
    public static String ENABLEFINGPAYAEPS = "";
    public static String IPAYDMRKYCMANDATORY = "";
    public static String ENABLEQRLINKING = "";
    public static String ENABLEVOICENOTIFICATION = "";
    public static String FINGPAY_MERCHANTLOGINPIN = "";
    /**
     * The initial value matches DEFAULT_PREF_ENABLEAEPSSETTLEMENT, so the flag reads the same
     * before and after a load that falls back to the default.
     */
    public static String ENABLEAEPSSETTLEMENT = "false";
    public static String ENABLEUPINATIVE = "0";
    /**
     * Matches DEFAULT_PREF_ENABLEPG and DEFAULT_PREF_ENABLEPGDMR, both "false".
     */
    public static String ENABLEPG = "false";

    public static String ENABLEPGDMR = "false";
    public static String ENABLERAZORPAYUPIINTENT = "0";
    public static String ENABLEAADHAARPAY = "0";
    public static String ENABLESCANTOPAY = "0";
    public static String ENABLEIPAYAEPS = "";
    public static String BULKPAYTOKEN = "0";

    public static String ISUSERNAME;
    public static final String DEVPARAM = "DEVPARAM";
    public static final String DEVHIT = "DEVHIT";
    public static String NOTIFICATION;


    /**
     * These start as "true", matching the DEFAULT_PREF_ENABLE_* values for the same features. The
     * features read as enabled before any stored settings are loaded.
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
     * Has no initialiser, so it is null until assigned, although DEFAULT_PREF_ENABLE_ADDMEMBER is
     * "true". A null check must not treat "unset" as the default.
     */
    public static String ENABLE_ADDMEMBER;
    public static String ENABLE_HOTEL = "true";
    public static String ENABLE_FLIGHT = "true";
    public static String ENABLE_BUSBOOKING = "true";
    public static String ENABLE_UTILITIES = "true";

    public static String ENABLE_IMPS = "true";
    public static String ENABLE_IMPS_TWO = "true";
    /**
     * Null until assigned, while DEFAULT_PREF_ENABLE_IMPS_EKO is "false". Comparing
     * "true".equals(ENABLE_IMPS_EKO) treats both null and "false" as off.
     */
    public static String ENABLE_IMPS_EKO;

    /**
     * Null until assigned. DEFAULT_PREF_ENABLE_RBL is "false", so the default and the unset state
     * both read as off under "true".equals(...).
     */
    public static String ENABLE_RBL;

    /**
     * This group has no initialisers and no defaults of its own in this class, so each field is
     * null until some other code assigns it.
     */
    public static String ENABLE_CREDITCARD;
    public static String ENABLE_OFFERS;
    public static String ENABLE_NEWS;
    public static String OP_LIST;
    public static String MODE_LIST;

    public static String GSTREADONLY;
    public static String FORCEGST;
    public static String CHECKGST;
    public static String ALLOWGSTSKIP;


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
     * Null until assigned. The matching DEFAULT_PREF_ALLOW_ADD is "true" and
     * DEFAULT_PREF_ALLOW_REVERSE is "false", so the unset and default states differ for ALLOW_ADD.
     */
    public static String ALLOW_ADD;
    public static String ALLOW_REVERSE;
    public static String ALLOW_MEMBER;
    public static String ALLOW_DEALER;
    public static String ALLOW_MDEALER;
    public static String ALLOW_SDEALER;
    public static String ALLOW_VENDOR;

    public static String DOWNLINE_MEMBERPACKAGE;
    public static String DOWNLINE_RETAILERPACKAGE;
    public static String DOWNLINE_DISTRIBUTORPACKAGE;
    public static String DOWNLINE_MASTERDISTPACKAGE;


    /**
     * Device and token defaults are non-empty ("0", "00"), so a non-empty check alone cannot tell
     * a stored value from the default.
     */
    public static final String DEFAULT_PREF_DEVICEID = "0";
    public static final String DEFAULT_PREF_DEVICELOC = "";
    public static final String DEFAULT_PREF_API_TOKEN = "00";
    public static final String DEFAULT_PREF_BULKPAYTOKEN = "false";
    public static final String DEFAULT_PREF_DMRBAL = "0.0";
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
    public static String AD_UNIT_ID;
    public static final String DEFAULT_PREF_EMAIL = "demo123@gmail.com";
    public static final String DEFAULT_PREF_DOWNLINE_MEMBERPACKAGE = "";
    public static final String DEFAULT_PREF_DOWNLINE_RETAILERPACKAGE = "";
    public static final String DEFAULT_PREF_DOWNLINE_DISTRIBUTORPACKAGE = "";
    public static final String DEFAULT_PREF_DOWNLINE_MASTERDISTPACKAGE = "";
    public static final String DEFAULT_PREF_IPAYDMRKYCMANDATORY = "";
    public static final String DEFAULT_PREF_ENABLEPG = "false";
    public static final String DEFAULT_PREF_ENABLEPGDMR = "false";
    /**
     * A "0" default means off for these UPI, scan-to-pay and key fields, unlike the neighbouring
     * PG flags that use "false".
     */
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


    /**
     * Member-creation permissions default to "false", while DEFAULT_PREF_ALLOW_ADD defaults to
     * "true".
     */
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

    public static String EKOBALANCE;
    public static String CURRENCY;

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
     * These are not final, unlike the EKO names above, so their text can be reassigned at run time
     * for all readers.
     */
    public static String CLARE = "CLARE";
    public static String CLARE_WS = "CLARE_WS";


    public static String DTHCONN;


    public static String BILL;


}
