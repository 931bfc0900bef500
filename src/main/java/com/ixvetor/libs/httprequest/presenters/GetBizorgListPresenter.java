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
     * Order here is bizdataStatus then keyword, which is the reverse of GetBizorgLinkPresenter's
     * four-argument calls. All arguments are Strings, so a swap still compiles.
     */
    public void getBizorgList(String bizorgId,String jobIds,String bizdataStatus,String keyword){
        mModel.getBizorgList(bizorgId,jobIds,bizdataStatus,keyword);
    }

    /**
     * The three-argument form takes an area and a type, not an organisation id.
     */
    public void getBizorgList(String areaId,String bizorgTypeId,String keyword){
        mModel.getBizorgList(areaId,bizorgTypeId,keyword);
    }

    /**
     * The single-argument form searches by keyword only.
     */
    public void getBizorgList(String keyword){
        mModel.getBizorgList(keyword);
    }

    public void getMyBizorgList(String bizorgId){
        mModel.getMyBizorgList(bizorgId);
    }

    public void getMineBizorgList(String areaId,String bizorgTypeId){
        mModel.getMineBizorgList(areaId,bizorgTypeId);
    }
}
