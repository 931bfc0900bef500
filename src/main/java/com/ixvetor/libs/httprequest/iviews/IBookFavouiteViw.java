/*
 * Declares one add-favourite callback whose result arrives as an untyped Object.
 */
package com.ixvetor.libs.httprequest.iviews;

/**
 * 类描述：表示接口
 */

public interface IBookFavouiteViw {

    void addBookFavouiteSuccess(Object object);
}
