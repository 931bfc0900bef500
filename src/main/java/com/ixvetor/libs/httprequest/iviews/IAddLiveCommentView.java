/*
 * Declares one callback, sentSuccess, that receives a String message.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IAddLiveCommentView {

    void sentSuccess(String msg);
}
