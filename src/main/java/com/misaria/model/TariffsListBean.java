/*
 * Read-only tariff plan row. All four strings are fixed by the constructor and exposed through
 * getters, with no setters.
 */
package com.misaria.model;

/**
 * One tariff plan of Constant.TARIFFS_MOBILE.
 */
public class TariffsListBean{

    private String type;
    private String rs;
    private String validity;
    private String detail;

    /**
     * All four arguments are Strings, so swapping two of them, such as rs and validity, still
     * compiles and goes unnoticed.
     */
    public TariffsListBean(String type, String rs, String validity, String detail){
        this.type = type;
        this.rs = rs;
        this.validity = validity;
        this.detail = detail;
    }

    public String getType(){
        return type;
    }

    public String getRs(){
        return rs;
    }

    public String getValidity(){
        return validity;
    }

    public String getDetail(){
        return detail;
    }
}
