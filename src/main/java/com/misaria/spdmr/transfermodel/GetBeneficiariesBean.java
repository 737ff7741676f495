/*
 * Holds one beneficiary as public String fields with plain getters and setters, all null until
 * set.
 */
package com.misaria.spdmr.transfermodel;

import com.misaria.model.BaseSerializable;

/**
 * One beneficiary of the SPaisa customer.
 */
public class GetBeneficiariesBean extends BaseSerializable {

    /**
     * SPReTransferActivity labels the spinner with acnickname and acnumber, and sends benecode and
     * acifsc for the selected entry.
     */
    public String acnickname, benecode, acnumber, actype, acifsc, bankname;

    public String getAcnickname() {
        return acnickname;
    }

    public void setAcnickname(String acnickname) {
        this.acnickname = acnickname;
    }

    public String getBenecode() {
        return benecode;
    }

    public void setBenecode(String benecode) {
        this.benecode = benecode;
    }

    public String getAcnumber() {
        return acnumber;
    }

    public void setAcnumber(String acnumber) {
        this.acnumber = acnumber;
    }

    public String getActype() {
        return actype;
    }

    public void setActype(String actype) {
        this.actype = actype;
    }

    public String getAcifsc() {
        return acifsc;
    }

    public void setAcifsc(String acifsc) {
        this.acifsc = acifsc;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }
}
