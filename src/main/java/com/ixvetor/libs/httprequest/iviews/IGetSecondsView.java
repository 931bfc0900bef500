/*
 * Callback contract with one method whose result arrives as a plain String.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IGetSecondsView {
    void getSuccess(String getSecondsBeans);
}
