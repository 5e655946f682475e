/*
 * Holds one page of shop orders as rows under a data object, each row carrying ids, amounts,
 * status codes and labels, times and item counts. All fields have a getter and a setter with no
 * checks, so a row's values can be changed in place after it is built.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Shop order list reply, one page of rows.
 */
public class OrderListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null unless set, so callers must check it before iterating.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean extends BaseRowsBean {

            private String orderId;
            /**
             * The int fields (orderSourceType, orderStatus, payEndTime, payType, deliveryStatus)
             * read as 0 when never set, so 0 cannot be told apart from a missing value.
             */
            private int orderSourceType;
            private String orderTime;
            /**
             * orderImages is a single String, not a list; if it holds several images, splitting
             * them is up to the caller.
             */
            private String orderImages;
            /**
             * Price is kept as text so its decimal digits stay as given; parse it before comparing
             * or adding amounts.
             */
            private String payPrice;
            /**
             * Counts of kinds and of items are text, not int, unlike the status fields; a caller
             * that adds them must parse first.
             */
            private String commodityKindNumber;
            private String commodityNumber;
            /**
             * isAllBack is a String, not a boolean, so callers compare its text.
             */
            private String isAllBack;
            private int orderStatus;
            /**
             * orderStatusVal sits beside orderStatus; setting one does not update the other, so a
             * status change made in place should set both.
             */
            private String orderStatusVal;
            /**
             * An int caps it at 2,147,483,647, so a value beyond that range cannot be stored here.
             */
            private int payEndTime;
            private int payType;
            /**
             * ottId, ottStatus and failMsg are plain text with no link between them enforced here.
             */
            private String ottId;
            private String ottStatus;
            private String failMsg;
            /**
             * deliveryStatus is independent of orderStatus; neither setter touches the other.
             */
            private int deliveryStatus;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getOrderSourceType() {
                return orderSourceType;
            }

            public void setOrderSourceType(int orderSourceType) {
                this.orderSourceType = orderSourceType;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getOrderImages() {
                return orderImages;
            }

            public void setOrderImages(String orderImages) {
                this.orderImages = orderImages;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public String getCommodityKindNumber() {
                return commodityKindNumber;
            }

            public void setCommodityKindNumber(String commodityKindNumber) {
                this.commodityKindNumber = commodityKindNumber;
            }

            public String getCommodityNumber() {
                return commodityNumber;
            }

            public void setCommodityNumber(String commodityNumber) {
                this.commodityNumber = commodityNumber;
            }

            public String getIsAllBack() {
                return isAllBack;
            }

            public void setIsAllBack(String isAllBack) {
                this.isAllBack = isAllBack;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderStatusVal() {
                return orderStatusVal;
            }

            public void setOrderStatusVal(String orderStatusVal) {
                this.orderStatusVal = orderStatusVal;
            }

            public int getPayEndTime() {
                return payEndTime;
            }

            public void setPayEndTime(int payEndTime) {
                this.payEndTime = payEndTime;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getOttId() {
                return ottId;
            }

            public void setOttId(String ottId) {
                this.ottId = ottId;
            }

            public String getOttStatus() {
                return ottStatus;
            }

            public void setOttStatus(String ottStatus) {
                this.ottStatus = ottStatus;
            }

            public String getFailMsg() {
                return failMsg;
            }

            public void setFailMsg(String failMsg) {
                this.failMsg = failMsg;
            }

            public int getDeliveryStatus() {
                return deliveryStatus;
            }

            public void setDeliveryStatus(int deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }
        }
    }
}
