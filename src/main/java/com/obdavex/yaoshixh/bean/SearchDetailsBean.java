/*
 * Holds a search result as plain data: SearchDetailsBean carries one DataBean, and DataBean holds
 * a count, a list of RowsBean product records, three String lists, and a list of OneTypeCodeBean
 * name/code pairs. Each accessor reads or writes exactly one field, and none of them validates,
 * copies or derives anything. The getters return the stored references, so lists obtained from a
 * DataBean are shared with it. Unset fields keep Java defaults: null for String and List, 0 for
 * int.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Outer holder that inherits BaseBean and adds only the private data reference; unlike
 * RecommendGoodsBean, data here can only be reached through getData and setData.
 */
public class SearchDetailsBean extends BaseBean {

    /**
     * Null until setData runs, so any chain like getData().getRows() needs a null check on the
     * first step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle level holding both the product rows and separate String lists. Every list field
     * starts as null, not empty.
     */
    public static class DataBean {
        /**
         * Kept apart from rows and never computed from it, so total and rows.size() can differ;
         * code that pages or counts must choose which one to trust.
         */
        private int total;
        private List<RowsBean> rows;
        /**
         * A list of Strings at this level, while each RowsBean has a single String manufacturer,
         * so the same name maps to two different shapes depending on which class is read.
         */
        private List<String> manufacturer;
        private List<String> specifications;
        private List<String> supplierName;
        /**
         * The field is named oneTypeCode, but its accessors are named ...OneTypeCodeList. Tools
         * that bind by field name see "oneTypeCode", and tools that bind by getter and setter
         * names see "oneTypeCodeList", so renaming either side changes what such a mapper fills.
         */
        private List<OneTypeCodeBean> oneTypeCode;

        /**
         * Returns the live oneTypeCode list or null; changing the returned list changes this
         * DataBean.
         */
        public List<OneTypeCodeBean> getOneTypeCodeList() {
            return oneTypeCode;
        }

        /**
         * Assigns the parameter to oneTypeCode; the parameter name differs from the field, but it
         * is the same single field.
         */
        public void setOneTypeCodeList(List<OneTypeCodeBean> oneTypeCodeList) {
            this.oneTypeCode = oneTypeCodeList;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<String> getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(List<String> manufacturer) {
            this.manufacturer = manufacturer;
        }

        /**
         * Returns the stored list itself, so sorting or filtering it in place reorders the bean's
         * own rows.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public List<String> getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(List<String> supplierName) {
            this.supplierName = supplierName;
        }

        public List<String> getSpecifications() {
            return specifications;
        }

        public void setSpecifications(List<String> specifications) {
            this.specifications = specifications;
        }
    }

    /**
     * A name/typeCode pair. It is nested directly in SearchDetailsBean rather than in DataBean, so
     * it is referenced as SearchDetailsBean.OneTypeCodeBean.
     */
    public static class OneTypeCodeBean {

        /**
         * Both fields are public and also have accessors, so direct writes and setter calls change
         * the same value.
         */
        public String name;
        public String typeCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }
    }

    /**
     * One product record, nested at the top level of SearchDetailsBean beside DataBean, unlike
     * RecommendGoodsBean, where RowsBean sits inside DataBean. It has the same field names as that
     * type minus concernId, customerId, createTime and sumNum, but the two types are unrelated
     * apart from BaseRowsBean.
     */
    public static class RowsBean extends BaseRowsBean {

        private int activityType;
        private String drugId;
        private String drugName;
        private String drugCommonName;
        private String nameZjm;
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
        private String commodityId;
        private String salesmanId;
        private String commodityCode;
        private String dateExpiration;
        /**
         * The only package field typed int, so it reads 0 when absent, while largePackage and
         * packageUnit read null.
         */
        private int mediumPackage;
        private String isRetail;
        private String wholesalePrice;
        private String chainPrice;
        private String pharmacyPrice;
        private String mechanismPrice;
        /**
         * Numeric-looking values such as stock and sales are Strings, so "" or null must be
         * handled before Integer.parseInt, which throws NumberFormatException on both.
         */
        private String repertory;
        private String salesVolume;
        private String purchaseTimes;
        private String shelveStatus;
        private String searchKey;
        private String sellCtrlAdmin;
        private String sellCtrlBusinessType;
        private String lsj;
        private String lsjProposal;
        /**
         * Stored as text, so for a quantity of 5 with limits "1" and "10", a text comparison of
         * "5" against "10" says 5 is larger; parse the values before any range check.
         */
        private String limitMin;
        private String limitMax;
        private String isMedicalInstruments;
        /**
         * Plain int with no logic; it keeps whatever was set and defaults to 0.
         */
        private int modCount;
        private String commodityStatus;
        private String discountType;
        private String useNeedAmount;
        private String useRule;

        /**
         * Starts at 0, so a freshly loaded row shows no chosen quantity until
         * setCommodityShoppingNumber runs.
         */
        private int commodityShoppingNumber; // 购物车选择数量

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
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

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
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

        public String getLsj() {
            return lsj;
        }

        public void setLsj(String lsj) {
            this.lsj = lsj;
        }

        public String getLsjProposal() {
            return lsjProposal;
        }

        public void setLsjProposal(String lsjProposal) {
            this.lsjProposal = lsjProposal;
        }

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
        public int getCommodityShoppingNumber() {
            return commodityShoppingNumber;
        }

        /**
         * Stores the value unchecked; it is not compared against limitMin, limitMax or repertory
         * here, so callers must enforce those bounds before setting it.
         */
        public void setCommodityShoppingNumber(int commodityShoppingNumber) {
            this.commodityShoppingNumber = commodityShoppingNumber;
        }

    }
}
