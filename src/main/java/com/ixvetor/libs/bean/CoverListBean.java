/*
 * Holds one cover picture's URL and a selected flag. It is Serializable, so a list of these can be
 * passed in an Intent or Bundle.
 */
package com.ixvetor.libs.bean;

import java.io.Serializable;

/**
 * One cover picture that may be chosen.
 */
public class CoverListBean implements Serializable {

    private String url;
    private boolean selected;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
