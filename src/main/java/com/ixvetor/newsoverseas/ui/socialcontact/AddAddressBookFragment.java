/*
 * Shows the phone's address book as a list of people to add or invite, loaded only after the
 * contacts permission is granted. Setup wires the presenter, the permission requester and the
 * adapter with its sticky header decoration, shows a progress view and asks for READ_CONTACTS. A
 * granted result asks the presenter for the address book. The rows arrive through
 * updateAddressBook, which hides the progress view and fills the adapter. Invite taps from the
 * adapter go back to the presenter.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.toolbar.ActionBarFragment;
import app.ui.decor.StickyHeaderDecoration;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.entities.AddressFriendsBean;
import com.ixvetor.libs.httprequest.iviews.IAddressBookView;
import com.ixvetor.libs.httprequest.presenters.AddressBookPresenter;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.AddFriendAdapter;

import java.util.List;
import java.util.Map;

public class AddAddressBookFragment extends ActionBarFragment implements BaseRecyclerAdapter.OnItemClickListener,
        PermissionRequester.PermissionResultListener, AddFriendAdapter.InviteListener, IAddressBookView {

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.progressContainer)
    protected LinearLayout mProgressContainer;

    /**
     * One adapter instance feeds both the RecyclerView and the sticky header decoration, so both
     * see the same rows and counts.
     */
    private AddFriendAdapter addressAdapter;
    private StickyHeaderDecoration itemDecoration;
    private PermissionRequester permissionRequester;

    private AddressBookPresenter presenter;
    /**
     * Only READ_CONTACTS is requested; the address book is not loaded until it is granted.
     */
    private String[] permissions = {Manifest.permission.READ_CONTACTS};


    /**
     * The arguments Bundle is empty, so the fragment needs no extras to start.
     */
    public static AddAddressBookFragment newInstance() {
        Bundle bundle = new Bundle();
        AddAddressBookFragment fragment = new AddAddressBookFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.title_address));

        // The presenter gets this fragment as its IAddressBookView, which is how updateAddressBook
        // receives results.
        presenter = new AddressBookPresenter(this);

        permissionRequester = new PermissionRequester(hostContext);
        permissionRequester.setResultListener(this);

        // The adapter starts with no list; rows are supplied later by setList in
        // updateAddressBook.
        addressAdapter = new AddFriendAdapter(hostContext, null);
        // The decoration is built from the adapter, so it must be created after the adapter and
        // added after the adapter is set.
        itemDecoration = new StickyHeaderDecoration(addressAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(hostContext);
        mRecyclerView.setLayoutManager(manager);
        addressAdapter.setInviteListener(this);

        mRecyclerView.setAdapter(addressAdapter);
        mRecyclerView.addItemDecoration(itemDecoration);

        // The progress view stays visible until updateAddressBook runs. If the permission is never
        // granted, nothing here hides it.
        mProgressContainer.setVisibility(View.VISIBLE);
        // Request code 101 identifies this request in onResultSuccess, though that method does not
        // check the code.
        permissionRequester.requestPermissions(101, getString(R.string.storage_permissions),
                getString(R.string.storage_permissions_tip), permissions);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_add_addressbook;
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void inviteFriend(int phoneNums) {
        // Passes the adapter's invite tap to the presenter unchanged.
        presenter.inviteFriend( phoneNums);
    }

    /////////////////////********* PermissionResultListener ************///////////////////////////
    @Override
    public void onResultSuccess(int requestCode, List<String> grantedList) {
        // Loading the contacts only happens here, after the permission is granted.
        presenter.getAddressBook();
    }

    @Override
    public void updateAddressBook(Map<String, String> phoneNameMap, List<AddressFriendsBean.NotFriendBean> notFriendList,
                                  List<String> friendsList) {
        // The progress view is hidden before the null check, so it also goes away when no list
        // comes back.
        mProgressContainer.setVisibility(View.GONE);

        // A null list leaves the adapter unchanged and keeps whatever rows it already shows.
        if (notFriendList == null)
            return;
        addressAdapter.setPhoneNameMap(phoneNameMap);
        // The counts are set before setList so they are in place when the rows arrive. For
        // example, 10 non-friends and 3 friends give an addable count of 7 and a header count of
        // 3.
        addressAdapter.setAddableCount(notFriendList.size() - friendsList.size());
        addressAdapter.setHeaderCount(friendsList.size());
        addressAdapter.setList(notFriendList);
    }
}
