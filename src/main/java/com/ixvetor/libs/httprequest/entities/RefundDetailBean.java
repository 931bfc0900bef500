package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Refund result for display. Dates and status stay as Strings, so compare or format them only
 * after parsing.
 */
public class RefundDetailBean implements Serializable {
    private String refundRemark;//判定不通过时  作为message提示给用户
    private String auditDate;//审核通过时间
    private String refundDate;//退款到账日期
    private String refundStatus; //审核状态
    private String refundOrderId;//退款编号
    /**
     * refundMoney is a double, so decimal amounts are approximated; round before display or
     * comparison.
     */
    private double refundMoney;//退款金额
    private String tips;//退款提示

    public String getAuditDate() {
        return auditDate;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getTips() {
        return tips;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
