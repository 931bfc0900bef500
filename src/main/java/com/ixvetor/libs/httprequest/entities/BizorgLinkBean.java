package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * An organisation's address book: its posts (jobs) and one page of members.
 */
public class BizorgLinkBean implements Serializable {

    private String addressBookTitle;
    private String isAdmin;
    private String newMemberNumber;
    private List<JobListBean> jobList;
    private List<MemberListBean> memberList;

    public String getAddressBookTitle() {
        return addressBookTitle;
    }

    public void setAddressBookTitle(String addressBookTitle) {
        this.addressBookTitle = addressBookTitle;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getNewMemberNumber() {
        return newMemberNumber;
    }

    public void setNewMemberNumber(String newMemberNumber) {
        this.newMemberNumber = newMemberNumber;
    }

    public List<JobListBean> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobListBean> jobList) {
        this.jobList = jobList;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public static class JobListBean implements Serializable {

        private String bizorgjobId;
        private String jobName;
        private boolean selected;

        public String getBizorgjobId() {
            return bizorgjobId;
        }

        public void setBizorgjobId(String bizorgjobId) {
            this.bizorgjobId = bizorgjobId;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class MemberListBean implements Serializable {

        private String memberId;
        private String bmrId;
        private String bmmId;
        private String realName;
        private String memberImg;
        private String introduce;
        private String jobName;
        private String bizorgjobId;
        private String roleType;
        private String isRemove;
        private boolean select;
        private boolean notSelect;
        private boolean creator;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getBmrId() {
            return bmrId;
        }

        public void setBmrId(String bmrId) {
            this.bmrId = bmrId;
        }

        public String getBmmId() {
            return bmmId;
        }

        public void setBmmId(String bmmId) {
            this.bmmId = bmmId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getBizorgjobId() {
            return bizorgjobId;
        }

        public void setBizorgjobId(String bizorgjobId) {
            this.bizorgjobId = bizorgjobId;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public String getIsRemove() {
            return isRemove;
        }

        public void setIsRemove(String isRemove) {
            this.isRemove = isRemove;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isNotSelect() {
            return notSelect;
        }

        public void setNotSelect(boolean notSelect) {
            this.notSelect = notSelect;
        }

        public boolean isCreator() {
            return creator;
        }

        public void setCreator(boolean creator) {
            this.creator = creator;
        }
    }
}
