package com.misaria.model;

/**
 * One DMR wallet history row, filled by DMRHistoryListRequest and DMRCommListRequest.
 */
public class DMRHistoryBean{

    private String summary;
    private String deduction;
    private String amt;
    private String balance;
    private String status;
    private String timestamp;
    private String isrefundrequest;
    private String isrefundprocessed;
    private String opname;
    private String mn;
    private String tranid;

    public String getSummary(){
        return summary;
    }

    public void setSummary(String summary){
        this.summary = summary;
    }

    public String getDeduction(){
        return deduction;
    }

    public void setDeduction(String deduction){
        this.deduction = deduction;
    }

    public String getAmt(){
        return amt;
    }

    public void setAmt(String amt){
        this.amt = amt;
    }

    public String getBalance(){
        return balance;
    }

    public void setBalance(String balance){
        this.balance = balance;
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

    public String getIsrefundprocessed(){
        return isrefundprocessed;
    }

    public void setIsrefundprocessed(String isrefundprocessed){
        this.isrefundprocessed = isrefundprocessed;
    }

    public String getOpname(){
        return opname;
    }

    public void setOpname(String opname){
        this.opname = opname;
    }

    public String getMn(){
        return mn;
    }

    public void setMn(String mn){
        this.mn = mn;
    }

    public String getTranid(){
        return tranid;
    }

    public void setTranid(String tranid){
        this.tranid = tranid;
    }
}
