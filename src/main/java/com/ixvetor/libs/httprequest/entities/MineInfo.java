/*
 * Holds one message summary entry as six String fields, with plain getters and setters and no
 * checks. Every value is kept as text, including isRead and mmType, whose samples look numeric, so
 * callers compare strings. Unset fields read as null.
 */
package com.ixvetor.libs.httprequest.entities;

public class MineInfo {

    /**
     * isRead : 0
     * mmId : 37c569f7-457f-42fb-e30c-39d1db3cc396
     * mmTitle : 电工电气商品免单了，赶快上车
     * mmType : 02
     * mmTypeName : 公告
     */

    private String inputTime;
    private String isRead;
    private String mmId;
    private String mmTitle;
    private String mmType;
    private String mmTypeName;

    public String getInputTime() {
        return inputTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getMmId() {
        return mmId;
    }

    public String getMmTitle() {
        return mmTitle;
    }

    public String getMmType() {
        return mmType;
    }

    public String getMmTypeName() {
        return mmTypeName;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setMmId(String mmId) {
        this.mmId = mmId;
    }

    public void setMmTitle(String mmTitle) {
        this.mmTitle = mmTitle;
    }

    public void setMmType(String mmType) {
        this.mmType = mmType;
    }

    public void setMmTypeName(String mmTypeName) {
        this.mmTypeName = mmTypeName;
    }
}
