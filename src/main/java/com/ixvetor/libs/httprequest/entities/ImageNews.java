/*
 * Holds one image that belongs to a news item as plain get/set state: its id, address, owning news
 * id, ordering key and caption, with no checks or derived values.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

//一条新新闻中,多张图片的封装bean
public class ImageNews implements Serializable{
    private String imgInfoId;//图片编号
    private String imgUrl;//图片路径
    private String infoCentreId;//新闻编号(外键)
    /**
     * The ordering key is text, so if it is compared as a string "10" comes before "9"; numeric
     * ordering needs a conversion first.
     */
    private String orderCode;//排序
    private String text;//描述

    public String getImgInfoId() {
        return imgInfoId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getText() {
        return text;
    }

    public void setImgInfoId(String imgInfoId) {
        this.imgInfoId = imgInfoId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setText(String text) {
        this.text = text;
    }
}
