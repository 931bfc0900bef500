package com.ixvetor.libs.httprequest.models.imodel;

/**
 * 我的积分接口。
 */

public interface IMinePointsModel {

    /**
     * 获取我的积分。
     */
    void getMyPoints();

    /**
     * 签到列表数据。
     */
    void getSignList();
}
