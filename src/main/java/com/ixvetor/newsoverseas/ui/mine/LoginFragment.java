/*
 * Runs the login screen, which has two forms: account and password when loginType is 1, and phone
 * number plus SMS code otherwise, which is the default. Password login, code login and every
 * third-party login first need the agreement checkbox; if it is clear, an AgreementDialog opens,
 * and its login button ticks the box and goes on. The countryCode field is shared by both forms,
 * the SMS request and the captcha dialog, and it is replaced when a country-code event arrives
 * through EventBus. A successful SMS send starts a 60-second countdown on the get-code label, and
 * any other status opens a captcha dialog. initData3 must run before any click, because it creates
 * both presenters and the default country.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.AgreementDialog;
import app.dialog.CaptchaDialog;
import app.event.LoginStateEvent;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.CountryCode;
import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;
import com.ixvetor.libs.httprequest.iviews.ILoginView;
import com.ixvetor.libs.httprequest.iviews.ISendSmsCodeView;
import com.ixvetor.libs.httprequest.presenters.SendSmsCodePresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.events.NewAppActionEvent;
import com.ixvetor.newsoverseas.presenter.LoginPresenter;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both presenter view interfaces, so LoginPresenter calls loginSuccess here and
 * SendSmsCodePresenter calls sendSuccess here.
 */
public class LoginFragment extends ActionBarFragment implements ILoginView, ISendSmsCodeView {

    @BindView(R.id.edit_account)
    AllClearEditText mEditAccount;
    @BindView(R.id.edit_passwd)
    AllClearEditText mEditPasswd;
    @BindView(R.id.tv_login_type)
    TextView tv_login_type;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.btn_seiip)
    Button mBtnSeiip;
    @BindView(R.id.tv_login_foget_passwd)
    TextView mTvLoginFogetPasswd;
    @BindView(R.id.tv_account_login)
    TextView mTvAccountLogin;
    @BindView(R.id.ll_country_code)
    LinearLayout mLlCountryCode;
    @BindView(R.id.tv_region_code)
    TextView mTvRegionCode;
    @BindView(R.id.tv_select_country)
    TextView mTvSelectCountry;
    @BindView(R.id.image_wechat)
    ImageView mImageWechat;
    @BindView(R.id.image_qq)
    ImageView mImageQq;
    @BindView(R.id.image_sina)
    ImageView mImageSina;
    @BindView(R.id.image_twitter)
    ImageView mImageTwitter;
    @BindView(R.id.image_facebook)
    ImageView mImageFacebook;
    @BindView(R.id.oauth_login_content)
    LinearLayout mOauthLoginContent;
    @BindView(R.id.textView12)
    TextView mTextView12;
    @BindView(R.id.oauth_login_sliding_drawer)
    LinearLayout mOauthLoginSlidingDrawer;

    @BindView(R.id.login_type_1)
    LinearLayout login_type_1;
    @BindView(R.id.login_type_2)
    LinearLayout login_type_2;

    @BindView(R.id.ll_country_code_2)
    LinearLayout mLlCountryCode2;
    @BindView(R.id.edit_account_2)
    AllClearEditText mEditAccount2;
    @BindView(R.id.tv_region_code_2)
    TextView mTvRegionCode2;
    @BindView(R.id.tv_select_country_2)
    TextView mTvSelectCountry2;
    @BindView(R.id.edit_regist_code)
    AllClearEditText edit_regist_code;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.check_protocol)
    CheckBox check_protocol;

    /**
     * Never null once initData3 has run. It starts as a default and is later swapped for the
     * CountryCode carried by the country event.
     */
    private CountryCode countryCode;
    private LoginPresenter loginPresenter;

    //验证码倒计时器
    private CodeCountDownTimer countDownTimer;
    //验证码发送
    private SendSmsCodePresenter smsPresenter;

    /**
     * The value 1 selects the password form; any other value selects the SMS form. It is flipped
     * by tv_login_type and read by submitLogin, initData3 and the country event handler.
     */
    private int loginType = 2;//默认验证码登录


    /**
     * Passes an empty arguments Bundle, so the fragment reads no arguments.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_login;
    }

    /**
     * 提交登陆信息
     */
    private void submitLogin() {
        // The password path does no empty-field checks of its own. It stores the typed account
        // just after the request is issued, whatever the request's outcome.
        if (loginType == 1) {
            loginPresenter.login(countryCode.getCountryCode(), mEditAccount.getText().toString(), mEditPasswd.getText().toString());
            AppPrefs.setPhoneNum(mEditAccount.getText().toString());
        } else {
            // Checks the phone first and then the code. Each check shows its own snackbar and
            // returns, so an empty phone field hides the empty-code message. The number is saved
            // only after both checks pass.
            if (!validatePhone()) {
                return;
            }
            if (!validateCode()) {
                return;
            }
            AppPrefs.setPhoneNum(mEditAccount2.getText().toString());
            loginPresenter.codeLogin(countryCode.getCountryCode(), mEditAccount2.getText().toString(), edit_regist_code.getText().toString());
        }

    }

    /**
     * Gates a third-party login on the agreement checkbox in the same way the login button gates
     * submitLogin; only the action taken after agreement differs.
     */
    private void loginWithThirdParty(String platform) {
        if (check_protocol.isChecked()) {
            loginPresenter.otherLogin(platform);
        } else {
            AgreementDialog dialog = AgreementDialog.newInstance("/webservicepage_getRegAgreement.do", "http://www.portal.example/webservicepage_getPrivacyAgreement.do");
            dialog.setListener(new AgreementDialog.TipsListener() {
                @Override
                public void onLinkClick(String s) {
                    // An empty link from the dialog is ignored instead of opening a blank web
                    // page.
                    if (!TextUtils.isEmpty(s)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", s);
                        bundle.putString("state", "3");
                        Navigator.openWebPage(hostContext, bundle);
                    }
                }

                @Override
                public void onLoginClick() {
                    // Ticking the box first means a later tap on any login button skips the
                    // dialog.
                    check_protocol.setChecked(true);
                    loginPresenter.otherLogin(platform);
                }
            });
            dialog.showIfNotResumed(getFragmentManager());
        }
    }

    //效验验证码
    private boolean validateCode() {
        // Fails only on empty text. Any non-empty code, of any length or characters, is passed on
        // to the presenter.
        boolean flag = true;
        if (TextUtils.isEmpty(edit_regist_code.getText().toString())) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.desc_code_nonull));
            flag = false;
        }
        return flag;
    }

    //效验手机号
    private boolean validatePhone() {
        boolean flag = true;
        // Like validateCode, this checks emptiness only. It is reused by the get-code button so an
        // SMS is never requested for an empty number.
        if (TextUtils.isEmpty(mEditAccount2.getText().toString())) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.prompt_enter_phone_null));
            flag = false;
        }
        return flag;
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.login));

        // Both presenters are created here. Every click path and the sendSuccess callback depend
        // on them and on countryCode being set.
        loginPresenter = new LoginPresenter(this);
        // Default country before the user picks one. The region labels are not written here; they
        // are set only by the type toggle or the country event.
        countryCode = new CountryCode(getString(R.string.country), "86");
        // Since loginType starts at 2, the SMS form is the one shown first.
        if (loginType == 1) {
            login_type_1.setVisibility(View.VISIBLE);
            login_type_2.setVisibility(View.GONE);
        } else {
            login_type_1.setVisibility(View.GONE);
            login_type_2.setVisibility(View.VISIBLE);
        }

        // Prefills both account fields from the last saved number, so switching forms keeps the
        // same number.
        if (!TextUtils.isEmpty(AppPrefs.getPhoneNum())) {
            mEditAccount.setText(AppPrefs.getPhoneNum());
            mEditAccount2.setText(AppPrefs.getPhoneNum());
        }

        smsPresenter = new SendSmsCodePresenter(this);
    }


    @Override
    public void loginSuccess(User user) {
        // Posts both events before closing the screen so listeners can react to the new login
        // state. finish is skipped when the fragment is no longer attached to an activity.
        EventBus.getDefault().post(new AppActionEvent(AppActionEvent.EventType.LoginAction, true));
        EventBus.getDefault().post(new LoginStateEvent(true));
        if (getActivity() != null) {
            getActivity().finish();
        }

    }


    /**
     * Inner class, so it can reach the fragment's views and resources and clear the fragment's
     * countDownTimer when it ends.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onFinish() {
            mTvGetCode.setText(getResources().getString(R.string.get_verification_code));
            mTvGetCode.setTextColor(getResources().getColor(R.color.color_469dff));
            mTvGetCode.setBackgroundResource(R.drawable.bg_hollow_fillet_rectangle_469dff_6);

            // Clearing the field lets the next successful send start a fresh timer; while it is
            // non-null, sendSuccess starts no new one.
            countDownTimer = null;
        }

        public void onTick(long millisUntilFinished) {
            mTvGetCode.setBackgroundResource(R.drawable.bg_cornered_gray);
            mTvGetCode.setTextColor(getResources().getColor(R.color.white));
            // Integer division truncates; for example 59500 ms left gives 59500 / 1000 = 59 on the
            // label.
            mTvGetCode.setText((millisUntilFinished / 1000) + "s后重发");
        }
    }

    @OnClick({R.id.btn_login, R.id.btn_seiip, R.id.tv_login_foget_passwd, R.id.tv_account_login, R.id.tv_user_protocol, R.id.tv_privacy_agreement, R.id.image_wechat, R.id.image_qq, R.id.image_huaren, R.id.image_sina, R.id.image_twitter, R.id.image_facebook, R.id.ll_country_code, R.id.ll_country_code_2, R.id.tv_get_code, R.id.tv_login_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // If the box is already ticked, the login goes straight through; otherwise the
                // dialog's login button both ticks it and submits.
                if (check_protocol.isChecked()) {
                    submitLogin();
                } else {
                    AgreementDialog dialog = AgreementDialog.newInstance("/webservicepage_getRegAgreement.do", "http://www.portal.example/webservicepage_getPrivacyAgreement.do");
                    dialog.setListener(new AgreementDialog.TipsListener() {
                        @Override
                        public void onLinkClick(String s) {
                            if (!TextUtils.isEmpty(s)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", s);
                                bundle.putString("state", "3");
                                Navigator.openWebPage(hostContext, bundle);
                            }
                        }

                        @Override
                        public void onLoginClick() {
                            check_protocol.setChecked(true);
                            submitLogin();
                        }
                    });
                    dialog.showIfNotResumed(getFragmentManager());
                }

                break;
            case R.id.tv_login_foget_passwd:
                Navigator.postFindPwd();
                break;
            case R.id.tv_account_login:
                Navigator.postRegister();
                break;
            case R.id.ll_country_code:
            case R.id.ll_country_code_2:
                Navigator.openCountryCode(hostContext);
                break;

            case R.id.tv_login_type:
                // Switching forms also copies the current countryCode into the newly visible
                // form's labels. This is needed because the country event updates only the form
                // visible at that moment.
                if (loginType == 1) {
                    loginType = 2;
                    tv_login_type.setText(getResources().getString(R.string.loading_2));
                    login_type_1.setVisibility(View.GONE);
                    login_type_2.setVisibility(View.VISIBLE);
                    // Switching forms keeps the earlier region choice and shows it on the visible
                    // form.
                    mTvRegionCode2.setText("+" + countryCode.getCountryCode());
                    mTvSelectCountry2.setText(countryCode.getCountryName());
                } else {
                    loginType = 1;
                    tv_login_type.setText(getResources().getString(R.string.loading_1));
                    login_type_1.setVisibility(View.VISIBLE);
                    login_type_2.setVisibility(View.GONE);
                    mTvRegionCode.setText("+" + countryCode.getCountryCode());
                    mTvSelectCountry.setText(countryCode.getCountryName());
                }
                break;

            case R.id.tv_user_protocol: {
                Bundle bundle = new Bundle();
                bundle.putString("url", "/webservicepage_getRegAgreement.do");
                bundle.putString("state", "3");
                Navigator.openWebPage(hostContext, bundle);
            }
            break;
            case R.id.tv_privacy_agreement: {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.portal.example/webservicepage_getPrivacyAgreement.do");
                bundle.putString("state", "3");
                Navigator.openWebPage(hostContext, bundle);
            }
            break;
            case R.id.image_facebook: {
                loginWithThirdParty(Facebook.NAME);
            }
            break;
            // This icon does not go through loginWithThirdParty, so it is not gated by the
            // agreement checkbox.
            case R.id.image_huaren: {
                Navigator.postOldLogin();
            }
            break;
            case R.id.image_qq: {
                loginWithThirdParty(QQ.NAME);
            }
            break;
            case R.id.image_sina: {
                loginWithThirdParty(SinaWeibo.NAME);
            }
            break;
            case R.id.image_twitter: {
                loginWithThirdParty(Twitter.NAME);
            }
            break;
            case R.id.image_wechat: {
                loginWithThirdParty(Wechat.NAME);
            }
            break;
            // Only the phone is validated. The literal "2" and the current country code are sent
            // along, and the same values are given to the captcha dialog in sendSuccess.
            case R.id.tv_get_code:
                if (validatePhone()) {
                    smsPresenter.sendSmsCodeModel("2", countryCode.getCountryCode(), mEditAccount2.getText().toString());
                }
                break;
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views and resources of a destroyed
        // fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Delivered on the main thread, so the label updates here are made on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewAppActionEvent event) {
        switch (event.action) {
            case Action_CountryCode: {
                // The payload is cast without a type check, so the Action_CountryCode event must
                // carry a CountryCode. Only the visible form's labels change here; the other form
                // picks up the value when toggled.
                countryCode = (CountryCode) event.data;
                if (loginType == 1) {
                    mTvRegionCode.setText("+" + countryCode.getCountryCode());
                    mTvSelectCountry.setText(countryCode.getCountryName());
                } else {
                    mTvRegionCode2.setText("+" + countryCode.getCountryCode());
                    mTvSelectCountry2.setText(countryCode.getCountryName());
                }
            }

            break;

            default:
                break;
        }
    }

    @Override
    public void sendSuccess(SendSmsCodeBean bean) {
        // The status is compared as the string "200". Any other value, including null, opens the
        // captcha dialog instead of starting the countdown.
        if ("200".equals(bean.getStatus())) {
            // The null check keeps a second send during a running countdown from restarting it.
            if (countDownTimer == null) {
                countDownTimer = new CodeCountDownTimer(60000L, 1000L);
                countDownTimer.start();
            }
        } else {
            // The captcha dialog gets the same type, country code and phone as the SMS request.
            // The countdown starts only once its listener reports verification, and the code
            // passed to onVerified is not used here.
            CaptchaDialog captchaDialog = new CaptchaDialog(hostContext, "2", countryCode.getCountryCode(), mEditAccount2.getText().toString());
            captchaDialog.setListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onVerified(String yanzhengma) {
                    if (countDownTimer == null) {
                        countDownTimer = new CodeCountDownTimer(60000L, 1000L);
                        countDownTimer.start();
                    }
                }
            });
            captchaDialog.show();
        }
    }
}
