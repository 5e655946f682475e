/*
 * Holds one order-level result. The nested DataBean carries backRemark, additionalRemarks,
 * backPrice and orderId, plus a list of CommodityBean rows. Each row describes one item with its
 * prices, counts, expiry, drug names, image, packaging, manufacturer and supplier. All accessors
 * pass values through directly, and getCommodity returns the same List that was set, so edits by a
 * caller change the bean. Prices and counts are strings, so any arithmetic needs parsing first;
 * for example, new BigDecimal("12.50") keeps the cents exact where a double may not.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

public class TuiKuanBean extends BaseBean{

    /**
     * Null until setData runs, so reads through getData() need a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String backRemark;
        private String additionalRemarks;
        /**
         * An order-level backPrice, separate from each CommodityBean's own backPrice. This class
         * never sums the item values into it, so the two agree only if the incoming data makes
         * them agree.
         */
        private String backPrice;
        private String orderId;
        /**
         * May be null or empty; code that loops over it needs a null check first.
         */
        private List<CommodityBean> commodity;

        public String getBackRemark() {
            return backRemark;
        }

        public void setBackRemark(String backRemark) {
            this.backRemark = backRemark;
        }

        public String getAdditionalRemarks() {
            return additionalRemarks;
        }

        public void setAdditionalRemarks(String additionalRemarks) {
            this.additionalRemarks = additionalRemarks;
        }

        public String getBackPrice() {
            return backPrice;
        }

        public void setBackPrice(String backPrice) {
            this.backPrice = backPrice;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<CommodityBean> getCommodity() {
            return commodity;
        }

        public void setCommodity(List<CommodityBean> commodity) {
            this.commodity = commodity;
        }

        /**
         * Extends BaseRowsBean, as SubjectBean.DataBean does, so it carries whatever that base
         * declares in addition to these fields.
         */
        public static class CommodityBean extends BaseRowsBean{

            private String commodityId;
            private String actualPrice;
            private String commodityNumber;
            /**
             * commodityNumber and backNumber are plain text with no relation enforced between
             * them. Comparing them numerically needs parsing, because as strings "5" sorts after
             * "12".
             */
            private String backNumber;
            private String backPrice;
            /**
             * Kept as raw text; no date parsing happens here, so any format is stored unchanged.
             */
            private String dateExpiration;
            private String drugCommonName;
            /**
             * Stored as given; this class neither loads nor checks it.
             */
            private String drugImg;
            private String drugName;
            /**
             * largePackage and mediumPackage are independent text fields; no relation between them
             * is checked.
             */
            private String largePackage;
            private String manufacturer;
            private String mediumPackage;
            private String specifications;
            private String supplierName;

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public String getCommodityNumber() {
                return commodityNumber;
            }

            public void setCommodityNumber(String commodityNumber) {
                this.commodityNumber = commodityNumber;
            }

            public String getBackNumber() {
                return backNumber;
            }

            public void setBackNumber(String backNumber) {
                this.backNumber = backNumber;
            }

            public String getBackPrice() {
                return backPrice;
            }

            public void setBackPrice(String backPrice) {
                this.backPrice = backPrice;
            }

            public String getDateExpiration() {
                return dateExpiration;
            }

            public void setDateExpiration(String dateExpiration) {
                this.dateExpiration = dateExpiration;
            }

            public String getDrugCommonName() {
                return drugCommonName;
            }

            public void setDrugCommonName(String drugCommonName) {
                this.drugCommonName = drugCommonName;
            }

            public String getDrugImg() {
                return drugImg;
            }

            public void setDrugImg(String drugImg) {
                this.drugImg = drugImg;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getLargePackage() {
                return largePackage;
            }

            public void setLargePackage(String largePackage) {
                this.largePackage = largePackage;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getMediumPackage() {
                return mediumPackage;
            }

            public void setMediumPackage(String mediumPackage) {
                this.mediumPackage = mediumPackage;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }
        }
    }
}
