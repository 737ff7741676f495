package com.misaria.model;

/**
 * One name/value option of an operator amount list, looked up by Common.paymentAmt.
 */
public class AmtContent{

    private String name;
    private String value;

    public String getName(){
        return name;
    }

    public String getValue(){
        return value;
    }
}
