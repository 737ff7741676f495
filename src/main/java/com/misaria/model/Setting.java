/*
 * Gson maps each JSON key named in an @SerializedName annotation onto the field below it. The
 * class has no setters, so values arrive only through deserialization, and a key absent from the
 * JSON leaves its field null. For each add money option there is a title key and a matching desc_
 * key. A reader pairs them by name, for example the title under key phonepe with its text under
 * desc_phonepe.
 */
package com.misaria.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the stored settings JSON (SessionManager.SETTINGS_RESPONSE): the add money tab
 * titles and their descriptions.
 */
public class Setting{

    /**
     * The title fields come first, with cashfreeintent, cashfreepg and ccavenuepg here and the
     * rest further down. Each JSON key matches its field name exactly.
     */
    @SerializedName("cashfreeintent")
    private String cashfreeintent;

    @SerializedName("cashfreepg")
    private String cashfreepg;

    @SerializedName("ccavenuepg")
    private String ccavenuepg;

    /**
     * The desc_ fields hold the description for the title of the same suffix. Nothing here
     * requires a title and its description to both be present.
     */
    @SerializedName("desc_cashfreeintent")
    private String desc_cashfreeintent;

    @SerializedName("desc_cashfreepg")
    private String desc_cashfreepg;

    @SerializedName("desc_ccavenuepg")
    private String desc_ccavenuepg;

    @SerializedName("desc_hdfc")
    private String desc_hdfc;

    @SerializedName("desc_icici")
    private String desc_icici;

    @SerializedName("desc_lordafen")
    private String desc_lordafen;

    @SerializedName("desc_phonepe")
    private String desc_phonepe;

    @SerializedName("desc_phonepepg")
    private String desc_phonepepg;

    @SerializedName("desc_razorpay")
    private String desc_razorpay;

    @SerializedName("desc_razorpaypg")
    private String desc_razorpaypg;

    @SerializedName("desc_worldlinepg")
    private String desc_worldlinepg;

    /**
     * The remaining title fields, hdfc through worldlinepg, continue the title group. Each one
     * pairs with the desc_ field of the same name above.
     */
    @SerializedName("hdfc")
    private String hdfc;

    @SerializedName("icici")
    private String icici;

    @SerializedName("lordafen")
    private String lordafen;

    @SerializedName("phonepe")
    private String phonepe;

    @SerializedName("phonepepg")
    private String phonepepg;

    @SerializedName("razorpay")
    private String razorpay;

    @SerializedName("razorpaypg")
    private String razorpaypg;

    @SerializedName("worldlinepg")
    private String worldlinepg;

    /**
     * Getters return the stored value with no fallback, so a missing key yields null and callers
     * must handle it.
     */
    public String getCashfreeintent(){
        return cashfreeintent;
    }

    public String getCashfreepg(){
        return cashfreepg;
    }

    public String getCcavenuepg(){
        return ccavenuepg;
    }

    public String getDesc_cashfreeintent(){
        return desc_cashfreeintent;
    }

    public String getDesc_cashfreepg(){
        return desc_cashfreepg;
    }

    public String getDesc_ccavenuepg(){
        return desc_ccavenuepg;
    }

    public String getDesc_hdfc(){
        return desc_hdfc;
    }

    public String getDesc_icici(){
        return desc_icici;
    }

    public String getDesc_lordafen(){
        return desc_lordafen;
    }

    public String getDesc_phonepe(){
        return desc_phonepe;
    }

    public String getDesc_phonepepg(){
        return desc_phonepepg;
    }

    public String getDesc_razorpay(){
        return desc_razorpay;
    }

    public String getDesc_razorpaypg(){
        return desc_razorpaypg;
    }

    public String getDesc_worldlinepg(){
        return desc_worldlinepg;
    }

    public String getHdfc(){
        return hdfc;
    }

    public String getIcici(){
        return icici;
    }

    public String getLordafen(){
        return lordafen;
    }

    public String getPhonepe(){
        return phonepe;
    }

    public String getPhonepepg(){
        return phonepepg;
    }

    public String getRazorpay(){
        return razorpay;
    }

    public String getRazorpaypg(){
        return razorpaypg;
    }

    public String getWorldlinepg(){
        return worldlinepg;
    }
}
