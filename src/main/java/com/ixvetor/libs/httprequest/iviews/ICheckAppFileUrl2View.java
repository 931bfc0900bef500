/*
 * Declares two no-argument callbacks that report theme check success or failure.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface ICheckAppFileUrl2View {

    void checkThemeSuccess();

    void checkThemeFailure();
}
