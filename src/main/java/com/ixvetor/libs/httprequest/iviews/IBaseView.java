/*
 * Declares three no-argument state callbacks: show content, show empty and show error.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IBaseView {

    void showContent();

    void showEmpty();

    void showMsgError();
}
