/*
 * Typed view of the login payload that Gson fills by reflection, matching each field to the JSON
 * key in its SerializedName. Identifiers and QR amount limits are kept as strings, feature
 * switches as primitive booleans, and termsaccepted as a string with the only setter in the class.
 * Every other member is a getter that returns the parsed value unchanged, so callers decide
 * behaviour by reading flags rather than by calling anything that computes.
 */
package com.misaria.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the stored login JSON (SessionManager.LOGIN_RESPONSE). Flags arrive as JSON
 * booleans or "true"/"false" strings; a missing flag reads false.
 */
public class LoginResponse{

    /**
     * SerializedName fixes the JSON key, so renaming a Java field keeps reading the same key.
     * Changing the annotation string instead changes which key is read, and if it matches nothing
     * the field stays at its default.
     */
    @SerializedName("ipayoutletid")
    private String ipayoutletid;

    /**
     * Both QR limits are strings, so a caller checking an entered amount must parse them first; an
     * absent key leaves them null.
     */
    @SerializedName("qrmaxamt")
    private String qrmaxamt;

    @SerializedName("qrminamt")
    private String qrminamt;

    @SerializedName("scantopayopcode")
    private String scantopayopcode;

    /**
     * userid stays null when the key is absent, since Gson only sets fields whose keys appear.
     */
    @SerializedName("userid")
    private String userid;

    /**
     * A JSON null also leaves a flag false, as Gson skips null for primitive fields. A string
     * value turns a flag on only when it equals "true" ignoring case, so "1" or "yes" reads false.
     */
    @SerializedName("enableaadhaardemographicverify")
    private boolean enableaadhaardemographicverify;

    @SerializedName("enableaadhaarverify")
    private boolean enableaadhaarverify;

    @SerializedName("enableaeps")
    private boolean enableaeps;

    @SerializedName("enablebankacverify")
    private boolean enablebankacverify;

    @SerializedName("enablebroadband")
    private boolean enablebroadband;

    @SerializedName("enablecardbinverify")
    private boolean enablecardbinverify;

    @SerializedName("enableclareimps")
    private boolean enableclareimps;

    @SerializedName("enablecompanysearch")
    private boolean enablecompanysearch;

    @SerializedName("enablecompanyverify")
    private boolean enablecompanyverify;

    @SerializedName("enablecreditcard")
    private boolean enablecreditcard;

    @SerializedName("enabledinverify")
    private boolean enabledinverify;

    @SerializedName("enabledlverify")
    private boolean enabledlverify;

    @SerializedName("enabledmr6")
    private boolean enabledmr6;

    @SerializedName("enablefingpayaepsdaily2fa")
    private boolean enablefingpayaepsdaily2fa;

    @SerializedName("enablefingpayaepsekyc")
    private boolean enablefingpayaepsekyc;

    @SerializedName("enablefingpayaepstxn2fa")
    private boolean enablefingpayaepstxn2fa;

    @SerializedName("enablegstinverify")
    private boolean enablegstinverify;

    @SerializedName("enableipayaepsdaily2fa")
    private boolean enableipayaepsdaily2fa;

    @SerializedName("enableipayaepsekyc")
    private boolean enableipayaepsekyc;

    @SerializedName("enableipayaepstxn2fa")
    private boolean enableipayaepstxn2fa;

    @SerializedName("enablemicroatm")
    private boolean enablemicroatm;

    @SerializedName("enablepanverify")
    private boolean enablepanverify;

    @SerializedName("enablercverify")
    private boolean enablercverify;

    @SerializedName("enablesearchgstinbypan")
    private boolean enablesearchgstinbypan;

    @SerializedName("enablesearchifsc")
    private boolean enablesearchifsc;

    @SerializedName("enableudyogaadhaarverify")
    private boolean enableudyogaadhaarverify;

    @SerializedName("enableverifications")
    private boolean enableverifications;

    @SerializedName("enablevoteridverify")
    private boolean enablevoteridverify;

    @SerializedName("enablevpaverification")
    private boolean enablevpaverification;

    /**
     * Unlike the feature flags, termsaccepted is a string, so it can be null when absent and must
     * be compared as text rather than tested as a boolean.
     */
    @SerializedName("termsaccepted")
    private String termsaccepted;

    public String getIpayoutletid(){
        return ipayoutletid;
    }

    public String getQrmaxamt(){
        return qrmaxamt;
    }

    public String getQrminamt(){
        return qrminamt;
    }

    public String getScantopayopcode(){
        return scantopayopcode;
    }

    public String getUserid(){
        return userid;
    }

    /**
     * Flag getters return the stored primitive, so they never return null and consult nothing
     * beyond the parsed field.
     */
    public boolean isEnableaadhaardemographicverify(){
        return enableaadhaardemographicverify;
    }

    public boolean isEnableaadhaarverify(){
        return enableaadhaarverify;
    }

    public boolean isEnableaeps(){
        return enableaeps;
    }

    public boolean isEnablebankacverify(){
        return enablebankacverify;
    }

    public boolean isEnablebroadband(){
        return enablebroadband;
    }

    public boolean isEnablecardbinverify(){
        return enablecardbinverify;
    }

    public boolean isEnableclareimps(){
        return enableclareimps;
    }

    public boolean isEnablecompanysearch(){
        return enablecompanysearch;
    }

    public boolean isEnablecompanyverify(){
        return enablecompanyverify;
    }

    public boolean isEnablecreditcard(){
        return enablecreditcard;
    }

    public boolean isEnabledinverify(){
        return enabledinverify;
    }

    public boolean isEnabledlverify(){
        return enabledlverify;
    }

    public boolean isEnabledmr6(){
        return enabledmr6;
    }

    public boolean isEnablefingpayaepsdaily2fa(){
        return enablefingpayaepsdaily2fa;
    }

    public boolean isEnablefingpayaepsekyc(){
        return enablefingpayaepsekyc;
    }

    public boolean isEnablefingpayaepstxn2fa(){
        return enablefingpayaepstxn2fa;
    }

    public boolean isEnablegstinverify(){
        return enablegstinverify;
    }

    public boolean isEnableipayaepsdaily2fa(){
        return enableipayaepsdaily2fa;
    }

    public boolean isEnableipayaepsekyc(){
        return enableipayaepsekyc;
    }

    public boolean isEnableipayaepstxn2fa(){
        return enableipayaepstxn2fa;
    }

    public boolean isEnablemicroatm(){
        return enablemicroatm;
    }

    public boolean isEnablepanverify(){
        return enablepanverify;
    }

    public boolean isEnablercverify(){
        return enablercverify;
    }

    public boolean isEnablesearchgstinbypan(){
        return enablesearchgstinbypan;
    }

    public boolean isEnablesearchifsc(){
        return enablesearchifsc;
    }

    public boolean isEnableudyogaadhaarverify(){
        return enableudyogaadhaarverify;
    }

    public boolean isEnableverifications(){
        return enableverifications;
    }

    public boolean isEnablevoteridverify(){
        return enablevoteridverify;
    }

    public boolean isEnablevpaverification(){
        return enablevpaverification;
    }

    /**
     * Returns the raw string, which is null when the key was absent. Calling equals on a constant
     * rather than on the result avoids a NullPointerException.
     */
    public String istermsaccepted(){
        return termsaccepted;
    }

    /**
     * Only assigns the field on this object. The stored login JSON it was parsed from is
     * unaffected unless something serializes the object again.
     */
    public void settermsaccepted(String termsaccepted){
        this.termsaccepted = termsaccepted;
    }
}
