package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizorgListView;
import com.ixvetor.libs.httprequest.models.GetBizorgListModel;

import java.util.List;

/**
 * Lists organisations in several ways. Every overload reports through getSuccess.
 */
public class GetBizorgListPresenter extends BasePresenter<IGetBizorgListView, GetBizorgListModel, Object> implements GetBizorgListModel.OnListListener {

    public GetBizorgListPresenter(Object objectView) {
        super(objectView);
        mModel.setOnFollowListListener(this);
    }

    @Override
    public void getSuccess(List<BizorgListBean> data) {
        mIview.getBizorgListSuccess(data);
    }

    /**
     * All arguments are Strings, so a swap still compiles.
     */
    public void getBizorgList(String pageType,String bizorgId,String isMyAll,String bizorgName){
        mModel.getBizorgList(pageType,bizorgId,isMyAll,bizorgName);
    }

    /**
     * The three-argument form takes a page type, a join status and a meeting flag, not an organisation id.
     */
    public void getBizorgList(String pageType,String joinStatus,String isMeeting){
        mModel.getBizorgList(pageType,joinStatus,isMeeting);
    }

    /**
     * The single-argument form lists by parent id only.
     */
    public void getBizorgList(String parentId){
        mModel.getBizorgList(parentId);
    }

    public void getMyBizorgList(String bizorgId){
        mModel.getMyBizorgList(bizorgId);
    }

    public void getMineBizorgList(String memberId,String bizorgTypeId){
        mModel.getMineBizorgList(memberId,bizorgTypeId);
    }
}
