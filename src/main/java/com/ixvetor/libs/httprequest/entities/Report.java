package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One report reason.
 */
public class Report implements Serializable {

    private String dataName;
    private String dataValue;
    private boolean selected;

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
