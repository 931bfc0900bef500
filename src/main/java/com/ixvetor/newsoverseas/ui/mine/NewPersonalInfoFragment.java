/*
 * Shows a member's profile page: a collapsing header with background, avatar, nickname,
 * introduction, certification, counts and live rooms, above a tab strip whose pages are child
 * fragments chosen from the server's type list. initData3 reads the two ids from the arguments,
 * creates one presenter per request kind with this fragment as its callback, sizes the header,
 * wires the pull-to-refresh, app-bar and tab listeners, then asks for member info.
 * getMemberInfoSuccess fills the header on every load but builds the tabs only once. A
 * pull-to-refresh asks the presenter matching the visible child, and the success callback gives
 * the list back to the child at the pager position recorded for that kind. followState, blackState
 * and praiseList are updated by callbacks and EventBus events and pushed to the visible child when
 * the page changes; comparing memberId with loginMemberId decides whether own-profile or visitor
 * controls appear.
 */
package com.ixvetor.newsoverseas.ui.mine;

import app.config.AppConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Display;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.toolbar.BaseFragment;
import app.image.ImageLoader;
import app.image2.SpaceItemDecoration;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.event.FollowChangedEvent;
import app.event.FollowStateEvent;
import event.StartBrotherEvent;
import app.event.NameHolder;
import app.event.PraiseListHolder;
import app.event.StringPairS;
import event.UserInfoUpdatedEvent;
import event.MemberPageEvent;
import event.RefreshMemberInfoEvent;
import app.event.FollowStateChangeEvent;
import app.event.UserHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.entities.ArticleDynamicEntity;
import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewPersonalInfo;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.entities.Occupation;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.TophrttLoginInfoBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.iviews.IGetLiveView;
import com.ixvetor.libs.httprequest.iviews.IGetNewMemberInfoView;
import com.ixvetor.libs.httprequest.iviews.IGetTopHrttView;
import com.ixvetor.libs.httprequest.iviews.IGetTophrttLoginInfoView;
import com.ixvetor.libs.httprequest.iviews.IMineArticleDynamicView;
import com.ixvetor.libs.httprequest.iviews.IMineArticleView;
import com.ixvetor.libs.httprequest.iviews.IMineDynamicView;
import com.ixvetor.libs.httprequest.iviews.IMineServiceView;
import com.ixvetor.libs.httprequest.iviews.ITopHrttVideoListView;
import com.ixvetor.libs.httprequest.iviews.IUploadMemberInfoView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.httprequest.presenters.GetLiveListPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewMemberInfoPresenter;
import com.ixvetor.libs.httprequest.presenters.GetTopHrttPresenter;
import com.ixvetor.libs.httprequest.presenters.GetTophrttLoginInfoPresenter;
import com.ixvetor.libs.httprequest.presenters.MineArticleDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.MineArticlePresenter;
import com.ixvetor.libs.httprequest.presenters.MineDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.MineServicePresenter;
import com.ixvetor.libs.httprequest.presenters.TopHrttVideoListPresenter;
import com.ixvetor.libs.httprequest.presenters.UploadMemberInfoPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NavigationBarUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.MineArticleDynamicFragment;
import com.ixvetor.newsoverseas.ui.Lazy.MineArticleFragment;
import com.ixvetor.newsoverseas.ui.Lazy.MineDynamicFragment;
import com.ixvetor.newsoverseas.ui.Lazy.MineLiveFragment;
import com.ixvetor.newsoverseas.ui.Lazy.MineServiceFragment;
import com.ixvetor.newsoverseas.ui.Lazy.MineVideoFragment;
import com.ixvetor.newsoverseas.ui.Lazy.SpecialColumnFragment;
import com.ixvetor.newsoverseas.ui.adapters.LiveListAdapter2;
import com.ixvetor.newsoverseas.ui.adapters.FragmentListAdapter;
import com.ixvetor.newsoverseas.widgets.CircleImageView;
import com.ixvetor.newsoverseas.widgets.CustomViewPager;
import com.ixvetor.newsoverseas.widgets.Dialog.BriefIntroductionDialog;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.RoundProgressBar;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lib.greendao.entitys.LifeServiceBean;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import org.greenrobot.eventbus.ThreadMode;

import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Implements the view interface of each presenter created in initData3, so every network result
 * comes back through one of the override methods below; several of those overrides are left empty
 * because this page has no use for that result.
 */
public class NewPersonalInfoFragment extends BaseFragment implements
        IGetNewMemberInfoView, IAddFocusListView, IMineArticleDynamicView,
        IMineServiceView, IMineArticleView, IMineDynamicView,
        PermissionRequester.PermissionResultListener, IGetTophrttLoginInfoView, IUploadMemberInfoView, IGetLiveView, LiveListAdapter2.OnLiveClickListener, IGetTopHrttView, ITopHrttVideoListView {

    /**
     * Profile owner's id, taken from the arguments and then replaced by the server's value in
     * getMemberInfoSuccess; comparing it with loginMemberId decides between own-profile and
     * visitor controls.
     */
    private String memberId;
    /**
     * Taken from the arguments and overwritten by member info; used for follow and unfollow,
     * article and video requests, and as the report target of rank-verified members.
     */
    private String topHrttId;

    private String petName;
    private String introduction;
    /**
     * Set once the tabs are built, so later member-info reloads after a follow, an upload or a
     * refresh event do not add a second set of child fragments to fragmentList.
     */
    private boolean typeListLoaded;
    /**
     * Full-size avatar URL from member info; the avatar tap does nothing while it is empty.
     */
    private String bigAvatarUrl;
    private String backgroundUrl;
    /**
     * The share dialog opens only when this is non-empty; all three share fields come from the
     * share info of the member response.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareImageUrl;
    private GetNewMemberInfoPresenter memberInfoPresenter;
    private ImageLoader imageLoader;

    private AddFocusListPresent addFocusPresenter;
    private MineArticleDynamicPresenter articleDynamicPresenter;
    private MineArticlePresenter articlePresenter;
    private MineDynamicPresenter dynamicPresenter;
    private MineServicePresenter servicePresenter;
    private GetLiveListPresenter livePresenter;

    private TopHrttVideoListPresenter videoPresenter;
    private FragmentListAdapter fragmentAdapter;
    /**
     * Kept from the first load so a refresh can read the channel type id of the current
     * special-column tab; its indexes match the pager positions because each entry adds exactly
     * one child fragment.
     */
    private List<NewPersonalInfo.TypeListBean> typeList;
    private NewPersonalInfo personalInfo;
    private GetTophrttLoginInfoPresenter loginInfoPresenter;
    /**
     * Follow relation as a string code: "1" and "3" are drawn as already followed and tapping
     * cancels; "0" and "2" are drawn as not followed and tapping follows.
     */
    private String followState;
    private String loginMemberId;
    /**
     * Blacklist flag from member info or FollowStateEvent, handed to the visible child by
     * setBlackFilter.
     */
    private String blackState;
    private UploadMemberInfoPresenter uploadPresenter;
    private String articleReleaseUrl;
    /**
     * Pager positions recorded while building the tabs, so each success callback can find its
     * child fragment; a kind absent from the type list leaves its index at 0.
     */
    private int articleTabIndex;
    private int dynamicTabIndex;
    private int liveTabIndex;
    private int serviceTabIndex;
    /**
     * Pager position of the special-column tab whose refresh was last requested.
     */
    private int channelTabIndex;
    /**
     * Two-column grid of live rooms, used when the living list has more than one entry.
     */
    private LiveListAdapter2 liveAdapter;
    /**
     * The single living room shown in the card when the list has exactly one entry; the card's
     * image tap reads it.
     */
    private LiveListBean oneLiveBean;
    @BindView(R.id.lin_focus)
    LinearLayout linFocus;
    @BindView(R.id.lin_has_focus)
    LinearLayout linHasFocus;
    @BindView(R.id.tex_center)
    TextView tex_center;
    @BindView(R.id.tex_introduce)
    TextView tex_introduce;
    @BindView(R.id.tex_url)
    TextView tex_url;
    @BindView(R.id.tex_info_title)
    TextView tex_info_title;
    @BindView(R.id.btn_copy)
    TextView btn_copy;
    @BindView(R.id.btn_set_background)
    TextView btn_set_background;

    @BindView(R.id.re_live)
    RecyclerView re_live;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.lay_one_live)
    FrameLayout lay_one_live;
    @BindView(R.id.item_image)
    RoundedImageView item_image;
    @BindView(R.id.living_tip)
    TextView living_tip;
    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    @BindView(R.id.tv_view_num)
    TextView tv_view_num;
    @BindView(R.id.back_tip)
    TextView back_tip;

    private PermissionRequester permissionHelper;
    private int userType;
    /**
     * Sets the pager height to screen height minus toolbar and tab-strip heights, plus one pixel.
     * It is posted from initData3 because getHeight returns 0 before layout; for example a 2340 px
     * screen, a 216 px toolbar and a 120 px tab strip give 2005.
     */
    private void adjustViewPagerHeight() {
        toolbarHeight = toolbar.getHeight();
        ViewGroup.LayoutParams layoutParams = mViewpager.getLayoutParams();
        layoutParams.height = getScreenHeight(getActivity().getApplicationContext()) - toolbarHeight - mTlTab.getHeight() + 1;
        mViewpager.setLayoutParams(layoutParams);
    }
    /**
     * 获取屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        //获取WindowManager
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕的宽和高
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the full display height, including status and navigation bars.
        Display display;
        // Without a WindowManager the height is 0, which would make the pager height negative in
        // adjustViewPagerHeight.
        if (wm != null) {
            display = wm.getDefaultDisplay();
            display.getRealMetrics(metrics);
            return metrics.heightPixels;
        }
        return 0;
    }

    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R.id.tv_write_article)
    TextView tvWriteArticle;
    @BindView(R.id.tv_messages)
    TextView tvMessages;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.lay_bg_head_bg)
    View lay_bg_head_bg;
    @BindView(R.id.iv_bg_head_bg)
    View ivBgHeadBg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_report2)
    ImageView ivReport2;
    @BindView(R.id.iv_bg_head)
    ImageView ivBgHead;
    @BindView(R.id.rl_personal_details)
    RelativeLayout rlPersonalDetails;
    @BindView(R.id.iv_member_avator)
    CircleImageView ivMemberAvator;
    @BindView(R.id.tv_info_nickname)
    TextView tvInfoNickname;
    @BindView(R.id.img_avatar_v)
    ImageView imgAvatarV;
    @BindView(R.id.tv_info_sign)
    ExpandableTextView2 tvInfoSign;
    @BindView(R.id.lay_info_sign)
    View lay_info_sign;
    @BindView(R.id.tv_certification)
    ExpandableTextView2 tvCertification;
    @BindView(R.id.lay_certification)
    LinearLayout layCrtification;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.tl_tab)
    SkinSlidingTabLayout mTlTab;
    @BindView(R.id.line_tl_tab)
    View mLineTlTab;
    @BindView(R.id.view_pager)
    CustomViewPager mViewpager;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.lin_info_location)
    LinearLayout linInfoLocation;
    @BindView(R.id.tv_info_location)
    TextView tvInfoLocation;

    @BindView(R.id.lay_bizorg)
    LinearLayout lay_bizorg;
    @BindView(R.id.tv_bizorg_name)
    TextView tv_bizorg_name;


    @BindView(R.id.lay_hrttinfo_istop)
    View  lay_hrttinfo_istop;
    @BindView(R.id.lay_hrttinfo_nottop)
    View lay_hrttinfo_nottop;

    @BindView(R.id.lay_from)
    LinearLayout lay_from;
    @BindView(R.id.tv_from)
    TextView tv_from;

    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.mine_progressbar)
    RoundProgressBar mineProgressbar;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_head2)
    RelativeLayout rlHead2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.user_head_container)
    RelativeLayout userHeadContainer;

    /**
     * Latitude and longitude read from AppPrefs in initData3, before the tabs are created, because
     * the dynamic, service and live fragments and their refresh requests take them as arguments.
     */
    private String filterCodeTwo = "";
    private String filterCodeOne = "";
    private static final String ARG_MEMBER_ID = "memberId";
    private static final String ARG_IS_MEMBER_ID = "IsMemberId";


    private static final String ARG_MEMBER_TOPHRTT_ID = "tophrttId";
    /**
     * Request code matched in onActivityResult to find the picked background image.
     */
    private static final int REQ_SETTING_BACKGROUND = 10607;

    /**
     * One child per type-list entry, in the same order; the pager adapter is built over this list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Last praise list delivered by PraiseListHolder; it is pushed to the visible child on each
     * page change.
     */
    private List<IsPraiseBean> praiseList = new ArrayList<>();

    /**
     * One handler for every header click, dispatched on the clicked view's id.
     */
    @OnClick({R.id.lin_focus, R.id.lin_has_focus, R.id.iv_report, R.id.iv_report2,
            R.id.item_image,
            R.id.btn_copy, R.id.lay_info_sign, R.id.tv_info_sign, R.id.lay_certification, R.id.iv_member_avator,
            R.id.iv_back, R.id.iv_back2,
            R.id.tv_edit_info, R.id.tv_messages, R.id.tv_focus, R.id.tv_write_article,
            R.id.btn_set_background, R.id.iv_bg_head_bg, R.id.tv_bizorg_name})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_set_background:
            case R.id.iv_bg_head_bg:
                // Only the owner of the profile can change the background: permission request code
                // 15 is answered in onResultSuccess, which opens the crop picker.
                if (!TextUtils.isEmpty(memberId) && memberId.equals(loginMemberId)) {
                    permissionHelper.requestPermissions(15, getString(R.string.storage_permissions),
                            getString(R.string.storage_permissions_tip), storagePermissions);
                }
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                // With more than one back-stack entry the fragment pops itself; otherwise it is
                // the last page, so the host activity is closed.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.tv_messages:
                // Opens chat with the displayed nickname and the current follow code.
                Navigator.openChatFocus(hostContext, tvInfoNickname.getText().toString(), memberId, followState);
                break;
            case R.id.tv_focus:
                // "1" and "3" cancel the follow; any other code, empty or null, follows. Both
                // success callbacks reload member info so the button is restyled.
                if (!TextUtils.isEmpty(followState)) {
                    if (followState.equals("1") || followState.equals("3")) {
                        addFocusPresenter.cancleFocusTopHrtt(topHrttId, memberId);
                    } else {
                        addFocusPresenter.addFocusTopHrtt(topHrttId, memberId);
                    }
                } else {
                    addFocusPresenter.addFocusTopHrtt(topHrttId, memberId);
                }
                break;
            case R.id.tv_write_article:
                //跳去发文章
                if (!Navigator.ensureLoggedIn(hostContext)) {
                    return;
                }
                // A user whose cached bean has isTopHrtt "1" goes straight to the editor;
                // otherwise the application status is fetched and getTopHrttSuccess picks the next
                // screen.
                if ("1".equals(UserPrefs.getTopHrttBean(hostContext).getIsTopHrtt())) {
                    Navigator.openEditWei((Activity) hostContext, 0, "");
                } else {
                    new GetTopHrttPresenter(this).getTopHrtt();
                }
                break;
            case R.id.iv_report:
            case R.id.iv_report2:
                // Nothing happens until share info has loaded; when the response has no share info
                // both icons are hidden instead.
                if(!TextUtils.isEmpty(shareUrl)){
                    Bundle bundle = new Bundle();
                    bundle.putString("url", shareUrl);
                    bundle.putString("imageUrl", shareImageUrl);
                    bundle.putString("content", introduction);
                    bundle.putString("memberId", memberId);
                    bundle.putString("tophrttId", topHrttId);
                    bundle.putString("title", shareTitle + "的个人主页");
                    bundle.putBoolean("isShowSettingInShare", false);
                    bundle.putBoolean("isFromPersonalHom", true);
                    bundle.putString("lifeshareType", "4");
                    // Reporting is offered only on someone else's page: rank-verified members are
                    // reported with type "14" against topHrttId, others with "12" against
                    // memberId.
                    if (!memberId.equals(loginMemberId)) {
                        bundle.putBoolean("isShowReport", true);
                        if (isRankVerified){
                            bundle.putString("informType", "14");
                            bundle.putString("informTagId", topHrttId);
                        }else{
                            bundle.putString("informType", "12");
                            bundle.putString("informTagId", memberId);
                        }

                    }
                    ShareDialog.newInstance(getActivity(), bundle);
                }
                break;
            case R.id.iv_member_avator:
                // The avatar opens in a circular full-screen viewer only once member info has
                // supplied the big image URL.
                if (!TextUtils.isEmpty(this.bigAvatarUrl)) {
                    Intent intent = new Intent(hostContext, ShowCircleBigImgActivity.class);
                    intent.putExtra("url", bigAvatarUrl);
                    intent.putExtra("is_circle", true);
                    startActivity(intent);
                }
                break;
            case R.id.lay_info_sign:
            case R.id.tv_info_sign:
                // Taps before member info arrives are ignored, since the dialog text comes from
                // the loaded member info.
                if (personalInfo == null) {
                    return;
                }
                BriefIntroductionDialog.newInstance(personalInfo.getMemberInfo().getIntroduction()).showDialog((Activity) hostContext);

                break;
            case R.id.lay_certification:
                if (personalInfo == null) {
                    return;
                }
                BriefIntroductionDialog.newInstance(personalInfo.getMemberInfo().getMemberRankRemark()).showDialog((Activity) hostContext);

                break;
            case R.id.btn_copy:
                // Copies the URL that getInfoSuccess wrote into tex_url; before that arrives the
                // layout's text is copied.
                ClipboardManager clipboardManager = (ClipboardManager) hostContext.getSystemService(Context.CLIPBOARD_SERVICE);
                String content = tex_url.getText().toString();
                clipboardManager.setText(content);
                SnackbarUtils.show(getActivity(), getString(R.string.copy_ok));
                break;
            case R.id.lin_has_focus:
                // Both count rows open the same screen for memberId; the first argument is 1 for
                // lin_has_focus and 0 for lin_focus.
                Navigator.postFocusAndFans(1, memberId);
                break;
            case R.id.lin_focus:
                Navigator.postFocusAndFans(0, memberId);
                break;
            case R.id.tv_edit_info:
                Navigator.openPersonalCenter(hostContext, "EditInfoFragment");
                break;
            case R.id.tv_bizorg_name:
                Navigator.openBizorgPersonnal(hostContext,memberId);
                break;

            case R.id.item_image:
                // Live type "4" opens the native player by live id; any other type opens the live
                // URL in a web page. onLiveClick applies the same rule to grid items.
                if(oneLiveBean!=null){
                    if ("4".equals(oneLiveBean.getLiveType())) {
                        Navigator.openLivePlaying(getActivity(), oneLiveBean.getLiveId());
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", oneLiveBean.getLiveUrl());
                        bundle.putString("state", "1");
                        bundle.putString("title", oneLiveBean.getLiveVideoTitle());
                        bundle.putBoolean("isShowSettingInShare", true);
                        Navigator.openWebPage(getActivity(), bundle);
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * Measured toolbar height, filled in by adjustViewPagerHeight after layout.
     */
    int toolbarHeight = 0;
    private int initialOffset = 0;
    /**
     * scrollOffset is half the refresh header's pull distance and headerTranslation the app bar's
     * collapse distance capped at the trigger; the background's translationY is their difference,
     * so both listeners keep the image in step with pulling and collapsing.
     */
    private int scrollOffset = 0;
    private int headerTranslation = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_new_personal_infos;
    }

    /**
     * Stores both ids in the arguments; initData3 reads them back, and an empty member id leaves
     * memberId unset until the server answers.
     */
    public static NewPersonalInfoFragment newInstance(String memberId, String topHrttId, boolean isMemberId) {
        NewPersonalInfoFragment fragment = new NewPersonalInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MEMBER_ID, memberId);
        bundle.putString(ARG_MEMBER_TOPHRTT_ID, topHrttId);
        bundle.putBoolean(ARG_IS_MEMBER_ID, isMemberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets up the page once the views are bound. loginMemberId is read first because the later
     * checks compare against it, and presenters are created before any request so callbacks have a
     * target. Listeners are attached before the member-info request at the end.
     */
    @Override
    protected void initData3() {
        loginMemberId = UserPrefs.getMemberId(hostContext);
        userType = AppPrefs.getLanguageId(hostContext);
        PermissionUtils.init(getActivity());
        imageLoader = new ImageLoader(hostContext);
        memberInfoPresenter = new GetNewMemberInfoPresenter(this);
        uploadPresenter = new UploadMemberInfoPresenter(this);
        loginInfoPresenter = new GetTophrttLoginInfoPresenter(this);
        addFocusPresenter = new AddFocusListPresent(this);
        articleDynamicPresenter = new MineArticleDynamicPresenter(this);
        articlePresenter = new MineArticlePresenter(this);
        dynamicPresenter = new MineDynamicPresenter(this);
        servicePresenter = new MineServicePresenter(this);
        livePresenter = new GetLiveListPresenter(this);
        videoPresenter = new TopHrttVideoListPresenter(this);

        // With a member id argument the visitor controls are shown for other people's pages; for
        // one's own page the background button appears and, for language ids 1 or 7, login info is
        // requested.
        if (!TextUtils.isEmpty(getArguments().getString(ARG_MEMBER_ID))) {
            memberId = getArguments().getString(ARG_MEMBER_ID);

            if (!memberId.equals(loginMemberId)) {
                tvMessages.setVisibility(View.VISIBLE);
                tvFocus.setVisibility(View.VISIBLE);
                tvEditInfo.setVisibility(View.GONE);
                tvWriteArticle.setVisibility(View.GONE);
            }
            if (memberId.equals(loginMemberId)) {
                int languageId = AppPrefs.getLanguageId(hostContext);
                if (languageId == 1 || languageId == 7) {
                    loginInfoPresenter.getTophrttLoginInfo();
                }

                btn_set_background.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(getArguments().getString(ARG_MEMBER_TOPHRTT_ID))) {
            topHrttId = getArguments().getString(ARG_MEMBER_TOPHRTT_ID);
        }


        // Posted so the toolbar and tab strip have been measured before the pager height is
        // computed.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                adjustViewPagerHeight();
            }
        });


        // In immersive mode the toolbar and overlay header grow by the status-bar height and are
        // padded by it, the content is padded by the toolbar height, and both background views
        // become 200dp plus the status bar. At density 3 with a 72 px status bar the toolbar
        // becomes 144 + 72 = 216 px.
        if (PermissionUtils.isImmersiveEnabled()) {

            // With a navigation bar only the translucent-status flag is set; without one the
            // layout draws edge-to-edge under a transparent status bar.
            if (NavigationBarUtils.hasNavigationBar(getActivity())) {
                //设置APP主题色非透明
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                //设置APP主题色透明
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                //动态设置状态栏背景色透明
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            }


            // Day theme gets dark status-bar text and icons, night theme light ones.
            boolean isNight = AppPrefs.isThemeNight(hostContext);
            PermissionUtils.setStatusBarTextDark(getActivity(), !isNight);
            PermissionUtils.setStatusBarIconDark(getActivity(), !isNight);
            PermissionUtils.setStatusBarModeDark(getActivity(), !isNight);

            FrameLayout.LayoutParams lp_toolbar = (FrameLayout.LayoutParams)
                    toolbar.getLayoutParams();
            lp_toolbar.height = DensityUtils.dp2px(hostContext, 48) + PermissionUtils.getStatusBarHeight(hostContext);
            toolbar.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);
            ((FrameLayout.LayoutParams) rlHead2.getLayoutParams()).height = DensityUtils.dp2px(hostContext, 48) + PermissionUtils.getStatusBarHeight(hostContext);
            rlHead2.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);
            linContent.setPadding(0, lp_toolbar.height, 0, 0);

            FrameLayout.LayoutParams
                    bgHeadParams = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            bgHeadParams.height = DensityUtils.dp2px(hostContext, 200) + PermissionUtils.getStatusBarHeight(hostContext);
            ivBgHead.setLayoutParams(bgHeadParams);
            FrameLayout.LayoutParams
                    bgHeadBgParams = (FrameLayout.LayoutParams) lay_bg_head_bg.getLayoutParams();
            bgHeadBgParams.height = DensityUtils.dp2px(hostContext, 200) + PermissionUtils.getStatusBarHeight(hostContext);
            lay_bg_head_bg.setLayoutParams(bgHeadBgParams);


        } else {

            FrameLayout.LayoutParams lp_toolbar = (FrameLayout.LayoutParams)
                    toolbar.getLayoutParams();
            lp_toolbar.height = DensityUtils.dp2px(hostContext, 48);
            toolbar.setPadding(0, 0, 0, 0);
            ((FrameLayout.LayoutParams) rlHead2.getLayoutParams()).height = DensityUtils.dp2px(hostContext, 48);
            rlHead2.setPadding(0, 0, 0, 0);

            linContent.setPadding(0, lp_toolbar.height, 0, 0);
            FrameLayout.LayoutParams
                    bgHeadParams = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            bgHeadParams.height = DensityUtils.dp2px(hostContext, 200);
            ivBgHead.setLayoutParams(bgHeadParams);
            FrameLayout.LayoutParams
                    bgHeadBgParams = (FrameLayout.LayoutParams) lay_bg_head_bg.getLayoutParams();
            bgHeadBgParams.height = DensityUtils.dp2px(hostContext, 200);
            lay_bg_head_bg.setLayoutParams(bgHeadBgParams);

        }
        // Placeholder background until member info supplies one.
        ivBgHead.setImageResource( R.drawable.ic_user_bg);

        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
                        public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Half the pull distance moves the image down and the pull fraction enlarges it:
                // offset 300 and percent 0.5 with no collapse give translationY 150 and scale 1.5.
                scrollOffset = offset / 2;
                ivBgHead.setTranslationY(scrollOffset - headerTranslation);
                float scale_new1 = 1.0f + percent;
                ViewCompat.setScaleX(ivBgHead, scale_new1);
                ViewCompat.setScaleY(ivBgHead, scale_new1);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Same pull effect while the header is still being dragged or moving.
                scrollOffset = offset / 2;
                ivBgHead.setTranslationY(scrollOffset - headerTranslation);
                float scale_new2 = 1.0f + percent;
                ViewCompat.setScaleX(ivBgHead, scale_new2);
                ViewCompat.setScaleY(ivBgHead, scale_new2);
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                if (mViewpager.getChildCount() == 0) {
                    SnackbarUtils.showTip(getActivity(), getString(R.string.load_empty));
                } else {
                    // The presenter is chosen by the class of the visible child; its success
                    // callback returns the list to the tab index recorded for that kind.
                    Fragment subF = (Fragment)
                            fragmentAdapter.getFragments().get(mViewpager.getCurrentItem());

                    if (subF instanceof MineArticleDynamicFragment) {
                        articleDynamicPresenter.getArticleDynamic(memberId, "");
                    } else if (subF instanceof MineArticleFragment) {
                        articlePresenter.getArticle(topHrttId, "");
                    } else if (subF instanceof MineDynamicFragment) {
                        dynamicPresenter.getDynamic(memberId, "", filterCodeOne, filterCodeTwo);
                    } else if (subF instanceof MineServiceFragment) {
                        servicePresenter.getService(memberId, filterCodeOne, filterCodeTwo, "");
                    } else if (subF instanceof MineLiveFragment) {
                        // A live tab on a page loaded without a member id queries by topHrttId.
                        if(TextUtils.isEmpty(memberId)){
                            livePresenter.getGetLive("", topHrttId);
                        }else {
                            livePresenter.getGetLive("", memberId);
                        }
                    }else if (subF instanceof SpecialColumnFragment) {
                        // Recorded before the request so getChannelSuccess delivers to this
                        // column; typeList positions match pager positions.
                        channelTabIndex = mViewpager.getCurrentItem();
                        articlePresenter.getChannelSortList(typeList.get(mViewpager.getCurrentItem()).getChannelTypeId(), "");
                    } else if (subF instanceof MineVideoFragment) {
                        videoPresenter.topHrttVideoList(topHrttId,"");
                    }

                    // Every refresh that has tabs also reloads the living-room section in the
                    // header.
                    livePresenter.getGetLivingLive(memberId);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

        });
        permissionHelper = new PermissionRequester(hostContext);
        permissionHelper.setResultListener(this);


        // Collapses the header visually as the app bar scrolls: toolbar opacity, background
        // offset, overlay fade and which set of back and report icons is visible.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private int previousOffset = 0;

            // The header counts as fully collapsed after 170dp; toolbarRgb is white with its alpha
            // byte cleared so an alpha can be OR-ed in.
            private int triggerOffset = DensityUtils.dp2px(170);
            private int toolbarRgb = (AppUtils.getColorCompat(hostContext, R.color.white)) & (0x00FFFFFF);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // AppBarLayout reports collapse as a negative offset, so it is negated into a
                // distance.
                offset = -offset;
                // Restyling runs only when the previously seen distance was under the trigger;
                // since the raw distance is stored at the end, after a full collapse the first
                // event back under the trigger only records it and the next one restyles.
                if (previousOffset < triggerOffset) {
                    offset = Math.min(triggerOffset, offset);

                    // toolbar 背景透明度随头部折叠距离变化
                    headerTranslation = offset <= triggerOffset ? offset : triggerOffset;
                    // Alpha is the collapse fraction scaled to 255 in the top byte: with a 510 px
                    // trigger, 255 px collapsed gives alpha 127, a half-opaque white bar.
                    toolbar.setBackgroundColor(toolbarRgb | (headerTranslation * 255 / triggerOffset << 24));
                    ivBgHead.setTranslationY(scrollOffset - headerTranslation);
                    // Fully collapsed shows the nickname title and the bar's own back and report
                    // icons and hides the overlay pair; any other distance does the opposite.
                    if (headerTranslation >= triggerOffset) {
                        tvTitle.setVisibility(View.VISIBLE);
                        ivReport.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.VISIBLE);
                        ivBack2.setVisibility(View.GONE);
                        ivReport2.setVisibility(View.GONE);
                        tvTitle.setText(tvInfoNickname.getText().toString());
                    } else {
                        ivReport.setVisibility(View.INVISIBLE);
                        ivBack.setVisibility(View.INVISIBLE);
                        tvTitle.setVisibility(View.INVISIBLE);
                        ivBack2.setVisibility(View.VISIBLE);
                        ivReport2.setVisibility(View.VISIBLE);
                    }

                        // The overlay header fades out linearly: 255 px of a 510 px trigger gives
                        // alpha 0.5.
                        rlHead2.setAlpha(1 - ((float) offset / triggerOffset));
                }
                previousOffset = offset;
            }
        });
        // Keeps pager and tab strip in step and records the chosen position.
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
                currentTabIndex = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The newly shown child receives the current follow, black and praise states.
            @Override
            public void onPageSelected(int position) {
                mTlTab.setCurrentTab(position);
                currentTabIndex = position;
                setFollowStateFilter(followState);
                setBlackFilter(blackState);
                setPraiseListFilter(praiseList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Read before the member-info request because the tab fragments are created with these
        // codes.
        filterCodeOne = AppPrefs.getLatitude();
        filterCodeTwo = AppPrefs.getLongitude();
        // First member-info load; memberId is still null here if the argument was empty, and the
        // server's answer then supplies it.
        memberInfoPresenter.getMemberInfo(memberId, topHrttId);

        // Two columns with 10 spacing for the multiple-live grid.
        re_live.setLayoutManager(new GridLayoutManager(hostContext,2));

        re_live.addItemDecoration(new SpaceItemDecoration(10));
        liveAdapter = new LiveListAdapter2(hostContext, new ArrayList<>());
        liveAdapter.setOnLiveClickListener(this);
        re_live.setAdapter(liveAdapter);
    }
    private int currentTabIndex = 0;

    /**
     * Runs on the first load and on every reload after a follow, an upload or a refresh event. It
     * overwrites ids and states with server values, requests the living rooms, restyles the whole
     * header, builds the tabs only on the first load, and finally pushes the follow state to the
     * visible child.
     */
    @Override
    public void getMemberInfoSuccess(NewPersonalInfo personalInfo) {
        if (personalInfo != null) {
            this.personalInfo = personalInfo;

            // Server values replace the arguments, so every later request uses the ids returned
            // here.
            bigAvatarUrl = personalInfo.getMemberInfo().getMemberBigImg();
            backgroundUrl = personalInfo.getMemberInfo().getMemberBackground();
            memberId = personalInfo.getMemberInfo().getMemberId();
            petName = personalInfo.getMemberInfo().getMemberPetName();
            topHrttId = personalInfo.getMemberInfo().getTopHrttId();
            followState = personalInfo.getFollowState();
            blackState = personalInfo.getIsBlack();
            articleReleaseUrl = personalInfo.getArticleReleaseDescriptionPageUrl();
            // Living rooms are fetched with the server's member id on every load.
            livePresenter.getGetLivingLive(memberId);

            // Without share info both share and report icons are hidden.
            if (personalInfo.getShareInfo() != null) {
                shareUrl = personalInfo.getShareInfo().getUrl();
                shareTitle = personalInfo.getShareInfo().getTitle();
                shareImageUrl = personalInfo.getShareInfo().getImage();
            } else {
                ivReport.setVisibility(View.GONE);
                ivReport2.setVisibility(View.GONE);
            }
            // Location text is shown after the ip_territory label and the row is hidden when
            // empty.
            if (TextUtils.isEmpty(personalInfo.getMemberInfo().getLocationText())) {
                lay_from.setVisibility(View.GONE);
            } else {
                lay_from.setVisibility(View.VISIBLE);
                tv_from.setText(
                        hostContext.getResources().getString(R.string.ip_territory)+personalInfo.getMemberInfo().getLocationText());
            }
            // The business row appears only with a business name; one's own page shows a fixed
            // label instead of the name.
            if (!TextUtils.isEmpty(personalInfo.getMemberInfo().getMemberBizName())) {
                if (memberId.equals(loginMemberId)) {
                    tv_bizorg_name.setText("我的商会号");
                } else {
                    tv_bizorg_name.setText(personalInfo.getMemberInfo().getMemberBizName());
                }
                lay_bizorg.setVisibility(View.VISIBLE);
            }

            // Follow button style per code: "1" grey with has_focus, "0" or "2" highlighted with
            // focus, "3" grey with follow_each_other; other codes leave it unchanged.
            if (personalInfo.getFollowState().equals("1")) {
                tvFocus.setBackground(hostContext.getResources()
                        .getDrawable(R.drawable.bg_f5f5f5_radius_17));
                tvFocus.setTextColor(hostContext.getResources().getColor(R.color.item_text));
                tvFocus.setText(R.string.has_focus);
            } else if (personalInfo.getFollowState().equals("0") ||
                    personalInfo.getFollowState().equals("2")) {
                tvFocus.setBackground(hostContext.getResources()
                        .getDrawable(R.drawable.bg_cornered_write_article));
                tvFocus.setTextColor(hostContext.getResources().getColor(R.color.white));
                tvFocus.setText(R.string.focus);
            } else if (personalInfo.getFollowState().equals("3")) {
                tvFocus.setBackground(hostContext.getResources()
                        .getDrawable(R.drawable.bg_f5f5f5_radius_17));
                tvFocus.setTextColor(hostContext.getResources().getColor(R.color.item_text));
                tvFocus.setText(R.string.follow_each_other);
            }

            // Repeats the visitor-control check from initData3 with the server's member id, which
            // covers pages opened without one.
            if (!memberId.equals(loginMemberId)) {
                tvMessages.setVisibility(View.VISIBLE);
                tvFocus.setVisibility(View.VISIBLE);
                tvEditInfo.setVisibility(View.GONE);
                tvWriteArticle.setVisibility(View.GONE);
            }

            // On one's own page login info is requested on every load, with no language check,
            // unlike initData3.
            if (memberId.equals(loginMemberId)) {
                loginInfoPresenter.getTophrttLoginInfo();
            }
            topHrttId = personalInfo.getMemberInfo().getTopHrttId();
            tvInfoNickname.setText(personalInfo.getMemberInfo().getMemberPetName());
            // The introduction row is hidden when empty; its text is also kept in introduction for
            // the share dialog.
            if (!TextUtils.isEmpty(personalInfo.getMemberInfo().getIntroduction())) {
                lay_info_sign.setVisibility(View.VISIBLE);
            } else {
                lay_info_sign.setVisibility(View.GONE);
            }
            tvInfoSign.setContent(personalInfo.getMemberInfo().getIntroduction());


            // Certification row shows the rank remark and is hidden when there is none.
            if (!TextUtils.isEmpty(personalInfo.getMemberInfo().getMemberRankRemark())) {
                layCrtification.setVisibility(View.VISIBLE);
                tvCertification.setContent(personalInfo.getMemberInfo().getMemberRankRemark());
            } else {
                layCrtification.setVisibility(View.GONE);
            }


            introduction = personalInfo.getMemberInfo().getIntroduction();

            // Location row is hidden when empty.
            if (!TextUtils.isEmpty(personalInfo.getMemberInfo().getLocation())) {
                tvInfoLocation.setText(personalInfo.getMemberInfo().getLocation());
            } else {
                linInfoLocation.setVisibility(View.GONE);
            }
            // Counts are shown as the server's numbers with no formatting.
            tvFocusNum.setText(String.valueOf(personalInfo.getFollowersCount()));
            tvFansNum.setText(String.valueOf(personalInfo.getFansCount()));
            imageLoader.loadWithPlaceholder(app.image2.AppUtils.buildFullUrl(personalInfo.getMemberInfo().getMemberBigImg()),
                    R.drawable.default_avatar, ivMemberAvator);
            // A rank image marks the member as rank-verified, which switches the report type from
            // "12" to "14".
            if (TextUtils.isEmpty(personalInfo.getMemberInfo().getMemberRankImage())) {
                imgAvatarV.setVisibility(View.GONE);
                isRankVerified = false;
            } else {
                isRankVerified = true;
                imgAvatarV.setVisibility(View.VISIBLE);
                imageLoader.loadWithPlaceholder(
                        app.image2.AppUtils.buildFullUrl(personalInfo.getMemberInfo().getMemberRankImage()),
                        R.drawable.ic_v1, imgAvatarV);
            }
            // Server background when present, otherwise the default drawable.
            if (!TextUtils.isEmpty(personalInfo.getMemberInfo().getMemberBackground())) {
                imageLoader.loadUserImage(app.image2.AppUtils.buildFullUrl(personalInfo.getMemberInfo().getMemberBackground()), ivBgHead);
            } else {
                ivBgHead.setImageResource(R.drawable.ic_user_bg);
            }

            // Tabs are built only on the first successful load.
            if (!typeListLoaded) {

                typeList = personalInfo.getTypeList();
                // Tab titles in the same order as the type list and the child fragments.
                String[] mTitles = new String[personalInfo.getTypeList().size()];
                for (int i = 0; i < personalInfo.getTypeList().size(); i++) {
                    mTitles[i] = personalInfo.getTypeList().get(i).getName();
                }

                if (personalInfo.getTypeList().size() > 0) {
                    for (int i = 0; i < personalInfo.getTypeList().size(); i++) {
                        // Type "0" is article-dynamic, "1" articles, "2" dynamics, "3" service,
                        // "4" live, "6" video; any other type is a special column. Type 3 records
                        // serviceTabIndex, types 4 and 6 both record liveTabIndex, and type 1 records articleTabIndex;
                        // a special column's tab is recorded when its refresh is asked. When two of them
                        // are present, the one listed last is where their callbacks are delivered.
                        if (personalInfo.getTypeList().get(i).getType().equals("0")) {

                            fragmentList.add(
                                    MineArticleDynamicFragment.newInstance(petName, memberId, topHrttId, followState, blackState));
                        } else if (personalInfo.getTypeList().get(i).getType().equals("1")) {
                            articleTabIndex = i;
                            fragmentList.add(
                                    MineArticleFragment.newInstance(petName, topHrttId, memberId, followState, blackState));
                        } else if (personalInfo.getTypeList().get(i).getType().equals("2")) {
                            dynamicTabIndex = i;
                            fragmentList.add(
                                    MineDynamicFragment.newInstance(petName, memberId, topHrttId, filterCodeOne, filterCodeTwo, followState, blackState));
                        } else if (personalInfo.getTypeList().get(i).getType().equals("3")) {
                            serviceTabIndex = i;
                            fragmentList.add(MineServiceFragment.newInstance(memberId, filterCodeOne, filterCodeTwo));
                        }else if (personalInfo.getTypeList().get(i).getType().equals("4")) {
                            liveTabIndex = i;
                            fragmentList.add(MineLiveFragment.newInstance(memberId, filterCodeOne, filterCodeTwo));
                        } else if(personalInfo.getTypeList().get(i).getType().equals("6")){
                            liveTabIndex = i;
                            fragmentList.add(MineVideoFragment.newInstance(topHrttId));
                        }else{
                            fragmentList.add(SpecialColumnFragment.newInstance(
                                    personalInfo.getTypeList().get(i).getChannelTypeId(), petName, memberId, followState, blackState));
                        }
                    }
                }
                // The offscreen limit equals the tab count, so the pager keeps every child alive
                // once created.
                mViewpager.setOffscreenPageLimit(personalInfo.getTypeList().size());
                fragmentAdapter = new FragmentListAdapter(getChildFragmentManager(), fragmentList);
                mViewpager.setAdapter(fragmentAdapter);
                // With no titles the tab strip is not attached, the empty tip shows and the
                // divider is hidden; refresh then finds no pager children.
                if (mTitles.length > 0) {
                    mTlTab.setViewPager(mViewpager, mTitles);
                    tvEmptyTip.setVisibility(View.GONE);
                    mLineTlTab.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyTip.setVisibility(View.VISIBLE);
                    mLineTlTab.setVisibility(View.GONE);
                }
                // Each build starts on the first tab.
                mTlTab.setCurrentTab(0);
                mViewpager.setCurrentItem(0);
                typeListLoaded = true;
            }
            // After every load the visible child gets the latest follow code; setFollowStateFilter
            // returns early when no tabs exist.
            setFollowStateFilter(followState);
        }
    }
    /**
     * A person-auth value of "0" sends the user to personal authentication first. Otherwise tcId
     * picks the certification screen: "jobAuth", "30", "10" and "20" open enterprise-style
     * certification with their own titles, "01" opens manual personal authentication, and any
     * other id does nothing.
     */
    @Override
    public void getTopHrttSuccess(ApplyTopTenInfo ApplyTopTenInfo) {
        if ("0".equals(ApplyTopTenInfo.getPersonAuth())) {    //判断是否是实名认证
            Navigator.openPersonalAuthentication(hostContext, "01");
        } else {
            switch (ApplyTopTenInfo.getTcId()) {
                case "jobAuth":
                    Navigator.openEnterpriseCertification((Activity) hostContext,
                            ApplyTopTenInfo.getTcId(), "职业认证", false, "-1");
                    break;
                case "30":
                    Navigator.openEnterpriseCertification((Activity) hostContext,
                            ApplyTopTenInfo.getTcId(), "企业认证", false, "-1");
                    break;
                case "10":
                    Navigator.openEnterpriseCertification((Activity) hostContext,
                            ApplyTopTenInfo.getTcId(), "机构认证", false, "-1");
                    break;
                case "01":
                    Navigator.openPersonalAuthenticationWithArtificial(hostContext, "01", "-1");
                    break;
                case "20":
                    Navigator.openEnterpriseCertification((Activity) hostContext,
                            ApplyTopTenInfo.getTcId(), "媒体认证", false, "-1");
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Reloads member info to restyle the follow button and broadcasts the new follow code returned
     * by the server.
     */
    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean data) {
        memberInfoPresenter.getMemberInfo(memberId, topHrttId);
        EventBus.getDefault().post(new FollowChangedEvent(topHrttId, data.getFollowState()));
    }

    /**
     * After unfollowing the page reloads and broadcasts code "0" for this topHrttId.
     */
    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean data) {
        memberInfoPresenter.getMemberInfo(memberId, topHrttId);
        EventBus.getDefault().post(new FollowChangedEvent(topHrttId, "0"));
    }

    /**
     * Delivered to pager position 0, so this expects the type "0" tab to be first in the type
     * list.
     */
    @Override
    public void getArticleDynamicSuccess(List<ArticleDynamicEntity> articles) {
        MineArticleDynamicFragment fragment = (MineArticleDynamicFragment)
                fragmentAdapter.getFragments().get(0);
        fragment.refreshArticles(articles);
    }

    /**
     * Delivered to the position recorded for type "1".
     */
    @Override
    public void getArticleSuccess(List<ArticleEntity> articles) {
        MineArticleFragment fragment = (MineArticleFragment)
                fragmentAdapter.getFragments().get(articleTabIndex);
        fragment.refreshArticles(articles);
    }

    /**
     * Delivered to the position recorded for type "2".
     */
    @Override
    public void getDynamicSuccess(List<BaseSns> snsList) {
        MineDynamicFragment fragment = (MineDynamicFragment) fragmentAdapter.getFragments().get(dynamicTabIndex);
        fragment.refreshSnsList(snsList);
    }


    /**
     * Delivered to the position recorded for type "3".
     */
    @Override
    public void getServiceSuccess(List<LifeServiceBean> lifeServiceList) {
        MineServiceFragment fragment = (MineServiceFragment) fragmentAdapter.getFragments().get(serviceTabIndex);
        fragment.replaceServices(lifeServiceList);
    }

    /**
     * Video results go to liveTabIndex.
     */
    @Override
    public void getVideoSuccess(List<VideoListBean> lifeServiceList) {
        MineVideoFragment fragment = (MineVideoFragment) fragmentAdapter.getFragments().get(liveTabIndex);
        fragment.replaceVideos(lifeServiceList);
    }

    /**
     * Delivered to the column whose refresh set channelTabIndex.
     */
    @Override
    public void getChannelSuccess(List<ArticleEntity> articles) {
        SpecialColumnFragment fragment = (SpecialColumnFragment)
                fragmentAdapter.getFragments().get(channelTabIndex);
        fragment.refreshArticles(articles);
    }
    /**
     * Only article-dynamic, article, dynamic and special-column children take a follow code;
     * service, live and video children are skipped.
     */
    public void setFollowStateFilter(String followState) {
        if (fragmentAdapter.getFragments().isEmpty()) {
            return;
        }
        Fragment subF = fragmentAdapter.getFragments().get(mViewpager.getCurrentItem());
        if (subF instanceof MineArticleDynamicFragment) {
            ((MineArticleDynamicFragment) subF).setFollowState(followState);
        } else if (subF instanceof MineArticleFragment) {
            ((MineArticleFragment) subF).setFollowState(followState);
        } else if (subF instanceof MineDynamicFragment) {
            ((MineDynamicFragment) subF).setFollowState(followState);
        } else if (subF instanceof SpecialColumnFragment) {
            ((SpecialColumnFragment) subF).setFollowState(followState);
        }
    }

    /**
     * Same dispatch as setFollowStateFilter for the blacklist flag; the special column uses its
     * own setter name.
     */
    public void setBlackFilter(String blackState) {
        Fragment subF = fragmentAdapter.getFragments().get(mViewpager.getCurrentItem());
        if (subF instanceof MineArticleDynamicFragment) {
            ((MineArticleDynamicFragment) subF).setBlackState(blackState);
        } else if (subF instanceof MineArticleFragment) {
            ((MineArticleFragment) subF).setBlackState(blackState);
        } else if (subF instanceof MineDynamicFragment) {
            ((MineDynamicFragment) subF).setBlackState(blackState);
        } else if (subF instanceof SpecialColumnFragment) {
            ((SpecialColumnFragment) subF).setIsBlack(blackState);
        }
    }
    /**
     * Same dispatch for the praise list, each child kind with its own update method.
     */
    public void setPraiseListFilter(List<IsPraiseBean> data) {
        Fragment subF = fragmentAdapter.getFragments().get(mViewpager.getCurrentItem());
        if (subF instanceof MineArticleDynamicFragment) {
            ((MineArticleDynamicFragment) subF).updatePraiseState(data);
        } else if (subF instanceof MineArticleFragment) {
            ((MineArticleFragment) subF).updatePraiseStates(data);
        } else if (subF instanceof MineDynamicFragment) {
            ((MineDynamicFragment) subF).updatePraises(data);
        } else if (subF instanceof SpecialColumnFragment) {
            ((SpecialColumnFragment) subF).updatePraiseStates(data);
        }
    }
    /**
     * Cancelled picks and empty data are ignored; the first picked path is uploaded with flag "0",
     * and uploadImageSuccess then reloads the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_SETTING_BACKGROUND:
                ArrayList<String> imgs = data.getStringArrayListExtra("data");
                if(imgs != null && imgs.size()  > 0){
                    String imagePath = imgs.get(0);
                    uploadPresenter.uploadImage(imagePath, "0");
                }
                break;
        }

    }

    /**
     * Before the fragment goes, the last known follow code is posted as four event kinds, the last
     * also carrying topHrttId; both are null if member info never loaded.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().post(new StringPairS("0",followState));
        EventBus.getDefault().post(new FollowStateChangeEvent(followState));
        EventBus.getDefault().post(new NameHolder(followState));
        EventBus.getDefault().post(new FollowChangedEvent(topHrttId,followState));
        super.onDestroy();
    }

    /**
     * Another screen can ask this page to reload its member info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(RefreshMemberInfoEvent event) {
        memberInfoPresenter.getMemberInfo(memberId, topHrttId);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(MemberPageEvent event) {
        throw null;
    }
    /**
     * A UserHolder event closes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserHolder event) {

        getActivity().finish();
    }
    /**
     * Stored only; children receive it on the next page change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder event) {
        praiseList = event.getPraises();
    }
    /**
     * Stored only; the follow button is not restyled, and children receive both values on the next
     * page change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowStateEvent event) {
        followState = event.getFollowState();
        blackState = event.getIsBlack();
    }

    /**
     * Opens event.source on this fragment's stack; the source has to be a SupportFragment for the
     * cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StartBrotherEvent event) {
        start((me.yokeyword.fragmentation.SupportFragment) event.source);
    }

    @Override
    public void getTopHrttFaild(String message) {

    }
    /**
     * Fills the join-info card with URL, description and title, makes the trailing key phrase of
     * the not-entered description colored and clickable, and for users not yet marked top-hrtt
     * restyles the write-article button by audit status.
     */
    @Override
    public void getInfoSuccess(TophrttLoginInfoBean info) {
        String key = info.getEnterTextKey(); //入口
        String notEnterDescription = info.getNotEnterDescription();
        // Start of the key phrase, taken as the tail of the description. Example: a description of
        // length 10 ending in a key of length 2 gives keyStart = 8, so characters 8 to 9 are styled. The
        // description must end with key; a longer key makes keyStart negative and setSpan throws.
        int keyStart = notEnterDescription.length() - key.length();
        tex_url.setText(info.getUrl());
        tex_introduce.setText(info.getDescription());
        tex_info_title.setText(info.getTitle());
            SpannableStringBuilder style = new SpannableStringBuilder(notEnterDescription);
            //设置文字的前景色
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hrtt_info_key)), keyStart, notEnterDescription.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tex_center.setMovementMethod(LinkMovementMethod.getInstance());

        style.setSpan(new TopHrttLinkSpan(), keyStart, notEnterDescription.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan span = new UnderlineSpan();
            style.setSpan(new TopHrttLinkSpan(), keyStart, notEnterDescription.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tex_center.setText(style);
        // Audit status "0" shows reapply, "1" shows under audit and disables the button, and any
        // other value shows the apply label.
        if(!"1".equals(UserPrefs.getTopHrttBean(hostContext).getIsTopHrtt())){
            if ("0".equals(UserPrefs.getUser(hostContext).getAuditStatus())) {
                tvWriteArticle.setText(hostContext.getResources().getString(R.string.reapply));
                tvWriteArticle.setBackground(hostContext.getResources().getDrawable(R.drawable.bg_join_hrtttop));
                tvWriteArticle.setTextColor(hostContext.getResources().getColor(R.color.color_764d15));
            } else if("1".equals(UserPrefs.getUser(hostContext).getAuditStatus())){
                tvWriteArticle.setText(hostContext.getResources().getString(R.string.to_audit));
                tvWriteArticle.setBackground(hostContext.getResources().getDrawable(R.drawable.bg_join_hrtttop_1));
                tvWriteArticle.setTextColor(hostContext.getResources().getColor(R.color.color_80764d15));
                tvWriteArticle.setEnabled(false);
            } else{
                tvWriteArticle.setText(hostContext.getResources().getString(R.string.apply_enter_tt));
                tvWriteArticle.setBackground(hostContext.getResources().getDrawable(R.drawable.bg_join_hrtttop));
                tvWriteArticle.setTextColor(hostContext.getResources().getColor(R.color.color_764d15));
            }
        }
    }

    @Override
    public void getInfoFaild(String msg) {

    }
    /**
     * Storage permissions requested with code 15 before picking a background.
     */
    private String[] storagePermissions = AppConfig.storagePermissions();

    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {
        // Code 15 is the background request from OnClick; the crop picker gets this fragment, and
        // its result is handled by onActivityResult.
        if (requestCode == 15) {
            Navigator.startCropWithPath(this, 1, 1, true, true, false, false, hostContext.getString(R.string.replay_bg_image));
        }

    }
    /**
     * Copies the returned image URLs and business flag into the cached user, saves it, broadcasts
     * UserInfoUpdatedEvent and reloads member info so the new image appears.
     */
    @Override
    public void uploadImageSuccess(PersonalInfo personalInfo) {
        User iUser = UserPrefs.getUser(hostContext);
        iUser.setMemberSmallImg(personalInfo.getMemberSmallImg());
        iUser.setMemberBigImg(personalInfo.getMemberBigImg());
        iUser.setHaveBizmemberData(personalInfo.getHaveBizmemberData());
        UserPrefs.saveUser(hostContext, iUser);
        EventBus.getDefault().post(new UserInfoUpdatedEvent());
        memberInfoPresenter.getMemberInfo(memberId, topHrttId);
    }

    /**
     * This member-info callback belongs to the upload presenter's interface; the page uses the
     * NewPersonalInfo overload instead.
     */
    @Override
    public void getMemberInfoSuccess(PersonalInfo personalInfo) {

    }

    @Override
    public void uploadInfoSuccess(PersonalInfo personalInfo) {

    }

    @Override
    public void getRedSuccess(NewsListEntity listEntity) {

    }

    @Override
    public void getOccupationSuccess(List<Occupation> data) {

    }

    @Override
    public void commentPraiseSuccess(PraiseCountBean data) {

    }

    @Override
    public void getRecommentLiveSuccess(List<LiveListBean> list) {

    }

    /**
     * Live-list results go to liveTabIndex.
     */
    @Override
    public void getLiveSuccess(List<LiveListBean> list) {
        MineLiveFragment fragment = (MineLiveFragment) fragmentAdapter.getFragments().get(liveTabIndex);
        fragment.replaceLives(list);
    }

    /**
     * A null or empty list leaves the section as it was. Exactly one room shows the single card,
     * with the living tip for video state "1" and the replay tip otherwise; two or more show the
     * grid.
     */
    @Override
    public void getLivingLiveSuccess(List<LiveListBean> list) {
        if(list!=null && list.size()>0){
            if(list.size() == 1){
                oneLiveBean  = list.get(0);
                lay_one_live.setVisibility(View.VISIBLE);
                re_live.setVisibility(View.GONE);
                imageLoader.loadWithCacheAll(oneLiveBean.getShareImage(),item_image);
                tv_room_name.setText(oneLiveBean.getLiveVideoTitle() );
                // View count is the hits value followed by a fixed suffix.
                tv_view_num.setText(oneLiveBean.getHits() +"次观看");
                if(oneLiveBean.getLiveVideoState().equals("1")) {
                    living_tip.setVisibility(View.VISIBLE);
                    back_tip.setVisibility(View.GONE);
                }else{
                    living_tip.setVisibility(View.GONE);
                    back_tip.setVisibility(View.VISIBLE);
                }
            }else{
                lay_one_live.setVisibility(View.GONE);
                re_live.setVisibility(View.VISIBLE);
                liveAdapter.setList(list);
            }

        }
    }

    /**
     * Grid taps follow the same rule as the single card: type "4" opens the native player, others
     * open the live URL in a web page.
     */
    @Override
    public void onLiveClick(LiveListBean bean) {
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
    /**
     * False until member info shows a rank image, so reports made before loading use type "12".
     */
    private boolean isRankVerified;



    /**
     * Clickable key phrase in the join-info text; a tap starts the same application lookup as the
     * write-article button, answered in getTopHrttSuccess.
     */
    private class TopHrttLinkSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {
            new GetTopHrttPresenter(NewPersonalInfoFragment.this).getTopHrtt();
        }

        /**
         * Not calling super keeps the ForegroundColorSpan color instead of the link color and
         * drops the underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
