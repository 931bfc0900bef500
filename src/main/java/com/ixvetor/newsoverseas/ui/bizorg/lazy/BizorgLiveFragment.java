/*
 * Lists live streams for a bizorg id, or for all bizorgs when the id is empty, and opens the
 * selected stream. lazyLoad reads the arguments and sets up the presenter and adapter. It also
 * adds a scroll listener that skips images while scrolling, and installs a load-more footer only
 * when an id is present. It then requests the first page with an empty lastLiveId. getLiveSuccess
 * either appends the answer or replaces the list and toggles lay_none_live. Taps open the native
 * player for live type "4" and a web page for every other type.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ContactMenuDialog;
import app.nav.Navigator;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.iviews.IGetLiveView;
import com.ixvetor.libs.httprequest.presenters.GetLiveListPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.RefreshLayoutEvent;

/**
 * Of the view callbacks shown, only getLiveSuccess has a body.
 */
public class BizorgLiveFragment extends LazyLoadFragment implements LiveListAdapter.LiveItemClickListener, IGetLiveView {

    public static final String TAG = BizorgLiveFragment.class.getSimpleName();

    private ContactMenuDialog dialog;
    private String[] permissions = {
            Manifest.permission.CALL_PHONE
    };
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lay_none_live)
    LinearLayout lay_none_live;
    private String lastLiveId;
    private Intent pendingIntent;

    @Override
    protected int getLayoutId() {
        // This layout must contain recycler_view and lay_none_live, because the view binding looks
        // both up by id.
        return R.layout.fragment_question;
    }

    @Override
    protected void initData() {

    }

    private LayoutInflater inflater;
    private LiveListAdapter adapter;
    private String bizoryId;
    /**
     * Overwritten from the arguments in lazyLoad, and forced to "1" when bizoryId is empty.
     */
    private String allBizLive = "";

    /**
     * The keys "bizoryID" and "allBizLive" must match the ones lazyLoad reads.
     */
    public static BizorgLiveFragment newInstance(String bizoryID, String allBizLive) {
        Bundle bundle = new Bundle();
        bundle.putString("bizoryID", bizoryID);
        bundle.putString("allBizLive", allBizLive);
        BizorgLiveFragment bizorgLiveFragment = new BizorgLiveFragment();
        bizorgLiveFragment.setArguments(bundle);
        return bizorgLiveFragment;
    }


    private GetLiveListPresenter presenter;


    /**
     * Skipped while the list is empty. With 15 rows, the cursor is the liveId of the row at index
     * 14.
     */
    public void loadMore() {
        if (adapter != null && adapter.getDataList() != null && adapter.getItemCount() > 0) {
            loadingMore = true;
            lastLiveId = adapter.getItem(adapter.getItemCount() - 1).getLiveId();
            presenter.getGetBizorgLive(lastLiveId, bizoryId, "", "", allBizLive);
        }
    }

    /**
     * Set by loadMore and by the footer's onLoadMore; setLiveList is where it is cleared.
     */
    private boolean loadingMore;

    /**
     * The adapter is cleared on every call, so an empty list leaves no old rows behind the empty
     * view.
     */
    public void setLiveList(List<LiveListBean> bean) {
        loadingMore = false;
        if (bean == null || bean.size() == 0) {
            lay_none_live.setVisibility(View.VISIBLE);
        } else {
            lay_none_live.setVisibility(View.GONE);
        }

        adapter.clear();
        adapter.addAll(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRedSuccess(NewsListEntity bean) {

    }

    @Override
    public void getLiveSuccess(List<LiveListBean> bean) {
        // loadingMore is not reset here, so every later response also appends until setLiveList
        // runs. An appended page ends the tab's load-more.
        if (loadingMore) {
            adapter.addAll(bean);
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new RefreshLayoutEvent());
        } else {
            if (bean == null || bean.size() == 0) {
                lay_none_live.setVisibility(View.VISIBLE);
            } else {
                lay_none_live.setVisibility(View.GONE);
            }
            adapter.clear();
            adapter.addAll(bean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getRecommentLiveSuccess(List<LiveListBean> data) {
    }

    @Override
    public void getLivingLiveSuccess(List<LiveListBean> data) {

    }

    /**
     * For example, a liveType of "2" opens a web page carrying the stream URL, state "1", the
     * title and isShowSettingInShare true.
     */
    @Override
    public void onItemClick(LiveListBean bean) {
        if ("4".equals(bean.getLiveType())) {
            Navigator.openLivePlaying(getActivity(), bean.getLiveId());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", bean.getLiveUrl());
            bundle.putString("state", "1");
            bundle.putString("title", bean.getLiveVideoTitle());
            bundle.putBoolean("isShowSettingInShare", true);
            Navigator.openWebPage(getActivity(), bundle);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The stored pendingIntent is started without reading grantResults, and dialog is dismissed
     * after it, so dialog must be set whenever pendingIntent is.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pendingIntent != null) {
            activity.startActivity(pendingIntent);
            dialog.dismiss();
        }
    }

    @Override
    protected void lazyLoad(View view, Bundle savedInstanceState) {
        bizoryId = getArguments().getString("bizoryID");
        allBizLive = getArguments().getString("allBizLive");
        presenter = new GetLiveListPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LiveListAdapter(activity, true);
        inflater = LayoutInflater.from(activity);
        recyclerView.setAdapter(adapter);
        // Image loading is skipped while the list is dragging or settling. On idle, a full notify
        // rebinds the visible rows so their images load.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.setSkipImages(false);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setSkipImages(true);
                }
            }
        });
        // With no id there is no load-more footer and allBizLive becomes "1". For example,
        // newInstance("", "0") sends a request with allBizLive "1".
        if (TextUtils.isEmpty(bizoryId)) {
            allBizLive = "1";
        } else {
            // The footer does what loadMore does: it sets loadingMore, uses the last row's liveId
            // as the cursor and asks for the next page.
            adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadingMore = true;
                    lastLiveId = adapter.getItem(adapter.getItemCount() - 1).getLiveId();
                    presenter.getGetBizorgLive(lastLiveId, bizoryId, "", "", allBizLive);
                }

                @Override
                public void onLoadFinished() {

                }
            });
        }
        // An empty lastLiveId requests the first page.
        presenter.getGetBizorgLive("", bizoryId, "", "", allBizLive);
        adapter.setListener(this);
    }

}
