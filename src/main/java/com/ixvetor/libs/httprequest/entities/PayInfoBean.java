/*
 * Models payment information as a three-level tree. The outer object holds contact text, agreement
 * text, a list of payment type strings and a list of packages, and each package holds its own list
 * of privileges. Each level is a Serializable class with plain getter and setter pairs and no
 * logic, and the two inner levels are static nested classes. The tree is built and read only
 * through those accessors, and lists are stored by reference, never copied.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class PayInfoBean implements Serializable{

    private String contactInfo;
    private String packageAgreement;
    /**
     * List itself is not Serializable, so Java serialization of this object succeeds only when the
     * stored list and its elements are serializable, as an ArrayList of PackageListBean is.
     */
    private List<PackageListBean> packageList;
    /**
     * payType holds several strings here, unlike the single String payType in OrderListBean.
     */
    private List<String> payType;

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getPackageAgreement() {
        return packageAgreement;
    }

    public void setPackageAgreement(String packageAgreement) {
        this.packageAgreement = packageAgreement;
    }

    public List<PackageListBean> getPackageList() {
        return packageList;
    }

    /**
     * The setter keeps the caller's list, so adding or removing packages through either reference
     * changes what this bean returns. Passing null makes getPackageList return null.
     */
    public void setPackageList(List<PackageListBean> packageList) {
        this.packageList = packageList;
    }

    public List<String> getPayType() {
        return payType;
    }

    public void setPayType(List<String> payType) {
        this.payType = payType;
    }

    /**
     * Being static, this class needs no enclosing PayInfoBean instance and can be created and
     * serialized on its own.
     */
    public static class PackageListBean implements Serializable{

        private int orderCode;
        private String packageId;
        private String packageCode;
        /**
         * packageMoney is a double, so amounts are binary floating point; for example 0.1 plus 0.2
         * gives 0.30000000000000004, and any summing or comparing of prices must allow for that.
         */
        private double packageMoney;
        private String packageName;
        /**
         * timeUnit and moneyUnit are free strings kept beside the amount; nothing here ties
         * packageMoney to a unit or converts between units.
         */
        private String timeUnit;
        private String areaId;
        private String moneyUnit;
        private String note;
        /**
         * orderBy, showTime and orderCode are ints that read 0 until set. This class does no
         * sorting by orderBy, so any ordering of packageList is up to whoever builds or reads it.
         */
        private int orderBy;
        private int showTime;
        private List<PrivilegeListBean> privilegeList;

        public int getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(int orderCode) {
            this.orderCode = orderCode;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getPackageCode() {
            return packageCode;
        }

        public void setPackageCode(String packageCode) {
            this.packageCode = packageCode;
        }

        public double getPackageMoney() {
            return packageMoney;
        }

        public void setPackageMoney(double packageMoney) {
            this.packageMoney = packageMoney;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getTimeUnit() {
            return timeUnit;
        }

        public void setTimeUnit(String timeUnit) {
            this.timeUnit = timeUnit;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getMoneyUnit() {
            return moneyUnit;
        }

        public void setMoneyUnit(String moneyUnit) {
            this.moneyUnit = moneyUnit;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        public int getShowTime() {
            return showTime;
        }

        public void setShowTime(int showTime) {
            this.showTime = showTime;
        }

        public List<PrivilegeListBean> getPrivilegeList() {
            return privilegeList;
        }

        /**
         * Stores the list reference as given; the same serialization and null rules as packageList
         * apply.
         */
        public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
            this.privilegeList = privilegeList;
        }

        /**
         * Nested statically inside PackageListBean, so its full name is
         * PayInfoBean.PackageListBean.PrivilegeListBean; each package carries its own list of
         * these.
         */
        public static class PrivilegeListBean implements Serializable{

            private String privilegeId;
            private String privilegeName;
            private String detailBigImage;
            private String shortText;
            /**
             * sort is the only int here and reads 0 until it is set; nothing in the class orders
             * privileges by it.
             */
            private int sort;
            /**
             * isPut is a String, as in OrderListBean, and is returned unparsed.
             */
            private String isPut;
            private String privilegeShowType;
            /**
             * Four icon strings cover the enabled and disabled states, each with a Night variant,
             * alongside a separate privilegeIcon. The class chooses none of them, so picking one
             * by state and suffix is left to callers.
             */
            private String disableIcon;
            private String disableIconNight;
            private String enableIcon;
            private String enableIconNight;
            private String privilegeIcon;

            public String getPrivilegeId() {
                return privilegeId;
            }

            public void setPrivilegeId(String privilegeId) {
                this.privilegeId = privilegeId;
            }

            public String getPrivilegeName() {
                return privilegeName;
            }

            public void setPrivilegeName(String privilegeName) {
                this.privilegeName = privilegeName;
            }

            public String getDetailBigImage() {
                return detailBigImage;
            }

            public void setDetailBigImage(String detailBigImage) {
                this.detailBigImage = detailBigImage;
            }

            public String getShortText() {
                return shortText;
            }

            public void setShortText(String shortText) {
                this.shortText = shortText;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getIsPut() {
                return isPut;
            }

            public void setIsPut(String isPut) {
                this.isPut = isPut;
            }

            public String getPrivilegeShowType() {
                return privilegeShowType;
            }

            public void setPrivilegeShowType(String privilegeShowType) {
                this.privilegeShowType = privilegeShowType;
            }

            public String getDisableIcon() {
                return disableIcon;
            }

            public void setDisableIcon(String disableIcon) {
                this.disableIcon = disableIcon;
            }

            public String getDisableIconNight() {
                return disableIconNight;
            }

            public void setDisableIconNight(String disableIconNight) {
                this.disableIconNight = disableIconNight;
            }

            public String getEnableIcon() {
                return enableIcon;
            }

            public void setEnableIcon(String enableIcon) {
                this.enableIcon = enableIcon;
            }

            public String getEnableIconNight() {
                return enableIconNight;
            }

            public void setEnableIconNight(String enableIconNight) {
                this.enableIconNight = enableIconNight;
            }

            public String getPrivilegeIcon() {
                return privilegeIcon;
            }

            public void setPrivilegeIcon(String privilegeIcon) {
                this.privilegeIcon = privilegeIcon;
            }
        }
    }
}
