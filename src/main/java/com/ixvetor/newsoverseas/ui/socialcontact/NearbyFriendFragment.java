/*
 * Shows a pull-to-refresh list of nearby members. The list loads only when location access is
 * available, and reloads when the screen filter changes or a login succeeds. createRequest hands
 * the presenter the current filter, the last loaded member id and the load-more flag. Loaded pages
 * reach the adapter through onDataLoaded. Reloads are posted on the pull view with a delay rather
 * than run at once.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.NearbyFriend;
import com.ixvetor.libs.httprequest.entities.ScreenInfo;
import com.ixvetor.libs.httprequest.iviews.INearbyFriendView;
import com.ixvetor.libs.httprequest.presenters.NearbyFriendPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.ui.adapters.NearbyFriendAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ScreenInfoHolder;
import app.nav.Navigator;
import app.prefs.UserPrefs;

public class NearbyFriendFragment extends BasePullWithRecyclerFragment<List<NearbyFriend>> implements INearbyFriendView {

    @BindView(R.id.tv_no_message)
    TextView tvNoMessage;
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    @BindView(R.id.iv_heart)
    ImageView ivHeart;

    /**
     * Filter sent with each request; every ScreenInfoHolder event replaces it whole.
     */
    private ScreenInfo screenInfo = new ScreenInfo();
    private NearbyFriendAdapter adapter;
    private String searchKeyword;
    private String searchType;
    private NearbyFriendPresenter presenter;

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    private void initData() {
        // Created first because createRequest calls it on every refresh.
        presenter = new NearbyFriendPresenter(this);
        // Where runtime permissions apply, either fine or coarse location is enough; otherwise
        // canAccessLocation decides. Without access the method returns before posting a refresh.
        if (PermissionUtils.needsRuntimePermission()) {
            if (!PermissionUtils.hasPermission(this.hostContext, Manifest.permission.ACCESS_FINE_LOCATION) &&
                    !PermissionUtils.hasPermission(this.hostContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ivHeart.setVisibility(View.GONE);
                return;
            }
        } else {
            if (!PermissionUtils.canAccessLocation(this.hostContext)) {
                ivHeart.setVisibility(View.GONE);
                return;
            }
        }
        ivHeart.setVisibility(View.GONE);
        // Runs one second later on the pull view's message queue.
        mPullView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 1000);
    }

    @Override
    protected void initData3() {
        initData();
    }

    @Override
    protected IxvetorApi createRequest() {

        String memberId = "";
        // The first page sends an empty member id. Loading more with items present sends the last
        // member's id, e.g. items.get(19).getMemberId() when there are 20 items.
        if (isLoadingMore() && items != null && items.size() > 0) {
            memberId = items.get(items.size() - 1).getMemberId();
        }

        return presenter.getNearbyFriendList(screenInfo, memberId, searchKeyword, searchType,
                isLoadingMore(), observer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_nearby;
    }

    @OnClick(R.id.iv_heart)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_heart:
                // Logged-in users post a share event with the current search type and keyword;
                // everyone else goes to one-tap login.
                if (UserPrefs.hasUser(hostContext)) {
                    Navigator.postShareEvent(searchType, searchKeyword);
                } else {
                    Navigator.loginWithOneTap(hostContext);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The heart's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivHeart.getBackground();
        animationDrawable.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getNearbyFriendApi(List<NearbyFriend> nearbyFriends) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 接收Event的方法一定要使用public
    public void onEventMainThread(AppActionEvent ev) {
        switch (ev.action) {
            case LoginAction:
                // ev.data must hold a Boolean for this action; only true reloads the list.
                boolean login = (boolean) ev.data;
                if (login) {
                    refresh();
                    mRecyclerView.scrollToPosition(0); // 回到顶部
                }
                break;
        }
    }

    @Override
    protected NearbyFriendAdapter createAdapter() {
        adapter = new NearbyFriendAdapter(hostContext, items);
        return adapter;
    }

    @Override
    protected void onDataLoaded(List<NearbyFriend> data) {
        // An empty or null page leaves the heart as it is, but the adapter list is replaced either
        // way.
        if (data != null && data.size() > 0) {
            ivHeart.setVisibility(View.GONE);
        }
        adapter.setList(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 接收Event的方法一定要使用public
    public void onEventMainThread(ScreenInfoHolder holder) {
        // Clearing items first means createRequest finds no last member, so 150 ms later it sends
        // an empty id with the new filter.
        items.clear();
        screenInfo = holder.getScreen();
        mPullView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 150);
    }
}
