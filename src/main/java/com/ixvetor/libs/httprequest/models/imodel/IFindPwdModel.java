package com.ixvetor.libs.httprequest.models.imodel;

/**
 * 找回密码接口类。.
 */

public interface IFindPwdModel {

    /**
     * 通过手机号找回密码。
     */
    void findPwdPhone(String phone,String code,String password,String password1);
    
}
