/*
 * Callback contract with four methods, each taking a different type: a LifeHeaderData, a SignInfo,
 * a LifeShareInfoBean and a List of AreaServiceBusListBean. An implementer must supply all four.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;

import java.util.List;

public interface IGetLifeTopView {
    void getOledLfeDataSuccess(LifeHeaderData data);
    void getSignListSuccess(SignInfo signInfo);
    void getLifeShareInfoSuccess(LifeShareInfoBean lifeShareInfoBean);
    void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> areaServiceBusListBeans);
}
