/*
 * Shows a non-paging list of share targets for adding friends, with a search row at the top. On
 * start it creates AddFriendPresenter, sets the title and asks the presenter for the share list,
 * which comes back through showList into the ShareAdapter. Tapping row 0 opens the address-book
 * screen. Tapping any other row stores that row's type in shareType and asks the presenter for
 * share content. resultShareContent then passes that content and the stored type to
 * presenter.share, so shareType must be set before the content arrives.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.AddfriendShareBean;
import com.ixvetor.libs.httprequest.entities.ShareContent;
import com.ixvetor.libs.httprequest.iviews.IAddfriendView;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.presenter.AddFriendPresenter;
import com.ixvetor.newsoverseas.ui.adapters.ShareAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import app.nav.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AddFriendFragment
 * @Description 添加好友
 */
public class AddFriendFragment extends BasePullWithRecyclerFragment implements IAddfriendView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.lin_searchs)
    LinearLayout mLinSearch;
    private AddFriendPresenter presenter;
    /**
     * Set by onItemClick before the content request and read when resultShareContent fires; it
     * stays null until a row other than the first is tapped.
     */
    private String shareType;
    private ShareAdapter adapter;

    @Override
    protected void initData3() {
        presenter = new AddFriendPresenter(this);
        getTitleBar().setTitle(hostContext.getString(R.string.add_friends));
        setupDivider();
        presenter.getShareList();
        setSwipeBackEnabled(true);
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new ShareAdapter(hostContext, new ArrayList<>());
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // Returns null because rows arrive through showList from the presenter rather than from a
        // request built here.
        return null;
    }

    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.NONE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_addfriend;
    }

    @OnClick({R.id.lin_searchs})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.lin_searchs) {
            Navigator.postQueryFriendSearch();
        }
    }

    @Override
    public void resultShareContent(ShareContent shareContent) {
        presenter.share(hostContext, shareContent, shareType);
    }

    @Override
    public void showList(List<AddfriendShareBean> docList) {
        adapter.setList(docList);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position 0 is the address-book entry. For example, tapping position 2 reads the type of
        // list item 2 before the content request.
        if (position != 0) {
            shareType = adapter.getList().get(position).getType();
            presenter.getSharContent();
        } else {
            Navigator.postAddAddressBook();
        }
    }
}
