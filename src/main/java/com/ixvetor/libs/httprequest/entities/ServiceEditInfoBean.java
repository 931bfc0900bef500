/*
 * Holds the full editable record of one service as a Serializable holder: member and location
 * details, payment and refund states, timing, contact data, image lists and a list of nested
 * selection groups. Every field is set and read as given, so the string fields start null, the int
 * and long fields start at 0, and the lists start null. Each nested SelectBean group carries a
 * label, a name and a list of SelectListBean name and value pairs, giving a three-level structure
 * of record, groups and options.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * changing fields can change that id, and earlier serialized instances may then fail to read back.
 */
public class ServiceEditInfoBean implements Serializable{

    private String areaId;
    /**
     * hits is an int with no bounds check; it reads 0 when never set, which callers cannot tell
     * apart from a real count of zero.
     */
    private int hits;
    /**
     * inputTime is a long and inputTimeFormat a separate string; no code here derives one from the
     * other, so setting inputTime leaves inputTimeFormat unchanged and the two can disagree.
     */
    private long inputTime;
    private String inputTimeFormat;
    private String isPass;
    private String isPay;
    private String isPut;
    private String isV;
    /**
     * location is free text with no lookup; areaId is a separate field that nothing here keeps in
     * step with it.
     */
    private String location;
    private String memberBigImg;
    private String memberId;
    private String memberPetName;
    /**
     * orderCode is a primitive int, so an absent value reads as 0 rather than null.
     */
    private int orderCode;
    private String packageId;
    private String packageName;
    /**
     * payStatus, payType and refundStatus are independent strings with no transition rules here,
     * so any combination can be stored.
     */
    private String payStatus;
    private String payType;
    private String refundStatus;
    private String selfdefiningId;
    private String selfdefiningTypeId;
    private String serviceContent;
    private String serviceState;
    private String serviceText;
    private String serviceTypeName;
    private String sqtdName;
    /**
     * startTime and startTimeFormat follow the same rule as inputTime: two separate values that
     * nothing here keeps in step.
     */
    private long startTime;
    private String startTimeFormat;
    private String subContent;
    /**
     * tel and wxNum are contact values kept as raw text with no format check.
     */
    private String tel;
    private String title;
    private String titleImgUrl;
    private String topHrttId;
    private String type1;
    private String wxNum;
    /**
     * bigImgList and imgList are separate lists; nothing links their lengths or order, so index i
     * in one need not match index i in the other.
     */
    private List<String> bigImgList;
    private List<String> imgList;
    /**
     * This SelectBean is the nested ServiceEditInfoBean.SelectBean declared below, not the
     * top-level SelectBean of this package, because the nested name shadows it inside this class.
     */
    private List<SelectBean> select;

    public String getAreaId() {
        return areaId;
    }

    public List<String> getBigImgList() {
        return bigImgList;
    }

    public int getHits() {
        return hits;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public long getInputTime() {
        return inputTime;
    }

    public String getInputTimeFormat() {
        return inputTimeFormat;
    }

    public String getIsPass() {
        return isPass;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getIsPut() {
        return isPut;
    }

    public String getIsV() {
        return isV;
    }

    public String getLocation() {
        return location;
    }

    public String getMemberBigImg() {
        return memberBigImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    /**
     * Returns the stored list itself, so edits to it change this record; null until setSelect
     * runs.
     */
    public List<SelectBean> getSelect() {
        return select;
    }

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    public String getSelfdefiningTypeId() {
        return selfdefiningTypeId;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceState() {
        return serviceState;
    }

    public String getServiceText() {
        return serviceText;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getSqtdName() {
        return sqtdName;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStartTimeFormat() {
        return startTimeFormat;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public String getType1() {
        return type1;
    }

    public String getWxNum() {
        return wxNum;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBigImgList(List<String> bigImgList) {
        this.bigImgList = bigImgList;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setInputTime(long inputTime) {
        this.inputTime = inputTime;
    }

    public void setInputTimeFormat(String inputTimeFormat) {
        this.inputTimeFormat = inputTimeFormat;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setIsPut(String isPut) {
        this.isPut = isPut;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMemberBigImg(String memberBigImg) {
        this.memberBigImg = memberBigImg;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setSelect(List<SelectBean> select) {
        this.select = select;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    public void setSelfdefiningTypeId(String selfdefiningTypeId) {
        this.selfdefiningTypeId = selfdefiningTypeId;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public void setServiceText(String serviceText) {
        this.serviceText = serviceText;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setSqtdName(String sqtdName) {
        this.sqtdName = sqtdName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeFormat(String startTimeFormat) {
        this.startTimeFormat = startTimeFormat;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }

    /**
     * Static nested, so it can be built without an outer instance; it implements Serializable
     * itself, which serializing the outer record's select list needs, since each element is
     * written too.
     */
    public static class SelectBean implements Serializable{

        private String selectLabel;
        private String selectName;
        /**
         * Each group's options live in selectList, which is null until set, so callers iterating
         * it must check first.
         */
        private List<SelectListBean> selectList;

        public String getSelectLabel() {
            return selectLabel;
        }

        public List<SelectListBean> getSelectList() {
            return selectList;
        }

        public String getSelectName() {
            return selectName;
        }

        public void setSelectLabel(String selectLabel) {
            this.selectLabel = selectLabel;
        }

        public void setSelectList(List<SelectListBean> selectList) {
            this.selectList = selectList;
        }

        public void setSelectName(String selectName) {
            this.selectName = selectName;
        }

        /**
         * One option as a name and value pair of strings; implementing Serializable lets the
         * enclosing option lists be written along with the record.
         */
        public static class SelectListBean implements Serializable{

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
