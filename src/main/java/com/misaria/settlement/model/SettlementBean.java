/*
 * Holds one settlement account as public String fields with plain getters and setters.
 * SettlementActivity's adapter reads id, bank, accountno and ifsc from each entry.
 */
package com.misaria.settlement.model;

import com.misaria.model.BaseSerializable;

/**
 * One bank account that AEPS money can be settled to.
 */
public class SettlementBean extends BaseSerializable {

    /**
     * All four fields start null. id is the value sent as AppConfig.ID for a transfer or delete.
     */
    public String id, accountno, bank, ifsc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }
}
