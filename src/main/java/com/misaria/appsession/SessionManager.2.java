package com.misaria.appsession;

/**
 * Central table of string keys: PARAM_* names extras passed between components, and PREF_* names
 * entries in shared preferences. At runtime only the string value matters, never the constant's
 * name. Two constants with equal values therefore address the same entry.
 */
public class SessionManager {

    // Keys in request intent
    public static final String PARAM_TYPE = "PARAM_TYPE";
    /**
     * A value put under one of these keys can only be read back with the identical string.
     * Near-twins such as PARAM_BANKID and PARAM_BANK_ID, PARAM_USERID and PARAM_USER_ID,
     * PARAM_BENEIFSC and PARAM_BENIFSC, or PARAM_MOBILE and PARAM_MOBILE_NUMBER hold different
     * strings. The sender and the reader must use the same one of each pair.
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
     * No initializer, so this stays null until some code assigns it, and readers must handle null.
     * Being static, it lives as long as the process; if the process is recreated, it starts as
     * null again.
     */
    public static String PAYMENTREQUEST;
    /**
     * From here on the fields are not final. Any code may reassign them, and every later reader in
     * the same process sees the new value. The change is not persisted anywhere.
     */
    public static String PARAM_CLARE_TYPE = "PARAM_CLARE_TYPE";
    public static String PARAM_CLARE_TRANSFERER = "PARAM_CLARE_TRANSFERER";
    public static String PARAM_CLARE_BENEMOBILE = "PARAM_CLARE_BENEMOBILE";
    public static String PARAM_CLARE_ACNO = "PARAM_CLARE_ACNO";
    public static String PARAM_CLARE_ACNAME = "PARAM_CLARE_ACNAME";
    public static String PARAM_CLARE_IFSC = "PARAM_CLARE_IFSC";
    public static String PARAM_CLARE_BID = "PARAM_CLARE_BID";
    /**
     * These bounds are strings, so compare them only after parsing: Integer.parseInt gives 100 and
     * 2000. Compared as text, "500".compareTo("2000") is positive because '5' sorts after '2'. An
     * amount of 500 would then look larger than the maximum.
     */
    public static String PGMINAMT = "100";
    public static String PGMAXAMT = "2000";

    //Keys for the sharedpreferences
    public static final String PREF_KEY = "KEY";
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
    public static final String PREF_API_TOKEN = "USER_API_TOKEN";
    public static final String PREF_APP_NOTICE = "USER_APP_NOTICE";
    public static final String PREF_LOGIN = "USER_LOGIN";
    public static final String PREF_BULKPAYTOKEN = "BULKPAYTOKEN";
    public static final String PREF_LAT = "LAT";
    public static final String PREF_LONG = "LONG";
    public static final String PREF_APPVERSION = "APPVERSION";
    public static final String PREF_DEVICEID = "DEVICEID";
    public static final String PREF_DEVICELOC = "DEVICELOC";
    public static final String PREF_CUSTOMER = "CUSTOMER";
    public static final String PREF_BILL = "BILL";
    public static final String PREF_DOMAIN = "DOMAIN";
    public static final String PREF_FILESDOMAIN = "FILESDOMAIN";
    public static final String PREF_CONTENT = "CONTENT";
    public static final String PREF_CONTENT_NEWS = "CONTENT_NEWS";
    public static final String PREF_AMOUNT = "AMOUNT";
    public static final String PREF_DTHCONN = "DTHCONN";
    public static final String PREF_AD_SHOW = "USER_LAST_LOGIN";
    public static final String PREF_AD_UNIT_ID = "USER_LAST_ACTIVITY";
    public static final String PREF_MOBILE_NUMBER = "MOBILENUMBER";

    /**
     * These keys are bare words with no prefix, such as "NAME", "MOBILE", "STATE" and "BALANCE".
     * Any other key with the same string in the same preferences file reads and writes the same
     * entry.
     */
    public static final String PREF_EKO_NAME = "NAME";
    public static final String PREF_EKO_MOBILE = "MOBILE";
    public static final String PREF_EKO_STATE = "STATE";
    public static final String PREF_EKO_BALANCE = "BALANCE";
    public static final String PREF_EKO_STATE_DESC = "STATE_DESC";
    public static final String PREF_EKO_CURRENCY = "CURRENCY";
    public static final String PREF_EKO_CUSTOMER_ID = "CUSTOMER_ID";
    public static final String PREF_EKO_CUSTOMER_ID_TYPE = "CUSTOMER_ID_TYPE";
    public static final String PREF_EKO_LIMIT = "EKOLIMIT";
    public static final String PREF_AADHAAR_NUMBER = "AADHAAR_NUMBER_TEXT";
    public static final String PREF_GSTIN = "GSTIN_TEXT";
    public static final String PREF_PANCARD_FILEPATH = "PANCARDFILEPATH";
    public static final String PREF_AADHAAR_FILEPATH = "AADHAARFILEPATH";

    /**
     * Each key in this group carries an "IPAY_" or "IPAY" prefix, so it cannot equal any of the
     * unprefixed keys above it.
     */
    public static final String PREF_IPAY_MOBILE = "IPAY_MOBILE";
    public static final String PREF_IPAY_FIRSTNAME = "IPAY_FIRSTNAME";
    public static final String PREF_IPAY_LASTNAME = "IPAY_LASTNAME";
    public static final String PREF_IPAY_NAME = "IPAY_NAME";
    public static final String PREF_IPAY_STATE = "IPAY_STATE";
    public static final String PREF_IPAY_CITY = "IPAY_CITY";
    public static final String PREF_IPAY_PINCODE = "IPAY_PINCODE";
    public static final String PREF_IPAY_ADDRESS = "IPAY_ADDRESS";
    public static final String PREF_IPAY_ID = "IPAY_ID";
    public static final String PREF_IPAY_CUSTOMER = "IPAYCUSTOMER";
    public static final String PREF_IPAY_KYCSTATUS = "IPAY_KYCSTATUS";
    public static final String PREF_IPAY_KYCDOCS = "IPAY_KYCDOCS";
    public static final String PREF_IPAY_IS_VERIFIED = "IPAY_IS_VERIFIED";
    /**
     * Unlike its neighbours, this stored key has no IPAY_ prefix. A search of saved data for
     * "IPAY_" will not find it.
     */
    public static final String PREF_IPAY_PERM_TXN_LIMIT = "PERM_TXN_LIMIT";
    public static final String PREF_IPAY_CONSUMEDLIMIT = "IPAY_CONSUMEDLIMIT";
    public static final String PREF_IPAY_REMAININGLIMIT = "IPAY_REMAININGLIMIT";

    /**
     * Several flag keys in this group are lowercase while most others are uppercase. Keep the
     * exact case when reading, because a key differing only in case names a different entry.
     */
    public static final String PREF_ENABLE_IPAY = "IPAY";
    public static final String PREF_ENABLE_FASTAG = "enablefastag";
    public static final String PREF_ENABLE_LOAN = "enableloan";
    public static final String PREF_ENABLE_CABLETV = "enablecabletv";
    public static final String PREF_ENABLE_RBL = "RBL";
    public static final String PREF_IPAY_504 = "IPAY505";

    public static final String PREF_ENABLEIPAYAEPS = "ENABLEIPAYAEPS";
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
     * These KYC keys are not final. Reassigning one at runtime redirects every later read and
     * write through it to a different preference entry. Values already written under the old
     * string remain there unread.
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

    /**
     * Each verification flag is its own entry, so one flag being set says nothing about the
     * others.
     */
    public static final String PREF_ISAADHARVERIFIED = "ISAADHARVERIFIED";
    public static final String PREF_ISPANCARDVERIFIED = "ISPANCARDVERIFIED";
    public static final String PREF_ISGSTINVERIFIED = "ISGSTINVERIFIED";
    public static final String PREF_ISIPAYKYCAPPROVED = "ISIPAYKYCAPPROVED";
    public static final String PREF_ISEKOKYCAPPROVED = "ISEKOKYCAPPROVED";
    public static final String PREF_AADHAARANDPAN_VALIDATION = "AADHAARANDPANVALIDATION";

    /**
     * The stored string here is "DMRUSER_BALANCE", not the constant's name. Look for that value
     * when inspecting saved preferences.
     */
    public static final String PREF_DMRBAL = "DMRUSER_BALANCE";
    public static final String PREF_DOWNLINE_DISTRIBUTORPACKAGE = "DOWNLINE_DISTRIBUTORPACKAGE";
    public static final String PREF_DOWNLINE_MASTERDISTPACKAGE = "DOWNLINE_MASTERDISTPACKAGE";
    public static final String PREF_DOWNLINE_RETAILERPACKAGE = "DOWNLINE_RETAILERPACKAGE";
    public static final String PREF_DOWNLINE_MEMBERPACKAGE = "DOWNLINE_MEMBERPACKAGE";

}
