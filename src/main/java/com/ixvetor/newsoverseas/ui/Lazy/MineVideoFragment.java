/*
 * Shows the videos for one tophrttId in a three-column paged grid and keeps that grid in step with
 * the video player. newInstance stores tophrttId; lazyLoad builds the grid, presenter and adapter,
 * asks for the first page and registers with EventBus, and onDestroy unregisters. getVideoSuccess
 * appends each page, and load-more asks for the page after the last item's info centre id. A tap
 * hands the whole loaded list and the tapped position to the player, and a VideoListPage event
 * replaces the list and scrolls to the position it carries.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.VideoListPage;
import app.nav.Navigator;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.iviews.ITopHrttVideoListView;
import com.ixvetor.libs.httprequest.presenters.TopHrttVideoListPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.TripleColumnSpacing;
import com.lib.greendao.entitys.VideoListBean;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 我的视频
 */
public class MineVideoFragment extends LazyLoadFragment implements VideoListAdapter.VideoClickListener,ITopHrttVideoListView {
    public static final String TAG8 = MineVideoFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Info centre id of the last loaded video, sent as the cursor for the next page.
     */
    private String lastVideoId;
    private String tophrttId;
    private TopHrttVideoListPresenter presenter;
    private VideoListAdapter adapter;
    //要申请的权限
    private String[] permissions = {Manifest.permission.CALL_PHONE};

    /**
     * create a new instance for this fragment
     *
     * @param tophrttId 传值tophrttId
     */
    public static MineVideoFragment newInstance(String tophrttId) {
        MineVideoFragment fragment = new MineVideoFragment();
        //设置参数
        Bundle bundle = new Bundle();
        bundle.putString("tophrttId", tophrttId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void replaceVideos(List<VideoListBean> videos) {
        adapter.clear();
        adapter.addData(videos);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyLoad(View view, Bundle savedInstanceState) {
        //获取参数
        tophrttId = getArguments().getString("tophrttId");
        presenter = new TopHrttVideoListPresenter(this);
        // Three items per row.
        GridLayoutManager mgr = new GridLayoutManager(getContext(), 3);
        recyclerView.addItemDecoration(new TripleColumnSpacing(getActivity()));
        recyclerView.setLayoutManager(mgr);
        adapter = new VideoListAdapter(activity);
        recyclerView.setAdapter(adapter);
        // First page: the empty string stands where later requests pass the last video's id.
        presenter.topHrttVideoList(tophrttId, "");
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // E.g. with 9 videos loaded, the cursor is item 8's info centre id.
                lastVideoId = adapter.getItem(adapter.getDataCount() - 1).getInfoCentreId();
                presenter.topHrttVideoList(tophrttId, lastVideoId);
            }

            @Override
            public void onLoadFinished() {
            }
        });
        adapter.setVideoClickListener(this);
        // The guard stops a second registration if lazyLoad runs again, since EventBus throws when
        // a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onVideoClick(int position, VideoListBean bean) {
        // Passes every loaded video, not just the tapped one, together with its position, the
        // value 2 and tophrttId.
        Navigator.openVideoPlayer(getActivity(), position, adapter.getData(), 2, tophrttId);
    }

    @Override
    public void getVideoSuccess(List<VideoListBean> datas) {
        adapter.addData(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in lazyLoad, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes the adapter and scrolls the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoListPage event) {
        if (event != null) {
            List<VideoListBean> videos = event.getVideos();
            // The event's videos replace the current list rather than being appended.
            adapter.clear();
            adapter.addData(videos);
            adapter.notifyDataSetChanged();
            int page = event.getPage();
            // scrollToPosition only brings the item into view; scrollToPositionWithOffset(page, 0)
            // then puts it at the top edge, e.g. page 5 puts item 5 first.
            recyclerView.scrollToPosition(page);
            // The cast holds because GridLayoutManager extends LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();
            layoutManager.scrollToPositionWithOffset(page, 0);
        }
    }

}
