/*
 * Describes one circle's detail page in four parts: a CircleDetailBean with the circle's own
 * fields, a follow flag string, a ShareInfoBean with share text and links, and a top list of
 * unknown element type. The nested classes are static and plain. Neither they nor the outer class
 * implement Serializable, so none of them can go through Java object serialization.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

/**
 * 圈子详情
 */
public class ICircleDetailBean {


    /**
     * circleDetail : {"areaName":"","circleBackground":"xxxx","circleId":"913c64227891fb92","circleName":"测试圈子","introduce":"简介","isPut":"Y","logo":"xxxx"}
     * circleIsFollow : Y
     * circleTopList : []
     * shareInfo : {"content":"简介","img":"xxxx","shareType":"url","title":"测试圈子","url":"xxxx"}
     */

    private CircleDetailBean circleDetail;
    /**
     * A String flag, shown as a single letter in the sample, not a boolean. Compare it as text.
     */
    private String circleIsFollow;
    private ShareInfoBean shareInfo;
    /**
     * The wildcard type means elements come back as Object, so callers must cast each one. The
     * sample shows this list empty.
     */
    private List<?> circleTopList;

    public CircleDetailBean getCircleDetail() {
        return circleDetail;
    }

    public void setCircleDetail(CircleDetailBean circleDetail) {
        this.circleDetail = circleDetail;
    }

    public String getCircleIsFollow() {
        return circleIsFollow;
    }

    public void setCircleIsFollow(String circleIsFollow) {
        this.circleIsFollow = circleIsFollow;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public List<?> getCircleTopList() {
        return circleTopList;
    }

    public void setCircleTopList(List<?> circleTopList) {
        this.circleTopList = circleTopList;
    }

    /**
     * Static nested, so it can be created without an ICircleDetailBean. The sample above shows
     * areaName can be an empty string rather than null.
     */
    public static class CircleDetailBean {
        /**
         * areaName :
         * circleBackground : xxxx
         * circleId : 913c64227891fb92
         * circleName : 测试圈子
         * introduce : 简介
         * isPut : Y
         * logo : xxxx
         */

        private String areaName;
        private String circleBackground;
        private String circleId;
        private String circleName;
        private String introduce;
        /**
         * Another text flag like circleIsFollow. Nothing here converts it to a boolean.
         */
        private String isPut;
        private String logo;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCircleBackground() {
            return circleBackground;
        }

        public void setCircleBackground(String circleBackground) {
            this.circleBackground = circleBackground;
        }

        public String getCircleId() {
            return circleId;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public String getCircleName() {
            return circleName;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getIsPut() {
            return isPut;
        }

        public void setIsPut(String isPut) {
            this.isPut = isPut;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    /**
     * Carries the share payload. shareType is a plain string, so this class doesn't limit which
     * kinds of share exist.
     */
    public static class ShareInfoBean {
        /**
         * content : 简介
         * img : xxxx
         * shareType : url
         * title : 测试圈子
         * url : xxxx
         */

        private String content;
        private String img;
        private String shareType;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getShareType() {
            return shareType;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
