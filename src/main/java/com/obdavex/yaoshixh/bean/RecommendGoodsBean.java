/*
 * Holds a three-level tree of plain data: RecommendGoodsBean carries one DataBean, DataBean
 * carries a list of RowsBean records, and each RowsBean is a flat set of String and int product
 * attributes with one getter and one setter per field. No method computes anything. Each accessor
 * reads or writes exactly one field, so data goes in through setters (or the public data field)
 * and comes out through getters. Nothing is validated or copied, and any field never set keeps its
 * Java default: null for String and List, 0 for int.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Top-level holder whose only own state is the data reference; it inherits from BaseBean as well,
 * so instances carry whatever BaseBean declares alongside data.
 */
public class RecommendGoodsBean extends BaseBean {

    /**
     * Declared public while also having a getter and setter, so callers can assign it directly and
     * bypass setData; both paths read and write the same reference, and it stays null until one of
     * them is used.
     */
    public DataBean data;

    /**
     * Returns the stored reference as is, which is null when nothing assigned data, so callers
     * walking data.getRows() must check each level for null first.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's object itself rather than a copy, so later changes the caller makes to
     * that DataBean are visible through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle level of the tree; its only state is the rows list, so an empty result and an absent
     * one look different here: an empty list versus null.
     */
    public static class DataBean {

        /**
         * Stays null until setRows is called; nothing here turns null into an empty list.
         */
        private List<RowsBean> rows;

        /**
         * Hands back the live list, not a copy, so adding or removing items through the returned
         * list changes this DataBean's contents directly.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Keeps the given list reference, so the bean and the caller share one list afterward;
         * passing null clears it.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One product record. It extends BaseRowsBean and adds only private fields with matching
         * accessors. It is a different type from SearchDetailsBean.RowsBean even where field names
         * match, so moving a record between the two means copying each field by hand.
         */
        public static class RowsBean extends BaseRowsBean {

            /**
             * An int, so an unset value reads as 0 and can't be told apart from an explicit 0.
             */
            private int activityType;
            /**
             * These three fields, together with sumNum, appear in this row type and not in
             * SearchDetailsBean.RowsBean, which otherwise has the same field names.
             */
            private String concernId;
            private String customerId;
            private String commodityId;
            private String createTime;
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
            private String salesmanId;
            private String commodityCode;
            private String dateExpiration;
            /**
             * An int while largePackage and the other quantity-like fields are Strings, so a
             * missing value shows up here as 0 but as null in largePackage.
             */
            private int mediumPackage;
            private String isRetail;
            /**
             * Prices are kept as text, so arithmetic needs a parse first. For example, new
             * BigDecimal("12.50") works, but an empty string or null throws, so callers have to
             * handle both before computing.
             */
            private String wholesalePrice;
            private String chainPrice;
            private String pharmacyPrice;
            private String mechanismPrice;
            /**
             * Stock and count fields are Strings too, so comparing them as text orders by
             * characters, not by value: "9".compareTo("10") is positive, which ranks 9 above 10.
             */
            private String repertory;
            private String salesVolume;
            private String purchaseTimes;
            private String shelveStatus;
            private String searchKey;
            private String sellCtrlAdmin;
            private String sellCtrlBusinessType;
            private String lsjProposal;
            private String lsj;
            /**
             * limitMin and limitMax are Strings, so a range check needs both parsed first.
             * Compared as text, "5" sorts after "20", which would wrongly treat a limit of 5 as
             * larger than 20.
             */
            private String limitMin;
            private String limitMax;
            private String isMedicalInstruments;
            /**
             * A plain int stored and returned as given. It defaults to 0, and nothing here
             * increments it.
             */
            private int modCount;
            private String commodityStatus;
            private String discountType;
            private String useNeedAmount;
            private String useRule;

            /**
             * Defaults to 0 when never set, which reads as no quantity chosen; it is the only int
             * counter here that a UI-side setter would typically change after loading.
             */
            private int commodityShoppingNumber; // 购物车选择数量
            /**
             * A String, while commodityShoppingNumber is an int, so the two quantities can't be
             * compared or added without parsing this one first.
             */
            private String sumNum;

            /**
             * Returns 0 both when the source had 0 and when the field was never filled, since int
             * has no null.
             */
            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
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

            public String getLsjProposal() {
                return lsjProposal;
            }

            public void setLsjProposal(String lsjProposal) {
                this.lsjProposal = lsjProposal;
            }

            public String getLsj() {
                return lsj;
            }

            public void setLsj(String lsj) {
                this.lsj = lsj;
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
             * Accepts any int, including negatives or values above limitMax; this setter does no
             * clamping, so bounds must be enforced by the caller.
             */
            public void setCommodityShoppingNumber(int commodityShoppingNumber) {
                this.commodityShoppingNumber = commodityShoppingNumber;
            }

            public String getSumNum() {
                return sumNum;
            }

            /**
             * Stores the text as given, with no numeric check, so a non-numeric value is accepted
             * and only fails later when someone parses it.
             */
            public void setSumNum(String sumNum) {
                this.sumNum = sumNum;
            }
        }
    }
}
