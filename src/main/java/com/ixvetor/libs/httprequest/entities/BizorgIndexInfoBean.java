package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * hasUnReadMsg is a string flag, not a boolean, and null means it was never set.
 */
public class BizorgIndexInfoBean implements Serializable{

    /**
     * memberInfo and shareInfo are null until set, so check them before reading nested values.
     */
    private MemberInfoBean memberInfo;
    private ShareInfoBean shareInfo;

    private String hasUnReadMsg;

    public String getHasUnReadMsg() {
        return hasUnReadMsg;
    }

    public void setHasUnReadMsg(String hasUnReadMsg) {
        this.hasUnReadMsg = hasUnReadMsg;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * haveBizmemberData is a string flag that callers compare by text. This type is distinct from
     * BizorgDetailBean.MemberInfoBean.
     */
    public static class MemberInfoBean {
        private String haveBizmemberData;
        private String memberId;
        private String memberImg;
        private String realName;

        public String getHaveBizmemberData() {
            return haveBizmemberData;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberImg() {
            return memberImg;
        }

        public String getRealName() {
            return realName;
        }

        public void setHaveBizmemberData(String haveBizmemberData) {
            this.haveBizmemberData = haveBizmemberData;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberImg(String memberImg) {
            this.memberImg = memberImg;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    /**
     * Has the same four fields as BizorgDetailBean.ShareInfoBean but is a separate type, so an
     * instance of one cannot be assigned to the other.
     */
    public static class ShareInfoBean {
        private String content;
        private String image;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
