/*
 * Declares callbacks that receive a List of BizBannerBean banners and a BizNotice, plus a
 * no-argument one for marking all notices read.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BizBannerBean;
import com.ixvetor.libs.httprequest.entities.BizNotice;

import java.util.List;

/**
 * 类描述：表示接口
 */

public interface IGetBizorgBannerView {

    void getBizorgBannerSuccess(List<BizBannerBean> dataList);

    void getBizorgNoticeSuccess(BizNotice bizNotice);

    void readAllBizorgNoticeSuccess();
}
