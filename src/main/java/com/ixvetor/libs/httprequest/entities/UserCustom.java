/*
 * Holds the member profile used to customise headlines: sex, birthday and hometown as strings plus
 * a list of chosen interest ids, each behind a getter and setter. No field is parsed or checked
 * here, so birthday keeps whatever text format the sender used.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * The member's profile for customised headlines.
 */
public class UserCustom implements Serializable {

    private String memberSex;
    private String birthday;
    /**
     * Kept beside hometown_province and hometown_city; the class derives none of them from the
     * others, so updating one leaves the rest as they were.
     */
    private String hometown;
    private String hometown_province;
    private String hometown_city;
    private List<UserCustomInterestListBean> userCustomInterestList;

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getHometown_province() {
        return hometown_province;
    }

    public void setHometown_province(String hometown_province) {
        this.hometown_province = hometown_province;
    }

    public String getHometown_city() {
        return hometown_city;
    }

    public void setHometown_city(String hometown_city) {
        this.hometown_city = hometown_city;
    }

    public List<UserCustomInterestListBean> getUserCustomInterestList() {
        return userCustomInterestList;
    }

    public void setUserCustomInterestList(List<UserCustomInterestListBean> userCustomInterestList) {
        this.userCustomInterestList = userCustomInterestList;
    }

    /**
     * Wraps a single interest id; it implements Serializable because UserCustom can only be
     * serialized when the elements of its interest list can be.
     */
    public static class UserCustomInterestListBean implements Serializable {

        private String custominterestid;

        public String getCustominterestid() {
            return custominterestid;
        }

        public void setCustominterestid(String custominterestid) {
            this.custominterestid = custominterestid;
        }
    }
}
