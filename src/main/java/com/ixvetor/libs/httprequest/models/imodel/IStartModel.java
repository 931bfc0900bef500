package com.ixvetor.libs.httprequest.models.imodel;

/**
 * 启动页接口类.
 */

public interface IStartModel {

    /**
     * 获取启动页广告。
     */
    void getAdvertisement(String cooId, String cooPos, String cooSiz,String channelId);

    /**
     * 域名轮询。
     */
    void getDomainList();
}
