/*
 * Declares one success callback whose result is passed as an untyped Object.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IAddLikeView {
    void addLikeSuccess(Object object);
}
