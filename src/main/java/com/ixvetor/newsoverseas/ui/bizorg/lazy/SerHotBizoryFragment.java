/*
 * Shows the hot business associations in a lazily loaded fragment. lazyLoad builds the presenter
 * and adapter, sets up load-more, asks for the list and registers with EventBus. When the
 * presenter calls back with the result, the adapter is refilled and the empty-state layout is
 * shown or hidden. BizorgChangedEvent and BizorgRefreshEvent both fetch the list again. Row
 * actions come back through HotBizorgActionListener and either open the association or start the
 * join flow.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.HotBizorgListBean;
import com.ixvetor.libs.httprequest.iviews.IGetHotBizorgListView;
import com.ixvetor.libs.httprequest.presenters.GetHotBizorgListPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;

import app.event.BizorgChangedEvent;
import event.TabShownEvent;
import events.BizorgRefreshEvent;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热门商会
 */

public class SerHotBizoryFragment extends LazyLoadFragment implements IGetHotBizorgListView, HotBizorgListAdapter.HotBizorgActionListener {
    public static final String TAG21 = SerHotBizoryFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lay_default)
    LinearLayout lay_default;
    private HotBizorgListAdapter adapter;
    /**
     * Holds the rows most recently received. It is only created in getHotBizorgListSuccess.
     */
    private List<HotBizorgListBean> hotBizorgList;

    private GetHotBizorgListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_bizory;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void lazyLoad(View view, Bundle savedInstanceState) {
        // The presenter, adapter and subscription are created here rather than in initData, so
        // they exist only once lazyLoad has run.
        presenter = new GetHotBizorgListPresenter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HotBizorgListAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The list is not paged, so a load-more request at once marks the end instead of
                // fetching more.
                adapter.setLoadMoreEnd();
            }

            @Override
            public void onLoadFinished() {
            }
        });


        adapter.setListener(this);

        presenter.getHotBizorgList();
        // The isRegistered check stops a second lazyLoad from registering twice, which EventBus
        // does not allow.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // adapter is null until lazyLoad has run, so the scroll and the TabShownEvent only happen
        // once the list exists.
        if (isVisibleToUser) {
            if (adapter != null && adapter.getData() != null) {
                recyclerView.scrollToPosition(0);
                EventBus.getDefault().post(new TabShownEvent());
            }

        }
    }


    /**
     * Called on the main thread, so the presenter's request is started from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgChangedEvent event) {
        presenter.getHotBizorgList();
    }

    @Override
    public void onDestroy() {
        // Unregistered here, so events posted after destruction no longer reach this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgRefreshEvent event) {
        presenter.getHotBizorgList();
    }


    @Override
    public void onEnterClick(HotBizorgListBean bean) {
        //进入商会
        Navigator.openBizorgDetail(activity, bean.getBizorgId());
    }

    @Override
    public void onApplyClick(HotBizorgListBean bean) {
        // If the user is not logged in, ensureLoggedIn returns false and no screen opens.
        if (!Navigator.ensureLoggedIn(activity)) {
            return;
        }

        //申请加入商会
        if ("1".equals(UserPrefs.getUser(activity).getHaveBizmemberData())) {
            Navigator.openApplyJoinBizorg(activity, bean.getBizorgName(), bean.getBizorgId());
        } else {
            Navigator.openWriteInfoWithBizorg(activity, "1", bean.getBizorgName(), bean.getBizorgId());
        }
    }

    @Override
    public void getHotBizorgListSuccess(List<HotBizorgListBean> dataBeanList) {
        // The cache is created on the first success and reused after that.
        if (hotBizorgList == null) {
            hotBizorgList = new ArrayList<>();
        }
        hotBizorgList.clear();
        hotBizorgList.addAll(dataBeanList);

        // Clearing before adding replaces the rows instead of appending, so each refresh shows
        // only the latest result.
        adapter.clear();
        adapter.addAll(dataBeanList);
        adapter.notifyDataSetChanged();

        // An empty result shows lay_default in place of the list.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            lay_default.setVisibility(View.VISIBLE);
        } else {
            lay_default.setVisibility(View.GONE);
        }
    }

    /**
     * Needs getHotBizorgListSuccess to have run first, because hotBizorgList is only created
     * there.
     */
    public void showHotBizorgList(List<HotBizorgListBean> list) {
        hotBizorgList.clear();
        hotBizorgList.addAll(list);

        adapter.clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();

        if (list == null || list.size() == 0) {
            lay_default.setVisibility(View.VISIBLE);
        } else {
            lay_default.setVisibility(View.GONE);
        }
    }


}
