/*
 * Mutable row for one queued recharge. Amount, remark and timestamp stay as the strings given, and
 * unset fields are null.
 */
package com.misaria.model;

/**
 * One queued recharge, filled by QRechargeListRequest.
 */
public class QueRechargeBean{

    private String id;
    /**
     * The amount is text, so it must be parsed before any arithmetic.
     */
    private String amt;
    private String remark;
    private String timestamp;

    public void setId(String id){
        this.id = id;
    }

    public String getAmt(){
        return amt;
    }

    public void setAmt(String amt){
        this.amt = amt;
    }

    public String getRemark(){
        return remark;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }
}
