/*
 * Declares one onSuccess callback that receives a String message.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：反馈
 */

public interface IFeedBackView {

    void onSuccess(String msg);
}
