/*
 * Sends a member's profile edit to ApiService.uploadInfo. The scalar profile values live in String
 * fields that object2Map turns into the request map. The two lists for interests and tags are
 * passed to uploadInfo as separate arguments. The caller fills the fields through the setters and
 * only then obtains the Flowable from getFlowable, which reads every field at that moment. Any
 * field left unset is still null when the map is built.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UploadInfoApi extends IxvetorApi {

      /**
       * All scalar fields, including numeric-looking ones such as age, height and income, are
       * Strings. Callers format them as text, and no range or number check happens in this class.
       */
      private  String  memberPetName;   //昵称

      private  String  memberSex;    //性别

      private  String  memberEmail;    //邮箱

      private  String  signature;    //个人签名

      private  String  introduction;    //个人简介

      private  String  hometown;    //家乡

      private  String  location;    //所在地

      /**
       * Passed by reference as its own argument to uploadInfo. A null list is passed on as null.
       */
      private  List<String>   memberInterestList;   //兴趣爱好

      /**
       * Like memberInterestList, this goes to uploadInfo as a separate argument rather than only
       * through the map.
       */
      private  List<String>  memberTagList;   //个人标签

      private  String  birthday;   //出生年月

      private  String  constellation;   //星座

      private  String  shengxiao;   //生肖

      private  String  income;   //月收入

      private  String  height;   //身高

      private  String  affectiveState;   //感情状态

      private  String  occupation;   //行业

      private  String  occupationItem;   //职业

      /**
       * The city and province parts of hometown are stored in their own fields next to hometown
       * itself. Nothing here keeps the three consistent, so the caller must set them together.
       */
      private  String  hometown_city;   //家乡城市

      private  String  hometown_province;   //家乡省份

      /**
       * Set apart from location and location_province in the same way as the hometown fields.
       * Keeping them in agreement is left to the caller.
       */
      private  String  location_city;   //所在地城市

      private  String  location_province;   //所在地省份

      private  String  nationality;   //国籍

      private String   bloodType; //血型

      private  String  age;  //年龄
    /**
     * The constructor only forwards the callback and target to IxvetorApi. It sets neither the
     * progress flag nor the outside-touch flag, unlike the upload requests.
     */
    public UploadInfoApi(Subscriber callBack, Object target) {
        super(callBack, target);
    }

    public String getAffectiveState() {
        return affectiveState;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getConstellation() {
        return constellation;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Builds the map from the current field values and appends the two lists as extra
        // arguments. For example, with memberInterestList set to [a, b] and memberTagList null,
        // uploadInfo receives the map, [a, b] and null.
        return  retrofit.create(ApiService.class).uploadInfo(object2Map(this),memberInterestList,memberTagList);
    }

    public String getHeight() {
        return height;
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

    public String getIncome() {
        return income;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLocation() {
        return location;
    }

    public String getLocation_city() {
        return location_city;
    }

    public String getLocation_province() {
        return location_province;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public List<String> getMemberInterestList() {
        return memberInterestList;
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public List<String> getMemberTagList() {
        return memberTagList;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOccupationItem() {
        return occupationItem;
    }

    public String getShengxiao() {
        return shengxiao;
    }

    public String getSignature() {
        return signature;
    }

    public void setAffectiveState(String affectiveState) {
        this.affectiveState = affectiveState;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setHometown_city(String hometown_city) {
        this.hometown_city = hometown_city;
    }

    public void setHometown_province(String hometown_province) {
        this.hometown_province = hometown_province;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocation_city(String location_city) {
        this.location_city = location_city;
    }

    public void setLocation_province(String location_province) {
        this.location_province = location_province;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    /**
     * Stores the caller's list itself, not a copy. Changes the caller makes to that list before
     * getFlowable runs are sent.
     */
    public void setMemberInterestList(List<String> memberInterestList) {
        this.memberInterestList = memberInterestList;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    /**
     * Keeps a reference to the given list as well. Anything added to it before getFlowable runs
     * goes out with the request.
     */
    public void setMemberTagList(List<String> memberTagList) {
        this.memberTagList = memberTagList;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOccupationItem(String occupationItem) {
        this.occupationItem = occupationItem;
    }

    public void setShengxiao(String shengxiao) {
        this.shengxiao = shengxiao;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
