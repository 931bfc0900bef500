package com.ixvetor.libs.httprequest.models.imodel;

/**
 * 找回密码接口类。.
 */

public interface IOldFindPwdModel {

    /**
     * 找回密码。
     */
    void findPwd(String phone, String password);
    
}
