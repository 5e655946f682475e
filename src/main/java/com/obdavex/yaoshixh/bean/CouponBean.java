/*
 * Holds a decoded response that lists coupons as a flat list of entries. Each entry carries
 * identifiers, status, discount and usage rules, display date strings, where it was obtained and a
 * memo. Every accessor only reads or replaces a field, so no value is checked or derived here.
 * Unlike the coupon types in CollarRollBean, neither class here declares Serializable, and getNum
 * is stored as a String rather than an int.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Extends BaseBean, and the data list stays null until it is set.
 */
public class CouponBean extends BaseBean{


    /**
     * The field is public as well as exposed through getData and setData, so code can change it
     * without going through the setter.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested entry type that extends BaseRowsBean and declares no Serializable of its own.
     */
    public static class DataBean extends BaseRowsBean{

        /**
         * couponStoreId and couponId are separate identifiers, and nothing here links one to the
         * other.
         */
        private String couponStoreId;
        private String couponId;
        private String couponName;
        /**
         * couponStatus and obtainSource are free-form strings, and no set of allowed values is
         * checked here.
         */
        private String couponStatus;
        private String couponType;
        private String discountType;
        private String useNeedAmount;
        private String useRule;
        private String useMaxAmount;
        private String commodityRule;
        /**
         * This entry keeps only the Str forms of the validity dates, with no raw date fields
         * beside them.
         */
        private String validateStartDateStr;
        private String validateEndDateStr;
        private String obtainSource;
        /**
         * Stored as a String here, whereas CollarRollBean's entry stores getNum as an int, so code
         * that moves values between the two must convert.
         */
        private String getNum;
        /**
         * memo stays null until set.
         */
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
