/*
 * Shows a pull-to-refresh list of live entries under a header that holds a banner slider.
 * initData3 creates the presenters, reads the arguments, builds the header and starts the first
 * refresh itself. Each refresh reloads the list through the base class and requests banners again.
 * createRequest adds the last live id when loading more, and onDataLoaded stops both pull
 * indicators, passes the data to the adapter and reattaches the header. Taps open a live player or
 * a web page, and EventBus events scroll and refresh the list or reapply the night theme.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.prefs.AppPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetLiveInfoApi;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.iviews.IGetBannerListView;
import com.ixvetor.libs.httprequest.presenters.GetBannerListPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.LiveListAdapter;
import com.ixvetor.newsoverseas.ui.adapters.BannerPagerAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.galnovio.JZVideoPlayer;
import com.lib.greendao.bean.NewBanner;

import app.event.LoginStateEvent;

import player.JzMediaInterface;
import com.ixvetor.libs.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.RefreshListEvent;
import app.nav.Navigator;

public class LiveFragment extends BasePullWithRecyclerFragment<List<LiveListBean>> implements PermissionRequester.PermissionResultListener, LiveListAdapter.OnItemClickListener, IGetBannerListView {

    private String infoTypeId;
    private String subscriptionType;

    private View headerView;
    private LayoutInflater headerInflater;
    private SliderLayout slider;
    private BannerPagerAdapter bannerAdapter;
    private GetBannerListPresenter bannerPresenter;
    private LayoutInflater inflater;
    private NumberIndicater indicator;
    private LiveListAdapter liveAdapter;
    private PermissionRequester locationHelper;
    private String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
    @BindView(R.id.recyclerview)
    protected RecyclerView mRecyclerView;

    /**
     * The header is inflated against mPullView without attaching it, so it gets layout params but
     * is placed by the adapter later. The slider stays hidden until banners arrive. Its height is
     * width / 2.3, so a 1080 px wide screen gives (int) 469.56 = 469 px. The cast requires the
     * slider's parent in the layout to be a LinearLayout.
     */
    private View createHeaderView(LayoutInflater inflater) {
        View headerView = inflater.inflate(R.layout.layout_live_list_header, mPullView, false);
        slider = headerView.findViewById(R.id.slider);
        indicator = headerView.findViewById(R.id.ind_num);
        slider.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) slider.getLayoutParams();
        params.height = (int) (dm.widthPixels / 2.3);
        params.width = dm.widthPixels;
        slider.setLayoutParams(params);
        bannerAdapter = new BannerPagerAdapter(getActivity(), 0);
        slider.setAdapter(bannerAdapter);
        slider.setDuration(4000L);
        return headerView;
    }

    private boolean initialized = false;
    private int page = 1;
    private int pageSize = 12;
    private int index = 0;

    /**
     * subscriptionType is stored as a string, so 2 becomes "2", and initData3 reads it back as a
     * string.
     */
    public static LiveFragment newInstance(String infoTypeId, boolean isShowFlashNews, int subscriptionType) {
        Bundle args = new Bundle();
        args.putBoolean("isShowFlashNews", isShowFlashNews);
        args.putString("infoTypeId", infoTypeId);
        args.putString("subscriptionType", subscriptionType + "");
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_list;
    }

    @Override
    protected void initData3() {
        locationHelper = new PermissionRequester(hostContext);
        locationHelper.setResultListener(this);
        headerInflater = LayoutInflater.from(hostContext);
        bannerPresenter = new GetBannerListPresenter(this);
        inflater = LayoutInflater.from(hostContext);
        Bundle arguments = getArguments();
        if (arguments != null) {
            infoTypeId = arguments.getString("infoTypeId");
            subscriptionType = arguments.getString("subscriptionType");
        }
        headerView = createHeaderView(getActivity().getLayoutInflater());
        // This is a static call, so the media interface is set on the player class rather than on
        // one item.
        JZVideoPlayer.setMediaInterface(new JzMediaInterface());
        initialized = true;
        // initialized is set before the first refresh is started.
        refresh();
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        // Disabled because initData3 starts the first refresh itself.
        return false;
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter starts empty. It is kept in liveAdapter so that onDataLoaded and the theme
        // handler can reach it.
        liveAdapter = new LiveListAdapter(hostContext, new ArrayList<LiveListBean>());
        liveAdapter.setListener(this);
        return liveAdapter;
    }

    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
    }

    @Override
    protected IxvetorApi createRequest() {
        GetLiveInfoApi liveApi = new GetLiveInfoApi(observer, this);
        // Only a load-more with items already present sends a last id, taken from the final item's
        // liveId. A refresh, or a load-more on an empty list, sends none.
        if (isLoadingMore() && items.size() > 0) {
            liveApi.setLastId(items.get(items.size() - 1).getLiveId());
        }
        return liveApi;
    }

    @Override
    public void getBannerListSuccess(List<NewBanner> list) {
        slider.setData(list);
        slider.setNumberIndicator(indicator, list.size());
        if (list.size() > 0) {
            slider.setVisibility(View.VISIBLE);
        } else {
            slider.setVisibility(View.GONE);
        }
        if (list.size() > 1) {
            slider.startAutoCycle();
        }
    }

    @Override
    public void refresh() {
        // Every refresh reloads both the list, through the base class, and the banners for
        // infoTypeId.
        super.refresh();
        bannerPresenter.getBannerList("1", infoTypeId);
    }

    @Override
    public void onItemClick(LiveListBean liveBean) {
        // Live type "4" opens the in-app live player by live id. Any other type opens liveUrl in a
        // web page with the share setting shown.
        if ("4".equals(liveBean.getLiveType())) {
            Navigator.openLivePlaying((Activity) hostContext, liveBean.getLiveId());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", liveBean.getLiveUrl());
            bundle.putString("state", "1");
            bundle.putString("title", liveBean.getLiveVideoTitle());
            bundle.putBoolean("isShowSettingInShare", true);
            Navigator.openWebPage(hostContext, bundle);
        }
    }

    @Override
    protected void initView(View view) {
        // The loading icon is shown before the base class builds the view.
        showLoadingIcon();
        super.initView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Auto-cycling is stopped after the base teardown. This needs slider, so initData3 must
        // have run.
        slider.stopAutoCycle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent event) {
        // The list scrolls smoothly back to the top before reloading.
        mRecyclerView.smoothScrollToPosition(0);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Static player call that pauses playback along with the fragment.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> permis) {
        // Any granted permission result opens the QR code scanner, whatever the request code.
        startActivity(new Intent(hostContext, ScanQrcodeActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only while a network connection is present.
        if (NetworkUtils.isNetworkConnected(getContext())) {
            JZVideoPlayer.goOnPlayOnResume();
        }
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mFilter.addAction(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION);
    }

    @Override
    protected void onDataLoaded(List<LiveListBean> data) {
        // The same callback ends both a pull-refresh and a load-more, so both indicators are
        // stopped.
        mPullView.finishRefreshing();
        mPullView.finishLoadmore();
        liveAdapter.setList(data);
        // The header is set again on every load, and only once it has been created.
        if (headerView != null) {
            liveAdapter.setHeadView(headerView);
        }
    }

    public void scrollToTopAndRefresh() {
        mRecyclerView.scrollToPosition(0);
        startRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStateEvent event) {
        // The night-theme setting is read again on each login state change. Both adapters are
        // redrawn, and the banner adapter is also given the new night flag.
        boolean isNight = AppPrefs.isThemeNight(hostContext);

        if (liveAdapter != null) {
            liveAdapter.notifyDataSetChanged();
        }
        if (bannerAdapter != null) {
            bannerAdapter.setNightMode(isNight);
            bannerAdapter.notifyDataSetChanged();
        }
    }
}
