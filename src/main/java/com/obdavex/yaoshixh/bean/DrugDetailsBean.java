/*
 * Holds a drug detail response: a BaseBean wrapper whose private data field carries one DataBean
 * with the item's descriptive, pricing, stock, packaging and image fields plus a list of coupon
 * rows. Every accessor only stores or returns a field, so no value is derived from another. Where
 * two fields look alike, such as repertory and repertoryStr, or validateEndDate and
 * validateEndDateStr, each one is set on its own. Fields come in four kinds: int fields default to
 * 0, String and List fields default to null, and Object fields keep whatever value is assigned,
 * with no fixed type.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

public class DrugDetailsBean extends BaseBean {

    /**
     * Private here, so access goes only through getData/setData. It is null until set, so callers
     * must check it before reading any detail field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends no base class, unlike the coupon row class nested inside it, so it carries only the
     * fields declared below.
     */
    public static class DataBean {

        /**
         * The activity window is kept as two Strings. Nothing here parses them or checks that the
         * start precedes the end.
         */
        private String activityEndTime;
        private String activityStartTime;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int activityType;
        /**
         * Declared as Object, like several other descriptive fields below. Its runtime type
         * depends on what is assigned, so a caller must check the type before casting.
         */
        private Object appearance;
        private Object approveEndTime;
        private String approveNumber;
        private Object barCode;
        private String barCodeImg;
        private Object bases;
        /**
         * One of several fields ending in View, each a separate String. None of them is copied
         * into or read from imgArr by this class, so the list and these fields are set
         * independently.
         */
        private String bi45View;
        private Object brand;
        private String commodityCode;
        private String commodityId;
        private String commodityStatus;
        private String dateExpiration;
        /**
         * Text like price and supplierPrice. Any sum, difference or comparison with these needs a
         * numeric parse first, with null handled because none of them has a default.
         */
        private String discountAmount;
        private String dosageForm;
        private String downloadView;
        private String drugCommonName;
        private Object drugEnName;
        private String drugId;
        private String drugImg;
        private Object drugInteractions;
        private String drugName;
        private String drugSkuCode;
        private String drugSkuId;
        private String frontView;
        private String isRetail;
        /**
         * Package sizes are ints that default to 0, so any division by largePackage or
         * mediumPackage needs a zero check first.
         */
        private int largePackage;
        private String leftView;
        /**
         * Both limits are Strings, so testing a quantity against them needs a numeric parse.
         * String order would rank "9" above "10".
         */
        private String limitMax;
        private String limitMin;
        private String lsj;
        private String lsjProposal;
        private String majorFunctions;
        private String manufacturer;
        private String manufacturerShort;
        private int mediumPackage;
        /**
         * A plain int that is copied in and out. No method here increments or resets it.
         */
        private int modCount;
        private Object name;
        private String packageUnit;
        private Object parentCode;
        private Object parentCodeName;
        private String price;
        private String productionBatch;
        private String productionDate;
        private String rearView;
        private String recipeType;
        /**
         * Numeric stock. repertoryStr below is a separate text field, and setting one does not
         * update the other, so both must be set when they are meant to agree.
         */
        private int repertory;
        private String repertoryStr;
        private String rightView;
        private String sellingPoint;
        /**
         * Defaults to 0 when never set, which reads the same as an explicit zero.
         */
        private int shopCarCommodityNum;
        private String specificationView;
        private String specifications;
        private String store;
        private String supplierId;
        private String supplierName;
        private String supplierPrice;
        private Object taboo;
        private Object taxName;
        private Object taxNumber;
        private String topView;
        private Object typeCode;
        private String unpackConstitutionalView;
        private String unpackRearView;
        private String unpackView;
        private Object untowardEffect;
        private String usageDosage;
        private Object warnings;
        /**
         * Coupon rows for this item. The field is null until set, and a caller must handle null
         * here, not just an empty list.
         */
        private List<CouponListBean> couponList;
        /**
         * The list of image strings. It stays null until set, and no method here fills it from the
         * View fields.
         */
        private List<String> imgArr;
        /**
         * A String, not a boolean, so a test must compare text and allow for null.
         */
        private String isConcern;

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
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

        /**
         * Returns the stored value unchanged. The class never modifies modCount itself.
         */
        public int getModCount() {
            return modCount;
        }

        public void setModCount(int modCount) {
            this.modCount = modCount;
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

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through the result changes
         * this bean.
         */
        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public int getShopCarCommodityNum() {
            return shopCarCommodityNum;
        }

        public void setShopCarCommodityNum(int shopCarCommodityNum) {
            this.shopCarCommodityNum = shopCarCommodityNum;
        }

        public String getCommodityStatus() {
            return commodityStatus;
        }

        public void setCommodityStatus(String commodityStatus) {
            this.commodityStatus = commodityStatus;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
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

        public String getProductionBatch() {
            return productionBatch;
        }

        public void setProductionBatch(String productionBatch) {
            this.productionBatch = productionBatch;
        }

        public String getDateExpiration() {
            return dateExpiration;
        }

        public void setDateExpiration(String dateExpiration) {
            this.dateExpiration = dateExpiration;
        }

        public String getSupplierPrice() {
            return supplierPrice;
        }

        public void setSupplierPrice(String supplierPrice) {
            this.supplierPrice = supplierPrice;
        }

        /**
         * Returns the int form of stock. It is 0 when unset, and it can differ from
         * getRepertoryStr, since each has its own setter.
         */
        public int getRepertory() {
            return repertory;
        }

        public void setRepertory(int repertory) {
            this.repertory = repertory;
        }

        /**
         * Returns the text form of stock, which is independent of getRepertory.
         */
        public String getRepertoryStr() {
            return repertoryStr;
        }

        public void setRepertoryStr(String repertoryStr) {
            this.repertoryStr = repertoryStr;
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

        public String getManufacturerShort() {
            return manufacturerShort;
        }

        public void setManufacturerShort(String manufacturerShort) {
            this.manufacturerShort = manufacturerShort;
        }

        public String getApproveNumber() {
            return approveNumber;
        }

        public void setApproveNumber(String approveNumber) {
            this.approveNumber = approveNumber;
        }

        /**
         * Returns an Object, so the caller must check its type before use. The class places no
         * type or format on it.
         */
        public Object getApproveEndTime() {
            return approveEndTime;
        }

        public void setApproveEndTime(Object approveEndTime) {
            this.approveEndTime = approveEndTime;
        }

        public String getRecipeType() {
            return recipeType;
        }

        public void setRecipeType(String recipeType) {
            this.recipeType = recipeType;
        }

        public Object getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(Object typeCode) {
            this.typeCode = typeCode;
        }

        /**
         * Returns whatever Object was assigned, or null. It is distinct from the String-typed
         * drugName and drugCommonName fields.
         */
        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getParentCodeName() {
            return parentCodeName;
        }

        public void setParentCodeName(Object parentCodeName) {
            this.parentCodeName = parentCodeName;
        }

        public Object getParentCode() {
            return parentCode;
        }

        public void setParentCode(Object parentCode) {
            this.parentCode = parentCode;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public Object getDrugEnName() {
            return drugEnName;
        }

        public void setDrugEnName(Object drugEnName) {
            this.drugEnName = drugEnName;
        }

        public Object getAppearance() {
            return appearance;
        }

        public void setAppearance(Object appearance) {
            this.appearance = appearance;
        }

        public Object getTaxNumber() {
            return taxNumber;
        }

        public void setTaxNumber(Object taxNumber) {
            this.taxNumber = taxNumber;
        }

        public Object getTaxName() {
            return taxName;
        }

        public void setTaxName(Object taxName) {
            this.taxName = taxName;
        }

        public Object getBrand() {
            return brand;
        }

        public void setBrand(Object brand) {
            this.brand = brand;
        }

        public Object getBases() {
            return bases;
        }

        public void setBases(Object bases) {
            this.bases = bases;
        }

        public String getMajorFunctions() {
            return majorFunctions;
        }

        public void setMajorFunctions(String majorFunctions) {
            this.majorFunctions = majorFunctions;
        }

        public Object getUntowardEffect() {
            return untowardEffect;
        }

        public void setUntowardEffect(Object untowardEffect) {
            this.untowardEffect = untowardEffect;
        }

        public Object getTaboo() {
            return taboo;
        }

        public void setTaboo(Object taboo) {
            this.taboo = taboo;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public Object getWarnings() {
            return warnings;
        }

        public void setWarnings(Object warnings) {
            this.warnings = warnings;
        }

        public Object getDrugInteractions() {
            return drugInteractions;
        }

        public void setDrugInteractions(Object drugInteractions) {
            this.drugInteractions = drugInteractions;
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

        /**
         * Returns 0 when unset, so a caller dividing by it must check for zero first.
         */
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

        public String getUsageDosage() {
            return usageDosage;
        }

        public void setUsageDosage(String usageDosage) {
            this.usageDosage = usageDosage;
        }

        public Object getBarCode() {
            return barCode;
        }

        public void setBarCode(Object barCode) {
            this.barCode = barCode;
        }

        public String getFrontView() {
            return frontView;
        }

        public void setFrontView(String frontView) {
            this.frontView = frontView;
        }

        public String getRearView() {
            return rearView;
        }

        public void setRearView(String rearView) {
            this.rearView = rearView;
        }

        public String getBi45View() {
            return bi45View;
        }

        public void setBi45View(String bi45View) {
            this.bi45View = bi45View;
        }

        public String getBarCodeImg() {
            return barCodeImg;
        }

        public void setBarCodeImg(String barCodeImg) {
            this.barCodeImg = barCodeImg;
        }

        public String getUnpackView() {
            return unpackView;
        }

        public void setUnpackView(String unpackView) {
            this.unpackView = unpackView;
        }

        public String getSpecificationView() {
            return specificationView;
        }

        public void setSpecificationView(String specificationView) {
            this.specificationView = specificationView;
        }

        public String getLeftView() {
            return leftView;
        }

        public void setLeftView(String leftView) {
            this.leftView = leftView;
        }

        public String getRightView() {
            return rightView;
        }

        public void setRightView(String rightView) {
            this.rightView = rightView;
        }

        public String getTopView() {
            return topView;
        }

        public void setTopView(String topView) {
            this.topView = topView;
        }

        public String getDownloadView() {
            return downloadView;
        }

        public void setDownloadView(String downloadView) {
            this.downloadView = downloadView;
        }

        public String getUnpackRearView() {
            return unpackRearView;
        }

        public void setUnpackRearView(String unpackRearView) {
            this.unpackRearView = unpackRearView;
        }

        public String getUnpackConstitutionalView() {
            return unpackConstitutionalView;
        }

        public void setUnpackConstitutionalView(String unpackConstitutionalView) {
            this.unpackConstitutionalView = unpackConstitutionalView;
        }

        /**
         * Returns text rather than a boolean, so callers decide what counts as true by comparing
         * the string. Null is returned if it was never set.
         */
        public String getIsRetail() {
            return isRetail;
        }

        public void setIsRetail(String isRetail) {
            this.isRetail = isRetail;
        }

        /**
         * Returns the stored list, not a copy. Edits through the result change this bean, and null
         * comes back if it was never set.
         */
        public List<String> getImgArr() {
            return imgArr;
        }

        public void setImgArr(List<String> imgArr) {
            this.imgArr = imgArr;
        }

        /**
         * Same text-not-boolean rule as getIsRetail. A null result means the value was never set.
         */
        public String getIsConcern() {
            return isConcern;
        }

        public void setIsConcern(String isConcern) {
            this.isConcern = isConcern;
        }

        /**
         * Coupon row for the detail view. It differs from the coupon rows in DrugCouponBean: it
         * adds discount, it holds both a raw and a Str-suffixed form of each validity date, and
         * its name accessor is spelled getCouponName.
         */
        public static class CouponListBean extends BaseRowsBean {

            private String couponId;
            private String couponName;
            private String couponStoreId;
            private String couponType;
            /**
             * Separate from discountType. Both are text, and neither is derived from the other
             * here.
             */
            private String discount;
            private String discountType;
            private String memo;
            private String useMaxAmount;
            private String useNeedAmount;
            private String useRule;
            /**
             * The raw and Str-suffixed forms of each end and start date are separate fields.
             * Setting validateEndDate leaves validateEndDateStr unchanged, so a caller that needs
             * both must set each one.
             */
            private String validateEndDate;
            private String validateEndDateStr;
            private String validateStartDate;
            private String validateStartDateStr;

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            /**
             * Unlike the rows in DrugCouponBean, this getter's name matches the couponName field.
             */
            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponStoreId() {
                return couponStoreId;
            }

            public void setCouponStoreId(String couponStoreId) {
                this.couponStoreId = couponStoreId;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getUseMaxAmount() {
                return useMaxAmount;
            }

            public void setUseMaxAmount(String useMaxAmount) {
                this.useMaxAmount = useMaxAmount;
            }

            /**
             * Amounts come back as Strings, so comparing an order total with this threshold needs
             * a numeric parse. String order would place "100" before "20".
             */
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
             * Returns the raw end-date text. It is not checked against validateEndDateStr, which
             * can hold a different value.
             */
            public String getValidateEndDate() {
                return validateEndDate;
            }

            public void setValidateEndDate(String validateEndDate) {
                this.validateEndDate = validateEndDate;
            }

            public String getValidateEndDateStr() {
                return validateEndDateStr;
            }

            public void setValidateEndDateStr(String validateEndDateStr) {
                this.validateEndDateStr = validateEndDateStr;
            }

            public String getValidateStartDate() {
                return validateStartDate;
            }

            public void setValidateStartDate(String validateStartDate) {
                this.validateStartDate = validateStartDate;
            }

            public String getValidateStartDateStr() {
                return validateStartDateStr;
            }

            /**
             * Stores the text exactly as given, with no format check. A null or empty value is
             * kept as is.
             */
            public void setValidateStartDateStr(String validateStartDateStr) {
                this.validateStartDateStr = validateStartDateStr;
            }
        }
    }
}
