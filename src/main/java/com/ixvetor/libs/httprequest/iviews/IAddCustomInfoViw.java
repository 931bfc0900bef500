/*
 * Declares two callbacks, one for add and one for update, each receiving a String message.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IAddCustomInfoViw {

    void addInfoSuccess(String msg);

    void updateInfoSuccess(String msg);
}
