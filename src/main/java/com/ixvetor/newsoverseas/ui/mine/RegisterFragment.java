/*
 * Drives a phone-number sign-up screen: the user picks a country, enters a number, asks for an SMS
 * code, types the code and a password, accepts the agreement and submits. Clicks arrive in
 * onClick, which passes the country code and the field text to SendSmsCodePresenter or
 * RegisterPresenter. Their results come back through the IRegisterView and ISendSmsCodeView
 * callbacks. sendSuccess starts a 60-second RegisterCountDownTimer, or first shows a captcha
 * dialog, and countDownTimer together with codePhone decides whether another code request may go
 * out. Text watchers re-evaluate the register button as fields change, and a main-thread event
 * replaces the selected country; initData3 must create both presenters and the default country
 * before any click reaches onClick.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.CaptchaDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.TxtClickableSpan;
import com.ixvetor.libs.httprequest.entities.CountryCode;
import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;
import com.ixvetor.libs.httprequest.iviews.IRegisterView;
import com.ixvetor.libs.httprequest.iviews.ISendSmsCodeView;
import com.ixvetor.libs.httprequest.presenters.RegisterPresenter;
import com.ixvetor.libs.httprequest.presenters.SendSmsCodePresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.NewAppActionEvent;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.plugin.sns.widget.ClickableSpanMovement;

import app.auth.AuthManager;
import app.nav.Navigator;
import app.toolbar.ActionBarFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterFragment extends ActionBarFragment implements IRegisterView, ISendSmsCodeView {

    @BindView(R.id.tv_select_country)
    TextView mTvSelectCountry;
    @BindView(R.id.ll_country_code)
    LinearLayout mLlCountryCode;
    @BindView(R.id.tv_region_code)
    TextView mTvRegionCode;
    @BindView(R.id.edit_regist_account)
    AllClearEditText mEditRegistAccount;
    @BindView(R.id.edit_regist_code)
    AllClearEditText mEditRegistCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.edit_regist_passwd)
    AllClearEditText mEditRegistPasswd;
    @BindView(R.id.imgbtn_check)
    CheckBox mImgbtnCheck;
    @BindView(R.id.tv_regist_protocol)
    TextView mTvRegistProtocol;
    @BindView(R.id.btn_regist)
    Button mBtnRegist;
    /**
     * 获取短信验证码
     */
    private SendSmsCodePresenter sendSmsCodePresenter;
    private RegisterPresenter registerPresenter;
    /**
     *  国家码，国家名称储存参数
     */
    private CountryCode country;

    /**
     * Non-null only while a cooldown runs: sendSuccess creates one only when it is null, and
     * onFinish and onDestroy set it back to null, so at most one timer is counting at a time.
     */
    private RegisterCountDownTimer countDownTimer;
    /** The number the last code was asked for; while the countdown runs only another number may ask again. */
    private String codePhone;

    /**
     * Passed to CaptchaDialog as the SMS type; it matches the literal "1" that onClick sends with
     * the code request.
     */
    private String  smsType = "1";


    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();

        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_login_register;
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.register_2));
        registerPresenter = new RegisterPresenter(this);
        // Default country until a country event replaces it; onClick and sendSuccess read the code
        // from this field, so the "86" value is used unless the user picks another.
        country = new CountryCode(getString(R.string.country), "86");
        bindTextWatchers();
        mEditRegistAccount.requestFocus();
        toggleKeyboard();
        setupProtocolText();
        sendSmsCodePresenter = new SendSmsCodePresenter(this);

    }



    @OnClick({R.id.tv_regist_protocol, R.id.tv_get_code, R.id.ll_country_code, R.id.btn_regist, R.id.tv_privacy_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            // 点击获取验证码按钮
            case R.id.tv_get_code:
                // A request goes out when no countdown is running, or when the typed number
                // differs from the one the running countdown belongs to; the empty check is last,
                // so its snackbar shows only when one of those holds. Example: a code was asked
                // for number A and the timer runs, so tapping again with A does nothing, while
                // changing the field to B sends at once.
                if ((countDownTimer == null || !mEditRegistAccount.getText().toString().equals(codePhone)) && checkPhoneNotEmpty()) {
                    // Stored before any reply; it only matters while a timer is running, so a
                    // failed request leaves no block behind.
                    codePhone = mEditRegistAccount.getText().toString();
                    sendSmsCodePresenter.sendSmsCodeModel("1",country.getCountryCode(), mEditRegistAccount.getText().toString());
                }
                break;
            // 选择国家
            case R.id.ll_country_code:
                Navigator.openCountryCode(hostContext);
                break;
            // 点击注册按钮
            case R.id.btn_regist:
                // Values are sent exactly as typed, without trimming; the text watchers only
                // ensure each field is non-empty and the checkbox is ticked before the button is
                // enabled.
                String countryCode = country.getCountryCode();
                String mobile = mEditRegistAccount.getText().toString();
                String password = mEditRegistPasswd.getText().toString();
                String code = mEditRegistCode.getText().toString();
                registerPresenter.register(code, mobile, password,countryCode);
                break;
            case R.id.tv_privacy_notice:
                // Same url, state and title keys as the privacy span built in setupProtocolText.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.news.example/webservicepage_getPrivacyAgreement.do");
                bundle.putString("state", "3");
                bundle.putString("title", hostContext.getString(R.string.privacy_policy));
                Navigator.openWebPage(hostContext, bundle);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which use getResources and the bound
        // views and could throw once the fragment is gone.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    /**
     * Inner (non-static) so the callbacks can reach the fragment's views and resources. Each tick
     * shows the button grey with the seconds left; onFinish restores the normal look and clears
     * countDownTimer so a new code can be requested.
     */
    public class RegisterCountDownTimer extends CountDownTimer {

        public RegisterCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }



        @Override
        public void onTick(long l) {
            mTvGetCode.setBackgroundResource(R.drawable.bg_cornered_gray);
            mTvGetCode.setTextColor(getResources().getColor(R.color.white));
            // Integer division truncates, so 59,400 ms left shows "(59)" and 999 ms shows "(0)".
            mTvGetCode.setText(getResources().getString(R.string.get_verification_code)+"("+(l / 1000)+")");

        }

        @Override
        public void onFinish() {
            mTvGetCode.setTextColor(getResources().getColor(R.color.color_469dff));
            mTvGetCode.setBackgroundResource(R.drawable.bg_hollow_fillet_rectangle_469dff_6);
            mTvGetCode.setText(getResources().getString(R.string.get_verification_code));
            // Clearing the field is what lets onClick and sendSuccess start a new cycle.
            countDownTimer=null;

        }
    }


    /**
     * Only Action_CountryCode is handled; its data must be a CountryCode, or the cast throws. The
     * new code is used by later SMS and register requests and is shown with a leading "+".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewAppActionEvent event) {
        switch (event.action) {
            case Action_CountryCode:
                country = (CountryCode) event.data;
                mTvRegionCode.setText("+" + country.getCountryCode());
                mTvSelectCountry.setText(country.getCountryName());
                break;
            default:
                break;
        }
    }



    /**
     * Check whether phone input is empty.
     */
    private boolean checkPhoneNotEmpty() {
        boolean ret = true;
        // Only emptiness is tested, so a lone space or a short number passes and is left for the
        // server to reject.
        if (TextUtils.isEmpty(mEditRegistAccount.getText().toString())) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.prompt_enter_phone_null));
            ret = false;
        }
        return ret;
    }

    /**
     * Register listeners that update the register button's state.
     */
    private void bindTextWatchers() {
        // The code field and the checkbox always ask isFormValid; the account and password fields
        // disable the button directly when empty, which gives the same result isFormValid would.
        mEditRegistCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    mBtnRegist.setEnabled(isFormValid());
            }
        });
        mEditRegistAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With an empty account isFormValid would also return false, so this branch only
                // skips the other checks.
                if (s.length() > 0) {
                    mBtnRegist.setEnabled(isFormValid());
                } else {
                    mBtnRegist.setEnabled(false);
                }
            }
        });
        mEditRegistPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnRegist.setEnabled(isFormValid());
                } else {
                    mBtnRegist.setEnabled(false);
                }
            }
        });
        mImgbtnCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBtnRegist.setEnabled(isFormValid());
            }
        });
    }

    /**
     * Check whether account, code and password are filled in and the agreement is accepted.
     */
    private boolean isFormValid() {
        // Each of the three fields must be non-empty and the agreement box ticked; no format or
        // length checks are made.
        return mEditRegistAccount.getText().length() > 0
                && mEditRegistCode.getText().length() > 0
                && mEditRegistPasswd.getText().length() > 0
                && mImgbtnCheck.isChecked();
    }

    /**
     * Builds the clickable agreement text.
     */
    private void setupProtocolText() {
        // Four strings are appended one after another, and each gets a span from the running total
        // of the earlier lengths to the new end. Example: lengths 5, 6, 1 and 4 give spans [0,5),
        // [5,11), [11,12) and [12,16); only the second and fourth have click handlers.
        int highLightColor = AppUtils.getColorCompat(hostContext, R.color.base_color3);
        int normalColor = AppUtils.getColorCompat(hostContext, R.color.service_black);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String frame0 = hostContext.getString(R.string.i_have_read_and_agree);
        ssb.append(frame0);
        // Normal-coloured span with no click listener, so the lead-in text is styled but does
        // nothing when tapped.
        ssb.setSpan(new TxtClickableSpan(normalColor), 0, frame0.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        String frame1 = hostContext.getString(R.string.hrtt_user_protocol);
        ssb.append(frame1);
        TxtClickableSpan clickSpan1 = new TxtClickableSpan(highLightColor);
        clickSpan1.setOnClick(new TxtClickableSpan.clickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "/webservicepage_getRegAgreement.do");
                bundle.putString("state", "3");
                bundle.putString("title", hostContext.getString(R.string.regist_agreement));
                Navigator.openWebPage(hostContext, bundle);
            }
        });
        // Calling setSpan right after the append means ssb.length() is exactly the end of frame1.
        ssb.setSpan(clickSpan1, frame0.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        String frame2 = hostContext.getString(R.string.and);
        ssb.append(frame2);
        ssb.setSpan(new TxtClickableSpan(normalColor), frame0.length() + frame1.length(), ssb.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        String frame3 = hostContext.getString(R.string.privacy_policy1);
        ssb.append(frame3);

        TxtClickableSpan clickSpan = new TxtClickableSpan(highLightColor);
        clickSpan.setOnClick(new TxtClickableSpan.clickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.news.example/webservicepage_getPrivacyAgreement.do");
                bundle.putString("state", "3");
                bundle.putString("title", hostContext.getString(R.string.privacy_policy));
                Navigator.openWebPage(hostContext, bundle);
            }
        });
        // The start offset must equal the sum of all three earlier lengths; reordering the appends
        // would shift every span.
        ssb.setSpan(clickSpan, frame0.length() + frame1.length() + frame2.length(), ssb.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvRegistProtocol.setText(ssb);
        // The text view needs a movement method so that taps on the clickable spans reach their
        // listeners.
        mTvRegistProtocol.setMovementMethod(new ClickableSpanMovement());
    }

    @Override
    public void registerSuccess() {
        // Closes the host activity, then calls release on the AuthManager singleton.
        getActivity().finish();
        AuthManager.getInstance().release();

    }

    @Override
    public void sendSuccess(SendSmsCodeBean bean) {
        // Only the status "200" starts the countdown directly; any other status opens the captcha
        // dialog for the same SMS type, country code and current number.
        if ("200".equals(bean.getStatus())) {
            // The null check keeps a second success from starting a parallel timer while one is
            // running.
            if (countDownTimer==null){

                countDownTimer = new RegisterCountDownTimer(60 * 1000, 1000);

                countDownTimer.start();

            }

        } else {
            CaptchaDialog dialog = new CaptchaDialog(hostContext, smsType, country.getCountryCode(), mEditRegistAccount.getText().toString());

            dialog.setListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onVerified(String ticket) {
                    // The countdown starts only after the captcha is verified; if the dialog is
                    // closed without verifying, no timer starts and a new code request is allowed
                    // at once.
                    if (countDownTimer == null) {
                        countDownTimer = new RegisterCountDownTimer(60  * 1000, 1000);
                        countDownTimer.start();
                    }
                }
            });
            dialog.show();
        }
    }

}
