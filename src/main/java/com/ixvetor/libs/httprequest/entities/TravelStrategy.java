package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One travel guide.
 */
public class TravelStrategy implements Serializable {

    private String strategyId;
    private String strategyTitle;
    private String subContent;
    private String titleImage;
    private String travelURL;
    private boolean isRead;

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getStrategyTitle() {
        return strategyTitle;
    }

    public void setStrategyTitle(String strategyTitle) {
        this.strategyTitle = strategyTitle;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public String getTravelURL() {
        return travelURL;
    }

    public void setTravelURL(String travelURL) {
        this.travelURL = travelURL;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }
}
