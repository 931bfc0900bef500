/*
 * Declares one update callback that receives a String message.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IBookDownloadUpdateView {

    void updateSuccess(String msg);
}
