/*
 * Holds one page of search results as plain mutable objects: an outer object carrying a DataBean,
 * which in turn carries a total count and a list of RowsBean entries, one per commodity. Values go
 * in only through the setters and come out only through the getters, with no checks, conversion or
 * derived state at any level. Nothing links the levels, so callers must set data before reading
 * through it and must handle null at each step.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Top of the nesting; a new instance has data null, so a chained call such as getData().getRows()
 * throws NullPointerException until setData has been called.
 */
public class SearchDetailsChildBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, so later changes to the passed DataBean show through getData,
     * and passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs a count with a list, but the two are set separately: total is not computed from rows
     * and nothing checks that they agree, so a total of 40 with a rows list of 10 entries is kept
     * exactly as set.
     */
    public static class DataBean {
        /**
         * Reads as 0 until set, which looks the same as an explicit zero.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this DataBean; it is null if setRows was never called.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One commodity entry; each member declared here is a field with a getter that returns it
         * and a setter that overwrites it, and anything beyond that comes from BaseRowsBean.
         */
        public static class RowsBean extends BaseRowsBean {
            /**
             * Identifiers are strings here, so they must be compared with equals rather than ==,
             * and leading zeros or non-numeric text are kept unchanged.
             */
            private String commodityId;
            private String drugId;
            private String drugSkuId;
            private String commodityCode;
            private String drugName;
            private String drugCommonName;
            private String drugImg;
            private String manufacturer;
            private String specifications;
            /**
             * An unparsed string, so sorting or comparing by it is textual and matches date order
             * only if every value uses the same fixed-width, largest-unit-first layout.
             */
            private String dateExpiration;
            /**
             * The int counts start at 0 when never set, so a missing quantity, stock or sales
             * figure cannot be told apart from a real zero.
             */
            private int number;
            private int repertory;
            private int salesVolume;
            private String packageUnit;
            private int mediumPackage;
            private int largePackage;
            /**
             * A String in this class, while both entry classes in ShoppingBean declare a field of
             * this name as int, so copying between them needs an explicit parse or format.
             */
            private String commodityStatus;
            /**
             * Also a String here but an int in the ShoppingBean entry classes; a value such as
             * "0012" would lose its leading zeros if parsed to move across.
             */
            private String supplierId;
            private String supplierName;
            private String id;
            private String updateTime;
            private int shelveStatus;
            private int partnerId;
            /**
             * All three prices are strings, so any sum, comparison or rounding must parse them
             * first; this class does no formatting of its own.
             */
            private String unitPrice;
            private String chainPrice;
            private String commercialPrice;
            /**
             * Kept as text rather than boolean, so callers decide which values mean yes and must
             * compare by content.
             */
            private String isRetail;


            public String getCommodityStatus() {
                return commodityStatus;
            }

            public void setCommodityStatus(String commodityStatus) {
                this.commodityStatus = commodityStatus;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getDrugId() {
                return drugId;
            }

            public void setDrugId(String drugId) {
                this.drugId = drugId;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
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

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getDrugSkuId() {
                return drugSkuId;
            }

            public void setDrugSkuId(String drugSkuId) {
                this.drugSkuId = drugSkuId;
            }

            public String getCommodityCode() {
                return commodityCode;
            }

            public void setCommodityCode(String commodityCode) {
                this.commodityCode = commodityCode;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            public int getMediumPackage() {
                return mediumPackage;
            }

            public void setMediumPackage(int mediumPackage) {
                this.mediumPackage = mediumPackage;
            }

            public int getLargePackage() {
                return largePackage;
            }

            public void setLargePackage(int largePackage) {
                this.largePackage = largePackage;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getShelveStatus() {
                return shelveStatus;
            }

            public void setShelveStatus(int shelveStatus) {
                this.shelveStatus = shelveStatus;
            }

            public int getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(int partnerId) {
                this.partnerId = partnerId;
            }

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

            public int getRepertory() {
                return repertory;
            }

            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

            public int getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(int salesVolume) {
                this.salesVolume = salesVolume;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getChainPrice() {
                return chainPrice;
            }

            public void setChainPrice(String chainPrice) {
                this.chainPrice = chainPrice;
            }

            public String getCommercialPrice() {
                return commercialPrice;
            }

            public void setCommercialPrice(String commercialPrice) {
                this.commercialPrice = commercialPrice;
            }

            public String getIsRetail() {
                return isRetail;
            }

            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
            }
        }
    }
}
