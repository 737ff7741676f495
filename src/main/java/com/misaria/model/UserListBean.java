/*
 * Holds one downline user as text fields that start null. Setters store values unchanged and
 * getters return them; nothing is parsed or validated here.
 */
package com.misaria.model;

/**
 * One downline user with balances, filled by UserListRequest and UserSearchListRequest.
 */
public class UserListBean{

    private String username;
    private String name;
    /**
     * Both balances are strings, so sorting or summing them needs numeric parsing first; string
     * order would put "100" before "20".
     */
    private String balance;
    private String dmrbalance;
    private String userid;
    private String outletname;

    public String getUsername(){
        return username;
    }

    public void setUsername(String username){
        this.username = username;
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getBalance(){
        return balance;
    }

    public void setBalance(String balance){
        this.balance = balance;
    }

    public String getDmrbalance(){
        return dmrbalance;
    }

    public void setDmrbalance(String dmrbalance){
        this.dmrbalance = dmrbalance;
    }

    public void setUserid(String userid){
        this.userid = userid;
    }

    public String getOutletname(){
        return outletname;
    }

    public void setOutletname(String outletname){
        this.outletname = outletname;
    }
}
