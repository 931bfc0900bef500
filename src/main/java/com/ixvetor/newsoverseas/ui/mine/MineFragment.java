package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.toolbar.BaseFragment;

import app.dialog.AgreementDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.TopHrttBean;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.entities.TophrttLoginInfoBean;
import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.iviews.IGetApplyStateView;
import com.ixvetor.libs.httprequest.iviews.IGetMemberView;
import com.ixvetor.libs.httprequest.iviews.IGetTopHrttView;
import com.ixvetor.libs.httprequest.iviews.IGetTophrttLoginInfoView;
import com.ixvetor.libs.httprequest.iviews.ILoginView;
import com.ixvetor.libs.httprequest.presenters.GetApplyStatePresenter;
import com.ixvetor.libs.httprequest.presenters.GetMemberPresenter;
import com.ixvetor.libs.httprequest.presenters.GetTopHrttPresenter;
import com.ixvetor.libs.httprequest.presenters.GetTophrttLoginInfoPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.Md5Util;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.events.AutoNightEvent;
import com.ixvetor.newsoverseas.presenter.LoginPresenter;
import com.ixvetor.newsoverseas.ui.mine.edit.PersonalNewsListActivity;
import com.ixvetor.newsoverseas.utils.FileUtils;
import com.lib.greendao.base.DBManager;

import app.core.AppConfig;
import app.image.ImageLoader;
import app.nav.Navigator;
import events.LoginRefreshEvent;
import app.event.StartFragmentEvent;
import events.MemberRefreshEvent;
import app.event.MessageRefreshEvent;
import events.NoticeEvent;
import events.ClearUnreadEvent;
import events.AccountRefreshEvent;
import app.event.UserHolder;

import app.event.LoginStateEvent;
import uievents.SettingTipEvent;

import cache.CacheDirs;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import skin.support.SkinCompatManager;

public class MineFragment extends BaseFragment implements IGetApplyStateView, IGetMemberView,ILoginView, IGetTophrttLoginInfoView, IGetTopHrttView {

    @BindView(R.id.mineInfoTip)
    TextView mineInfoTip;
    @BindView(R.id.mine_direct_tip)
    TextView mineDirectTip;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_member_nickname)
    TextView tvMemberNickname;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.iv_member_avator)
    ImageView ivMemberAvator;
    @BindView(R.id.lin_fans)
    LinearLayout linFans;
    @BindView(R.id.lin_focus)
    LinearLayout linFocus;
    @BindView(R.id.img_mine)
    ImageView imgMine;
    @BindView(R.id.rl_direct_messages)
    RelativeLayout rlDirectMessages;
    @BindView(R.id.line_direct_messages)
    View lineDirectMssages;
    @BindView(R.id.tv_disclaimer)
    TextView tvDisclaimer;
    @BindView(R.id.rl_member_disclaimer)
    RelativeLayout rlMemberDisclaimer;
    @BindView(R.id.rl_authentication)
    LinearLayout rl_authentication;
    @BindView(R.id.tv_user_feedback)
    TextView tvUserFeedback;
    @BindView(R.id.rl_active_voucher)
    RelativeLayout rlActiveVoucher;
    @BindView(R.id.line_active_voucher)
    View lineActiveVoucher;
    @BindView(R.id.rl_hotinfoapply)
    RelativeLayout rlHotinfoapply;
    @BindView(R.id.line_hotinfoapply)
    View lineHotinfoapply;
    @BindView(R.id.tv_event_tickets)
    TextView tvEventTickets;
    @BindView(R.id.tv_mine_direct_msg)
    TextView tvMineDirectMsg;
    @BindView(R.id.tv_switch_language)
    TextView tvSwitchLanguage;
    @BindView(R.id.voucher_info_tip)
    TextView voucherInfoTip;
    @BindView(R.id.rl_service_order)
    LinearLayout rl_service_order;
    @BindView(R.id.service_info_tip)
    TextView service_info_tip;
    @BindView(R.id.hotinfoapply_info_tip)
    TextView hotinfoapplyInfoTip;
    @BindView(R.id.tv_night_mode)
    TextView mTvNightMode;
    @BindView(R.id.tex_info_title)
    TextView tex_info_title;
    @BindView(R.id.tex_url)
    TextView tex_url;
    @BindView(R.id.btn_join)
    TextView btn_join;
    @BindView(R.id.btn_copy)
    TextView btn_copy;
    @BindView(R.id.lay_hrttinfo_nottop)
    View lay_hrttinfo_nottop;
    @BindView(R.id.tex_center)
    TextView tex_center;
    @BindView(R.id.lay_hrttinfo_istop)
    View lay_hrttinfo_istop;
    @BindView(R.id.tv_join_title)
    TextView tv_join_title;
    @BindView(R.id.tv_history_num)
    TextView tvHistoryNum;
    @BindView(R.id.tv_headline)
    LinearLayout tvHeadline;// 我的 头条按钮
    @BindView(R.id.img_avator_v)
    ImageView imgAvatorV;
    @BindView(R.id.rl_works_management)
    LinearLayout rl_works_management;
    private ImageLoader imageLoader;
    private GetApplyStatePresenter applyStatePresenter;
    private GetMemberPresenter memberPresenter;
    private PersonalInfo personalInfo;
    private int userType;
    private GetTophrttLoginInfoPresenter topHrttLoginPresenter;
    private String isTopHrtt;
    private String auditStatus;
    private LoginPresenter loginPresenter;

    @BindView(R.id.lin_member_user)
    LinearLayout mLinUser;
    @BindView(R.id.fl_member_user)
    FrameLayout mflUser;
    @BindView(R.id.lin_login)
    LinearLayout mlinLogin;
    @BindView(R.id.lin_unlogin)
    LinearLayout mlinUnLogin;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_classify_info)
    TextView tvClassifyInfo;
    @BindView(R.id.setting_tip)//有新版本提示
    TextView mTvSetTip;
    @BindView(R.id.setting_tip2)//有新版本提示
    TextView mTvSetTip2;
    @BindView(R.id.tv_night_mode2)//夜间模式文字2
            TextView mTvNightMode2;
    @BindView(R.id.setting2)//设置2
            ImageView setting2;
    @BindView(R.id.icon_night_mode2)//夜间模式图标2
            ImageView iconNightMode2;
    @BindView(R.id.lin_night_mode2)//夜间模式按钮2
            LinearLayout linNightMode2;
    @BindView(R.id.lin_night_mode)//夜间模式按钮
            LinearLayout linNightMode;
    @BindView(R.id.icon_night_mode) //夜间模式图标
            ImageView iconNightMode;
    private boolean isThemeSwitching;// 主题切换中的loading状态标志.防止多次点击

    private void refreshCacheSize() {
        File cacheRoot = hostContext.getFilesDir();
        long size = 0;
        size += FileUtils.getDirectorySize(cacheRoot);
        String cacheTxt;
        if (size > 0) {
            cacheTxt = FileUtils.formatFileSize(size);
        } else {
            cacheTxt = "0KB";
        }
        tvCacheSize.setText(hostContext.getString(R.string.member_clear_cache) + "(" + cacheTxt + ")");
    }

    public static MineFragment newInstance(){
        Bundle args=new Bundle();
        MineFragment fragment=new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_mine;
    }

    @Override
    protected void initData3() {
        if (PermissionUtils.isImmersiveEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mlinUnLogin.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);
            mlinLogin.setPadding(0, PermissionUtils.getStatusBarHeight(hostContext), 0, 0);
        }
        refreshCacheSize();// 刷新缓存大小
        imageLoader = new ImageLoader(hostContext);
        topHrttLoginPresenter = new GetTophrttLoginInfoPresenter(this);
        applyStatePresenter = new GetApplyStatePresenter(this);
        memberPresenter = new GetMemberPresenter(this);
        loginPresenter = new LoginPresenter(this);
        if (UserPrefs.hasUser(hostContext)) {
            memberPresenter.getMemberInfo(AppPrefs.getCountryAreaId(hostContext));//获取会员信息
        }
        userType = AppPrefs.getLanguageId(hostContext);
        if (!(userType == 1 || userType == 7)) {
            tvHeadline.setVisibility(View.GONE);
            linFocus.setVisibility(View.GONE);
            linFans.setVisibility(View.GONE);
            imgMine.setVisibility(View.GONE);
            rlDirectMessages.setVisibility(View.GONE);
            rlHotinfoapply.setVisibility(View.GONE);
            rlActiveVoucher.setVisibility(View.GONE);
            rlMemberDisclaimer.setVisibility(View.GONE);
            rl_authentication.setVisibility(View.GONE);
            lineDirectMssages.setVisibility(View.GONE);
            lineActiveVoucher.setVisibility(View.GONE);
            lineHotinfoapply.setVisibility(View.GONE);
        }
        //设置是否为夜间模式
        if (AppPrefs.isThemeNight(hostContext))
        {
            mTvNightMode.setText(getString(R.string.mode));
            iconNightMode.setBackgroundResource(R.drawable.ic_mode_night);
            mTvNightMode2.setText(getString(R.string.mode));
            iconNightMode2.setBackgroundResource(R.drawable.ic_mode_night);
        }
        else
        {
            mTvNightMode.setText(getString(R.string.mode_day));
            iconNightMode.setBackgroundResource(R.drawable.ic_mode_day);
            mTvNightMode2.setText(getString(R.string.mode_day));
            iconNightMode2.setBackgroundResource(R.drawable.ic_mode_day);
        }
        setSwipeBackEnabled(false);
    }

    private void switchToDayMode(){
        //切换为日间模式
        SkinCompatManager.getInstance().loadSkin("", new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                AppPrefs.setThemeNight(hostContext, false);
                EventBus.getDefault().post(new LoginStateEvent());//刷新我的界面
                mTvNightMode.setText(getString(R.string.mode_day));
                iconNightMode.setBackgroundResource(R.drawable.ic_mode_day);
                mTvNightMode2.setText(getString(R.string.mode_day));
                iconNightMode2.setBackgroundResource(R.drawable.ic_mode_day);
                applySystemBarTheme(true);
                isThemeSwitching = false;
                updateLoginState(UserPrefs.hasUser(hostContext));
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    private void switchToNightMode(){
        //从非夜间模式切换为夜间模式
        memberPresenter.setNightTheme(new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                AppPrefs.setThemeNight(hostContext, true);
                updateLoginState(UserPrefs.hasUser(hostContext));
                isThemeSwitching = false;
                EventBus.getDefault().post(new LoginStateEvent());//刷新我的界面
                mTvNightMode.setText(getString(R.string.mode));
                iconNightMode.setBackgroundResource(R.drawable.ic_mode_night);
                mTvNightMode2.setText(getString(R.string.mode));
                iconNightMode2.setBackgroundResource(R.drawable.ic_mode_night);
                applySystemBarTheme(false);
            }

            @Override
            public void onFailed(String message) {
                SnackbarUtils.showLongSnackbar(getActivity(),message);
                isThemeSwitching = false;
            }
        });
    }

    private void toggleNightMode() {
        if (isThemeSwitching) {
            return;
        }
        isThemeSwitching = true;
        boolean isNight = AppPrefs.isThemeNight(hostContext);
        AppPrefs.setThemeEffect(hostContext, false);
        if (isNight) {
            applyDownloadedTheme();
        } else {
            switchToNightMode();
        }
    }

    private void applySystemBarTheme(boolean isDayMode) {
        PermissionUtils.setStatusBarMode(getActivity(), isDayMode);
        PermissionUtils.setNavigationBarMode(getActivity(), isDayMode);
        PermissionUtils.setToolbarMode(getActivity(), isDayMode);
    }

    private void applyDownloadedTheme(){
        String nThemeName = AppPrefs.getThemeName(hostContext);
        String saveNewPath = CacheDirs.getCacheRoot(AppConfig.application) + "/" + nThemeName;
        String md5String = AppPrefs.getThemeMd5(hostContext);
        File file = new File(saveNewPath);
        if (file.exists()) {
            try {
                //md5验证不同, 则使用默认主题, 并删除该皮肤包, 重开
                if (!md5String.toLowerCase().contains(Md5Util.fileMd5(file))) {
                    isThemeSwitching = false;//恢复点击状态
                    EventBus.getDefault().post(new LoginStateEvent());//刷新我的界面
                    FileUtils.deleteFile(saveNewPath);//删除MD5不同的皮肤包
                    switchToDayMode();
                    return;
                }
            } catch (IOException e) {
                isThemeSwitching = false;//恢复点击状态
                EventBus.getDefault().post(new LoginStateEvent());//刷新我的界面
                FileUtils.deleteFile(saveNewPath);//删除无法校验的皮肤包
                switchToDayMode();
                return;
            }
            //本地存在皮肤包, 并且md5匹配, 直接更换该主题
            SkinCompatManager.getInstance().loadSkin(nThemeName, new SkinCompatManager.SkinLoaderListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess() {
                    //从夜间模式切换为非夜间模式
                    AppPrefs.setThemeNight(hostContext, false);
                    AppPrefs.setThemeEffect(hostContext, true);
                    //刷新登录状态
                    updateLoginState(UserPrefs.hasUser(hostContext));
                    isThemeSwitching = false;
                    mTvNightMode.setText(getString(R.string.mode_day));
                    mTvNightMode2.setText(getString(R.string.mode_day));
                    iconNightMode.setBackgroundResource(R.drawable.ic_mode_day);
                    iconNightMode2.setBackgroundResource(R.drawable.ic_mode_day);
                    applySystemBarTheme(true);
                    EventBus.getDefault().post(new LoginStateEvent());//刷新我的界面
                }

                @Override
                public void onFailed(String message) {
                    SnackbarUtils.showLongSnackbar(getActivity(), message);
                    isThemeSwitching = false;
                }
            }, Integer.MAX_VALUE);
        } else {
            switchToDayMode();
        }
    }

    private void updateLoginState(boolean isLogin) {
        if (isLogin) {
            memberPresenter.getMemberInfo(AppPrefs.getCountryAreaId(hostContext));
            UserPrefs.getUser(hostContext);
            mlinUnLogin.setVisibility(View.GONE);
            mlinLogin.setVisibility(View.VISIBLE);
        } else {
            mlinUnLogin.setVisibility(View.VISIBLE);
            mlinLogin.setVisibility(View.GONE);
        }
    }
    private void loginWithThirdParty(String thirdName) {
        // 展示注册协议弹窗
        AgreementDialog agreementDialog = AgreementDialog.newInstance("/webservicepage_getRegAgreement.do",
                "http://www.portal.example/webservicepage_getPrivacyAgreement.do");
        agreementDialog.setListener(new AgreementDialog.TipsListener() {
            @Override
            public void onLinkClick(String link) {
                if (!TextUtils.isEmpty(link)) {//展示协议内容
                    Bundle bundle = new Bundle();
                    bundle.putString("url", link);
                    bundle.putString("state", "3");
                    Navigator.openWebPage(hostContext, bundle);
                }
            }

            @Override
            public void onLoginClick() {
                loginPresenter.otherLogin(thirdName);
            }
        });
        agreementDialog.showIfNotResumed(getFragmentManager());
    }

    @Override
    public void getInfoSuccess(TophrttLoginInfoBean bean) {
        tex_url.setText(bean.getUrl());
        tex_info_title.setText(bean.getTitle());
        tv_join_title.setText(bean.getEnterTextKey());
        tex_center.setText(bean.getNotEnterDescription());
        if ("2".equals(auditStatus)) {//已是头条时
            lay_hrttinfo_istop.setVisibility(View.VISIBLE);
            lay_hrttinfo_nottop.setVisibility(View.GONE);
        } else {
            lay_hrttinfo_istop.setVisibility(View.GONE);
            lay_hrttinfo_nottop.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getInfoFaild(String msg) {

    }

    @Override
    public void getTopHrttSuccess(ApplyTopTenInfo topTenInfo) {
        if (TextUtils.isEmpty(UserPrefs.getUser(hostContext).getMobilePhone())) {
            Navigator.openBindPhone(hostContext, 0, true, false);
            return;
        }
        if ("0".equals(topTenInfo.getPersonAuth())) {
            Navigator.openPersonalAuthentication(hostContext,"01");
        }else {
            switch (topTenInfo.getTcId()) {
                case "01":
                    Navigator.openPersonalAuthenticationWithArtificial(hostContext,"01","-1");

                    break;
                case "30":
                    Navigator.openEnterpriseCertification((Activity) hostContext,topTenInfo.getTcId(),"企业认证",false,"-1");

                    break;
                case "20":
                    Navigator.openEnterpriseCertification((Activity) hostContext,topTenInfo.getTcId(),"媒体认证",false,"-1");

                    break;
                case "10":
                    Navigator.openEnterpriseCertification((Activity) hostContext,topTenInfo.getTcId(),"机构认证",false,"-1");

                    break;
                case "jobAuth":
                    Navigator.openEnterpriseCertification((Activity) hostContext,topTenInfo.getTcId(),"职业认证",false,"-1");

                    break;
            }
        }
    }

    @Override
    public void getTopHrttFaild(String msg) {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        updateLoginState(UserPrefs.hasUser(hostContext));
    }

    @Override
    public void _success(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        Intent intent = new Intent();
        if (jsonObject.getString("state").equals("2")) {//已认证
            intent.setClass(hostContext, PersonalNewsListActivity.class);
            startActivity(intent);

        } else {//未认证
            intent.setClass(hostContext, ExamineActivity.class);
            intent.putExtra("state", (jsonObject.getString("state")));
            intent.putExtra("isDown", jsonObject.getString("isDown"));
            startActivity(intent);
        }

    }
    @Override
    public void loginSuccess(User data) {
        EventBus.getDefault().post(new AppActionEvent(AppActionEvent.EventType.LoginAction, true));
        EventBus.getDefault().post(new LoginRefreshEvent(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //消息红点处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageRefreshEvent event) {
        //接收到红点通知消息
        UnreadNumber unreadNumber = AppPreferences.getUnreadNumber(hostContext);
        if( unreadNumber.getMsgUnreadNumber() > 0||unreadNumber.getLifeShareMsgUnReadNumber()>0||unreadNumber.getInfoMsgUnReadNumber()>0 )
        {
            if( unreadNumber.getLifeShareMsgUnReadNumber()>0  )
            {
                if( userType == 1 || userType == 7 )
                    mineInfoTip.setVisibility(View.VISIBLE);//消息中心红点显示
            }
            else
                mineInfoTip.setVisibility(View.VISIBLE);//消息中心红点显示
        }
        else
            mineInfoTip.setVisibility(View.GONE);//消息中心红点隐藏

        if( unreadNumber.getUnReadCommunicationMessageNum()>0 )
            mineDirectTip.setVisibility(View.VISIBLE);
        else
            mineDirectTip.setVisibility(View.GONE);

        if( unreadNumber.getLifeReleaseUnReadNumber()>0 || unreadNumber.getTravelOrderUnReadNumber()>0 )
            hotinfoapplyInfoTip.setVisibility(View.VISIBLE);
        else
            hotinfoapplyInfoTip.setVisibility(View.GONE);

        if( unreadNumber.getPendingUnReadNumber()>0 || unreadNumber.getParticipatingUnReadNumber()>0 || unreadNumber.getFinishedUnReadNumber()>0 )
            voucherInfoTip.setVisibility(View.VISIBLE);
        else
            voucherInfoTip.setVisibility(View.GONE);

        if( unreadNumber.getLifeReleaseUnReadNumber()>0 )
            service_info_tip.setVisibility(View.VISIBLE);
        else
            service_info_tip.setVisibility(View.GONE);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearUnreadEvent event){
        mineInfoTip.setVisibility(View.GONE);
        mineDirectTip.setVisibility(View.GONE);
        voucherInfoTip.setVisibility(View.GONE);
        hotinfoapplyInfoTip.setVisibility(View.GONE);
        service_info_tip.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateLoginState(UserPrefs.hasUser(hostContext));
        }
    }

    private String lastAvatarUrl = null;
    @Override
    public void onResume() {
        super.onResume();
        if( lastAvatarUrl != null && imageLoader != null )
            imageLoader.loadWithPlaceholder(lastAvatarUrl, R.drawable.default_avatar, ivMemberAvator);
    }

    @Override
    public void getMemberInfoSuccess(PersonalInfo personalInfo) {
        if (personalInfo != null) {
            this.personalInfo = personalInfo;
            String avatarUrl = personalInfo.getMemberSmallImg();
            TopHrttBean topHrttBean = new TopHrttBean();
            topHrttBean.setTopLogo(personalInfo.getTopLogo());
            topHrttBean.setTopName(personalInfo.getTopName());
            topHrttBean.setTopRemark(personalInfo.getTopRemark());
            topHrttBean.setIsTopHrtt(personalInfo.getIsTopHrtt());
            topHrttBean.setAuditStatus(personalInfo.getAuditStatus());
            UserPrefs.saveTopHrttBean(hostContext, topHrttBean);
            User user = UserPrefs.getUser(hostContext);
            user.setMemberPetName(this.personalInfo.getMemberPetName());
            user.setMemberBigImg(this.personalInfo.getMemberBigImg());
            user.setMemberSmallImg(this.personalInfo.getMemberSmallImg());
            user.setMemberImg(this.personalInfo.getMemberSmallImg());
            user.setHaveBizmemberData(this.personalInfo.getHaveBizmemberData());
            user.setHidden5PhoneNum(personalInfo.getHidden5PhoneNum());
            user.setIsTopHrtt(this.personalInfo.getIsTopHrtt());
            user.setZone(personalInfo.getZone());
            user.setAuditStatus(personalInfo.getAuditStatus());
            user.setMemberRankRemark(personalInfo.getMemberRankRemark());
            UserPrefs.saveUser(hostContext, user);
            if (UserPrefs.hasUser(hostContext)) {
                mlinUnLogin.setVisibility(View.GONE);
                mlinLogin.setVisibility(View.VISIBLE);
            } else {
                mlinUnLogin.setVisibility(View.VISIBLE);
                mlinLogin.setVisibility(View.GONE);
            }
            tvFocusNum.setText(this.personalInfo.getFollowersCount());
            tvFansNum.setText(this.personalInfo.getFansCount());
            tvCollectNum.setText(this.personalInfo.getMembermarkCount());
            tvMemberNickname.setText(this.personalInfo.getMemberPetName());
            if (TextUtils.isEmpty(avatarUrl))
                ivMemberAvator.setImageResource(R.drawable.default_avatar);
            else if( !avatarUrl.equals(lastAvatarUrl) ) {
                imageLoader.loadWithPlaceholder(avatarUrl, R.drawable.default_avatar, ivMemberAvator);
                lastAvatarUrl = avatarUrl;
            }
            if (TextUtils.isEmpty(this.personalInfo.getMemberRankImage()))
                imgAvatorV.setVisibility(View.GONE);
            else {
                imgAvatorV.setVisibility(View.VISIBLE);
                imageLoader.loadPlaceholder(this.personalInfo.getMemberRankImage(), imgAvatorV, R.drawable.ic_v1);
            }
            if ("1".equals(this.personalInfo.getIsTopHrtt())) {//直接判断是否为头条作者
                if (userType == 1 || userType == 7)
                    tvHeadline.setVisibility(View.VISIBLE);
                else
                    tvHeadline.setVisibility(View.GONE);

            } else {
                tvHeadline.setVisibility(View.GONE);
            }
            if ("0".equals(personalInfo.getAuditStatus())) {
                btn_join.setText(hostContext.getResources().getString(R.string.reapply));
                btn_join.setBackground(hostContext.getResources().getDrawable(R.drawable.bg_join_hrtttop));
                btn_join.setTextColor(hostContext.getResources().getColor(R.color.color_764d15));
                btn_join.setEnabled(true);
            } else if ("1".equals(personalInfo.getAuditStatus())) {
                btn_join.setText(hostContext.getResources().getString(R.string.to_audit));
                btn_join.setBackground(hostContext.getResources().getDrawable(R.drawable.bg_join_hrtttop_1));
                btn_join.setTextColor(hostContext.getResources().getColor(R.color.color_80764d15));
                btn_join.setEnabled(false);
            } else {
                btn_join.setText(hostContext.getResources().getString(R.string.apply_enter_tt));
                btn_join.setBackground(hostContext.getResources().getDrawable(R.drawable.bg_join_hrtttop));
                btn_join.setTextColor(hostContext.getResources().getColor(R.color.color_764d15));
                btn_join.setEnabled(true);
            }
            //更新昵称
            UserPrefs.setNickname(hostContext, this.personalInfo.getMemberPetName());

            //更新历史纪录
            int historyCount = DBManager.getInstance(hostContext).getNewsHistoryData().size();
            tvHistoryNum.setText(String.valueOf(historyCount));

            isTopHrtt = personalInfo.getIsTopHrtt();
            auditStatus = personalInfo.getAuditStatus();

            if (userType == 1 || userType == 7)
                topHrttLoginPresenter.getTophrttLoginInfo();
            else
                rl_service_order.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(personalInfo.getIsTopHrtt())) {
                if ("1".equals(personalInfo.getIsTopHrtt())) {
                    UserPrefs.saveTopHrttInfoUrl(hostContext, personalInfo.getTopHrttInfoUrl());
                    if (userType == 1 || userType == 7) {
                        rl_works_management.setVisibility(View.VISIBLE);
                        rl_works_management.setVisibility(View.VISIBLE);
                    }
                } else {
                    rl_works_management.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.lin_member_avator, R.id.tv_headline, R.id.lin_focus, R.id.lin_fans,R.id.lin_collect,
            R.id.lin_history, R.id.member_clear_cache,R.id.setting,R.id.member_mineinfo,
            R.id.rl_member_feedback, R.id.rl_member_disclaimer, R.id.rl_hotinfoapply, R.id.rl_switch_language,
            R.id.tv_login, R.id.rl_active_voucher, R.id.rl_service_order, R.id.btn_copy,
            R.id.btn_join, R.id.rl_authentication, R.id.rl_direct_messages,R.id.image_qq
            ,R.id.image_wechat,R.id.image_weibo,R.id.image_face,R.id.image_twitter,
            R.id.member_mineinfo_1,R.id.setting2,R.id.lin_night_mode2,R.id.lin_night_mode,
            R.id.rl_works_management})
    public void onViewClicked(View view) {
        boolean isUser;
        switch (view.getId()) {
            case R.id.lin_member_avator://头像点击事件
                if (UserPrefs.hasUser(hostContext)) {
                    if (userType == 1 || userType == 7)
                        Navigator.openPersonnalByMember(getActivity(), UserPrefs.getMemberId(hostContext));
                } else {
                    Navigator.loginWithOneTap(hostContext);
                }
                break;
            case R.id.lin_night_mode2://夜间模式
            case R.id.lin_night_mode:
                AppPrefs.setAutoNight(hostContext,false);//关闭自动切换
                toggleNightMode();
                break;
            case R.id.tv_headline:
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                if (userType == 1 || userType == 7)
                    Navigator.openPersonnalByMember(getActivity(), UserPrefs.getMemberId(hostContext));
                break;
            case R.id.lin_focus:
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                Navigator.postFocusAndFansFragment(0, "");
                break;
            case R.id.lin_fans:
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                Navigator.postFocusAndFansFragment(1, "");
                break;
            case R.id.lin_collect:
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                Navigator.openCollection(hostContext);
                break;
            case R.id.lin_history:
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                Navigator.postBrowseHistory();
                break;
            case R.id.member_clear_cache:
                SettingFragment.clearCache();
                tvCacheSize.setText(hostContext.getString(R.string.member_clear_cache) + "(0KB)");
                break;
            case R.id.member_mineinfo://我的消息
            case R.id.member_mineinfo_1://我的消息
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                isUser=mineInfoTip.getVisibility()==View.VISIBLE;//判断是否含有小红点
                Navigator.openMessageCenter(hostContext,isUser);
                break;
            case R.id.setting2:
            case R.id.setting://设置
                Bundle bundle = new Bundle();
                TextView setTip = view.getId() == R.id.setting2 ? mTvSetTip2 : mTvSetTip;
                isUser=setTip.getVisibility()==View.VISIBLE;//判断是否含有小红点
                bundle.putBoolean("isNewVersion",isUser );
                Navigator.postSettings(bundle);
                break;
            case R.id.rl_member_feedback:
                if (Navigator.ensureLoggedIn(hostContext)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", "/webapp/feedback_view.do?languageId=" + userType);
                    bundle1.putString("state", "3");
                    bundle1.putBoolean("isshow_underline", false);
                    bundle1.putString("title", hostContext.getString(R.string.member_feedback));
                    Navigator.openWebPage(hostContext, bundle1);
                }
                break;
            case R.id.rl_member_disclaimer:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "/webservicepage_getDisclaimer.do");
                bundle1.putString("state", "3");
                bundle1.putBoolean("isshow_underline", false);
                bundle1.putString("title", hostContext.getString(R.string.disclaimer));
                Navigator.openWebPage(hostContext, bundle1);
                break;
            case R.id.rl_active_voucher:
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                Navigator.openActiveVoucher(hostContext);
                break;
            case R.id.rl_hotinfoapply:
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                EventBus.getDefault().post(new StartFragmentEvent(TraveApplyListFragment.newInstance()));
                break;
            case R.id.rl_switch_language:
                Navigator.openLanguage(hostContext);
                break;
            case R.id.tv_login: //登录
                Navigator.loginWithOneTap(hostContext);
                break;
            case R.id.rl_direct_messages:// 我的私信
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                isUser=mineDirectTip.getVisibility()==View.VISIBLE;//判断是否含有小红点
                Navigator.postDirectMessage(hostContext,isUser);
                break;
            case R.id.btn_copy:
                ClipboardManager cmb= (ClipboardManager) hostContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tex_url.getText().toString());
                SnackbarUtils.showShortSnackbar(getActivity(),getString(R.string.copy_ok));
                break;
            case R.id.btn_join:
                new GetTopHrttPresenter(this).getTopHrtt();
                break;
            case R.id.rl_works_management:
                Navigator.openWorkManagement(hostContext,0);
                break;
            case R.id.rl_authentication:
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                if (!TextUtils.isEmpty(UserPrefs.getUser(hostContext).getMobilePhone()))
                    Navigator.openAuthentication(hostContext);
                else {
                    Navigator.openBindPhone(hostContext, 0, true, false);
                }
                break;
            case R.id.rl_service_order:
                if (!Navigator.ensureLoggedIn(hostContext))
                    return;
                Navigator.openServiceOrder(hostContext);
                break;
            case R.id.image_face://facebook
                loginWithThirdParty(Facebook.NAME);
                break;
            case R.id.image_wechat://微信
                loginWithThirdParty(Wechat.NAME);
                break;
            case R.id.image_weibo://新浪微博
                loginWithThirdParty(SinaWeibo.NAME);
                break;
            case R.id.image_qq://qq
                loginWithThirdParty(QQ.NAME);
                break;
            case R.id.image_twitter://twitter
                loginWithThirdParty(Twitter.NAME);
                break;


        }
    }

    //通知消息红点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeEvent notice) {
        if (UserPrefs.getExistNotice(hostContext)>0)//新消息显示
            mineDirectTip.setVisibility(View.VISIBLE);
        else
            mineDirectTip.setVisibility(View.GONE);//没有消息隐藏
    }

    //检查更新,有新版
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SettingTipEvent Event) {
            mTvSetTip.setVisibility(View.VISIBLE);
            mTvSetTip2.setVisibility(View.VISIBLE);
    }

    //自动切换夜间模式事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AutoNightEvent event) {
        AutoNightEvent.THEME action = event.getTheme();
        switch (action){
            case NIGHT:
                switchToNightMode();
                break;
            case CUSTOM:
                applyDownloadedTheme();
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppActionEvent event) {
        switch (event.action) {
            case LoginAction:
                updateLoginState((Boolean) event.data);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountRefreshEvent event) {
        if (UserPrefs.hasUser(hostContext))
            memberPresenter.getMemberInfo(AppPrefs.getCountryAreaId(hostContext));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MemberRefreshEvent event) {
        if (UserPrefs.hasUser(hostContext))
            memberPresenter.getMemberInfo(AppPrefs.getCountryAreaId(hostContext));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserHolder event) {
        if (UserPrefs.hasUser(hostContext))
            memberPresenter.getMemberInfo(AppPrefs.getCountryAreaId(hostContext));
    }
}
