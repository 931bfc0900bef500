/*
 * Shows a bottom-anchored share sheet as a DialogFragment. newInstance stores the argument Bundle
 * and shows the dialog at once; onCreateView then creates the presenters and image loader, copies
 * the arguments into fields (initData), builds and wires the views (initView) and sizes the
 * window. A row of share items is generated from parallel arrays of titles, icons, ShareSDK
 * platform names and log ids, whose order depends on the app language. Tapping an item sends text
 * straight to WhatsApp, shares through OnePlatformShare, or opens the in-app share-to-friends
 * screen, while the fixed options go through onClick.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import app.config.UrlConfig;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.whatsapp.WhatsApp;

import com.ixvetor.libs.httprequest.entities.NewPersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IExitBizorgView;
import com.ixvetor.libs.httprequest.iviews.IGetNewMemberInfoView;
import com.ixvetor.libs.httprequest.iviews.ITransmitView;
import com.ixvetor.libs.httprequest.presenters.ExitBizorgPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewMemberInfoPresenter;
import com.ixvetor.libs.httprequest.presenters.TransmitPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.ImageUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.IOnBack;
import com.ixvetor.newsoverseas.mob.ThirdFactory;
import com.ixvetor.newsoverseas.mob.share.IThirdShare;
import com.ixvetor.newsoverseas.mob.share.OnePlatformShare;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.Life.DisplayQRCodeActivity;
import com.mob.MobSDK;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.event.ExitBizorgEvent;
import event.OpenQRCodeEvent;
import app.event.GeneratePosterEvent;
import event.FontSwitchEvent;
import event.ShareSuccessEvent;

import app.image.ImageLoader;

import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

/**
 * Implements the three presenter view callbacks so the presenters created in onCreateView can
 * report back here: transmitSuccess does nothing, exitBizorgSuccess posts an event and
 * getMemberInfoSuccess fills the top header.
 */
public class ShareDialog extends DialogFragment implements OnClickListener, ITransmitView, IGetNewMemberInfoView, IExitBizorgView {
    /**
     * Argument "state"; when it equals "1", tapping the in-app share item or copy link resets
     * shareTag to empty.
     */
    private String state;
    private GetNewMemberInfoPresenter memberInfoPresenter;
    private TextView fontSwitchView;
    private TextView fontSettingView;
    private TextView reportView;
    private TextView copyUrlView;
    private TextView qrCodeView;
    private Activity activity;

    private LinearLayout topLayout;

    private ImageView headView, avatarVImage;

    private ImageLoader imageLoader;
    private String lifeshareId;
    private String memberId;
    private String memberName;
    /**
     * Read from "dynamic_gone"; when true the last generated item (the in-app share) is hidden
     * whatever the language.
     */
    private boolean dynamicGone;//true tv动态消失
    private TextView exitBizorgView;
    private TextView createCardView;
    /**
     * Read from "showExit" and "showCreateCard"; initView uses them to show or hide the exit and
     * create-card options.
     */
    private boolean showExit, showCreateCard;
    private String bizorgId;
    private ExitBizorgPresenter exitBizorgPresenter;
    private String memberCar;
    private TextView memberCarView;
    private TextView streamingAddressView;
    private boolean generatePoster;
    private TextView generatePosterView;
    /**
     * Notified after a successful platform share, but only when informTagId is non-null and a user
     * is stored; the dialog is dismissed just before the call.
     */
    public interface ShareListener {

        void onShareFinished();
    }

    private ShareListener listener;
    /**
     * Argument "url", rewritten by initData to carry a languageId query parameter; this rewritten
     * form is what gets shared, copied and passed to the QR screen.
     */
    private String url;
    private String title;
    private String content;
    private String imageUrl;
    private String informTagId;
    private String informType;
    private String infoCentreId;
    /**
     * Created lazily on the first platform share and reused for later ones.
     */
    private ThirdFactory thirdFactory;
    // 话题与指定id
    private String lifeshareType;
    private String isHrttTop;
    private String tophrttId;
    private String topName;
    private String shareTag;
    private TransmitPresenter transmitPresenter;
    private boolean isShowSettingInShare;
    private boolean isShowReport;
    private String shareMemberName;
    private String tophrttShare;
    private String topLogoUrl;
    private boolean showRqCode;
    private boolean showRqCodeHeadline;
    private boolean fromPersonalHome;
    private boolean news;

    private boolean showStreamingAddress;
    private String streamingAddress;


    /**
     * Default order, kept for language ids 1 and 7. Titles, icons and (for the first seven)
     * platform names and ids are read with the same index, so the arrays must stay aligned; index
     * 7 is the in-app share item and has no platform entry.
     */
    int[] titleRes = {
            R.string.ssdk_wechat,//0
            R.string.ssdk_qq,//1
            R.string.ssdk_wechatmoments,//2
            R.string.ssdk_twitter,//3
            R.string.ssdk_whatsapp,//4
            R.string.ssdk_sinaweibo,//5
            R.string.ssdk_qzone,//6
            R.string.make_friends_dynamic};//7
    int[] iconRes = {
            R.drawable.share_wechat,//0
            R.drawable.share_qq,//1
            R.drawable.share_wechatmoment,//2
            R.drawable.share_twitter,//3
            R.drawable.share_whatsapp,//4
            R.drawable.share_weibo,//5
            R.drawable.share_qzon,//6
            R.drawable.share_dynamic};//7

    /**
     * Seven entries, one fewer than titleRes: an item index below this length is an external
     * platform, and the last title index is the in-app share.
     */
    String[] platformNames = {Wechat.NAME, QQ.NAME, WechatMoments.NAME, Twitter.NAME, WhatsApp.NAME, SinaWeibo.NAME, QZone.NAME};

    /**
     * Ids written to the action log for each platform, aligned index by index with platformNames.
     */
    String[] platformIds = {"weixin", "qq", "friend", "twitter", "hrttlife", "sinaweibo", "qqzone"};
    /**
     * Alternate order swapped in by initData for any other language id; the four alt arrays must
     * keep the same alignment as the defaults.
     */
    int[] altTitleRes = {
            R.string.ssdk_twitter,//0
            R.string.ssdk_wechat,//1
            R.string.ssdk_whatsapp,//2
            R.string.ssdk_qq,//3
            R.string.ssdk_wechatmoments,//4
            R.string.ssdk_sinaweibo,//5
            R.string.ssdk_qzone,//6
            R.string.make_friends_dynamic};//7
    int[] altIconRes = {
            R.drawable.share_twitter,//0
            R.drawable.share_wechat,//1,
            R.drawable.share_whatsapp,//2
            R.drawable.share_qq,//3
            R.drawable.share_wechatmoment,//4
            R.drawable.share_weibo,//5
            R.drawable.share_qzon,//6
            R.drawable.share_dynamic};//7

    String[] altPlatformNames = {Twitter.NAME, Wechat.NAME, WhatsApp.NAME, QQ.NAME, WechatMoments.NAME, SinaWeibo.NAME, QZone.NAME};

    String[] altPlatformIds = {"twitter", "weixin", "hrttlife", "qq", "friend", "sinaweibo", "qqzone"};

    /**
     * Icons keyed by item index as a string ("0" to "7"), filled in initView before any item is
     * bound. Soft references let the icons be released under memory pressure, in which case the
     * item is shown without an icon.
     */
    private Map<String, SoftReference<Drawable>> drawableCache = new HashMap<>();

    /**
     * Styles one generated share item and attaches its tap handler. The cache entry for the index
     * must already exist, because the reference is dereferenced without a null check; only a
     * cleared referent is tolerated.
     */
    private void bindItem(TextView tv, final int index) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv.setTextColor(AppUtils.getColorCompat(activity, R.color.service_black));
        tv.setText(getString(titleRes[index]));

        tv.setGravity(Gravity.CENTER);

        SoftReference<Drawable> ref = drawableCache.get("" + index);
        Drawable drawable = ref.get();
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, drawable, null, null);
        }
        tv.setCompoundDrawablePadding(DensityUtils.dp2px(getActivity(), 5));
        tv.setPadding(DensityUtils.dp2px(getActivity(), 12), DensityUtils.dp2px(getActivity(), 12), DensityUtils.dp2px(getActivity(), 12), DensityUtils.dp2px(getActivity(), 12));
        tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Indices 0 to 6 are external platforms; WhatsApp sits at index 4 in the default
                // order and at index 2 in the alternate one.
                if (index < platformNames.length) {
                    if (platformNames[index].equals(WhatsApp.NAME)) {
                        // WhatsApp bypasses ShareSDK: if the app is installed, title and url are
                        // joined with no separator and sent as plain text; if not, nothing is
                        // sent. Either way no action log is written for it.
                        boolean isInstallWhatsApp = app.image2.AppUtils.isPackageInstalled(activity, "com.whatsapp");

                        if (isInstallWhatsApp) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, title + url);
                            shareIntent.setType("text/plain");
                            shareIntent.setPackage("com.whatsapp");
                            activity.startActivity(shareIntent);
                        }

                    } else {
                        // When ShareSDK knows the platform, its own name and id are passed, so
                        // ShareSuccessEvent carries the SDK id; otherwise the array name and the
                        // item index are used.
                        Platform p = ShareSDK.getPlatform(platformNames[index]);
                        if (p != null) {
                            shareTo(p.getName(), p.getId());
                        } else {
                            shareTo(platformNames[index], index);
                        }
                        if (!TextUtils.isEmpty(informTagId)) {
                            transmitPresenter.addActionLog("14", "26", informTagId, platformIds[index]);
                        }
                    }
                } else if (index == iconRes.length - 1) {
                    if (TextUtils.equals("1", state)) {
                        shareTag = "";
                    }
                    if (!Navigator.ensureLoggedIn(getActivity())) {
                        dismiss();
                        return;
                    }

                    if (!TextUtils.isEmpty(informTagId)) {
                        transmitPresenter.addActionLog("14", "26", informTagId, "hrttlife");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("lifeshareUrlTitle", title);
                    bundle.putString("lifeshareUrlImg", imageUrl);
                    bundle.putString("lifeshareUrl", url);
                    bundle.putString("infoCentreId", informTagId);
                    bundle.putString("lifeshareId", lifeshareId);
                    bundle.putString("lifeshareType", lifeshareType);
                    bundle.putString("memberName", memberName);
                    bundle.putString("shareMemberName", shareMemberName);
                    bundle.putString("memberId", memberId);
                    bundle.putString("tophrttId", tophrttId);
                    bundle.putString("topname", topName);
                    // Content is left out when the share is marked as news.
                    if (!news) {
                        bundle.putString("content", content);
                    }
                    bundle.putBoolean("isFromPersonalHom", fromPersonalHome);
                    Navigator.openShare2Friends(activity, bundle);
                }
                // Reached by every branch that did not return, so the dialog closes even while an
                // asynchronous platform share is still running.
                dismissAllowingStateLoss();
            }
        });
    }


    /**
     * Builds a ShareBean from the current fields and hands it to a OnePlatformShare made by
     * thirdFactory. Failure and cancel just close the dialog. On success an event is posted with
     * the platform id, and only when informTagId is set and a user is stored does the transmit
     * call run and the listener, if any, get notified.
     */
    private void shareTo(String type, final int i) {
        ShareBean bean = new ShareBean();
        bean.setTitle(title);
        bean.setType(type);
        bean.setText(content);
        bean.setImageUrl(imageUrl);
        bean.setUrl(url);
        // Without an image URL a default local image path is supplied so the share still carries a
        // picture.
        if (TextUtils.isEmpty(imageUrl)) {
            bean.setImagePath(ImageUtils.getDefaultImagePath(activity));
        }
        if (thirdFactory == null) {
            thirdFactory = new ThirdFactory();
        }
        IThirdShare thirdShare = thirdFactory.creatShare(OnePlatformShare.class, activity);
        thirdShare.handleBack(new IOnBack() {

            @Override
            public void onSuccessBack() {
                // Posted on every success, before the tag and user checks below.
                EventBus.getDefault().post(new ShareSuccessEvent("" + i));
                if (informTagId != null && UserPrefs.hasUser(activity)) {
                    transmitPresenter.transmit(informTagId);
                    if (listener != null) {
                        dismissSafely();
                        listener.onShareFinished();
                    }
                }
            }

            @Override
            public void onFalseBack(Throwable t) {
                dismissSafely();
            }

            @Override
            public void onCancel() {
                dismissSafely();
            }
        });
        thirdShare.oneShare(bean);

    }

    /**
     * Shows the dialog immediately; setArguments has to come first because onCreateView reads
     * everything from the arguments. A listener set on the returned instance is only read when a
     * share succeeds.
     */
    public static ShareDialog newInstance(Activity activity, Bundle args) {
        ShareDialog dialog = new ShareDialog();
        dialog.setArguments(args);
        dialog.showIn(activity);

        return dialog;
    }

    /**
     * Copies every argument into fields. Keys must match exactly as written, including
     * "MENBER_CAR", "showStreamingAdress", "streamingAdress" and "isFromPersonalHom". Missing
     * strings come back null and missing booleans false, except isShowSettingInShare, which
     * defaults to true.
     */
    private void initData() {
        activity = getActivity();
        infoCentreId = getArguments().getString("infoCentreId");
        url = getArguments().getString("url");
        informTagId = getArguments().getString("informTagId");
        title = getArguments().getString("title");
        bizorgId = getArguments().getString("bizorgId");
        content = getArguments().getString("content");
        imageUrl = getArguments().getString("imageUrl");
        state = getArguments().getString("state");
        transmitType = getArguments().getInt("transmitType");
        informType = getArguments().getString("informType");
        isHrttTop = getArguments().getString("isHrttTop");
        tophrttShare = getArguments().getString("tophrttShare");
        topLogoUrl = getArguments().getString("topLogoUrl");

        // 是否展示设置界面,true展示,false不展示
        isShowSettingInShare = getArguments().getBoolean("isShowSettingInShare", true);
        isShowReport = getArguments().getBoolean("isShowReport", false);
        //是否显示二维码
        showRqCode = getArguments().getBoolean("is_show_rq_code", false);
        showRqCodeHeadline = getArguments().getBoolean("is_show_rq_code_headline", false);

        // 话题与指定id
        lifeshareId = getArguments().getString("lifeshareId");
        lifeshareType = getArguments().getString("lifeshareType");
        memberId = getArguments().getString("memberId");
        memberName = getArguments().getString("memberName");
        shareMemberName = getArguments().getString("shareMemberName");
        tophrttId = getArguments().getString("tophrttId");
        topName = getArguments().getString("topname");
        memberCar = getArguments().getString("MENBER_CAR");
        fromPersonalHome = getArguments().getBoolean("isFromPersonalHom");
        news = getArguments().getBoolean("isNews");
        dynamicGone = getArguments().getBoolean("dynamic_gone", false);
        int languageId = AppPrefs.getLanguageId(activity);
        showExit = getArguments().getBoolean("showExit", false);
        showCreateCard = getArguments().getBoolean("showCreateCard", false);
        generatePoster = getArguments().getBoolean("generatePoster", false);
        showStreamingAddress = getArguments().getBoolean("showStreamingAdress", false);
        streamingAddress = getArguments().getString("streamingAdress");
        // Only language ids 1 and 7 keep the default order; any other id swaps in the four alt
        // arrays by reference, before initView builds the items from them.
        if (1 != languageId && 7 != languageId) {
            iconRes = altIconRes;
            titleRes = altTitleRes;
            platformNames = altPlatformNames;
            platformIds = altPlatformIds;
        }
        if (!TextUtils.isEmpty(url) && !url.contains("languageId")) {
            url = appendLanguageParam(url);
            url += "&languageId=" + languageId;
        }
    }

    /**
     * Finds the option views, sets each one's visibility from the flags read by initData, routes
     * them to onClick, starts the header member lookup and generates the share items. It relies on
     * initData having run and on imageLoader already existing.
     */
    private void initView(View view) {
        fontSwitchView = view.findViewById(R.id.font_switch);
        fontSettingView = view.findViewById(R.id.tv_font_setting);
        reportView = view.findViewById(R.id.tv_report);
        copyUrlView = view.findViewById(R.id.tv_copy_url);
        qrCodeView = view.findViewById(R.id.tv_qr_code);
        exitBizorgView = view.findViewById(R.id.tv_exit_bizorg);
        memberCarView = view.findViewById(R.id.tv_member_car);
        createCardView = view.findViewById(R.id.tv_craete_card);
        streamingAddressView = view.findViewById(R.id.tv_streaming_address);
        generatePosterView = view.findViewById(R.id.tv_generate_poster);
        if (showExit) {

            exitBizorgView.setVisibility(View.VISIBLE);
        } else {

            exitBizorgView.setVisibility(View.GONE);
        }
        generatePosterView.setVisibility(generatePoster ? View.VISIBLE : View.GONE);
        // The member-card option appears only when a memberCar url was passed.
        if (TextUtils.isEmpty(memberCar)) {
            memberCarView.setVisibility(View.GONE);
        } else {
            memberCarView.setVisibility(View.VISIBLE);
        }
        if (showCreateCard) {
            createCardView.setVisibility(View.VISIBLE);
        } else {
            createCardView.setVisibility(View.GONE);
        }
        if(showStreamingAddress){
            streamingAddressView.setVisibility(View.VISIBLE);
        }else{
            streamingAddressView.setVisibility(View.GONE);
        }
        topLayout = view.findViewById(R.id.lay_httop);
        headView = view.findViewById(R.id.img_head);
        avatarVImage = view.findViewById(R.id.img_avator_v);
        // Without a logo url, headView keeps whatever image the layout gives it.
        if (!TextUtils.isEmpty(topLogoUrl)) {
            imageLoader.loadWithPlaceholder(topLogoUrl, R.drawable.share_headline_num, headView);
        }
        topLayout.setOnClickListener(this);
        fontSwitchView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        fontSettingView.setOnClickListener(this);
        copyUrlView.setOnClickListener(this);
        qrCodeView.setOnClickListener(this);
        exitBizorgView.setOnClickListener(this);
        memberCarView.setOnClickListener(this);
        createCardView.setOnClickListener(this);
        generatePosterView.setOnClickListener(this);
        streamingAddressView.setOnClickListener(this);
        int languageId = AppPrefs.getLanguageId(activity);
        // Font switching is offered only for language ids 1 and 7.
        if (languageId == 1 || 7 == languageId) {
        } else {
            fontSwitchView.setVisibility(View.GONE);
        }

        String realUrl = app.image2.AppUtils.buildFullUrl(url);
        // Font settings stay visible only when the full url matches an allowed domain.
        if (!isDomainAllowed(realUrl)) {
            fontSettingView.setVisibility(View.GONE);
        }
        // Two of these hides can be undone further on: report visibility is then set from
        // informType alone, and the top layout is shown again by getMemberInfoSuccess.
        if (!isShowSettingInShare) {
            topLayout.setVisibility(View.GONE);
            fontSwitchView.setVisibility(View.GONE);
            fontSettingView.setVisibility(View.GONE);
            reportView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(informType)) {
            reportView.setVisibility(View.VISIBLE);
        } else {
            reportView.setVisibility(View.GONE);
        }

        // The header lookup runs only when "isHrttTop" is "1" and a tophrttId is present; its
        // result arrives in getMemberInfoSuccess.
        if ("1".equals(isHrttTop) && !TextUtils.isEmpty(tophrttId)) {
            memberInfoPresenter = new GetNewMemberInfoPresenter(this);
            memberInfoPresenter.getMemberInfo(memberId, tophrttId);
        }
        // Cancel goes through onClick, which dismisses and takes no other action for this id.
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);

        LinearLayout parentLayout = view.findViewById(R.id.ll_top);

        // Icons for every index are cached here, before the second loop binds the items that read
        // them.
        for (int i = 0; i < titleRes.length; i++) {
            Drawable drawable = getResources().getDrawable(iconRes[i]);
            drawableCache.put("" + i, new SoftReference<>(drawable));
        }
        for (int i = 0; i < titleRes.length; i++) {
            TextView item = new TextView(getActivity());
            bindItem(item, i);
            parentLayout.addView(item);
            // Last item is the in-app share: hidden when dynamicGone is set, otherwise shown only
            // for language ids 1 and 7.
            if (i == titleRes.length - 1) {
                if (dynamicGone) {
                    item.setVisibility(View.GONE);
                } else {
                    if (languageId == 1) {
                        item.setVisibility(View.VISIBLE);

                    } else {
                        if (7 == languageId) {
                            item.setVisibility(View.VISIBLE);
                        } else {
                            item.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // The QR option is shown if either QR flag was passed.
        qrCodeView.setVisibility(View.GONE);
        if (showRqCode || showRqCodeHeadline) {
            qrCodeView.setVisibility(View.VISIBLE);
        }

    }

    private boolean isDomainAllowed(String url) {
        String modeduser = AppPreferences.getDomainList();
        if (TextUtils.isEmpty(modeduser)) {
            for (int i = 0; i < UrlConfig.hostWhitelist.length; i++) {
                if (url.contains(UrlConfig.hostWhitelist[i])) {
                    return true;
                }
            }
            return false;
        }
        String[] arr = modeduser.split(",");
        for (int i = 0; i < arr.length; i++) {
            String domain = arr[i];

            if (!TextUtils.isEmpty(url) && url.contains(domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the dialog as wide as the screen and anchors it to the bottom edge.
     */
    private void applyWindowLayout() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        Rect rect = new Rect();
        // 取得整个视图部分，即除去状态栏之外的部分
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        params.width = DensityUtils.getScreenWidth(activity);
        params.gravity = Gravity.BOTTOM;
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * The isAdded check keeps the same fragment from being added twice; it is registered under the
     * tag "menudialog".
     */
    public void showIn(Activity activity) {
        if (!isAdded()) {
            show(activity.getFragmentManager(), "menudialog");
        }
    }

    /**
     * Called by the exit presenter after a confirmed exit request succeeds; ExitBizorgEvent
     * subscribers act on the result.
     */
    @Override
    public void exitBizorgSuccess() {
        EventBus.getDefault().post(new ExitBizorgEvent());
    }

    /**
     * Shows the rank badge only when the member has a rank image, then reveals the header, even if
     * isShowSettingInShare had hidden it.
     */
    @Override
    public void getMemberInfoSuccess(NewPersonalInfo rs) {
        if (TextUtils.isEmpty(rs.getMemberInfo().getMemberRankImage())) {
            avatarVImage.setVisibility(View.GONE);
        } else {
            avatarVImage.setVisibility(View.VISIBLE);
            imageLoader.loadPlaceholder(rs.getMemberInfo().getMemberRankImage(), avatarVImage, R.drawable.ic_v1);
        }
        topLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the fixed option views. The dialog is dismissed first, and the activity captured in
     * initData is used afterwards. Only font switch (27), font setting (28), report (29) and copy
     * link (30) set desc; the log then needs a non-empty informTagId and records infoCentreId.
     */
    @Override
    public void onClick(View v) {
        dismissSafely();
        String desc = "";
        int id = v.getId();
        if (id == R.id.lay_httop) {// 跳转到个人页面
            // A header tap needs both tophrttShare and title; otherwise nothing happens.
            if (tophrttShare == null || title == null) {
                return;
            }
            // Language ids 1 and 7 open the native personal page; other languages open
            // tophrttShare as a web page.
            int languageId = AppPrefs.getLanguageId(activity);
            if (languageId == 1 || 7 == languageId) {
                Navigator.openPersonnalWithTop(activity, memberId, tophrttId);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", tophrttShare);
                bundle.putString("state", "1");
                Navigator.openWebPage(getActivity(), bundle);
            }

        } else if (id == R.id.font_switch) {// 字体
            EventBus.getDefault().post(new FontSwitchEvent());
            desc = "27";
        } else if (id == R.id.tv_font_setting) {// 设置
            FontSettingDialog dialog = FontSettingDialog.newInstance();
            dialog.show4(activity);
            desc = "28";
        } else if (id == R.id.tv_copy_url) {
            if (TextUtils.equals("1", state)) {
                shareTag = "";
            }
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(url);
            Toast.makeText(activity, activity.getString(R.string.copy_ok), Toast.LENGTH_SHORT).show();
            desc = "30";
        } else if (id == R.id.tv_report) {// 需要判断是否登录
            // Report requires login; when not logged in, it returns before the log step.
            if (!Navigator.ensureLoggedIn(activity)) {
                return;
            }
            Navigator.openReport(activity, informType, informTagId);
            desc = "29";
        } else if (id == R.id.tv_qr_code) {
            // Both QR flags can be set, in which case the event is posted and the QR activity is
            // started.
            if (showRqCodeHeadline) {
                EventBus.getDefault().post(new OpenQRCodeEvent());
            }
            if (showRqCode) {
                Intent intent = new Intent(getActivity(), DisplayQRCodeActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        } else if (id == R.id.tv_exit_bizorg) {// 退出商会
            // Exit is confirmed first; only a result of 1 sends the exit request for bizorgId.
            final ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setMessage("是否退出该商会？");
            dialog.setCancelText(getString(R.string.cancel));
            dialog.setConfirmText("确认退出", 0);
            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onResult(int which) {
                    if (which == 1) {
                        exitBizorgPresenter.exitBizorgl(bizorgId);
                    }
                }
            });
            dialog.show();
        } else if (id == R.id.tv_member_car) {
            // The member card opens as a web page with share settings and the tab bar turned off.
            Bundle b = new Bundle();
            b.putString("url", memberCar);
            b.putString("state", "1");
            b.putString("isFromService", "1");
            b.putBoolean("isShowSettingInShare", false);
            b.putBoolean("isshow_tablebar", false);
            Navigator.openWebPage(activity, b);
        } else if(id==R.id.tv_craete_card){
            Navigator.openSelectBizorg(activity,11,2);
        } else if (id == R.id.tv_streaming_address) {//直播地址
            // Copies the streaming address as passed in, without the language rewrite applied to
            // url.
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(streamingAddress);
            Toast.makeText(activity, activity.getString(R.string.copy_ok), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.tv_generate_poster) {//生成海报
            EventBus.getDefault().post(new GeneratePosterEvent());
        } else if (id == R.id.tv_cancle) {
        }
        // Shared log step for the options that set desc above.
        if (!TextUtils.isEmpty(informTagId) && !TextUtils.isEmpty(desc)) {
            transmitPresenter.addActionLog("14", desc, infoCentreId);
        }
    }

    /**
     * Read from "transmitType"; getInt gives 0 when the key is absent.
     */
    private int transmitType;

    @Override
    public void transmitSuccess(String response) {
    }

    /**
     * Sets the window's enter and exit animation style when the dialog is created.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();

        windowParams.windowAnimations = R.style.dialogAnim;
        return dialog;
    }

    /**
     * Order matters here: the presenters and imageLoader exist before initView uses them, and
     * initData must precede initView because the item arrays and visibility flags come from it.
     * The policy grant is submitted to MobSDK before any share item can be tapped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.new_dlg_share, null);
        transmitPresenter = new TransmitPresenter(this);
        exitBizorgPresenter = new ExitBizorgPresenter(this);
        imageLoader = new ImageLoader(getActivity());
        // 初始化数据
        initData();
        initView(view);
        applyWindowLayout();
        MobSDK.submitPolicyGrantResult(true);
        return view;
    }

    /**
     * Writes the window attributes back with a 50% dim behind the dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.5f;
        window.setAttributes(windowParams);
    }

    /**
     * Dismisses without throwing if the activity has already saved its state.
     */
    public void dismissSafely() {
        dismissAllowingStateLoss();
    }

    /**
     * Prepares the url for an "&" parameter: unchanged if it already contains "?", otherwise with
     * "?" appended.
     */
    public String appendLanguageParam(String url) {
        if (url.contains("?")) {
            return url;
        } else {
            return url + "?";
        }
    }

}
