/*
 * Holds one transfer record as public String fields with plain getter and setter pairs, all null
 * until set. Nothing is parsed or validated here.
 */
package com.misaria.spdmr.transfermodel;

import com.misaria.model.BaseSerializable;

/**
 * One SPaisa transfer from the transaction list.
 */
public class GetTransactionBean extends BaseSerializable {

    /**
     * Every value, including amount, transDateTime and reinitiate, is a String. Any arithmetic,
     * date handling or flag test must parse it first, and must allow for null on fields that were
     * never set.
     */
    public String agentTransId, mrTransId, topupTransId, transDateTime, amount, status, reinitiate,
            benefAccNo, originalTransId, remark;

    public String getAgentTransId() {
        return agentTransId;
    }

    public void setAgentTransId(String agentTransId) {
        this.agentTransId = agentTransId;
    }

    public String getMrTransId() {
        return mrTransId;
    }

    public void setMrTransId(String mrTransId) {
        this.mrTransId = mrTransId;
    }

    public String getTopupTransId() {
        return topupTransId;
    }

    public void setTopupTransId(String topupTransId) {
        this.topupTransId = topupTransId;
    }

    public String getTransDateTime() {
        return transDateTime;
    }

    public void setTransDateTime(String transDateTime) {
        this.transDateTime = transDateTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReinitiate() {
        return reinitiate;
    }

    public void setReinitiate(String reinitiate) {
        this.reinitiate = reinitiate;
    }

    public String getBenefAccNo() {
        return benefAccNo;
    }

    public void setBenefAccNo(String benefAccNo) {
        this.benefAccNo = benefAccNo;
    }

    public String getOriginalTransId() {
        return originalTransId;
    }

    public void setOriginalTransId(String originalTransId) {
        this.originalTransId = originalTransId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
