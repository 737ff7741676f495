/*
 * Holds the chosen operator as private strings. Code, name and icon can be read back, while
 * providersmscode, isenabled and providertype have setters only.
 */
package com.misaria.model;

/**
 * The operator picked from a list, copied from a GetOperatorBean.
 */
public class ClickOperatorBean{

    private String providercode;
    private String providername;
    private String providericon;
    private String providersmscode;
    /**
     * isenabled is text, not a boolean; any test on it compares strings.
     */
    private String isenabled;
    private String providertype;

    public String getProvidercode(){
        return providercode;
    }

    public void setProvidercode(String providercode){
        this.providercode = providercode;
    }

    public String getProvidername(){
        return providername;
    }

    public void setProvidername(String providername){
        this.providername = providername;
    }

    public String getProvidericon(){
        return providericon;
    }

    public void setProvidericon(String providericon){
        this.providericon = providericon;
    }

    public void setProvidersmscode(String providersmscode){
        this.providersmscode = providersmscode;
    }

    public void setIsenabled(String isenabled){
        this.isenabled = isenabled;
    }

    public void setProvidertype(String providertype){
        this.providertype = providertype;
    }
}
