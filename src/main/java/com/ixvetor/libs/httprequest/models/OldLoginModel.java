/*
 * Handles login requests: login with account and password, login by a given type, and a query on
 * whether to show one-tap login. The two login methods share mUserOnHttpListener, which saves the
 * returned User to preferences before reporting success through the base-class OnResultListener;
 * failures from both are reported there as well. The one-tap check uses its own subscriber, which
 * passes the bean to OldLoginListerer. That listener must be set before a showOneLogin response
 * arrives.
 */
package com.ixvetor.libs.httprequest.models;

import app.core.AppConfig;
import app.prefs.UserPrefs;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.actionapi.AccountLoginApi;
import com.ixvetor.libs.httprequest.actionapi.OtherLoginApi;
import com.ixvetor.libs.httprequest.actionapi.ShowOneLoginApi;
import com.ixvetor.libs.httprequest.entities.IsShowMachineLoginBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.IOldLoginModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 登陆控制 原有网络请求
 */
public class OldLoginModel extends BaseModel implements IOldLoginModel {
  /**
   * No OldLoginListerer is set here, so setOldLoginListerer has to be called before showOneLogin
   * is answered.
   */
  public OldLoginModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
    super(rxObject, mOnHttpListener, mOnResultListener);

  }

  /**
   * 是否展示一键登录
   */
  public interface OldLoginListerer {
    void showResult(IsShowMachineLoginBean bean);
  }

  private OldLoginListerer mOldLoginListerer;

  public void setOldLoginListerer(OldLoginListerer mOldLoginListerer) {
    this.mOldLoginListerer = mOldLoginListerer;
  }

  @Override
  public void login(String loginId, String password) {
    AccountLoginApi action = new AccountLoginApi(mUserOnHttpListener, rxObject);
    action.setMemberAccountNum(loginId);
    action.setMemberPassword(password);
    HttpManager.getInstance().postAction(action);
  }

  @Override
  public void oneLogin(String loginType) {
    // This is a different request from login but uses the same subscriber, so the caller sees the
    // same success and failure path.
    OtherLoginApi action = new OtherLoginApi(mUserOnHttpListener, rxObject);
    action.setRegType(loginType);
    HttpManager.getInstance().postAction(action);
  }

  public void showOneLogin() {
    // The action is posted without any parameters.
    ShowOneLoginApi action = new ShowOneLoginApi(mIsShowMachineLoginBeanOnHttpListener, rxObject);
    HttpManager.getInstance().postAction(action);
  }


  Subscriber<User> mUserOnHttpListener = new Subscriber<User>() {

    @Override
    public void onNext(User user) {
      // The user is saved first, so it is already stored when onSuccess runs.
      UserPrefs.saveUser(AppConfig.application, user);
      mOnResultListener.onSuccess(user);
    }

    @Override
    public void onError(Throwable e) {
      mOnResultListener.onFailure(e);
    }
  };

  Subscriber<IsShowMachineLoginBean> mIsShowMachineLoginBeanOnHttpListener = new Subscriber<IsShowMachineLoginBean>() {
    @Override
    public void onNext(IsShowMachineLoginBean bean) throws Exception {
      mOldLoginListerer.showResult(bean);
    }

    // The body is empty, so a failed check reaches no callback.
    @Override
    public void onError(Throwable e) {
    }
  };
}
