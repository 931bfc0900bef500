/*
 * Shows a vertical list of hot business organizations and lets the user apply to one or enter one.
 * Work starts in lazyLoad, which sets up the RecyclerView and adapter, creates the presenter,
 * requests the list and registers for events. The presenter answers through
 * getHotBizorgListSuccess, which replaces the local list and the adapter items and shows or hides
 * the empty placeholder. A BizorgChangedEvent requests the list again, and onDestroy unregisters
 * from the bus. Adapter clicks come back through onApplyClick and onEnterClick and open Navigator
 * screens.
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
import app.nav.Navigator;
import app.prefs.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class HotBizoryFragment extends LazyLoadFragment implements IGetHotBizorgListView,
        HotBizorgListAdapter.HotBizorgActionListener {

    public static final String TAG = HotBizoryFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lay_default)
    LinearLayout lay_default;

    private HotBizorgListAdapter adapter;
    private List<HotBizorgListBean> bizorgList;
    private GetHotBizorgListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_bizory;
    }

    @Override
    protected void initData() {
    }

    public static HotBizoryFragment newInstance() {
        Bundle args = new Bundle();
        final HotBizoryFragment fragment = new HotBizoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onApplyClick(HotBizorgListBean bean) {
        // Users who are not logged in go no further, because the click ends here when
        // ensureLoggedIn returns false.
        if(!Navigator.ensureLoggedIn(activity)) return;
        // A stored member-data flag of "1" goes straight to the join request; any other value,
        // including null, first opens the info form for this organization.
        if ("1".equals(UserPrefs.getUser(activity).getHaveBizmemberData())) {
            Navigator.openApplyJoinBizorg(activity, bean.getBizorgName(), bean.getBizorgId());
        } else {
            Navigator.openWriteInfoWithBizorg(activity, "1", bean.getBizorgName(), bean.getBizorgId());
        }
    }

    @Override
    public void onEnterClick(HotBizorgListBean bean) {
        Navigator.openBizorgDetail(activity, bean.getBizorgId());
    }


    @Override
    public void getHotBizorgListSuccess(List<HotBizorgListBean> data) {
        // The list is created on the first successful response, and refreshList relies on it
        // already existing.
        if (bizorgList == null) {
            bizorgList = new ArrayList<>();
        }
        bizorgList.clear();
        bizorgList.addAll(data);
        adapter.clearItems();
        adapter.addItems(data);
        adapter.notifyDataSetChanged();

        // For example, an empty response shows lay_default, while a response with three items
        // hides it.
        if (null == data || data.size() == 0) {
            lay_default.setVisibility(View.VISIBLE);
        } else {
            lay_default.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Reload the list when the event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BizorgChangedEvent event) {
        // presenter is non-null here because lazyLoad assigns it before registering this
        // subscriber.
        presenter.getHotBizorgList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void lazyLoad(View view, Bundle saveInstanceData) {
        presenter = new GetHotBizorgListPresenter(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager); // 把布局管理器设置到 rv 中
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so that an enclosing scroll container drives the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new HotBizorgListAdapter(activity);
        recyclerView.setAdapter(adapter);

        adapter.setListener(HotBizoryFragment.this);
        presenter.getHotBizorgList();
        // The isRegistered check stops a repeated lazyLoad from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Does the same replacement as the success callback, for data that a caller supplies instead
     * of the presenter.
     */
    public void refreshList(List<HotBizorgListBean> data) {
        bizorgList.clear();
        bizorgList.addAll(data);
        adapter.clearItems();
        adapter.addItems(data);
        adapter.notifyDataSetChanged();

        if (null == data || data.size() == 0) {
            lay_default.setVisibility(View.VISIBLE);
        } else {
            lay_default.setVisibility(View.GONE);
        }
    }
}
