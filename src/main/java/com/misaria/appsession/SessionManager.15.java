package com.misaria.appsession;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.misaria.config.AppConfig;
import com.misaria.model.Setting;
import com.misaria.model.login.LoginResponse;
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

/**
 * Wraps the SharedPreferences held in FIREBASE. That field must be set before any other method
 * here is called, or the method throws NullPointerException. Every setter opens its own editor and
 * uses apply(). The new value is therefore visible to getters in this process at once, but it is
 * written to disk later. The class also returns fixed endpoint and request parameter names.
 */
public class SessionManager {
    /**
     * These three fields are static, so setNews on any instance overwrites them for all instances.
     */
    public static String ENABLE_NEWS;
    public static String TITLE_NEWS;
    public static String CONTENT_NEWS;
    public SharedPreferences FIREBASE;
    public SharedPreferences.Editor editor;

    
    /**
     * Writes the values to the static fields and to the keys NEWSENABLE, TITLE_NEWS and
     * CONTENT_NEWS. Each key is applied separately, so the three writes are not one atomic change.
     * Passing null to putString removes that key, after which the getter returns its default.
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
     * The flag is stored as text, so when nothing is stored the result is the string "false".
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
     * The value is a pipe-separated list of names. It is "0" when nothing has been stored.
     */
    public String upinativeapiKey() {
        return this.FIREBASE.getString("UPINATIVEAPI","0");
    }

    
    /**
     * Returns true only when apiname equals one list entry exactly, with case and spaces kept. For
     * example, "A|B" matches "B" but not "b" or " B". The pipe is escaped because split takes a
     * regex, and a bare "|" would split between every character. The length check only skips a
     * stored empty string; without it, "" would split to [""] and match an empty apiname. With the
     * default "0", only the name "0" matches.
     */
    public boolean upinativeapi(String apiname) {
        boolean ispresent = false;
        if(this.upinativeapiKey().length() > 0) {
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
    
    public String enableqrlinking() {
        return this.FIREBASE.getString("ENABLEQRLINKING","false");
    }

    
    public String enablevoicenotification() {
        return this.FIREBASE.getString("ENABLEQRLINKING","false");
    }
    public void setVoiceNotification(String value){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("Voice", value);
        this.editor.apply();
    }
    public String getVoiceNotification(){
        return this.FIREBASE.getString("Voice","false");
    }

    public void setNotificationLang(String value){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("lang", value);
        this.editor.apply();
    }
    /**
     * Falls back to AppConfig.ENG until a language has been stored.
     */
    public String getNotificationLang(){
        return this.FIREBASE.getString("lang", AppConfig.ENG);
    }

    public void setNotificationBody(String value){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("NBody", value);
        this.editor.apply();
    }
    public String getNotificationBody(){
        return this.FIREBASE.getString("NBody", "Hello!");
    }

    
    public String isekokycapproved() {
        return this.FIREBASE.getString("ISEKOKYCAPPROVED","0");
    }
    
    public String enableaadhaarpay() {
        return this.FIREBASE.getString("ENABLEAADHAARPAY","0");
    }

    
    /**
     * Unlike the "0" defaults just above, this key and IPAYDMRKYCMANDATORY default to the empty
     * string.
     */
    public String isipaykycapproved() {
        return this.FIREBASE.getString("ISIPAYKYCAPPROVED","");
    }

    
    public String ipaydmrkycmandatory() {
        return this.FIREBASE.getString("IPAYDMRKYCMANDATORY","");
    }

    public void setClareNoticeFirstTime(String value){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("ClareNotice", value);
        this.editor.apply();
    }
    /**
     * Reads "true" until some value has been stored, so it is "true" on the first run.
     */
    public String getClareNoticeFirstTime(){
        return this.FIREBASE.getString("ClareNotice", "true");
    }


    public void setLogin(String login){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("login", login);
        this.editor.apply();
    }
    public String getLoginString(){
        return this.FIREBASE.getString("login", "");
    }
    /**
     * Parses the stored login JSON with Gson. When nothing is stored, or the stored text is empty,
     * it returns a new LoginResponse instead of null. Malformed JSON makes Gson throw
     * JsonSyntaxException, and nothing here catches it.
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


    public void setSettings(String settings){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("settings", settings);
        this.editor.apply();
    }
    public String getSettingString(){
        return this.FIREBASE.getString("settings", "");
    }
    /**
     * Follows the same rule as LOGIN_RESPONSE. An empty or missing value gives a new Setting, and
     * malformed JSON throws.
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
     * Stores the raw JSON text under key "600". The verification results below all use this
     * pattern, each with its own numeric string key ("600" to "608", "701" to "708"). Two setters
     * sharing a key would make their getters parse each other's JSON.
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
     * An empty or missing value gives a new, unfilled AadhaarSendOTPVerify rather than null. The
     * same holds for every *_RESPONSE method that follows.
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
    public CompanyVerify COMPANYVERIFY_RESPONSE(){
        CompanyVerify companyVerify;

        if(getCompanyVerify().length() > 0) {
            companyVerify = new Gson().fromJson(getCompanyVerify(), CompanyVerify.class);
        }else{
            companyVerify = new CompanyVerify();
        }
        return companyVerify;
    }

    /**
     * Writes the key that COMPANY_RESPONSE parses as CompanySearch JSON. The text passed here must
     * be that JSON, not a bare name, or COMPANY_RESPONSE throws while parsing.
     */
    public void setCompanyName(String companyName){
        this.editor = this.FIREBASE.edit();
        this.editor.putString("701", companyName);
        this.editor.apply();
    }
    public String getCompanyName(){
        return this.FIREBASE.getString("701", "");
    }
    /**
     * Returns a new CompanySearch when key "701" is empty or missing.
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
     * Each of the four flags is applied on its own. All four read true until they are first
     * stored.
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
     * Defaults to the empty string, not "false". A check such as equals("false") therefore does
     * not treat an unset value as off. ENABLEIPAYAEPS and FINGPAY_MERCHANTLOGINPIN behave the same
     * way.
     */
    public String enablefingpayaeps() {
        return FIREBASE.getString("ENABLEFINGPAYAEPS","");
    }

    public String enableipayaeps() {
        return FIREBASE.getString("ENABLEIPAYAEPS","");
    }
    
    public String fingpay_merchantLoginPin() {
        return FIREBASE.getString("FINGPAY_MERCHANTLOGINPIN","");
    }

    
    /**
     * Fixed base address, and the fallback used by filesdomain.
     */
    public String getDomain() {
        return "https://portal.example";
    }

    
    /**
     * Returns the stored FILESDOMAIN. When that key is unset or holds an empty string, it returns
     * getDomain().
     */
    public String filesdomain() {
        if(FIREBASE.getString("FILESDOMAIN","").isEmpty() || 
        FIREBASE.getString("FILESDOMAIN","").equals(""))
            return getDomain();
        else
        return FIREBASE.getString("FILESDOMAIN","");
    }

    
    /**
     * Kept as text, with "false" as the default when nothing is stored.
     */
    public String bulkpaytoken() {
        return FIREBASE.getString("BULKPAYTOKEN","false");
    }

    
    /**
     * Returns a fixed endpoint name with no leading or trailing slash. The methods below follow
     * the same form.
     */
    public String CLARE_BANK_DETAILSPAYOUTS_URL() {
    return "bank_detailspayouts";
    }

    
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
     * Each municipal, subscription, mutual fund and LPG flag is stored as text and reads "false"
     * until set.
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
     * Starts and ends with a slash, so appending an endpoint name needs no separator. For example,
     * "/ws/ipaydmrv2/" + "getbanks" gives "/ws/ipaydmrv2/getbanks".
     */
    public String IPAY_WS() {
        return "/ws/ipaydmrv2/";
    }

    /**
     * Uses the same slash rule: "/ws/dmr6/" + "getifsc" gives "/ws/dmr6/getifsc".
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
     * The PARAM_ methods return literal key text. Changing the spelling, including "benificiary"
     * below, changes the key names in every request that uses them.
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
