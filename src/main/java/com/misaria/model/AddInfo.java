package com.misaria.model;

/**
 * One name/value pair from the "AddInfo" list of a fetched bill (ViewBillRequest).
 */
public class AddInfo{

    private String name;
    private String value;

    public void setName(String name){
        this.name = name;
    }

    public void setValue(String value){
        this.value = value;
    }

    public String getName(){
        return name;
    }

    public String getValue(){
        return value;
    }
}
