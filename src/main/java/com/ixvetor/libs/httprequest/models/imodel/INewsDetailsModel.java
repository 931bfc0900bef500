/*
 * Declares fetching one information item's details by id and type.
 */
package com.ixvetor.libs.httprequest.models.imodel;

public interface INewsDetailsModel {

    /**
     * 获取资讯详情。
     */
    void getInformationDetail(String infoId, String typeId);
}
