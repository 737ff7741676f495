/*
 * Plain holder of one transfer record: eight public strings, each with a getter and a setter that
 * just read or assign the field.
 */
package com.misaria.eko.ekomodel;

import com.misaria.model.BaseSerializable;

/**
 * One EKO transfer from the transaction list.
 */
public class GetTransactionsBean extends BaseSerializable {

    /**
     * Every value is kept as a string, amount and timestamp included. Sorting, summing or
     * formatting them therefore needs parsing first, and any of them may be null until its setter
     * runs.
     */
    public String acno, ifsc, bank, optxn, status, amount, timestamp, t_id;

    public String getAcno() {
        return acno;
    }

    public void setAcno(String acno) {
        this.acno = acno;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getOptxn() {
        return optxn;
    }

    public void setOptxn(String optxn) {
        this.optxn = optxn;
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

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }
}
