package com.ixvetor.libs.httprequest.models.imodel;

import com.ixvetor.libs.httprequest.entities.ThirdLoginBean;

/**
 * 登录接口类。
 */

public interface ILoginModel {

    /**
     * 账号密码登录。
     */
    void login(String account,String password, String authCode);
    
    /**
     * 验证码登录。
     */
    void codeLogin(String phone,String code, String authCode);
    
    /**
     * 第三方登录。
     */
    void thirdLogin(ThirdLoginBean bean);
    /**
     * 一键登录。
     */
    void shanyanLogin(String operatorToken);

}
