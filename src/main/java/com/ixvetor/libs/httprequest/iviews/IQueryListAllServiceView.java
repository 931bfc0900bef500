/*
 * Reports success with a url String and failure with no payload.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IQueryListAllServiceView {

    void getDataSuccess(String url);

    void getDataFailed();
}
