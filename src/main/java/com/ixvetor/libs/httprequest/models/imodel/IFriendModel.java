/*
 * Declares friend actions: following a user, and inviting by msisdn.
 */
package com.ixvetor.libs.httprequest.models.imodel;

public interface IFriendModel {

    /**
     * 添加好友。
     */
    void addFriend(String followUserId);
    /**
     * 邀请好友。
     */
    void inviteFriend(String msisdn);

}
