/*
 * Shows the friend contacts returned by QueryAllFriendsApi in a pull-to-refresh list. The list is
 * sorted, filtered by name from a search box and scrolled by letter from a side bar. createRequest
 * builds the request and onDataLoaded stores and sorts the result. onDataLoaded then gives the
 * adapter either the full list or a filtered one, and the text watcher filters again after each
 * edit. contacts and filteredContacts are shared by these paths, and filteredContacts is refilled
 * in place. A tap opens the friend's member page. Auto refresh is off, so onResume reloads the
 * list each time.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.actionapi.QueryAllFriendsApi;
import com.ixvetor.libs.httprequest.entities.Contact;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ContactAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.SideBar;

import app.ui.dialog.MenuDialogFragment;
import app.nav.Navigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactLisFragment extends BasePullWithRecyclerFragment<List<Contact>> implements BaseRecyclerAdapter.OnItemClickListener
{
	private  List<Contact> contacts=new ArrayList<>();
	private  List<Contact> filteredContacts=new ArrayList<>();
	
	 @BindView(R.id.et_search)
	    EditText mQuery;
	      @BindView(R.id.side_bar)
	      SideBar  sideBar;
	      @BindView(R.id.dialog)
	      TextView  dialog;
        private ContactAdapter adapter;
	 /**
	  * Case-insensitive substring match of the trimmed query against each trimmed friend name,
	  * e.g. " li " keeps "Alice". The same list object is cleared and refilled on each call and
	  * handed to the adapter.
	  */
	 private  List<Contact> filterContacts(String search){
			filteredContacts.clear();
			for(int i=0;i<contacts.size();i++) {
				if(contacts.get(i).getFriendName().trim().toLowerCase().contains(search.trim().toLowerCase())) {
					filteredContacts.add(contacts.get(i));
				}
			}
		 	return 	filteredContacts;
		}
	@Override
	protected QueryAllFriendsApi createRequest()
	{
		return new QueryAllFriendsApi(this.observer,this);
	}

	@Override
	protected void onDataLoaded(List<Contact> data) {
		// A null result leaves the previously loaded contacts in place.
		if (data==null) {
			return;
		}
		contacts=data;
		// Sorts the received list in place by Contact's natural order; filtering copies from it in
		// order, so filtered results stay sorted too.
		Collections.sort(contacts);
		// Reapplies whatever is typed in the search box, so a reload does not reset the current
		// filter.
		String search=mQuery.getText().toString();
		adapter.setList(TextUtils.isEmpty(search) ? contacts : filterContacts(search));
	}
	@Override
	protected void initData3()
	{
		setupDivider();
		sideBar.setTextView(dialog);
		getTitleBar().setTitle(getString(R.string.contact));
		// The right icon opens a menu with one top item; position 0 opens the blacklist and the
		// bottom cancel item does nothing.
		getTitleBar().setRightIcon(R.drawable.ic_bizorg_more, new View.OnClickListener() {
			@Override public void onClick(View view) {
				MenuDialogFragment menuDialog = MenuDialogFragment.newInstance(
						new String[]{hostContext.getString(R.string.see_blacklist)},
						new String[]{hostContext.getString(R.string.cancel)});
				menuDialog.setListener(new MenuDialogFragment.OnMenuItemClickListener() {
					@Override public void onTopItemClick(int pos) {
						if (pos == 0) {
							Navigator.openBlackList(hostContext);
						}
					}

					@Override public void onBottomItemClick(int pos) {

					}
				});
				// hostContext must be a FragmentActivity, otherwise this cast throws
				// ClassCastException.
				menuDialog.showDialog((FragmentActivity)hostContext);
			}
		});
		registerForContextMenu(mPullView);
		mQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
              
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               
            }

            @Override
            public void afterTextChanged(Editable s) {
                String search=s.toString();
                // Empty text shows the full sorted list again instead of filtering by an empty
                // string.
                if (!TextUtils.isEmpty(search)) {
                    adapter.setList(filterContacts(search));
                }else {
                    adapter.setList(contacts);
                }
               
            }
        });

		sideBar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {
			@Override public void onLetterChanged(String letter) {
				// Only the first character of the touched letter is used; a result of -1 means no
				// contact starts with it and nothing scrolls.
				int postion=adapter.positionForLetter(letter.charAt(0));
				if(postion != -1) {
					mRecyclerView.scrollToPosition(postion);
					LinearLayoutManager layoutmManager=(LinearLayoutManager) mRecyclerView.getLayoutManager();
					// An offset of 0 puts the matched row at the top edge, while scrollToPosition
					// alone only brings it into view.
					layoutmManager.scrollToPositionWithOffset(postion, 0);
				}
			}
		});
		
		
		setSwipeBackEnabled(true);
	}

   
	@Override
	protected int getLayoutId()
	{
		return R.layout.frg_contact_list;
	}

	@Override
	protected LoadMode getLoadMode()
	{
		return LoadMode.REFRESH;
	}
	
	/**
	 * Auto refresh is turned off here; loading is driven by refresh() in onResume.
	 */
	@Override public boolean isAutoRefreshEnabled() {
		return false;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		refresh();
	}
	
	/*============= 列表项点击事件 ==================*/
	@Override public void onItemClick(View view, int position) {
		// The position indexes the adapter's current list, which may be the filtered one, so the
		// contact matches the row that was tapped.
		Contact contact =adapter.getList().get(position);
		if(contact !=null){
			Navigator.openPersonnalByMember(hostContext,contact.getFriendId());
		}
	}
	
	@Override
	protected ContactAdapter createAdapter()
	{
		// Starts with no list; rows appear after the first onDataLoaded. The adapter is kept in a
		// field because the search, side bar and click code all use it.
		adapter= new ContactAdapter(hostContext, null);
		adapter.setItemClickListener(this);
		return adapter;
	}
	
}
