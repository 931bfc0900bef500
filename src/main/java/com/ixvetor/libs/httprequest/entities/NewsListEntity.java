/*
 * Bundles one page of the news list response. It holds banners, a hotspot block, the tab map,
 * normal and pinned info lists of one element type, videos, and flags for banner location and
 * cache removal. parameterJson holds the request parameter string. The one-argument constructor
 * sets only that field, leaving every list and object null and isRemoveCache 0.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.bean.NewBanner;
import com.lib.greendao.bean.SubinformationtypeMap;

import java.io.Serializable;
import java.util.List;

public class NewsListEntity implements Serializable {
    private String parameterJson;   // 传输参数串
    private List<NewBanner> banner; // banner对象
    private HotspotBean hotspotMap; // 热点活动信息
    /**
     * Uses the same InfoListBean type as stickInfoList, so items from both lists can go through
     * the same code. The type is fully qualified at each use.
     */
    private List<com.lib.greendao.entitys.InfoListBean> infoList;   // 标签返回的数据集合
    private String isFirstBannerLoction; // 标签第一个为banner是否需要定位
    /**
     * Int flag that reads 0 when unset, so an entity built by either constructor reports 0 until
     * setIsRemoveCache runs.
     */
    private int isRemoveCache;  // 是否删除读取缓存
    private SubinformationtypeMap subinformationtypeMap;    //tab标签
    private List<com.lib.greendao.entitys.InfoListBean> stickInfoList;  // 庄家置顶返回的数据集合
    private List<Video> videoList;  // 视频对象

    public List<NewBanner> getBanner() {
        return banner;
    }

    public HotspotBean getHotspotMap() {
        return hotspotMap;
    }

    public List<com.lib.greendao.entitys.InfoListBean> getInfoList() {
        return infoList;
    }

    public String getIsFirstBannerLoction() {
        return isFirstBannerLoction;
    }

    public int getIsRemoveCache() {
        return isRemoveCache;
    }

    public String getParameterJson() {
        return parameterJson;
    }

    public List<com.lib.greendao.entitys.InfoListBean> getStickInfoList() {
        return stickInfoList;
    }

    public SubinformationtypeMap getSubinformationtypeMap() {
        return subinformationtypeMap;
    }

    public List<Video> getVideoList() {
        return videoList;
    }

    public void setBanner(List<NewBanner> banner) {
        this.banner = banner;
    }

    public void setHotspotMap(HotspotBean hotspotMap) {
        this.hotspotMap = hotspotMap;
    }

    public void setInfoList(List<com.lib.greendao.entitys.InfoListBean> infoList) {
        this.infoList = infoList;
    }

    public void setIsFirstBannerLoction(String isFirstBannerLoction) {
        this.isFirstBannerLoction = isFirstBannerLoction;
    }

    public void setIsRemoveCache(int isRemoveCache) {
        this.isRemoveCache = isRemoveCache;
    }

    public void setParameterJson(String parameterJson) {
        this.parameterJson = parameterJson;
    }

    public void setStickInfoList(List<com.lib.greendao.entitys.InfoListBean> stickInfoList) {
        this.stickInfoList = stickInfoList;
    }

    public void setSubinformationtypeMap(SubinformationtypeMap subinformationtypeMap) {
        this.subinformationtypeMap = subinformationtypeMap;
    }

    public void setVideoList(List<Video> videoList) {
        this.videoList = videoList;
    }

    /**
     * Leaves every field null or 0, so all values must come in through setters.
     */
    public NewsListEntity() {
    }

    public NewsListEntity(String parameterJson) {
        this.parameterJson = parameterJson;
    }
}
