/*
 * Base for third-party logins; both calls do nothing here, so a subclass that skips an override
 * ignores that call.
 */
package com.ixvetor.newsoverseas.mob.login;

import com.ixvetor.newsoverseas.mob.login.bean.OnThirdLoginListener;

public abstract class IThirdLogin {

    /**
     * 登录，platformName 为 ShareSDK 平台名（Wechat.NAME、QQ.NAME ...）
     */
    public void toLogin(String platformName) {
    }

    /**
     * 结果回调
     */
    public void setOnThirdLoginListener(OnThirdLoginListener listener) {
    }
}
