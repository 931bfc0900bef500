package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One message of an organisation's message box.
 */
public class BizorgMessageBean implements Serializable {

    private String mmId;
    private String mmContent;
    private String inputTime;
    private String isRead;
    private String jumpType;
    private String jumpUrl;
    private String subBizType;
    private String paramJson;

    public String getMmId() {
        return mmId;
    }

    public void setMmId(String mmId) {
        this.mmId = mmId;
    }

    public String getMmContent() {
        return mmContent;
    }

    public void setMmContent(String mmContent) {
        this.mmContent = mmContent;
    }

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getSubBizType() {
        return subBizType;
    }

    public void setSubBizType(String subBizType) {
        this.subBizType = subBizType;
    }

    public String getParamJson() {
        return paramJson;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }
}
