/*
 * Blacklist screen built on a pull-to-refresh list base. The base loads entries through
 * BlackListApi and hands them to onDataLoaded, which sorts them and marks each one as blocked.
 * Toggling an entry's check flips its flag at once, then asks the presenter to remove or re-add
 * the block. Tapping a row opens that member's profile. Auto refresh is off; loading starts from
 * onResume instead, so the list reloads each time the screen returns.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.actionapi.BlackListApi;
import com.ixvetor.libs.httprequest.entities.BlackList;
import com.ixvetor.libs.httprequest.iviews.IBlackListView;
import com.ixvetor.libs.httprequest.presenters.BlackListPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BlackListAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.Collections;
import java.util.List;

import app.nav.Navigator;

public class BlackLisActivity extends BasePullWithRecyclerActivity<List<BlackList>> implements IBlackListView {

    private BlackListAdapter blackListAdapter;
    private BlackListPresenter presenter;

    /**
     * The adapter is stored here because initViews uses blackListAdapter and would fail if this
     * had not run first.
     */
    @Override
    protected BlackListAdapter createAdapter() {
        blackListAdapter = new BlackListAdapter(currentActivity, items);
        return blackListAdapter;
    }

    @Override
    protected BlackListApi createApi() {
        return new BlackListApi(dataObserver, this);
    }

    @Override
    protected void onDataLoaded(List<BlackList> data) {
        // Sorts in place by BlackList's natural ordering before display.
        Collections.sort(data);
        for (int i = 0; i < data.size(); i++) {
            // Every loaded entry is on the blacklist, so each is marked as added, which the
            // adapter shows as checked.
            data.get(i).setAdd(true);
        }
        blackListAdapter.setList(data);
    }

    @Override
    public void addBlackSuccess(String blackId) {

    }

    @Override
    public void removeBlackSuccess(String blackId) {

    }


    @Override
    protected void initViews() {
        setupItemDecoration();
        presenter = new BlackListPresenter(this);
        getToolBarHelper().setTitle(getString(R.string.blacklist));
        registerForContextMenu(mPullView);

        blackListAdapter.setListener(new BlackListAdapter.OnBlackCheckListener() {
            @Override
            public void onBlackCheck(int position, boolean isCheck) {
                // The flag changes and the list redraws before the request is sent. The empty
                // success callbacks mean a failed request leaves the new state on screen.
                if (isCheck) {//取消黑名单
                    blackListAdapter.getList().get(position).setAdd(false);
                    blackListAdapter.notifyDataSetChanged();
                    presenter.removeBlackList(blackListAdapter.getList().get(position).getBlackId());
                } else {
                    blackListAdapter.getList().get(position).setAdd(true);
                    blackListAdapter.notifyDataSetChanged();
                    // Re-adding passes "1" as the second argument to the presenter.
                    presenter.addBlackList(blackListAdapter.getList().get(position).getBlackId(), "1");
                }
            }
        });
        blackListAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                BlackList blacker = blackListAdapter.getList().get(position);
                Navigator.openPersonnalByMember(currentActivity, blacker.getBlackId());
            }
        });
    }

    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.REFRESH;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_contact_list;
    }

    @Override
    protected void onResume() {
        // Since isAutoRefresh is false, this call on each resume is what loads and reloads the
        // list.
        requestLoadMore();
        super.onResume();
    }
}
