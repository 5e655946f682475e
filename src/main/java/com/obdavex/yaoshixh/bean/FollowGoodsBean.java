/*
 * Holds a followed-goods listing: a BaseBean envelope whose data field wraps a DataBean, which
 * holds a list of RowsBean records, one per followed commodity. The path to a record is data, then
 * getRows(), then a list element. data, rows and each element can each be null if never set.
 * RowsBean mixes String values with four ints and one boolean; the Strings include prices, stock
 * figures and limits. Every accessor simply stores or returns its field, so parsing, defaults and
 * range checks are left to callers.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

public class FollowGoodsBean extends BaseBean {
    /**
     * Returns the object held in the public data field. Reading data directly or through this
     * getter gives the same reference.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This field is public and also reachable through getData and setData. Code can assign it
     * directly without calling the setter, and both routes write the same field.
     */
    public DataBean data;

    /**
     * A plain wrapper around the row list. Unlike RowsBean, it does not extend BaseRowsBean.
     */
    public static class DataBean {
        /**
         * Null until setRows is called. The list passed in is kept by reference, so later changes
         * to that list show up here.
         */
        private java.util.List<RowsBean> rows;

        public java.util.List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(java.util.List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One followed commodity. Because it extends BaseRowsBean, it also has whatever that class
         * declares.
         */
        public static class RowsBean extends BaseRowsBean {
            /**
             * An int that reads 0 when unset. The code here gives no meaning to particular values.
             */
            private int activityType;
            private String concernId;
            private String customerId;
            private String commodityId;
            private String createTime;
            private String drugId;
            private String drugName;
            private String drugCommonName;
            private String nameZjm;
            /**
             * Stored as plain text. Nothing here checks that the value is non-empty before a
             * caller uses it.
             */
            private String drugImg;
            private String manufacturer;
            private String manufacturerZjm;
            private String typeCode;
            private String approveNumber;
            private String businessScopeCode;
            private String drugSkuId;
            private String drugSkuCode;
            private String specifications;
            private String packageUnit;
            private String largePackage;
            private String salesmanId;
            private String commodityCode;
            private String dateExpiration;
            /**
             * mediumPackage is an int, while largePackage is a String. Combining the two means
             * parsing largePackage first. An unset mediumPackage reads 0.
             */
            private int mediumPackage;
            /**
             * Held as text, not a boolean, so each caller decides which strings count as true. A
             * null value is possible. isMedicalInstruments follows the same pattern.
             */
            private String isRetail;
            /**
             * Every price field is a String, so totals need conversion first. For example, new
             * BigDecimal("12.50") multiplied by a commodityShoppingNumber of 3 gives 37.50. A null
             * or malformed price makes that conversion throw.
             */
            private String wholesalePrice;
            private String chainPrice;
            private String pharmacyPrice;
            private String mechanismPrice;
            /**
             * repertory, salesVolume and purchaseTimes are text, although callers may treat them
             * as counts. Comparing them, for example checking stock against a wanted quantity,
             * needs parsing first.
             */
            private String repertory;
            private String salesVolume;
            private String purchaseTimes;
            private String shelveStatus;
            private String searchKey;
            private String sellCtrlAdmin;
            private String sellCtrlBusinessType;
            private String lsj;
            private String price;
            private String lsjProposal;
            /**
             * limitMin and limitMax are text, and nothing here checks that limitMin is at most
             * limitMax. A caller that clamps a quantity must parse both and handle either one
             * being null.
             */
            private String limitMin;
            private String limitMax;
            private String isMedicalInstruments;
            /**
             * An ordinary int property that reads 0 when unset. Only its own accessors touch it.
             */
            private int modCount;
            private String commodityStatus;
            /**
             * discountType, useNeedAmount and useRule are independent Strings. Nothing here ties
             * them together or checks that one is present when another is.
             */
            private String discountType;
            private String useNeedAmount;
            private String useRule;
            /**
             * An int, so repeated additions can pass Integer.MAX_VALUE and wrap to a negative
             * number without any error. It reads 0 when never set.
             */
            private int commodityShoppingNumber;

            /**
             * The only boolean in the record; it is false until setIsCheck(true) is called. Its
             * accessors are named getIsCheck and setIsCheck, so code that looks for an isCheck()
             * method will not find one.
             */
            private boolean isCheck;

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            /**
             * Returns the flag as last set. Nothing in this class resets it, so it keeps its value
             * for the life of the object.
             */
            public boolean getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            public String getConcernId() {
                return concernId;
            }

            public void setConcernId(String concernId) {
                this.concernId = concernId;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public String getNameZjm() {
                return nameZjm;
            }

            public void setNameZjm(String nameZjm) {
                this.nameZjm = nameZjm;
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

            public String getManufacturerZjm() {
                return manufacturerZjm;
            }

            public void setManufacturerZjm(String manufacturerZjm) {
                this.manufacturerZjm = manufacturerZjm;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getApproveNumber() {
                return approveNumber;
            }

            public void setApproveNumber(String approveNumber) {
                this.approveNumber = approveNumber;
            }

            public String getBusinessScopeCode() {
                return businessScopeCode;
            }

            public void setBusinessScopeCode(String businessScopeCode) {
                this.businessScopeCode = businessScopeCode;
            }

            public String getDrugSkuId() {
                return drugSkuId;
            }

            public void setDrugSkuId(String drugSkuId) {
                this.drugSkuId = drugSkuId;
            }

            public String getDrugSkuCode() {
                return drugSkuCode;
            }

            public void setDrugSkuCode(String drugSkuCode) {
                this.drugSkuCode = drugSkuCode;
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

            public String getLargePackage() {
                return largePackage;
            }

            public void setLargePackage(String largePackage) {
                this.largePackage = largePackage;
            }

            public String getSalesmanId() {
                return salesmanId;
            }

            public void setSalesmanId(String salesmanId) {
                this.salesmanId = salesmanId;
            }

            public String getCommodityCode() {
                return commodityCode;
            }

            public void setCommodityCode(String commodityCode) {
                this.commodityCode = commodityCode;
            }

            public String getDateExpiration() {
                return dateExpiration;
            }

            public void setDateExpiration(String dateExpiration) {
                this.dateExpiration = dateExpiration;
            }

            public int getMediumPackage() {
                return mediumPackage;
            }

            public void setMediumPackage(int mediumPackage) {
                this.mediumPackage = mediumPackage;
            }

            public String getIsRetail() {
                return isRetail;
            }

            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
            }

            public String getWholesalePrice() {
                return wholesalePrice;
            }

            public void setWholesalePrice(String wholesalePrice) {
                this.wholesalePrice = wholesalePrice;
            }

            public String getChainPrice() {
                return chainPrice;
            }

            public void setChainPrice(String chainPrice) {
                this.chainPrice = chainPrice;
            }

            public String getPharmacyPrice() {
                return pharmacyPrice;
            }

            public void setPharmacyPrice(String pharmacyPrice) {
                this.pharmacyPrice = pharmacyPrice;
            }

            public String getMechanismPrice() {
                return mechanismPrice;
            }

            public void setMechanismPrice(String mechanismPrice) {
                this.mechanismPrice = mechanismPrice;
            }

            public String getRepertory() {
                return repertory;
            }

            public void setRepertory(String repertory) {
                this.repertory = repertory;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }

            public String getPurchaseTimes() {
                return purchaseTimes;
            }

            public void setPurchaseTimes(String purchaseTimes) {
                this.purchaseTimes = purchaseTimes;
            }

            public String getShelveStatus() {
                return shelveStatus;
            }

            public void setShelveStatus(String shelveStatus) {
                this.shelveStatus = shelveStatus;
            }

            public String getSearchKey() {
                return searchKey;
            }

            public void setSearchKey(String searchKey) {
                this.searchKey = searchKey;
            }

            public String getSellCtrlAdmin() {
                return sellCtrlAdmin;
            }

            public void setSellCtrlAdmin(String sellCtrlAdmin) {
                this.sellCtrlAdmin = sellCtrlAdmin;
            }

            public String getSellCtrlBusinessType() {
                return sellCtrlBusinessType;
            }

            public void setSellCtrlBusinessType(String sellCtrlBusinessType) {
                this.sellCtrlBusinessType = sellCtrlBusinessType;
            }

            /**
             * Returned as stored. lsj and lsjProposal are separate fields, and nothing here keeps
             * them in step.
             */
            public String getLsj() {
                return lsj;
            }

            public void setLsj(String lsj) {
                this.lsj = lsj;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getLsjProposal() {
                return lsjProposal;
            }

            public void setLsjProposal(String lsjProposal) {
                this.lsjProposal = lsjProposal;
            }

            /**
             * Returned as stored text, possibly null. Any numeric use needs parsing, and parsing
             * null or "" throws.
             */
            public String getLimitMin() {
                return limitMin;
            }

            public void setLimitMin(String limitMin) {
                this.limitMin = limitMin;
            }

            public String getLimitMax() {
                return limitMax;
            }

            public void setLimitMax(String limitMax) {
                this.limitMax = limitMax;
            }

            public String getIsMedicalInstruments() {
                return isMedicalInstruments;
            }

            public void setIsMedicalInstruments(String isMedicalInstruments) {
                this.isMedicalInstruments = isMedicalInstruments;
            }

            /**
             * Returns the stored int, which is 0 if setModCount was never called.
             */
            public int getModCount() {
                return modCount;
            }

            public void setModCount(int modCount) {
                this.modCount = modCount;
            }

            public String getCommodityStatus() {
                return commodityStatus;
            }

            public void setCommodityStatus(String commodityStatus) {
                this.commodityStatus = commodityStatus;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public String getUseNeedAmount() {
                return useNeedAmount;
            }

            public void setUseNeedAmount(String useNeedAmount) {
                this.useNeedAmount = useNeedAmount;
            }

            public String getUseRule() {
                return useRule;
            }

            public void setUseRule(String useRule) {
                this.useRule = useRule;
            }

            /**
             * Returns the count as last set, with 0 as the default. Multiplying it by a parsed
             * price yields the line amount only after the price has been converted.
             */
            public int getCommodityShoppingNumber() {
                return commodityShoppingNumber;
            }

            /**
             * Accepts any int, including zero and negatives. No check against limitMin, limitMax
             * or repertory is made here.
             */
            public void setCommodityShoppingNumber(int commodityShoppingNumber) {
                this.commodityShoppingNumber = commodityShoppingNumber;
            }
        }
    }
}
