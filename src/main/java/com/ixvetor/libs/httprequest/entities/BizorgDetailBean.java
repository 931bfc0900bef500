/*
 * Groups the details of one business organization: an admin URL string, a nested BizorgBean with
 * the organization's state and member count, a MemberInfoBean for a member, a ShareInfoBean with
 * share text and links, and a list of TypeListBean name/type pairs. All four nested types are
 * static and implement Serializable, so the whole tree can go through default Java serialization
 * as long as the list stored in typeList is itself serializable. Every field is reached through a
 * plain getter and setter; nothing here derives one value from another.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class BizorgDetailBean implements Serializable{
    private String adminUrl;
    /**
     * Declared with the nested BizorgDetailBean.BizorgBean, which shadows the top-level
     * com.ixvetor.libs.httprequest.entities.BizorgBean inside this file; passing an instance of
     * the top-level class to setBizorg does not compile.
     */
    private BizorgBean bizorg;
    private MemberInfoBean memberInfo;
    private ShareInfoBean shareInfo;
    /**
     * Default serialization writes whatever List implementation was stored; a list type that is
     * not Serializable makes writing this bean throw NotSerializableException.
     */
    private List<TypeListBean> typeList;

    public String getAdminUrl() {
        return adminUrl;
    }

    public BizorgBean getBizorg() {
        return bizorg;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setAdminUrl(String adminUrl) {
        this.adminUrl = adminUrl;
    }

    public void setBizorg(BizorgBean bizorg) {
        this.bizorg = bizorg;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Each nested class implements Serializable because default serialization of the outer bean
     * writes its non-null nested fields, and a non-serializable one would fail at that point.
     */
    public static class BizorgBean implements Serializable{
        private String areaName;
        private String auditState;
        private String bizorgId;
        private String bizorgLogo;
        private String bizorgName;
        private String introduce;
        private String isCreater;
        private String isPut;
        private String joinStatus;
        /**
         * memberCount is a primitive int, so it reads 0 when unset; all other fields of this
         * nested bean, including isCreater, isPut, auditState and joinStatus, are Strings whose
         * values this code does not interpret.
         */
        private int memberCount;
        private String memberId;
        private String roleType;

        public String getAreaName() {
            return areaName;
        }

        public String getAuditState() {
            return auditState;
        }

        public String getBizorgId() {
            return bizorgId;
        }

        public String getBizorgLogo() {
            return bizorgLogo;
        }

        public String getBizorgName() {
            return bizorgName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsCreater() {
            return isCreater;
        }

        public String getIsPut() {
            return isPut;
        }

        public String getJoinStatus() {
            return joinStatus;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public void setBizorgId(String bizorgId) {
            this.bizorgId = bizorgId;
        }

        public void setBizorgLogo(String bizorgLogo) {
            this.bizorgLogo = bizorgLogo;
        }

        public void setBizorgName(String bizorgName) {
            this.bizorgName = bizorgName;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsCreater(String isCreater) {
            this.isCreater = isCreater;
        }

        public void setIsPut(String isPut) {
            this.isPut = isPut;
        }

        public void setJoinStatus(String joinStatus) {
            this.joinStatus = joinStatus;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }
    }

    public static class MemberInfoBean implements Serializable{
        private String memberCardNumberUrl;
        /**
         * This memberId is separate from the memberId in the nested BizorgBean; nothing keeps the
         * two equal.
         */
        private String memberId;
        private String memberImg;
        private String realName;

        public String getMemberCardNumberUrl() {
            return memberCardNumberUrl;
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

        public void setMemberCardNumberUrl(String memberCardNumberUrl) {
            this.memberCardNumberUrl = memberCardNumberUrl;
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
     * Stores four Strings as given; url and image are not checked or parsed as URLs.
     */
    public static class ShareInfoBean implements Serializable{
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

    /**
     * Pairs a name with a type string; the list holding these keeps the order it was given and may
     * contain repeats, since nothing checks for duplicates.
     */
    public static class TypeListBean implements Serializable{
        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
