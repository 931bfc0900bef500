/*
 * Shows a member's live streams in a paged list whose setup waits until lazyLoad runs. newInstance
 * stores memberId, latitude and longitude as arguments; lazyLoad reads them, builds the presenter
 * and adapter, and asks for the first page. The presenter hands each page to getLiveSuccess, which
 * appends it, and the adapter's load-more callback asks for the next page keyed by the last loaded
 * item's live id. replaceLives swaps the whole list, and a tap goes either to the native player or
 * to a web page.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ContactMenuDialog;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.iviews.IGetLiveView;
import com.ixvetor.libs.httprequest.presenters.GetLiveListPresenter;
import com.ixvetor.newsoverseas.R;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import java.util.List;

/**
 * desc   : 我的直播
 */
public class MineLiveFragment extends LazyLoadFragment implements LiveListAdapter.LiveListClickListener, IGetLiveView {
    public static final String TAG6 = MineLiveFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String userId;
    private String longitude;
    private String latitude;
    /**
     * Live id of the last item in the adapter, sent as the paging cursor when more items are
     * wanted.
     */
    private String lastLiveId;
    private LiveListAdapter adapter;
    private LayoutInflater inflater;
    private GetLiveListPresenter presenter;
    private String memberId;
    private ContactMenuDialog callDialog;
    private Intent callIntent;
    //要申请的权限
    private String[] permissions = {Manifest.permission.CALL_PHONE};

    /**
     * create a new instance for this fragment
     *
     * @param memberId 传值memberId
     */
    public static MineLiveFragment newInstance(String memberId, String latitude, String longitude) {
        MineLiveFragment fragment = new MineLiveFragment();
        //设置参数
        Bundle bundle = new Bundle();
        bundle.putString("memberId", memberId);
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clearing first leaves exactly the given lives in the list; adapter only exists once lazyLoad
     * has run, so this must come after it.
     */
    public void replaceLives(List<LiveListBean> lives) {
        adapter.clear();
        adapter.addData(lives);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        // The shared layout supplies the recycler_view that the view binding assigns to
        // recyclerView before lazyLoad uses it.
        return R.layout.fragment_question;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyLoad(View view, Bundle savedInstanceState) {
        //获取参数
        userId = UserPrefs.getMemberId(activity);
        memberId = getArguments().getString("memberId");
        latitude = getArguments().getString("latitude");
        longitude = getArguments().getString("longitude");
        presenter = new GetLiveListPresenter(this);
        // The layout manager is set before the adapter so the list can lay out the first page as
        // soon as it arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LiveListAdapter(activity);
        inflater = LayoutInflater.from(activity);
        recyclerView.setAdapter(adapter);
        // First page: the empty string takes the place of the last live id that later requests
        // send.
        presenter.getGetLive("", memberId);
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The cursor is read from the last loaded item, e.g. with 10 items loaded it is
                // item 9's live id.
                lastLiveId = adapter.getItem(adapter.getDataCount() - 1).getLiveId();
                presenter.getGetLive(lastLiveId, memberId);
            }

            @Override
            public void onLoadFinished() {
            }
        });
        // Taps arrive in onItemClick through the adapter.
        adapter.setItemClickListener(this);
    }

    @Override
    public void onItemClick(LiveListBean liveListBean) {
        // Live type "4" opens the native player. Any other type opens its live url in a web page
        // with the share setting shown. A null live type counts as any other type.
        if ("4".equals(liveListBean.getLiveType())) {
            Navigator.openLivePlaying(getActivity(), liveListBean.getLiveId());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", liveListBean.getLiveUrl());
            bundle.putString("state", "1");
            bundle.putString("title", liveListBean.getLiveVideoTitle());
            bundle.putBoolean("isShowSettingInShare", true);
            Navigator.openWebPage(getActivity(), bundle);
        }
    }

    @Override
    public void getLiveSuccess(List<LiveListBean> datas) {
        // Pages are appended rather than replaced, so each load-more result extends the list.
        adapter.addData(datas);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the member's own list is used here; the live, recommended and red results of the view
     * interface are ignored.
     */
    @Override
    public void getLivingLiveSuccess(List<LiveListBean> datas) {

    }

    @Override
    public void getRecommentLiveSuccess(List<LiveListBean> datas) {

    }

    @Override
    public void getRedSuccess(NewsListEntity newsListEntity) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This fragment only starts a call when a call intent has been stored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (callIntent != null) {
            activity.startActivity(callIntent);
            callDialog.dismiss();
        }
    }
}
