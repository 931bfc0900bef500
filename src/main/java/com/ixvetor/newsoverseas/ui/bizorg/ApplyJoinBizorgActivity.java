/*
 * Screen for asking to join a bizorg named by the "bizoryName" and "bizoryID" intent extras. The
 * user's introduction and optional invitation code go to ApplyJoinBizorgPresenter. The presenter
 * answers through applyJoinBizorgSuccess or getApplyFail. The submitted flag blocks repeat
 * submissions while a request is pending. An AppBarLayout offset listener fades the toolbar in and
 * the secondary header out as the header collapses.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.ApplyBizBean;
import com.ixvetor.libs.httprequest.iviews.IApplyJoinBizorgView;
import com.ixvetor.libs.httprequest.presenters.ApplyJoinBizorgPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NavigationBarUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;
import app.event.BizorgChangedEvent;
import app.nav.Navigator;
import app.prefs.AppPrefs;

public class ApplyJoinBizorgActivity extends BaseActivity implements IApplyJoinBizorgView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_title2) TextView tvTitle2;
    @BindView(R.id.lay_success) FrameLayout lay_success;
    @BindView(R.id.tv_tips) TextView tv_tips;
    @BindView(R.id.tv_tips_info) TextView tv_tips_info;
    @BindView(R.id.btn_back) TextView btn_back;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.app_bar) AppBarLayout appBar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.ed_city) EditText edCity;
    @BindView(R.id.ed_introduce) EditText edIntroduce;
    @BindView(R.id.ed_invitation_code) EditText ed_invitation_code;
    @BindView(R.id.btn_save)
    TextView btnSave;

    @BindView(R.id.rl_head2) RelativeLayout rlHead2;
    @BindView(R.id.iv_back2) ImageView ivBack2;
    @BindView(R.id.iv_back) ImageView ivBack;

    @BindView(R.id.iv_bg_head)
    RelativeLayout ivBgHead;

    private ApplyJoinBizorgPresenter presenter;

    /**
     * Always 0 in this class, so the header's translation is simply minus the clamped scroll
     * distance.
     */
    private int headerOffset = 0;
    /**
     * Written by the offset listener, and capped at that listener's collapseThreshold.
     */
    private int scrolledDistance = 0;
    private String bizoryName;

    private String bizoryId;
    /**
     * Set just before a request is sent and reset only on failure. After a success it stays true,
     * so save is ignored from then on.
     */
    private boolean submitted;

    /**
     * Null until applyJoinBizorgSuccess stores the presenter's result.
     */
    private ApplyBizBean applyBizBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_join_bizorg;
    }

    @Override
    protected void initData2() {
        // A missing extra leaves the field null, and tvName then shows no text.
        bizoryName = getIntent().getStringExtra("bizoryName");
        bizoryId = getIntent().getStringExtra("bizoryID");
        tvName.setText(bizoryName);

        presenter = new ApplyJoinBizorgPresenter(this);

        // In the night theme the two input boxes get a white background.
        if(AppPrefs.isThemeNight(currentActivity)){
            edCity.setBackgroundResource(R.color.white);
            edIntroduce.setBackgroundResource(R.color.white);
        }

        renderUi();
    }

    private void renderUi() {
        // On immersive-capable devices the bars grow by the status bar height and get top padding
        // to match, so their content sits below the status bar. At density 2 with a 48 px status
        // bar, 48 dp becomes 96 px, and the height becomes 144 px.
        if (PermissionUtils.isImmersiveSupported()) {
            if (NavigationBarUtils.hasNavigationBar(currentActivity)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //5.0 以上版本 , 透明
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            }

            boolean isNight = AppPrefs.isThemeNight(currentActivity);
            PermissionUtils.setStatusBarDarkMode(this, !isNight);
            PermissionUtils.setStatusBarIconDark(this, !isNight);
            PermissionUtils.setStatusBarTextDark(this, !isNight);

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            lp.height = DensityUtils.dp2px(currentActivity, 48f) + PermissionUtils.getStatusBarHeight(currentActivity);
            toolbar.setPadding(0, PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);

            lp = (FrameLayout.LayoutParams) rlHead2.getLayoutParams();
            lp.height = DensityUtils.dp2px(currentActivity, 48f) + PermissionUtils.getStatusBarHeight(currentActivity);
            rlHead2.setPadding(0, PermissionUtils.getStatusBarHeight(currentActivity), 0, 0);

            // lp now belongs to rlHead2, so the content is pushed down by that header's height.
            linContent.setPadding(0, lp.height, 0, 0);


            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            lp2.height = DensityUtils.dp2px(currentActivity, 228) + PermissionUtils.getStatusBarHeight(currentActivity);
            ivBgHead.setLayoutParams(lp2);
        } else {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            lp.height = DensityUtils.dp2px(currentActivity, 48f);
            toolbar.setPadding(0, 0, 0, 0);

            lp = (FrameLayout.LayoutParams) rlHead2.getLayoutParams();
            lp.height = DensityUtils.dp2px(currentActivity, 48f);
            rlHead2.setPadding(0, 0, 0, 0);

            linContent.setPadding(0, lp.height, 0, 0);


            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) ivBgHead.getLayoutParams();
            lp2.height = DensityUtils.dp2px(currentActivity, 228f);
            ivBgHead.setLayoutParams(lp2);
        }

        // Builds the toolbar background as an alpha value of scroll × 255 / threshold, combined
        // with white. At density 2 the threshold is 340 px, so a scroll of 170 px gives alpha 127,
        // and rlHead2's alpha becomes 0.5.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private int lastOffset = 0;
            private int collapseThreshold = DensityUtils.dp2px(170f);
            // Masking with 0x00FFFFFF strips the alpha from the white color, so the computed alpha
            // can be OR-ed in at bits 24–31.
            private int toolbarColor = AppUtils.getColorCompat(currentActivity, R.color.white) & 0x00FFFFFF;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int scrollDistance = -verticalOffset;

                // While the previous offset is below the threshold, scroll is clamped and the UI
                // is updated. Once a call records the full threshold, later calls only record the
                // raw offset. Updates resume on the first call after the recorded offset has
                // dropped below the threshold.
                if (lastOffset < collapseThreshold) {
                    scrollDistance = Math.min(collapseThreshold, scrollDistance);
                    scrolledDistance = scrollDistance <= collapseThreshold ? scrollDistance
                            : collapseThreshold;

                    toolbar.setBackgroundColor(((scrolledDistance * 0xff / collapseThreshold) << 24) | toolbarColor);

                    ivBgHead.setTranslationY(headerOffset - scrolledDistance);
                    // The collapsed title and back arrow appear only at full collapse, with the
                    // bizorg name as the title.
                    if(scrolledDistance>=collapseThreshold){
                        tvTitle.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.VISIBLE);
                        tvTitle.setText(bizoryName);
                    }else{
                        tvTitle.setVisibility(View.INVISIBLE);
                        ivBack.setVisibility(View.INVISIBLE);
                    }

                    rlHead2.setAlpha((1.0f - (float) scrollDistance / (float) collapseThreshold));
                }
                lastOffset = scrollDistance;
            }
        });
    }


    @Override
    public void applyJoinBizorgSuccess(ApplyBizBean bizoryBean) {
        // The change event is posted and the success overlay shown for any result. The texts
        // switch to the joined wording only when the apply state is "1"; otherwise the layout's
        // own texts remain.
        EventBus.getDefault().post(new BizorgChangedEvent());
        lay_success.setVisibility(View.VISIBLE);
        this.applyBizBean = bizoryBean;
        if(bizoryBean.getApplyState().equals("1")){
            tv_tips.setText("加入成功");
            tv_tips_info.setText("您已成功加入商会");
            btn_back.setText("进入商会主页");
        }
    }

    @Override
    public void getApplyFail(String err) {
        // Clearing the flag lets the user tap save again after an error.
        submitted = false;
        SnackbarUtils.showLongSnackbar(currentActivity, err);
    }

    /**
     * lay_success is listed but has no case. Giving it a listener makes it clickable, so taps on
     * the overlay stop there and do nothing.
     */
    @OnClick({R.id.btn_save,R.id.btn_back,R.id.iv_back2,R.id.iv_back,R.id.lay_success})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                if(!submitted)
                submitApplication();
                break;
            case R.id.btn_back:
                // Calling equals on the literal avoids an exception when the state is null. When
                // the state is "1", the bizorg detail page opens before this screen finishes.
                if("1".equals(applyBizBean.getApplyState())){
                    Navigator.openBizorgDetail(currentActivity,bizoryId);
                }
                finish();
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
        }
    }

    /**
     * 提交加入商申请信息
     */
    private void submitApplication() {
        // An empty introduction is rejected with a message. The invitation code may be empty, and
        // an empty string is always passed as the second argument.
        String intro = edIntroduce.getText().toString();
        String invitationCode = ed_invitation_code.getText().toString();
        if (TextUtils.isEmpty(intro)) {
            SnackbarUtils.showLongSnackbar(currentActivity, "请输入申请信息");
            return;
        }
        // The flag is set before the presenter call, so taps made while the request is pending are
        // ignored.
        submitted = true;
        presenter.applyJoinBizorg(intro,"",invitationCode, bizoryId);
    }
}
