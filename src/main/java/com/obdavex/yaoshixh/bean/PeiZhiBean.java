/*
 * Holds two price thresholds in a nested data object, both as text with plain getters and setters.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Delivery limit reply: minimum order price and free-postage price.
 */
public class PeiZhiBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both thresholds are Strings, so a caller comparing a cart total with them must parse
         * first; a null or non-numeric value fails at that parse, not here.
         */
        private String orderThresholdPrice;
        private String exemptionPostagePrice;

        public String getOrderThresholdPrice() {
            return orderThresholdPrice;
        }

        public void setOrderThresholdPrice(String orderThresholdPrice) {
            this.orderThresholdPrice = orderThresholdPrice;
        }

        public String getExemptionPostagePrice() {
            return exemptionPostagePrice;
        }

        public void setExemptionPostagePrice(String exemptionPostagePrice) {
            this.exemptionPostagePrice = exemptionPostagePrice;
        }
    }
}
