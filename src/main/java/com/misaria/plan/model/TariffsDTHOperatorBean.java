/*
 * Holds four string fields for a DTH operator tariff entry. They are filled through the full
 * constructor or the setters, and the class adds no behavior beyond the BaseSerializable
 * superclass it extends.
 */
package com.misaria.plan.model;

import com.misaria.model.BaseSerializable;

public class TariffsDTHOperatorBean extends BaseSerializable {

    /**
     * These fields are public, so callers may read or write them directly without the getters. The
     * no-arg constructor leaves all four null.
     */
    public String operator,code,custinfo,plan;

    public TariffsDTHOperatorBean() {
    }

    public TariffsDTHOperatorBean(String operator, String code, String custinfo, String plan) {
        this.operator = operator;
        this.code = code;
        this.custinfo = custinfo;
        this.plan = plan;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCustinfo() {
        return custinfo;
    }

    public void setCustinfo(String custinfo) {
        this.custinfo = custinfo;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }
}
