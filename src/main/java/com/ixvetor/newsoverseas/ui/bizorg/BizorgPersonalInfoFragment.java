/*
 * Shows a member's profile page: a collapsing header with avatar, name, contact rows and
 * introduction, and below it a tab strip over a pager of circle and organization pages. initData3
 * creates the presenters, reads the stored user values, asks for the member, sizes the toolbar and
 * header for the status bar, and wires the refresh, app bar, tab and pager listeners. Each
 * presenter answers through one of the implemented view callbacks. getBizmemberSuccess fills the
 * header on every response, but builds the tabs and pages only on the first one. After that,
 * pull-to-refresh reloads only the visible page. Clicks copy contact values, dial after the
 * CALL_PHONE permission, open sharing, show the avatar, or leave the screen.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.Manifest;
import tabs.TabItem;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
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
import androidx.viewpager.widget.ViewPager;

import app.toolbar.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.httprequest.entities.BackBizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.entities.BizoryMemberBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizmemberView;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgListView;
import com.ixvetor.libs.httprequest.iviews.IMineDynamicView;
import com.ixvetor.libs.httprequest.iviews.IModifyBizmemberBgImgView;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.GetBizmemberPresenter;
import com.ixvetor.libs.httprequest.presenters.GetBizorgListPresenter;
import com.ixvetor.libs.httprequest.presenters.MineDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.ModifyBizmemberBgImgPresenter;
import com.ixvetor.libs.httprequest.presenters.UploadImgsPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NavigationBarUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.BizoryOrganizationFragment;
import com.ixvetor.newsoverseas.ui.bizorg.lazy.MineBizoryCircleFragment;
import com.ixvetor.newsoverseas.ui.mine.ShowCircleBigImgActivity;
import com.ixvetor.newsoverseas.widgets.CircleImageView;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.RoundProgressBar;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.event.FocusChangedEvent;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.nav.Navigator;

import org.greenrobot.eventbus.ThreadMode;

import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;


import app.image2.AppUtils;

/**
 * Each presenter created in initData3 is handed this fragment and reports back through the
 * matching interface method below. PermissionRequester reports through onResultSuccess.
 */
public class BizorgPersonalInfoFragment extends BaseFragment implements PermissionRequester.PermissionResultListener, IGetBizmemberView, IGetBizorgListView,
        IModifyBizmemberBgImgView, IUploadImgsView, IMineDynamicView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_bg_head)
    ImageView ivBgHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_head2)
    RelativeLayout rlHead2;
    @BindView(R.id.img_avatar_v)
    ImageView imgAvatarV;
    @BindView(R.id.iv_member_avator)
    CircleImageView ivMemberAvator;
    @BindView(R.id.tv_info_nickname)
    TextView tvInfoNickname;

    @BindView(R.id.tl_tab)
    SkinCommonTabLayout mTlTab;
    @BindView(R.id.view_pager)
    CustomViewPager mViewpager;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_center)
    View lay_center;
    @BindView(R.id.lay_none)
    View lay_none;
    @BindView(R.id.lay_phone)
    View lay_phone;
    @BindView(R.id.lay_weixin)
    View lay_weixin;
    @BindView(R.id.lay_email)
    View lay_email;

    @BindView(R.id.lay_hrttinfo_istop)
    View lay_hrttinfo_istop;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_weixin)
    TextView tv_weixin;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.btn_check_1)
    TextView btn_check_1;
    @BindView(R.id.btn_check_2)
    TextView btn_check_2;
    @BindView(R.id.btn_check_3)
    TextView btn_check_3;
    @BindView(R.id.btn_copy)
    TextView btn_copy;
    @BindView(R.id.tex_url)
    TextView tex_url;
    @BindView(R.id.tex_introduce)
    TextView tex_introduce;
    @BindView(R.id.tex_info_title)
    TextView tex_info_title;

    @BindView(R.id.tv_information)
    ExpandableTextView2 tv_information;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_report2)
    ImageView ivReport2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;

    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.mine_progressbar)
    RoundProgressBar mineProgressbar;


    /**
     * Holds the measured toolbar height from updateViewPagerHeight. It stays 0 until that posted
     * call runs after layout.
     */
    int toolbarHeight = 0;
    /**
     * 当前tabs索引
     */
    private int currentTab;
    /**
     * Filled once from the member's type list, giving one entry per type in server order.
     */
    private ArrayList<CustomTabEntity> tabEntries = new ArrayList<>();
    /**
     * Becomes true after the first member response builds the tabs and pages. Later reloads, from
     * the focus event or a background change, then leave the pager alone instead of appending
     * duplicate tabs and fragments.
     */
    private boolean tabsLoaded;

    private int scrollOffset = 0;
    /**
     * RefreshLayout下拉距离的一半
     */
    private int headOffset = 0;
    /**
     * CollapsingToolbarLayout展开滑动的距离
     */
    private int appBarOffset = 0;
    /**
     * Stays null until the first member response that has member info. onRefresh and both list
     * callbacks read it, so they depend on that response having arrived.
     */
    private FragmentListAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<IsPraiseBean> praiseList = new ArrayList<>();
    private ImageLoader imageLoader;
    /**
     * Comes from the "memberId" argument, and only when that argument is non-empty. Otherwise it
     * keeps its prior value, which is null on a new instance, and is still passed to the
     * presenters.
     */
    private String memberId;
    private String userId;
    private String userToken;
    private BizoryMemberBean.ShareInfoBean shareInfo;
    private String avatarUrl;
    private String bizmemberId;
    private String currentUserId;
    /**
     * Both are raw strings copied from the member response. Only the exact value "0" is tested,
     * and a null value counts as not "0".
     */
    private String isJoinSameBizorg;
    private String hideSensitiveData;
    private String introduce;

    private int userRole;
    private GetBizmemberPresenter bizmemberPresenter;
    private GetBizorgListPresenter bizorgListPresenter;
    private UploadImgsPresenter uploadImgsPresenter;
    private ModifyBizmemberBgImgPresenter modifyBgImgPresenter;
    private MineDynamicPresenter dynamicPresenter;
    /**
     * Position of the organization page within fragments, recorded while the pages are built.
     * getBizorgListSuccess uses it to find that page.
     */
    private int orgTabIndex;
    private PermissionRequester permissionHelper;
    private String[] callPermissions = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * Built only in onResultSuccess. Once set, it is reused by onRequestPermissionsResult.
     */
    private Intent pendingCallIntent;

    /**
     * The pager fills the screen below the toolbar and tab strip, so it can scroll up under the
     * collapsed toolbar. Both view heights must already be measured, which is why it runs from
     * toolbar.post.
     */
    private void updateViewPagerHeight() {
        toolbarHeight = toolbar.getHeight();
        ViewGroup.LayoutParams marginLayoutParams = (ViewGroup.LayoutParams) mViewpager.getLayoutParams();
        // Real screen height minus toolbar minus tab strip, plus one pixel. For example 2400 - 216
        // - 120 + 1 gives 2081.
        marginLayoutParams.height = getScreenHeight(getActivity().getApplicationContext()) - toolbarHeight - mTlTab.getHeight() + 1;
        mViewpager.setLayoutParams(marginLayoutParams);

    }

    /**
     * getRealMetrics counts the full display, including system bar areas. Without a WindowManager
     * the result is 0, and the pager height then comes out negative.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(outMetrics);
            return outMetrics.heightPixels;
        }
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_bizory_personal_infos;
    }

    /**
     * The argument key must match the "memberId" key that initData3 reads back.
     */
    public static BizorgPersonalInfoFragment newInstance(String memberId) {
        Bundle bundle = new Bundle();
        bundle.putString("memberId", memberId);
        BizorgPersonalInfoFragment fragment = new BizorgPersonalInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters here. The presenters and the memberId must exist before applyBizorgMember is
     * sent, and the tab and pager listeners are attached here before any response can build the
     * pages.
     */
    @Override
    protected void initData3() {
        bizorgListPresenter = new GetBizorgListPresenter(this);
        modifyBgImgPresenter = new ModifyBizmemberBgImgPresenter(this);
        uploadImgsPresenter = new UploadImgsPresenter(this);
        dynamicPresenter = new MineDynamicPresenter(this);
        userId = AppPrefs.getLatitude();
        userToken = AppPrefs.getLongitude();
        currentUserId = UserPrefs.getMemberId(hostContext);
        userRole = AppPrefs.getLanguageId(hostContext);
        PermissionUtils.init(getActivity());
        imageLoader = new ImageLoader(hostContext);
        //初始设置“编辑信息”
        if (!TextUtils.isEmpty(getArguments().getString("memberId"))) {
            memberId = getArguments().getString("memberId");
            if (!memberId.equals(currentUserId)) {
                tvEditInfo.setVisibility(View.INVISIBLE);
            }
        }
        bizmemberPresenter = new GetBizmemberPresenter(this);
        // The reply arrives in getBizmemberSuccess, which fills the header and, on the first
        // reply, creates the pager pages.
        bizmemberPresenter.applyBizorgMember(memberId);
        //设置viewpager的大小
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                updateViewPagerHeight();
            }
        });
        // With a navigation bar, the window only gets a translucent status bar. Without one, the
        // layout extends under a transparent status bar. Either way the toolbar, header row and
        // background are then grown by the status bar height.
        if (PermissionUtils.isTranslucentStatusSupported()) {
            if (NavigationBarUtils.hasNavigationBar(getActivity()))
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            }
            boolean isNightTheme = AppPrefs.isThemeNight(hostContext);
            PermissionUtils.setLightStatusBarText(getActivity(), !isNightTheme);
            PermissionUtils.setLightStatusBarText(getActivity(), !isNightTheme);
            PermissionUtils.setLightStatusBarText(getActivity(), !isNightTheme);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            // The toolbar is 48dp plus the status bar height, with top padding equal to the status
            // bar, so its content sits just under the status bar. At density 3 with a 72px status
            // bar this is 144 + 72 = 216px.
            layoutParams.height = DensityUtils.dp2px(hostContext, 48.0F) + PermissionUtils.getStatusBarHeight(hostContext);
            toolbar.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);

            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) rlHead2.getLayoutParams();
            layoutParams2.height = DensityUtils.dp2px(hostContext, 48.0F) + PermissionUtils.getStatusBarHeight(hostContext);
            rlHead2.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);

            // The content is pushed down by the full toolbar height so it starts below the
            // overlaid toolbar.
            linContent.setPadding(0, layoutParams.height, 0, 0);
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            // The background image is 200dp tall, plus the status bar height in this branch, so it
            // also fills the area behind the status bar.
            layoutParams1.height = DensityUtils.dp2px(hostContext, 200.0F) + PermissionUtils.getStatusBarHeight(hostContext);
            ivBgHead.setLayoutParams(layoutParams1);

        } else {
            // Without translucent status bar support, nothing is drawn under the status bar. The
            // toolbar, header row and background therefore use their plain dp heights with no top
            // padding.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(hostContext, 48.0F);
            toolbar.setPadding(0, 0, 0, 0);

            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) rlHead2.getLayoutParams();
            layoutParams2.height = DensityUtils.dp2px(hostContext, 48.0F);
            rlHead2.setPadding(0, 0, 0, 0);

            linContent.setPadding(0, layoutParams.height, 0, 0);
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            layoutParams1.height = DensityUtils.dp2px(hostContext, 200.0F);
            ivBgHead.setLayoutParams(layoutParams1);

        }
        refreshLayout.setOnMultiListener(new com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // No child views in the pager means no page is attached yet, so an empty-load
                // message is shown and no request is sent.
                if (mViewpager.getChildCount() == 0) {
                    SnackbarUtils.showInfo(getActivity(), getString(R.string.load_empty));
                    return;
                }
                // Only the visible page is reloaded. A circle page goes through dynamicPresenter,
                // and the result lands in getDynamicSuccess. An organization page goes through
                // bizorgListPresenter, and the result lands in getBizorgListSuccess.
                Fragment fragment = pagerAdapter.getFragments().get(mViewpager.getCurrentItem());
                if (fragment instanceof MineBizoryCircleFragment) {
                    dynamicPresenter.getBizorg(memberId, "", userId, userToken);
                } else if (fragment instanceof BizoryOrganizationFragment) {
                    bizorgListPresenter.getMineBizorgList(memberId, "");
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int bottomHeight, int extendHeight) {
                // The background follows half the pull distance, minus however far the app bar has
                // collapsed, and grows by the pull percent. For example, offset 200 with
                // appBarOffset 40 gives translationY 60, and percent 0.5 gives a scale of 1.5.
                headOffset = offset / 2;
                ivBgHead.setTranslationY(headOffset - appBarOffset);
                ViewCompat.setScaleX(ivBgHead, percent + 1);
                ViewCompat.setScaleY(ivBgHead, percent + 1);
            }

            @Override
            public void onFooterMoving(RefreshFooter header, boolean isDragging, float percent, int offset, int bottomHeight, int extendHeight) {
                // Same move and scale as the header, driven by the footer's offset and percent.
                headOffset = offset / 2;
                ivBgHead.setTranslationY(headOffset - appBarOffset);
                ViewCompat.setScaleX(ivBgHead, percent + 1);
                ViewCompat.setScaleY(ivBgHead, percent + 1);
            }
        });

        // Permission results come back through this fragment's onResultSuccess.
        permissionHelper = new PermissionRequester(hostContext);
        permissionHelper.setResultListener(this);

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            /**
             * 折叠距离
             */
            private int collapseDistance = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(170.0f);

            // Only the RGB part of white is kept; the mask drops its alpha byte so a computed
            // alpha can be ORed in above it.
            private int toolbarColor = com.ixvetor.libs.utils.AppUtils.getColor(hostContext, R.color.white) & 0xffffff;
            /**
             * 最后一次滑动过的值
             */
            private int lastOffset = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values while collapsing,
                // so negating it gives a collapse distance of 0 or more.
                int temOffset = -verticalOffset;

                if (lastOffset < collapseDistance) {
                    temOffset = Math.min(collapseDistance, temOffset);
                    // temOffset was already capped just above, so this always equals temOffset.
                    appBarOffset = temOffset <= collapseDistance ? temOffset : collapseDistance;

                    // The alpha byte is appBarOffset * 255 / collapseDistance, shifted into the
                    // top byte. With a 510px distance and offset 255, the alpha is 127, giving
                    // 0x7FFFFFFF over white.
                    toolbar.setBackgroundColor(((appBarOffset * 255 / collapseDistance) << 24)
                            | toolbarColor);
                    ivBgHead.setTranslationY(headOffset - appBarOffset);

                    // Only at full collapse do the small title, back and report icons appear. The
                    // title copies the nickname currently shown.
                    if (appBarOffset >= collapseDistance) {
                        tvTitle.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.VISIBLE);
                        ivReport.setVisibility(View.VISIBLE);
                        tvTitle.setText(tvInfoNickname.getText().toString());
                    } else {
                        tvTitle.setVisibility(View.INVISIBLE);
                        ivBack.setVisibility(View.INVISIBLE);
                        ivReport.setVisibility(View.INVISIBLE);
                    }
                    // The expanded header row fades from 1 to 0 as temOffset goes from 0 to
                    // collapseDistance. The cap keeps it from going negative.
                    rlHead2.setAlpha(1 - (float) temOffset / collapseDistance);
                }
                lastOffset = temOffset;
            }
        });

        //TabLayout初始化
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab strip and the pager keep each other in step. Setting the item here fires
                // onPageSelected, which sets the same tab again and stores the same currentTab.
                mViewpager.setCurrentItem(position);
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //ViewPager初始化
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTlTab.setCurrentTab(position);
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * One handler serves every clickable view. It switches on the view id, and several ids share a
     * branch.
     */
    @OnClick({R.id.tv_edit_info, R.id.iv_back, R.id.iv_report, R.id.btn_introduction, R.id.iv_member_avator, R.id.iv_back2, R.id.iv_report2,
            R.id.btn_check_1, R.id.btn_check_2, R.id.btn_check_3, R.id.btn_copy, R.id.iv_back3, R.id.tv_phone, R.id.tv_weixin, R.id.tv_email})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // Uses request code 1. When the permission is granted, onResultSuccess dials the
                // number shown in tv_phone.
                permissionHelper.requestPermissions(1, "电话权限说明", "用于拨打品台客服电话", callPermissions);
                break;
            case R.id.tv_weixin:
                // WeChat and email values are copied to the clipboard only when hideSensitiveData
                // is "0". Otherwise the tap does nothing.
                if ("0".equals(hideSensitiveData)) {
                    ClipboardManager cmb = (ClipboardManager) hostContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(tv_weixin.getText().toString());
                    SnackbarUtils.showSuccess(getActivity(), getString(R.string.copy_ok));
                }
                break;
            case R.id.tv_email:
                if ("0".equals(hideSensitiveData)) {
                    ClipboardManager cmb = (ClipboardManager) hostContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(tv_email.getText().toString());
                    SnackbarUtils.showSuccess(getActivity(), getString(R.string.copy_ok));
                }
                break;
            case R.id.btn_introduction:
                // Passes the introduction saved from the last member response, which is null
                // before any response arrives.
                Navigator.openIntroduction((Activity) hostContext, introduce);
                break;
            case R.id.btn_check_1:
            case R.id.btn_check_2:
            case R.id.btn_check_3:
                // A logged-out user is sent through the login check and gets no message. Otherwise
                // the message depends on whether isJoinSameBizorg is "0".
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                if ("0".equals(isJoinSameBizorg)) {
                    SnackbarUtils.showInfo((Activity) hostContext, "您与该成员不在同一商会，加入该商会后即可查看");
                } else {
                    SnackbarUtils.showInfo((Activity) hostContext, "该成员未公开联系方式");
                }
                break;
            case R.id.btn_copy:
                ClipboardManager cmb = (ClipboardManager) hostContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tex_url.getText().toString());
                SnackbarUtils.showSuccess(getActivity(), getString(R.string.copy_ok));
                break;
            case R.id.iv_report:
            case R.id.iv_report2:
                // Sharing needs shareInfo from a member response, so taps before then do nothing.
                if (shareInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shareInfo.getUrl());
                    bundle.putString("imageUrl", shareInfo.getImage());
                    bundle.putString("content", shareInfo.getContent());
                    bundle.putString("memberId", memberId);
                    bundle.putString("title", shareInfo.getTitle());
                    bundle.putBoolean("isShowSettingInShare", false);
                    bundle.putBoolean("isFromPersonalHom", true);
                    // On your own profile the share sheet offers card creation. On someone else's
                    // it offers reporting, with type "15" and the bizmember id as the target.
                    if (currentUserId.equals(memberId)) {
                        bundle.putBoolean("showCreateCard", true);
                    } else {
                        bundle.putBoolean("isShowReport", true);
                        bundle.putString("informType", "15");
                        bundle.putString("informTagId", bizmemberId);
                    }
                    bundle.putString("lifeshareType", "4");
                    ShareDialog.newInstance(getActivity(), bundle);
                }
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
            case R.id.iv_back3:
                // More than one back-stack entry means this fragment can be popped. Otherwise the
                // whole host activity is closed.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.iv_member_avator:
                if (TextUtils.isEmpty(avatarUrl)) {
                    return;
                }
                // Opens the avatar full size in ShowCircleBigImgActivity, with is_circle set to
                // true.
                Intent intent = new Intent(hostContext, ShowCircleBigImgActivity.class);
                intent.putExtra("url", avatarUrl);
                intent.putExtra("is_circle", true);
                startActivity(intent);
                break;
            case R.id.tv_edit_info:
                // Opens the info editor with the value "2". The button can be tapped only when it
                // is visible, which is on the user's own profile.
                Navigator.openWriteInfo((Activity) hostContext, "2");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Picked image paths arrive as the "data" string list. They are uploaded,
            // uploadImgsSuccess sets the first key as the background, and
            // modifyBizmemberBgImgSuccess then reloads the member.
            if (requestCode == 10607) {
                ArrayList<String> sdcardPathList = data.getStringArrayListExtra("data");
                if (sdcardPathList != null && sdcardPathList.size() > 0) {
                    uploadImgsPresenter.uploadImgs(sdcardPathList, 0);
                }
            }
        }
    }

    @Override
    public void getBizorgListSuccess(List<BizorgListBean> list) {
        // orgTabIndex is the position of the organization page in the fragment list. For
        // example, types ["0","1"] give orgTabIndex 1.
        BizoryOrganizationFragment fragment = (BizoryOrganizationFragment) pagerAdapter.getFragments().get(orgTabIndex);
        fragment.replaceBizorgList(list);
    }

    @Override
    public void getDynamicSuccess(List<BaseSns> list) {
        // The list goes to the first circle fragment among the pages.
        for (Fragment page : pagerAdapter.getFragments()) {
            if (page instanceof MineBizoryCircleFragment) {
                ((MineBizoryCircleFragment) page).showDynamicList(list);
                break;
            }
        }
    }

    @Override
    public void getInfoSuccess(BackBizoryMemberBean bean) {

    }

    /**
     * Runs for every member response: the first load, focus events and background changes. Header
     * fields are rewritten each time, while tabs and pages are built only once.
     */
    @Override
    public void getBizmemberSuccess(BizoryMemberBean bean) {
        // Without member info, only the empty layout is shown. The admin info block at the end
        // still runs.
        if (bean.getMemberInfo() != null) {
            lay_center.setVisibility(View.VISIBLE);
            lay_none.setVisibility(View.GONE);
            bizmemberId = bean.getMemberInfo().getBizmemberId();
            shareInfo = bean.getShareInfo();

            isJoinSameBizorg = bean.getIsJoinSameBizorg();
            hideSensitiveData = bean.getHideSensitiveData();
            imageLoader.loadWithPlaceholder(AppUtils.buildFullUrl(bean.getMemberInfo().getMemberImg()), R.drawable.default_avatar, ivMemberAvator);
            tvInfoNickname.setText(bean.getMemberInfo().getRealName());
            // Names of six or more characters drop to 14sp so they fit. A shorter name in a later
            // response does not reset the size.
            if (bean.getMemberInfo().getRealName().length() >= 6)
                tvInfoNickname.setTextSize(14);
            // With "0", the phone, WeChat and email text is underlined and anti-aliased to mark it
            // as tappable. Otherwise setFlags(0) clears every paint flag, including anti-aliasing.
            // The check buttons are hidden in both branches.
            if ("0".equals(bean.getHideSensitiveData())) {
                tv_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_phone.getPaint().setAntiAlias(true);
                tv_weixin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_weixin.getPaint().setAntiAlias(true);
                tv_email.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_email.getPaint().setAntiAlias(true);
                btn_check_1.setVisibility(View.GONE);
                btn_check_2.setVisibility(View.GONE);
                btn_check_3.setVisibility(View.GONE);
                tv_phone.setTextColor(getResources().getColor(R.color.black1));
                tv_weixin.setTextColor(getResources().getColor(R.color.black1));
                tv_email.setTextColor(getResources().getColor(R.color.black1));
            } else {
                btn_check_1.setVisibility(View.GONE);
                btn_check_2.setVisibility(View.GONE);
                btn_check_3.setVisibility(View.GONE);
                tv_phone.getPaint().setFlags(0);
                tv_weixin.getPaint().setFlags(0);
                tv_email.getPaint().setFlags(0);
                tv_phone.setTextColor(getResources().getColor(R.color.black1));
                tv_weixin.setTextColor(getResources().getColor(R.color.black1));
                tv_email.setTextColor(getResources().getColor(R.color.black1));
            }
            tv_phone.setText(bean.getMemberInfo().getMobilePhone());
            tv_weixin.setText(bean.getMemberInfo().getWechat());
            tv_email.setText(bean.getMemberInfo().getEmail());
            introduce = bean.getMemberInfo().getIntroduce();
            // The content is set even when the introduction is empty. The visibility check below
            // then hides the view.
            tv_information.setContent("简介：" + bean.getMemberInfo().getIntroduce());
            if (AppPrefs.isThemeNight(hostContext))
                tv_information.setTextColor(hostContext.getResources().getColor(R.color.white1));
            else
                tv_information.setTextColor(hostContext.getResources().getColor(R.color.black1));
            if (TextUtils.isEmpty(bean.getMemberInfo().getIntroduce())) {
                tv_information.setVisibility(View.GONE);
            } else
                tv_information.setVisibility(View.VISIBLE);

            // Each contact row is hidden when its value is empty, so only the filled ones appear.
            if (TextUtils.isEmpty(bean.getMemberInfo().getMobilePhone())) {
                lay_phone.setVisibility(View.GONE);
            } else
                lay_phone.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getMemberInfo().getWechat())) {
                lay_weixin.setVisibility(View.GONE);
            } else
                lay_weixin.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getMemberInfo().getEmail())) {
                lay_email.setVisibility(View.GONE);
            } else
                lay_email.setVisibility(View.VISIBLE);

            if (!tabsLoaded) {
                // Every type entry gets a tab title. Pages are created only for type "0" (circle)
                // and type "1" (organization), so another type yields a tab with no page. For
                // example, types ["0","2","1"] give three tabs, two pages and orgTabIndex 1.
                for (int i = 0; i < bean.getTypeList().size(); i++) {
                    tabEntries.add(new TabItem(bean.getTypeList().get(i).getName(), 0, 0));
                }
                if (tabEntries != null && tabEntries.size() > 0) {
                    mTlTab.setTabData(tabEntries);
                }
                if (bean.getTypeList().size() > 0) {
                    for (int i = 0; i < bean.getTypeList().size(); i++) {
                        if (bean.getTypeList().get(i).getType().equals("0")) {
                            fragments.add(MineBizoryCircleFragment.newInstance(memberId, "2"));
                        } else if (bean.getTypeList().get(i).getType().equals("1")) {
                            // The index is taken before adding, so it equals the organization
                            // page's position in fragments.
                            orgTabIndex = fragments.size();
                            fragments.add(BizoryOrganizationFragment.newInstance(memberId));
                        }
                    }
                }
                // Keeps every page alive off screen, so switching tabs does not recreate the
                // circle or organization fragments.
                mViewpager.setOffscreenPageLimit(bean.getTypeList().size());
                pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
                mViewpager.setAdapter(pagerAdapter);
                // Both the tab strip and the pager start on the first position.
                mTlTab.setCurrentTab(0);
                mViewpager.setCurrentItem(0);
                tabsLoaded = true;
            }
        } else {
            lay_center.setVisibility(View.GONE);
            lay_none.setVisibility(View.VISIBLE);
        }
        // The admin info fields are filled whether or not member info was present. The block is
        // shown only when isShow is exactly "1".
        tex_url.setText(bean.getBizAdminInfo().getUrl());
        tex_introduce.setText(bean.getBizAdminInfo().getDescription());
        tex_info_title.setText(bean.getBizAdminInfo().getTitle());
        if ("1".equals(bean.getBizAdminInfo().getIsShow())) {
            lay_hrttinfo_istop.setVisibility(View.VISIBLE);
        } else {
            lay_hrttinfo_istop.setVisibility(View.GONE);
        }
    }

    /**
     * Any FocusChangedEvent event reloads the member, refreshing the header fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FocusChangedEvent pine) {
        bizmemberPresenter.applyBizorgMember(memberId);
    }

    @Override
    public void modifyBizmemberBgImgSuccess() {
        // After the background change, the member is reloaded to show the new image. tabsLoaded
        // keeps the pages from being rebuilt.
        bizmemberPresenter.applyBizorgMember(memberId);
    }

    @Override
    public void uploadImgsSuccess(List<String> keyList, int requestCode) {
        // Only the first uploaded key is used, because the background is a single image.
        modifyBgImgPresenter.modifyBizorgBgImg(keyList.get(0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> permissions) {
        // ACTION_CALL dials immediately rather than opening the dialer, which is why the
        // CALL_PHONE permission is requested first. The number is whatever text tv_phone currently
        // shows.
        pendingCallIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tv_phone.getText().toString()));
        hostContext.startActivity(pendingCallIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whenever a call intent was built earlier, it is started again here, whatever results
        // this callback receives.
        if (pendingCallIntent != null) {
            hostContext.startActivity(pendingCallIntent);
        }
    }
}
