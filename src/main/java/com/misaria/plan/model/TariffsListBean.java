package com.misaria.plan.model;

import com.misaria.model.BaseSerializable;

/**
 * One mobile plan row. The type is the section it came from (FULLTT, TOPUP, ...) and names its tab.
 */
public class TariffsListBean extends BaseSerializable {

    public String rs, detail, validity, last_update, type;

    public TariffsListBean(String rs, String detail, String validity, String last_update,
                           String type) {
        this.rs = rs;
        this.detail = detail;
        this.validity = validity;
        this.last_update = last_update;
        this.type = type;
    }

    public String getRs() {
        return rs;
    }

    public String getDetail() {
        return detail;
    }

    public String getValidity() {
        return validity;
    }

    public String getLast_update() {
        return last_update;
    }

    public String getType() {
        return type;
    }
}
