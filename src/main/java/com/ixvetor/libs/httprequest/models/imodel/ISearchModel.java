package com.ixvetor.libs.httprequest.models.imodel;

/**
 * 搜索页接口。
 */

public interface ISearchModel {

    /**
     * 搜索数据。
     */
    void searchData(String keyWord, String lastTime, int page);
    
}
