/*
 * Holds one group of commission entries: a type label, an icon string, a count and a list of
 * DataOuter rows, each set and read through plain accessors. setData keeps the caller's list
 * reference, so later changes to that list show through getData.
 */
package com.misaria.model;

import java.util.List;

/**
 * One provider type of the commission list with its providers (DataOuter).
 */
public class Commission{

    private String providertype;
    private String icon;
    /**
     * Stored apart from data, so nothing keeps it equal to data.size(). An unset count reads 0,
     * while an unset list reads null.
     */
    private int providerscount;
    private List<DataOuter> data;

    public String getProvidertype(){
        return providertype;
    }

    public void setProvidertype(String providertype){
        this.providertype = providertype;
    }

    public String getIcon(){
        return icon;
    }

    public void setIcon(String icon){
        this.icon = icon;
    }

    public int getProviderscount(){
        return providerscount;
    }

    public void setProviderscount(int providerscount){
        this.providerscount = providerscount;
    }

    public List<DataOuter> getData(){
        return data;
    }

    public void setData(List<DataOuter> data){
        this.data = data;
    }
}
