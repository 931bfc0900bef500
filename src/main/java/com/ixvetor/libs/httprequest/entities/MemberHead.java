/*
 * Carries one small-image string for a member, stored and returned unchanged and null until set.
 */
package com.ixvetor.libs.httprequest.entities;

public class MemberHead {

    private String memberSmallImg;

    public String getMemberSmallImg() {
        return memberSmallImg;
    }

    public void setMemberSmallImg(String memberSmallImg) {
        this.memberSmallImg = memberSmallImg;
    }
}
