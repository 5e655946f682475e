/*
 * Holds a list of commodity records. The outer bean wraps a DataBean, which holds a rows list of
 * RowsBean entries. Each entry is a flat record of a commodity's ids, supplier, price, stock,
 * status codes, drug descriptors and package sizes. DataBean and RowsBean both extend
 * BaseRowsBean. Fields use three kinds of type: int for the supplier id, counts, stock, status
 * codes and package sizes; String for most ids, the price and dates; and plain Object for many
 * descriptive fields. The beans only store values, and no method computes, checks or converts
 * anything.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

public class BrowseBean extends BaseBean {

    /**
     * Null until setData is called. Both data and data.getRows() should be checked for null before
     * iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BaseRowsBean {

        /**
         * Each element is one commodity record. There is no page or total field here beyond
         * whatever BaseRowsBean supplies.
         */
        private List<RowsBean> rows;

        /**
         * Returns null if setRows was never called.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Stores the caller's list itself and not a copy, so later edits to that list are visible
         * here.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean extends BaseRowsBean {

            /**
             * concernId, customerId and commodityId are Strings but supplierId is an int. Ids of
             * the two kinds cannot be compared directly, and a supplierId that was never set reads
             * as 0, not null.
             */
            private String concernId;
            private String customerId;
            private int supplierId;
            private String supplierName;
            private String commodityId;
            /**
             * The quantity defaults to 0 when never set, which cannot be told apart from an
             * explicit zero.
             */
            private int commodityNumber;
            private String createTime;
            /**
             * The price is a String, so arithmetic on it means parsing first. Null or empty text
             * has to be handled by the caller.
             */
            private String price;
            private String commodityCode;
            /**
             * drugId, drugSkuId and drugSkuCode are three separate Strings, and none is derived
             * from another.
             */
            private String drugId;
            private String drugSkuId;
            /**
             * Stock is an int, so its default of 0 reads the same as a record that truly has none
             * in stock.
             */
            private int repertory;
            private String dateExpiration;
            /**
             * shelveStatus, repertoryStatus, isShop and commodityStatus are int codes whose
             * meanings are not defined in this class. Each reads 0 if never set.
             */
            private int shelveStatus;
            private int repertoryStatus;
            private int isShop;
            private int commodityStatus;
            /**
             * drugName and drugCommonName are separate Strings, and neither is filled from the
             * other when one is absent.
             */
            private String drugName;
            private String drugCommonName;
            private String drugImg;
            private String manufacturer;
            private String manufacturerShort;
            private String approveNumber;
            /**
             * From approveEndTime through frontView, and again for usageDosage below, fields are
             * typed Object. The setter keeps any value it receives, so callers must test the
             * runtime type before casting.
             */
            private Object approveEndTime;
            /**
             * recipeType is a String while its neighbours are Object, so it can be read as text
             * without a cast.
             */
            private String recipeType;
            private Object typeCode;
            private Object dosageForm;
            private Object drugEnName;
            private Object appearance;
            private Object taxNumber;
            private Object taxName;
            private Object brand;
            private Object bases;
            private Object majorFunctions;
            private Object untowardEffect;
            private Object taboo;
            private Object store;
            private Object warnings;
            private Object drugInteractions;
            private Object frontView;
            private String drugSkuCode;
            private String specifications;
            private String packageUnit;
            /**
             * Package sizes are ints that default to 0, so any caller that divides by one must
             * guard against zero.
             */
            private int mediumPackage;
            private int largePackage;
            /**
             * modCount is an ordinary int field with a getter and setter. Nothing here ties it to
             * a collection's modification count.
             */
            private int modCount;
            private Object usageDosage;
            /**
             * isRetail is a String while isShop is an int, so the two flags are read and compared
             * in different ways.
             */
            private String isRetail;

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

            /**
             * Returns 0 rather than null when no supplier id was set, because the field is a
             * primitive.
             */
            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public int getCommodityNumber() {
                return commodityNumber;
            }

            public void setCommodityNumber(int commodityNumber) {
                this.commodityNumber = commodityNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the stored text as is, with no number format or currency applied.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            /**
             * Returns the raw stock count. Nothing here checks it against commodityNumber.
             */
            public int getRepertory() {
                return repertory;
            }

            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

            /**
             * The expiry date is plain text, so comparing it with today's date needs parsing by
             * the caller.
             */
            public String getDateExpiration() {
                return dateExpiration;
            }

            public void setDateExpiration(String dateExpiration) {
                this.dateExpiration = dateExpiration;
            }

            public int getShelveStatus() {
                return shelveStatus;
            }

            public void setShelveStatus(int shelveStatus) {
                this.shelveStatus = shelveStatus;
            }

            public int getRepertoryStatus() {
                return repertoryStatus;
            }

            public void setRepertoryStatus(int repertoryStatus) {
                this.repertoryStatus = repertoryStatus;
            }

            public int getIsShop() {
                return isShop;
            }

            public void setIsShop(int isShop) {
                this.isShop = isShop;
            }

            public int getCommodityStatus() {
                return commodityStatus;
            }

            public void setCommodityStatus(int commodityStatus) {
                this.commodityStatus = commodityStatus;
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
             * Returns Object, so casting it to a String or a date type without checking its class
             * can throw ClassCastException.
             */
            public Object getApproveEndTime() {
                return approveEndTime;
            }

            /**
             * Accepts any object with no type check, so the getter hands back exactly what was
             * stored, null included.
             */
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

            public Object getDosageForm() {
                return dosageForm;
            }

            public void setDosageForm(Object dosageForm) {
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

            public Object getMajorFunctions() {
                return majorFunctions;
            }

            public void setMajorFunctions(Object majorFunctions) {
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

            public Object getStore() {
                return store;
            }

            public void setStore(Object store) {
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

            public Object getFrontView() {
                return frontView;
            }

            public void setFrontView(Object frontView) {
                this.frontView = frontView;
            }

            /**
             * Returns the SKU code as text, independent of getDrugSkuId.
             */
            public String getDrugSkuCode() {
                return drugSkuCode;
            }

            public void setDrugSkuCode(String drugSkuCode) {
                this.drugSkuCode = drugSkuCode;
            }

            /**
             * Specifications and packageUnit are free text, and neither is checked against the int
             * package sizes.
             */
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
             * Returns 0 when the size was never supplied.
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

            public int getModCount() {
                return modCount;
            }

            public void setModCount(int modCount) {
                this.modCount = modCount;
            }

            /**
             * usageDosage is also typed Object, so the same type check before casting applies
             * here.
             */
            public Object getUsageDosage() {
                return usageDosage;
            }

            public void setUsageDosage(Object usageDosage) {
                this.usageDosage = usageDosage;
            }

            /**
             * Returns the String flag as stored, or null when it was never set.
             */
            public String getIsRetail() {
                return isRetail;
            }

            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
            }
        }
    }
}
