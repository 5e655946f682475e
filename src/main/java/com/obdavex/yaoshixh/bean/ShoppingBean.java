/*
 * Holds a set of item entries split into two lists inside a DataBean, one of
 * ShoppingTrolleyListBean and one of InvalidShoppingTrolleyListBean. The two entry classes declare
 * nearly the same fields in the same order, but only ShoppingTrolleyListBean adds
 * realCommodityNumber, modCount, activityType and a check flag, so selection state and those
 * counters exist only for entries in the first list. Moving an entry from one list to the other
 * means building an object of the other class and copying fields across, since neither class
 * extends the other. No member computes anything: each getter returns its field and each setter
 * overwrites it.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Outer holder; data is null on a new instance, so reading the lists needs setData first or a null
 * check on getData.
 */
public class ShoppingBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, not a copy; passing null clears the data.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The two lists are independent: nothing stops one item from appearing in both, in neither, or
     * twice in one, and both lists are null until their setters run, so callers must check for
     * null as well as for an empty list.
     */
    public static class DataBean {
        private List<ShoppingTrolleyListBean> shoppingTrolleyList;
        private List<InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList;

        /**
         * Returns the stored list itself, so changes made through it, such as removing an entry,
         * change this DataBean directly.
         */
        public List<ShoppingTrolleyListBean> getShoppingTrolleyList() {
            return shoppingTrolleyList;
        }

        public void setShoppingTrolleyList(List<ShoppingTrolleyListBean> shoppingTrolleyList) {
            this.shoppingTrolleyList = shoppingTrolleyList;
        }

        /**
         * Same rule as for the other list: the returned reference is live and may be null.
         */
        public List<InvalidShoppingTrolleyListBean> getInvalidShoppingTrolleyList() {
            return invalidShoppingTrolleyList;
        }

        public void setInvalidShoppingTrolleyList(List<InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList) {
            this.invalidShoppingTrolleyList = invalidShoppingTrolleyList;
        }

        /**
         * Has no check flag, realCommodityNumber, modCount or activityType, so code that reads or
         * toggles those works only on ShoppingTrolleyListBean; both classes extend BaseRowsBean,
         * so code written against that type can take either.
         */
        public static class InvalidShoppingTrolleyListBean extends BaseRowsBean{
            /**
             * Kept as a string, so it must be matched with equals when looking up an entry, not
             * with ==.
             */
            private String shoppingTrolleyId;
            private String customerId;
            /**
             * An int here but a String in the SearchDetailsChildBean rows, so carrying a supplier
             * across needs Integer.parseInt or String.valueOf; parsing throws
             * NumberFormatException on non-numeric text.
             */
            private int supplierId;
            private String supplierName;
            private String commodityId;
            /**
             * The quantity; it starts at 0, and setCommodityNumber takes any int, including zero
             * or a negative value, without a check.
             */
            private int commodityNumber;
            private String createTime;
            /**
             * A string, so totals such as price times commodityNumber need the text parsed first,
             * for example with new BigDecimal(price), which throws on null or malformed input.
             */
            private String price;
            private String commodityCode;
            private String drugId;
            private String drugSkuId;
            private int repertory;
            /**
             * Unparsed text; comparisons on it are by character, not by date.
             */
            private String dateExpiration;
            /**
             * These int status codes have no meaning defined in this class, and an unset one reads
             * as 0, the same as an explicit 0.
             */
            private int shelveStatus;
            private int repertoryStatus;
            private int isShop;
            /**
             * An int here but a String in SearchDetailsChildBean rows, so the two cannot be
             * assigned to each other directly.
             */
            private int commodityStatus;
            private String drugName;
            private String drugCommonName;
            private String drugImg;
            private String manufacturer;
            private String manufacturerShort;
            private String approveNumber;
            /**
             * Typed as Object, so it keeps whatever was assigned, whether text, a number, a
             * collection or null; readers must test with instanceof before casting or a
             * ClassCastException follows.
             */
            private Object approveEndTime;
            private String recipeType;
            /**
             * The run of Object fields from here through frontView follows the same rule: no type
             * is enforced on set, and each reads as null until assigned.
             */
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
            /**
             * A separate string from drugSkuId; setting one never updates the other, so the two
             * can disagree.
             */
            private String drugSkuCode;
            private String specifications;
            private String packageUnit;
            /**
             * The package counts are plain ints with no relation checked between them or against
             * commodityNumber; both start at 0.
             */
            private int mediumPackage;
            private int largePackage;
            /**
             * Another Object field, so a caller wanting text must check the type or use
             * String.valueOf, which turns null into the text "null".
             */
            private Object usageDosage;
            /**
             * Text, not boolean, unlike isShop which is an int.
             */
            private String isRetail;

            public String getShoppingTrolleyId() {
                return shoppingTrolleyId;
            }

            public void setShoppingTrolleyId(String shoppingTrolleyId) {
                this.shoppingTrolleyId = shoppingTrolleyId;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public int getSupplierId() {
                return supplierId;
            }

            /**
             * Takes an int, so an identifier held as text elsewhere must be parsed before it can
             * be stored here.
             */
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

            /**
             * Overwrites the quantity as given, with no bound against repertory.
             */
            public void setCommodityNumber(int commodityNumber) {
                this.commodityNumber = commodityNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPrice() {
                return price;
            }

            /**
             * Stores the price text as is; no format or scale check is made.
             */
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

            public int getRepertory() {
                return repertory;
            }

            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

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

            /**
             * Accepts any int; no code in this class limits the allowed values.
             */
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
             * Returns Object, so the caller must cast, and null is possible whenever nothing was
             * set.
             */
            public Object getApproveEndTime() {
                return approveEndTime;
            }

            /**
             * Any object is accepted and stored without conversion; reading code must expect
             * whatever type was passed here.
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

            public Object getUsageDosage() {
                return usageDosage;
            }

            /**
             * Stores the reference as is, so a mutable object passed in can still change
             * afterwards.
             */
            public void setUsageDosage(Object usageDosage) {
                this.usageDosage = usageDosage;
            }

            public String getIsRetail() {
                return isRetail;
            }

            /**
             * Keeps the text unchanged; null is accepted.
             */
            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
            }
        }

        /**
         * The entry type that can be selected: it holds the same data as
         * InvalidShoppingTrolleyListBean plus realCommodityNumber, modCount, activityType and
         * isCheck, and like that class it does no work beyond storing values.
         */
        public static class ShoppingTrolleyListBean extends BaseRowsBean{
            private String shoppingTrolleyId;
            private String customerId;
            private int supplierId;
            private String supplierName;
            private String commodityId;
            /**
             * Independent of commodityNumber: setting either leaves the other as it was, and
             * nothing keeps them equal or ordered, so a realCommodityNumber of 3 with a
             * commodityNumber of 5 is kept exactly as set.
             */
            private int realCommodityNumber;
            /**
             * Starts at 0 and is overwritten only by setCommodityNumber; nothing here compares it
             * with repertory.
             */
            private int commodityNumber;
            private String createTime;
            /**
             * Held as text, so arithmetic such as price times commodityNumber requires parsing;
             * with a price of "12.50" and a commodityNumber of 2, a BigDecimal multiply gives
             * 25.00.
             */
            private String price;
            private String commodityCode;
            private String drugId;
            private String drugSkuId;
            /**
             * Stock count as an int, starting at 0 when not set.
             */
            private int repertory;
            private String dateExpiration;
            private int shelveStatus;
            private int repertoryStatus;
            private int isShop;
            private int commodityStatus;
            private String drugName;
            private String drugCommonName;
            private String drugImg;
            private String manufacturer;
            private String manufacturerShort;
            private String approveNumber;
            /**
             * Object-typed like the matching field in the other entry class; the type read back is
             * whatever was stored.
             */
            private Object approveEndTime;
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
            private int mediumPackage;
            private int largePackage;
            /**
             * A plain stored int, changed only through setModCount; no method in this class
             * increments it, so it starts at 0.
             */
            private int modCount;
            private Object usageDosage;
            private String isRetail;
            /**
             * An int code given no meaning in this class; it reads as 0 until set.
             */
            private int activityType;
            /**
             * Starts false, so every new entry is unselected until setCheck(true) is called.
             */
            private boolean isCheck;

            /**
             * Named isCheck with a setter named setCheck, so under JavaBeans naming the boolean
             * property is called check, not isCheck.
             */
            public boolean isCheck() {
                return isCheck;
            }

            /**
             * The parameter is named check and the field isCheck, so the assignment needs no this.
             * qualifier; renaming the parameter to isCheck would make it assign to itself.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getShoppingTrolleyId() {
                return shoppingTrolleyId;
            }

            public void setShoppingTrolleyId(String shoppingTrolleyId) {
                this.shoppingTrolleyId = shoppingTrolleyId;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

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

            /**
             * Returns the stored value only; it is not computed from commodityNumber or repertory.
             */
            public int getRealCommodityNumber() {
                return realCommodityNumber;
            }

            /**
             * Overwrites only realCommodityNumber; commodityNumber is untouched.
             */
            public void setRealCommodityNumber(int realCommodityNumber) {
                this.realCommodityNumber = realCommodityNumber;
            }

            public int getCommodityNumber() {
                return commodityNumber;
            }

            /**
             * Accepts any int, including negative values, with no check.
             */
            public void setCommodityNumber(int commodityNumber) {
                this.commodityNumber = commodityNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPrice() {
                return price;
            }

            /**
             * Stores the price text exactly as given, null included.
             */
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

            public int getRepertory() {
                return repertory;
            }

            /**
             * Does not adjust commodityNumber, so a quantity above the new stock figure is kept.
             */
            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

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

            /**
             * Takes an int, unlike the String field of this name in SearchDetailsChildBean rows.
             */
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
             * Returns Object; callers must check the type before use.
             */
            public Object getApproveEndTime() {
                return approveEndTime;
            }

            /**
             * Stores any object without conversion.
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
             * Returns only drugSkuCode; drugSkuId is a separate field.
             */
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

            /**
             * Returns the last value set, or 0 if none.
             */
            public int getModCount() {
                return modCount;
            }

            /**
             * Overwrites the counter; callers that want to count changes must read, add and set it
             * themselves.
             */
            public void setModCount(int modCount) {
                this.modCount = modCount;
            }

            /**
             * May return any type or null, depending on what was stored.
             */
            public Object getUsageDosage() {
                return usageDosage;
            }

            public void setUsageDosage(Object usageDosage) {
                this.usageDosage = usageDosage;
            }

            public String getIsRetail() {
                return isRetail;
            }

            /**
             * Stores the text unchanged; any value, null included, is accepted.
             */
            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
            }

        }
    }


}
