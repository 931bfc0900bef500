/*
 * Declares a single no-argument callback named Success for the phone change.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IChangeByPhoneView {

    void Success();
}
