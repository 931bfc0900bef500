/*
 * Loads four kinds of life-page data through one GetLifeModel: area service businesses, the
 * sign-in points list, a life share item by id and older header data. The presenter registers as
 * the model's single OnGetPointListListener, and each request has its own success callback that
 * forwards to a matching view method.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.iviews.IGetLifeTopView;
import com.ixvetor.libs.httprequest.models.GetLifeModel;

import java.util.List;

public class GetLifePresenter extends BasePresenter<IGetLifeTopView,GetLifeModel,SignInfo> implements GetLifeModel.OnGetPointListListener{
    public GetLifePresenter(IGetLifeTopView mIview) {
        super(mIview);
        mModel.setOnGetPointsListListener(this);
    }

    /**
     * 获取区域服务商家列表
     */
    public void getAreaServiceBusList( ) {
        mModel.getAreaServiceBusList();
    }


    /**
     * 获取积分列表
     */
    public void getSignList( ) {
        // Its result arrives in getPointListSuccess as a SignInfo.
        mModel.getSignList();
    }

    /**
     * 获取生活分享信息
     */
    public void lifeShareInfo(String id) {
        // The id goes to the model unchanged; the result arrives in getLifeShareInfoSucess.
        mModel.lifeShareInfo(id);
    }

    public void getOldeLifeData() {
        // The result arrives in getOledLifDataSucess as LifeHeaderData.
        mModel.getOledLifeData();
    }

    @Override
    public void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> headerImgUrls) {
            mIview.getAreaServiceBusListSuccess(headerImgUrls);
    }

    @Override
    public void getPointListSuccess(SignInfo list) {
        mIview.getSignListSuccess(list);
    }

    @Override
    public void getLifeShareInfoSucess(LifeShareInfoBean list) {
        mIview.getLifeShareInfoSuccess(list);
    }

    @Override
    public void getOledLifDataSucess(LifeHeaderData data){
        mIview.getOledLfeDataSuccess(data);
    }
}
