/*
 * Fetches one meeting's details by id and passes them to the view. The presenter registers itself
 * as the model's OnListListener, so the model's getSuccess callback carries the BizorgMeetingBean
 * to mIview.getDetailSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizorgMeetingBean;
import com.ixvetor.libs.httprequest.iviews.IGetMeetingDetailView;
import com.ixvetor.libs.httprequest.models.GetMeetingDetailModel;

public class GetMeetingDetailPresenter extends BasePresenter<IGetMeetingDetailView, GetMeetingDetailModel, Object> implements GetMeetingDetailModel.OnListListener {

    public GetMeetingDetailPresenter(Object view) {
        super(view);
        // Registering right after the base constructor puts the listener in place before any
        // getMeetingDetail call can start a request.
        mModel.setOnFollowListListener(this);
    }


    public void getMeetingDetail(String bizorgmeetingId) {
        mModel.getMeetingDetail(bizorgmeetingId);
    }

    @Override
    public void getSuccess(BizorgMeetingBean bean) {
        mIview.getDetailSuccess(bean);
    }
}
