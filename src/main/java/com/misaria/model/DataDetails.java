/*
 * Holds one detail row of money figures in two forms: three amounts as text and three as int. It
 * also keeps a combined denoms string, one String per denomination field from two_thousand down to
 * one, a timestamp, a transaction id and a nested list of AmtCollection entries. Plain accessors
 * store and return each value as given. The bean never derives the int amounts from the text ones,
 * or denoms from the per-denomination fields, so whoever fills it must keep them consistent.
 */
package com.misaria.model;

import java.util.List;

/**
 * One outstanding detail row: amounts, note denominations and collections.
 */
public class DataDetails{

    private String amtgiven;
    private String amtpending;
    private String amtreceived;
    /**
     * The int amounts default to 0 when never set, so an unset value and a true zero look the
     * same. They hold whole values only, up to 2147483647.
     */
    private int decamtgiven;
    private int decamtpending;
    private int decamtreceived;
    private String denoms;
    /**
     * The eleven denomination fields start as empty strings rather than null, so their getters
     * return "" until a setter runs, and callers can compare or append them without a null check.
     * A setter can still store null.
     */
    private String two_thousand = "";
    private String one_thousand = "";
    private String five_hundred = "";
    private String two_hundred = "";
    private String one_hundred = "";
    private String fifty = "";
    private String twenty = "";
    private String ten = "";
    private String five = "";
    private String two = "";
    private String one = "";
    /**
     * timestamp and tranid have no initializer and read null until set, unlike the denomination
     * fields above.
     */
    private String timestamp;
    private String tranid;
    /**
     * The list is held by reference: setAmtcollection keeps the caller's list and getAmtcollection
     * hands back that same object, so edits through either side are shared.
     */
    private List<AmtCollection> amtcollection;

    public String getAmtgiven(){
        return amtgiven;
    }

    public void setAmtgiven(String amtgiven){
        this.amtgiven = amtgiven;
    }

    public String getAmtpending(){
        return amtpending;
    }

    public void setAmtpending(String amtpending){
        this.amtpending = amtpending;
    }

    public String getAmtreceived(){
        return amtreceived;
    }

    public void setAmtreceived(String amtreceived){
        this.amtreceived = amtreceived;
    }

    public int getDecamtgiven(){
        return decamtgiven;
    }

    public void setDecamtgiven(int decamtgiven){
        this.decamtgiven = decamtgiven;
    }

    public int getDecamtpending(){
        return decamtpending;
    }

    public void setDecamtpending(int decamtpending){
        this.decamtpending = decamtpending;
    }

    public int getDecamtreceived(){
        return decamtreceived;
    }

    public void setDecamtreceived(int decamtreceived){
        this.decamtreceived = decamtreceived;
    }

    /**
     * denoms is independent of the per-denomination fields; setting one never updates the others.
     */
    public String getDenoms(){
        return denoms;
    }

    public void setDenoms(String denoms){
        this.denoms = denoms;
    }

    public String getTwo_thousand(){
        return two_thousand;
    }

    public void setTwo_thousand(String two_thousand){
        this.two_thousand = two_thousand;
    }

    public String getOne_thousand(){
        return one_thousand;
    }

    public void setOne_thousand(String one_thousand){
        this.one_thousand = one_thousand;
    }

    public String getFive_hundred(){
        return five_hundred;
    }

    public void setFive_hundred(String five_hundred){
        this.five_hundred = five_hundred;
    }

    public String getTwo_hundred(){
        return two_hundred;
    }

    public void setTwo_hundred(String two_hundred){
        this.two_hundred = two_hundred;
    }

    public String getOne_hundred(){
        return one_hundred;
    }

    public void setOne_hundred(String one_hundred){
        this.one_hundred = one_hundred;
    }

    public String getFifty(){
        return fifty;
    }

    public void setFifty(String fifty){
        this.fifty = fifty;
    }

    public String getTwenty(){
        return twenty;
    }

    public void setTwenty(String twenty){
        this.twenty = twenty;
    }

    public String getTen(){
        return ten;
    }

    public void setTen(String ten){
        this.ten = ten;
    }

    public String getFive(){
        return five;
    }

    public void setFive(String five){
        this.five = five;
    }

    public String getTwo(){
        return two;
    }

    public void setTwo(String two){
        this.two = two;
    }

    public String getOne(){
        return one;
    }

    public void setOne(String one){
        this.one = one;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }

    public String getTranid(){
        return tranid;
    }

    public void setTranid(String tranid){
        this.tranid = tranid;
    }

    public List<AmtCollection> getAmtcollection(){
        return amtcollection;
    }

    public void setAmtcollection(List<AmtCollection> amtcollection){
        this.amtcollection = amtcollection;
    }
}
