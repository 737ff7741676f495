/*
 * Holds one bank account as six private strings with matching getters and setters. Every getter
 * returns exactly what was set, or null before that, and nothing checks the account number or IFSC
 * format.
 */
package com.misaria.model;

/**
 * One company bank account, filled by BankListRequest for payment requests.
 */
public class BankBean{

    /**
     * Kept as a String, so ids compare with equals, not numerically.
     */
    private String id;
    private String bankname;
    private String accountname;
    private String accountnumber;
    private String branchname;
    private String ifsc;

    public String getId(){
        return id;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getBankname(){
        return bankname;
    }

    public void setBankname(String bankname){
        this.bankname = bankname;
    }

    public String getAccountname(){
        return accountname;
    }

    public void setAccountname(String accountname){
        this.accountname = accountname;
    }

    public String getAccountnumber(){
        return accountnumber;
    }

    public void setAccountnumber(String accountnumber){
        this.accountnumber = accountnumber;
    }

    public String getBranchname(){
        return branchname;
    }

    public void setBranchname(String branchname){
        this.branchname = branchname;
    }

    public String getIfsc(){
        return ifsc;
    }

    public void setIfsc(String ifsc){
        this.ifsc = ifsc;
    }
}
