package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One way of inviting a friend: the icon and name shown in the list, and the share type it stands for.
 */
public class AddfriendShareBean implements Serializable {

    private int icon;
    private String name;
    private String type;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
