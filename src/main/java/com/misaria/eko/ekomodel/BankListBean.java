/*
 * Holds one bank entry as five public strings with setters; only bankname, ifsc and bank_id also
 * have getters.
 */
package com.misaria.eko.ekomodel;

import com.misaria.model.BaseSerializable;

/**
 * One bank of the EKO bank list, with its IFSC and ids.
 */
public class BankListBean extends BaseSerializable {

    /**
     * The fields are public, so id and bank_code, which have no getter, can only be read directly.
     */
    public String id, bankname, ifsc, bank_code, bank_id;

    public void setId(String id) {
        this.id = id;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }
}
