/*
 * Holds goods a customer bought before, as plain data: HistoryGoodsBean wraps one DataBean, which
 * stores a total count beside a list of RowsBean items, and each RowsBean carries one item's
 * product, package, stock, price and cart figures. No method computes anything. Each getter
 * returns its field as stored and each setter overwrites it, so callers read from the top through
 * getData(), getRows() and the per-item getters. Object fields and lists stay null, and int fields
 * stay 0, until something assigns them.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * 历史购买过的商品
 */
public class HistoryGoodsBean extends BaseBean {

    /**
     * This field is public and also has getData()/setData(), so code may read or replace it either
     * way; both routes touch this one reference, and it is null until something assigns it.
     */
    public DataBean data;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean show up here too; a caller must check for null before going on to getRows().
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The total and the rows are independent fields that no method compares, so total need not
     * equal rows.size(); whoever fills this object decides both.
     */
    public static class DataBean {

        /**
         * Stays 0 when never set, which cannot be told apart from a real count of zero.
         */
        private int total;
        /**
         * Null until setRows is called, so a missing list and an empty list are two different
         * states a reader has to handle.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Hands back the live list, so adding or removing elements through the result changes what
         * this DataBean holds.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One bought item. Most values, counts and prices included, are kept as text, so
         * arithmetic needs a parse first: a repertory of "120" has to go through Integer.parseInt
         * before it can be compared with a quantity, and a null or non-numeric value makes that
         * parse throw NumberFormatException.
         */
        public static class RowsBean extends BaseRowsBean {

            /**
             * activityType, mediumPackage, modCount, commodityShoppingNumber and
             * shopCarCommodityNum are the only int fields in this class; each reads 0 when unset,
             * so a 0 may mean either missing or a real zero.
             */
            private int activityType;
            private String commodityId;
            private String createTime;
            private String drugId;
            private String drugSkuId;
            private String drugName;
            private String drugImg;
            private String isRetail;
            private String packageUnit;
            /**
             * largePackage is text while mediumPackage below is an int, so the two package sizes
             * need different handling before they are compared or multiplied, e.g.
             * Integer.parseInt("10") against 10.
             */
            private String largePackage;
            private int mediumPackage;
            private String dateExpiration;
            private String commodityCode;
            private String repertory;
            /**
             * limitMin and limitMax are stored as given and no setter checks them against each
             * other or against repertory, so a min of "5" with a max of "2" is kept unchanged.
             */
            private String limitMin;
            private String limitMax;
            private int modCount;
            private String approveNumber;
            private String businessScopeCode;
            /**
             * chainPrice, mechanismPrice, pharmacyPrice, price and wholesalePrice are separate
             * text fields; none is derived from another, so setting one leaves the rest as they
             * were.
             */
            private String chainPrice;
            /**
             * commodityShoppingNumber and shopCarCommodityNum are ints while sumNum is text; the
             * three are stored independently and nothing keeps them in step.
             */
            private int commodityShoppingNumber;
            private String commodityStatus;
            private String concernId;
            private String customerId;
            private String discountType;
            private String drugCommonName;
            private String drugSkuCode;
            private String isMedicalInstruments;
            private String lsj;
            private String lsjProposal;
            private String manufacturer;
            private String manufacturerZjm;
            private String mechanismPrice;
            private String nameZjm;
            private String pharmacyPrice;
            private String price;
            private String purchaseTimes;
            private String salesVolume;
            private String salesmanId;
            private String searchKey;
            private String sellCtrlAdmin;
            private String sellCtrlBusinessType;
            private String shelveStatus;
            private int shopCarCommodityNum;
            private String specifications;
            private String sumNum;
            private String typeCode;
            private String useNeedAmount;
            private String useRule;
            private String wholesalePrice;

            public int getActivityType() {
                return activityType;
            }

            /**
             * Setters in this class store exactly what they are passed; no range or format check
             * runs, so a negative number or an empty string is kept as is.
             */
            public void setActivityType(int activityType) {
                this.activityType = activityType;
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

            public String getDrugSkuId() {
                return drugSkuId;
            }

            public void setDrugSkuId(String drugSkuId) {
                this.drugSkuId = drugSkuId;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getDrugImg() {
                return drugImg;
            }

            public void setDrugImg(String drugImg) {
                this.drugImg = drugImg;
            }

            /**
             * A flag kept as a String rather than a boolean, so callers compare text; null means
             * it was never set.
             */
            public String getIsRetail() {
                return isRetail;
            }

            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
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

            public int getMediumPackage() {
                return mediumPackage;
            }

            public void setMediumPackage(int mediumPackage) {
                this.mediumPackage = mediumPackage;
            }

            public String getDateExpiration() {
                return dateExpiration;
            }

            public void setDateExpiration(String dateExpiration) {
                this.dateExpiration = dateExpiration;
            }

            public String getCommodityCode() {
                return commodityCode;
            }

            public void setCommodityCode(String commodityCode) {
                this.commodityCode = commodityCode;
            }

            /**
             * Returns stock as raw text, not a number, so it cannot be used in arithmetic without
             * parsing.
             */
            public String getRepertory() {
                return repertory;
            }

            public void setRepertory(String repertory) {
                this.repertory = repertory;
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

            public int getModCount() {
                return modCount;
            }

            public void setModCount(int modCount) {
                this.modCount = modCount;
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

            public String getSalesmanId() {
                return salesmanId;
            }

            public void setSalesmanId(String salesmanId) {
                this.salesmanId = salesmanId;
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

            /**
             * Returns the raw text of price; this class does not pick it from the other price
             * fields, so the choice of which price to show is made by the caller.
             */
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
             * Like isRetail, this flag is text; its value is only meaningful through whatever
             * string the caller compares it with.
             */
            public String getIsMedicalInstruments() {
                return isMedicalInstruments;
            }

            public void setIsMedicalInstruments(String isMedicalInstruments) {
                this.isMedicalInstruments = isMedicalInstruments;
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
             * This count and getShopCarCommodityNum() return ints kept independently; changing one
             * never updates the other.
             */
            public int getCommodityShoppingNumber() {
                return commodityShoppingNumber;
            }

            public void setCommodityShoppingNumber(int commodityShoppingNumber) {
                this.commodityShoppingNumber = commodityShoppingNumber;
            }

            public int getShopCarCommodityNum() {
                return shopCarCommodityNum;
            }

            public void setShopCarCommodityNum(int shopCarCommodityNum) {
                this.shopCarCommodityNum = shopCarCommodityNum;
            }

            /**
             * Returns the text as stored; unlike the int counts just above, this count is a String
             * and may be null.
             */
            public String getSumNum() {
                return sumNum;
            }

            public void setSumNum(String sumNum) {
                this.sumNum = sumNum;
            }

        }
    }
}
