/*
 * Shows one circle's detail page: a header with the circle's name, logo, introduction, area and
 * follow button, above a one-page pager that holds the circle's feed. initData3 reads the circle
 * id from the arguments, creates the detail and follow presenters, and requests the detail. It
 * also sizes the toolbar, second header and background image around the status bar, and wires the
 * pull-to-refresh and app bar scroll listeners. circleDetailSuccess fills the header and keeps the
 * follow status and share info that the click handler reads later. Pull-to-refresh and
 * CircleDynamicRefreshEvent both ask for the feed, and circleDynamicSuccess passes the list to the
 * feed page.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.content.Context;
import tabs.TabItem;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.toolbar.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.ICircleDetailBean;
import com.ixvetor.libs.httprequest.iviews.ICircleView;
import com.ixvetor.libs.httprequest.iviews.IFollowCircleView;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.httprequest.presenters.GetCircleDetailPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NavigationBarUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.socialcontact.lazy.CircleDynamicFragment;
import com.ixvetor.newsoverseas.widgets.CircleImageView;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.RoundProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.event.CircleFollowEvent;
import events.CircleDynamicRefreshEvent;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Serves as the view for both the detail presenter and the follow presenter, and as the result
 * listener of the permission requester created in initData3.
 */
public class CircleDetailFragment extends BaseFragment implements PermissionRequester.PermissionResultListener, ICircleView, IFollowCircleView {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.iv_bg_head)
    ImageView ivBgHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_report)
    ImageView ivReport;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_circle_detail;
    }

    private int themeColor;
    @BindView(R.id.view_pager)
    CustomViewPager mViewpager;
    private FragmentListAdapter pagerAdapter;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    private String circleId, memberId;
    private GetCircleDetailPresenter circleDetailPresenter;

    private PermissionRequester permissionRequester;

    /**
     * Makes the pager as tall as the full physical screen minus the measured toolbar, plus one
     * pixel: for a 2340 px screen and a 216 px toolbar that is 2340 - 216 + 1 = 2125. It reads
     * toolbar.getHeight(), so it must run after layout, which is why initData3 calls it through
     * toolbar.post.
     */
    private void adjustViewPagerHeight() {
        toolbarHeight = toolbar.getHeight();

        ViewGroup.LayoutParams layoutParams = mViewpager.getLayoutParams();
        layoutParams.height = getScreenHeight(getActivity().getApplicationContext())
                - toolbarHeight + 1;
        mViewpager.setLayoutParams(layoutParams);
    }

    /**
     * getRealMetrics counts the whole display, system bar areas included; the method returns 0
     * when no window manager service is available.
     */
    public static int getScreenHeight(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
            return outMetrics.heightPixels;
        } else {
            return 0;
        }
    }

    /**
     * Stores the id under the "circleId" key that initData3 reads back, so the fragment should be
     * created through this factory for that key to be present.
     */
    public static CircleDetailFragment newInstance(String circleId) {
        final Bundle args = new Bundle();
        args.putString("circleId", circleId);
        CircleDetailFragment fragment = new CircleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData3() {
        // circleId must be set before the detail request below and before the feed page is created
        // at the end of this method, since both pass it on.
        circleId = getArguments().getString("circleId");
        memberId = UserPrefs.getMemberId(hostContext);
        circleDetailPresenter = new GetCircleDetailPresenter(this);
        followCirclePresenter = new FollowCirclePresenter(this);
        circleDetailPresenter.getCircleDetail(circleId);


        themeColor = AppPrefs.getLanguageId(hostContext);

        PermissionUtils.init(getActivity());

        imageLoader = new ImageLoader(hostContext);
        // The toolbar height is only known after layout
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                adjustViewPagerHeight();

            }
        });

        // With immersive support the layout extends under the status bar, so each bar grows by the
        // status bar height and takes it as top padding; without it the same views keep their
        // plain 48 dp and 250 dp sizes.
        if (PermissionUtils.isImmersiveSupported()) {
            if (NavigationBarUtils.hasNavigationBar(getActivity())) {
                // When a navigation bar is present only the translucent status flag is added;
                // otherwise the layout is drawn fullscreen and stable behind a status bar made
                // transparent on Lollipop and later.
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
                }

            }
            // Day theme gets light bars with dark icons, night theme the reverse.
            boolean isNight = AppPrefs.isThemeNight(hostContext);
            PermissionUtils.setStatusBarLightMode(getActivity(), !isNight);
            PermissionUtils.setNavigationBarLightMode(getActivity(), !isNight);
            PermissionUtils.setStatusBarDarkIcons(getActivity(), !isNight);

            // Example: 48 dp at density 3 is 144 px, and with a 72 px status bar the toolbar
            // becomes 216 px tall with 72 px top padding, leaving 144 px for its own content.
            FrameLayout.LayoutParams layoutParamsAppBar = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParamsAppBar.height = DensityUtils.dp2px(hostContext, 48.0F)
                    + PermissionUtils.getStatusBarHeight(hostContext);
            toolbar.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);

            FrameLayout.LayoutParams layoutParamsAppBar2 = (FrameLayout.LayoutParams) rlHead2.getLayoutParams();
            layoutParamsAppBar2.height = DensityUtils.dp2px(hostContext, 48.0F)
                    + PermissionUtils.getStatusBarHeight(hostContext);
            rlHead2.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);

            // Content is pushed down by the full toolbar height, status bar part included, so its
            // top isn't hidden under the toolbar.
            linContent.setPadding(0, layoutParamsAppBar.height, 0, 0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(hostContext, 250.0F)
                    + PermissionUtils.getStatusBarHeight(hostContext);
            ivBgHead.setLayoutParams(layoutParams);

        } else {
            FrameLayout.LayoutParams layoutParamsAppBar = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParamsAppBar.height = DensityUtils.dp2px(hostContext, 48.0F);
            toolbar.setPadding(0, 0, 0, 0);

            FrameLayout.LayoutParams layoutParamsAppBar2 = (FrameLayout.LayoutParams) rlHead2.getLayoutParams();
            layoutParamsAppBar2.height = DensityUtils.dp2px(hostContext, 48.0F);
            rlHead2.setPadding(0, 0, 0, 0);

            linContent.setPadding(0, layoutParamsAppBar.height, 0, 0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(hostContext, 250.0F);
            ivBgHead.setLayoutParams(layoutParams);
        }

        refreshLayout.setOnMultiListener(new SimpleMultiListener() {


            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Half the pull distance moves the image, so it lags the header: a 101 px pull
                // gives 50 px by integer division. The image also scales by 1 + percent, so at
                // percent 0.5 it is drawn at 1.5 times its size.
                headerOffset = offset / 2;
                ivBgHead.setTranslationY(headerOffset - appBarOffset);
                ViewCompat.setScaleX(ivBgHead, percent + 1);
                ViewCompat.setScaleY(ivBgHead, percent + 1);
            }

                        public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Same mapping as onHeaderMoving, so the image shrinks and settles as the header
                // springs back.
                headerOffset = offset / 2;
                ivBgHead.setTranslationY(headerOffset - appBarOffset);
                ViewCompat.setScaleX(ivBgHead, percent + 1);
                ViewCompat.setScaleY(ivBgHead, percent + 1);
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An empty pager shows the load_empty snackbar instead of a request; otherwise
                // only a CircleDynamicFragment page triggers a feed request, and the refresh is
                // finished when circleDynamicSuccess arrives.
                if (mViewpager.getChildCount() == 0) {
                    SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.load_empty));
                } else {
                    if (pagerAdapter.getFragments().get(mViewpager.getCurrentItem()) instanceof CircleDynamicFragment) {
                        circleDetailPresenter.getCircleDynamic(circleId, "");
                    }

                }

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }


        });

        // Its granted result arrives in onResultSuccess through this listener.
        permissionRequester = new PermissionRequester(hostContext);
        permissionRequester.setResultListener(this);

//app_bar_layout滚动监听
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private int lastOffset = 0;

            // Scroll distance over which the toolbar fades in.
            private int collapseDistance = DensityUtils.dpToPx(170.0F);

            // Both colours have their alpha byte cleared so the computed fade alpha can be ORed
            // into the top byte.
            private int toolbarColor = AppUtils.getColorCompat(hostContext, R.color.white) & 0x00ffffff;
            private int titleColor = AppPrefs.isThemeNight(hostContext) ? AppUtils.getColorCompat(hostContext, R.color.white1) & 0x00ffffff : AppUtils.getColorCompat(hostContext, R.color.item_text) & 0x00333333;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports zero when fully expanded and negative values as it
                // collapses, so negating gives the distance scrolled.
                int offset = -verticalOffset;
                // Once lastOffset reaches collapseDistance the fade is skipped, but lastOffset
                // still takes the unclamped offset, so scrolling back below the distance resumes
                // updates on the next event.
                if (lastOffset < collapseDistance) {
                    offset = Math.min(collapseDistance, offset);
                    appBarOffset = offset > collapseDistance ? collapseDistance : offset;
                    // With collapseDistance 510 px, an offset of 255 gives alpha 255 * 255 / 510 =
                    // 127, a half-opaque white toolbar, and 510 gives 255, fully opaque.
                    toolbar.setBackgroundColor(((appBarOffset * 255 / collapseDistance) << 24) | toolbarColor);
                    tvTitle.setTextColor(((appBarOffset * 255 / collapseDistance) << 24) | titleColor);
                    ivBgHead.setTranslationY(headerOffset - appBarOffset);
                    // The second header fades the opposite way, from alpha 1 when expanded to 0 at
                    // collapseDistance.
                    rlHead2.setAlpha(1 - (float) offset / collapseDistance);
                }
                lastOffset = offset;
            }
        });

        // One tab and one page are registered; circleDynamicSuccess relies on the feed fragment
        // sitting at index 0.
        tabItems.add(new TabItem("", 0, 0));
        fragments.add(CircleDynamicFragment.newInstance(circleId));
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        mViewpager.setCurrentItem(0);


    }

    @BindView(R.id.mine_progressbar)
    RoundProgressBar mineProgressbar;
    @BindView(R.id.img_avatar_v)
    ImageView imgAvatarV;
    @BindView(R.id.btn_circle_focus)
    TextView btn_circle_focus;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_introduct)
    TextView tv_introduct;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.iv_report2)
    ImageView ivReport2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.rl_head2)
    RelativeLayout rlHead2;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    private ImageLoader imageLoader;
    private String followStatus;
    private FollowCirclePresenter followCirclePresenter;
    @BindView(R.id.iv_member_avator)
    CircleImageView ivMemberAvator;

    @Override
    public void circleDetailSuccess(ICircleDetailBean bean) {
        // The toolbar title and the header name get the same circle name, so the title that fades
        // in on collapse matches the header.
        tvTitle.setText(bean.getCircleDetail().getCircleName());
        tv_name.setText(bean.getCircleDetail().getCircleName());
        imageLoader.loadWithCurrentDrawable(bean.getCircleDetail().getLogo(), ivMemberAvator);
        tv_introduct.setText(bean.getCircleDetail().getIntroduce());
        tv_location.setText(bean.getCircleDetail().getAreaName());
        // Kept for the follow click, which decides between follow and unfollow from it.
        followStatus = bean.getCircleIsFollow();
        // "1" means followed and selects the has_focus text and hollow background; any other value
        // selects the focus look.
        if (bean.getCircleIsFollow().equals("1")) {
            btn_circle_focus.setText(hostContext.getResources().getString(R.string.has_focus));
            btn_circle_focus.setTextColor(hostContext.getResources().getColor(R.color.white_b3));
            btn_circle_focus.setBackground(hostContext.getResources().getDrawable(R.drawable.bg_hollow_fillet_rectangle_cccccc_15));
        } else {
            btn_circle_focus.setText(hostContext.getResources().getString(R.string.focus));
            btn_circle_focus.setTextColor(hostContext.getResources().getColor(R.color.white1));
            btn_circle_focus.setBackground(hostContext.getResources().getDrawable(R.drawable.bg_cornered_next_24));
        }
        // The share click reads this and does nothing until it is set.
        shareInfo = bean.getShareInfo();
    }

    /**
     * Backs the pager adapter; initData3 adds the single feed page.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void circleDynamicSuccess(FriendDynamic friendDynamic) {
        // Finishes the pull-to-refresh, then casts page 0 to the feed fragment and hands it the
        // new list.
        refreshLayout.finishRefresh();
        ((CircleDynamicFragment) pagerAdapter.getFragments().get(0)).refreshList(friendDynamic.getLifeSharelist());
    }

    @Override
    public void addSuccess() {
        // Re-requests the detail so circleDetailSuccess redraws the button in the followed state,
        // then posts "1" with the circle id as a CircleFollowEvent.
        circleDetailPresenter.getCircleDetail(circleId);
        EventBus.getDefault().post(new CircleFollowEvent("1", circleId));
    }

    @Override
    public void cancelSuccess() {
        // Same as addSuccess, but the event carries "0" and the redrawn button shows the
        // not-followed state.
        circleDetailPresenter.getCircleDetail(circleId);
        EventBus.getDefault().post(new CircleFollowEvent("0", circleId));
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> permissionsGranted) {
        // Runs once the requester reports granted permissions and opens the crop flow with the
        // replay_bg_image string.
        Navigator.startCropWithPath(this, 1, 1, true, true, false, false, hostContext.getString(R.string.replay_bg_image));
    }

    /**
     * Delivered on the main thread and runs the same check as pull-to-refresh, so a posted
     * CircleDynamicRefreshEvent reloads the feed just as a pull does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CircleDynamicRefreshEvent event) {
        if (mViewpager.getChildCount() == 0) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.load_empty));
        } else {
            if (pagerAdapter.getFragments().get(mViewpager.getCurrentItem()) instanceof CircleDynamicFragment) {
                circleDetailPresenter.getCircleDynamic(circleId, "");
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    int toolbarHeight = 0;
    /**
     * headerOffset comes from the refresh header and appBarOffset from the app bar scroll; every
     * listener sets the image's translationY to headerOffset minus appBarOffset, so each combines
     * its own value with the other's latest one.
     */
    private int pendingOffset = 0, headerOffset = 0, appBarOffset = 0;
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_member_avator, R.id.iv_back, R.id.iv_report, R.id.iv_back2, R.id.iv_report2,
            R.id.btn_circle_focus, R.id.iv_search2, R.id.iv_search, R.id.img_add,
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2: {
                // With more than one back stack entry this fragment is popped; otherwise the
                // hosting activity is closed.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    getActivity().finish();
                }
            }
            break;
            case R.id.btn_circle_focus: {
                // When ensureLoggedIn returns false the click is dropped without a follow request.
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                // "1".equals treats a null followStatus, as before any detail arrives, as not
                // followed, so the tap sends a follow request.
                if ("1".equals(followStatus)) {
                    followCirclePresenter.cancelFollowCircle(circleId);
                } else {
                    followCirclePresenter.addFollowCircle(circleId);
                }
            }
            break;
            case R.id.img_add: {
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                Navigator.openPublishDynamic(hostContext, circleId);
            }
            break;
            case R.id.iv_report:

            case R.id.iv_report2:

            {
                // shareInfo stays null until circleDetailSuccess stores it, so taps before the
                // detail loads open no dialog.
                if (shareInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shareInfo.getUrl());
                    bundle.putString("imageUrl", shareInfo.getImg());
                    bundle.putString("content", shareInfo.getContent());
                    bundle.putString("memberId", memberId);
                    bundle.putString("title", shareInfo.getTitle());
                    // These flags and the memberId of the logged-in user are handed to ShareDialog
                    // along with the share text, image and link.
                    bundle.putBoolean("isShowSettingInShare", false);
                    bundle.putBoolean("isFromPersonalHom", true);
                    bundle.putBoolean("dynamic_gone", true);
                    bundle.putString("lifeshareType", shareInfo.getShareType());
                    ShareDialog.newInstance(getActivity(), bundle);
                }

            }
            break;
            case R.id.iv_search:
            case R.id.iv_search2: {
                // Passes "3" and the circle id to the community search screen.
                Navigator.openCommunitySearch(hostContext, "3", circleId);

            }
            break;
        }
    }

    /**
     * Replaced by each detail response and read only by the share click.
     */
    private ICircleDetailBean.ShareInfoBean shareInfo;
}
