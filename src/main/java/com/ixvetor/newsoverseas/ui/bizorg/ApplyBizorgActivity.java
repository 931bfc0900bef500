/*
 * Collects an application for a business organisation (its name and logo, a contact person with
 * job, ID number and ID photo, phone with SMS code, email and introduction) and submits it through
 * ApplyBizorgPresenter. On start it queries back-fill data for the bizorgId extra, copies any
 * non-empty fields into the form, and fetches agreement text whose keywords become clickable
 * links. Each image pick runs a storage-permission request, then a crop or picture-picker screen,
 * then UploadImgsPresenter; uploadType records which slot the returned path fills. The SMS button
 * runs a 60-second countdown after a successful or captcha-verified send, and the collapsing app
 * bar drives a toolbar fade and header image shift.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.AppConfig;
import app.dialog.CaptchaDialog;
import app.event.StubGlade;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.listener.OnViewTextListener;

import com.ixvetor.libs.httprequest.entities.BackFillBean;
import com.ixvetor.libs.httprequest.entities.BizorgBean;
import com.ixvetor.libs.httprequest.entities.BizorgDetailBean;
import com.ixvetor.libs.httprequest.entities.CountryCode;
import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;
import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;
import com.ixvetor.libs.httprequest.iviews.IAddBizorgMwmberView;
import com.ixvetor.libs.httprequest.iviews.IApplyBizorgView;
import com.ixvetor.libs.httprequest.iviews.ISendSmsCodeView;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.AddBizorgMemberPresenter;
import com.ixvetor.libs.httprequest.presenters.ApplyBizorgPresenter;
import com.ixvetor.libs.httprequest.presenters.SendSmsCodePresenter;
import com.ixvetor.libs.httprequest.presenters.UploadImgsPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NavigationBarUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.NewAppActionEvent;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.CircleImageView;
import com.ixvetor.newsoverseas.widgets.ItemTouchCallback;
import com.ixvetor.newsoverseas.widgets.KeywordHighlighter;
import com.ixvetor.newsoverseas.widgets.ScrollGridLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请成为商会会员
 */

public class ApplyBizorgActivity extends BaseActivity implements PermissionRequester.PermissionResultListener, IUploadImgsView,
        IApplyBizorgView, ISendSmsCodeView, IAddBizorgMwmberView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_bg_head)
    ImageView ivBgHead;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.iv_bg_head_bg)
    View ivBgHeadBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.rl_head2)
    RelativeLayout rlHead2;

    @BindView(R.id.iv_edit_logo)
    CircleImageView ivEditLogo;
    @BindView(R.id.btn_add_idcard)
    LinearLayout btn_add_idcard;
    @BindView(R.id.btn_select_logo)
    LinearLayout btnSelectLogo;
    @BindView(R.id.ed_bizory_name)
    EditText edBizoryName;
    @BindView(R.id.ed_your_name)
    EditText edYourName;
    @BindView(R.id.ed_bizory_position)
    EditText edBizoryPosition;
    @BindView(R.id.tv_region_code)
    TextView mTvRegionCode;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.lay_apply)
    View lay_apply;
    @BindView(R.id.lay_success)
    View lay_success;
    @BindView(R.id.btn_apply_again)
    TextView btn_apply_again;
    @BindView(R.id.ed_certificate_num)
    TextView ed_certificate_num;
    @BindView(R.id.iv_idcard)
    ImageView iv_idcard;
    @BindView(R.id.edit_regist_code)
    AllClearEditText edit_regist_code;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.ed_induction)
    EditText ed_induction;
    @BindView(R.id.tv_agreemen)
    TextView tv_agreemen;
    @BindView(R.id.imgbtn_check_agreemen)
    CheckBox imgbtn_check_agreemen;
    @BindView(R.id.recyclerview)
    RecyclerView mRecy;
    @BindView(R.id.lay_bizorg_info)
    RelativeLayout lay_bizorg_info;
    @BindView(R.id.lay_personal_info)
    LinearLayout lay_personal_info;
    @BindView(R.id.tv_changeImg)
    TextView tv_changeImg;
    @BindView(R.id.lay_agreement)
    View lay_agreement;
    @BindView(R.id.btn_to_bizorg)
    TextView btn_to_bizorg;
    @BindView(R.id.lay_review)
    RelativeLayout lay_review;
    @BindView(R.id.tv_back)
    View tv_back;
    @BindView(R.id.lay_failure)
    RelativeLayout lay_failure;
    @BindView(R.id.lay_pass)
    RelativeLayout lay_pass;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    /**
     * Reports granted permissions to onResultSuccess, where request code 14 leads to the logo flow
     * and 16 to the ID-photo flow.
     */
    private PermissionRequester permissionHelper;
    private ScrollGridLayoutManager gridLayoutManager;
    private String[] permissions = AppConfig.storagePermissions();
    /**
     * Non-null only while a countdown runs; sendSuccess starts a timer only when this is null, and
     * onFinish and onDestroy reset it, so at most one countdown exists at a time.
     */
    private CodeCountDownTimer codeTimer;
    /**
     * Logo path sent with the application; it starts empty, so submitApplication rejects the form
     * until an upload or back-fill sets it.
     */
    private String logoPath = "";
    private UploadImgsPresenter uploadImgsPresenter;
    /**
     * Set in onClick before the permission request and read in uploadImgsSuccess once the upload
     * returns; the initial 0 matches neither branch there, so that upload result is ignored.
     */
    private int uploadType = 0;   //1-商会logo 2-负责人身份证
    private ImageLoader imageLoader;
    private ApplyBizorgPresenter applyBizorgPresenter;
    /**
     * Stays 0 in the shown code, so the header image is shifted by exactly -scrollOffset.
     */
    private int headerOffset = 0;
    /**
     * Collapsed distance of the app bar, clamped by the offset listener to the range
     * 0..collapseOffset.
     */
    private int scrollOffset = 0;
    /**
     * Guards btn_save against double submission; it is set after the request is sent and cleared
     * by applyBizorgSuccess or applyBizorgFaile.
     */
    private boolean isSubmitting;
    private SendSmsCodePresenter smsCodePresenter;
    /**
     * Starts with code "86" and is replaced by the country-code event; its code is also passed to
     * SMS requests and to the captcha dialog.
     */
    private CountryCode countryCode;
    private AddBizorgMemberPresenter addMemberPresenter;
    /**
     * True when the user's getIsTopHrtt() equals "1"; for such users the organisation and personal
     * sections are hidden and the ID photo, contact name and ID number checks are skipped.
     */
    private boolean isHrttUser;
    private BizorgDetailBean.BizorgBean bizorgDetail;

    /**
     * Read from the launch intent; when true, leaving through tv_back or iv_back3 opens the bizorg
     * list first.
     */
    private boolean needShowBizorg;

    /**
     * Launch-intent id passed to the back-fill query, copied into the submitted request and used
     * by btn_to_bizorg; it is null when the extra is absent.
     */
    private String bizorgId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_bizory;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the code button after the
        // activity is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData2() {
        // Each presenter takes this activity as its view, so results come back through the view
        // callbacks implemented further down.
        permissionHelper = new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);
        uploadImgsPresenter = new UploadImgsPresenter(ApplyBizorgActivity.this);
        imageLoader = new ImageLoader(currentActivity);
        applyBizorgPresenter = new ApplyBizorgPresenter(ApplyBizorgActivity.this);
        smsCodePresenter = new SendSmsCodePresenter(this);
        countryCode = new CountryCode(getString(R.string.country), "86");
        needShowBizorg = getIntent().getBooleanExtra("needShowBizorg", false);
        bizorgId = getIntent().getStringExtra("bizorgId");
        // Comparing from the literal side avoids a NullPointerException on a null flag; any value
        // other than "1" counts as a normal user.
        if ("1".equals(UserPrefs.getUser(currentActivity).getIsTopHrtt()))
            isHrttUser = true;
        else
            isHrttUser = false;
        // Starts both network requests; their answers arrive in querySuccess and
        // getAgreemenSuccess.
        applyBizorgPresenter.queryBackFill(bizorgId);
        addMemberPresenter = new AddBizorgMemberPresenter(ApplyBizorgActivity.this);
        addMemberPresenter.getPrivacyAgreemen();
        swipeBackLayout.setSwipeBackEnabled(false);
        // With immersive status bar support, the translucent-status flag is used when a navigation
        // bar exists, otherwise full-screen layout flags with a transparent status bar; in both
        // cases the toolbar and second header are grown by the status bar height and padded by it
        // so their content sits below it.
        if (PermissionUtils.supportsImmersiveStatusBar()) {
            if (NavigationBarUtils.hasNavigationBar(currentActivity)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // 设置状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(Color.TRANSPARENT);//设置底色
                }
            }
            // Dark status-bar text and navigation icons are used in the day theme and light ones
            // in night mode.
            boolean isNight = AppPrefs.isThemeNight(currentActivity);
            PermissionUtils.setStatusBarDarkFont(this, !isNight);
            PermissionUtils.setNavigationBarDarkIcons(this, !isNight);
            PermissionUtils.setStatusBarDarkFontCompat(this, !isNight);
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) toolbar.getLayoutParams());
            layoutParams.height = DensityUtils.dp2px(currentActivity, 48f) + PermissionUtils.getStatusBarHeight(currentActivity);
            toolbar.setPadding(0, PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);
            ((FrameLayout.LayoutParams) rlHead2.getLayoutParams()).height = DensityUtils.dp2px(currentActivity, 48f) + PermissionUtils.getStatusBarHeight(currentActivity);
            rlHead2.setPadding(0, PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);
            // Content starts below the toolbar: at density 3, 48dp is 144px, and with a 72px
            // status bar the top padding is 216px.
            linContent.setPadding(0, layoutParams.height, 0, 0);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            FrameLayout.LayoutParams lp_iv_bg_head = ((FrameLayout.LayoutParams) ivBgHead.getLayoutParams());
            // Header image height is 62% of the screen width plus the status bar, e.g. a
            // 1080px-wide screen gives 669px (669.6 truncated) plus the status bar height.
            lp_iv_bg_head.height = (int) (metrics.widthPixels * 0.62) + PermissionUtils.getStatusBarHeight(currentActivity);
            ivBgHead.setLayoutParams(lp_iv_bg_head);
        } else {
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) toolbar.getLayoutParams());
            layoutParams.height = DensityUtils.dp2px(currentActivity, 48f);
            toolbar.setPadding(0, 0, 0, 0);
            ((FrameLayout.LayoutParams) rlHead2.getLayoutParams()).height = DensityUtils.dp2px(currentActivity, 48f);
            rlHead2.setPadding(0, 0, 0, 0);
            // Without immersive support there is no status-bar share, so the toolbar, second
            // header and content padding all use the plain 48dp height.
            linContent.setPadding(0, layoutParams.height, 0, 0);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            FrameLayout.LayoutParams lp_iv_bg_head = ((FrameLayout.LayoutParams) ivBgHead.getLayoutParams());
            lp_iv_bg_head.height = (int) (metrics.widthPixels * 0.62);
            ivBgHead.setLayoutParams(lp_iv_bg_head);
        }
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private int lastOffset = 0;
            private int collapseOffset = DensityUtils.dp2px(170f);
            // Keeps only the RGB bits so an alpha byte computed from the scroll distance can be
            // put on top.
            private int toolbarRgb = AppUtils.getColor(currentActivity, R.color.white) & 0x00ffffff;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // AppBarLayout reports zero or negative offsets, so negating yields the collapsed
                // distance in pixels.
                offset = -offset;
                // Effects update only while the previous offset was below collapseOffset; once it
                // reached that value, a call only records the new raw offset, and the fade resumes
                // on the next call after the bar has come back below it.
                if (lastOffset < collapseOffset) {
                    //滑动的距离驱动toolbar的背景颜色变化
                    offset = Math.min(collapseOffset, offset);
                    scrollOffset = offset <= collapseOffset ? offset : collapseOffset;
                    // The alpha byte is scrollOffset*255/collapseOffset moved into the top byte
                    // (shift binds after the division, the OR last): with collapseOffset 510 and
                    // offset 255, 255*255/510 = 127, so the toolbar is about half opaque.
                    toolbar.setBackgroundColor(scrollOffset * 255 / collapseOffset << 24 | toolbarRgb);
                    ivBgHead.setTranslationY(headerOffset - scrollOffset);  //传递 头图偏移UI
                    // Title and back arrow show only at full collapse; INVISIBLE rather than GONE
                    // keeps their space in the toolbar.
                    if (scrollOffset >= collapseOffset) {
                        tvTitle.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.VISIBLE);
                        tvTitle.setText("商会入驻");
                    } else {
                        tvTitle.setVisibility(View.INVISIBLE);
                        ivBack.setVisibility(View.INVISIBLE);
                    }
                    // The second header fades opposite to the toolbar: offset 255 of 510 gives
                    // alpha 0.5, and full collapse gives 0.
                    rlHead2.setAlpha(1 - ((float) offset / collapseOffset));
                }
                lastOffset = offset;
            }
        });
        // Three-column grid whose items can be dragged through ItemTouchCallback.
        gridLayoutManager = new ScrollGridLayoutManager(currentActivity, 3);
        mRecy.setLayoutManager(gridLayoutManager);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());
        itemTouchHelper.attachToRecyclerView(mRecy);
        // Focusing the introduction field expands the app bar.
        ed_induction.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    appBar.setExpanded(true);
                }
            }
        });
        // Hides the sections whose checks submitApplication skips for these users.
        if (isHrttUser) {
            lay_bizorg_info.setVisibility(View.GONE);
            lay_personal_info.setVisibility(View.GONE);
        }
        edYourName.clearFocus();
        edYourName.setSelected(false);
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.iv_back2, R.id.btn_apply_again,
            R.id.tv_region_code, R.id.btn_to_bizorg, R.id.iv_idcard, R.id.btn_select_logo, R.id.btn_save, R.id.tv_back,
            R.id.iv_back3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_region_code:
                //选择区号
                Navigator.openCountryCode(currentActivity);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back2:
                finish();
                break;
            // Both views leave the screen, first opening the bizorg list when the launch intent
            // asked for it.
            case R.id.tv_back:
            case R.id.iv_back3:
                if (needShowBizorg) {
                    Navigator.openMyBizorgList(currentActivity);
                }
                finish();
                break;

            case R.id.btn_save:
                // Taps are ignored while a submission is still pending.
                if (!isSubmitting) {
                    submitApplication();
                }
                break;
            case R.id.tv_get_code:
                //获取短信验证码
                if (isPhoneFilled()) {
                    smsCodePresenter.sendSmsCodeModel("8", countryCode.getCountryCode(), edPhone.getText().toString());
                }
                break;
            case R.id.btn_select_logo:
                // uploadType must be set before the request so uploadImgsSuccess fills the logo
                // slot; request code 14 leads to the crop screen in onResultSuccess.
                uploadType = 1;
                permissionHelper.requestPermissions(14,
                        getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip),
                        permissions);
                break;
            case R.id.btn_to_bizorg:
                //前往商会详情
                Navigator.openBizorgDetail(currentActivity, bizorgId);
                finish();
                break;
            case R.id.iv_idcard:
                // Value 2 with request code 16 leads to the picture picker and, after upload, to
                // the ID-photo slot.
                uploadType = 2;
                permissionHelper.requestPermissions(16,
                        getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip),
                        permissions);
                break;
            // Switches from the result layouts back to the editable form.
            case R.id.btn_apply_again:
                lay_apply.setVisibility(View.VISIBLE);
                lay_pass.setVisibility(View.GONE);
                lay_review.setVisibility(View.GONE);
                lay_failure.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 提交申请
     */
    private void submitApplication() {
        // Checks run in order and stop at the first failure with a snackbar: organisation name,
        // logo, ID photo, contact name, ID number, then the agreement box; phone, email, job, SMS
        // code and introduction go out unchecked. idPhotoPath may still be null, which
        // TextUtils.isEmpty treats as empty.
        String bizorgName = edBizoryName.getText().toString();
        String memberName = edYourName.getText().toString();
        String phone = edPhone.getText().toString();
        String email = edEmail.getText().toString();
        String introduce = ed_induction.getText().toString();
        String mobileCode = edit_regist_code.getText().toString();
        if (TextUtils.isEmpty(bizorgName)) {
            SnackbarUtils.show(currentActivity, "请填写商会名称");
            return;
        }
        if (TextUtils.isEmpty(logoPath)) {
            SnackbarUtils.show(currentActivity, "请上传商会LOGO");
            return;
        }
        if (TextUtils.isEmpty(idPhotoPath) && !isHrttUser) {
            SnackbarUtils.show(currentActivity, "请上传有效证件照片");
            return;
        }
        if (TextUtils.isEmpty(memberName) && !isHrttUser) {
            SnackbarUtils.show(currentActivity, "请填写您的姓名");
            return;
        }
        String mMcertificate_num = ed_certificate_num.getText().toString();
        if (TextUtils.isEmpty(mMcertificate_num) && !isHrttUser) {
            SnackbarUtils.show(currentActivity, "请填写证件号码");
            return;
        }
        if (!imgbtn_check_agreemen.isChecked()) {
            SnackbarUtils.show(currentActivity, "请勾选《服务条款》及《隐私政策》");
            return;
        }
        // The same bizorgRequest is reused; every setter runs on each submit, so values from an
        // earlier attempt are overwritten.
        bizorgRequest.setBizorgName(bizorgName);
        bizorgRequest.setBizorgLogo(logoPath);
        bizorgRequest.setContactsName(memberName);
        bizorgRequest.setContactsJob(edBizoryPosition.getText().toString());
        bizorgRequest.setMobilePhone(phone);
        bizorgRequest.setEmail(email);
        bizorgRequest.setIdNumber(mMcertificate_num);
        bizorgRequest.setMobileCode(mobileCode);
        // zoneCode is used rather than countryCode; both start at "86" and are changed together by
        // the country-code event.
        bizorgRequest.setZone(zoneCode);
        bizorgRequest.setIdPhoto(idPhotoPath);
        bizorgRequest.setBizorgId(bizorgId);
        bizorgRequest.setIntroduce(introduce);

        // The request runs first and the guard is raised right after; the presenter's success or
        // failure callback lowers it.
        applyBizorgPresenter.applyBizorgMember(bizorgRequest);
        isSubmitting = true;
    }

    /**
     * One request object for the activity's lifetime, refilled by every call to submitApplication.
     */
    private BizorgBean bizorgRequest = new BizorgBean();

    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {
        // Request codes match those set in onClick: 14 (logo) opens the crop screen and 16 (ID
        // photo) opens the picture picker with request code 51, whose result arrives in
        // onActivityResult; other codes do nothing.
        if (requestCode == 14) {
            Navigator.startCropWithPath(this,
                    1, 1, true, true, true, true, currentActivity.getString(R.string.replay_head_image));
        } else if (requestCode == 16) {
            Navigator.openPicturePicker(currentActivity,
                    1, true, true, false, true, 0, 51);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result with code 10607 carries a string list under "data", and a non-empty
        // list is uploaded; both branches upload with filter 0 and leave routing to uploadType.
        if (resultCode == RESULT_OK && requestCode == 10607) {
            ArrayList<String> pictures = data.getStringArrayListExtra("data");
            if (pictures != null && pictures.size() > 0) {
                uploadImgsPresenter.uploadImgs(pictures, 0);
            }
        } else if (requestCode == 51) {
            // Each picked item contributes its compressed path when compression ran, otherwise its
            // original path; an empty pick returns without uploading.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result.size() == 0) return;
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                LocalMedia media = result.get(i);
                paths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
            uploadImgsPresenter.uploadImgs(paths, 0);
        }
    }

    /**
     * Zone sent with the application; the country-code event keeps it equal to countryCode's code.
     */
    private String zoneCode = "86";

    /**
     * 申请新会员成功
     */
    @Override
    public void applyBizorgSuccess() {
        // Lowers the submit guard, posts a StubGlade event on the default bus and shows
        // lay_success.
        isSubmitting = false;
        EventBus.getDefault().post(new StubGlade());
        lay_success.setVisibility(View.VISIBLE);
    }

    /**
     * 申请新会员失败
     */
    @Override
    public void applyBizorgFaile() {
        // Only lowers the guard, so the user can edit and submit again.
        isSubmitting = false;
    }

    /**
     * Delivered on the main thread; only Action_CountryCode is handled, updating both countryCode
     * and zoneCode and showing the code with a plus, e.g. "+86".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewAppActionEvent actionEvent) {
        switch (actionEvent.action) {
            case Action_CountryCode:
                countryCode = (CountryCode) actionEvent.data;
                zoneCode = countryCode.getCountryCode();
                mTvRegionCode.setText("+" + countryCode.getCountryCode());
                break;
            default:
                break;
        }
    }

    /**
     * Only tests for empty text; an empty field shows the phone prompt and returns false.
     */
    private boolean isPhoneFilled() {
        if (TextUtils.isEmpty(edPhone.getText().toString())) {
            SnackbarUtils.show(currentActivity, getString(R.string.prompt_enter_phone_null));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void sendSuccess(SendSmsCodeBean bean) {
        // Status "200" starts the countdown at once; any other status opens a captcha dialog for
        // the same type, country code and phone, and the countdown starts only after onVerified.
        // The null checks keep a running countdown from being restarted.
        if ("200".equals(bean.getStatus())) {
            if (codeTimer == null) {
                codeTimer = new CodeCountDownTimer(60 * 1000, 1000);
                codeTimer.start();
            }
        } else {
            CaptchaDialog dialog = new CaptchaDialog(currentActivity, "8", countryCode.getCountryCode(), edPhone.getText().toString());
            dialog.setListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onVerified(String verifyCode) {
                    if (codeTimer == null) {
                        codeTimer = new CodeCountDownTimer(60 * 1000, 1000);
                        codeTimer.start();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Shows whole seconds left on the code button, since integer division truncates, e.g. 42500 ms
     * shows "42s" in grey; onFinish restores the blue label and clears codeTimer so the next send
     * can start a new countdown.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    倒计时总时长
         * @param countDownInterval 倒计时子项 countTime 的时间间隔
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mTvGetCode.setTextColor(currentActivity.getResources().getColor(R.color.blue3));
            mTvGetCode.setText(getResources().getString(R.string.get_verification_code));
            codeTimer = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTvGetCode.setTextColor(currentActivity.getResources().getColor(R.color.text_cccccc));
            mTvGetCode.setText(millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * 上传图片成功
     *
     * @param paths        图片路径
     */
    @Override
    public void uploadImgsSuccess(List<String> paths, int uploadFilter) {
        // Only the first returned path is used; uploadType 1 fills the logo, 2 fills the ID photo
        // and swaps the add button for the change label, and any other value changes nothing.
        if (uploadType == 1) {
            //商会logo
            imageLoader.loadWithCacheAll(paths.get(0), ivEditLogo);
            logoPath = paths.get(0);
        } else if (uploadType == 2) {
            //身份证照片
            idPhotoPath = paths.get(0);
            imageLoader.loadWithCacheAll(idPhotoPath, iv_idcard);
            btn_add_idcard.setVisibility(View.GONE);
            tv_changeImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void querySuccess(BackFillBean backFillBean) {
        // Copies only non-empty fields, so blank back-fill values leave the form as it is; storing
        // the logo and ID photo paths lets the form pass validation without a new upload.
        if (!TextUtils.isEmpty(backFillBean.getBizorgName())) {
            edBizoryName.setText(backFillBean.getBizorgName());
        }
        if (!TextUtils.isEmpty(backFillBean.getBizorgLogo())) {
            logoPath = backFillBean.getBizorgLogo();
            imageLoader.loadWithCurrentDrawable(backFillBean.getBizorgLogo(), ivEditLogo);
        }
        if (!TextUtils.isEmpty(backFillBean.getContactsName())) {
            edYourName.setText(backFillBean.getContactsName());
        }
        if (!TextUtils.isEmpty(backFillBean.getContactsJob())) {
            edBizoryPosition.setText(backFillBean.getContactsJob());
        }
        if (!TextUtils.isEmpty(backFillBean.getMobilePhone())) {
            edPhone.setText(backFillBean.getMobilePhone());
        }
        if (!TextUtils.isEmpty(backFillBean.getIdNumber())) {
            ed_certificate_num.setText(backFillBean.getIdNumber());
        }
        if (!TextUtils.isEmpty(backFillBean.getEmail())) {
            edEmail.setText(backFillBean.getEmail());
        }
        if (!TextUtils.isEmpty(backFillBean.getIntroduce())) {
            ed_induction.setText(backFillBean.getIntroduce());
        }
        if (!TextUtils.isEmpty(backFillBean.getIdPhoto())) {
            idPhotoPath = backFillBean.getIdPhoto();
            imageLoader.loadWithCacheAll(idPhotoPath, iv_idcard);
            btn_add_idcard.setVisibility(View.GONE);
            tv_changeImg.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(backFillBean.getEmail())) {
            edEmail.setText(backFillBean.getEmail());
        }
    }

    /**
     * ID photo path sent with the application; null until an upload or back-fill sets it.
     */
    private String idPhotoPath;

    @Override
    public void addBizorgMemberSuccess() {
    }

    @Override
    public void getAgreemenSuccess(final PrivacyAgreemen agreemen) {
        // Keys from getUrlKeyList become both the clickable spans and the red-coloured spans in
        // the agreement text.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < agreemen.getUrlKeyList().size(); i++) {
            String key = agreemen.getUrlKeyList().get(i).getKey();
            list.add(key);
        }
        KeywordHighlighter.of(tv_agreemen, agreemen.getPrivacyAgreemenContent())
                .applyClickableSpans(new OnViewTextListener() {
                    @Override
                    public void onTextClicked(View view, String str) {
                        // Each key equal to the clicked text opens its URL in a web page with
                        // state "3" and a title stripped of the book-title brackets, e.g. "《隐私政策》"
                        // becomes "隐私政策".
                        if (agreemen.getUrlKeyList() != null) {
                            for (int i = 0; i < agreemen.getUrlKeyList().size(); i++) {
                                String key = agreemen.getUrlKeyList().get(i).getKey();
                                String url = agreemen.getUrlKeyList().get(i).getUrl();
                                String title = key.replace("《", "").replace("》", "");
                                if (str.equals(key)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    bundle.putString("state", "3");
                                    bundle.putString("title", title);
                                    Navigator.openWebPage(currentActivity, bundle);
                                }

                            }
                        }
                    }
                }, false, list)
                .applyColorSpans(R.color.colorRed_2, list).apply();

    }
}
