/*
 * Submits a member's profile preferences to the addmergeUserCustom endpoint: birthday, hometown,
 * constellation, age band, sex and a list of custom interests. The constructor turns on the
 * inherited progress flag. getFlowable converts this object with object2Map, so the request
 * carries the field values as they stand at that moment. Each of the three hometown fields is set
 * through its own setter, and nothing in this class combines province and city into hometown.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 描述：完善用户期望的信息
 */

public class MergeUserCustomApi extends IxvetorApi {


    /**
     * 用户出生年月
     */
    private String birthday;

    /**
     * 用户出生地的省
     */
    private String hometown_province;

    /**
     * 用户出生地的 市
     */
    private String hometown_city;

    /**
     * 组装成上面的省市
     */
    private String hometown;

    /**
     * 星座
     */
    private String constellation;

    /**
     * 自定义兴趣列表
     */
    private List<String> customInterestList;

    /**
     * 年龄段
     */
    private String age;

    /**
     * 性别	memberSex
     */
    private String memberSex;


    public MergeUserCustomApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Set at construction, as in the login request, so the flag is on before any Flowable is
        // built.
        setShowProgress(true);
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public List<String> getCustomInterestList() {
        return customInterestList;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);

        return service.addmergeUserCustom(
            object2Map(this));
    }

    public String getHometown() {
        return hometown;
    }

    public String getHometown_city() {
        return hometown_city;
    }

    public String getHometown_province() {
        return hometown_province;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to that
     * list also change what this field holds.
     */
    public void setCustomInterestList(List<String> customInterestList) {
        this.customInterestList = customInterestList;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setHometown_city(String hometown_city) {
        this.hometown_city = hometown_city;
    }

    /**
     * Setting province or city leaves hometown unchanged, so a caller that wants the combined
     * value must also call setHometown.
     */
    public void setHometown_province(String hometown_province) {
        this.hometown_province = hometown_province;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }
}
