package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One choice of a bottom list dialog.
 */
public class BottomListDialogBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
