/*
 * Declares one callback, getAuthInfoSuccess, that is handed an AuthCode object.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.AuthCode;

/**
 * 类描述：表示接口
 */

public interface IAuthCodeView {

    void getAuthInfoSuccess(AuthCode dataBean);
}
