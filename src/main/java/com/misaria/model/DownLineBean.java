/*
 * Holds one downline transaction as twelve String fields that accessors set and return unchanged.
 * Amounts, status and timestamp are all kept as text, so the bean does no parsing, formatting or
 * validation. Every field reads null until its setter runs.
 */
package com.misaria.model;

/**
 * One downline transaction row, filled by DownLineRequest and shown by DownAdapter.
 */
public class DownLineBean{

    private String username;
    private String uname;
    /**
     * amountcharged and amt are separate texts, and nothing relates one to the other. Numeric use
     * needs parsing; for example Double.parseDouble("10.50") gives 10.5.
     */
    private String amountcharged;
    private String mn;
    private String amt;
    private String status;
    private String providername;
    private String providertype;
    /**
     * optranid, reqid and tranid are three independent identifiers; the bean neither links nor
     * compares them.
     */
    private String optranid;
    /**
     * As a String, timestamp sorts by text, which matches time order only if every value uses the
     * same fixed-width layout.
     */
    private String timestamp;
    private String reqid;
    private String tranid;

    public void setUsername(String username){
        this.username = username;
    }

    public String getUname(){
        return uname;
    }

    public void setUname(String uname){
        this.uname = uname;
    }

    public String getAmountcharged(){
        return amountcharged;
    }

    public void setAmountcharged(String amountcharged){
        this.amountcharged = amountcharged;
    }

    public String getMn(){
        return mn;
    }

    public void setMn(String mn){
        this.mn = mn;
    }

    public String getAmt(){
        return amt;
    }

    public void setAmt(String amt){
        this.amt = amt;
    }

    public String getStatus(){
        return status;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getProvidername(){
        return providername;
    }

    public void setProvidername(String providername){
        this.providername = providername;
    }

    public String getProvidertype(){
        return providertype;
    }

    public void setProvidertype(String providertype){
        this.providertype = providertype;
    }

    public String getOptranid(){
        return optranid;
    }

    public void setOptranid(String optranid){
        this.optranid = optranid;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }

    public String getReqid(){
        return reqid;
    }

    public void setReqid(String reqid){
        this.reqid = reqid;
    }

    public String getTranid(){
        return tranid;
    }

    public void setTranid(String tranid){
        this.tranid = tranid;
    }
}
