package com.misaria.plan.model;

/**
 * One spinner row of the plan screens: its text and the drawable shown beside it.
 */
public class ItemData {

    public String text;
    public int icon;

    public ItemData(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
