/*
 * Holds the values of a personal card: a member image, phone number, QR code URL and real name, a
 * list of job strings, an IntroduceInfoBean and a list of OtherInfosBean entries. Both nested
 * beans pair a text value with an int maxLine; the beans only store that number, and nothing here
 * reads it to limit or cut the text.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class BizcardBean {
    private IntroduceInfoBean introduceInfo;
    private String memberImg;
    private String mobilePhone;
    private String qrCodeUrl;
    private String realName;
    /**
     * The job strings are held in the order given; no sorting or removal of duplicates happens
     * here.
     */
    private List<String> bizorgJobList;
    private List<OtherInfosBean> otherInfos;

    public List<String> getBizorgJobList() {
        return bizorgJobList;
    }

    public IntroduceInfoBean getIntroduceInfo() {
        return introduceInfo;
    }

    public String getMemberImg() {
        return memberImg;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public List<OtherInfosBean> getOtherInfos() {
        return otherInfos;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setBizorgJobList(List<String> bizorgJobList) {
        this.bizorgJobList = bizorgJobList;
    }

    public void setIntroduceInfo(IntroduceInfoBean introduceInfo) {
        this.introduceInfo = introduceInfo;
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setOtherInfos(List<OtherInfosBean> otherInfos) {
        this.otherInfos = otherInfos;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public static class IntroduceInfoBean {
        private String introduce;
        /**
         * maxLine is a primitive int, so it reads as 0 when never set rather than null; callers
         * cannot tell an unset value from an explicit 0.
         */
        private int maxLine;

        public String getIntroduce() {
            return introduce;
        }

        public int getMaxLine() {
            return maxLine;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setMaxLine(int maxLine) {
            this.maxLine = maxLine;
        }
    }

    public static class OtherInfosBean {
        /**
         * The same default applies here: an OtherInfosBean whose setMaxLine was never called
         * reports 0.
         */
        private int maxLine;
        private String text;

        public int getMaxLine() {
            return maxLine;
        }

        public String getText() {
            return text;
        }

        public void setMaxLine(int maxLine) {
            this.maxLine = maxLine;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
