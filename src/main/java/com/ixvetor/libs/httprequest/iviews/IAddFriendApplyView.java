/*
 * Declares a single send-success callback that is handed a String message.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IAddFriendApplyView {
    void sendSuccess(String msg);
}
