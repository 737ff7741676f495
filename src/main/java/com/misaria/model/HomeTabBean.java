package com.misaria.model;

/**
 * One home screen tile: id, icon resource, title and an extra value.
 */
public class HomeTabBean{

    private int id;
    private int icon;
    private String name;
    private String enable;

    public HomeTabBean(int id, int icon, String name, String enable){
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.enable = enable;
    }

    public int getId(){
        return id;
    }

    public int getIcon(){
        return icon;
    }

    public String getName(){
        return name;
    }

    public String getEnable(){
        return enable;
    }
}
