package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * The card a member fills in when joining an organisation.
 */
public class BizorgMemberBean implements Serializable {

    private String realName;
    private String mobilePhone;
    private String memberImg;
    private String introduce;
    private String email;
    private String wechat;
    private String dataIsPublic;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMemberImg() {
        return memberImg;
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getDataIsPublic() {
        return dataIsPublic;
    }

    public void setDataIsPublic(String dataIsPublic) {
        this.dataIsPublic = dataIsPublic;
    }
}
