/*
 * Declares delBookSuccess(String), matching IBookDownloadDelView exactly, so a shared implementer
 * writes it once.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IBookShelfDelViw {

    void delBookSuccess(String msg);
}
