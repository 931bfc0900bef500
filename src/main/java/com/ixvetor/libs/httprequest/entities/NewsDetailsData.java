/*
 * Holds the values that describe a news detail: ids and a data type as strings, the top-post flag
 * isHrttTop as a string, and the external-link and toolbar flags as ints. Because the flag types
 * are mixed, isHrttTop is compared as text, while isOutLink and isShowToolbar are numbers that
 * read 0 until set. tophrttShare is another plain string with no checks.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class NewsDetailsData implements Serializable {
    private String dataType;
    private String infoCentreId;
    private String isHrttTop; // 是否是庄家贴
    private int isOutLink; // 是否是外链
    private int isShowToolbar;
    private String tophrttShare;

    public String getDataType() {
        return dataType;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getIsHrttTop() {
        return isHrttTop;
    }

    public int getIsOutLink() {
        return isOutLink;
    }

    public int getIsShowToolbar() {
        return isShowToolbar;
    }

    public String getTophrttShare() {
        return tophrttShare;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setIsHrttTop(String isHrttTop) {
        this.isHrttTop = isHrttTop;
    }

    public void setIsOutLink(int isOutLink) {
        this.isOutLink = isOutLink;
    }

    public void setIsShowToolbar(int isShowToolbar) {
        this.isShowToolbar = isShowToolbar;
    }

    public void setTophrttShare(String tophrttShare) {
        this.tophrttShare = tophrttShare;
    }
}
