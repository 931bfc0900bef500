/*
 * Holds a hotspot payload made of one share descriptor and a list of items, and each item can
 * carry a VideoListBean. The three classes are plain getter and setter holders with no logic, so
 * values come back exactly as they were set. Unset objects and strings stay null, and showInt
 * stays 0. All three implement Serializable, so a whole tree can be written out together.
 */
package com.lib.greendao.bean;

import com.lib.greendao.entitys.VideoListBean;

import java.io.Serializable;
import java.util.List;

public class HotspotBean implements Serializable {

    /**
     * Stays null until setShareInfo is called, because nothing here builds a default.
     */
    private ShareInfoBean shareInfo;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show
     * through getList. A null argument is stored as null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    private List<ListBean> list;

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Five free-text fields with no validation. url and img are held as plain strings and are
     * never parsed or checked.
     */
    public static class ShareInfoBean implements Serializable {
        private String title;
        private String content;
        private String img;
        private String url;
        private String shareType;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getShareType() {
            return shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }
    }

    /**
     * One entry of the list. Except for showInt, every id and flag is held as a string, isTop
     * included, so callers compare text rather than booleans or numbers.
     */
    public static class ListBean implements Serializable {

        private String commonRelBusType;
        private String hotspotId;
        private String infoType;
        private String isTop;
        private String relId;
        private String relUrl;
        /**
         * The only primitive in an item. It reads 0 when never set, which looks the same as an
         * explicit 0.
         */
        private int showInt;
        private String tag;
        private String title;
        /**
         * If this is non-null, its class must itself be Serializable, or writing the item out
         * throws NotSerializableException.
         */
        private VideoListBean videoInfo;

        public String getCommonRelBusType() {
            return commonRelBusType;
        }

        public void setCommonRelBusType(String commonRelBusType) {
            this.commonRelBusType = commonRelBusType;
        }

        public String getHotspotId() {
            return hotspotId;
        }

        public void setHotspotId(String hotspotId) {
            this.hotspotId = hotspotId;
        }

        public String getInfoType() {
            return infoType;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public String getRelId() {
            return relId;
        }

        public void setRelId(String relId) {
            this.relId = relId;
        }

        public String getRelUrl() {
            return relUrl;
        }

        public void setRelUrl(String relUrl) {
            this.relUrl = relUrl;
        }

        public int getShowInt() {
            return showInt;
        }

        public void setShowInt(int showInt) {
            this.showInt = showInt;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public VideoListBean getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoListBean videoInfo) {
            this.videoInfo = videoInfo;
        }


    }
}
