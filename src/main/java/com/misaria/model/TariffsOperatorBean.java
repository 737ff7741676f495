/*
 * Mutable holder for one plan operator: its name, its code, and separate codes for the simple and
 * R-offer plan lookups. All are Strings stored as set, with no validation.
 */
package com.misaria.model;

/**
 * One plan operator with its codes for the simple and R-offer plan lookups.
 */
public class TariffsOperatorBean{

    private String operator;
    private String code;
    /**
     * The simple and roffer codes are set independently of code. A lookup must choose which of the
     * three values to send.
     */
    private String simple;
    private String roffer;

    public String getOperator(){
        return operator;
    }

    public void setOperator(String operator){
        this.operator = operator;
    }

    public String getCode(){
        return code;
    }

    public void setCode(String code){
        this.code = code;
    }

    public String getSimple(){
        return simple;
    }

    public void setSimple(String simple){
        this.simple = simple;
    }

    public String getRoffer(){
        return roffer;
    }

    public void setRoffer(String roffer){
        this.roffer = roffer;
    }
}
