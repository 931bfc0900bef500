package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * A member's page in an organisation.
 */
public class BizoryMemberBean implements Serializable {

    private String isJoinSameBizorg;
    private String hideSensitiveData;
    private MemberInfoBean memberInfo;
    private ShareInfoBean shareInfo;
    private BizAdminInfoBean bizAdminInfo;
    private List<BizorgDetailBean.TypeListBean> typeList;

    public String getIsJoinSameBizorg() {
        return isJoinSameBizorg;
    }

    public void setIsJoinSameBizorg(String isJoinSameBizorg) {
        this.isJoinSameBizorg = isJoinSameBizorg;
    }

    public String getHideSensitiveData() {
        return hideSensitiveData;
    }

    public void setHideSensitiveData(String hideSensitiveData) {
        this.hideSensitiveData = hideSensitiveData;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public BizAdminInfoBean getBizAdminInfo() {
        return bizAdminInfo;
    }

    public void setBizAdminInfo(BizAdminInfoBean bizAdminInfo) {
        this.bizAdminInfo = bizAdminInfo;
    }

    public List<BizorgDetailBean.TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<BizorgDetailBean.TypeListBean> typeList) {
        this.typeList = typeList;
    }

    public static class MemberInfoBean extends BizorgMemberBean {

        private String bizmemberId;
        private String memberId;

        public String getBizmemberId() {
            return bizmemberId;
        }

        public void setBizmemberId(String bizmemberId) {
            this.bizmemberId = bizmemberId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
    }

    public static class ShareInfoBean extends BizorgDetailBean.ShareInfoBean {

    }

    public static class BizAdminInfoBean implements Serializable {

        private String isShow;
        private String title;
        private String description;
        private String url;

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
