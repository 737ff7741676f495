package com.misaria.model;

import com.google.gson.annotations.SerializedName;

/**
 * One app notice from the login response; stored as JSON by SessionManager.setNotices.
 */
public class NoticeBean{

    @SerializedName("message")
    private String message;

    @SerializedName("type")
    private String type;

    public String getMessage(){
        return message;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getType(){
        return type;
    }

    public void setType(String type){
        this.type = type;
    }
}
