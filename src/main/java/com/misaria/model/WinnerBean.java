/*
 * Holds one scheme winner as six text fields that start null and are stored unchanged. Nothing is
 * parsed, so the awarded amount and timestamp remain strings.
 */
package com.misaria.model;

/**
 * One scheme winner, filled by WinnerListRequest.
 */
public class WinnerBean{

    private String user;
    /**
     * Awarded amount as text. Convert it before comparing or adding, since string order would put
     * "90" after "100".
     */
    private String awardedamount;
    private String description;
    private String schemename;
    private String timestamp;
    private String parent;

    public String getUser(){
        return user;
    }

    public void setUser(String user){
        this.user = user;
    }

    public String getAwardedamount(){
        return awardedamount;
    }

    public void setAwardedamount(String awardedamount){
        this.awardedamount = awardedamount;
    }

    public String getDescription(){
        return description;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getSchemename(){
        return schemename;
    }

    public void setSchemename(String schemename){
        this.schemename = schemename;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }

    public void setParent(String parent){
        this.parent = parent;
    }
}
