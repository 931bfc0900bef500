/*
 * Holds one tag entry with a background image path, an id and a title, all Strings stored
 * unchanged and null until set.
 */
package com.ixvetor.libs.httprequest.entities;

public class MoreTagBean {

    /**
     * backgroundImage : path/to/image.png
     * lstId : string
     * lstTitle : string
     */

    private String backgroundImage;
    /**
     * No method ties lstId to lstTitle; each is set on its own.
     */
    private String lstId;
    private String lstTitle;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getLstId() {
        return lstId;
    }

    public String getLstTitle() {
        return lstTitle;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setLstId(String lstId) {
        this.lstId = lstId;
    }

    public void setLstTitle(String lstTitle) {
        this.lstTitle = lstTitle;
    }
}
