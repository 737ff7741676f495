/*
 * Mutable row for one wallet statement entry. Credit, debit, balance, summary, timestamp and
 * source VPA are all Strings stored as given, with no parsing. A row may carry both credit and
 * debit text, and nothing here enforces that only one is set.
 */
package com.misaria.model;

/**
 * One wallet statement row, filled by MyPaymentHistoryListRequest.
 */
public class PaymentBean{

    /**
     * The id is kept as a String, so it is compared as text, not as a number.
     */
    private String id;
    /**
     * Credit and debit are separate strings. A reader deciding the direction of an entry must
     * check which one is present and non-null.
     */
    private String credit;
    private String debit;
    private String balance;
    private String summary;
    private String timestamp;
    private String src_vpa;

    public void setId(String id){
        this.id = id;
    }

    public String getCredit(){
        return credit;
    }

    public void setCredit(String credit){
        this.credit = credit;
    }

    public String getDebit(){
        return debit;
    }

    public void setDebit(String debit){
        this.debit = debit;
    }

    public void setBalance(String balance){
        this.balance = balance;
    }

    public String getSummary(){
        return summary;
    }

    public void setSummary(String summary){
        this.summary = summary;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }

    public String getSrc_vpa(){
        return src_vpa;
    }

    public void setSrc_vpa(String src_vpa){
        this.src_vpa = src_vpa;
    }
}
