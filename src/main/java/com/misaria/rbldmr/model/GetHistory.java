/*
 * Data holder for one transfer row: eleven public String fields, all with setters and all but UTR
 * with getters; UTR is read through its public field. Nothing is parsed, so amount and timestamp
 * stay as the text they were set to, and sorting or summing them needs a conversion by the caller.
 */
package com.misaria.rbldmr.model;

import com.misaria.model.BaseSerializable;

/**
 * One RBL transfer from the history list.
 */
public class GetHistory extends BaseSerializable {

    /**
     * amount and timestamp are strings, so an empty or malformed value passes through unchanged;
     * fields not supplied stay null.
     */
    public String bankAccountNumber, bankIfscode, bankName, UTR, status, amount, timestamp, tranid,
            ackNo, transfertype, beneficiaryCode;

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankIfscode() {
        return bankIfscode;
    }

    public void setBankIfscode(String bankIfscode) {
        this.bankIfscode = bankIfscode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setUTR(String UTR) {
        this.UTR = UTR;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTranid() {
        return tranid;
    }

    public void setTranid(String tranid) {
        this.tranid = tranid;
    }

    public String getAckNo() {
        return ackNo;
    }

    public void setAckNo(String ackNo) {
        this.ackNo = ackNo;
    }

    public String getTransfertype() {
        return transfertype;
    }

    public void setTransfertype(String transfertype) {
        this.transfertype = transfertype;
    }

    public String getBeneficiaryCode() {
        return beneficiaryCode;
    }

    public void setBeneficiaryCode(String beneficiaryCode) {
        this.beneficiaryCode = beneficiaryCode;
    }
}
