/*
 * Holds one order's details as a tree of plain value objects with no logic of their own. The outer
 * object wraps a single DataBean, which carries the order's own fields and three lists of nested
 * beans: invoices, ordered commodities and packages. Each ordered commodity can carry a coupon
 * list and a list of strings, and each package carries a list of per-item detail rows. Every
 * getter returns its field or reference as stored, and every setter assigns its argument without
 * checks, so no call order is needed and the object graph itself is the only shared state. Several
 * field names recur at different levels with different Java types, and nothing here keeps those
 * copies in step.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Outer wrapper that adds one data field to whatever BaseBean supplies. The data field stays null
 * until setData is called, so a caller must null-check getData() before reading any order field.
 */
public class OrderDetailsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference given, including null. A later setData replaces the whole DataBean
     * rather than merging fields into it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The order record. Its fields come in four Java kinds: String for amounts, names, ids and
     * some times; int for counts and status codes; Object for several times and back-related
     * values whose type is left open; and List for the child collections. No accessor converts
     * between kinds, so a caller needing a number from a String amount must parse it and handle
     * null itself.
     */
    public static class DataBean {

        private String additionalRemarks;
        private String address;
        /**
         * Typed Object here, while OrderCommodityListBean holds a backPrice of type String. The
         * getter hands back whatever was stored, so test the runtime type with instanceof before
         * casting, or a wrong cast throws ClassCastException.
         */
        private Object backPrice;
        private Object backRemark;
        private Object backTime;
        private String balancePay;
        /**
         * billingTime, backTime, deliveryTime, deliveryEndTime, orderEndTime, payTime, pickTime
         * and verifyTime are Object, while orderTime, payStartTime and orderHistoryTime are
         * String. Code that formats or compares times must therefore cope with both kinds.
         */
        private Object billingTime;
        private String carriagePrice;
        private String commodityDiscountsPrice;
        /**
         * commodityKindNumber and commodityNumber are ints, so an unset value reads as 0. A result
         * of 0 can't tell "never set" from "set to zero". Neither is computed from
         * orderCommodityList, so its size can differ from either count.
         */
        private int commodityKindNumber;
        private int commodityNumber;
        private String commodityPrice;
        private String companyName;
        private String consignee;
        private String consigneeAddress;
        private String consigneePhone;
        private Object deliveryEndTime;
        /**
         * The codes deliveryStatus, invoiceStatus, orderStatus, payStatus and payType are bare
         * ints with no constants and no range check. Any int, negatives included, is stored and
         * returned unchanged, and an unset code reads as 0.
         */
        private int deliveryStatus;
        private Object deliveryTime;
        /**
         * Kept as Object under the name diccountsMsg; its content is not interpreted anywhere in
         * this class.
         */
        private Object diccountsMsg;
        private String failMsg;
        private String fileWebPath;
        /**
         * Null until setInvoiceInfoList is called. The setter keeps the caller's list itself, not
         * a copy, so later changes made through either reference are seen by both.
         */
        private List<InvoiceInfoBean> invoiceInfoList;
        private int invoiceStatus;
        /**
         * Held as a String rather than a boolean, so a caller must compare its text. A null here
         * is just an unset field.
         */
        private String isAllBack;
        private String linkName;
        /**
         * An int used as it stands; it reads as 0 when never set.
         */
        private int ocbTimes;
        private String orderCode;
        private Object orderEndTime;
        private String orderHistoryTime;
        private String orderId;
        private String orderSource;
        private String orderSourceType;
        /**
         * orderStatus and orderStatusVal have separate setters and nothing links them. Changing
         * the numeric code leaves the text as it was, and the reverse.
         */
        private int orderStatus;
        private String orderStatusVal;
        private String orderTime;
        /**
         * ottId and ottStatus are both Strings, stored independently with no check between them.
         */
        private String ottId;
        private String ottStatus;
        private String partnerPhone;
        private String payChannel;
        /**
         * An int, while payStartTime below is a String. The two can't be compared without a
         * conversion done outside this class. Unset, payEndTime reads as 0.
         */
        private int payEndTime;
        private String payPrice;
        private String payStartTime;
        private int payStatus;
        private Object payTime;
        private int payType;
        private String phone;
        private Object pickTime;
        private String remark;
        /**
         * Each amount (balancePay, carriagePrice, commodityPrice, commodityDiscountsPrice,
         * payPrice, totalPayPrice, totalPrice) is stored on its own and none is derived from
         * another. For example, setting carriagePrice does not change totalPayPrice.
         */
        private String totalPayPrice;
        private String totalPrice;
        private Object verifyTime;
        private String webPath;
        /**
         * Both lists are null until their setters run; an empty list and an unset list are
         * different states to a caller.
         */
        private List<OrderCommodityListBean> orderCommodityList;
        private List<OrderCommodityPackageListBean> orderCommodityPackageList;

        public String getOrderHistoryTime() {
            return orderHistoryTime;
        }

        public void setOrderHistoryTime(String orderHistoryTime) {
            this.orderHistoryTime = orderHistoryTime;
        }

        public String getPartnerPhone() {
            return partnerPhone;
        }

        public void setPartnerPhone(String partnerPhone) {
            this.partnerPhone = partnerPhone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getTotalPayPrice() {
            return totalPayPrice;
        }

        public void setTotalPayPrice(String totalPayPrice) {
            this.totalPayPrice = totalPayPrice;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public String getCarriagePrice() {
            return carriagePrice;
        }

        public void setCarriagePrice(String carriagePrice) {
            this.carriagePrice = carriagePrice;
        }

        public String getFileWebPath() {
            return fileWebPath;
        }

        public void setFileWebPath(String fileWebPath) {
            this.fileWebPath = fileWebPath;
        }

        public String getAdditionalRemarks() {
            return additionalRemarks;
        }

        public void setAdditionalRemarks(String additionalRemarks) {
            this.additionalRemarks = additionalRemarks;
        }

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public void setCommodityPrice(String commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public String getCommodityDiscountsPrice() {
            return commodityDiscountsPrice;
        }

        public void setCommodityDiscountsPrice(String commodityDiscountsPrice) {
            this.commodityDiscountsPrice = commodityDiscountsPrice;
        }

        public String getBalancePay() {
            return balancePay;
        }

        public void setBalancePay(String balancePay) {
            this.balancePay = balancePay;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public String getOrderSourceType() {
            return orderSourceType;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.orderSourceType = orderSourceType;
        }

        public Object getVerifyTime() {
            return verifyTime;
        }

        public void setVerifyTime(Object verifyTime) {
            this.verifyTime = verifyTime;
        }

        public String getPayStartTime() {
            return payStartTime;
        }

        public void setPayStartTime(String payStartTime) {
            this.payStartTime = payStartTime;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getBillingTime() {
            return billingTime;
        }

        public void setBillingTime(Object billingTime) {
            this.billingTime = billingTime;
        }

        public Object getPickTime() {
            return pickTime;
        }

        public void setPickTime(Object pickTime) {
            this.pickTime = pickTime;
        }

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(Object deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public Object getDeliveryEndTime() {
            return deliveryEndTime;
        }

        public void setDeliveryEndTime(Object deliveryEndTime) {
            this.deliveryEndTime = deliveryEndTime;
        }

        public Object getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(Object orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public int getOcbTimes() {
            return ocbTimes;
        }

        public void setOcbTimes(int ocbTimes) {
            this.ocbTimes = ocbTimes;
        }

        public Object getBackPrice() {
            return backPrice;
        }

        public void setBackPrice(Object backPrice) {
            this.backPrice = backPrice;
        }

        public String getIsAllBack() {
            return isAllBack;
        }

        public void setIsAllBack(String isAllBack) {
            this.isAllBack = isAllBack;
        }

        public Object getBackTime() {
            return backTime;
        }

        public void setBackTime(Object backTime) {
            this.backTime = backTime;
        }

        public Object getBackRemark() {
            return backRemark;
        }

        public void setBackRemark(Object backRemark) {
            this.backRemark = backRemark;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusVal() {
            return orderStatusVal;
        }

        public void setOrderStatusVal(String orderStatusVal) {
            this.orderStatusVal = orderStatusVal;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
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

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public Object getDiccountsMsg() {
            return diccountsMsg;
        }

        public void setDiccountsMsg(Object diccountsMsg) {
            this.diccountsMsg = diccountsMsg;
        }

        public int getPayEndTime() {
            return payEndTime;
        }

        public void setPayEndTime(int payEndTime) {
            this.payEndTime = payEndTime;
        }

        public String getOttId() {
            return ottId;
        }

        public void setOttId(String ottId) {
            this.ottId = ottId;
        }

        public String getOttStatus() {
            return ottStatus;
        }

        public void setOttStatus(String ottStatus) {
            this.ottStatus = ottStatus;
        }

        public String getWebPath() {
            return webPath;
        }

        public void setWebPath(String webPath) {
            this.webPath = webPath;
        }

        /**
         * Returns the live list, not a copy, so adding or removing items through the result
         * changes this bean. May return null.
         */
        public List<InvoiceInfoBean> getInvoiceInfoList() {
            return invoiceInfoList;
        }

        public void setInvoiceInfoList(List<InvoiceInfoBean> invoiceInfoList) {
            this.invoiceInfoList = invoiceInfoList;
        }

        /**
         * Same sharing rule as getInvoiceInfoList: the live list or null.
         */
        public List<OrderCommodityListBean> getOrderCommodityList() {
            return orderCommodityList;
        }

        public void setOrderCommodityList(List<OrderCommodityListBean> orderCommodityList) {
            this.orderCommodityList = orderCommodityList;
        }

        /**
         * Same sharing rule: the live list or null. Each element carries its own nested detail
         * list.
         */
        public List<OrderCommodityPackageListBean> getOrderCommodityPackageList() {
            return orderCommodityPackageList;
        }

        public void setOrderCommodityPackageList(List<OrderCommodityPackageListBean> orderCommodityPackageList) {
            this.orderCommodityPackageList = orderCommodityPackageList;
        }

        /**
         * One package of the order: its express fields plus the rows it contains. It extends
         * BaseRowsBean, so whatever that base declares comes along with these fields, and nothing
         * here overrides it.
         */
        public static class OrderCommodityPackageListBean extends BaseRowsBean {

            /**
             * expInfo and uploadTime are Object, so a caller must check their runtime type before
             * use.
             */
            private Object expInfo;
            private String expressCompany;
            /**
             * A String here, while each OrderCommodityDetailListBean has its own expressNo of type
             * Object. Nothing copies the package's number into its rows, so the two can differ.
             */
            private String expressNo;
            /**
             * Null until set. The setter keeps the caller's list reference, so the list is shared,
             * not copied.
             */
            private List<OrderCommodityDetailListBean> orderCommodityDetailList;
            private Object uploadTime;

            public String getExpressNo() {
                return expressNo;
            }

            public void setExpressNo(String expressNo) {
                this.expressNo = expressNo;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public void setExpressCompany(String expressCompany) {
                this.expressCompany = expressCompany;
            }

            public Object getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(Object uploadTime) {
                this.uploadTime = uploadTime;
            }

            public Object getExpInfo() {
                return expInfo;
            }

            public void setExpInfo(Object expInfo) {
                this.expInfo = expInfo;
            }

            public List<OrderCommodityDetailListBean> getOrderCommodityDetailList() {
                return orderCommodityDetailList;
            }

            public void setOrderCommodityDetailList(List<OrderCommodityDetailListBean> orderCommodityDetailList) {
                this.orderCommodityDetailList = orderCommodityDetailList;
            }

            /**
             * One row inside a package. It repeats many fields of OrderCommodityListBean but with
             * other types: commodityNumber, largePackage and mediumPackage are int here but String
             * there, and backNumber, status and expressNo are Object here but String there. Code
             * that moves values between the two must convert them.
             */
            public static class OrderCommodityDetailListBean extends BaseRowsBean {

                /**
                 * actualPrice, actualTotalPrice, commodityPrice and totalPrice are Strings, and
                 * discountsPrice is Object. None is computed from commodityNumber or from another
                 * price, so setting commodityNumber from 2 to 3 leaves totalPrice unchanged.
                 */
                private String actualPrice;
                private String actualTotalPrice;
                /**
                 * Object rather than a number. A caller doing arithmetic must check the type
                 * first, and unset reads as null, not 0.
                 */
                private Object backNumber;
                private String commodityId;
                private int commodityNumber;
                private String commodityPrice;
                private String dateExpiration;
                private Object discountsPrice;
                private String drugCommonName;
                private String drugImg;
                private String drugName;
                private Object expressNo;
                /**
                 * largePackage and mediumPackage are ints and read as 0 when unset.
                 */
                private int largePackage;
                private String manufacturer;
                private int mediumPackage;
                /**
                 * number and commodityNumber are separate ints with separate setters; nothing
                 * keeps them equal or relates one to the other.
                 */
                private int number;
                private String orderCommodityId;
                /**
                 * Not checked against DataBean's orderId or the row's package; any value,
                 * including null, is kept.
                 */
                private String orderId;
                private String packageUnit;
                private String productionBatch;
                private String specifications;
                private Object status;
                /**
                 * supplierId (int) and supplierName (String) are set separately, so one can change
                 * without the other.
                 */
                private int supplierId;
                private String supplierName;
                private String totalPrice;

                public String getCommodityId() {
                    return commodityId;
                }

                public void setCommodityId(String commodityId) {
                    this.commodityId = commodityId;
                }

                public String getOrderCommodityId() {
                    return orderCommodityId;
                }

                public void setOrderCommodityId(String orderCommodityId) {
                    this.orderCommodityId = orderCommodityId;
                }

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public int getCommodityNumber() {
                    return commodityNumber;
                }

                public void setCommodityNumber(int commodityNumber) {
                    this.commodityNumber = commodityNumber;
                }

                public String getTotalPrice() {
                    return totalPrice;
                }

                public void setTotalPrice(String totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public String getActualTotalPrice() {
                    return actualTotalPrice;
                }

                public void setActualTotalPrice(String actualTotalPrice) {
                    this.actualTotalPrice = actualTotalPrice;
                }

                public Object getDiscountsPrice() {
                    return discountsPrice;
                }

                public void setDiscountsPrice(Object discountsPrice) {
                    this.discountsPrice = discountsPrice;
                }

                public String getCommodityPrice() {
                    return commodityPrice;
                }

                public void setCommodityPrice(String commodityPrice) {
                    this.commodityPrice = commodityPrice;
                }

                public String getActualPrice() {
                    return actualPrice;
                }

                public void setActualPrice(String actualPrice) {
                    this.actualPrice = actualPrice;
                }

                public String getDrugCommonName() {
                    return drugCommonName;
                }

                public void setDrugCommonName(String drugCommonName) {
                    this.drugCommonName = drugCommonName;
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

                public String getPackageUnit() {
                    return packageUnit;
                }

                public void setPackageUnit(String packageUnit) {
                    this.packageUnit = packageUnit;
                }

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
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

                public int getSupplierId() {
                    return supplierId;
                }

                public void setSupplierId(int supplierId) {
                    this.supplierId = supplierId;
                }

                public String getProductionBatch() {
                    return productionBatch;
                }

                public void setProductionBatch(String productionBatch) {
                    this.productionBatch = productionBatch;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public String getDateExpiration() {
                    return dateExpiration;
                }

                public void setDateExpiration(String dateExpiration) {
                    this.dateExpiration = dateExpiration;
                }

                public Object getExpressNo() {
                    return expressNo;
                }

                public void setExpressNo(Object expressNo) {
                    this.expressNo = expressNo;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public Object getBackNumber() {
                    return backNumber;
                }

                public void setBackNumber(Object backNumber) {
                    this.backNumber = backNumber;
                }
            }
        }

        /**
         * One ordered commodity of the order, also extending BaseRowsBean. Apart from activityType
         * and the two lists, every field is a String, including counts and package sizes.
         */
        public static class OrderCommodityListBean extends BaseRowsBean {

            /**
             * The only int field in this class, so it reads as 0 when unset. The String counts
             * such as commodityNumber, sendNumber and backNumber must be parsed before arithmetic,
             * and Integer.parseInt throws NumberFormatException for null or non-digit text.
             */
            private int activityType;
            private String actualPrice;
            private String actualTotalPrice;
            private String backNumber;
            /**
             * A String here, unlike the Object backPrice on DataBean. No total across items is
             * kept anywhere in this class.
             */
            private String backPrice;
            private String commodityId;
            private String commodityNumber;
            private String commodityPrice;
            private String dateExpiration;
            private String drugCommonName;
            private String drugImg;
            private String drugName;
            /**
             * Held as text, not a boolean, so callers compare its value rather than test it as a
             * flag.
             */
            private String isRetail;
            private String largePackage;
            private String manufacturer;
            private String mediumPackage;
            private String orderCommodityId;
            private String orderId;
            /**
             * A list of strings, null until setOutboundNo is called. The setter stores the
             * caller's list reference unchanged.
             */
            private List<String> outboundNo;
            private String packageUnit;
            private String productionBatch;
            /**
             * sendNumber, backNumber and commodityNumber are independent Strings. Nothing here
             * checks that sent or returned counts stay within the ordered count.
             */
            private String sendNumber;
            private String specifications;
            private String status;
            private String totalPrice;
            /**
             * Null until set. Each entry is a CouponListBean, and the list is shared with whoever
             * passed it in.
             */
            private List<CouponListBean> couponList;

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public String getActualTotalPrice() {
                return actualTotalPrice;
            }

            public void setActualTotalPrice(String actualTotalPrice) {
                this.actualTotalPrice = actualTotalPrice;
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

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getCommodityNumber() {
                return commodityNumber;
            }

            public void setCommodityNumber(String commodityNumber) {
                this.commodityNumber = commodityNumber;
            }

            public String getCommodityPrice() {
                return commodityPrice;
            }

            public void setCommodityPrice(String commodityPrice) {
                this.commodityPrice = commodityPrice;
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

            public String getIsRetail() {
                return isRetail;
            }

            public void setIsRetail(String isRetail) {
                this.isRetail = isRetail;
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

            public String getOrderCommodityId() {
                return orderCommodityId;
            }

            public void setOrderCommodityId(String orderCommodityId) {
                this.orderCommodityId = orderCommodityId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public List<String> getOutboundNo() {
                return outboundNo;
            }

            public void setOutboundNo(List<String> outboundNo) {
                this.outboundNo = outboundNo;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            public String getProductionBatch() {
                return productionBatch;
            }

            public void setProductionBatch(String productionBatch) {
                this.productionBatch = productionBatch;
            }

            public String getSendNumber() {
                return sendNumber;
            }

            public void setSendNumber(String sendNumber) {
                this.sendNumber = sendNumber;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public List<CouponListBean> getCouponList() {
                return couponList;
            }

            public void setCouponList(List<CouponListBean> couponList) {
                this.couponList = couponList;
            }

            /**
             * A coupon attached to one ordered commodity. Unlike the row beans it extends no base
             * class, and all twelve of its fields are Strings, dates and amounts included.
             */
            public static class CouponListBean {

                private String couponId;
                private String couponStoreId;
                private String couponName;
                private String couponType;
                /**
                 * Both dates are text. Nothing checks that the start comes before the end or that
                 * either parses as a date.
                 */
                private String validateStartDate;
                private String validateEndDate;
                private String discountType;
                /**
                 * useNeedAmount, useMaxAmount, discount, discountType and useRule are only stored.
                 * Nothing in this class applies a coupon to a price or checks an amount against
                 * them.
                 */
                private String useNeedAmount;
                private String useRule;
                private String useMaxAmount;
                private String discount;
                private String memo;

                public String getCouponId() {
                    return couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }

                public String getCouponStoreId() {
                    return couponStoreId;
                }

                public void setCouponStoreId(String couponStoreId) {
                    this.couponStoreId = couponStoreId;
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

                public String getValidateStartDate() {
                    return validateStartDate;
                }

                public void setValidateStartDate(String validateStartDate) {
                    this.validateStartDate = validateStartDate;
                }

                public String getValidateEndDate() {
                    return validateEndDate;
                }

                public void setValidateEndDate(String validateEndDate) {
                    this.validateEndDate = validateEndDate;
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

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getMemo() {
                    return memo;
                }

                public void setMemo(String memo) {
                    this.memo = memo;
                }
            }
        }

        /**
         * Two String paths for one invoice entry. Its fileWebPath is a separate field from
         * DataBean's fileWebPath, and neither is copied into the other.
         */
        public static class InvoiceInfoBean {

            private String fileWebPath;
            private String picWebPath;

            public String getFileWebPath() {
                return fileWebPath;
            }

            public String getPicWebPath() {
                return picWebPath;
            }

            /**
             * The setters come after both getters here; declaration order has no effect on
             * behaviour.
             */
            public void setPicWebPath(String picWebPath) {
                this.picWebPath = picWebPath;
            }

            public void setFileWebPath(String fileWebPath) {
                this.fileWebPath = fileWebPath;
            }
        }
    }
}
