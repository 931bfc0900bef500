/*
 * Holds a list of OrderListBean entries next to a list of OrderShowStatusBean key, name and value
 * entries in a Serializable holder; both lists start null and are stored and returned as the same
 * objects.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class ServiceOederBean implements Serializable {

    private List<OrderListBean> orderList;
    private List<OrderShowStatusBean> orderShowStatus;


    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public List<OrderShowStatusBean> getOrderShowStatus() {
        return orderShowStatus;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setOrderShowStatus(List<OrderShowStatusBean> orderShowStatus) {
        this.orderShowStatus = orderShowStatus;
    }

    /**
     * Static nested and Serializable, so it can be built on its own and written along with the
     * outer list; its three strings are independent and unchecked.
     */
    public static class OrderShowStatusBean implements Serializable {

        private String dataKey;
        private String dataName;
        private String dataValue;

        public String getDataKey() {
            return dataKey;
        }

        public String getDataName() {
            return dataName;
        }

        public String getDataValue() {
            return dataValue;
        }

        public void setDataKey(String dataKey) {
            this.dataKey = dataKey;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }
    }
}
