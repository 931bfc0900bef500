/*
 * Shows a lazily loaded, paged list of hotspot items in a RecyclerView and opens each tapped item
 * as a video or a web page. lazyLoad builds the adapter and presenter and registers for EventBus
 * events, and onDestroy unregisters. showList replaces the whole list; if it is called before
 * lazyLoad has run, the list is held in waitingList and shown at the end of lazyLoad. When the
 * adapter asks for more, the presenter is given the id of the last shown item, and
 * addHotspotLISTSuccess, the IHotspotView callback, appends the next page to both the adapter and
 * hotspotList.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.iviews.IHotspotView;
import com.ixvetor.libs.httprequest.presenters.HotspotPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;
import com.ixvetor.newsoverseas.ui.adapters.HotspotAdapter;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.entitys.VideoListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.HotspotListEvent;
import events.HotspotUpdateEvent;
import app.nav.Navigator;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

public class HotspotlistFragment extends LazyLoadFragment implements IHotspotView, HotspotAdapter.OnHotspotClickListener {
    public static final String TAG = HotspotlistFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_none)
    TextView tv_none;
    @BindView(R.id.lay_no_data)
    View lay_no_data;
    private HotspotAdapter adapter;
    /**
     * Mirrors what the adapter holds: showList replaces its contents and addHotspotLISTSuccess
     * appends to it.
     */
    private List<HotspotBean.ListBean> hotspotList = new ArrayList<>();
    /** A list handed to showList before lazyLoad has made the page's views; lazyLoad shows it. */
    private List<HotspotBean.ListBean> waitingList;
    private LayoutInflater inflater;
    private HotspotPresenter presenter;
    /**
     * Written only by onHotspotClick, with the index of the last tapped item.
     */
    private int position;

    public static HotspotlistFragment newInstance() {
        // An empty arguments bundle is still attached, so getArguments returns non-null for this
        // fragment.
        Bundle args = new Bundle();
        HotspotlistFragment fragment = new HotspotlistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotspot_list;
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HotspotListEvent event) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HotspotUpdateEvent event) {
        throw null;
    }

    @Override
    protected void lazyLoad(View rootView, Bundle savedInstanceState) {
        // All view setup happens here rather than in initData, so adapter and presenter stay null
        // until lazyLoad has run. The paging callbacks depend on it having run first.
        inflater = LayoutInflater.from(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HotspotAdapter(activity);
        recyclerView.setAdapter(adapter);
        presenter = new HotspotPresenter(this);
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The id of the last item in the adapter is the paging cursor: with 20 items
                // loaded, item 19 supplies it. The adapter must hold at least one item, because
                // the index is getDataCount() - 1.
                String hotspotId = adapter.getItem(adapter.getDataCount() - 1).getHotspotId();
                presenter.hotspotList(hotspotId);
            }

            @Override
            public void onLoadFinished() {

            }
        });
        adapter.setOnHotspotClickListener(this);
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // lazyLoad from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if (waitingList != null) showList(waitingList);
    }

    /**
     * Replaces the shown list. Before lazyLoad has built the adapter it only stores the list. A
     * null or empty list shows the no-data layout while the RecyclerView stays visible.
     */
    public void showList(List<HotspotBean.ListBean> list) {
        if (adapter == null) {
            waitingList = list;
            return;
        }
        if (list == null || list.size() == 0) {
            lay_no_data.setVisibility(View.VISIBLE);
        } else {
            lay_no_data.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.VISIBLE);
        hotspotList.clear();
        // A null list is treated as empty, so hotspotList ends up cleared.
        if (list != null) hotspotList.addAll(list);
        // The adapter is cleared before adding, so its content is replaced rather than appended
        // to.
        adapter.clearData();
        adapter.addData(hotspotList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addHotspotSuccess(HotspotBean hotspotBean) {
    }

    @Override
    public void addHotspotLISTSuccess(List<HotspotBean.ListBean> hotspotBeans) {
        hotspotList.addAll(hotspotBeans);
        adapter.addData(hotspotBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onHotspotClick(int position, HotspotBean.ListBean hotspotBean) {
        this.position = position;
        if ("video".equals(hotspotBean.getInfoType())){
            List<VideoListBean> list = new ArrayList<>();
            list.add(hotspotBean.getVideoInfo());
            Navigator.openVideoPlayerSeamless(getActivity(), list, 0, hotspotBean.getVideoInfo().getInfoCentreId(), 0L);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("url", hotspotBean.getRelUrl());
            bundle.putString("state", "1");
            bundle.putBoolean("isShowSettingInShare", false);
            bundle.putString("title", hotspotBean.getTitle());
            Navigator.openWebPage(getActivity(), bundle);
        }
    }

}
