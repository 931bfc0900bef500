/*
 * Loads banners and notices for an area and organisation, and marks notices read, all through
 * GetBizorgBannerModel. The constructor registers this presenter as the model's OnListListener. A
 * banner list arrives in getBannerSuccess and the notice bean in getNoticeSuccess, and each is
 * forwarded to the view unchanged.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizBannerBean;
import com.ixvetor.libs.httprequest.entities.BizNotice;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgBannerView;
import com.ixvetor.libs.httprequest.models.GetBizorgBannerModel;

import java.util.List;

public class GetBizorgBannerPresenter extends BasePresenter<IGetBizorgBannerView, GetBizorgBannerModel, Object> implements GetBizorgBannerModel.OnListListener {

    public GetBizorgBannerPresenter(Object objectView) {
        super(objectView);
        mModel.setOnFollowListListener(this);
    }

    /**
     * Marks all notices read for an area and organisation. Completion reaches the view through
     * readAllSuccess.
     */
    public void BizNoticeAllRead(String areaId, String bizorgId) {
        mModel.BizNoticeAllRead(areaId, bizorgId);
    }

    /**
     * Marks one notice by its id. No callback in this presenter corresponds to a single read, so
     * this class sends the view no notification for it.
     */
    public void BizNoticeRead(String id) {
        mModel.BizNoticeRead(id);
    }

    /**
     * GetBizBanner and GetBizNotice take the same area id and organisation id pair as
     * BizNoticeAllRead.
     */
    public void GetBizBanner(String areaId, String bizorgId) {
        mModel.GetBizBanner(areaId, bizorgId);
    }

    public void GetBizNotice(String areaId, String bizorgId) {
        mModel.GetBizNotice(areaId, bizorgId);
    }

    @Override
    public void getBannerSuccess(List<BizBannerBean> banners) {
        mIview.getBizorgBannerSuccess(banners);
    }

    @Override
    public void getNoticeSuccess(BizNotice data) {
        mIview.getBizorgNoticeSuccess(data);
    }

    @Override
    public void readAllSuccess() {
        mIview.readAllBizorgNoticeSuccess();
    }


}
