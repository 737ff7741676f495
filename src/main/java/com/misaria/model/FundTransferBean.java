/*
 * Holds one fund transfer row as ten String fields, with NameComparator ordering rows by
 * firstName. It mirrors the fund received row but sorts on firstName and carries userName in place
 * of a payer field. The accessors store and return values unchanged.
 */
package com.misaria.model;

import java.util.Comparator;

/**
 * One fund transfer statement row, filled by FundTransferRequest.
 */
public class FundTransferBean{

    /**
     * Sorts rows A to Z by firstName, ignoring case.
     */
    public static final Comparator<FundTransferBean> NameComparator =
            new Comparator<FundTransferBean>(){
                @Override
                public int compare(FundTransferBean a, FundTransferBean b){
                    // Ignoring case, "apple" and "Apple" give 0, and "apple" sorts ahead of
                    // "Zebra". A null firstName on either row makes the call throw
                    // NullPointerException.
                    return a.getFirstName().compareToIgnoreCase(b.getFirstName());
                }
            };

    /**
     * Credit and debit amounts are text, so totals need parsing.
     */
    private String CREDIT;
    private String DEBIT;
    private String userId;
    private String balance;
    private String paymentinfo;
    private String tranid;
    private String timestamp;
    private String paymentMode;
    /**
     * userName and firstName are stored apart. Only firstName affects sort order, so rows with the
     * same first name keep whatever relative order the sort leaves them in.
     */
    private String userName;
    private String firstName;

    public String getCREDIT(){
        return CREDIT;
    }

    public void setCREDIT(String CREDIT){
        this.CREDIT = CREDIT;
    }

    public String getDEBIT(){
        return DEBIT;
    }

    public void setDEBIT(String DEBIT){
        this.DEBIT = DEBIT;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getBalance(){
        return balance;
    }

    public void setBalance(String balance){
        this.balance = balance;
    }

    public String getPaymentinfo(){
        return paymentinfo;
    }

    public void setPaymentinfo(String paymentinfo){
        this.paymentinfo = paymentinfo;
    }

    public String getTranid(){
        return tranid;
    }

    public void setTranid(String tranid){
        this.tranid = tranid;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }

    public String getPaymentMode(){
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode){
        this.paymentMode = paymentMode;
    }

    public String getUserName(){
        return userName;
    }

    public void setUserName(String userName){
        this.userName = userName;
    }

    public String getFirstName(){
        return firstName;
    }

    public void setFirstName(String firstName){
        this.firstName = firstName;
    }
}
