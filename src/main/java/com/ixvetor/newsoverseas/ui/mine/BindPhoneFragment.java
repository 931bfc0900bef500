/*
 * Runs the screen where a signed-in user binds a phone number to the account or replaces the
 * current one, using a country zone, the number and an SMS code. initData3 loads the stored user
 * and the launch arguments, creates the presenters and sets the title and visibility for bind or
 * replace mode. "Get code" checks the number and asks SendSmsCodePresenter for a code; sendSuccess
 * then starts a 60-second countdown, or first shows a captcha dialog. Confirm checks both fields
 * and calls MemberBindPhonePresenter, whose success callback either finishes sign-in or saves the
 * user and closes. Zone changes arrive as EventBus events that replace the shared countryCode.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.CaptchaDialog;
import app.dialog.TipsDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.CountryCode;
import com.ixvetor.libs.httprequest.entities.SendSmsCodeBean;
import com.ixvetor.libs.httprequest.iviews.IMemberBindPhoneView;
import com.ixvetor.libs.httprequest.iviews.ISendSmsCodeView;
import com.ixvetor.libs.httprequest.presenters.MemberBindPhonePresenter;
import com.ixvetor.libs.httprequest.presenters.SendSmsCodePresenter;
import com.ixvetor.libs.httprequest.presenters.SetOppoPushPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.AppActionEvent;
import com.ixvetor.newsoverseas.events.NewAppActionEvent;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.core.AppConfig;

import app.toolbar.ActionBarFragment;

import app.auth.AuthManager;

import app.event.ChangeSuccessEvent;
import app.event.LoginStateEvent;
import app.event.MediaSourceHolderX;
import app.event.StubGlade;
import app.event.UserHolder;

import app.image2.AppUtils;

import app.nav.Navigator;

import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:绑定手机
 */
public class BindPhoneFragment extends ActionBarFragment implements View.OnClickListener, IMemberBindPhoneView, ISendSmsCodeView {
    @BindView(R.id.tv_current_phone)
    TextView tvCurrentPhone;
    @BindView(R.id.ll_current_phone)
    LinearLayout llCurrentPhone;

    @BindView(R.id.tv_select_zone)
    TextView tvSelectZone;
    @BindView(R.id.et_input_number)
    AllClearEditText etInputNumber;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;

    @BindView(R.id.et_input_code)
    AllClearEditText etInputCode;
    @BindView(R.id.tv_corfim)
    TextView tvCorfim;
    @BindView(R.id.tv_phone_tip)
    TextView tv_phone_tip;
    /**
     * The zone sent with both the SMS request and the bind call; it starts as the default from
     * initData3 and is replaced by Action_CountryCode events.
     */
    private CountryCode countryCode;
    @BindView(R.id.tv_input_replace_phone)
    TextView tvInputReplacePhone;
    /**
     * At most one countdown exists: a new one is created only while this is null, and onFinish and
     * onDestroy reset it, so a success callback during a running countdown does not restart it.
     */
    private SmsCountDownTimer countDownTimer;
    private User user;
    private MemberBindPhonePresenter memberBindPhonePresenter;
    private SendSmsCodePresenter sendSmsCodePresenter;
    /**
     * Read from the "fromcancel" argument; when true, initData shows tv_phone_tip.
     */
    private boolean fromCancel;
    /**
     * Read from the "applyTop" argument; it decides whether an account with check status "0" gets
     * the sign-in dialog or only a snackbar.
     */
    private boolean applyTop;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_bind_phone;
    }

    /**
     * Checks the phone before the code, and each failed check shows its own snackbar and stops, so
     * one tap shows at most one message.
     */
    private void submitBindPhone() {
        if (!validatePhone()) {
            return;
        }
        //验证验证码是否为空
        if (!validateCode()) {
            return;
        }
        //绑定
        memberBindPhonePresenter.memberBindPhone(countryCode.getCountryCode(), etInputNumber.getText().toString(), etInputCode.getText().toString());
    }

    /**
     * Only checks the length, so a lone space counts as input; the watchers in initView use this
     * to enable the confirm button.
     */
    private boolean isInputValid() {
        return etInputNumber.getText().length() > 0 && etInputCode.getText().length() > 0;
    }

    private boolean validateCode() {
        boolean valid = true;
        String code = etInputCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.desc_code_nonull));
            return false;
        }
        return valid;
    }

    private boolean validatePhone() {
        boolean valid = true;
        String smsNumber = etInputNumber.getText().toString();
        if (TextUtils.isEmpty(smsNumber)) {
            SnackbarUtils.showLongSnackbar(getActivity(), getString(R.string.prompt_enter_phone_null));
            return false;
        }

        return valid;
    }

    /**
     * Read from the "where" argument; the value 11 adds a navigation step after the sign-in dialog
     * is confirmed.
     */
    private int where = 0;

    /**
     * The keys written here must match the ones initData3 reads, including the lowercase
     * "fromcancel".
     */
    public static BindPhoneFragment newInstance(boolean fromCancel, boolean applyTop, int where) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromcancel", fromCancel);
        bundle.putBoolean("applyTop", applyTop);
        bundle.putInt("where", where);
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Does nothing without a stored user. An empty mobile number selects bind mode and hides the
     * current-number rows; otherwise replace mode shows the number masked by getHidden5PhoneNum.
     * It needs user and fromCancel, which initData3 sets first.
     */
    private void initData() {
        if (UserPrefs.hasUser(hostContext)) {
            if (TextUtils.isEmpty(user.getMobilePhone())) {
                getTitleBar().setTitle(getString(R.string.bind_phone));
                tvInputReplacePhone.setVisibility(View.GONE);
                llCurrentPhone.setVisibility(View.GONE);
            } else {
                getTitleBar().setTitle(getString(R.string.replace_Phone));
                tvCurrentPhone.setText(user.getHidden5PhoneNum());
                tvInputReplacePhone.setVisibility(View.VISIBLE);
                llCurrentPhone.setVisibility(View.VISIBLE);
            }
            if (fromCancel) {
                tv_phone_tip.setVisibility(View.VISIBLE);
            } else {
                tv_phone_tip.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Confirm stays disabled until both watchers below see text in both fields; each keystroke
        // in either field re-checks isInputValid.
        tvCorfim.setEnabled(false);
        etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCorfim.setEnabled(isInputValid());
            }
        });
        etInputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCorfim.setEnabled(isInputValid());
            }
        });
    }

    @Override
    protected void initData3() {
        // The zone code "86" is used until the user picks another zone.
        countryCode = new CountryCode(getString(R.string.country), "86");//默认中国

        user = UserPrefs.getUser(hostContext);
        memberBindPhonePresenter = new MemberBindPhonePresenter(this);
        // Without arguments the flags stay false and where stays 0.
        Bundle args = getArguments();
        if (args != null) {
            fromCancel = args.getBoolean("fromcancel");
            applyTop = args.getBoolean("applyTop");
            where = args.getInt("where");
        }
        // Must run after the user and the arguments are read, since initData uses both.
        initData();
        sendSmsCodePresenter = new SendSmsCodePresenter(this);
    }
    @Override
    public void menberBindPhoneSuccess(User user) {
        // Check status "0" leads to the sign-in path; any other status saves the returned user,
        // posts change events and closes the screen.
        if (user.getCheckStatus().equals("0") ){
            if(applyTop) {
                TipsDialog tipsDialog = new TipsDialog(hostContext);
                tipsDialog.setTitleText(getString(R.string.toast_tip_6));
                tipsDialog.setFalseText(getString(R.string.cancel));
                tipsDialog.setTrueText(getString(R.string.toast_tip_7), 0);
                tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int result) {
                        // Only result 1 runs the sign-in steps; any other result leaves the screen
                        // open.
                        if (result == 1 ){
                            //登录成功
                            EventBus.getDefault().post(new AppActionEvent(AppActionEvent.EventType.LoginAction, true));
                            EventBus.getDefault().post(new LoginStateEvent(true));
                            AppPreferences.setPushId(user.getPushId());
                            subscribeHmsTopic(user.getPushId());
                            //小米推送
                            MiPushClient.setAlias(AppConfig.application, user.getPushId(), null);
                            //vivo推送
                            PushClient.getInstance(AppConfig.application).bindAlias(user.getPushId(), new IPushActionListener() {
                                @Override
                                public void onStateChanged(int i) {

                                }
                            });
                            //OPPO
                            if (HeytapPushManager.isSupportPush()) {
                                new SetOppoPushPresenter(this).setOppoAlias(user.getPushId());
                            }
                            // City state is cleared only when news push is enabled.
                            if (AppPreferences.isPushNews()) AppUtils.clearCityState();
                            UserPrefs.saveUser(AppConfig.application, user);
                            EventBus.getDefault().post(new UserHolder(user));
                            // The user is read back from UserPrefs, just saved above, to choose
                            // between the two navigation targets.
                            if(where == 11){
                                if("1".equals(UserPrefs.getUser(hostContext).getHaveBizmemberData())){
                                    Navigator.openApplyBizorg((Activity) hostContext ,true);
                                }else{
                                    Navigator.openWriteInfoWithBizorg((Activity) hostContext,"4","","");
                                }
                            }
                            // Closes the hosting activity, then releases AuthManager.
                            getActivity().finish();
                            AuthManager.getInstance().release();
                        }
                    }
                });
                tipsDialog.show();
            }else{
                // Without applyTop the user only sees a message and the screen stays open.
                SnackbarUtils.showLongSnackbar((Activity) hostContext, getResources().getString(R.string.toast_tip_8));
            }
        }else {
            UserPrefs.saveUser(hostContext, user);
            EventBus.getDefault().post(new ChangeSuccessEvent());
            EventBus.getDefault().post(new StubGlade());
            getActivity().finish();
        }

    }
    /**
     * Subscribes the HMS client to the given topic; any exception thrown while subscribing is
     * caught and ignored, so the sign-in steps that follow still run.
     */
    public void subscribeHmsTopic(String topic) {
        try {
            HmsMessaging.getInstance(AppConfig.application).subscribe(topic)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            task.isSuccessful();

                        }
                    });
        } catch (Exception ignored) {

        }
    }

    @Override
    public void menberBindPhoneFail(String msg) {
        SnackbarUtils.showLongSnackbar(getActivity(), msg);
    }

    @Override
    @OnClick({R.id.tv_get_verify_code, R.id.tv_select_zone, R.id.tv_corfim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verify_code:
                if(validatePhone()){
                    // A code is requested only after the number passes validatePhone; the zone
                    // goes as a separate argument from the number.
                    sendSmsCodePresenter.sendSmsCodeModel("3", countryCode.getCountryCode(), etInputNumber.getText().toString());
                }
                break;
            case R.id.tv_corfim:
                submitBindPhone();
                break;
            case R.id.tv_select_zone:
                // The picker is not started here; it is posted as a MediaSourceHolderX, which
                // startBrother below receives on the main thread.
                EventBus.getDefault().post(new MediaSourceHolderX(CountryCodeFragment.newInstance(false)));
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after the fragment is
        // gone.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Replaces the zone and its label; for example a name "Name" with code "44" shows "Name+(44)".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewAppActionEvent action) {
        switch (action.action) {
            case Action_CountryCode:
                countryCode = (CountryCode) action.data;
                tvSelectZone.setText(countryCode.getCountryName() + "+(" + countryCode.getCountryCode() + ")");
                break;
        }
    }

    @Override
    public void sendSuccess(SendSmsCodeBean sendSmsCodeBean) {
        // The status is compared as a string; "200".equals also copes with a null status, which
        // goes to the captcha branch.
        if ("200".equals(sendSmsCodeBean.getStatus())) {
            //发送成功
            if (countDownTimer == null) {
                countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
                countDownTimer.start();
            }
        }else{
            // When the status is not "200", the captcha dialog gets the zone and number, and the
            // countdown starts only after onVerified.
            CaptchaDialog captchaDialog = new CaptchaDialog(hostContext,"2",countryCode.getCountryCode(),etInputNumber.getText().toString());
            captchaDialog.setListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onVerified(String phoneOrEmail) {
                    if (countDownTimer == null) {
                        countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
                        countDownTimer.start();
                    }
                }
            });
            captchaDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(MediaSourceHolderX holder) {
        start((me.yokeyword.fragmentation.SupportFragment) holder.source);
    }

    /**
     * A non-static inner class, so it can update this fragment's button and reset its
     * countDownTimer field.
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            tvGetVerifyCode.setBackgroundResource(R.drawable.bg_cornered_gray);
            tvGetVerifyCode.setText(new StringBuilder(getResources().getString(R.string.get_verification_code))
                    .append("(").append(millisUntilFinished / 1000).append(")")
                    .toString());
        }

        @Override
        public void onFinish() {
            // Clearing the field lets the next successful send create a fresh countdown.
            tvGetVerifyCode.setText(getResources().getString(R.string.get_verification_code));
            countDownTimer = null;
        }
    }
}
