/*
 * Shows an introduction page for an application flow that only proceeds for a logged-in user with
 * a bound phone and a ticked agreement box. preInit loads the stored user and asks
 * GetTopHrttPresenter for the user's ApplyTopTenInfo. The progress container shown in
 * initRecyclerView stays up until a presenter callback arrives. A reply whose audit status is not
 * "3" hands off to the state page and closes this one; a reply of "3" is cached in topTenInfo so
 * apply can open SubscriberNumActivity. Five tiles open a full-size image page by index, and a
 * UserHolder event closes the screen once the user's isTopHrtt flag is "1".
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.nav.Navigator;
import app.prefs.UserPrefs;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.iviews.IGetTopHrttView;
import com.ixvetor.libs.httprequest.presenters.GetTopHrttPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.UserHolder;

public class IntroduceTopTenActivity extends ToolBarActivity implements IGetTopHrttView {
    @BindView(R.id.cb_check_protocol)
    CheckBox cbCheckProtocol;
    @BindView(R.id.img_center)
    ImageView img_center;
    @BindView(R.id.lay_1)
    View lay_1;
    @BindView(R.id.lay_2)
    View lay_2;
    @BindView(R.id.lay_3)
    View lay_3;
    @BindView(R.id.lay_4)
    View lay_4;
    @BindView(R.id.lay_5)
    View lay_5;
    @BindView(R.id.lay_imag)
    View lay_imag;
    @BindView(R.id.btn_back)
    View btn_back;
    private User user;
    private ApplyTopTenInfo topTenInfo;
    private LinearLayout progressContainer;

    private int where = 0;//记录从哪个页面过来的

    @Override
    protected void initData2() {
        where = getIntent().getIntExtra("where", 0);
        getToolBarHelper().setTitle(getString(R.string.Introduce_tt));
        cbCheckProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    cbCheckProtocol.setChecked(false);
                } else {
                    cbCheckProtocol.setChecked(true);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_introduce_top_ten;
    }

    @Override
    protected void preInit() {

        user = UserPrefs.getUser(currentActivity);
        topTenPresenter = new GetTopHrttPresenter(this);
        // The reply arrives in getTopHrttSuccess or getTopHrttFaild, and both hide the progress
        // container that initRecyclerView made visible.
        topTenPresenter.getTopHrtt();
    }

    /**
     * Back and the centre image share one branch that only hides the lay_imag overlay; neither
     * click leaves the activity.
     */
    @OnClick({R.id.btn_back, R.id.img_center, R.id.lay_1, R.id.lay_2, R.id.lay_3, R.id.lay_4, R.id.lay_5, R.id.tv_read_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_read_protocol:
                Bundle bundle = new Bundle();
                // The web page receives a relative path, a state of "3" and a localized title;
                // their use is left to Navigator.openWebPage.
                bundle.putString("url", "/webservicepage_getTophrttApplyAgreement.do");
                bundle.putString("state", "3");
                bundle.putString("title", currentActivity.getString(R.string.regist_agreement));
                Navigator.openWebPage(currentActivity, bundle);
                break;
            case R.id.btn_back:
            case R.id.img_center:
                lay_imag.setVisibility(View.GONE);
                break;
            case R.id.lay_1:
                // Each tile passes its own fixed index, 1 through 5, to the image page.
                Navigator.openIntroduceTopTenImage(currentActivity, 1);
                break;
            case R.id.lay_2:
                Navigator.openIntroduceTopTenImage(currentActivity, 2);
                break;
            case R.id.lay_3:
                Navigator.openIntroduceTopTenImage(currentActivity, 3);
                break;
            case R.id.lay_4:
                Navigator.openIntroduceTopTenImage(currentActivity, 4);
                break;
            case R.id.lay_5:
                Navigator.openIntroduceTopTenImage(currentActivity, 5);
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order: login, then a bound mobile number, then the agreement box,
     * then loaded info. The first check that fails shows its prompt or starts its flow, then
     * returns.
     */
    public void apply(View view) {
        if (!Navigator.ensureLoggedIn(currentActivity)) {
            Navigator.loginWithOneTap(currentActivity);
            return;
        }
        user = UserPrefs.getUser(currentActivity);// 更新user
        if (!StringUtils.isEmpty(user.getMobilePhone())) {
            if (!cbCheckProtocol.isChecked()) {
                SnackbarUtils.showLongSnackbar(this, "请先同意注册协议");
                return;
            } else {
                // The info is null if the first request failed or has not returned yet, so this
                // retries it and shows the spinner. A successful reply does not continue into the
                // next page, so the user must tap again.
                if (topTenInfo == null) {
                    progressContainer.setVisibility(View.VISIBLE);
                    topTenPresenter.getTopHrtt();
                    return;
                }
                Intent intent = new Intent(currentActivity, SubscriberNumActivity.class);
                intent.putExtra("memberId", user.getMemberId());
                // The image limit comes from the server record, which is why topTenInfo must be
                // non-null at this point.
                intent.putExtra("ImgLimitNum", topTenInfo.getTopHrttAuidtImgLimitNum());
                startActivity(intent);
                // Finishing here means pressing back in SubscriberNumActivity does not return to
                // this page.
                finish();
            }
        } else {
            SnackbarUtils.showLongSnackbar(this, getString(R.string.please_bind_phone));
            // Passes where so the bind-phone flow knows which page started it; the two booleans
            // are forwarded unchanged.
            Navigator.openBindPhone(currentActivity, where, true, false);
        }
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Looked up directly instead of through a binding; it is shown at once and hidden by
        // either presenter callback.
        progressContainer = findViewById(R.id.progressContainer);
        progressContainer.setVisibility(View.VISIBLE);
    }

    private GetTopHrttPresenter topTenPresenter;

    @Override
    public void getTopHrttSuccess(ApplyTopTenInfo bean) {
        this.topTenInfo = bean;
        // Any status other than "3", including null, opens the state page in mode "1" and
        // finishes. Only "3" keeps the user here to apply.
        if (!"3".equals(bean.getAuditStatus())) {
            Navigator.openTopTenState(currentActivity, "1", this.topTenInfo);
            finish();
        } else
            progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void getTopHrttFaild(String msg) {
        // topTenInfo stays null on failure, so the next apply call repeats the request.
        progressContainer.setVisibility(View.GONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserHolder userHolder) {
        // Runs for every UserHolder post received here. Only an isTopHrtt of "1" acts on it, and
        // when the page was entered with where 1 it also opens the edit page before finishing.
        if (userHolder.getUser().getIsTopHrtt().equals("1")) {
            if (where == 1) {
                Navigator.openEditWei(currentActivity, 0, "");
            }
            finish();
        }
    }
}
