/*
 * Groups three lists of InfoMenu entries (local, site and subscription) and a flag for more
 * channels, as a Serializable holder with plain accessors.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing needs InfoMenu and every list implementation set here to be serializable too.
 * Because the version id is computed from this class's shape, it shifts whenever the fields
 * change.
 */
public class Subscription implements Serializable {
    private boolean hasMoreChannel;
    private List<InfoMenu> localInfoTypeList;
    private List<InfoMenu> siteInfoTypeList;
    private List<InfoMenu> subscriptionList;

    public List<InfoMenu> getLocalInfoTypeList() {
        return this.localInfoTypeList;
    }

    public List<InfoMenu> getSiteInfoTypeList() {
        return this.siteInfoTypeList;
    }

    public List<InfoMenu> getSubscriptionList() {
        return this.subscriptionList;
    }

    public boolean isHasMoreChannel() {
        return this.hasMoreChannel;
    }

    public void setHasMoreChannel(boolean hasMoreChannel) {
        this.hasMoreChannel = hasMoreChannel;
    }

    public void setLocalInfoTypeList(List<InfoMenu> localInfoTypeList) {
        this.localInfoTypeList = localInfoTypeList;
    }

    public void setSiteInfoTypeList(List<InfoMenu> siteInfoTypeList) {
        this.siteInfoTypeList = siteInfoTypeList;
    }

    public void setSubscriptionList(List<InfoMenu> subscriptionList) {
        this.subscriptionList = subscriptionList;
    }
}
