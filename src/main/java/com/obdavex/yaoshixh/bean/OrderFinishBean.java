/*
 * Holds the data of one order-confirmation response as a tree of plain mutable objects.
 * OrderFinishBean wraps a single DataBean, and DataBean holds order-level amounts and counts,
 * contact fields, two invoice records and five lists of row objects. No method computes, parses or
 * validates anything: every getter returns the field as stored and every setter overwrites it, so
 * these objects only carry state from whatever fills them to whatever reads them. Money amounts
 * are kept as String and counts as int, so all arithmetic and comparison is left to callers.
 * Nothing is static or shared between instances, and the only ordering needed is that a value be
 * set before it is read.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Top-level holder whose only own state is one DataBean reference; anything else comes from
 * BaseBean by inheritance. A freshly built instance has data set to null, so a chain such as
 * getData().getPayPrice() throws a NullPointerException until setData has been called with a
 * non-null value.
 */
public class OrderFinishBean extends BaseBean {


    /**
     * Single payload object, not created eagerly, so it stays null until assigned.
     */
    private DataBean data;


    /**
     * Returns the DataBean object held in the field, not a copy, so changes made through the
     * returned reference are seen by every later caller of getData.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference outright. Passing null is accepted and makes later getData
     * calls return null again. The previous DataBean is not altered, so anyone still holding it
     * keeps its old values.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Static nested class, so it can be built on its own with new OrderFinishBean.DataBean()
     * without an enclosing OrderFinishBean. None of its fields are tied together by code here:
     * totalPrice is not recomputed when commodityPrice or carriagePrice change, and
     * commodityNumber is not checked against the rows in list.
     */
    public static class DataBean {

        /**
         * Plain int with no range check. An unset value reads as 0, which cannot be told apart
         * from an explicit 0.
         */
        private int affirmStatus;
        /**
         * Amounts in this block, from balance through totalPrice, are stored as text exactly as
         * given, for example "12.50". A caller needing the number has to parse it, for instance
         * with new BigDecimal(balance). It must also handle null when the value was never set, and
         * text that does not parse.
         */
        private String balance;
        private String carriagePrice;
        /**
         * Both counts are int and default to 0. No code here keeps commodityKindNumber equal to
         * the number of distinct rows, or commodityNumber equal to the sum of row quantities. With
         * two rows of quantity 2 and 3, nothing forces commodityNumber to be 5.
         */
        private int commodityKindNumber;
        private int commodityNumber;
        private String commodityPrice;
        /**
         * couponAmount and couponAfterAmount are stored separately and nothing subtracts one
         * amount from another. After changing couponAmount, a caller that wants the two to agree
         * must also set couponAfterAmount.
         */
        private String couponAfterAmount;
        private String couponAmount;
        /**
         * Text here, while both invoice records below carry an int field of the same name. These
         * are separate values, and nothing converts or compares them.
         */
        private String invoiceType;
        private String linkName;
        /**
         * maxBalance and balance are independent texts; nothing caps balance at maxBalance or
         * compares the two.
         */
        private String maxBalance;
        /**
         * Identifier held as text with no format check.
         */
        private String orderCacheId;
        /**
         * Threshold amount as text. No comparison against commodityPrice or totalPrice is made in
         * this class, so whether an order meets it is decided elsewhere.
         */
        private String orderThresholdPrice;
        private String payPrice;
        /**
         * payType is a single text value. The options in payTypeList are held separately, and
         * payType is not checked against them.
         */
        private String payType;
        /**
         * phone, address and companyName are stored verbatim, with no trimming or format check,
         * and read back as null when never set.
         */
        private String phone;
        private String address;
        private String companyName;
        /**
         * The two invoice records are separate types with identical fields. An Invoice1Bean cannot
         * be passed where an Invoice2Bean is expected, even though their contents match field for
         * field. Each is null until set.
         */
        private Invoice1Bean invoice1;
        private Invoice2Bean invoice2;
        private String totalPrice;
        /**
         * All five lists start as null rather than empty. A loop such as for (ListBean b :
         * getList()) throws a NullPointerException when nothing was ever assigned, so callers need
         * a null check first.
         */
        private List<ListBean> list;
        private List<NewCouponListBean> newCouponList;
        private List<NotValidCouponListBean> notValidCouponList;
        private List<PayTypeListBean> payTypeList;
        private List<ValidCouponListBean> validCouponList;


        public int getAffirmStatus() {
            return affirmStatus;
        }

        /**
         * Accepts any int, including negatives, and getAffirmStatus returns it unchanged.
         */
        public void setAffirmStatus(int affirmStatus) {
            this.affirmStatus = affirmStatus;
        }

        /**
         * Returns the text as stored, which is null until setBalance has been called.
         */
        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCarriagePrice() {
            return carriagePrice;
        }

        public void setCarriagePrice(String carriagePrice) {
            this.carriagePrice = carriagePrice;
        }

        public int getCommodityKindNumber() {
            return commodityKindNumber;
        }

        public void setCommodityKindNumber(int commodityKindNumber) {
            this.commodityKindNumber = commodityKindNumber;
        }

        public int getCommodityNumber() {
            return commodityNumber;
        }

        public void setCommodityNumber(int commodityNumber) {
            this.commodityNumber = commodityNumber;
        }

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public void setCommodityPrice(String commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public String getCouponAfterAmount() {
            return couponAfterAmount;
        }

        public void setCouponAfterAmount(String couponAfterAmount) {
            this.couponAfterAmount = couponAfterAmount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getMaxBalance() {
            return maxBalance;
        }

        public void setMaxBalance(String maxBalance) {
            this.maxBalance = maxBalance;
        }

        public String getOrderCacheId() {
            return orderCacheId;
        }

        public void setOrderCacheId(String orderCacheId) {
            this.orderCacheId = orderCacheId;
        }

        public String getOrderThresholdPrice() {
            return orderThresholdPrice;
        }

        public void setOrderThresholdPrice(String orderThresholdPrice) {
            this.orderThresholdPrice = orderThresholdPrice;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Returns the stored invoice object, or null when no invoice of this kind has been
         * assigned. The same object is returned on each call, so edits through it change this
         * DataBean.
         */
        public Invoice1Bean getInvoice1() {
            return invoice1;
        }

        public void setInvoice1(Invoice1Bean invoice1) {
            this.invoice1 = invoice1;
        }

        /**
         * Like getInvoice1, this hands back the stored reference rather than a copy.
         */
        public Invoice2Bean getInvoice2() {
            return invoice2;
        }

        public void setInvoice2(Invoice2Bean invoice2) {
            this.invoice2 = invoice2;
        }

        /**
         * Whatever text was last set is returned. No sum is taken over the list rows' totalPrice
         * or the coupon amounts.
         */
        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through the result changes
         * this DataBean's contents directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference without copying it, so later edits the caller makes
         * to that list show up here. The four coupon and payment list setters below behave the
         * same way.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Returns null when no list was set, and the live list otherwise.
         */
        public List<NewCouponListBean> getNewCouponList() {
            return newCouponList;
        }

        public void setNewCouponList(List<NewCouponListBean> newCouponList) {
            this.newCouponList = newCouponList;
        }

        public List<NotValidCouponListBean> getNotValidCouponList() {
            return notValidCouponList;
        }

        public void setNotValidCouponList(List<NotValidCouponListBean> notValidCouponList) {
            this.notValidCouponList = notValidCouponList;
        }

        /**
         * Returns the stored payment-option list, or null if none was set. Its entries are not
         * consulted when payType is set.
         */
        public List<PayTypeListBean> getPayTypeList() {
            return payTypeList;
        }

        public void setPayTypeList(List<PayTypeListBean> payTypeList) {
            this.payTypeList = payTypeList;
        }

        /**
         * Returns the live list of ValidCouponListBean rows. Toggling a row's isCheck through it
         * changes the state held by this DataBean.
         */
        public List<ValidCouponListBean> getValidCouponList() {
            return validCouponList;
        }

        public void setValidCouponList(List<ValidCouponListBean> validCouponList) {
            this.validCouponList = validCouponList;
        }



        /**
         * Invoice record with eleven fields. The same layout is repeated in Invoice2Bean, so a
         * field added to one has to be added to the other by hand if both are to stay alike.
         */
        public static class Invoice1Bean {

            private String address;
            private String bankAccount;
            /**
             * Numeric identifier held as int and defaulting to 0 when unset. The customerId beside
             * it is text, and the two are unrelated as far as this class goes.
             */
            private int ciId;
            private String company;
            private String contactWay;
            private String customerId;
            private String depositBank;
            private String dutyNumber;
            private String invoiceInfo;
            /**
             * int here but String in DataBean.invoiceType, so copying one into the other needs a
             * conversion. For example, Integer.parseInt("1") gives 1, and parseInt throws
             * NumberFormatException on text that is not a whole number.
             */
            private int invoiceType;
            /**
             * Kept as raw text, with no date parsing or format check, so its layout is whatever
             * was stored.
             */
            private String updateTime;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public int getCiId() {
                return ciId;
            }

            public void setCiId(int ciId) {
                this.ciId = ciId;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getContactWay() {
                return contactWay;
            }

            public void setContactWay(String contactWay) {
                this.contactWay = contactWay;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getDepositBank() {
                return depositBank;
            }

            public void setDepositBank(String depositBank) {
                this.depositBank = depositBank;
            }

            public String getDutyNumber() {
                return dutyNumber;
            }

            public void setDutyNumber(String dutyNumber) {
                this.dutyNumber = dutyNumber;
            }

            public String getInvoiceInfo() {
                return invoiceInfo;
            }

            public void setInvoiceInfo(String invoiceInfo) {
                this.invoiceInfo = invoiceInfo;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Same eleven fields, types and accessors as Invoice1Bean, but an unrelated type with no
         * shared supertype. Code handling both has to deal with each class separately.
         */
        public static class Invoice2Bean {

            private String address;
            private String bankAccount;
            private int ciId;
            private String company;
            private String contactWay;
            private String customerId;
            private String depositBank;
            private String dutyNumber;
            private String invoiceInfo;
            /**
             * Like Invoice1Bean.invoiceType, this is an int defaulting to 0, distinct from the
             * String field of the same name in DataBean.
             */
            private int invoiceType;
            private String updateTime;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public int getCiId() {
                return ciId;
            }

            public void setCiId(int ciId) {
                this.ciId = ciId;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getContactWay() {
                return contactWay;
            }

            public void setContactWay(String contactWay) {
                this.contactWay = contactWay;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getDepositBank() {
                return depositBank;
            }

            public void setDepositBank(String depositBank) {
                this.depositBank = depositBank;
            }

            public String getDutyNumber() {
                return dutyNumber;
            }

            public void setDutyNumber(String dutyNumber) {
                this.dutyNumber = dutyNumber;
            }

            public String getInvoiceInfo() {
                return invoiceInfo;
            }

            public void setInvoiceInfo(String invoiceInfo) {
                this.invoiceInfo = invoiceInfo;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }


        /**
         * One row of DataBean's list. It extends BaseRowsBean, as do the coupon and payment rows
         * below, so these row types share what that base declares. Invoice1Bean and Invoice2Bean
         * do not.
         */
        public static class ListBean extends BaseRowsBean {

            private String commodityCode;
            private String commodityId;
            /**
             * Per-row quantity, independent of DataBean.commodityNumber. A row never given a value
             * reads as 0.
             */
            private int commodityNumber;
            private int commodityStatus;
            private String dateExpiration;
            private String drugCommonName;
            private String drugImg;
            private String drugName;
            /**
             * Stored as int rather than boolean, so any value is accepted; the class gives no
             * meaning to particular numbers.
             */
            private int isRetail;
            /**
             * largePackage and mediumPackage are plain ints defaulting to 0. Nothing here checks
             * them against commodityNumber or against each other.
             */
            private int largePackage;
            private String manufacturer;
            private String manufacturerShort;
            private int mediumPackage;
            private String packageUnit;
            private String partnerPriceSnapshoot;
            /**
             * price is text and priceShow is a double. The two are set independently and nothing
             * keeps them equal, so a row can carry price "9.90" while priceShow still holds its
             * default 0.0.
             */
            private String price;
            /**
             * A double holds decimal fractions only approximately: 0.1 + 0.2 gives
             * 0.30000000000000004. Sums taken over priceShow values can therefore differ in the
             * last digits from sums taken over the text in price.
             */
            private double priceShow;
            private String productionBatch;
            /**
             * Count held as int with no lower bound. It is not compared with commodityNumber here,
             * so a quantity above it is not rejected.
             */
            private int repertory;
            private String shoppingTrolleyId;
            private String specifications;
            private int supplierId;
            private String supplierName;
            /**
             * tDrugId, tPch and tPh begin with a lowercase letter followed by an uppercase one,
             * and their accessors are spelled getTDrugId, getTPch and getTPh. Code that reaches
             * them by name has to use these exact spellings.
             */
            private String tDrugId;
            private String tPch;
            private String tPh;
            /**
             * Row total as text, separate from DataBean.totalPrice. No code here multiplies price
             * by commodityNumber, so with price "2.00" and quantity 3 this field holds only what
             * was set, not "6.00".
             */
            private String totalPrice;

            public String getCommodityCode() {
                return commodityCode;
            }

            public void setCommodityCode(String commodityCode) {
                this.commodityCode = commodityCode;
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

            public int getCommodityStatus() {
                return commodityStatus;
            }

            public void setCommodityStatus(int commodityStatus) {
                this.commodityStatus = commodityStatus;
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

            public int getIsRetail() {
                return isRetail;
            }

            public void setIsRetail(int isRetail) {
                this.isRetail = isRetail;
            }

            public int getLargePackage() {
                return largePackage;
            }

            public void setLargePackage(int largePackage) {
                this.largePackage = largePackage;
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

            public int getMediumPackage() {
                return mediumPackage;
            }

            public void setMediumPackage(int mediumPackage) {
                this.mediumPackage = mediumPackage;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            public String getPartnerPriceSnapshoot() {
                return partnerPriceSnapshoot;
            }

            public void setPartnerPriceSnapshoot(String partnerPriceSnapshoot) {
                this.partnerPriceSnapshoot = partnerPriceSnapshoot;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns the stored double, 0.0 when never set.
             */
            public double getPriceShow() {
                return priceShow;
            }

            public void setPriceShow(double priceShow) {
                this.priceShow = priceShow;
            }

            public String getProductionBatch() {
                return productionBatch;
            }

            public void setProductionBatch(String productionBatch) {
                this.productionBatch = productionBatch;
            }

            public int getRepertory() {
                return repertory;
            }

            public void setRepertory(int repertory) {
                this.repertory = repertory;
            }

            public String getShoppingTrolleyId() {
                return shoppingTrolleyId;
            }

            public void setShoppingTrolleyId(String shoppingTrolleyId) {
                this.shoppingTrolleyId = shoppingTrolleyId;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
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

            public String getTDrugId() {
                return tDrugId;
            }

            public void setTDrugId(String tDrugId) {
                this.tDrugId = tDrugId;
            }

            public String getTPch() {
                return tPch;
            }

            public void setTPch(String tPch) {
                this.tPch = tPch;
            }

            public String getTPh() {
                return tPh;
            }

            public void setTPh(String tPh) {
                this.tPh = tPh;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }
        }

        /**
         * Coupon row with twenty fields, including two boolean flags (checkJy and isCheck) and an
         * int isCanUse. It differs from ValidCouponListBean only by the extra isCanUse field, and
         * NotValidCouponListBean lacks all three.
         */
        public static class NewCouponListBean extends BaseRowsBean {

            /**
             * checkJy and isCheck both default to false on a new row. They are per-object state,
             * so setting isCheck on one row leaves every other row unchanged, and nothing limits
             * how many rows have it set at once.
             */
            private boolean checkJy;
            private String couponAmount;
            private String couponId;
            private String couponName;
            private String couponStatus;
            private String couponStoreId;
            private String couponType;
            private String discountType;
            /**
             * Held as text, so String.compareTo orders "10" before "9"; a numeric comparison needs
             * parsing first.
             */
            private String getNum;
            /**
             * int rather than boolean, defaulting to 0 on a new row; the class gives no meaning to
             * particular values.
             */
            private int isCanUse;
            private boolean isCheck;
            private String memo;
            private String notUseMemo;
            private String obtainSource;
            /**
             * useMaxAmount and useNeedAmount are text like the other amounts. No code here
             * compares useNeedAmount with DataBean.commodityPrice or any total, so whether a
             * coupon applies is not decided in this class.
             */
            private String useMaxAmount;
            private String useNeedAmount;
            /**
             * Start and end dates are raw strings. Nothing checks that the start comes before the
             * end, or that either parses as a date.
             */
            private String validateEndDateStr;
            private String validateStartDateStr;
            private String useRule;
            private String commodityRule;

            /**
             * The boolean getters here use the get prefix (getIsCheck, getCheckJy) rather than is,
             * so callers must use these exact spellings.
             */
            public boolean getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            public boolean getCheckJy() {
                return checkJy;
            }

            public void setCheckJy(boolean checkJy) {
                this.checkJy = checkJy;
            }

            public String getCouponStoreId() {
                return couponStoreId;
            }

            public void setCouponStoreId(String couponStoreId) {
                this.couponStoreId = couponStoreId;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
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

            public String getUseMaxAmount() {
                return useMaxAmount;
            }

            public void setUseMaxAmount(String useMaxAmount) {
                this.useMaxAmount = useMaxAmount;
            }

            public String getCommodityRule() {
                return commodityRule;
            }

            public void setCommodityRule(String commodityRule) {
                this.commodityRule = commodityRule;
            }

            public String getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(String couponStatus) {
                this.couponStatus = couponStatus;
            }

            public String getValidateStartDateStr() {
                return validateStartDateStr;
            }

            public void setValidateStartDateStr(String validateStartDateStr) {
                this.validateStartDateStr = validateStartDateStr;
            }

            public String getValidateEndDateStr() {
                return validateEndDateStr;
            }

            public void setValidateEndDateStr(String validateEndDateStr) {
                this.validateEndDateStr = validateEndDateStr;
            }

            public String getObtainSource() {
                return obtainSource;
            }

            public void setObtainSource(String obtainSource) {
                this.obtainSource = obtainSource;
            }

            public String getGetNum() {
                return getNum;
            }

            public void setGetNum(String getNum) {
                this.getNum = getNum;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getNotUseMemo() {
                return notUseMemo;
            }

            public void setNotUseMemo(String notUseMemo) {
                this.notUseMemo = notUseMemo;
            }

            /**
             * Returns the stored int unchanged: 0 both for a row set to 0 and for one never set.
             */
            public int getIsCanUse() {
                return isCanUse;
            }

            public void setIsCanUse(int isCanUse) {
                this.isCanUse = isCanUse;
            }
        }

        /**
         * Coupon row with the seventeen shared coupon fields and no selection flags. Code that
         * toggles isCheck or checkJy therefore works only on NewCouponListBean and
         * ValidCouponListBean rows, never on these.
         */
        public static class NotValidCouponListBean extends BaseRowsBean {
            private String couponAmount;
            private String couponId;
            private String couponName;
            private String couponStatus;
            private String couponStoreId;
            private String couponType;
            private String discountType;
            private String getNum;
            private String memo;
            /**
             * Plain text stored as given; nothing in this class fills it in from couponStatus or
             * the amount fields.
             */
            private String notUseMemo;
            private String obtainSource;
            private String useMaxAmount;
            private String useNeedAmount;
            private String validateEndDateStr;
            private String validateStartDateStr;
            private String useRule;
            private String commodityRule;

            public String getCouponStoreId() {
                return couponStoreId;
            }

            public void setCouponStoreId(String couponStoreId) {
                this.couponStoreId = couponStoreId;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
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

            public String getUseMaxAmount() {
                return useMaxAmount;
            }

            public void setUseMaxAmount(String useMaxAmount) {
                this.useMaxAmount = useMaxAmount;
            }

            public String getCommodityRule() {
                return commodityRule;
            }

            public void setCommodityRule(String commodityRule) {
                this.commodityRule = commodityRule;
            }

            public String getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(String couponStatus) {
                this.couponStatus = couponStatus;
            }

            public String getValidateStartDateStr() {
                return validateStartDateStr;
            }

            public void setValidateStartDateStr(String validateStartDateStr) {
                this.validateStartDateStr = validateStartDateStr;
            }

            public String getValidateEndDateStr() {
                return validateEndDateStr;
            }

            public void setValidateEndDateStr(String validateEndDateStr) {
                this.validateEndDateStr = validateEndDateStr;
            }

            public String getObtainSource() {
                return obtainSource;
            }

            public void setObtainSource(String obtainSource) {
                this.obtainSource = obtainSource;
            }

            public String getGetNum() {
                return getNum;
            }

            public void setGetNum(String getNum) {
                this.getNum = getNum;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            /**
             * Returns the coupon amount as stored text, with no parsing; null when unset.
             */
            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getNotUseMemo() {
                return notUseMemo;
            }

            public void setNotUseMemo(String notUseMemo) {
                this.notUseMemo = notUseMemo;
            }
        }

        /**
         * Payment option row with only two text fields. Entries in payTypeList are independent of
         * DataBean.payType, so setting payType to a value absent from the list is not rejected
         * here.
         */
        public static class PayTypeListBean extends BaseRowsBean {

            private String nameStr;
            private String type;

            public String getNameStr() {
                return nameStr;
            }

            public void setNameStr(String nameStr) {
                this.nameStr = nameStr;
            }

            /**
             * Returns the stored text. To compare it with DataBean.payType, use equals, because ==
             * on String compares references, not contents.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Coupon row with the same fields as NewCouponListBean minus isCanUse, nineteen in all.
         * The two classes share no supertype besides BaseRowsBean, so a NewCouponListBean cannot
         * go into validCouponList without copying its fields into a new ValidCouponListBean.
         */
        public static class ValidCouponListBean extends BaseRowsBean {

            private boolean checkJy;
            private String couponAmount;
            private String couponId;
            private String couponName;
            private String couponStatus;
            private String couponStoreId;
            private String couponType;
            private String discountType;
            private String getNum;
            /**
             * Defaults to false. As with the other coupon rows, nothing here ensures that at most
             * one row in validCouponList is checked.
             */
            private boolean isCheck;
            private String memo;
            private String notUseMemo;
            private String obtainSource;
            private String useMaxAmount;
            private String useNeedAmount;
            private String validateEndDateStr;
            private String validateStartDateStr;
            private String useRule;
            private String commodityRule;

            /**
             * Returns the flag as last set, false on a new row.
             */
            public boolean getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            public boolean getCheckJy() {
                return checkJy;
            }

            public void setCheckJy(boolean checkJy) {
                this.checkJy = checkJy;
            }

            public String getCouponStoreId() {
                return couponStoreId;
            }

            public void setCouponStoreId(String couponStoreId) {
                this.couponStoreId = couponStoreId;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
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

            public String getUseMaxAmount() {
                return useMaxAmount;
            }

            public void setUseMaxAmount(String useMaxAmount) {
                this.useMaxAmount = useMaxAmount;
            }

            public String getCommodityRule() {
                return commodityRule;
            }

            public void setCommodityRule(String commodityRule) {
                this.commodityRule = commodityRule;
            }

            public String getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(String couponStatus) {
                this.couponStatus = couponStatus;
            }

            public String getValidateStartDateStr() {
                return validateStartDateStr;
            }

            public void setValidateStartDateStr(String validateStartDateStr) {
                this.validateStartDateStr = validateStartDateStr;
            }

            public String getValidateEndDateStr() {
                return validateEndDateStr;
            }

            public void setValidateEndDateStr(String validateEndDateStr) {
                this.validateEndDateStr = validateEndDateStr;
            }

            public String getObtainSource() {
                return obtainSource;
            }

            public void setObtainSource(String obtainSource) {
                this.obtainSource = obtainSource;
            }

            public String getGetNum() {
                return getNum;
            }

            public void setGetNum(String getNum) {
                this.getNum = getNum;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            /**
             * Coupon amount as text, independent of DataBean.couponAmount and couponAfterAmount.
             * With a coupon of "5" on an order of "30", nothing here produces "25".
             */
            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getNotUseMemo() {
                return notUseMemo;
            }

            /**
             * Overwrites the stored text with no check; null is accepted.
             */
            public void setNotUseMemo(String notUseMemo) {
                this.notUseMemo = notUseMemo;
            }
        }
    }
}
