/*
 * Declares delBookSuccess(String); IBookShelfDelViw declares the same signature, so one
 * implementation serves both.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：下载完成后删除
 */

public interface IBookDownloadDelView {

    void delBookSuccess(String msg);
}
