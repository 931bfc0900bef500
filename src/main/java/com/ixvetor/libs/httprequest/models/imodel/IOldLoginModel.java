package com.ixvetor.libs.httprequest.models.imodel;

/**
 * 登录接口类。.
 */

public interface IOldLoginModel {

    /**
     * 登录。
     */
    void login(String account, String password);

    /**
     * 一键登录。
     */
    void oneLogin(String operatorToken);
}
