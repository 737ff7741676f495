package com.misaria.appsession;

import android.content.Context;
import com.misaria.config.AppConfig;

/**
 * Holds the signed-in user's profile, balances and feature switches as static String fields, so
 * every instance and every caller shares one copy. Flags are strings, not booleans, and the way
 * they are written varies: some defaults are "true"/"false", others "0", others "". Readers must
 * compare against the form the server sends for that flag.
 */
public class SessionManager {

    /**
     * Stays null until setLogin runs.
     */
    public static String AD_UNIT_ID;

    /**
     * These service switches default to "true" only until setLogin replaces them with the server's
     * values, which may be null.
     */
    public static String ENABLE_PREPAID = "true";
    public static String ENABLE_POSTPAID = "true";
    public static String ENABLE_DTH = "true";
    public static String ENABLE_DATACARD = "true";
    public static String ENABLE_ELECTRICITY = "true";
    public static String ENABLE_LANDLINE = "true";
    public static String ENABLE_WATERBILL = "true";
    public static String ENABLE_HOTEL = "true";
    public static String ENABLE_FLIGHT = "true";
    public static String ENABLE_BROADBAND = "true";
    public static String ENABLE_IMPS_TWO = "true";
    public static String ENABLE_UTILITIES = "true";
    public static String ENABLE_MICROATM = "true";
    public static String ENABLE_AEPS = "true";
    public static String ENABLE_DTHCONNECTION = "true";
    public static String ENABLE_BUSBOOKING = "true";
    public static String ENABLE_WALLETRECHARGE = "true";
    public static String ENABLE_GAS = "true";
    public static String ENABLE_INSURENCE = "true";
    public static String ENABLE_IMPS = "true";
    /**
     * Fields without an initializer stay null until setLogin assigns them. Code that reads them
     * before login must allow for null.
     */
    public static String ENABLECREDIT;
    public static String ENABLE_IMG;
    public static String ENABLE_ADDMEMBER;
    /**
     * Defaults to the string "0" rather than null, so a string comparison against it works before
     * login.
     */
    public static String BULKPAYTOKEN = "0";
    public static String FILESDOMAIN = "";
    public static String FINGPAY_MERCHANTLOGINPIN = "";
    public static String AADHAAR_NUMBER;
    public static String PAN_CARD;
    public static String GSTIN;
    public static String ISAADHARVERIFIED;
    public static String ISPANCARDVERIFIED;
    public static String ISGSTINVERIFIED;
    public static String AADHAARFILEPATH;
    public static String PANCARDFILEPATH;
    public static String AADHAARANDPANVALIDATION;
    public static String PANCARDVALIDATION;
    public static String ENABLE_SEPARATEDMRBALANCE = "true";
    public static String ALLOW_MDEALER;
    public static String ALLOW_MEMBER;
    public static String ALLOW_VENDOR;
    public static String ALLOW_DEALER;
    public static String ALLOW_SDEALER;
    public static String DMRBAL;
    public static String ENABLE_IMPS_EKO;
    public static String ENABLE_RBL;
    public static String ENABLE_IPAY;
    public static String KYC_ENABLEKYC;
    public static String KYC_KYCSTATUS;
    public static String KYC_KYCREMARK;
    public static String KYC_AADHAARNUMBER;
    public static String KYC_PANCARD;
    public static String KYC_GSTIN;
    public static String KYC_AADHAARFILEPATHFRONT;
    public static String KYC_AADHAARFILEPATHBACK;
    public static String KYC_PANCARDFILEPATH;
    public static String KYC_PROFILEPICTUREPATH;
    public static String KYC_SHOPPICTUREPATH;
    public static String DOWNLINE_MASTERDISTPACKAGE;
    public static String DOWNLINE_DISTRIBUTORPACKAGE;
    public static String DOWNLINE_RETAILERPACKAGE;
    public static String DOWNLINE_MEMBERPACKAGE;
    public static String ALLOW_REVERSE;
    public static String PAYMENTREQUEST;
    public static String ALLOW_ADD;

    public static String Q_RECH;
    public static String Q_RECH_C;

    /**
     * These switches use "0" as the off value, not "false".
     */
    public static String ENABLERAZORPAYUPIINTENT = "0";
    public static String ENABLESCANTOPAY = "0";

    public static String ENABLE_CREDITCARD;
    public static String ENABLE_EDUCATIONFEES;
    public static String ENABLE_CABLETV;
    public static String ENABLE_LOAN;
    public static String ENABLE_FASTAG;
    public static String ENABLE_HEALTHINSURANCE;
    public static String ENABLE_HOSPITAL;
    public static String ENABLE_CLUBSANDASSOCIATIONS;
    public static String ENABLE_HOUSINGSOCIETY;
    public static String ENABLE_LIFEINSURANCE;
    public static String ENABLE_LPGGAS;
    public static String ENABLE_MUNICIPALSERVICES;
    public static String ENABLE_MUNICIPALTAXES;
    public static String ENABLE_MUTUALFUND;
    public static String ENABLE_SUBSCRIPTIONFEES;

    /**
     * The payment gateway bounds are amounts kept as strings. They default to "100" and "2000"
     * until setLogin overwrites them, so callers must parse them before comparing against an
     * amount.
     */
    public static String ENABLEAEPSSETTLEMENT = "false";
    public static String PGMINAMT = "100";
    public static String PGMAXAMT = "2000";
    public static String ENABLEPG = "false";
    public static String ENABLEPGMAIN = "false";
    public static String ENABLEPGDMR = "false";
    public static String ENABLEUPINATIVE = "0";
    public static String IMG;
    public static String ICON;
    /**
     * An empty string here means no value has been received yet.
     */
    public static String ENABLEIPAYAEPS = "";
    public static String ENABLEFINGPAYAEPS = "";
    public static String ENABLEQRLINKING = "";
    public static String ENABLEVOICENOTIFICATION = "";
    public static String ISEKOKYCAPPROVED = "0";
    public static String ISIPAYKYCAPPROVED = "";
    public static String IPAYDMRKYCMANDATORY = "";
    public static String ENABLEAADHAARPAY = "0";


    /**
     * Copies the login response into the static fields, then writes each value to the FIREBASE
     * store under a fixed key. All arguments are passed in the order of this parameter list, and
     * because every parameter is a String, a swapped argument is not caught by the compiler. Any
     * argument may be null except user_last and user_dbo.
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
        // Kept as a field so that later calls on this instance can use the context from the most
        // recent login.
        _context = context;

        // All static fields are assigned before anything is persisted. Code reading the statics
        // therefore sees the new values even before the writes below run.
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

        // The server can send the literal text "null", and it is stored as an empty string. A real
        // null user_last throws a NullPointerException here. At that point the fields above are
        // already set, but nothing has been persisted yet.
        if (user_last.equals("null")) {
            USER_LAST = "";
        } else {
            USER_LAST = user_last;
        }

        // Same rule as user_last: the text "null" becomes "", and a null argument throws before
        // any value is written to the store.
        if (user_dbo.equals("null")) {
            USER_DBO = "";
        } else {
            USER_DBO = user_dbo;
        }

        USER_ROLE = role;

        // These four permission values are persisted under the short keys "ADD", "Reverse", "PAY"
        // and "REQUEST", not under their field names.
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
        ENABLE_IMPS = "false";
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

        // The KYC values are persisted under the PREF_KYC_* key constants rather than under string
        // literals. Readers must use the same constants.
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

        ENABLE_IMPS_TWO = enableclareimps;
        ENABLE_RBL = "false";
        ENABLE_IMPS_EKO = "false";
        ENABLE_IPAY = enableinstantpaydmr;
        ENABLE_SEPARATEDMRBALANCE = separatedmrbalance;
        SHOW_ELECT_CUST = showcustomermobileinelectricity;

        USER_PROVIDER = provider;
        USER_MOBILENUMBER = mn;
        USER_AMOUNT = amt;
        USER_TIME = time;
        USER_RECHARGESTATUS = recharge_status;

        // The Q_RECH pair is persisted under "QUE_RECH" and "QUE_RECH_C".
        Q_RECH = enableqrecharge;
        Q_RECH_C = qrechargecount;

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

        // The minimum and maximum are stored exactly as received, with no check that the minimum
        // is below the maximum and no check that either one parses as a number.
        ENABLEPG=enablepg;
       PGMINAMT=pgminamt;
       PGMAXAMT=pgmaxamt;
       ENABLEPGMAIN=enablepgmain;
       ENABLEPGDMR=enablepgdmr;
       ENABLEAEPSSETTLEMENT=enableaepssettlement;
       // Persisted under the keys "key" and "keydmr". Readers must use those exact names.
       RAZORPAYKEY=razorpay_key;
       RAZORPAYKEY_DMR=razorpay_key_dmr;

       // ENABLEUPINATIVE is persisted under "NATIVE" and ENABLESCANTOPAY under "SCANTOPAY".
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

        FILESDOMAIN=filesdomain;
        FINGPAY_MERCHANTLOGINPIN=fingpay_merchantLoginPin;

        ENABLEIPAYAEPS =enableipayaeps;
        ENABLEFINGPAYAEPS=enablefingpayaeps;

        UPINATIVEAPI=upinativeapi;
        ENABLEQRLINKING=enableqrlinking;
        ENABLEVOICENOTIFICATION=enablevoicenotification;

        ISEKOKYCAPPROVED=isekokycapproved;
        ENABLEAADHAARPAY = enableaadhaarpay;

       ISIPAYKYCAPPROVED=isipaykycapproved;
        IPAYDMRKYCMANDATORY=ipaydmrkycmandatory;

        // Each value is written with its own edit() and apply(). When two writes use the same key,
        // the later putString replaces the earlier one, so the order of these blocks decides what
        // is kept.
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
        editor.putString("ENABLEQRLINKING", ENABLEVOICENOTIFICATION);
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
        // The bill-payment categories use lower-case keys that match the parameter names, unlike
        // most keys in this method.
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
        // Key "NATIVE", not "ENABLEUPINATIVE". Readers must ask for this key.
        editor.putString("NATIVE", ENABLEUPINATIVE);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLERAZORPAYUPIINTENT", ENABLERAZORPAYUPIINTENT);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("SCANTOPAY", ENABLESCANTOPAY);
        editor.apply();

        editor = FIREBASE.edit();
        // The payment key strings are kept in the store in plain form, as received.
        editor.putString("key", RAZORPAYKEY);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("keydmr", RAZORPAYKEY_DMR);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("ENABLEAEPSSETTLEMENT", ENABLEAEPSSETTLEMENT);
        editor.apply();

        editor = FIREBASE.edit();
        // Amounts are stored as strings, so a reader gets back exactly the text the server sent.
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

        editor = FIREBASE.edit();
        editor.putString("SALETARGET", SALETARGET);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("TOTALSALES", TOTALSALES);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("REMAININGTARGET", REMAININGTARGET);
        editor.apply();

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

        editor = FIREBASE.edit();
        // The transaction totals use lower-case keys.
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


        editor = FIREBASE.edit();
        // Identity numbers are stored under keys with a "_TEXT" suffix, which keeps them apart
        // from the *VERIFIED and *FILEPATH keys written above.
        editor.putString("AADHAAR_NUMBER_TEXT", AADHAAR_NUMBER);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("PANCARD_TEXT", PAN_CARD);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("GSTIN_TEXT", GSTIN);
        editor.apply();
        editor = FIREBASE.edit();
        // SHOW_ELECT_CUST is stored under the short key "SHOW".
        editor.putString("SHOW", SHOW_ELECT_CUST);
        editor.apply();

        editor = FIREBASE.edit();
        // ENABLE_ADDMEMBER is stored under "MEMBERS".
        editor.putString("MEMBERS", ENABLE_ADDMEMBER);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("ICON", ICON);
        editor.apply();

        editor = FIREBASE.edit();
        // "IMAGE" holds the on/off switch for the background, while "IMG" holds the image path.
        // The two keys are easy to confuse.
        editor.putString("IMAGE", ENABLE_IMG);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("IMG", IMG);
        editor.apply();
        editor = FIREBASE.edit();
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
        editor.putString("USER_LAST_LOGIN", SHOW_AD);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("USER_LAST_ACTIVITY", AD_UNIT_ID);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("USER_API_TOKEN", USER_API_TOKEN);
        editor.apply();

        editor = FIREBASE.edit();
        // The name parts use the short keys "FIRST" and "LAST". "LAST" is already normalized, so
        // the text "null" is stored as "".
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
        // USER_DBO is stored after the "null"-to-empty conversion.
        editor.putString("DBO", USER_DBO);
        editor.apply();
        editor = FIREBASE.edit();
        editor.putString("ROLE", USER_ROLE);
        editor.apply();

        editor = FIREBASE.edit();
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
        // The service switches are stored under upper-case keys without the ENABLE_ prefix.
        // "INSURENCE" keeps the spelling of the field.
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
        // The value stored under "IMPS" is whatever ENABLE_IMPS holds at this point in the method.
        editor.putString("IMPS", ENABLE_IMPS);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("IMPS_TWO", ENABLE_IMPS_TWO);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("RBL", ENABLE_RBL);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("IMPS_EKO", ENABLE_IMPS_EKO);
        editor.apply();

        editor = FIREBASE.edit();
        // The separate balance is stored under "DMRUSER_BALANCE". That key differs from both the
        // field name and the parameter name.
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
        // These five values describe one transaction, taken from the provider, mn, amt, time and
        // recharge_status arguments. They are overwritten together on every login.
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
        // The key names come from constants that are not in this listing, so renaming a constant
        // changes where these values are stored.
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
        // "QUE_RECH_C" holds the count that goes with the "QUE_RECH" switch. Both are stored as
        // received, without any numeric check.
        editor.putString("QUE_RECH", Q_RECH);
        editor.apply();

        editor = FIREBASE.edit();
        editor.putString("QUE_RECH_C", Q_RECH_C);
        editor.apply();

        boolean logEnabled = AppConfig.LOG;
    }

}
