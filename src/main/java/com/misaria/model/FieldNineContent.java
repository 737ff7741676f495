package com.misaria.model;

/**
 * One option of an operator's field nine dropdown; id is the operator's providercode.
 */
public class FieldNineContent{

    private String id;
    private String name;
    private String value;

    public void setId(String id){
        this.id = id;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setValue(String value){
        this.value = value;
    }

    public String getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getValue(){
        return value;
    }
}
