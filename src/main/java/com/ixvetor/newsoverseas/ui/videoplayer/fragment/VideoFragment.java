/*
 * Shows a pull-to-refresh video feed whose kind comes from the "type" argument set in newInstance.
 * Type 1 uses the follow-based query and shows a login prompt instead of the list when no user is
 * stored. The base fragment calls createRequest for each refresh or load-more and hands the result
 * to onDataLoaded. The parameterJson string returned with each page is sent back with the next
 * request and passed on to the player. EventBus handlers keep the list in step with logins,
 * logouts, follow changes, tab taps and pages coming back from the player.
 */
package com.ixvetor.newsoverseas.ui.videoplayer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryVideoApi;
import com.ixvetor.libs.httprequest.actionapi.QueryVideoByFollowApi;
import com.ixvetor.libs.httprequest.entities.VideoListEntity;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.lib.greendao.entitys.VideoListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.event.FollowChangedEvent;
import app.event.LogoutEvent;
import events.VideoTabClickEvent;
import app.event.VideoListPage;
import app.video.feed.VideoListAdapter2;
import app.nav.Navigator;
import app.prefs.UserPrefs;

public class VideoFragment extends BasePullWithRecyclerFragment<VideoListEntity> implements VideoListAdapter2.OnItemClickListener {
    /**
     * Id of the last loaded item, sent as the paging cursor so the server returns the items after
     * it.
     */
    private String lastId;
    
    /**
     * Opaque string taken from each response or from a VideoListPage label; it is echoed into the
     * next request and handed to the player screen.
     */
    private String parameterJson;
    
    private VideoListAdapter2 adapter;
    
    private int type;
    
    @BindView(R.id.btn_login)
    TextView btn_login;
    
    @BindView(R.id.lay_no_login)
    LinearLayout lay_no_login;
    
    @BindView(R.id.lay_no_focus)
    View lay_no_focus;
    
    /**
     * The type is kept in the arguments so it survives re-creation; initData3 reads it back into
     * the type field.
     */
    public static VideoFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected void initData3() {
        // Assumes the fragment was built with newInstance; otherwise getArguments returns null and
        // this line throws.
        Bundle bundle = getArguments();
        this.type = bundle.getInt("type");
        // Finishing the refresh stops the pull indicator, which would otherwise keep spinning with
        // no request to end it.
        if (!UserPrefs.hasUser(hostContext) && type == 1) {
            lay_no_login.setVisibility(View.VISIBLE);
            lay_no_focus.setVisibility(View.GONE);
            mPullView.setVisibility(View.GONE);
            mPullView.finishRefreshing();
        }
    }
    
    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new VideoListAdapter2(hostContext, new ArrayList<>());
        adapter.setItemClickListener(this);
        return adapter;
    }
    
    @Override
    protected IxvetorApi createRequest() {
        // Type 1 adds the cursor only while loading more, so a refresh starts from the top. Other
        // types add it whenever the list is non-empty, including on a refresh.
        if (type == 1) {
            QueryVideoByFollowApi api = new QueryVideoByFollowApi(observer, hostContext);
            if (isLoadingMore()) {
                lastId = adapter.getList().get(adapter.getList().size() - 1).getInfoCentreId();
                api.setLastId(lastId);
            }
            api.setParameterJson(parameterJson);
            return api;
        } else {
            QueryVideoApi api = new QueryVideoApi(observer, hostContext);
            if (adapter.getList().size() > 0) {
                lastId = adapter.getList().get(adapter.getList().size() - 1).getInfoCentreId();
                api.setLastId(lastId);
            }
            api.setParameterJson(parameterJson);
            return api;
        }
    }
    
    @Override
    protected void initView(View view) {
        showLoadingIcon();
        super.initView(view);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutEvent logoutEvent) {
        // Only type 1 needs login, so only that feed is swapped back to the login prompt.
        if (type == 1) {
            lay_no_login.setVisibility(View.VISIBLE);
            lay_no_focus.setVisibility(View.GONE);
            mPullView.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @OnClick(R.id.btn_login)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                Navigator.loginWithOneTap(hostContext);
                break;
        }
    }
    
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onItemClick(int position, VideoListBean videoListBean) {
        // The whole current list, the clicked position and parameterJson go to the player so it
        // can continue paging from the same place.
        Navigator.openVideoPlayerWithInfos((Activity) hostContext, position, adapter.getList(), type, "", parameterJson);
    }
    
    @Override
    protected void onDataLoaded(VideoListEntity data) {
        // A null result changes nothing, not even parameterJson.
        if (data != null) {
            if (isLoadingMore()) {
                // Load-more appends the new page to the items already shown.
                adapter.addVideos(data.getVideoList());
                adapter.notifyDataSetChanged();
            } else {
                if (data.getVideoList() == null || data.getVideoList().size() == 0) {
                    // With a stored user, an empty first page shows the empty-follow panel.
                    // Without one, the login prompt from initData3 stays in place.
                    if (UserPrefs.hasUser(hostContext)) {
                        lay_no_focus.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    lay_no_focus.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                // The list is replaced even when the page is empty, which clears the old items.
                adapter.setList(data.getVideoList());
            }
            // Both refresh and load-more keep the newest parameterJson for the next request.
            parameterJson = data.getParameterJson();
        }
    }
    
    public void refreshList() {
        mRecyclerView.scrollToPosition(0);
        startRefresh();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppActionEvent event) {
        // Only LoginAction is handled; type 1 leaves the login prompt, shows the list and reloads
        // it from the top.
        switch (event.action) {
            case LoginAction:
                if (type == 1) {
                    lay_no_login.setVisibility(View.GONE);
                    lay_no_focus.setVisibility(View.GONE);
                    mPullView.setVisibility(View.VISIBLE);
                    refresh();
                    mRecyclerView.scrollToPosition(0);
                }
                break;
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoListPage event) {
        // A page is taken only when getTotal matches this fragment's type, so each feed ignores
        // pages meant for the others.
        if (event == null || event.getTotal() != type) {
            return;
        }
        parameterJson = event.getLabel();
        List<VideoListBean> list = event.getVideos();
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        int page = event.getPage();
        mRecyclerView.scrollToPosition(page);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // The offset form puts the item at position page flush with the top, for example page 7
        // shows item 7 first.
        layoutManager.scrollToPositionWithOffset(page, 0);
    }
    
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowChangedEvent event) {
        // Type 1 reloads the whole feed. Other types patch in place every item whose getTopHrttId
        // matches, and payload 1 asks for a partial rebind.
        if (type == 1) {
            refresh();
        } else {
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (adapter.getList().get(i).getTopHrttId().equals(event.getTopHrttId())) {
                    adapter.getList().get(i).setIsFollow(event.getFollowState());
                    adapter.notifyItemChanged(i, 1);
                }
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoTabClickEvent event) {
        // Scrolls first so the refresh runs with the top of the list in view.
        mRecyclerView.scrollToPosition(0);
        mPullView.startRefresh();
    }
    
    @Override
    protected int getLayoutType() {
        return 2;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.frg_video;
    }
}
