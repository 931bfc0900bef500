/*
 * Describes one praise entry as strings with plain accessors: the giver's id, nickname and avatar,
 * plus the record's own id.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class PraiseListBean implements Serializable {

    private String memberBigImg;// 赞客户的图标
    private String memberId;// 赞客户的id
    private String memberPetName;// 赞客户的name
    /**
     * Identifies the praise record itself, separate from memberId, which identifies the member who
     * gave it.
     */
    private String praiseId;// 赞id记录id

    public String getMemberBigImg() {
        return memberBigImg;
    }

    public void setMemberBigImg(String memberBigImg) {
        this.memberBigImg = memberBigImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPraiseId() {
        return praiseId;
    }

    public void setPraiseId(String praiseId) {
        this.praiseId = praiseId;
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }


}
