package com.misaria.model;

/**
 * One package (id and name), filled by PackagesRequest.
 */
public class PackageBean{

    private String id;
    private String name;

    public void setId(String id){
        this.id = id;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getId(){
        return id;
    }

    public String getName(){
        return name;
    }
}
