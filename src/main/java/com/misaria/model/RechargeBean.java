/*
 * Holder for the fields a recharge or transfer reply carries. Each is a String set exactly as
 * received, and unset fields stay null.
 */
package com.misaria.model;

/**
 * Reply of a recharge or transfer call: reqid, status, remark, balance, mn, field1, ec.
 */
public class RechargeBean{

    private String reqid;
    /**
     * Status is plain text, so success checks compare strings and must allow for null.
     */
    private String status;
    private String remark;
    /**
     * Balance stays a string. Showing or comparing it needs no parse here, but any arithmetic
     * does.
     */
    private String balance;
    private String mn;
    private String field1;
    private String ec;

    public void setReqid(String reqid){
        this.reqid = reqid;
    }

    public String getStatus(){
        return status;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getRemark(){
        return remark;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getBalance(){
        return balance;
    }

    public void setBalance(String balance){
        this.balance = balance;
    }

    public void setMn(String mn){
        this.mn = mn;
    }

    public String getField1(){
        return field1;
    }

    public void setField1(String field1){
        this.field1 = field1;
    }

    public void setEc(String ec){
        this.ec = ec;
    }
}
