/*
 * Shows the hotspot screen: a collapsing header over a one-page pager whose list is filled from
 * HotspotPresenter results, with pull-to-refresh and share and back buttons. initData3 wires
 * everything in one pass: it asks the presenter for data, sizes the toolbar, second header and
 * background views for the status bar, and installs a refresh listener and an app-bar listener.
 * The two listeners share headerOffset and scrollOffset, and each repaints the header image from
 * both. When the presenter reports success, addHotspotSuccess keeps the share info for the share
 * buttons and hands the list to the pager's first page.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.content.Context;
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.image.ImageLoader;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.toolbar.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.iviews.IHotspotView;
import com.ixvetor.libs.httprequest.presenters.HotspotPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NavigationBarUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.RoundProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lib.greendao.bean.HotspotBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import refreshlistener.MultiPurposeListener;

import java.util.ArrayList;
import java.util.List;


public class HotSpotFragment extends BaseFragment implements IHotspotView {

    @BindView(R.id.iv_bg_head)
    ImageView ivBgHead;
    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_pager)
    CustomViewPager mViewpager;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.mine_progressbar)
    RoundProgressBar mineProgressbar;
    @BindView(R.id.iv_report2)
    ImageView ivReport2;
    @BindView(R.id.rl_head2)
    RelativeLayout rlHead2;

    int toolbarHeight = 0;// toolbar 高度
    private int headerTop = 0;//非滚动区域高度
    /**
     * Half the refresh header's pull distance; the header image is always translated by
     * headerOffset - scrollOffset, so both listeners must keep it current.
     */
    private int headerOffset = 0;//非滚动区域位移偏移量
    /**
     * Collapse distance of the app bar, clamped to the colour threshold; it drives toolbar opacity
     * and which button set is visible.
     */
    private int scrollOffset = 0;//滚动部分位移偏移量
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    private HotspotPresenter presenter;
    /**
     * Stays null until the first successful load, and share clicks do nothing while it is null.
     */
    private HotspotBean.ShareInfoBean shareInfo;
    private ImageLoader loadingDialog;

    /**
     * change the height of viewpager, fill parent
     */
    private void adjustViewPagerHeight() {
        // Read inside a toolbar.post callback, because before the first layout pass the toolbar
        // height is still 0.
        toolbarHeight = toolbar.getHeight();
        ViewGroup.LayoutParams layoutParams = mViewpager.getLayoutParams();
        // The pager fills the real display height minus the toolbar, plus one pixel; for a 2340 px
        // display and a 144 px toolbar it becomes 2197.
        layoutParams.height = getScreenHeight(getActivity().getApplicationContext()) - toolbarHeight + 1;
        mViewpager.setLayoutParams(layoutParams);
    }

    /**
     * 獲取屏幕的高度
     *
     * @param context
     * @return 屏幕的实际高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            // getRealMetrics reports the full display size, including areas covered by system
            // bars.
            wm.getDefaultDisplay().getRealMetrics(dm);
            return dm.heightPixels;
        } else {
            // With no window manager the height is 0, which would leave the pager with a negative
            // height.
            return 0;
        }
    }

    public static HotSpotFragment newInstance() {
        Bundle args = new Bundle();
        HotSpotFragment fragment = new HotSpotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_hotspot;
    }

    @Override
    protected void initData3() {
        PermissionUtils.init(getActivity());
        loadingDialog = new ImageLoader(hostContext);
        presenter = new HotspotPresenter(this);
        // The request starts before the pager adapter exists; results are delivered to
        // addHotspotSuccess, which reads the adapter.
        presenter.hotspotIndex();
        // Deferred until the toolbar has been laid out so adjustViewPagerHeight sees its measured
        // height.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                adjustViewPagerHeight();
            }
        });
        if (PermissionUtils.supportsTranslucentStatus()) {
            // With a navigation bar only the translucent-status flag is set; otherwise the layout
            // is drawn under a transparent status bar.
            if (NavigationBarUtils.hasNavigationBar(getActivity())) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            }
            // Dark status-bar text is requested only when the night theme is off, so text
            // contrasts with the light header.
            boolean isDarkMode = false;
            if (AppPrefs.isThemeNight(hostContext)) {
                isDarkMode = false;
            } else {
                isDarkMode = true;
            }
            PermissionUtils.setStatusBarDarkText(getActivity(), isDarkMode);
            PermissionUtils.setStatusBarDarkTextCompat(getActivity(), isDarkMode);
            PermissionUtils.setStatusBarDarkTextLegacy(getActivity(), isDarkMode);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            // Toolbar and second header become 48 dp plus the status bar height and are top-padded
            // by that height, so their contents sit below the status bar.
            layoutParams.height = DensityUtils.dp2px(hostContext, 48.0F) + PermissionUtils.getStatusBarHeight(hostContext);
            toolbar.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);

            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) rlHead2.getLayoutParams();
            layoutParams1.height = DensityUtils.dp2px(hostContext, 48.0F) + PermissionUtils.getStatusBarHeight(hostContext);
            rlHead2.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);

            // Content starts below the toolbar, using the height just computed.
            linContent.setPadding(0, layoutParams.height, 0, 0);

            FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            // The header image grows by the status bar height so it still reaches behind the
            // status bar.
            headParams.height = DensityUtils.dp2px(hostContext, 170.0F) + PermissionUtils.getStatusBarHeight(hostContext);
            ivBgHead.setLayoutParams(headParams);

            FrameLayout.LayoutParams bgViewParams = (FrameLayout.LayoutParams) view_bg.getLayoutParams();
            bgViewParams.height = DensityUtils.dp2px(hostContext, 140.0F);
            view_bg.setLayoutParams(bgViewParams);
        } else {
            // Without translucent status support nothing is drawn under the status bar, so the
            // heights are fixed and carry no top padding.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(hostContext, 48.0F);
            toolbar.setPadding(0, 0, 0, 0);

            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) rlHead2.getLayoutParams();
            layoutParams1.height = DensityUtils.dp2px(hostContext, 48.0F);
            rlHead2.setPadding(0, 0, 0, 0);

            linContent.setPadding(0, layoutParams.height, 0, 0);

            FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            headParams.height = DensityUtils.dp2px(hostContext, 204.0F);
            ivBgHead.setLayoutParams(headParams);

            FrameLayout.LayoutParams bgViewParams = (FrameLayout.LayoutParams) view_bg.getLayoutParams();
            bgViewParams.height = DensityUtils.dp2px(hostContext, 174.0F);
            view_bg.setLayoutParams(bgViewParams);
        }

        refreshLayout.setOnMultiListener(new MultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Halving the pull distance moves the image at half speed; a 100 px pull with
                // scrollOffset 0 shifts it down 50 px.
                headerOffset = offset / 2;
                ivBgHead.setTranslationY(headerOffset - scrollOffset);
            }

            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                headerOffset = offset / 2;
                ivBgHead.setTranslationY(headerOffset - scrollOffset);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // With no pages there is nothing to reload, so only a message is shown.
                if (mViewpager.getChildCount() == 0) {
                    SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.load_empty));
                } else {
                    Fragment showFragment = pagerAdapter.getFragments().get(mViewpager.getCurrentItem());
                    // Only the hotspot list page triggers a reload; any other page leaves the
                    // request unsent.
                    if (showFragment instanceof HotspotlistFragment) {
                        presenter.hotspotIndex();
                    }
                }
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {

            }
        });
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private int lastOffset = 0;
            // Collapse distance at which the toolbar background becomes fully opaque.
            private int threshold = DensityUtils.dp2px(140.0F);//背景色最大值临界点
            // Only the RGB bits are kept so an alpha byte can be ORed in above them.
            private int bgColor = AppUtils.getColorCompat(hostContext, R.color.white) & 0xFFFFFF;//背景色
            private int titleColor = AppPrefs.isThemeNight(hostContext) ? AppUtils.getColorCompat(hostContext, R.color.white1) & 0xFFFFFF : AppUtils.getColorCompat(hostContext, R.color.item_text) & 0x333333;//标题字体颜色

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // AppBarLayout reports 0 or negative offsets, so negating gives the collapsed
                // distance.
                int verticalOffset = -offset;
                // Updates run while the previous or the current offset is below the threshold.
                // While both stay at or past it, repainting pauses.
                if (lastOffset < threshold || verticalOffset < threshold) {
                    verticalOffset = Math.min(threshold, verticalOffset);
                    scrollOffset = verticalOffset <= threshold ? verticalOffset : threshold;
                    // Alpha grows with scroll: with threshold 420 and scrollOffset 210,
                    // 210*255/420 = 127, giving 0x7F000000 ORed with the white RGB.
                    toolbar.setBackgroundColor(scrollOffset * 255 / threshold << 24 | bgColor);
                    ivBgHead.setTranslationY(headerOffset - scrollOffset);
                    // The second header fades from fully visible at offset 0 to invisible at the
                    // threshold.
                    rlHead2.setAlpha(1-(float) verticalOffset/threshold);
                }
                System.out.println(scrollOffset + "===========" + threshold);
                // Past the threshold the toolbar's own buttons show and the second header's
                // buttons are removed; below it the reverse.
                if (scrollOffset >= threshold) {
                    ivReport.setVisibility(View.VISIBLE);
                    ivBack.setVisibility(View.VISIBLE);

                    ivBack2.setVisibility(View.GONE);
                    ivReport2.setVisibility(View.GONE);
                } else {
                    ivReport.setVisibility(View.INVISIBLE);
                    ivBack.setVisibility(View.INVISIBLE);

                    ivBack2.setVisibility(View.VISIBLE);
                    ivReport2.setVisibility(View.VISIBLE);
                }
                // Stores the clamped value, so lastOffset never exceeds the threshold.
                lastOffset = verticalOffset;
            }
        });

        // The list page must stay at index 0, since addHotspotSuccess casts page 0 to
        // HotspotlistFragment.
        fragments.add(HotspotlistFragment.newInstance());
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(pagerAdapter);
        mViewpager.setCurrentItem(0);
    }


    /**
     * Both share buttons and both back buttons route here, so the visible header set never changes
     * behaviour.
     */
    @OnClick({R.id.iv_report2, R.id.iv_back2,R.id.iv_report, R.id.iv_back,})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_report:
            case R.id.iv_report2:
                if (shareInfo == null) {
                    return;
                }
                // The current member id goes into the share bundle next to the server-provided
                // link, image, text and title.
                String memberId = UserPrefs.getMemberId(hostContext);
                Bundle bundle = new Bundle();
                bundle.putString("url", shareInfo.getUrl());
                bundle.putString("imageUrl", shareInfo.getImg());
                bundle.putString("content", shareInfo.getContent());
                bundle.putString("memberId", memberId);
                bundle.putString("title", shareInfo.getTitle());
                bundle.putBoolean("isShowSettingInShare", false);
                bundle.putBoolean("isFromPersonalHom", true);
                bundle.putBoolean("dynamic_gone", true);
                bundle.putString("lifeshareType", shareInfo.getShareType());
                ShareDialog.newInstance(getActivity(), bundle);

                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                // Pops this fragment when more than one back-stack entry exists; otherwise closes
                // the hosting activity.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void addHotspotSuccess(HotspotBean bean) {
        shareInfo = bean.getShareInfo();
        // Ends the pull-to-refresh animation that onRefresh started.
        refreshLayout.finishRefresh();
        // Assumes the first page is the list fragment added in initData3.
        HotspotlistFragment fragment = (HotspotlistFragment) pagerAdapter.getFragments().get(0);
        fragment.showList(bean.getList());
    }

    @Override
    public void addHotspotLISTSuccess(List<HotspotBean.ListBean> list) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
