/*
 * Carries the header data of a life page: banners, grouped service lists, top modules, loop
 * strings, a share block and a tlmName string. It is a plain Serializable holder with getters and
 * setters; serializing an instance also requires every object it references, including the
 * NewBanner, TopModule and ShareInfo elements, to be serializable.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.greendao.bean.NewBanner;

import java.io.Serializable;
import java.util.List;

public class LifeHeaderData implements Serializable {

    private ShareInfo shareInfo;
    private List<NewBanner> bannerList;
    private List<LifeServiceGroup> lifeTopInfoList;
    /**
     * Typed as a list of TopModule, not the LifeTopModuleListBean used by LifeDataNewBean,
     * although the field name is the same.
     */
    private List<TopModule> lifeTopModuleList;
    private List<String> loopInfoList;


    public List<NewBanner> getBannerList() {
        return bannerList;
    }

    public List<LifeServiceGroup> getLifeTopInfoList() {
        return lifeTopInfoList;
    }

    public List<TopModule> getLifeTopModuleList() {
        return lifeTopModuleList;
    }

    public List<String> getLoopInfoList() {
        return loopInfoList;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getTlmName() {
        return tlmName;
    }

    public void setBannerList(List<NewBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setLifeTopInfoList(List<LifeServiceGroup> lifeTopInfoList) {
        this.lifeTopInfoList = lifeTopInfoList;
    }

    public void setLifeTopModuleList(List<TopModule> lifeTopModuleList) {
        this.lifeTopModuleList = lifeTopModuleList;
    }

    public void setLoopInfoList(List<String> loopInfoList) {
        this.loopInfoList = loopInfoList;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTlmName(String tlmName) {
        this.tlmName = tlmName;
    }

    /**
     * Declared after the methods that use it, which Java allows; it starts null like the other
     * fields.
     */
    private String tlmName;

}
