/*
 * Plain data holder for one transfer row, built on BaseSerializable. Eight public String fields
 * each have a getter and a setter that read or write the field directly, with no checks or
 * parsing.
 */
package com.misaria.claredmr.claremodel;

import com.misaria.model.BaseSerializable;

/**
 * One Clare transfer from the transaction list.
 */
public class TransaListBean extends BaseSerializable {

    /**
     * The amount, cost and timestamp are kept as raw Strings, so any arithmetic or date handling
     * is left to the callers; every field is null until set.
     */
    public String acname, acno, ifsc, amt, yourcost, status, rrn, timestamp;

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

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getYourcost() {
        return yourcost;
    }

    public void setYourcost(String yourcost) {
        this.yourcost = yourcost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
