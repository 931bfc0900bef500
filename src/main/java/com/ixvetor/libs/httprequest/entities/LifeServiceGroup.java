/*
 * Groups a list of LifeServiceItem entries under one LifeServiceType, together with a more entry
 * typed as TopModule.ChildInfo; it is a Serializable holder with no logic of its own.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * 生活信息分组
 */
public class LifeServiceGroup implements Serializable {

    private List<LifeServiceItem> infoList;
    private LifeServiceType infoType;
    /**
     * Uses the ChildInfo type nested in TopModule, so it shares that shape with top modules.
     */
    private TopModule.ChildInfo more;

    public List<LifeServiceItem> getInfoList() {
        return infoList;
    }

    public LifeServiceType getInfoType() {
        return infoType;
    }

    public TopModule.ChildInfo getMore() {
        return more;
    }

    public void setInfoList(List<LifeServiceItem> infoList) {
        this.infoList = infoList;
    }

    public void setInfoType(LifeServiceType infoType) {
        this.infoType = infoType;
    }

    public void setMore(TopModule.ChildInfo more) {
        this.more = more;
    }

}
