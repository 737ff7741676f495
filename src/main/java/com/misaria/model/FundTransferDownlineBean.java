/*
 * Holds one downline transfer row as eleven String fields, combining the transfer row's userName
 * and firstName with the received row's paymentby. Unlike those two types it defines no
 * comparator, so the caller must supply any ordering. Accessors store and return values unchanged.
 */
package com.misaria.model;

/**
 * One downline fund transfer row, filled by FundTransferHistoryDownlineRequest.
 */
public class FundTransferDownlineBean{

    /**
     * CREDIT and DEBIT are independent texts; nothing forces exactly one of them to be set.
     */
    private String CREDIT;
    private String DEBIT;
    private String userId;
    private String balance;
    private String paymentinfo;
    private String tranid;
    private String paymentMode;
    private String userName;
    private String firstName;
    /**
     * paymentby sits beside userName and firstName with no link between them; each is set and read
     * on its own.
     */
    private String paymentby;
    /**
     * timestamp is text, so text order matches time order only when all values share one fixed
     * layout.
     */
    private String timestamp;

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

    public String getPaymentby(){
        return paymentby;
    }

    public void setPaymentby(String paymentby){
        this.paymentby = paymentby;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }
}
