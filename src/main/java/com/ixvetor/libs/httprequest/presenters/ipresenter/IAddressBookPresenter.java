/*
 * Contact-list presenter contract: load the contacts, and add or invite a contact chosen by its
 * position.
 */
package com.ixvetor.libs.httprequest.presenters.ipresenter;

public interface IAddressBookPresenter {
    /**
     * 获取通讯录内容
     */
    void getAddressBook();


    /**
     * 添加通讯录好友
     */
    void addFriend(int posion);
    /**
     * 邀请好友
     */
    void inviteFriend(int position);
}
