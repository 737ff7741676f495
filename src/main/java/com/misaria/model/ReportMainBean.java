/*
 * Holder for one day's wallet report. Each figure, from opening balance through closing balance,
 * expected closing and difference, is kept as a String exactly as set, and no field is computed
 * from another. ReportDmrBean extends it with no members of its own, so both reports share these
 * fields and accessors unchanged.
 */
package com.misaria.model;

/**
 * Today's main wallet report, filled by ReportMainRequest.
 */
public class ReportMainBean{

    private String user;
    /**
     * Role name and user are plain strings with no format check.
     */
    private String rolename;
    /**
     * Opening balance, added balance, transfers, old refund, commission, surcharge and total
     * recharge are each stored separately as text. No running total is kept, so they can disagree
     * with the closing figure.
     */
    private String openingbal;
    private String addbalance;
    private String baltransfer;
    private String addoldrefund;
    private String commission;
    private String surcharge;
    private String totalrecharge;
    private String closingbalance;
    /**
     * Expected closing and diff are taken as given, not derived here from the figures above, so
     * they reflect only what the filler set.
     */
    private String expectedclosing;
    private String diff;

    public void setUser(String user){
        this.user = user;
    }

    public void setRolename(String rolename){
        this.rolename = rolename;
    }

    public void setOpeningbal(String openingbal){
        this.openingbal = openingbal;
    }

    public void setAddbalance(String addbalance){
        this.addbalance = addbalance;
    }

    public void setBaltransfer(String baltransfer){
        this.baltransfer = baltransfer;
    }

    public void setAddoldrefund(String addoldrefund){
        this.addoldrefund = addoldrefund;
    }

    public void setCommission(String commission){
        this.commission = commission;
    }

    public void setSurcharge(String surcharge){
        this.surcharge = surcharge;
    }

    public void setTotalrecharge(String totalrecharge){
        this.totalrecharge = totalrecharge;
    }

    public void setClosingbalance(String closingbalance){
        this.closingbalance = closingbalance;
    }

    public void setExpectedclosing(String expectedclosing){
        this.expectedclosing = expectedclosing;
    }

    public void setDiff(String diff){
        this.diff = diff;
    }

    /**
     * A getter exists only for the fields a reader needs here. The rest can be set but are read
     * nowhere in this class.
     */
    public String getUser(){
        return user;
    }

    public String getOpeningbal(){
        return openingbal;
    }

    public String getAddbalance(){
        return addbalance;
    }

    public String getBaltransfer(){
        return baltransfer;
    }

    public String getAddoldrefund(){
        return addoldrefund;
    }

    public String getCommission(){
        return commission;
    }

    public String getSurcharge(){
        return surcharge;
    }

    public String getTotalrecharge(){
        return totalrecharge;
    }

    public String getClosingbalance(){
        return closingbalance;
    }
}
