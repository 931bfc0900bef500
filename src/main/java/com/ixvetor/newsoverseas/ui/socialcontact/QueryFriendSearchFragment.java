/*
 * Lets the user search for members by keyword and act on the results, using the pull list only as
 * a display. A tap on the search text sends the keyword to the presenter, which returns matches
 * through searchFriendsResult; that list replaces the adapter's contents. Tapping a row opens the
 * member's profile, and the add button opens a friend-apply screen. Automatic loading and
 * load-more are turned off and createRequest returns null, so the search goes only through the
 * presenter.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.SearchFriendbean;
import com.ixvetor.libs.httprequest.iviews.IAddfriendSearchView;
import com.ixvetor.libs.httprequest.presenters.QueryFriendPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.SearchFriendAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;

public class QueryFriendSearchFragment extends BasePullWithRecyclerFragment implements
        IAddfriendSearchView {


    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.tv_searchs)
    TextView mTvSearch;

    private QueryFriendPresenter presenter;

    private SearchFriendAdapter adapter;

    public static QueryFriendSearchFragment newInstance() {
        Bundle args = new Bundle();
        QueryFriendSearchFragment fragment = new QueryFriendSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData3() {
        presenter = new QueryFriendPresenter(this);
        getTitleBar().setTitle(hostContext.getString(R.string.title_addfriend));
        // adapter is assigned only in createAdapter, which must run before this method.
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The member id comes from the adapter's current list at the tapped position, so
                // it matches the latest search results.
                Navigator.openPersonnalByMember(hostContext, adapter.getList().get(position).getMemberId());
            }
        });
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new SearchFriendAdapter(hostContext, new ArrayList<SearchFriendbean>());
        adapter.setListener(new SearchFriendAdapter.OnAddFriendClickListener() {
            @Override
            public void onAddFriendClick(String memberId) {
                Navigator.openAddFriendApply(hostContext, memberId);
            }
        });
        return adapter;
    }

    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.NONE;
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_addfriend_search;
    }

    @OnClick(R.id.tv_searchs)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_searchs:
                String key = mEditSearch.getText().toString();
                // An empty keyword sends no query and leaves the current results on screen.
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                presenter.queryFriend(key);
                break;
        }
    }

    @Override
    protected IxvetorApi createRequest() {
        return null;
    }

    @Override
    public void searchFriendsResult(List<SearchFriendbean> data) {
        // Each result replaces the previous list rather than adding to it.
        adapter.setList(data);
    }
}
