/*
 * Resets a phone account's password in two steps. The get-code text asks SendSmsCodePresenter for
 * an SMS code, and the find button sends the country code, account, code and new password to
 * FindPwdPresenter. A send status of "200" starts a 60-second countdown shown on the get-code
 * text; any other status opens a CaptchaDialog, and its verification starts the same countdown.
 * The country code starts at "86" and is replaced by NewAppActionEvent messages from the country
 * picker. Text watchers keep the find button's enabled state in step with the account and code
 * fields.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.CaptchaDialog;
import app.toolbar.ActionBarFragment;
import app.nav.Navigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.CountryCode;
import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;
import com.ixvetor.libs.httprequest.iviews.IFindPwdView;
import com.ixvetor.libs.httprequest.iviews.ISendSmsCodeView;
import com.ixvetor.libs.httprequest.presenters.FindPwdPresenter;
import com.ixvetor.libs.httprequest.presenters.SendSmsCodePresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.NewAppActionEvent;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindPwdFragment extends ActionBarFragment implements IFindPwdView, ISendSmsCodeView {


    @BindView(R.id.tv_select_country)
    TextView mTvSelectCountry;
    @BindView(R.id.ll_country_code)
    LinearLayout mLlCountryCode;
    @BindView(R.id.tv_region_code)
    TextView mTvRegionCode;
    @BindView(R.id.edit_find_account)
    AllClearEditText mEditFindAccount;
    @BindView(R.id.edit_find_code)
    AllClearEditText mEditFindCode;
    @BindView(R.id.tv_find_get_code)
    TextView mTvFindGetCode;
    @BindView(R.id.edit_find_passwd)
    AllClearEditText mEditFindPasswd;
    @BindView(R.id.btn_find)
    Button mBtnFind;


    /**
     * Both presenters are created in initData3 and take this fragment as their view, reporting
     * back through findSuccess and sendSuccess.
     */
    private FindPwdPresenter findPwdPresenter;
    private SendSmsCodePresenter sendSmsCodePresenter;
    //国际区号
    private CountryCode countryCode;

    /**
     * Each watcher recomputes the find button's enabled state after every edit. The code watcher
     * relies on canFind alone, while the account and password watchers force the button off when
     * their own field becomes empty.
     */
    private void addTextWatchers() {
        mEditFindCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnFind.setEnabled(canFind());
            }
        });
        mEditFindAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnFind.setEnabled(canFind());
                } else {
                    mBtnFind.setEnabled(false);
                }

            }
        });
        mEditFindPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clearing the password disables the button. A non-empty password re-enables it only
            // if canFind holds, and canFind checks the account and code but not the password.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnFind.setEnabled(canFind());
                } else {
                    mBtnFind.setEnabled(false);
                }

            }
        });
    }

    /**
     * Checks only that the two fields are non-empty; the password and its length are checked by
     * validateResetInputs at click time.
     */
    private boolean canFind() {
        return (mEditFindAccount.getText().length() > 0 && mEditFindCode.getText().length() > 0);
    }


    public static FindPwdFragment newInstance() {
        Bundle args = new Bundle();
        FindPwdFragment fragment = new FindPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks run in order and stop at the first failure, so only one snackbar shows. For example,
     * with code "1234" and password "abc12" (5 characters) the 6..20 range test fails and
     * input_legal_psd is shown, while "abc123" would pass.
     */
    private boolean validateResetInputs() {

        String code = mEditFindCode.getText().toString();
        String pwd = mEditFindPasswd.getText().toString();
        boolean valid = true;

        if (TextUtils.isEmpty(code)) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.desc_code_nonull));
            valid = false;
        } else if (TextUtils.isEmpty(pwd)) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.prompt_enter_pwd));
            valid = false;
        } else if (!(pwd.length() >= 6 && pwd.length() <= 20)) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.input_legal_psd));
            valid = false;
        }
        return valid;

    }

    private boolean validateAccount() {
        String account = mEditFindAccount.getText().toString();
        boolean valid = true;
        if (TextUtils.isEmpty(account)) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.prompt_enter_phone_null));
            valid = false;
        }

        return valid;
    }

    @Override
    protected void initData3() {

        // The default country uses code "86" with the localized country name, until the country
        // picker posts an Action_CountryCode event.
        countryCode = new CountryCode(getString(R.string.country), "86");
        getTitleBar().setTitle(getString(R.string.find_pwd));
        findPwdPresenter = new FindPwdPresenter(this);
        sendSmsCodePresenter = new SendSmsCodePresenter(this);
        addTextWatchers();
    }

    @Override
    public void findSuccess() {
        SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.change_ok));
        closeFragment();

    }

    @OnClick({R.id.ll_country_code, R.id.tv_find_get_code, R.id.btn_find})
    public void onClick(View v) {
        String account;
        switch (v.getId()) {
            case R.id.ll_country_code:
                Navigator.openCountryCode(hostContext);
                break;
            // Only the account is validated before a code is requested. The string "6" is passed
            // unchanged to the presenter, and on the captcha path to CaptchaDialog.
            case R.id.tv_find_get_code:
                if (!validateAccount()) {
                    return;
                }
                sendSmsCodePresenter.sendSmsCodeModel("6", countryCode.getCountryCode(), mEditFindAccount.getText().toString());
                break;
            // The account is checked before the code and password, so a missing phone number is
            // reported first.
            case R.id.btn_find:

                if (!validateAccount()) {
                    return;
                }
                if (!validateResetInputs()) {
                    return;
                }
                account = mEditFindAccount.getText().toString();
                String code = mEditFindCode.getText().toString();
                String pwd = mEditFindPasswd.getText().toString();
                findPwdPresenter.findPwdPhone(countryCode.getCountryCode(), account, code, pwd);

                break;
            default:
                break;
        }
    }

    /**
     * 倒计时结束，计时器清空
     */
    private SmsCountDownTimer countDownTimer = null;

    /**
     * Cancelling here stops pending ticks from writing to mTvFindGetCode after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Delivered on the main thread, so the region and country texts can be updated directly. The
     * event's data is cast to CountryCode, and the new code is used by every later send and reset
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewAppActionEvent action) {
        switch (action.action) {
            case Action_CountryCode: {
                countryCode = (CountryCode) action.data;
                mTvRegionCode.setText("+" + countryCode.getCountryCode());
                mTvSelectCountry.setText(countryCode.getCountryName());
                break;
            }
        }
    }

    @Override
    public void sendSuccess(SendSmsCodeBean sendSmsCodeBean) {

        // The status is compared as a string: "200" starts the countdown at once, and anything
        // else goes through the captcha dialog first.
        if ("200".equals(sendSmsCodeBean.getStatus())){
            // countDownTimer is null whenever no countdown runs, so this check keeps a second
            // success during a countdown from starting a parallel timer.
            if (countDownTimer == null) {
                // 总共60秒，每秒回调一次
                countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
                countDownTimer.start();
            }
        }else {
            // The dialog gets the same "6" type, country code and account as the original request,
            // and only onVerified starts the countdown.
            CaptchaDialog captchaDialog = new CaptchaDialog(hostContext, "6",countryCode.getCountryCode(), mEditFindAccount.getText().toString());
            captchaDialog.setListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onVerified(String ticket) {
                    if (countDownTimer == null) {
                        // 总共60秒，每秒回调一次
                        countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
                        countDownTimer.start();
                    }
                }
            });

            captchaDialog.show();
        }
    }


    /**
     * An inner class, so its callbacks can reach the fragment's views and its countDownTimer
     * field.
     */
    public class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds by integer division: 45300 ms left shows the label followed by
            // (45).
            mTvFindGetCode.setText(getResources().getString(R.string.get_verification_code) + "(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            mTvFindGetCode.setText(getResources().getString(R.string.get_verification_code));
            // Resetting to null lets the next successful send start a fresh countdown.
            countDownTimer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_user_foget_pwd;
    }

}
