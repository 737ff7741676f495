/*
 * Holds a transfer name, its amount limits and two messages as public String fields with plain
 * getters and setters. Unlike the other beans here, every field starts with a value rather than
 * null.
 */
package com.misaria.spdmr.transfermodel;

import com.misaria.model.BaseSerializable;

/**
 * Name, amount limits and messages of the SPaisa transfer, from the settings reply. A fresh
 * instance means IMPS with limits "0".
 */
public class SPaisaModel extends BaseSerializable {

    public String name = "IMPS";
    /**
     * Both limits are Strings, so comparing an amount means parsing them first; they read "0"
     * until a setter changes them.
     */
    public String minamt = "0";
    public String maxamt = "0";
    /**
     * Both messages start empty rather than null, so callers can show them without a null check.
     */
    public String displaymessage = "";
    public String validationmessage = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMinamt() {
        return minamt;
    }

    public void setMinamt(String minamt) {
        this.minamt = minamt;
    }

    public String getMaxamt() {
        return maxamt;
    }

    public void setMaxamt(String maxamt) {
        this.maxamt = maxamt;
    }

    public String getDisplaymessage() {
        return displaymessage;
    }

    public void setDisplaymessage(String displaymessage) {
        this.displaymessage = displaymessage;
    }

    public String getValidationmessage() {
        return validationmessage;
    }

    public void setValidationmessage(String validationmessage) {
        this.validationmessage = validationmessage;
    }
}
