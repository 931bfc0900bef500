/*
 * Drives the login routes: password, SMS code, a token login and third-party platform login. Each
 * route ends in a LoginModel call, and the logged-in User comes back through onSuccess. Password
 * login is checked first, with a snackbar shown on whichever Activity or Fragment the presenter
 * was created with. A third-party result is rewritten into numeric platform and gender codes
 * before it reaches the model. After success the view is told, AuthManager is released, and the
 * user's push id is stored and registered as an alias with the push clients.
 */
package com.ixvetor.newsoverseas.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.ThirdLoginBean;
import com.ixvetor.libs.httprequest.iviews.ILoginView;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.libs.httprequest.presenters.SetOppoPushPresenter;
import com.ixvetor.libs.httprequest.presenters.UpdatePushIdPresenter;
import com.ixvetor.libs.httprequest.presenters.ipresenter.ILoginPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.ThirdFactory;
import com.ixvetor.newsoverseas.mob.login.IThirdLogin;
import com.ixvetor.newsoverseas.mob.login.ThirdLogin;
import com.ixvetor.newsoverseas.mob.login.bean.OnThirdLoginListener;
import com.ixvetor.newsoverseas.model.LoginModel;
import com.heytap.msp.push.HeytapPushManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.core.AppConfig;
import app.prefs.AppPreferences;
import app.auth.AuthManager;

/**
 * <p>Describe: 登录
 */
public class LoginPresenter extends BasePresenter<ILoginView, LoginModel, User> implements ILoginPresenter {


    /**
     * Created on the first otherLogin call and kept for later calls.
     */
    private ThirdFactory mThirdFactory;

    public LoginPresenter(Object rxObject) {
        super(rxObject);
    }

    @Override
    public void login(String property, String phone, String pwd) {
        // The phone is checked before the password, and only the first empty field is reported. If
        // mRxObject is neither an Activity nor a Fragment, the method returns without any message.
        if (TextUtils.isEmpty(phone)) {
            if (mRxObject instanceof Activity) {
                SnackbarUtils.showLongSnackbar(((Activity) mRxObject), AppConfig.application.getString(R.string.prompt_enter_phone_null));
            } else if (mRxObject instanceof Fragment) {
                // A Fragment cannot host a snackbar itself, so its activity is used.
                SnackbarUtils.showLongSnackbar(((Fragment) mRxObject).getActivity(), AppConfig.application.getString(R.string.prompt_enter_phone_null));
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
        mModel.login(property, phone, pwd);
    }

    @Override
    public void codeLogin(String property, String phone, String smsCode) {
        mModel.codeLogin(property, phone, smsCode);
    }

    @Override
    public void otherLogin(String type) {
        if (mThirdFactory == null) {
            mThirdFactory = new ThirdFactory();
        }
        // The application context is used, so the login object does not depend on the screen that
        // started it.
        final IThirdLogin login = mThirdFactory.creatLogin(ThirdLogin.class, AppConfig.application);
        login.setOnThirdLoginListener(new OnThirdLoginListener() {
            @Override
            public void onComplete(ThirdLoginBean bean) {
                //1=微信，2=QQ，3=sina微博，4=facebook，5=twitter
                String name = bean.getPlatformNname();
                String gender = bean.getUserGender();
                // Platform names are mapped to the codes listed above; for example, QQ.NAME
                // becomes "2" and also gets an app id set. Any name that matches none of the five
                // is passed on unchanged.
                if (TextUtils.equals(name, Wechat.NAME)) {
                    name = "1";
                } else if (TextUtils.equals(name, QQ.NAME)) {
                    name = "2";
                    bean.setAppid("YOUR_QQ_APP_ID");
                } else if (TextUtils.equals(name, SinaWeibo.NAME)) {
                    name = "3";
                } else if (TextUtils.equals(name, Facebook.NAME)) {
                    name = "4";
                } else if (TextUtils.equals(name, Twitter.NAME)) {
                    name = "5";
                }
                // Only "f" maps to "0". Every other value, including null or "m", maps to "1".
                if (TextUtils.equals(gender, "f")) {
                    gender = "0";
                } else {
                    gender = "1";
                }
                bean.setPlatformNname(name);
                bean.setUserGender(gender);
                // The model receives the same bean, with its platform name and gender already
                // rewritten in place.
                mModel.thirdLogin(bean);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
        // The listener is set before toLogin so that the completion callback has somewhere to go.
        login.toLogin(type);
    }

    @Override
    public void shanyanLogin(String token) {
        mModel.shanyanLogin(token);
    }

    @Override
    public void onSuccess(User user) {
        // The view is told first, then AuthManager is released, and only then are push aliases
        // set.
        mIview.loginSuccess(user);
        AuthManager.getInstance().release();

        pushId(user);
    }

    /**
     * 设置推送别名
     */
    private void pushId(User user) {
        // If the push id is null or empty, all push registration is skipped, including the OPPO
        // step.
        if (!TextUtils.isEmpty(user.getPushId())) {
            AppPreferences.setPushId(user.getPushId());
            MiPushClient.setAlias(AppConfig.application, user.getPushId(), null);

            //设置别名
            PushClient.getInstance(AppConfig.application).bindAlias(user.getPushId(), new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // 别名设置结果回调
                }
            });
            // The OPPO alias is set only inside the non-empty push id branch.
            checkManifest(user);
        }
    }

    //OPPO 设置别名
    private void checkManifest(User user) {
        // Runs only where HeytapPushManager reports push support; on other devices the alias is
        // not set.
        if (HeytapPushManager.isSupportPush()) {
            SetOppoPushPresenter presenter = new SetOppoPushPresenter(this);
            String pushId = user.getPushId();
            presenter.setOppoAlias(pushId);
        }
    }

    /**
     * 上报pushId
     */
    private void sendRegTokenToServer(String pushId) {
        // Reports the push id to the server through UpdatePushIdPresenter with the fixed type code
        // "12".
        UpdatePushIdPresenter presenter = new UpdatePushIdPresenter(this);
        String pushType = "12";
        presenter.UpdatePushId(pushId, pushType);
    }
}
