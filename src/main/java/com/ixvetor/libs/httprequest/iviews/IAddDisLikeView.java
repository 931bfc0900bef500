/*
 * Declares two no-argument callbacks, one for success and one for failure.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IAddDisLikeView {

    void _success();

    void _fail();
}
