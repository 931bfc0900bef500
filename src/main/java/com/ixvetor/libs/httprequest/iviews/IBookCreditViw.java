/*
 * Declares one buy-book callback whose result arrives as a String.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IBookCreditViw {

    void buyBookSuccess(String result);
}
