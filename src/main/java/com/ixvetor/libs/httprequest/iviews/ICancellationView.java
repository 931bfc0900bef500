/*
 * Declares two no-argument callbacks, one for cancellation success and one for failure.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface ICancellationView {

    void CancellationSuccess();

    void CancellationFail();
}
