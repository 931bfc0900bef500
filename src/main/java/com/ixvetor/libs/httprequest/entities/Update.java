/*
 * Carries one app update record as plain private fields, each with a getter and setter and no
 * other logic, so it can be filled property by property and passed on through Java serialization.
 * Nothing here compares the version codes or checks the download addresses; callers decide what
 * the numbers and flags mean.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * The newest app version and the range of versions that should update.
 */
public class Update implements Serializable {

    /**
     * Version code of the newest release; minVerCode and maxVerCode bound the installed versions
     * the record applies to, and nothing here checks that min is not above max.
     */
    private int verCode;
    private int minVerCode;
    private int maxVerCode;
    /**
     * A text flag, unlike the int isOpenExplorer, so its values must be compared as strings.
     */
    private String isCompel;
    private int isOpenExplorer;
    private String updateContent;
    private String downloadUrl;
    private String downFullUrl;

    public int getVerCode() {
        return verCode;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public int getMinVerCode() {
        return minVerCode;
    }

    public void setMinVerCode(int minVerCode) {
        this.minVerCode = minVerCode;
    }

    public int getMaxVerCode() {
        return maxVerCode;
    }

    public void setMaxVerCode(int maxVerCode) {
        this.maxVerCode = maxVerCode;
    }

    public String getIsCompel() {
        return isCompel;
    }

    public void setIsCompel(String isCompel) {
        this.isCompel = isCompel;
    }

    public int getIsOpenExplorer() {
        return isOpenExplorer;
    }

    public void setIsOpenExplorer(int isOpenExplorer) {
        this.isOpenExplorer = isOpenExplorer;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownFullUrl() {
        return downFullUrl;
    }

    public void setDownFullUrl(String downFullUrl) {
        this.downFullUrl = downFullUrl;
    }
}
