/*
 * Reads every phone number from the device contacts into a number-to-name map, sends the numbers
 * to the server to learn which belong to members, and hands the reply together with that map to
 * OnAddressBookListener. getAddressBook replaces mPhoneNames before posting, and addressListener
 * reads the field when the reply arrives, so the map delivered is the one from the latest call.
 * Adding a friend and inviting by text message are separate one-shot actions.
 */
package com.ixvetor.libs.httprequest.models;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.ixvetor.libs.httprequest.actionapi.AddFriendApplyApi;
import com.ixvetor.libs.httprequest.actionapi.QueryAddressListApi;
import com.ixvetor.libs.httprequest.entities.AddressFriendsBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.IAddressBookModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.core.AppConfig;
import app.subscriber.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the phone's address book and asks the server which numbers belong to members; the answer
 * goes to OnAddressBookListener with the number-to-name map of the address book.
 */
public class AddressBookModel extends BaseModel implements IAddressBookModel {
    private OnAddressBookListener mListener;
    private Map<String, String> mPhoneNames = new HashMap<>();

    public AddressBookModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * Both callbacks check mListener, so a reply that arrives before setOnAddressBookListener is
     * called is dropped.
     */
    Subscriber<AddressFriendsBean> addressListener = new Subscriber<AddressFriendsBean>() {
        @Override
        public void onError(Throwable e) {
            if (mListener != null) {
                mListener.onResultFailure(e);
            }
        }

        @Override
        public void onNext(AddressFriendsBean bean) {
            if (mListener != null) {
                mListener.onResultSuccess(mPhoneNames, bean);
            }
        }
    };

    @Override
    public void getAddressBook() {
        mPhoneNames = readPhoneNames();
        QueryAddressListApi api = new QueryAddressListApi(addressListener, rxObject);
        // Only the keys, the normalised numbers, are sent; the names stay on the device and are
        // used to label the reply. With no contacts the list is empty and the request is still
        // posted.
        api.setMobilePhoneList(new ArrayList<>(mPhoneNames.keySet()));
        HttpManager.getInstance().postAction(api);
    }

    public void addFriend(String memberId) {
        // Uses the inherited mOnHttpListener, so the result goes to that listener, not to
        // OnAddressBookListener.
        AddFriendApplyApi api = new AddFriendApplyApi(mOnHttpListener, rxObject);
        api.setReceiverId(memberId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Opens the messaging app with the number filled in.
     */
    public void inviteFriend(String mobilePhone) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobilePhone));
        // The activity is started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppConfig.application.startActivity(intent);
    }

    /**
     * Number (without spaces and dashes) to contact name.
     */
    private Map<String, String> readPhoneNames() {
        Map<String, String> names = new HashMap<>();
        // The projection order fixes the column indexes read below: 0 is the display name, 1 the
        // number.
        Cursor cursor = AppConfig.application.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return names;
        }
        try {
            while (cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number != null) {
                    // Spaces and dashes are stripped so one number written two ways gives one key,
                    // e.g. 138-0000 1111 and 13800001111 both become 13800001111; when two
                    // contacts share a number, the later row's name wins.
                    names.put(number.replace(" ", "").replace("-", ""), cursor.getString(0));
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return names;
    }

    public void setOnAddressBookListener(OnAddressBookListener listener) {
        this.mListener = listener;
    }

    public interface OnAddressBookListener {
        void onResultSuccess(Map<String, String> phoneMap, AddressFriendsBean addressFriendsBean);

        void onResultFailure(Throwable throwable);
    }
}
