package com.misaria.rbldmr.model;

import com.misaria.model.BaseSerializable;

/**
 * The reply to an RBL beneficiary registration: the references the OTP validation continues with.
 */
public class BeneficiaryRegistration extends BaseSerializable {

    public String transactionRefNo, ackNo, beneficiaryCode;

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }

    public void setAckNo(String ackNo) {
        this.ackNo = ackNo;
    }

    public void setBeneficiaryCode(String beneficiaryCode) {
        this.beneficiaryCode = beneficiaryCode;
    }
}
