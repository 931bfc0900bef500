/*
 * Holds the text details of one member as seven mutable string fields, each set and read as given
 * with no checks, so any field is null until its setter runs.
 */
package com.ixvetor.libs.httprequest.entities;

public class SearchFriendbean {

    private String easemobAccount;
    private String location;
    /**
     * The big and small image fields are independent values; setting one never fills in the other.
     */
    private String memberBigImg;
    private String memberId;
    private String memberName;
    private String memberSmallImg;
    /**
     * The phone number is kept as raw text with no format check, so leading zeros or a plus sign
     * survive exactly as they were set.
     */
    private String mobilePhone;

    public String getEasemobAccount() {
        return easemobAccount;
    }

    public String getLocation() {
        return location;
    }

    public String getMemberBigImg() {
        return memberBigImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberSmallImg() {
        return memberSmallImg;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setEasemobAccount(String easemobAccount) {
        this.easemobAccount = easemobAccount;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMemberBigImg(String memberBigImg) {
        this.memberBigImg = memberBigImg;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberSmallImg(String memberSmallImg) {
        this.memberSmallImg = memberSmallImg;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
