/*
 * Login presenter contract covering password, area, code and one-step token login.
 */
package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * @packaged com.ixvetor.libs.httprequest.presenters.ipresenter
 * @class: ILoginPresenter
 */
public interface ILoginPresenter {

    /**
     * Every login variant except shanyanLogin carries a loginFlag string.
     */
    void login(String uName, String password, String loginFlag);
    /**
     * 归属地登录
     */
    void otherLogin(String loginFlag);

    /**
     * 验证码登录
     */
    void codeLogin(String name, String code, String loginFlag);

    /**
     * 一键登录（导入账号登录）、一键注册
     */
    void shanyanLogin(String token);
}
