package com.misaria.model;

import com.google.gson.annotations.SerializedName;

/**
 * One payment mode (id and name); stored as JSON by SessionManager.setMode.
 */
public class PaymentModeBean{

    @SerializedName("id")
    private String id;

    @SerializedName("paymentmode")
    private String paymentmode;

    public String getId(){
        return id;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getPaymentmode(){
        return paymentmode;
    }

    public void setPaymentmode(String paymentmode){
        this.paymentmode = paymentmode;
    }
}
