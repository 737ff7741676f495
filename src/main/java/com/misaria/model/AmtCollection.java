package com.misaria.model;

/**
 * One collection entry (amount received and time) of an outstanding detail row.
 */
public class AmtCollection{

    private String amtreceived;
    private String timestamp;

    public String getAmtreceived(){
        return amtreceived;
    }

    public void setAmtreceived(String amtreceived){
        this.amtreceived = amtreceived;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }
}
