/*
 * Declares one callback that takes a String-to-String userName map, a not-friend list and a list
 * of registered phone strings together.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.AddressFriendsBean;

import java.util.List;
import java.util.Map;

public interface IAddressBookView {

    void updateAddressBook(Map<String, String> userName, List<AddressFriendsBean.NotFriendBean> notFriendList, List<String> registerPhoneList);
}
