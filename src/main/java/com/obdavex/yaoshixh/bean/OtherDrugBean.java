/*
 * Carries a list of sibling entries, each with its own id, expiry date, price and stock count; all
 * members are settable without checks.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Other batches of the same drug shown on the details screen.
 */
public class OtherDrugBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseRowsBean {

        private String commodityId;
        /**
         * The expiry date is raw text; no parsing or ordering by date happens here.
         */
        private String dateExpiration;
        /**
         * Price is text; compare numerically only after parsing.
         */
        private String price;
        /**
         * Stock is an int, so it reads 0 when unset, and nothing stops a negative value.
         */
        private int repertory;

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getDateExpiration() {
            return dateExpiration;
        }

        public void setDateExpiration(String dateExpiration) {
            this.dateExpiration = dateExpiration;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getRepertory() {
            return repertory;
        }

        public void setRepertory(int repertory) {
            this.repertory = repertory;
        }
    }
}
