/*
 * Holds one coupon record for a response: the outer bean, built on BaseBean, carries a single
 * DataBean whose fields are all Strings, stored and returned unchanged with no parsing, checking
 * or computing.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class NewPeopleCouponBean extends BaseBean {


    /**
     * Public as well as exposed through getData and setData, so code can replace it directly
     * without going through the setter; it is null until assigned.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created with no enclosing NewPeopleCouponBean; unlike the order
     * beans, it does not itself declare Serializable.
     */
    public static class DataBean extends BaseRowsBean {
        private String couponStoreId;
        private String couponId;
        private String couponName;
        private String couponType;
        private String discountType;
        /**
         * Amounts such as useNeedAmount and useMaxAmount are text, so "100" and "100.00" count as
         * different values here, and any numeric comparison needs parsing by the caller.
         */
        private String useNeedAmount;
        private String useRule;
        private String useMaxAmount;
        private String commodityRule;
        private String couponStatus;
        /**
         * Both validity dates are plain strings. Nothing here parses them or checks that the start
         * comes before the end, and either may be null.
         */
        private String validateStartDateStr;
        private String validateEndDateStr;
        private String obtainSource;
        /**
         * Although it reads like a count, it is a String, so an unset value is null rather than 0.
         */
        private String getNum;
        private String memo;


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

        public String getCouponNam() {
            return couponName;
        }

        public void setCouponNam(String couponName) {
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
    }
}
