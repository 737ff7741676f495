/*
 * Holds application-wide values in public static fields of one class with no methods. The fields
 * are display labels, request parameter and intent extra keys, endpoint paths, status and colour
 * strings, opaque identifiers, and mutable shared state such as listener slots, load flags,
 * counters and a Context. Nothing is computed here: other code reads the constants and writes the
 * mutable fields, so every field is process-wide state shared by all screens for as long as the
 * class stays loaded. Eight fields are final; any other field can be reassigned at run time, and
 * every reader then sees the new value.
 */
package com.misaria.config;

import android.content.Context;

import com.misaria.eko.listener.TransactionsListener;
import com.misaria.listener.BalUpdateListener;
import com.misaria.listener.CaseListener;
import com.misaria.listener.DeleteListener;
import com.misaria.listener.RechargeListener;
import com.misaria.plan.planlistener.SelectListener;
import com.misaria.ipaydmr.listener.TabRefershListener;
import com.misaria.secure.PinListener;

/**
 * Only static fields and no constructor or methods, so the class is used by its name alone.
 * Several constants share the same text (for example ACNAME and INTENT_NAME are both "acname"), so
 * two names can address the same key.
 */
public class AppConfig {

    public static String VERSION_NAME = "1.0";
    public static boolean LOG = false;
    /**
     * The phone parameter holds the literal token TEXT, and the string ends at text=, so whatever
     * is appended becomes the message body; a usable link needs that token replaced by a number.
     */
    public static String WHSAPP = "https://api.whatsapp.com/send?phone=TEXT&text=";
    public static String TELEGRAM = "";

    /**
     * The paging values are strings, not ints, so arithmetic needs parsing first; for example,
     * Integer.parseInt(ROWS_NO) gives 50.
     */
    public static String OFFSET_NO = "0";
    public static String ROWS_NO = "50";
    public static String OFFSET_LAST = "10";
    public static String ROLL_BAR = "0";


    /**
     * Starts null; readers can't assume it is set until some code assigns it, and whatever Context
     * is stored here stays reachable while the class is loaded.
     */
    public static Context CONTEXTDATA;
    public static int TIME_SEC = 3000;
    public static long CACHEEXPIRATION = 3600L;

    /**
     * Ten independent listener slots of the same type, all null until registered; each holds one
     * listener, so a second assignment replaces the first, and callers need a null check before
     * invoking one.
     */
    public static BalUpdateListener BALUPDATELISTENER, BALUPDATELISTENER_SP, BALUPDATELISTENER_EKO, BALUPDATELISTENER_IPAY, BALUPDATELISTENER_RBL, BALUPDATELISTENER_LIMIT_RBL, BALUPDATELISTENER_WALLET, BALUPDATELISTENER_MONEY_CLARE, BALUPDATELISTENER_LIMIT_IPAY, BALUPDATELISTENER_REMAINING;
    /**
     * Each of these single-listener slots follows the same rules as the balance slots: null until
     * set, last assignment wins.
     */
    public static DeleteListener DELETELISTENER;
    public static RechargeListener RECHARGELISTENER;
    public static CaseListener CASELISTENER;
    public static PinListener MPIN;
    public static TabRefershListener TAB_REFERSH_LISTENER, TAB_REFERSH_LISTENER_IPAY;
    public static TransactionsListener TRANSACTIONS_LISTENER;
    /**
     * BAL_LOAD, DMRBAL_LOAD and SHOW_DIALOG start true, while SHOW_DIALOG_FALSE has no initializer
     * and so starts false by Java's default for boolean fields.
     */
    public static boolean BAL_LOAD = true;
    public static boolean DMRBAL_LOAD = true;
    public static boolean SHOW_DIALOG = true;
    public static boolean SHOW_DIALOG_FALSE;
    /**
     * Another single listener slot, null until some code assigns it.
     */
    public static SelectListener SELECTLISTENER;

    //    home page
    public static String WALLET_RECHARGE = "Wallets";
    public static String DTH = "DTH";
    public static String CMS = "CMS";
    public static String DCUPI = "dcupi";
    public static String FASTAG = "FASTag";
    /**
     * Unlike the labels around it, this is an opaque identifier rather than display text, so
     * string comparisons against it must match it character for character.
     */
    public static String PAYORDER = "84d65155-2553-40f4-b2a4-1d09566df31a";

    /**
     * The embedded \n splits each home label over two lines when set as view text;
     * "Mobile\nRecharge" shows as Mobile above Recharge.
     */
    public static String MOBILE_HOME = "Mobile\nRecharge";
    public static String DTH_HOME = "DTH\nRecharge";
    public static String DATACARD_HOME = "DataCard\nRecharge";
    public static String POSTPAID_HOME = "Postpaid\nBill Pay";
    public static String ELECTRICITY_HOME = "Electricity\nBill Pay";
    public static String LANDLINE_HOME = "Landline\nBill Pay";
    public static String WATER_HOME = "Water\nBill Pay";
    public static String GAS_HOME = "Gas\nBill Pay";
    public static String BROADBAND_HOME = "Broadband\nBill Pay";
    public static String INSURANCE_HOME = "Premium\nPayments";
    public static String CASH_WITHDRAWAL_HOME = "Cash\nWithdrawal";
    public static String MONEY_TRANSFER_HOME = "Money Transfer";
    public static String PAN_HOME = "PAN\nApplication";
    public static String PAYMENT_REQUEST = "Payment\nRequest";
    public static String USER_PAYMENT_REQUEST = "User Payment\nRequest";
    /**
     * These prefixes end with a space and are meant to have an amount appended; ACCOUNT_BAL +
     * "120.50" reads "Balance : ₹ 120.50".
     */
    public static String ACCOUNT_BAL = "Balance : ₹ ";
    public static String CARD = "\uF0D6 Card Balance ₹ ";
    public static String RUPEE_SIGN = "₹ ";
    /**
     * LIMIT ends with "₹ " so an amount can follow, while EKO_LIMIT below stops at the word
     * Available with no currency sign or trailing space.
     */
    public static String LIMIT = "\uF283 Transfer Limit Available ₹ ";
    public static String EKO_LIMIT = "\uF283 Transfer Limit Available";
    public static String ROFFER = "ROFFER";
    public static String ADD_WALLET = "Add Wallet";
    public static String MOVE_WALLET = "Move To Main Wallet";
    /**
     * The \n puts the rupee amount on its own line; the two prefixes differ only in the leading
     * word Your.
     */
    public static String Account_Balance = "Account Balance is \n ₹ ";
    public static String YOUR_ACCOUNT_BALANCE = "Your Account Balance is \n ₹ ";

    public static String AEPS = "AEPS";
    public static String EKO = "EKO";
    public static String IPAY = "IPAY";
    public static String MATM = "MATM";
    public static String RBL = "RBL";

    /**
     * One opaque identifier per payment mode; all eight are distinct strings, so a mode is matched
     * only by equals() on the exact text.
     */
    public static String IMPS_MODE = "c0c2727a-73c8-42cf-8e4e-30a71131571f";
    public static String NEFT = "e2b25763-a79a-4c98-b21d-6c08d6c0819b";
    public static String RTGS = "718b86e4-44c0-428a-8529-d727f66c06bd";
    public static String CASH = "611c726a-8daf-4852-be9f-e5f474920cac";
    public static String ONLINE = "a0772dad-7927-4fe9-8c7e-28f9559272e8";
    public static String CHEQUE = "9a999fde-5c51-448d-afac-64e0847bd73a";
    public static String CREDIT = "7ae8d48c-e6ea-4b60-9d9e-c97979f4ebfa";
    public static String DD = "6c594ac3-046b-4baf-ab11-863ec44f6fdd";
    public static String AADHAAR_PAN_STATUS_URL = "verifyaadhaarpanstatus";
    public static String AADHAAR_DEMO_GRAPHIC_URL = "verifyaadhaardemographic";
    public static String UDYAMNUMBER = "udyamNumber";
    public static String IP = "ip";
    public static String LATLONG = "latlong";
    public static String EMAIL = "email";
    /**
     * Both store prefixes end at id= and take a package name appended; the market: form is handled
     * by an installed store app, while the http form opens in a browser.
     */
    public static String PLAY_STORE = "http://play.google.com/store/apps/details?id=";
    public static String MARKET_PLAY_STORE = "market://details?id=";
    public static String APP_NAME = "Zentrix";
    public static String DOMAIN = "DOMAIN_PAYWARE";
    public static String VERSION = "Version ";
    public static String AUTH = "auth";
    public static String DENOMINATION = "denomination";
    public static String HOLD_TIMEOUT = "hold_timeout";
    /**
     * This is the four-letter text null, not a Java null reference; it matches values such as
     * String.valueOf((Object) null), which yields that same text.
     */
    public static String NULL = "null";
    public static String PAN = "pan";
    public static String HASH = "hash";
    public static String SHA_256 = "";
    public static String INPUT_NUMBER = "INPUTNUMBER";
    public static boolean PAYMENT_MODE = true;
    public static String MOBILE = "mobile";
    public static String APPVERSION = "APP_VERSION";
    public static String MPLAN_URL = "MPLAN_URL";
    public static String MPLAN_OP = "MPLAN_OP";
    public static String MPLAN_DTH_OP = "MPLAN_DTH_OP";
    public static String MPLAN_CIRCLE = "MPLAN_CIRCLE";
    /**
     * MPLAN_OP_R and MPLAN_CIRCLE_R hold the same text as MPLAN_OP and MPLAN_CIRCLE, so wherever
     * they are used as keys, each pair addresses one and the same entry.
     */
    public static String MPLAN_OP_R = "MPLAN_OP";
    public static String MPLAN_CIRCLE_R = "MPLAN_CIRCLE";
    public static String MPLAN_NO_R = "MPLAN_NO";
    public static String MPLAN_TOKEN_R = "MPLAN_TOKEN";
    public static String MOVEWALLET_URL = "movewallet";
    public static String ACNO = "acno";
    public static String ACNAME = "acname";
    public static String CUST = "CUST";

    /**
     * These settlement paths begin with a slash, unlike MOVEWALLET_URL, so the base they are
     * joined to must not end with one or the result has a double slash.
     */
    public static String ADD_SETTLEMENT_ACCOUNT_URL = "/addsettlementaccount";
    public static String GET_SETTLEMENT_ACCOUNTS_URL = "/getsettlementaccounts";
    public static String DELETE_SETTLEMENT_ACCOUNT_URL = "/deletesettlementaccount";
    public static String DO_SETTLEMENT_URL = "/dosettlement";
    public static String VPA_TRANSFER_URL = "/vpatransfer";


    public static String UPI = "upi";
    public static String BANK_CODE = "bank_code";

    public static String ACCOUNTNUMBER = "accountNumber";
    public static String IFSC = "IFSC";
    public static String TO = "to";
    public static String UPITYPE = "upitype";
    public static String AMT = "amt";
    public static String FROM = "from";
    public static String GATEWAY = "gateway";
    public static String STATECODE = "statecode";

    public static String TYPE = "TYPE";
    public static boolean CALL_MODE = false;
    public static String AUTH_TYPE = "auth_type";
    public static String OUTLETID = "outletid";
    public static String OTPREFERENCEID = "otpReferenceID";
    public static String OTP = "otp";
    public static String OTC_CODE = "OTC";

    /**
     * Colour strings in #RRGGBB or #AARRGGBB form, both accepted by
     * android.graphics.Color.parseColor; "#ff43ba02" has alpha ff, so it is fully opaque.
     */
    public static String WARNING = "#f4b400";
    public static String CANCEL = "#FFA9A7A8";
    public static String CONTINUE = "#22BB00";
    public static String SUCCESS = "#ff43ba02";
    public static String PENDING = "#ff33b5e5";
    public static String FAILED = "#ffff4444";
    public static String REFUND = "#9C27B0";
    public static String WHITE = "#FFFFFF";
    /**
     * An int, unlike the string-typed paging values above, and its 20 matches none of them.
     */
    public static int OFFSET_COMPARE = 20;
    public static String NAME = "name";
    public static String PAY_URL = "ws/getPayUData";

    public static String PAYU_SUCCESS_URL = "callbackPayUSuccess.ashx";
    public static String PAYU_FAIL_URL = "callbackPayUFail.ashx";
    public static String USER_TOKEN = "00";
    public static String GSTNUMBER = "gstNumber";

    public static String BENEMOBILE = "benemobile";
    public static String AADHAARNUMBER = "aadhaarNumber";
    public static String REG = "regid";
    public static String IFSC_LOOKUP = "ifsc";
    public static String DOB = "dob";
    public static String COMPANYIDENTITYNUMBER = "companyIdentityNumber";
    public static String COMPANYNAME = "companyName";
    public static String BINNUMBER = "binNumber";
    public static String ID_NUMBER = "id_number";
    public static String IDPROOFTYPE = "idprooftype";
    public static String IDPROOFNUMBER = "idproofnumber";
    public static String SMS_ORIGIN = "ONE";
    public static String V_A = "vamt";
    /**
     * USER_SIZE_COMPARE and POSITION have no initializer and start at 0 by Java's default for int
     * fields, the same as the explicitly zeroed counters.
     */
    public static int USER_SIZE_COMPARE;
    public static int HISTORY_SIZE_COMPARE = 0;
    public static int NOTIFICATION = 0;
    public static int POSITION;

    /**
     * A bare host name with no scheme or path, so any full URL built from it has to add both.
     */
    public static String DOMAIN_AEPS = "www.zentrix.example";
    public static String ID = "id";
    public static String CCWALLET = "ccwallet";
    public static String OP = "op";

    /**
     * Role names differ in case (user is lower case, the others capitalised), and equals() is case
     * sensitive, so a role matches only in this exact spelling.
     */
    public static String ROLE_USER = "user";
    public static String PROFILE_IMAGE_PATH = "/Images/";
    public static String ROLE_VENDOR = "Vendor";
    public static String ROLE_MDEALER = "MDealer";
    public static String ROLE_SDEALER = "SDealer";
    public static String ROLE_DEALER = "Dealer";
    public static String ROLE_MEMBER = "Member";

    public static String SPAISA = "SPAISA";
    public static String BANKACCOUNT_NO = "bankAccountNo";
    public static String BANKIFSC = "bankIfsc";
    public static String BID = "bid";
    public static String BENEID = "beneid";
    public static String ORANGE = "#FF3D00";
    public static String Select_Operator = "Select Operator";
    public static String Select_Circle = "Select Circle";
    public static String AUTHTOKEN = "authtoken";
    public static String MN = "mn";
    public static String CUSTMN = "custmn";
    public static String AEPS_REPORT = "getaeptxns";
    public static String BILL = "BILL";
    public static String TYPE_ALL = "ALL";
    public static String SELECTTYPE = "type";
    public static String OPCODE = "OPCODE";
    public static String OPICON = "OPICON";
    public static String OPNAME = "OPNAME";
    public static String TXNID = "txnid";
    public static String TRANID = "tranid";
    public static String QR_DATA = "qrdata";

    //    URL
    public static String ACEPTAGREEMENT_URL = "acceptagreement";
    /**
     * Both invoice paths begin and end with a slash, so an identifier appended directly forms the
     * last path segment, as in PRINT_INVOICE_URL + id.
     */
    public static String PRINT_INVOICE_URL = "/Public/Invoice/";
    public static String PRINT_AEPS_INVOICE_URL = "/Public/InvoiceAEPS/";
    public static String VERIFYTOKE_URL = "verifytoken";
    public static String USER_LOGOUT = "logout";
    public static String USER_LOGOUT_ALL = "logoutalldevices";
    /**
     * VERIFYPAN_URL and VERIFY_PAN_URL hold identical text, so either name resolves to the same
     * endpoint.
     */
    public static String VERIFYPAN_URL = "verifypan";
    public static String VERIFY_PAN_URL = "verifypan";
    public static String VERIFY_PANCARD = "Verify Pan Card";
    public static String VERIFY_AADHAAR_SEND_OTP_URL = "verifyaadhaarsendotp";
    public static String VERIFY_AADHAAR_VERIFY_OTP_URL = "verifyaadhaarverifyotp";
    public static String VERIFY_COMPANY_URL = "verifycompany";
    public static String VERIFY_GSTIN_URL = "verifygstin";
    public static String VERIFY_UDYOG_AADHAAR_URL = "verifyudyogaadhaar";
    public static String VERIFY_BANK_AC_URL = "verifybankac";
    public static String FUND_TRANSFER_STATEMENT_URL = "fundtransferstatement";
    public static String FUND_RECEIVED_STATEMENT_URL = "fundreceivedstatement";
    public static String DMRFUND_TRANSFER_STATEMENT_URL = "fundtransferstatementdmr";
    public static String DMRFUND_RECEIVED_STATEMENT_URL = "fundreceivedstatementdmr";
    public static String COMPANY_NAME_URL = "searchcompany";
    public static String IFSC_LOOKUP_URL = "searchifscdetails";
    public static String MORE_FUND_TRANSFER_STATEMENT = "Fund Transfer Statement";
    public static String MORE_FUND_RECEIVED_STATEMENT = "Fund Received Statement";
    public static String MORE_SETTLEMENT = "Settlement";
    public static String MORE_DMR_FUND_TRANSFER_STATEMENT = "DMR Fund Transfer Statement";
    public static String MORE_DMR_FUND_RECEIVED_STATEMENT = "DMR Fund Received Statement";
    public static String USER_FUND_TRANSFER_DOWNLINE = "DownLine Fund Transfer Statement";
    public static String USER_DMRFUND_TRANSFER_DOWNLINE = "DownLine DMR Fund Transfer Statement";
    public static String USER_FUND_TRANSFER_DOWNLINE_URL = "fundtransferstatementdownline";
    public static String USER_DMRFUND_TRANSFER_DOWNLINE_URL = "fundtransferstatementdownlinedmr";

    public static String TRANSACTIONS_DMRPAYBILL_URL = "transactionsdmrpaybill";
    public static String FINGPAY_MATM_GET_TXN_URL = "fingpay_getmatmtxns";
    public static String INITIATE_FINGPAY_MATM_TXN_URL = "initiatefingpaymatmtxn";

    /**
     * Unlike most endpoint names here, these two carry a leading slash and a fixed ws/ipaykycv2
     * prefix, so they are joined to a base that does not already include that prefix.
     */
    public static String IPAYKYC_V2 = "/ws/ipaykycv2/initiate";
    public static String VALIDATE = "/ws/ipaykycv2/validate";

    /**
     * Being static final with constant initializers, these are compile-time constants: javac
     * copies their text into using classes, and they may serve as switch case labels.
     */
    public static final String DMRSIX_TRANSFER_OP = "DMR6";
    public static final String DMRSIX_VALIDATE_OP = "DMR6ACVERIFY";
    /**
     * Same text as DMRSIX_TRANSFER_OP but not final, so it can't serve as a case label, and a
     * reassignment would not change the final one.
     */
    public static String DMR6_TYPE = "DMR6";

    /**
     * Operation codes are numeric strings, so they are compared as text; "89" and "089" would not
     * match.
     */
    public static final String RBL_VALIDATE_OP = "166";
    public static final String RBL_TRANSFER_OP = "89";

    public static String ACCOUNTNO = "accountno";
    public static String BR = "<br/>";

    //    url
    public static String CCAVENUE_URL = "generateorderccavenue";
    public static String IPAY_TYPE = "IPAY";
    /**
     * Non-final, unlike the RBL codes, so these two can't be case labels and can be reassigned at
     * run time.
     */
    public static String IPAY_TRANSFER_OP = "503";
    public static String IPAY_VALIDATE_OP = "504";
    /**
     * Each QR or order-generation path starts with a slash and names one generation flavour; the
     * _v3 to _v9 suffixes pick distinct endpoints, not aliases of one another.
     */
    public static String GENERATE_MYQR_CLARE_URL = "/generatemyqr_dynamic";
    public static String GENERATE_MYQR_RAZORPAY_URL = "/generatemyqr_razorpay";
    public static String GENERATE_MYQR_ICICI_URL = "/generatemyqr_icici";
    public static String GENERATE_MYQR_HDFC_URL = "/generatemyqr_hdfc";
    public static String GENERATE_CLARE_UPI_V5_URL = "/generatedeeplinkdynamic";
    public static String GENERATE_PHONE_PE_QRCODE_URL = "/generatemyqr_phonepe";
    public static String GENERATE_ORORDER_UPI_URL = "/generatororderupinative_v3";
    public static String GENERATE_ORORDER_UPI_V5_URL = "/generatororderupinative_v5";
    public static String GENERATE_ORORDER_UPI_V7_URL = "/generatororderupinative_v7";
    public static String GENERATE_ORORDER_UPI_V9_URL = "/generatororderupinative_v9";
    public static String GENERATE_ORORDER_WORLDLINE_URL = "/generatororderworlline";
    public static String GENERATE_ORORDER_PHONE_PE_URL = "/generatororderphonepe";
    public static String GET_IPAY_DMRHISTORY_UPI_URL = "getipaydmrhistoryupi";
    public static String RAZORPAY_URL = "generatororderrazorpay";

    public static String CASH_FREE_PG_URL = "generatorordercashfree";
    public static String LINK_MY_QR = "linkmyqr";
    public static String VERIFY_VOTERID_URL = "verifyvoterid";
    public static String VERIFY_RC_URL = "verifyrc";
    public static String VERIFY_DL_URL = "verifydl";
    public static String VERIFY_CARDBIN_URL = "verifycardbin";
    public static String VERIFY_DIN_URL = "verifydin";

    public static String NETBANKING = "netbanking";
    /**
     * Final, so like the other final strings it is inlined into the code that reads it.
     */
    public static final String CALCULATE_DISCOUNT_LIST_URL = "calculatediscount";

    public static String TRANSFERER = "transferer";

    /**
     * Intent extra keys; an extra is found only under the exact same text, so INTENT_AMT and AMT,
     * both "amt", read and write the same extra.
     */
    public static String INTENT_AGENT = "agent";
    public static String INTENT_AMT = "amt";
    public static String INTENT_BANK = "bank";
    public static String INTENT_BENCODE = "bencode";
    public static String INTENT_BID = "bid";
    public static String INTENT_CUSTOMER_NAME = "";
    public static String INTENT_ID = "id";
    public static String INTENT_IFSC = "ifsc";
    public static String INTENT_IS_IMPS_SCHEDULED = "is_imps_scheduled";
    public static String INTENT_MOB = "mob";
    public static String INTENT_NAME = "acname";
    public static String INTENT_NO = "acno";
    public static String INTENT_TXN = "txn";
    public static String INTENT_T_ID = "tid";

    /**
     * The name, number, IFSC, bank and bencode keys repeat the generic INTENT_ keys' text, so
     * extras put under one set are visible under the other.
     */
    public static String IPAY_INTENT_NAME = "acname";
    public static String IPAY_INTENT_NO = "acno";
    public static String IPAY_INTENT_IFSC = "ifsc";
    public static String IPAY_INTENT_BANK = "bank";
    public static String IPAY_INTENT_BENCODE = "bencode";
    public static String IPAY_INTENT_BENEFICIARY_ID = "beneficiary_id";
    public static String IPAY_INTENT_OTPREFERENCE = "otpReference";
    /**
     * Holds the text false, not a boolean; Boolean.parseBoolean on it returns false.
     */
    public static String IPAY_INTENT_BENEFICIARY_REMOVE = "false";
    public static String IPAY_INTENT_ORGACNO = "orgackno";

    public static String RBL_INTENT_NAME = "acname";
    public static String RBL_INTENT_NO = "acno";
    public static String RBL_INTENT_IFSC = "ifsc";
    public static String RBL_INTENT_BANK = "bank";
    public static String RBL_INTENT_BENCODE = "bencode";
    public static String RBL_INTENT_ORGACNO = "orgackno";
    public static String RBL_INTENT_TRANSID = "tranid";
    public static String RBL_INTENT_TYPE = "type";
    /**
     * RBL_INTENT_AMT is "amount", not "amt" as in INTENT_AMT, so an extra put with one key is not
     * found with the other.
     */
    public static String RBL_INTENT_AMT = "amount";
    /**
     * Label prefixes ending in ": " for pairing with a value; RBL_STATUS + "SUCCESS" reads "Status
     * : SUCCESS".
     */
    public static String RBL_ACCOUNTNO = "Bank Account Number : ";
    public static String RBL_BANKNAME = "Bank Name : ";
    public static String RBL_IFSCCODE = "Bank IFSC Code : ";
    public static String RBL_TRANSID = "Trans ID : ";
    public static String RBL_STATUS = "Status : ";
    public static String RBL_AMOUNT = "Amount : ";
    public static boolean BANK_ID_MODE = true;
    public static String GST_BY_PAN_URL = "searchgstinbypan";
    public static String VERIFY_UPI_AC = "/verifyupi";


    public static String Broadband = "Broadband";
    public static String Banking = "Banking";
    public static String Antivirus = "Antivirus";
    public static String LPG_Gas = "LPG Gas";
    public static String Landline = "Landline";
    public static String Data_Card = "Data Card";
    public static String Cable_TV = "Cable TV";
    public static String Gift_Vouchers = "Gift Vouchers";
    public static String Education_Fees = "Education Fees";
    public static String Health_Insurance = "Health Insurance";
    public static String Life_Insurance = "Life Insurance";
    public static String LOAN = "Loan Repayment";
    public static String Housing_Society = "Housing Society";
    public static String Hospital = "Hospital";
    public static String Metro = "Metro";
    public static String Mutual_Fund = "Mutual Fund";
    public static String Municipal_Taxes = "Municipal Taxes";
    public static String Subscription_Fees = "Subscription Fees";
    public static String TRAFFIC_CHALLAN = "Traffic Challan";
    public static String Water = "Water Bill";
    public static String Electricity = "Electricity";
    public static String Gas = "Gas";
    public static String Credit_Card = "Credit Card Bill";
    public static String Movie_Tickets = "Movie Tickets";
    public static String Bus_Ticket = "Bus Ticket";
    public static String Flight = "Flight";
    public static String Hotel = "Hotel";
    public static String Postpaid = "Postpaid";
    public static String Prepaid = "Prepaid";
    public static String Payouts = "Payouts";
    public static String Verification = "Verification";
    public static String Municipal_Services = "Municipal Services";
    public static String DTHCONNS = "DTH CONNECTION";
    /**
     * Both extensions include the dot, so they append directly to a base name, e.g. name +
     * ICON_FORMAT gives name.png.
     */
    public static String ICON_FORMAT = ".png";
    public static String ICON_FORMAT_JPG = ".jpg";
    /**
     * Date patterns in SimpleDateFormat syntax, where MM is month and mm would be minutes; the
     * final stamp pattern uses 24-hour HH and yields 15 characters (8 digits, an underscore, 6
     * digits) that sort in time order.
     */
    public static String DD_MM_YYYY = "dd-MM-yyyy";
    public static String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYYMMDD_HHMMSS = "yyyyMMdd_HHmmss";


    public static String PLEASEWAIT = "please wait...";

    /**
     * Status words are upper case, so matching them with equals() needs upper-case input or an
     * equalsIgnoreCase comparison.
     */
    public static String REFUND_TEXT = "REFUND";
    public static String ADDREFUND_TEXT = "ADDREFUND";

    public static String ADDCASHBACK_TEXT = "ADDCASHBACK";
    public static String BALTRANSFER_TEXT = "BALTRANSFER";
    public static String SUCCESS_TEXT = "SUCCESS";
    public static String PENDING_TEXT = "PENDING";
    public static String FAILED_TEXT = "FAILED";

    public static String OPENING_TEXT = "OPENING BAL";
    /**
     * The leading space lets the sign follow an amount; "150.00" + SIGN_DR gives "150.00 DR".
     */
    public static String SIGN_DR = " DR";
    public static String SIGN_CR = " CR";
    public static String AMOUNT = "amount";

    public static String VALID_TEXT = "This will deduct \u20b9 5 from your wallet and \u20b9 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";
    public static String OTP_DELIMITER = ":";
    public static String TITLE = "title";
    public static String TEXT = "text";
    public static String TARGETAPP = "targetapp";
    /**
     * Language tags in BCP 47 form, which Locale.forLanguageTag accepts.
     */
    public static String HIN = "hi-IN";
    public static String ENG = "en-IN";

    /**
     * The standard HTTP request header name for credentials.
     */
    public static String AUTHORIZATION = "Authorization";
    public static final String RBL_OTP_VERIFY = "Otp verification...";
    public static String PARAM_PAN = "pan";
    public static String CL_IFSC = "ifsc";
    public static String APP_COLOR = "#6d0094";

    public static String KEY = "key";
    public static String VER = "version";
    public static String CHANNEL = "channel";
    public static String CLIENT_REF_ID = "client_ref_id";
    public static String UNIQUEREFID = "uniqueRefId";
    /**
     * Keys under which a payment gateway's result carries payment id, order id and signature.
     */
    public static String RAZORPAY_PAYMENT_ID = "razorpay_payment_id";
    public static String RAZORPAY_ORDER_ID = "razorpay_order_id";
    public static String RAZORPAY_SIGNATURE = "razorpay_signature";
    /**
     * Callback paths start with a slash and end in .ashx, so they join to a base without a
     * trailing slash.
     */
    public static String RAZORPAY_GET_CALLBACKPGAPP = "/integrations/Razorpay/razorpay.ashx";
    public static String CASH_FREE_CALL_BACK_URL = "/integrations/upinative/callback_v3.ashx";

    public static String RBL_TYPE = "Transfer Type : ";
    public static String RBL_TIME = "Timestamp : ";
    public static String CLARE = "CLARE";
    public static String SIMPLE_ROFFER = "SIMPLE_ROFFER";
    public static String SIMPLE = "SIMPLE";
    public static String NOTES = "notes";
    public static String TRAIN_HOME = "Train\nTicket";
    public static String BUS_HOME = "Bus\nTicket";
    public static String HOTEL_HOME = "Hotel\nTicket";

    public static String LINK = "https://travel.example/b2b/b2b_login";
    public static String Train = "Train";

    public static String DTHCONN = "DTHCONN";
    public static String DTH_CONN_HOME = "New DTH\nConnection";
    public static String TYPE_MOBILE = "MOBILE";
    public static String TYPE_DTH = "DTH";
    public static String Insurance = "Insurance Payment API";
    public static String Utilities = "Utilities";
    public static String DTH_TOLLFREE = "Tollfree Numbers";

    /**
     * A text-to-speech engine package name, the form taken by the engine argument of
     * TextToSpeech's three-argument constructor.
     */
    public static String TTS = "com.google.android.tts";
    public static String RECHARGE_OF = "Recharge of ";
    public static String BILL_OF = "Bill pay of ";

    /**
     * ENCREQUEST ends at encRequest= and ACCESS_CODE begins with &, so ENCREQUEST + payload +
     * ACCESS_CODE + code forms one query string.
     */
    public static String ENCREQUEST = "https://secure.ccavenue.com/transaction.do?command=initiateTransaction&encRequest=";
    public static String ACCESS_CODE = "&access_code=";
    /**
     * Ends with \n, so an appended link begins on its own line.
     */
    public static String SHARE = "I love using Zentrix a mobile recharge b2b, it's simple and incredible. You should try it here:\n";

    public static String DEVPARAM = "DEVPARAM";
    public static String DEVHIT = "DEVHIT";

    public static String LOC = "location";
    /**
     * Final and relative, so it is resolved against whatever base directory the caller supplies;
     * the leading dot hides that folder from plain directory listings on Unix-like file systems.
     */
    public static final String PATH_IMAGE = ".recharge/Images";
    public static String DIRECTORY = "Oops! Failed create  Android File Upload directory";
    public static String ERROR = "Internal Server Error";

    /**
     * Texts named after HTTP status codes; ERROR503 embeds <br/> markup, so it reads as intended
     * only where HTML is rendered, and a plain text view shows the tags literally.
     */
    public static String ERROR404 = "The requested resource could not be found but may be available in the future.";
    public static String ERROR500 = "A generic error message, given when an unexpected condition was encountered and no more specific message is suitable";
    public static String ERROR503 = "We’ll be back soon!<br/>Sorry for the inconvenience as we’re performing some maintenance at the moment. We’ll be back online shortly!<br/>— Dev Team<br/>";
    public static String ERROR504 = "The server was acting as a gateway or proxy and did not receive a timely response from the upstream server.";

    public static String UPIHANDLE = "upihandle";
    /**
     * Begins with ?, so it assumes the path it is appended to carries no query yet.
     */
    public static String TYPE_PDF = "?type=pdf";
    public static String V = "v";
    public static String V5 = "V5";
    public static String UPIDATA = "upidata";

    /**
     * Short keys; V_T holds the same text as TITLE, so both address one key.
     */
    public static String V_B = "body";
    public static String V_BG = "bgimage";
    public static String V_E = "enablev";
    public static String V_T = "title";



}
