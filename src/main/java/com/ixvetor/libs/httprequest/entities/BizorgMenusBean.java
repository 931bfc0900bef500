package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One menu entry of an organisation's home.
 */
public class BizorgMenusBean implements Serializable {

    private String menuName;
    private String menuImg;
    private String toType;
    private String url;
    private int bizorgCount;
    private ShareInfoBean shareInfo;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuImg() {
        return menuImg;
    }

    public void setMenuImg(String menuImg) {
        this.menuImg = menuImg;
    }

    public String getToType() {
        return toType;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBizorgCount() {
        return bizorgCount;
    }

    public void setBizorgCount(int bizorgCount) {
        this.bizorgCount = bizorgCount;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public static class ShareInfoBean extends BizorgDetailBean.ShareInfoBean {

    }
}
