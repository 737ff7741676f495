/*
 * Carries one option record: a name that starts as "IMPS", a minimum and maximum amount held as
 * text that start at "0", and display and validation messages that start empty. Each value is
 * reachable as a public field or through its getter and setter.
 */
package com.misaria.eko.ekomodel;

import com.misaria.model.BaseSerializable;

public class EkoModel extends BaseSerializable {

    public String name = "IMPS";
    /**
     * Both bounds stay strings, so any numeric comparison has to parse them first.
     */
    public String minamt = "0";
    public String maxamt = "0";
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
