/*
 * Holds one statement row as ten String fields and offers NameComparator for ordering rows by
 * paymentby. Values pass through the accessors unchanged. The comparator reads only paymentby, so
 * every other field, the amounts included, plays no part in sorting.
 */
package com.misaria.model;

import java.util.Comparator;

/**
 * One fund received statement row, filled by FundReceivedRequest, AEPSRequest and
 * AcceptPaymentRequest.
 */
public class FundReceivedBean{

    /**
     * Sorts rows A to Z by paymentby, ignoring case.
     */
    public static final Comparator<FundReceivedBean> NameComparator =
            new Comparator<FundReceivedBean>(){
                // Holds no state, so the one shared instance can serve every sort.
                @Override
                public int compare(FundReceivedBean a, FundReceivedBean b){
                    // compareToIgnoreCase folds case before comparing, so "alice" comes before
                    // "Bob" because a versus b gives a negative result. Plain compareTo would put
                    // "Bob" first, since 'B' is 66 and 'a' is 97. Names that differ only in case
                    // return 0. Both rows need a non-null paymentby, or the call throws
                    // NullPointerException.
                    return a.getPaymentby().compareToIgnoreCase(b.getPaymentby());
                }
            };

    /**
     * CREDIT and DEBIT are two separate text amounts. A row may fill either, both or neither, and
     * the bean does not check which.
     */
    private String CREDIT;
    private String DEBIT;
    private String src_vpa;
    private String userId;
    /**
     * balance is text as well, so any arithmetic on it needs parsing first.
     */
    private String balance;
    private String paymentinfo;
    private String tranid;
    private String timestamp;
    private String paymentMode;
    private String paymentby;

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

    public String getSrc_vpa(){
        return src_vpa;
    }

    public void setSrc_vpa(String src_vpa){
        this.src_vpa = src_vpa;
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

    public String getPaymentby(){
        return paymentby;
    }

    public void setPaymentby(String paymentby){
        this.paymentby = paymentby;
    }
}
