package com.ixvetor.libs.httprequest.models.imodel;

/**
 * 获取版块列表接口类。.
 */

public interface IQuerySubscriptionTypeModel {

    /**
     * 获取版块列表。
     */
    void querySubscriptionTypeList(String lastId,String infoTypeDesc);

}
