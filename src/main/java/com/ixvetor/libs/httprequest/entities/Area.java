/*
 * Models a nested region listing. It holds an explanatory string, one recommended group and a list
 * of them, a local group, a single China entry, and a list of AreaDatasBean categories, each
 * holding AreaListBean regions. AreaListBean points further down through topList and list. Both
 * are typed as ListBeanX, the same type used for recommendArea, recommendAreas and localArea, so a
 * change to ListBeanX reaches all of them. Every level only stores values through getters and
 * setters; nothing here searches, filters or tracks selection.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Area and both nested classes implement Serializable. Serializing still throws
 * NotSerializableException if a held ListBeanX or ChinaAreaBean instance is not serializable.
 */
public class Area implements Serializable {

    /**
     * areaLisExplain : 所在区域只能选中一个区域
     * recommendArea : {"pid":"推荐区域Aid","name":"推荐区域名称","list":[{"areaId":"地区ID","name":"地区名称"}]}
     * recommendAreas : [{"pid":"推荐区域Aid","name":"推荐区域名称","list":[{"areaId":"地区ID","name":"地区名称"}]}]
     * localArea : {"pid":"本地区域Aid","name":"本地区域名称","list":[{"areaId":"地区ID","name":"地区名称"}]}
     * chinaArea : {"areaId":"中国区域ID","name":"中国区域名称"}
     * areaDatas : [{"name":"地区类型名称","isForeign":"是否国外：1是 0否","isSelect":"是否选择","areaList":[{"aid":"区域Aid","areaId":"地区ID","name":"区域名称","firstLetter":"区域首字母","pid":"父级区域Aid","isRecommend":"是否推荐：1是 0否","latitude":"维度","longitude":"经度","isSelect":"是否选择区域","areaType":"区域级别类型：1大洲 2国家 3省、州  4市区，参照新版区域说明","languageId":"多语言ID","subscriptionType":"微号订阅：0  区域、微型这块可关注；1 同步接口显示，且不可关注；2 同步接口显示，且可关注，只在推荐标签显示","topList":[{"areaId":"地区ID","name":"地区名称"}],"topTipText":"αβΩ 置顶提示 无值不显示","list":[{"areaId":"地区ID","name":"地区名称"}]}]}]
     */

    private String areaLisExplain;
    /**
     * recommendArea and recommendAreas are separate fields; setting one neither fills nor updates
     * the other.
     */
    private ListBeanX recommendArea;
    private List<ListBeanX> recommendAreas;
    private ListBeanX localArea;
    private ChinaAreaBean chinaArea;
    /**
     * Stored by reference with no copy and null until set, so iterating it unchecked throws
     * NullPointerException.
     */
    private List<AreaDatasBean> areaDatas;

    public String getAreaLisExplain() {
        return areaLisExplain;
    }

    public ListBeanX getRecommendArea() {
        return recommendArea;
    }

    public List<ListBeanX> getRecommendAreas() {
        return recommendAreas;
    }

    public ListBeanX getLocalArea() {
        return localArea;
    }

    public ChinaAreaBean getChinaArea() {
        return chinaArea;
    }

    public List<AreaDatasBean> getAreaDatas() {
        return areaDatas;
    }

    public void setAreaLisExplain(String areaLisExplain) {
        this.areaLisExplain = areaLisExplain;
    }

    public void setRecommendArea(ListBeanX recommendArea) {
        this.recommendArea = recommendArea;
    }

    public void setRecommendAreas(List<ListBeanX> recommendAreas) {
        this.recommendAreas = recommendAreas;
    }

    public void setLocalArea(ListBeanX localArea) {
        this.localArea = localArea;
    }

    public void setChinaArea(ChinaAreaBean chinaArea) {
        this.chinaArea = chinaArea;
    }

    public void setAreaDatas(List<AreaDatasBean> areaDatas) {
        this.areaDatas = areaDatas;
    }

    /**
     * Static nested, so categories can be built without an Area. A category's isSelect is
     * independent of each region's isSelect, and nothing here keeps the two consistent.
     */
    public static class AreaDatasBean implements Serializable{
        /**
         * name : 地区类型名称
         * isForeign : 是否国外：1是 0否
         * isSelect : 是否选择
         * areaList : [{"aid":"区域Aid","areaId":"地区ID","name":"区域名称","firstLetter":"区域首字母","pid":"父级区域Aid","isRecommend":"是否推荐：1是 0否","latitude":"维度","longitude":"经度","isSelect":"是否选择区域","areaType":"区域级别类型：1大洲 2国家 3省、州  4市区，参照新版区域说明","languageId":"多语言ID","subscriptionType":"微号订阅：0  区域、微型这块可关注；1 同步接口显示，且不可关注；2 同步接口显示，且可关注，只在推荐标签显示","topList":[{"areaId":"地区ID","name":"地区名称"}],"topTipText":"αβΩ 置顶提示 无值不显示","list":[{"areaId":"地区ID","name":"地区名称"}]}]
         */

        private String name;
        /**
         * isForeign is a String compared with equals, while isSelect is an int compared with ==.
         * An unset isForeign reads null; an unset isSelect reads 0.
         */
        private String isForeign;
        private int isSelect;
        private List<AreaListBean> areaList;

        public String getName() {
            return name;
        }

        public String getIsForeign() {
            return isForeign;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIsForeign(String isForeign) {
            this.isForeign = isForeign;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public void setAreaList(List<AreaListBean> areaList) {
            this.areaList = areaList;
        }

        /**
         * One region entry. Its aid and pid are Strings, so linking a child to a parent by pid
         * means matching strings, and no such link is resolved here.
         */
        public static class AreaListBean implements Serializable{
            /**
             * aid : 区域Aid
             * areaId : 地区ID
             * name : 区域名称
             * firstLetter : 区域首字母
             * pid : 父级区域Aid
             * isRecommend : 是否推荐：1是 0否
             * latitude : 维度
             * longitude : 经度
             * isSelect : 是否选择区域
             * areaType : 区域级别类型：1大洲 2国家 3省、州  4市区，参照新版区域说明
             * languageId : 多语言ID
             * subscriptionType : 微号订阅：0  区域、微型这块可关注；1 同步接口显示，且不可关注；2 同步接口显示，且可关注，只在推荐标签显示
             * topList : [{"areaId":"地区ID","name":"地区名称"}]
             * topTipText : αβΩ 置顶提示 无值不显示
             * list : [{"areaId":"地区ID","name":"地区名称"}]
             */

            private String aid;
            private String areaId;
            private String name;
            /**
             * A String, not a char, so it may be empty or longer than one character; nothing here
             * groups regions by it.
             */
            private String firstLetter;
            private String pid;
            /**
             * isRecommend and isSelect are ints defaulting to 0, whereas areaType and
             * subscriptionType stay Strings and default to null.
             */
            private int isRecommend;
            /**
             * Kept as text. Converting is left to callers, for example Double.parseDouble("31.2")
             * giving 31.2, and that throws on null or non-numeric values.
             */
            private String latitude;
            private String longitude;
            private int isSelect;
            private String areaType;
            private String languageId;
            private String subscriptionType;
            /**
             * Kept exactly as set, including null or empty; deciding whether to show it is up to
             * callers.
             */
            private String topTipText;
            /**
             * topList and list are separate ListBeanX lists, each null until set and never merged
             * or de-duplicated here.
             */
            private List<ListBeanX> topList;
            private List<ListBeanX> list;

            public String getAid() {
                return aid;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getName() {
                return name;
            }

            public String getFirstLetter() {
                return firstLetter;
            }

            public String getPid() {
                return pid;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public String getAreaType() {
                return areaType;
            }

            public String getLanguageId() {
                return languageId;
            }

            public String getSubscriptionType() {
                return subscriptionType;
            }

            public String getTopTipText() {
                return topTipText;
            }

            public List<ListBeanX> getTopList() {
                return topList;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setFirstLetter(String firstLetter) {
                this.firstLetter = firstLetter;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }

            public void setAreaType(String areaType) {
                this.areaType = areaType;
            }

            public void setLanguageId(String languageId) {
                this.languageId = languageId;
            }

            public void setSubscriptionType(String subscriptionType) {
                this.subscriptionType = subscriptionType;
            }

            public void setTopTipText(String topTipText) {
                this.topTipText = topTipText;
            }

            /**
             * Stores the given list itself, not a copy.
             */
            public void setTopList(List<ListBeanX> topList) {
                this.topList = topList;
            }

            /**
             * Stores the given list itself, so edits made by the caller afterwards show up here.
             */
            public void setList(List<ListBeanX> list) {
                this.list = list;
            }
        }
    }
}
