package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * The travel guide page: banners, introduction, top guides and guides.
 */
public class TravelStrategyList implements Serializable {

    private List<com.lib.greendao.bean.NewBanner> travelStrategyBanner;
    private TravelIntroductionBean travelIntroduction;
    private List<TravelStrategy> travelStrategyTopList;
    private List<TravelStrategy> travelStrategyList;

    public List<com.lib.greendao.bean.NewBanner> getTravelStrategyBanner() {
        return travelStrategyBanner;
    }

    public void setTravelStrategyBanner(List<com.lib.greendao.bean.NewBanner> travelStrategyBanner) {
        this.travelStrategyBanner = travelStrategyBanner;
    }

    public TravelIntroductionBean getTravelIntroduction() {
        return travelIntroduction;
    }

    public void setTravelIntroduction(TravelIntroductionBean travelIntroduction) {
        this.travelIntroduction = travelIntroduction;
    }

    public List<TravelStrategy> getTravelStrategyTopList() {
        return travelStrategyTopList;
    }

    public void setTravelStrategyTopList(List<TravelStrategy> travelStrategyTopList) {
        this.travelStrategyTopList = travelStrategyTopList;
    }

    public List<TravelStrategy> getTravelStrategyList() {
        return travelStrategyList;
    }

    public void setTravelStrategyList(List<TravelStrategy> travelStrategyList) {
        this.travelStrategyList = travelStrategyList;
    }

    public static class TravelIntroductionBean implements Serializable {

        private String travelIntroductionTitle;
        private String travelIntroductionContent;
        private List<ImgListBean> imgList;

        public String getTravelIntroductionTitle() {
            return travelIntroductionTitle;
        }

        public void setTravelIntroductionTitle(String travelIntroductionTitle) {
            this.travelIntroductionTitle = travelIntroductionTitle;
        }

        public String getTravelIntroductionContent() {
            return travelIntroductionContent;
        }

        public void setTravelIntroductionContent(String travelIntroductionContent) {
            this.travelIntroductionContent = travelIntroductionContent;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }
    }
}
