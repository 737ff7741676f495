/*
 * Plain data holder for one beneficiary, built on BaseSerializable. Six public String fields each
 * have a getter and a setter that read or write the field directly, with no checks.
 */
package com.misaria.claredmr.claremodel;

import com.misaria.model.BaseSerializable;

/**
 * One beneficiary of the Clare list.
 */
public class BeneficiariesListBean extends BaseSerializable {

    /**
     * Public, so callers can use the fields or the accessors alike; every field is null until set.
     */
    public String id, acname, acno, ifsc, mobile, bankname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAcname() {
        return acname;
    }

    public void setAcname(String acname) {
        this.acname = acname;
    }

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }
}
