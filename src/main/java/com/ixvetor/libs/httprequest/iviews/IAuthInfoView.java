/*
 * Declares getAuthInfoSuccess taking an AuthInfo; it overloads IAuthCodeView's method of the same
 * name if one class implements both.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.AuthInfo;

/**
 * 类描述：表示接口
 */

public interface IAuthInfoView {

    void getAuthInfoSuccess(AuthInfo dataBean);
}
