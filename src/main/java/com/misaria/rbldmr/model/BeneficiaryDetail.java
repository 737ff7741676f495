/*
 * Plain data holder for one beneficiary record: eleven public String fields, each with a setter,
 * and getters for most of them. It keeps no rules of its own and checks nothing. Every value stays
 * null until a setter or a direct field write supplies it.
 */
package com.misaria.rbldmr.model;

import com.misaria.model.BaseSerializable;

/**
 * One RBL beneficiary, as RBLQueryBeneficiaryListRequest reads it from
 * BeneficiaryDetails.BeneficiaryDetail.
 */
public class BeneficiaryDetail extends BaseSerializable {

    /**
     * All values are kept as text exactly as given, account number and IFSC included; nothing is
     * trimmed or checked here, so any normalising belongs to the code that fills or compares them.
     */
    public String name, bankName, bankBranch, bankCity, bankIfscode, bankAccountNumber,
            beneficiaryType, beneficiaryCode, status, orgTransRefNum, orgAckNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankIfscode() {
        return bankIfscode;
    }

    public void setBankIfscode(String bankIfscode) {
        this.bankIfscode = bankIfscode;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    public String getBeneficiaryCode() {
        return beneficiaryCode;
    }

    public void setBeneficiaryCode(String beneficiaryCode) {
        this.beneficiaryCode = beneficiaryCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrgTransRefNum() {
        return orgTransRefNum;
    }

    public void setOrgTransRefNum(String orgTransRefNum) {
        this.orgTransRefNum = orgTransRefNum;
    }

    public String getOrgAckNo() {
        return orgAckNo;
    }

    public void setOrgAckNo(String orgAckNo) {
        this.orgAckNo = orgAckNo;
    }
}
