package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable form of a service post. Every field is a String or a list of Strings, so no other
 * type needs to be serializable.
 */
public class PublishServiceBean implements Serializable {

    private String serviceText;
    /**
     * tel and wxNum are Strings, so leading zeros and a leading plus sign are kept where a number
     * type would drop them.
     */
    private String tel;
    private String serviceTypeName;
    private String serviceTypeId;
    private String type1;
    private String packageId;
    private String wxNum;
    private String contact;
    private String inputFrom;
    /**
     * Coordinates are Strings and null until set. Parse them before any distance or map math.
     */
    private String longitude;
    private String latitude;
    private String location;
    private String title;
    private String payType;
    private String selfdefiningId;
    private String moduleId;
    /**
     * bigImgList and imgList are independent lists. Nothing here keeps them the same length or
     * order.
     */
    private List<String> bigImgList;
    private List<String> imgList;

    public List<String> getBigImgList() {
        return bigImgList;
    }

    public String getContact() {
        return contact;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getInputFrom() {
        return inputFrom;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPayType() {
        return payType;
    }

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    public String getServiceText() {
        return serviceText;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getType1() {
        return type1;
    }

    public String getWxNum() {
        return wxNum;
    }

    public void setBigImgList(List<String> bigImgList) {
        this.bigImgList = bigImgList;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setInputFrom(String inputFrom) {
        this.inputFrom = inputFrom;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    public void setServiceText(String serviceText) {
        this.serviceText = serviceText;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }
}
