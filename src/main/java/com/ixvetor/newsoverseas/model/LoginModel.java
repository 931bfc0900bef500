/*
 * Sends the app's four login requests (one-key token, phone and password, third-party account,
 * phone and verification code) and handles every reply in one shared subscriber. Each method fills
 * an API request object bound to mUserOnHttpListener and rxObject, then posts it through
 * HttpManager. On a returned User, the subscriber saves it to preferences, releases AuthManager,
 * reports success to mOnResultListener, and broadcasts refresh and login events on EventBus.
 * Errors go only to mOnResultListener.onFailure.
 */
package com.ixvetor.newsoverseas.model;

import app.auth.AuthManager;
import org.greenrobot.eventbus.EventBus;
import app.core.AppConfig;
import events.BizorgRefreshEvent;
import app.subscriber.Subscriber;
import app.prefs.UserPrefs;

import com.ixvetor.libs.IxvetorApplication;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.actionapi.CodeLoginApi;
import com.ixvetor.libs.httprequest.actionapi.LoginApi;
import com.ixvetor.libs.httprequest.actionapi.OtherLoginApi;
import com.ixvetor.libs.httprequest.actionapi.ShanYanLoginApi;
import com.ixvetor.libs.httprequest.entities.ThirdLoginBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.ILoginModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DesUtils;
import com.ixvetor.newsoverseas.events.AppActionEvent;

public class LoginModel extends BaseModel implements ILoginModel {
    /**
     * Created on the first password login and reused afterwards, so each call overwrites the zone,
     * phone and password left from the previous one. The other login types build a fresh request
     * on every call.
     */
    private LoginApi mLoginApi;

    public LoginModel(Object object, Subscriber subscriber, OnResultListener onResultListener) {
        super(object, subscriber, onResultListener);
    }

    /**
     * Shared by all four request types, so success and failure handling are the same whichever
     * login path was taken.
     */
    Subscriber<User> mUserOnHttpListener = new Subscriber<User>() {
        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(final User user) {
            // Saving comes before the success callback and both events, so those are raised only
            // after the new user has been handed to UserPrefs.
            UserPrefs.saveUser(AppConfig.application, user);
            AuthManager.getInstance().release();
            mOnResultListener.onSuccess(user);

            EventBus.getDefault().post(new BizorgRefreshEvent());
            EventBus.getDefault().post(new AppActionEvent(AppActionEvent.EventType.LoginAction, true));
        }
    };

    /**
     * 一键登录
     *
     * @param token
     */
    @Override
    public void shanyanLogin(String token) {
        ShanYanLoginApi loginApi = new ShanYanLoginApi(mUserOnHttpListener, rxObject);
        loginApi.setToken(token);
        // App id and key are chosen by the same check: one pair when
        // AppUtils.isGoogleOtherPackageChannel is true, the other pair in every other case.
        loginApi.setAppId(AppUtils.isGoogleOtherPackageChannel(IxvetorApplication.getInstance()) ? "YOUR_SHANYAN_APP_ID_1" : "YOUR_SHANYAN_APP_ID_2");
        loginApi.setAppKey(AppUtils.isGoogleOtherPackageChannel(IxvetorApplication.getInstance()) ? "YOUR_SHANYAN_APP_KEY_1" : "YOUR_SHANYAN_APP_KEY_2");

        HttpManager.getInstance().postAction(loginApi);
    }

    /**
     * 登录
     *
     * @param zone
     * @param phone
     * @param psw
     */
    @Override
    public void login(String zone, String phone, String psw) {
        if (mLoginApi == null) {
            mLoginApi = new LoginApi(mUserOnHttpListener, rxObject);
        }
        mLoginApi.setZone(zone);
        mLoginApi.setMobilePhone(phone);
        mLoginApi.setMemberPassword(psw);
        HttpManager.getInstance().postAction(mLoginApi);
    }

    /**
     * 第三方登录
     *
     * @param entity info
     */
    @Override
    public void thirdLogin(ThirdLoginBean entity) {
        OtherLoginApi otherLoginApi = new OtherLoginApi(mUserOnHttpListener, rxObject);
        otherLoginApi.setOtherUserId(entity.getUserId());
        otherLoginApi.setUnionid(entity.getUnionid());
        otherLoginApi.setRegType(entity.getPlatformNname());
        otherLoginApi.setMemberSex(entity.getUserGender());
        otherLoginApi.setMemberPetName(entity.getUserName());
        otherLoginApi.setMemberSmallImg(entity.getUserIcon());
        otherLoginApi.setAccess_third_token(entity.getAccess_token());
        otherLoginApi.setToken_third_secrect(entity.getToken_secrect());
        otherLoginApi.setAppid(entity.getAppid());
        //加密
        try {
            // If encryption throws, the error is only printed and the request is still posted,
            // without this call setting the encrypted id.
            otherLoginApi.setEncryptOtherUserId(DesUtils.encrypt(entity.getUserId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpManager.getInstance().postAction(otherLoginApi);
    }

    /**
     * code 登录
     *
     * @param zone
     * @param phone
     * @param code
     */
    @Override
    public void codeLogin(String zone, String phone, String code) {
        CodeLoginApi loginApi = new CodeLoginApi(mUserOnHttpListener, rxObject);
        loginApi.setZone(zone);
        loginApi.setMobilePhone(phone);
        loginApi.setCode(code);
        HttpManager.getInstance().postAction(loginApi);
    }
}
