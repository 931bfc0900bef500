package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One book category.
 */
public class BookCatagoriesBean implements Serializable {

    private long cataId;
    private String typeName;
    private String iconUrl;
    private boolean select;

    public long getCataId() {
        return cataId;
    }

    public void setCataId(long cataId) {
        this.cataId = cataId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
