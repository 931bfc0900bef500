/*
 * Pairs a title and an about link with a list of circle entries. Each entry is a nested static
 * class made only of String fields with plain accessors.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class CircleAllListBean {


    /**
     * The URL is held as an unchecked String, and no format check happens when it is set.
     */
    private String aboutCircleUrl;
    /**
     * Stored by reference and null until set, so code that iterates over it must handle a missing
     * list.
     */
    private List<CircleListBean> circleList;
    private String circleTitle;

    public String getAboutCircleUrl() {
        return aboutCircleUrl;
    }

    public List<CircleListBean> getCircleList() {
        return circleList;
    }

    public String getCircleTitle() {
        return circleTitle;
    }

    public void setAboutCircleUrl(String aboutCircleUrl) {
        this.aboutCircleUrl = aboutCircleUrl;
    }

    public void setCircleList(List<CircleListBean> circleList) {
        this.circleList = circleList;
    }

    public void setCircleTitle(String circleTitle) {
        this.circleTitle = circleTitle;
    }

    /**
     * Static nested, so entries can be created without an outer CircleAllListBean instance. Every
     * field is a String, including isFollow and showRecommend, and each starts null.
     */
    public static class CircleListBean {

        private String circleAreaName;
        private String circleId;
        private String circleName;
        private String circleUrl;
        private String introduce;
        /**
         * Kept as text rather than boolean, so the accepted values are whatever callers compare
         * against, and nothing here restricts them.
         */
        private String isFollow;
        private String logo;
        private String showRecommend;

        public String getCircleAreaName() {
            return circleAreaName;
        }

        public String getCircleId() {
            return circleId;
        }

        public String getCircleName() {
            return circleName;
        }

        public String getCircleUrl() {
            return circleUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public String getLogo() {
            return logo;
        }

        public String getShowRecommend() {
            return showRecommend;
        }

        public void setCircleAreaName(String circleAreaName) {
            this.circleAreaName = circleAreaName;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public void setCircleUrl(String circleUrl) {
            this.circleUrl = circleUrl;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setShowRecommend(String showRecommend) {
            this.showRecommend = showRecommend;
        }
    }
}
