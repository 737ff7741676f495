/*
 * Describes one provider entry: a name and code, a commission kept as text, and two flags,
 * ispercent and isslab, that choose how the commission applies. For the slab case it also keeps
 * slabcount and a Slab list. The bean only stores values; it does not check that slabcount matches
 * the list size or that the list is set when isslab is true.
 */
package com.misaria.model;

import java.util.List;

/**
 * One provider of a commission group, with its flat commission or its slabs.
 */
public class DataOuter{

    private String providername;
    private String providercode;
    private boolean ispercent;
    private String commission;
    private boolean isslab;
    private int slabcount;
    private List<Slab> slab;

    public String getProvidername(){
        return providername;
    }

    public void setProvidername(String providername){
        this.providername = providername;
    }

    public void setProvidercode(String providercode){
        this.providercode = providercode;
    }

    /**
     * Boolean getters use the field name itself, ispercent() and isslab(), instead of an
     * isIspercent form. Both read false until set.
     */
    public boolean ispercent(){
        return ispercent;
    }

    public void setIspercent(boolean ispercent){
        this.ispercent = ispercent;
    }

    public String getCommission(){
        return commission;
    }

    public void setCommission(String commission){
        this.commission = commission;
    }

    public boolean isslab(){
        return isslab;
    }

    public void setIsslab(boolean isslab){
        this.isslab = isslab;
    }

    public int getSlabcount(){
        return slabcount;
    }

    public void setSlabcount(int slabcount){
        this.slabcount = slabcount;
    }

    public List<Slab> getSlab(){
        return slab;
    }

    public void setSlab(List<Slab> slab){
        this.slab = slab;
    }
}
