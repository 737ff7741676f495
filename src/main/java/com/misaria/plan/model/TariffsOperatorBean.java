package com.misaria.plan.model;

import com.misaria.model.BaseSerializable;

/**
 * One operator of the plan lookup: display name, code, and the operator codes used for simple plans
 * and for R-offers.
 */
public class TariffsOperatorBean extends BaseSerializable {

    public String operator, code, simple, roffer;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public String getRoffer() {
        return roffer;
    }

    public void setRoffer(String roffer) {
        this.roffer = roffer;
    }
}
