/*
 * Lets the signed-in user set or change the password using an SMS code sent to the phone stored in
 * UserPrefs. The newInstance arguments decide whether a code is requested right away and which
 * title is shown. initData3 reads them, loads the user and creates both presenters before anything
 * uses them. A send result with status "200" starts a 60-second countdown on the get-code button.
 * Any other status opens a captcha dialog, and the countdown starts once that is verified.
 * Submitting checks the inputs locally and then calls ChangeByPhonePresenter, whose Success
 * callback reports the change, posts events and pops.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog.CaptchaDialog;
import app.event.ChangeSuccessEvent;
import app.event.MediaSourceHolderX;
import app.event.StubGlade;
import app.prefs.UserPrefs;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;
import com.ixvetor.libs.httprequest.iviews.IChangeByPhoneView;
import com.ixvetor.libs.httprequest.iviews.ISendSmsCodeView;
import com.ixvetor.libs.httprequest.presenters.ChangeByPhonePresenter;
import com.ixvetor.libs.httprequest.presenters.SendSmsCodePresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeByPhoneFragment extends ActionBarFragment implements View.OnClickListener, IChangeByPhoneView, ISendSmsCodeView {

    @BindView(R.id.et_input_code)
    AllClearEditText etInputCode;
    @BindView(R.id.et_input_pwd)
    AllClearEditText etInputPwd;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.tv_corfim)
    TextView tvCorfim;
    @BindView(R.id.tv_current_phone)
    TextView tvCurrentPhone;
    /**
     * Loaded in initData3. Its zone and mobile phone go into every SMS and change request.
     */
    private User user;
    /**
     * Null means no countdown is running. The null checks stop repeated send results from starting
     * a second timer, and onFinish sets it back to null.
     */
    private VerifyCodeTimer countDownTimer;
    private ChangeByPhonePresenter changeByPhonePresenter;
    private SendSmsCodePresenter sendSmsCodePresenter;
    /**
     * Also decides whether the current-phone hint is shown from the start.
     */
    private boolean autoGetCode;
    /**
     * 1 selects the set-password title and button text. Any other value keeps the change-password
     * title.
     */
    private int titleType;

    /**
     * Checks run in order and the first failure stops: an empty code or an empty password shows a
     * snackbar, and a badly formed password shows an error on the password field. Only when all
     * checks pass is the request sent with zone, phone, new password and code.
     */
    private void submitChange() {
        if (!checkCodeInput()) {
            return;
        }
        if (!checkPasswordInput()) {
            return;
        }
        if (!StringUtils.isValidPassword(etInputPwd.getText().toString())) {
            etInputPwd.setError(getString(R.string.check_pass_num));
        } else {
            changeByPhonePresenter.ChangeByPhone(user.getZone(), user.getMobilePhone(), etInputPwd.getText().toString(), etInputCode.getText().toString());
        }
    }

    /**
     * The arguments are read back in initData3, where missing values default to false and 0.
     */
    public static ChangeByPhoneFragment newInstance(boolean autoGetCode, int title_type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("autoGetCode", autoGetCode);
        bundle.putInt("titleType", title_type);
        ChangeByPhoneFragment fragment = new ChangeByPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only checks that the code is not empty.
     */
    private boolean checkCodeInput() {
        boolean valid = true;
        if (TextUtils.isEmpty(etInputCode.getText().toString())) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.desc_code_nonull));
            valid = false;
        }
        return valid;
    }

    private boolean checkPasswordInput() {
        boolean valid = true;
        if (TextUtils.isEmpty(etInputPwd.getText().toString())) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.prompt_enter_pwd));
            valid = false;
        }
        return valid;
    }

    private void initData() {
        if (titleType == 1) {
            getTitleBar().setTitle(getString(R.string.member_set_passwd));
            tvCorfim.setText(getResources().getString(R.string.member_set_passwd));
        } else {
            getTitleBar().setTitle(getString(R.string.password_tip_3));
        }
        // The hint shows the partly hidden phone number. It is visible only when a code is
        // requested automatically, or after the user taps get-code.
        tvCurrentPhone.setText(String.format(getString(R.string.password_tip_1), user.getHidden5PhoneNum()));
        if (autoGetCode) {
            tvCurrentPhone.setVisibility(View.VISIBLE);
        } else {
            tvCurrentPhone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData3() {
        Bundle arguments = getArguments();
        // Without arguments the defaults stay: no automatic code request, and the change-password
        // title.
        if (arguments != null) {
            autoGetCode = arguments.getBoolean("autoGetCode", false);
            titleType = arguments.getInt("titleType", 0);
        }
        user = UserPrefs.getUser(hostContext);
        changeByPhonePresenter = new ChangeByPhonePresenter(this);
        sendSmsCodePresenter = new SendSmsCodePresenter(this);
        initData();
        if (autoGetCode) {
            // Uses the same type "4", zone and phone as the manual get-code button.
            sendSmsCodePresenter.sendSmsCodeModel("4", user.getZone(), user.getMobilePhone());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_change_by_phone;
    }

    /**
     * Called by ChangeByPhonePresenter after a successful change. It shows a snackbar, posts
     * ChangeSuccessEvent and StubGlade in that order, then pops this fragment.
     */
    @Override
    public void Success() {
        SnackbarUtils.showShortSnackbar((Activity) hostContext, getResources().getString(R.string.change_ok));
        EventBus.getDefault().post(new ChangeSuccessEvent());
        EventBus.getDefault().post(new StubGlade());
        pop();
    }

    @Override
    @OnClick({R.id.tv_corfim, R.id.tv_get_verify_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_corfim: // 确定修改
                submitChange();
                break;
            case R.id.tv_get_verify_code:
                // Requests a new code and reveals the hint. During a countdown only the button's
                // text and background change.
                sendSmsCodePresenter.sendSmsCodeModel("4", user.getZone(), user.getMobilePhone());
                tvCurrentPhone.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching views after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void sendSuccess(SendSmsCodeBean sendSmsCodeBean) {
        // Only status "200" counts as sent. Any other status routes through the captcha dialog
        // before the countdown starts.
        if ("200".equals(sendSmsCodeBean.getStatus())) {
            if (countDownTimer == null) {
                countDownTimer = new VerifyCodeTimer(60000L, 1000L);
                countDownTimer.start();
            }
        } else {
            // The dialog gets the same type, zone and phone. The countdown starts only after
            // onVerified is called.
            CaptchaDialog captchaDialog = new CaptchaDialog(hostContext, "4", user.getZone(), user.getMobilePhone());
            captchaDialog.setListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onVerified(String verifiedToken) {
                    if (countDownTimer == null) {
                        countDownTimer = new VerifyCodeTimer(60000L, 1000L);
                        countDownTimer.start();
                    }
                }
            });
            captchaDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(MediaSourceHolderX holder) {
        // The event's source is cast to SupportFragment, so any other type throws a
        // ClassCastException.
        start((me.yokeyword.fragmentation.SupportFragment) holder.source);
    }

    /**
     * Runs for 60000 ms with 1000 ms ticks. Each tick shows the seconds left using integer
     * division; for example, 42500 ms left shows "(42)".
     */
    class VerifyCodeTimer extends CountDownTimer {

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the button text and clears the timer so the next successful send can start
            // a new one.
            tvGetVerifyCode.setText(getResources().getString(R.string.get_verification_code));
            countDownTimer = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The gray background is set again on every tick.
            tvGetVerifyCode.setBackgroundResource(R.drawable.bg_cornered_gray);
            tvGetVerifyCode.setText(new StringBuilder(getResources().getString(R.string.get_verification_code)).append("(").append(millisUntilFinished / 1000).append(")").toString());
        }
    }
}
