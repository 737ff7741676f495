/*
 * Carries one fetched bill as text. Each of the ten fields starts null, setters store values
 * unchanged and getters return them, so dates, amounts and the payment flags keep whatever format
 * the filler supplied.
 */
package com.misaria.model;

/**
 * One fetched bill, filled by ViewBillRequest.
 */
public class ViewBillBean{

    /**
     * Due date, bill date and bill period are stored as received text, not parsed dates, so
     * comparing them needs the format the filler used.
     */
    private String dueDate;
    private String billAmount;
    private String statusMessage;
    /**
     * Whether payment and part payment are allowed is held as strings, not booleans, so a caller
     * deciding on them must compare text.
     */
    private String acceptPayment;
    private String acceptPartPay;
    /**
     * Upper amount as text. It is not checked against billAmount here, so any limit must be
     * enforced by the caller.
     */
    private String maxBillAmount;
    private String customername;
    private String billnumber;
    private String billdate;
    private String billperiod;

    public void setDueDate(String dueDate){
        this.dueDate = dueDate;
    }

    public void setBillAmount(String billAmount){
        this.billAmount = billAmount;
    }

    public void setStatusMessage(String statusMessage){
        this.statusMessage = statusMessage;
    }

    public void setAcceptPayment(String acceptPayment){
        this.acceptPayment = acceptPayment;
    }

    public void setAcceptPartPay(String acceptPartPay){
        this.acceptPartPay = acceptPartPay;
    }

    public void setMaxBillAmount(String maxBillAmount){
        this.maxBillAmount = maxBillAmount;
    }

    public void setCustomername(String customername){
        this.customername = customername;
    }

    public void setBillnumber(String billnumber){
        this.billnumber = billnumber;
    }

    public void setBilldate(String billdate){
        this.billdate = billdate;
    }

    public void setBillperiod(String billperiod){
        this.billperiod = billperiod;
    }

    public String getDueDate(){
        return dueDate;
    }

    public String getBillAmount(){
        return billAmount;
    }

    public String getStatusMessage(){
        return statusMessage;
    }

    public String getAcceptPayment(){
        return acceptPayment;
    }

    public String getAcceptPartPay(){
        return acceptPartPay;
    }

    public String getMaxBillAmount(){
        return maxBillAmount;
    }

    public String getCustomername(){
        return customername;
    }

    public String getBillnumber(){
        return billnumber;
    }

    public String getBilldate(){
        return billdate;
    }

    public String getBillperiod(){
        return billperiod;
    }
}
