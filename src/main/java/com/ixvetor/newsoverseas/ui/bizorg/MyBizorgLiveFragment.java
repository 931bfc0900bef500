/*
 * Shows a pull-to-refresh list of live sessions for one organisation. newInstance stores the two
 * ids in arguments, initData3 reads them back and starts the first load, and createRequest builds
 * each GetLiveInfoApi from them. When loading more, it also adds the last shown live id. Results
 * replace the adapter list, and a tap opens either a live player or a web page depending on the
 * live type. EventBus events scroll to the top and reload, or redraw the rows after a login
 * change.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetLiveInfoApi;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.LiveListAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import app.event.LoginStateEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.LiveListRefreshEvent;

import app.nav.Navigator;

public class MyBizorgLiveFragment extends BasePullWithRecyclerFragment<List<LiveListBean>> implements LiveListAdapter.OnItemClickListener {


    @BindView(R.id.recyclerview)
    protected RecyclerView mRecyclerView;
    private LiveListAdapter adapter;

    private String  bizorgId;
    private String  liveBizorg;

    public static MyBizorgLiveFragment newInstance(String bizorgId, String liveBizorg) {
        Bundle args            = new Bundle();
        // The key is bizoryID as written; initData3 reads the same spelling, so both must change
        // together.
        args.putString("bizoryID", bizorgId);
        args.putString("liveBizorg", liveBizorg);
        MyBizorgLiveFragment fragment = new MyBizorgLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_list;
    }

    @Override
    protected void initData3() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            bizorgId = arguments.getString("bizoryID");
            liveBizorg = arguments.getString("liveBizorg");
        }
        // The first load is started here explicitly; isAutoRefreshEnabled below returns false.
        refresh();
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new LiveListAdapter(hostContext, new ArrayList<LiveListBean>());
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        GetLiveInfoApi api = new GetLiveInfoApi(observer, this);
        api.setLiveBizorg(liveBizorg);
        //判断是否加载更多
        if (isLoadingMore()) {
            // Uses the last entry of items as the cursor, so items must be non-empty whenever
            // loading more is reported.
            api.setLastId(items.get(items.size() - 1).getLiveId());
        }
        api.setBizOrgId(bizorgId);
        api.setIsLive("1");
        return api;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    protected void initView(View v) {
        //显示loading提示页面
        showLoadingIcon();
        super.initView(v);
    }


    @Override
    public void onItemClick(LiveListBean entity) {
        // Type "4" opens the in-app player by live id; every other type, null included, opens the
        // live URL in a web page with state "1" and the share settings shown.
        if("4".equals(entity.getLiveType())){
            Navigator.openLivePlaying((Activity)hostContext,entity.getLiveId());
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("url",entity.getLiveUrl());
            bundle.putString("state","1");
            bundle.putString("title",entity.getLiveVideoTitle());
            bundle.putBoolean("isShowSettingInShare",true);
            Navigator.openWebPage(hostContext,bundle);
        }

    }

    @Override
    protected void onDataLoaded(List<LiveListBean> data) {
        // Both pull indicators are stopped whichever action ran, then the response replaces the
        // adapter's list rather than being appended to it.
        mPullView.finishRefreshing();
        mPullView.finishLoadmore();
        adapter.setList(data);
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveListRefreshEvent event) {
        // Scrolls to the top before reloading, so the reloaded first page is in view.
        mRecyclerView.smoothScrollToPosition(0); //返回顶部
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent event) {
        // The null check covers events that arrive before createAdapter has run; rows are only
        // redrawn, and nothing is fetched.
        if(adapter!=null) adapter.notifyDataSetChanged();
    }

}
