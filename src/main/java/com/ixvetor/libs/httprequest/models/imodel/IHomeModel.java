package com.ixvetor.libs.httprequest.models.imodel;

import com.ixvetor.libs.httprequest.entities.InfoMenu;

import java.util.List;

/**
 * 首页相关接口
 */
public interface IHomeModel {

    /**
     * 查询版块列表
     */
    void queryInfotypeSubscriptionUpdate(List<InfoMenu> infoTypes,int id);

}
