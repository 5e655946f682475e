/*
 * Models the order status reply: data holds one DataBean with the order's status, pay type, price,
 * payment deadline, failure message and order code. Every field has a setter as well as a getter.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Order status reply shown after an order is committed.
 */
public class CommitOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * status and payType are plain int codes that read as 0 when never set, so an unset value
         * can't be told apart from a code of 0.
         */
        private int status;
        private int payType;
        /**
         * The price stays a string, so it is shown as given and must be parsed before any
         * arithmetic.
         */
        private String payPrice;
        private long payEndTime;
        private String failMsg;
        private String orderCode;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public long getPayEndTime() {
            return payEndTime;
        }

        public void setPayEndTime(long payEndTime) {
            this.payEndTime = payEndTime;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }
}
