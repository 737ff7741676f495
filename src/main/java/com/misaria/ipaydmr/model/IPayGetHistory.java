/*
 * Holds one row of the IPay transfer history as plain strings. Every field is public and has a
 * setter. Only some fields also have a getter, so code reading ipay_id, bene_name, opcode, source
 * or groupid must use the field itself. Extending BaseSerializable lets a row be kept or passed as
 * Serializable, and IPayConstant.IPAY_GETHISTORY holds the current list of rows.
 */
package com.misaria.ipaydmr.model;

import com.misaria.model.BaseSerializable;

/**
 * One IPay transfer from the history list.
 */
public class IPayGetHistory extends BaseSerializable {

    /**
     * Each value is stored exactly as received, including amount, timestamp and allowrefund.
     * Nothing here parses, trims or checks them, so a missing value stays null and a caller must
     * convert amount itself before doing any arithmetic.
     */
    public String acno, ifsc, bank, optxn, status, amount, timestamp, tranid, ipay_id, cust_id,
            type, bene_name, opcode, source, dmttxnid, groupid, uniquetxnid, allowrefund;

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

    public String getTranid() {
        return tranid;
    }

    public void setTranid(String tranid) {
        this.tranid = tranid;
    }

    /**
     * Setter with no matching getter; the value is read back through the public field.
     */
    public void setIpay_id(String ipay_id) {
        this.ipay_id = ipay_id;
    }

    public String getCust_id() {
        return cust_id;
    }

    public void setCust_id(String cust_id) {
        this.cust_id = cust_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBene_name(String bene_name) {
        this.bene_name = bene_name;
    }

    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDmttxnid() {
        return dmttxnid;
    }

    public void setDmttxnid(String dmttxnid) {
        this.dmttxnid = dmttxnid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getUniquetxnid() {
        return uniquetxnid;
    }

    public void setUniquetxnid(String uniquetxnid) {
        this.uniquetxnid = uniquetxnid;
    }

    public String getAllowrefund() {
        return allowrefund;
    }

    public void setAllowrefund(String allowrefund) {
        this.allowrefund = allowrefund;
    }
}
