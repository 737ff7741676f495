package com.misaria.verificatation.model;

/**
 * One label and value row of a verification result.
 */
public class DataVer {

    public String value, data;

    public DataVer(String value, String data) {
        this.value = value;
        this.data = data;
    }

    public String getValue() {
        return value;
    }

    public String getData() {
        return data;
    }
}
