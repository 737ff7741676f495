package com.misaria.model;

/**
 * One state or circle (title and code) of Constant.STATE.
 */
public class StateListBean{

    private String code;
    private String title;

    public String getCode(){
        return code;
    }

    public String getTitle(){
        return title;
    }
}
