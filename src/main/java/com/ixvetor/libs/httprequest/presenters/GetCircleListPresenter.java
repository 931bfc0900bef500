/*
 * Fetches a page of circles and the circle notice list through GetCircleModel, forwarding each
 * result to the view. The presenter registers itself as the model's query listener in its
 * constructor, and the two success callbacks map one-to-one onto view methods.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.CircleAllListBean;
import com.ixvetor.libs.httprequest.entities.NoticeListBean;
import com.ixvetor.libs.httprequest.iviews.IGetCircleListView;
import com.ixvetor.libs.httprequest.models.GetCircleModel;

import java.util.List;

public class GetCircleListPresenter extends BasePresenter<IGetCircleListView, GetCircleModel, Object> implements GetCircleModel.GetListener {


    public GetCircleListPresenter(IGetCircleListView mIview) {
        super(mIview);
        mModel.setqueryListener(this);
    }

    /**
     * 获取圈子信息
     */
    public void getGetCircle(String pageType ,String lastId  ) {
        // Both paging values go to the model as given, with no checks here.
        mModel.getGetCircle(pageType, lastId);
    }

    /**
     * 获取圈子通知列表
     */
    public void quertyCircleNoticeList() {
        mModel.queryCircleNoticeLis();
    }

    @Override
    public void quertyNoticeListSuccess(List<NoticeListBean> blackUserIdList) {
        mIview.QuertyNoticeListSuccess(blackUserIdList);
    }

    @Override
    public void quertySuccess(CircleAllListBean circleList) {
        mIview.GetCircleListSuccess(circleList);
    }

}
