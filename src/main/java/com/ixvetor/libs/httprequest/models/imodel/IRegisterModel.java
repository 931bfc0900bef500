package com.ixvetor.libs.httprequest.models.imodel;

/**
 * 注册接口类。.
 */

public interface IRegisterModel {

    /**
     * 注册。
     */
    void register(String phone,String code,String password,String YqCode);

}
