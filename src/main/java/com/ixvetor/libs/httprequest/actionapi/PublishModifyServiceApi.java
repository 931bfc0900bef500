/*
 * Gathers the fields of a service listing for the publishModifySevice endpoint, along with two
 * lists of image addresses. String fields go through object2Map(this) as one map, while the image
 * lists skip fastjson serialization and travel as separate call arguments. The constructor
 * switches on the inherited cache setting, so every instance carries it from creation. All fields
 * start null and stay so unless a setter runs before getFlowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class PublishModifyServiceApi extends IxvetorApi{
    /**
     * latitude : 纬度
     * packageId : 套餐ID
     * tel : 电话
     * location : 位置
     * serviceText : 备注文本
     * selfdefiningId : 自定义Id
     * contact : 联系人
     * wxNum : 微信
     * title : 服务标题
     * longitude : 经度
     * address : 地址
     * imgList / bigImgList : 图片地址列表，单独作为参数提交
     */

    private String latitude;
    private String packageId;
    private String tel;
    private String location;
    private String serviceText;
    private String selfdefiningId;
    private String contact;
    private String wxNum;
    private String title;
    /**
     * type1 is absent from the field notes above; it is sent like the other strings.
     */
    private String type1;
    private String longitude;
    private String address;
    /**
     * serialize = false keeps fastjson from writing this list, so it is not part of the field map;
     * getFlowable hands it over as its own argument instead.
     */
    @JSONField(serialize = false)
    private List<String> imgList;
    /**
     * Same rule as imgList: excluded from fastjson output and passed separately, after imgList.
     */
    @JSONField(serialize = false)
    private List<String> bigImgList;


    public String getAddress() {
        return address;
    }

    public List<String> getBigImgList() {
        return bigImgList;
    }

    public String getContact() {
        return contact;
    }

    public List<String> getImgList() {
        return imgList;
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

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    public String getServiceText() {
        return serviceText;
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

    public void setAddress(String address) {
        this.address = address;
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

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    public void setServiceText(String serviceText) {
        this.serviceText = serviceText;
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

    public PublishModifyServiceApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);

        // Set right after super, so the flag is in place before any caller can start the request.
        setCache(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // retrofit.create builds a fresh ApiService proxy on every call; null image lists are
        // passed on as they are, with no check here.
        return retrofit.create(ApiService.class).publishModifySevice(object2Map(this),imgList,bigImgList);
    }

}
