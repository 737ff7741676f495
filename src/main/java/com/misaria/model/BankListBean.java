package com.misaria.model;

/**
 * One bank name with its IFSC, filled by the Spaisa BankIFSCListRequest.
 */
public class BankListBean{

    private String bankname;
    private String ifsc;

    public String getBankname(){
        return bankname;
    }

    public void setBankname(String bankname){
        this.bankname = bankname;
    }

    public String getIfsc(){
        return ifsc;
    }

    public void setIfsc(String ifsc){
        this.ifsc = ifsc;
    }
}
