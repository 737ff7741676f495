package com.misaria.model;

/**
 * One tab or panel entry: id, icon resource, title, and either an extra value or a description with
 * a background resource.
 */
public class TabBean{

    private int id;
    private int icon;
    private String name;
    private String enable;
    private String desc;
    private int bg;

    public TabBean(int id, int icon, String name, String enable){
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.enable = enable;
    }

    public TabBean(int id, int icon, String name, String desc, int bg){
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.bg = bg;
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

    public String getDesc(){
        return desc;
    }

    public int getBg(){
        return bg;
    }
}
