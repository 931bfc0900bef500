/*
 * Reports a remove result as a String and a notice detail as a BizNoticeDetailBean, through
 * separate callbacks.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BizNoticeDetailBean;

public interface IRemoveNoticeView {

    void removeSuccess(String res);

    void getDetailSuccess(BizNoticeDetailBean res);
}
