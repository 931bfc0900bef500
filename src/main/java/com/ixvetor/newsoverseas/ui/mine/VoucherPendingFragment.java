/*
 * Shows a pull-to-refresh list of signed-up activities for one status, with a block of recommended
 * activities that a presenter supplies separately. The fragment gets its status and page index
 * from its arguments. createRequest sends the status, and onDataLoaded copies each result into
 * listItems, sets the empty view and the load-more footer, then posts a TabReadEvent. The first
 * load starts from setUserVisibleHint or a matching PageIndexEvent while nothing is loaded yet; a
 * VoucherRefreshEvent reloads at any time. Clicking an item opens its detail page through
 * Navigator.openWebPage.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QuerySignUpListApi;
import com.ixvetor.libs.httprequest.entities.ActiveVoucherInfo;
import com.ixvetor.libs.httprequest.iviews.IGetRecommendedActivityView;
import com.ixvetor.libs.httprequest.presenters.GetRecommendedActivityPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.VoucherAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.PageIndexEvent;
import event.VoucherRefreshEvent;
import app.event.TabReadEvent;

/**
 * 根据 "status" 参数加载的活动列表
 */
public class VoucherPendingFragment extends BasePullWithRecyclerFragment<List<ActiveVoucherInfo>>
        implements VoucherAdapter.VoucherClickListener,
        VoucherAdapter.HeaderClickListener, IGetRecommendedActivityView {

    @BindView(R.id.no_message)
    LinearLayout noMessage;
    @BindView(R.id.iv_no_message)
    TextView ivNoMessage;
    private VoucherAdapter adapter;

    // 参加有奖活动列表
    private List<ActiveVoucherInfo> listItems = new ArrayList<>();
    // 热门活动列表
    private List<ActiveVoucherInfo> recommendedItems = new ArrayList<ActiveVoucherInfo>();

    /**
     * Read from the "status" argument in createRequest, then passed to the adapter and sent in
     * TabReadEvent.
     */
    private String status;
    /**
     * Stays 0 until setUserVisibleHint reads the "index" argument. It is compared with
     * PageIndexEvent values.
     */
    private int index;

    /**
     * Status and index are stored as fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static VoucherPendingFragment newInstance(String status,int index) {
        Bundle b = new Bundle();
        b.putString("status",status);
        b.putInt("index",index);
        VoucherPendingFragment fragment = new VoucherPendingFragment();
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    protected void initData3() {
        // Passes this fragment as the view, so the result comes back through
        // getRecommendedActivitySuccess.
        GetRecommendedActivityPresenter getRecommendedActivityPresenter = new GetRecommendedActivityPresenter(VoucherPendingFragment.this);
        getRecommendedActivityPresenter.getRecommendedActivity();
    }

    @Override
    public void onMoreClick() {
        loadMore();
    }

    /**
     * 点击详情
     *
     * @param voucherInfo
     */

    @Override
    public void onVoucherClick(View view, ActiveVoucherInfo voucherInfo,int type) {
        String showType = "";
        // Type 4 maps to state "1"; any other type, for example 2, maps to "3".
        if (type == 4) {
            showType = "1";
        } else {
            showType = "3";
        }
        Bundle b = new Bundle();
        b.putString("url", voucherInfo.getDetailUrl());
        b.putString("state", showType);
        b.putBoolean("isShowSettingInShare", false);
        b.putString("title", voucherInfo.getTitle());
        Navigator.openWebPage(hostContext, b);
    }

    @Override
    public void onNeedLogin() {
        TipsDialog tipsDialog = new TipsDialog(hostContext);
        tipsDialog.setTitleText(hostContext.getString(R.string.confirm_looking));
        tipsDialog.hideContent();
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.ok), 0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
            }
        });
        tipsDialog.show();
    }


    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter gets the same list objects that later code refills in place before calling
        // notifyDataSetChanged, so these fields must not be reassigned.
        adapter = new VoucherAdapter(hostContext, listItems, recommendedItems,status);
        adapter.setListeners(this, this);
        return adapter;
    }

    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.REFRESH;
    }

    @Override
    protected IxvetorApi createRequest() {
        // Status is reread from the arguments on every request. The same value is sent in
        // TabReadEvent after a load.
        status = getArguments().getString("status");
        QuerySignUpListApi api = new QuerySignUpListApi(observer, this);
        api.setStatus(status);
        // To page, the signUpId of the last loaded item is sent as lastId, so items must not be
        // empty when loading more.
        if (this.isLoadingMore()) {
            api.setLastId(this.items.get(this.items.size() - 1).getSignUpId());
        }
        return api;
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    public void getRecommendedActivitySuccess(List<ActiveVoucherInfo> activeInfos) {
        // The empty view is shown when no signed-up item has loaded, even though recommendations
        // are arriving.
        if (listItems.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        }
        recommendedItems.clear();
        recommendedItems.addAll(activeInfos);
        adapter.notifyDataSetChanged();
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoucherRefreshEvent event) {
        // Reloads whether or not data has already been loaded.
        refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_voucher;
    }

    @Override
    protected void onDataLoaded(List<ActiveVoucherInfo> voucherInfos) {
        if (voucherInfos.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.GONE);
        }
        // The footer shows only when the result is a non-empty multiple of 20 and its size
        // changed. For example, 40 items after 20 gives true, while 40 after 40, or 35, or 0 gives
        // false. This check runs before listItems is replaced, so it compares against the previous
        // load.
        if (voucherInfos.size() >= 20 && voucherInfos.size() % 20 == 0 && voucherInfos.size() != listItems.size()) {
            adapter.setShowFooter(true);
        } else {
            adapter.setShowFooter(false);
        }
        listItems.clear();
        listItems.addAll(voucherInfos);
        adapter.notifyDataSetChanged();
        // Posted after every load, empty or not, with the status read in createRequest.
        EventBus.getDefault().post(new TabReadEvent(status));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        index = getArguments().getInt("index");
        // Index 0 is left out here. Other pages load the first time they become visible while
        // items is still null.
        if (isVisibleToUser &&items == null && index != 0){
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PageIndexEvent pageIndexEvent) {
        // Loads only when the event's value matches this page's index and nothing has been loaded
        // yet.
        if (index == pageIndexEvent.getValue() && items == null) {
            refresh();
        }
    }
}
