/*
 * Loads a business notice's detail and removes notices through one model, routing the two kinds of
 * result to separate view methods through the model's listener.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizNoticeDetailBean;
import com.ixvetor.libs.httprequest.iviews.IRemoveNoticeView;
import com.ixvetor.libs.httprequest.models.RemoveNoticeModel;

public class RemoveNoticePresenter extends BasePresenter<IRemoveNoticeView, RemoveNoticeModel, Object>
        implements RemoveNoticeModel.OnListListener {

    public RemoveNoticePresenter(Object object) {
        super(object);
        // A single listener carries both detail and removal results, and it must be set before
        // either request is made.
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void getDetailSuccess(BizNoticeDetailBean bean) {
        mIview.getDetailSuccess(bean);
    }

    @Override
    public void readAllSuccess(String str) {
        // The string from the model's readAllSuccess callback reaches the view unchanged as
        // removeSuccess.
        mIview.removeSuccess(str);
    }

    public void bizNoticeDetail(String noticeId){mModel.bizNoticeDetail(noticeId);}

    public void removeNotice(String bizorgId,String cnId){
        mModel.removeNotice(bizorgId,cnId);
    }
}
