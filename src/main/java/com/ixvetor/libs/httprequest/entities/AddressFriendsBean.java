/*
 * Splits a set of contacts into two lists: plain strings under noReg, and NotFriendBean records
 * under notFriend. Each record holds an account, two image references, an id, a name and a phone
 * as strings. Both lists and every record field are reached only through getters and setters, and
 * all start as null.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class AddressFriendsBean {
    /**
     * easemobAccount : easemob_user_username
     * memberBigImg : 头像圖片地址
     * memberId : |用户id
     * memberName : 用户名
     * memberSmallImg : |头像小图
     * mobilePhone : 手机
     */

    private List<String> noReg;
    /**
     * Nothing here replaces a null list with an empty one, so iterating an unset noReg or
     * notFriend throws NullPointerException. Both setters store the caller's list itself.
     */
    private List<NotFriendBean> notFriend;

    public List<String> getNoReg() {
        return noReg;
    }

    public List<NotFriendBean> getNotFriend() {
        return notFriend;
    }

    public void setNoReg(List<String> noReg) {
        this.noReg = noReg;
    }

    public void setNotFriend(List<NotFriendBean> notFriend) {
        this.notFriend = notFriend;
    }

    /**
     * Static nested, so a record can be built without an AddressFriendsBean instance.
     */
    public static class NotFriendBean {
        private String easemobAccount;
        private String memberBigImg;
        private String memberId;
        private String memberName;
        private String memberSmallImg;
        /**
         * Kept as a String, so a leading plus sign or leading zeros survive unchanged.
         */
        private String mobilePhone;

        public String getEasemobAccount() {
            return easemobAccount;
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
}
