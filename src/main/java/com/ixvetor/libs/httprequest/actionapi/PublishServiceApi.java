/*
 * Holds the fields of a new service listing and sends them to publishSevice, with two image
 * address lists alongside. String fields are packed into a map by object2Map(this); the image
 * lists are excluded from fastjson serialization and passed as separate arguments. Construction
 * turns on the inherited cache setting, and each field stays null until its setter runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class PublishServiceApi extends IxvetorApi{
    /**
     * contact : 联系人
     * wxNum : 微信
     * tel : 电话
     * location : 位置
     * title : 服务标题
     * serviceTypeId : 服务ID
     * longitude : 经度
     * latitude : 纬度
     * serviceText : 服务描述
     * imgList / bigImgList : 图片地址列表，单独作为参数提交
     */

    private String serviceText;
    private String wxNum;
    private String serviceTypeId;

    private String title;
    /**
     * payType, inputFrom, type1 and packageId are not in the notes above but are sent like the
     * other string fields.
     */
    private String payType;
    private String location;
    private String inputFrom;
    private String type1;
    private String longitude;
    private String tel;
    private String packageId;
    private String latitude;
    private String contact;
    /**
     * serialize = false leaves bigImgList out of fastjson output; it reaches the service only as
     * the third argument of publishSevice.
     */
    @JSONField(serialize = false)
    private List<String> bigImgList;
    /**
     * Excluded from fastjson output in the same way; imgList goes to publishSevice as the second
     * argument, ahead of bigImgList.
     */
    @JSONField(serialize = false)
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

    public String getPackageId() {
        return packageId;
    }

    public String getPayType() {
        return payType;
    }

    public String getServiceText() {
        return serviceText;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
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

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setServiceText(String serviceText) {
        this.serviceText = serviceText;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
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

    public PublishServiceApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
        // Runs after super, so the cache flag is set before the object is handed to any caller.
        setCache(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Arguments go in the order map, imgList, bigImgList; either list may be null if its
        // setter was never called.
        return retrofit.create(ApiService.class).publishSevice(object2Map(this),imgList,bigImgList);
    }

}
