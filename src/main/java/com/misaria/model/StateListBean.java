package com.misaria.model;

/**
 * One state or circle (title and code) of Constant.STATE.
 */
public class StateListBean{

    private String code;
    private String title;

    public StateListBean(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public String getCode(){
        return code;
    }

    public String getTitle(){
        return title;
    }
}
