/*
 * Mutable row for one payment request raised by the user. All fields are Strings filled one by one
 * through setters, with no parsing or validation, so amounts and timestamps stay text and anything
 * never set is null. Readers format and compare these values themselves.
 */
package com.misaria.model;

/**
 * One of the user's own payment requests, filled by MyRequestsListRequest.
 */
public class MyRequestsListBean{

    private String prid;
    private String amt;
    /**
     * The mode name and its id are stored independently. Setting one does not update the other, so
     * a filler must set both to keep them in step.
     */
    private String paymentmode;
    private String paymentmodeid;
    private String paymentinfo;
    private String timestamp;
    private String type;
    /**
     * Status is free text, compared by the reader as a string.
     */
    private String status;
    /**
     * Decline reason stays null until set. The getter returns it unchanged, with no empty-string
     * fallback.
     */
    private String declinereason;

    public String getPrid(){
        return prid;
    }

    public void setPrid(String prid){
        this.prid = prid;
    }

    public String getAmt(){
        return amt;
    }

    public void setAmt(String amt){
        this.amt = amt;
    }

    public String getPaymentmode(){
        return paymentmode;
    }

    public void setPaymentmode(String paymentmode){
        this.paymentmode = paymentmode;
    }

    public void setPaymentmodeid(String paymentmodeid){
        this.paymentmodeid = paymentmodeid;
    }

    public String getPaymentinfo(){
        return paymentinfo;
    }

    public void setPaymentinfo(String paymentinfo){
        this.paymentinfo = paymentinfo;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }

    public String getType(){
        return type;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getStatus(){
        return status;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getDeclinereason(){
        return declinereason;
    }

    public void setDeclinereason(String declinereason){
        this.declinereason = declinereason;
    }
}
