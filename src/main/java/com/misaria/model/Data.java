/*
 * Carries one downline row as seven String fields that plain accessors set and return. Values are
 * stored exactly as given, with no parsing, trimming or null checks, so any meaning the amounts
 * carry is worked out by whoever reads them.
 */
package com.misaria.model;

/**
 * One downline row of the outstanding list, filled by OutListRequest.
 */
public class Data{

    private String user;
    private String userid;
    private String rolename;
    /**
     * The three amount fields are text, so any sum or numeric comparison must parse them first.
     * For example "100" and "25" compare as text with "100" first, though 100 is the larger
     * number.
     */
    private String amtgiven;
    private String amtoutstanding;
    private String amtreceived;
    /**
     * Unset fields, parent included, read back as null.
     */
    private String parent;

    public String getUser(){
        return user;
    }

    public void setUser(String user){
        this.user = user;
    }

    public String getUserid(){
        return userid;
    }

    public void setUserid(String userid){
        this.userid = userid;
    }

    public String getRolename(){
        return rolename;
    }

    public void setRolename(String rolename){
        this.rolename = rolename;
    }

    public String getAmtgiven(){
        return amtgiven;
    }

    public void setAmtgiven(String amtgiven){
        this.amtgiven = amtgiven;
    }

    public String getAmtoutstanding(){
        return amtoutstanding;
    }

    public void setAmtoutstanding(String amtoutstanding){
        this.amtoutstanding = amtoutstanding;
    }

    public String getAmtreceived(){
        return amtreceived;
    }

    public void setAmtreceived(String amtreceived){
        this.amtreceived = amtreceived;
    }

    public String getParent(){
        return parent;
    }

    public void setParent(String parent){
        this.parent = parent;
    }
}
