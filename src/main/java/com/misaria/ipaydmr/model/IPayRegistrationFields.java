/*
 * Describes one input of the remitter registration form: its labels, type, value format, default,
 * length bounds, regex and flags. Values are filled through the setters or the public fields, and
 * IPayConstant.IPAY_REGISTRATIONFIELDS holds the current list.
 */
package com.misaria.ipaydmr.model;

import com.misaria.model.BaseSerializable;

/**
 * One field of the IPay remitter registration form, as the remitter replies describe it.
 */
public class IPayRegistrationFields extends BaseSerializable {

    public String name, title, type, valueformat, defaultvalue, parametername, validationregex;
    /**
     * When no setter runs, these stay at Java's default of false, which cannot be told apart from
     * a received false.
     */
    public boolean ismandatory, enabled;
    /**
     * Unset lengths stay 0, so a bound of 0 may mean either "received 0" or "never set".
     */
    public int minlength, maxlength;

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsmandatory(boolean ismandatory) {
        this.ismandatory = ismandatory;
    }

    public void setMinlength(int minlength) {
        this.minlength = minlength;
    }

    public void setMaxlength(int maxlength) {
        this.maxlength = maxlength;
    }

    public void setValueformat(String valueformat) {
        this.valueformat = valueformat;
    }

    public void setDefaultvalue(String defaultvalue) {
        this.defaultvalue = defaultvalue;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setParametername(String parametername) {
        this.parametername = parametername;
    }

    public void setValidationregex(String validationregex) {
        this.validationregex = validationregex;
    }
}
