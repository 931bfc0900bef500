/*
 * Runs the account cancellation check. The user requests an SMS code for their stored zone and
 * mobile number, types it and confirms, after which the code is sent through
 * CancellationPresenter. A 60-second SmsCodeCountDownTimer shown on the request button blocks new
 * requests while it runs, since a send only happens when countDownTimer is null. The confirm
 * button stays disabled until the code field has text. On successful cancellation the user is
 * logged out, the fragment closes and a navigation event is posted.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;
import com.ixvetor.libs.httprequest.iviews.ICancellationView;
import com.ixvetor.libs.httprequest.iviews.ISendSmsCodeView;
import com.ixvetor.libs.httprequest.presenters.CancellationPresenter;
import com.ixvetor.libs.httprequest.presenters.SendSmsCodePresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import app.dialog.CaptchaDialog;
import app.image2.AppUtils;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import app.toolbar.ActionBarFragment;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationFragment extends ActionBarFragment implements View.OnClickListener, ICancellationView, ISendSmsCodeView {

    @BindView(R.id.et_input_pwd)
    AllClearEditText etInputPwd;
    @BindView(R.id.et_input_code)
    AllClearEditText etInputCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.tv_corfim)
    TextView tvCorfim;

    Unbinder unbinder;

    private CancellationPresenter cancellationPresenter;
    private SendSmsCodePresenter sendSmsCodePresenter;
    /**
     * Non-null only while a countdown runs; onFinish and onDestroy reset it to null, which reopens
     * sending.
     */
    private SmsCodeCountDownTimer countDownTimer;
    /**
     * Loaded in initData3 and read for zone and phone whenever a code is requested.
     */
    private User user;

    /**
     * Stops with a snackbar when the code field is empty; otherwise only the code is passed to the
     * presenter.
     */
    private void onConfirmCancel() {
        if (!validateCode()) {
            return;
        }
        etInputPwd.getText().toString();
        String code = etInputCode.getText().toString();

        // The outcome arrives through CancellationSuccess or CancellationFail.
        cancellationPresenter.cancellation(code);
    }

    private boolean isCodeInputFilled() {
        return etInputCode.getText().length() > 0;
    }

    public static AuthenticationFragment newInstance() {
        return new AuthenticationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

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
        // Only status "200" starts the countdown directly; any other status opens a captcha dialog
        // with the same purpose code "5" and the same number.
        if ("200".equals(sendSmsCodeBean.getStatus())) {
            // The null check keeps a second success from starting a parallel timer.
            if (countDownTimer == null) {
                countDownTimer = new SmsCodeCountDownTimer(60 * 1000, 1000);
                countDownTimer.start();
            }
        } else {
            CaptchaDialog captchaDialog = new CaptchaDialog(hostContext, "5", user.getZone(), user.getMobilePhone());
            captchaDialog.setListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onVerified(String ticket) {
                    if (countDownTimer == null) {
                        countDownTimer = new SmsCodeCountDownTimer(60 * 1000, 1000);
                        countDownTimer.start();
                    }
                }
            });
            captchaDialog.show();
        }
    }

    @Override
    public void CancellationSuccess() {
        // Logout runs before the fragment closes; hostContext is cast to Activity, so it must be
        // one.
        AppUtils.logout((Activity) hostContext);
        closeFragment();
        Navigator.postCancellationSuccess();
    }

    @Override
    public void CancellationFail() {

    }

    /**
     * Inner class so it can update tvGetVerifyCode and clear the outer countDownTimer field.
     */
    class SmsCodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval between {@link #onTick(long)} callbacks
         */
        public SmsCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick greys the button and appends the whole seconds left, using integer
            // division: 45,300 ms left shows (45).
            tvGetVerifyCode.setBackgroundResource(R.drawable.bg_cornered_gray);
            //设置倒计时时间
            tvGetVerifyCode.setText(getResources().getString(R.string.get_verification_code) + "(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            //重新设置
            tvGetVerifyCode.setText(getResources().getString(R.string.get_verification_code));
            // Clearing the field lets onClick send a new code again; the grey background set by
            // onTick is not changed here.
            countDownTimer = null;
        }
    }

    private boolean validateCode() {
        if (TextUtils.isEmpty(etInputCode.getText().toString())) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.desc_code_nonull));
            return false;
        }
        return true;
    }

    private void initData() {
        getTitleBar().setTitle(getString(R.string.the_authentication));
    }

    @Override
    protected void initData3() {
        // user is loaded before the presenters, so any click handler can read it.
        user = UserPrefs.getUser(hostContext);
        cancellationPresenter = new CancellationPresenter(this);
        sendSmsCodePresenter = new SendSmsCodePresenter(this);
        initData();
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Starts disabled. afterTextChanged enables it as soon as the code field has at least one
        // character and disables it again when the field is emptied.
        tvCorfim.setEnabled(false);
        etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvCorfim.setEnabled(isCodeInputFilled());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_authentication;
    }

    @OnClick({R.id.tv_get_verify_code, R.id.tv_corfim})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_corfim:
                onConfirmCancel();
                break;
            case R.id.tv_get_verify_code:
                // While a countdown runs, taps on the request button are ignored.
                if (countDownTimer == null)
                    sendSmsCodePresenter.sendSmsCodeModel("5", user.getZone(), user.getMobilePhone());

                break;
        }
    }
}
