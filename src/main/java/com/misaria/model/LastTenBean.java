/*
 * Mutable row for one recent recharge. All twelve fields are Strings stored exactly as given
 * through their setters, with no conversion or checks, and unset fields stay null. Amounts, ids
 * and the timestamp therefore arrive at the reader as text and must be parsed wherever a number or
 * date is needed.
 */
package com.misaria.model;

/**
 * One of the last ten recharges, filled by LastTenListRequest.
 */
public class LastTenBean{

    private String providername;
    private String mn;
    /**
     * Amount, deduction and balance are separate strings. Nothing here keeps them consistent with
     * each other, so each is only as correct as the value set into it.
     */
    private String amt;
    private String deduction;
    private String balance;
    private String optranid;
    private String status;
    private String timestamp;
    /**
     * Refund flags are held as text, so tests on them compare strings and must treat null as
     * unset.
     */
    private String isrefundrequest;
    private String isrefundprocessed;
    /**
     * Two distinct identifiers, reqid and tranid, sit side by side. Neither is derived from the
     * other, and optranid above is a third, independent one.
     */
    private String reqid;
    private String tranid;

    public String getProvidername(){
        return providername;
    }

    public void setProvidername(String providername){
        this.providername = providername;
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

    public void setDeduction(String deduction){
        this.deduction = deduction;
    }

    public void setBalance(String balance){
        this.balance = balance;
    }

    public void setOptranid(String optranid){
        this.optranid = optranid;
    }

    public String getStatus(){
        return status;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }

    public void setIsrefundrequest(String isrefundrequest){
        this.isrefundrequest = isrefundrequest;
    }

    public void setIsrefundprocessed(String isrefundprocessed){
        this.isrefundprocessed = isrefundprocessed;
    }

    public void setReqid(String reqid){
        this.reqid = reqid;
    }

    public void setTranid(String tranid){
        this.tranid = tranid;
    }
}
