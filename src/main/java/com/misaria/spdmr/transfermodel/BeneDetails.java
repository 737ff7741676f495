/*
 * Holds the account and branch details of one beneficiary as public String fields with plain
 * getter and setter pairs. Nothing is computed or checked, and every field starts null.
 */
package com.misaria.spdmr.transfermodel;

import com.misaria.model.BaseSerializable;

/**
 * The account holder and branch that a beneficiary validation returned.
 */
public class BeneDetails extends BaseSerializable {

    /**
     * IFSC keeps its upper-case name, so its accessors are getIFSC and setIFSC, unlike the
     * camel-case names of the other fields.
     */
    public String message, beneficiaryName, accountNo, IFSC, bankName, branchName, address, state,
            city;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
