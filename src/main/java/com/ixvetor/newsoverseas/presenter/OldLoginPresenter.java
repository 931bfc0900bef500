/*
 * Runs an account/password login and a token login through OldLoginModel. It also asks the model
 * whether the one-tap login option should be shown; the answer arrives at showResult, which works
 * because the constructor registers this presenter as the model's listener. On login success the
 * view is told, and the user's push id is saved, subscribed with HmsMessaging, set as a MiPush
 * alias, bound on the vivo PushClient and, where supported, set as an OPPO alias.
 */
package com.ixvetor.newsoverseas.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.IsShowMachineLoginBean;
import com.ixvetor.libs.httprequest.iviews.IOldLoginView;
import com.ixvetor.libs.httprequest.models.OldLoginModel;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.libs.httprequest.presenters.SetOppoPushPresenter;
import com.ixvetor.libs.httprequest.presenters.ipresenter.IOldLoginPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.core.AppConfig;
import app.prefs.AppPreferences;

/**
 * <p>Describe: 旧登录
 */
public class OldLoginPresenter extends BasePresenter<IOldLoginView, OldLoginModel, User> implements IOldLoginPresenter, OldLoginModel.OldLoginListerer {

    /**
     * Only the exact string "1" shows the option. Calling equals on the constant means a null
     * value simply keeps it hidden.
     */
    private final String SHOW = "1";

    public OldLoginPresenter(Object rxObject) {
        super(rxObject);
        // Without this, the model's showOneLogin answer would never reach showResult.
        mModel.setOldLoginListerer(this);
    }

    @Override
    public void login(String account, String pwd) {

        // The account is checked before the password. The first empty one shows a snackbar on the
        // host Activity or Fragment and stops the login.
        if (TextUtils.isEmpty(account)) {
            if (mRxObject instanceof Activity) {
                SnackbarUtils.showLongSnackbar(((Activity) mRxObject), AppConfig.application.getString(R.string.account_not_null));
            } else if (mRxObject instanceof Fragment) {
                SnackbarUtils.showLongSnackbar(((Fragment) mRxObject).getActivity(), AppConfig.application.getString(R.string.account_not_null));
            }
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            if (mRxObject instanceof Activity) {
                SnackbarUtils.showLongSnackbar(((Activity) mRxObject), AppConfig.application.getString(R.string.prompt_enter_pwd));
            } else if (mRxObject instanceof Fragment) {
                SnackbarUtils.showLongSnackbar(((Fragment) mRxObject).getActivity(), AppConfig.application.getString(R.string.prompt_enter_pwd));
            }
            return;
        }
        mModel.login(account, pwd);
    }

    @Override
    public void oneLogin(String token) {
        mModel.oneLogin(token);
    }

    public void showOneLogin() {
        mModel.showOneLogin();
    }

    @Override
    public void showResult(IsShowMachineLoginBean bean) {
        if (SHOW.equals(bean.getIsShowMachineLogin())) {
            mIview.showOneLogin();
        }
    }

    @Override
    public void onSuccess(User user) {
        mIview.loginSuccess();

        // Unlike LoginPresenter, this path makes no empty check, so every push step runs with
        // whatever push id the user has.
        AppPreferences.setPushId(user.getPushId());
        // The HMS subscription is attempted before the other clients. Its exceptions are caught
        // inside subscribeHW, so the later alias steps still run if it fails.
        subscribeHW(user.getPushId());

        MiPushClient.setAlias(AppConfig.application, user.getPushId(), null);

        //设置别名
        PushClient.getInstance(AppConfig.application).bindAlias(user.getPushId(), new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // 别名设置结果回调
            }
        });

        checkManifest(user);
    }

    //OPPO 设置别名
    private void checkManifest(User user) {
        if (HeytapPushManager.isSupportPush()) {
            SetOppoPushPresenter presenter = new SetOppoPushPresenter(this);
            String pushId=user.getPushId();
            presenter.setOppoAlias(pushId);
        }
    }

    public void subscribeHW(String pushId) {
        try {
            // Any exception thrown while starting the subscription is caught and dropped, which
            // keeps the rest of onSuccess running. The task's result is only inspected later, in
            // the listener.
            HmsMessaging.getInstance(AppConfig.application).subscribe(pushId)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {

                            } else {
                                // subscribe failed.
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
