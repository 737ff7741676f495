/*
 * Mutable row for one payment request from a downline user. Requester details, payment mode,
 * amount and bank details are all Strings filled through setters, with no parsing or validation,
 * and unset fields are null.
 */
package com.misaria.model;

/**
 * One payment request from a downline user, filled by RequestsListRequest.
 */
public class RequestsListBean{

    /**
     * The prid is text, so matching one request to another is an exact string comparison.
     */
    private String prid;
    private String username;
    private String name;
    /**
     * The mode name and mode id are set separately. Neither setter touches the other, so both must
     * be filled to stay consistent.
     */
    private String paymentmode;
    private String paymentmodeid;
    private String timestamp;
    private String type;
    /**
     * The amount is text and is not checked for being numeric or positive.
     */
    private String amt;
    /**
     * Bank id, bank name and account number are independent strings. Keeping the account number as
     * a String preserves leading zeros, which a numeric type would drop.
     */
    private String bankid;
    private String bank;
    private String accountnumber;

    public String getPrid(){
        return prid;
    }

    public void setPrid(String prid){
        this.prid = prid;
    }

    public String getUsername(){
        return username;
    }

    public void setUsername(String username){
        this.username = username;
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getPaymentmode(){
        return paymentmode;
    }

    public void setPaymentmode(String paymentmode){
        this.paymentmode = paymentmode;
    }

    public String getPaymentmodeid(){
        return paymentmodeid;
    }

    public void setPaymentmodeid(String paymentmodeid){
        this.paymentmodeid = paymentmodeid;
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

    public String getAmt(){
        return amt;
    }

    public void setAmt(String amt){
        this.amt = amt;
    }

    public void setBankid(String bankid){
        this.bankid = bankid;
    }

    public String getBank(){
        return bank;
    }

    public void setBank(String bank){
        this.bank = bank;
    }

    public String getAccountnumber(){
        return accountnumber;
    }

    public void setAccountnumber(String accountnumber){
        this.accountnumber = accountnumber;
    }
}
