/*
 * Lists the notices of one organisation through the pull-to-refresh base activity. The
 * organisation comes from the "bizorgId" intent extra. createApi sends that id with the country
 * area id from AppPrefs, and onDataLoaded hands the returned notice list to the adapter. Tapping a
 * notice marks it read on screen and on the server, then opens it in WebActivity. The toolbar
 * button marks all notices read through GetBizorgBannerPresenter. A NoticeRemovedEvent drops the
 * last tapped row, and destroying the screen posts NoticeUpdateEvent.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetBizNoticerApi;
import com.ixvetor.libs.httprequest.entities.BizBannerBean;
import com.ixvetor.libs.httprequest.entities.BizNotice;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgBannerView;
import com.ixvetor.libs.httprequest.presenters.GetBizorgBannerPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizNoticeAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.ui.webview.WebActivity;

import app.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.NoticeRefreshEvent;
import events.NoticeRemovedEvent;
import event.NoticeUpdateEvent;

public class BizorgNoticeActivity extends BasePullWithRecyclerActivity<BizNotice> implements BizNoticeAdapter.OnNoticeClickListener, IGetBizorgBannerView {

    private GetBizNoticerApi api;
    private BizNoticeAdapter adapter;
    private BizNotice notice;
    private GetBizorgBannerPresenter presenter;
    private String bizorgId;
    /**
     * Row index of the last tapped notice, read by the NoticeRemovedEvent handler; it is 0 until a
     * notice is tapped.
     */
    private int clickedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizorg_notice;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle("公告");
        getToolBarHelper().getRightText2().setText("全部已读");
        getToolBarHelper().getRightText2().setTextSize(14);
        getToolBarHelper().getRightText2().setTextColor(getResources().getColor(R.color.black1));
        getToolBarHelper().getRightText2().setVisibility(View.VISIBLE);
        // A missing or empty extra means createApi sends no bizorg id.
        bizorgId = getIntent().getStringExtra("bizorgId");
        presenter = new GetBizorgBannerPresenter(this);
        getToolBarHelper().getRightText2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area id is read from AppPrefs at click time.
                presenter.BizNoticeAllRead(AppPrefs.getCountryAreaId(currentActivity), bizorgId);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new BizNoticeAdapter(currentActivity, new ArrayList<BizNotice.ListBean>());
        adapter.setOnNoticeClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        api = new GetBizNoticerApi(dataObserver, this);
        if (!TextUtils.isEmpty(bizorgId)) {
            api.setBizorgId(bizorgId);
        }
        api.setAreaId(AppPrefs.getCountryAreaId(currentActivity));
        return api;
    }

    @Override
    protected void onDataLoaded(BizNotice notice) {
        // A null or empty result is ignored, so the list keeps its previous contents.
        if (notice != null && notice.getList().size() > 0) {
            this.notice = notice;
            adapter.setList(notice.getList());
        }
    }

    @Override
    public void getBizorgBannerSuccess(List<BizBannerBean> images) {

    }

    @Override
    public void getBizorgNoticeSuccess(BizNotice notice) {

    }

    @Override
    public void onNoticeClick(int position, BizNotice.ListBean bean) {
        // The row is marked read on screen before the server is told, so the list changes at once.
        adapter.getList().get(position).setIsRead("1");
        adapter.notifyDataSetChanged();
        clickedPosition = position;
        Intent intent = new Intent(currentActivity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", bean.getUrl());
        bundle.putString("state", "1");
        bundle.putString("bizorgId", bean.getBizorgId());
        bundle.putString("CNID", bean.getCnId());
        // The edit flag is true only when the bean's isEdit is exactly "1".
        bundle.putBoolean("edit", bean.getIsEdit().equals("1"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        // Request code 0; the onActivityResult override only delegates to super.
        startActivityForResult(intent, 0);
        presenter.BizNoticeRead(bean.getCnId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void readAllBizorgNoticeSuccess() {
        // Reloads the list and posts NoticeRefreshEvent so other subscribers can update their
        // notice state.
        requestLoadMore();
        EventBus.getDefault().post(new NoticeRefreshEvent());
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy, each time this screen is destroyed.
        EventBus.getDefault().post(new NoticeUpdateEvent());
    }

    // Drops the notice that was last opened from the list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeRemovedEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, where the adapter can be changed
        // and redrawn.
        adapter.getList().remove(clickedPosition);
        adapter.notifyDataSetChanged();
    }
}
