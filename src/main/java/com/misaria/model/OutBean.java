/*
 * Totals of the outstanding list are held twice. There are string forms for display, and int forms
 * for given and outstanding only. A list of rows sits alongside them. Everything is set through
 * setters, with no check that the string and int forms agree.
 */
package com.misaria.model;

import java.util.List;

/**
 * Totals of the outstanding list with its rows (Data), filled by OutListRequest.
 */
public class OutBean{

    private String totalamtgiven;
    private String totalamtreceived;
    private String totalamtoutstanding;
    /**
     * The int totals cannot hold a fractional part, and an unset int reads as 0, not null.
     * Received has only its string form.
     */
    private int dectotalamtgiven;
    private int dectotalamtoutstanding;
    /**
     * setData keeps the caller's list reference rather than a copy, so later changes made to that
     * list show up here.
     */
    private List<Data> data;

    public String getTotalamtgiven(){
        return totalamtgiven;
    }

    public void setTotalamtgiven(String totalamtgiven){
        this.totalamtgiven = totalamtgiven;
    }

    public String getTotalamtreceived(){
        return totalamtreceived;
    }

    public void setTotalamtreceived(String totalamtreceived){
        this.totalamtreceived = totalamtreceived;
    }

    public String getTotalamtoutstanding(){
        return totalamtoutstanding;
    }

    public void setTotalamtoutstanding(String totalamtoutstanding){
        this.totalamtoutstanding = totalamtoutstanding;
    }

    public void setDectotalamtgiven(int dectotalamtgiven){
        this.dectotalamtgiven = dectotalamtgiven;
    }

    public void setDectotalamtoutstanding(int dectotalamtoutstanding){
        this.dectotalamtoutstanding = dectotalamtoutstanding;
    }

    public void setData(List<Data> data){
        this.data = data;
    }
}
