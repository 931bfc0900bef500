/*
 * Three-level area tree: a Citys group holds a list of AreaListBean entries, and each entry may
 * hold its own list of AreasBean children. Every level is a mutable set of fields with plain
 * getters and setters that store references unchanged. AreaListBean and AreasBean are
 * Serializable, and AreaListBean also offers a shallow clone, while the outer Citys class
 * implements neither interface. Both nested levels start alias as an empty String rather than
 * null.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, unlike its nested classes, so ObjectOutputStream cannot write a whole Citys
 * object, though it can write the entries.
 */
public class Citys {

    /**
     * Middle-level entries, held by reference, so the caller's list and this object share any
     * later changes.
     */
    private List<AreaListBean> areas;
    private String areasType;
    private String name;

    public List<AreaListBean> getAreas() {
        return areas;
    }

    public String getAreasType() {
        return areasType;
    }

    public String getName() {
        return name;
    }

    public void setAreas(List<AreaListBean> areas) {
        this.areas = areas;
    }

    public void setAreasType(String areasType) {
        this.areasType = areasType;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Serializable, so an entry can pass through Java serialization together with its AreasBean
     * children; the list placed in areas must also be a serializable implementation. Implementing
     * Cloneable is what lets Object.clone succeed in the clone method below.
     */
    public static class AreaListBean implements Serializable, Cloneable {

        /**
         * Starts as "", so getAlias returns an empty String rather than null until setAlias is
         * called. Calling setAlias(null) still stores null.
         */
        private String alias = "";
        private String areaFullPinYin;
        private String areaId;
        private String areaName;
        private String areaSimpleName;
        private String areaSimplePinYin;
        /**
         * Child areas of this entry. A clone shares this same list object with the original.
         */
        private List<AreasBean> areas;
        /**
         * city, distanc, haveChild, nation and province are ints that read 0 until set, so 0
         * cannot be told apart from a value that was never set.
         */
        private int city;
        private int distanc;
        private String flag;
        private int haveChild;
        private String isArea;
        private String isOnlyInfo;
        private String languageId;
        private String latitude;
        private String longitude;
        private int nation;
        /**
         * A String here, while ChinaAreaBean keeps orderCode as an int.
         */
        private String orderCode;

        /**
         * orderLetter is a plain String with no length check, and nothing in this class sorts by
         * it.
         */
        private String orderLetter;
        private int province;
        private String tag;
        private String toAreaId;

        /**
         * Makes a field-by-field shallow copy through Object.clone. Ints and String references are
         * copied, but the copy and the original point to the same areas list and the same
         * AreasBean objects, so adding a child through one shows up in the other. Because the
         * class implements Cloneable, super.clone does not throw, and the catch would wrap any
         * CloneNotSupportedException in a RuntimeException. The method keeps its throws clause and
         * Object return type, so callers must still catch or declare the checked exception and
         * cast the result to AreaListBean.
         */
        public Object clone() throws CloneNotSupportedException {
            Object obj = null;
            try {
                obj = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
            return obj;
        }


        public String getAlias() {
            return alias;
        }


        public String getAreaFullPinYin() {
            return areaFullPinYin;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaSimpleName() {
            return areaSimpleName;
        }

        public String getAreaSimplePinYin() {
            return areaSimplePinYin;
        }

        public List<AreasBean> getAreas() {
            return areas;
        }

        public int getCity() {
            return city;
        }

        public int getDistanc() {
            return distanc;
        }

        public String getFlag() {
            return flag;
        }

        public int getHaveChild() {
            return haveChild;
        }

        public String getIsArea() {
            return isArea;
        }

        public String getIsOnlyInfo() {
            return isOnlyInfo;
        }

        public String getLanguageId() {
            return languageId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getNation() {
            return nation;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderLetter() {
            return orderLetter;
        }

        public int getProvince() {
            return province;
        }

        public String getTag() {
            return tag;
        }

        public String getToAreaId() {
            return toAreaId;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }


        public void setAreaFullPinYin(String areaFullPinYin) {
            this.areaFullPinYin = areaFullPinYin;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaSimpleName(String areaSimpleName) {
            this.areaSimpleName = areaSimpleName;
        }

        public void setAreaSimplePinYin(String areaSimplePinYin) {
            this.areaSimplePinYin = areaSimplePinYin;
        }

        public void setAreas(List<AreasBean> areas) {
            this.areas = areas;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public void setDistanc(int distanc) {
            this.distanc = distanc;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setHaveChild(int haveChild) {
            this.haveChild = haveChild;
        }

        public void setIsArea(String isArea) {
            this.isArea = isArea;
        }

        public void setIsOnlyInfo(String isOnlyInfo) {
            this.isOnlyInfo = isOnlyInfo;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setNation(int nation) {
            this.nation = nation;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderLetter(String orderLetter) {
            this.orderLetter = orderLetter;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setToAreaId(String toAreaId) {
            this.toAreaId = toAreaId;
        }

        /**
         * Leaf level of the tree, with no child list of its own. It is Serializable but not
         * Cloneable, and AreaListBean.clone copies only the list that holds these objects, not the
         * objects themselves.
         */
        public static class AreasBean implements Serializable {

            /**
             * Uses the same empty-String default as AreaListBean.alias, so both levels return ""
             * for an alias that was never set.
             */
            private String alias = "";
            private String areaFullPinYin;
            private String areaId;
            private String areaName;
            /**
             * areaPid exists only at this leaf level, not on AreaListBean, and nothing checks it
             * against the areaId of the AreaListBean whose list holds this object.
             */
            private String areaPid;
            private String areaSimpleName;
            private String areaSimplePinYin;
            /**
             * city, nation and province are ints that default to 0, as on AreaListBean.
             */
            private int city;
            private String flag;
            private String isArea;
            private String languageId;
            private String latitude;
            private String longitude;
            private int nation;
            private int province;
            private String tag;

            public String getAlias() {
                return alias;
            }

            public String getAreaFullPinYin() {
                return areaFullPinYin;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getAreaPid() {
                return areaPid;
            }

            public String getAreaSimpleName() {
                return areaSimpleName;
            }

            public String getAreaSimplePinYin() {
                return areaSimplePinYin;
            }

            public int getCity() {
                return city;
            }

            public String getFlag() {
                return flag;
            }

            public String getIsArea() {
                return isArea;
            }

            public String getLanguageId() {
                return languageId;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public int getNation() {
                return nation;
            }

            public int getProvince() {
                return province;
            }

            public String getTag() {
                return tag;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setAreaFullPinYin(String areaFullPinYin) {
                this.areaFullPinYin = areaFullPinYin;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setAreaPid(String areaPid) {
                this.areaPid = areaPid;
            }

            public void setAreaSimpleName(String areaSimpleName) {
                this.areaSimpleName = areaSimpleName;
            }

            public void setAreaSimplePinYin(String areaSimplePinYin) {
                this.areaSimplePinYin = areaSimplePinYin;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setIsArea(String isArea) {
                this.isArea = isArea;
            }

            public void setLanguageId(String languageId) {
                this.languageId = languageId;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setNation(int nation) {
                this.nation = nation;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }
}
