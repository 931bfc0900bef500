/*
 * Loads the phone address book split into members who are not yet friends and numbers not
 * registered, and lets the view add or invite an entry by list position. onResultSuccess merges
 * the unregistered numbers into the not-friend list and keeps a copy in mNotFriendBeen. addFriend
 * and inviteFriend resolve positions against that copy, so getAddressBook must succeed before
 * either is called.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.AddressFriendsBean;
import com.ixvetor.libs.httprequest.entities.AddressFriendsBean.NotFriendBean;
import com.ixvetor.libs.httprequest.iviews.IAddressBookView;
import com.ixvetor.libs.httprequest.models.AddressBookModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.IAddressBookPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressBookPresenter extends BasePresenter<IAddressBookView,AddressBookModel,AddressFriendsBean>implements IAddressBookPresenter,AddressBookModel.OnAddressBookListener {

    /**
     * Mirrors the list last given to the view, so positions from the view map straight onto
     * entries here. It is empty until the first successful load, and any position then throws
     * IndexOutOfBoundsException.
     */
    List<NotFriendBean> mNotFriendBeen = new ArrayList<>();

    public AddressBookPresenter(Object iview) {
        super(iview);
        mModel.setOnAddressBookListener(this);
    }

    @Override
    public void addFriend(int position){
        // The position is read from the list built in onResultSuccess.
        mModel.addFriend(mNotFriendBeen.get(position).getMemberId());
    }

    @Override
    public void inviteFriend(int position){
        mModel.inviteFriend(mNotFriendBeen.get(position).getMobilePhone());
    }

    @Override
    public void getAddressBook() {
        mModel.getAddressBook();
    }

    @Override
    public void onResultSuccess(Map<String, String> phoneMap, AddressFriendsBean addressFriendsBean) {
        // Each unregistered number becomes a bean holding only a phone number, appended in place
        // to the bean's own notFriend list. For example, 2 members and 3 numbers give 5 entries:
        // positions 0 and 1 are members, and 2 to 4 are phone-only.
        for(String key: addressFriendsBean.getNoReg()){
            NotFriendBean notFriendBean = new NotFriendBean();
            notFriendBean.setMobilePhone(key);
            addressFriendsBean.getNotFriend().add(notFriendBean);
        }

        mIview.updateAddressBook(phoneMap,addressFriendsBean.getNotFriend(),addressFriendsBean.getNoReg());
        // The list is refreshed after the view update, and a failed load leaves the previous
        // entries in place.
        mNotFriendBeen.clear();
        mNotFriendBeen.addAll(addressFriendsBean.getNotFriend());
    }

    @Override
    public void onResultFailure(Throwable throwable) {
        // Nulls for all three arguments tell the view that the load failed.
        mIview.updateAddressBook(null,null,null);
    }
}
