/*
 * Holds a decoded response whose payload is a list of coupon groups. Each group carries a type
 * string and a list of single coupon entries, and each entry carries its amounts, rules, validity
 * window and take counts. The outer type and both nested types implement Serializable, so a whole
 * response tree can go through Java serialization as long as each list instance is serializable
 * too. No code here computes or checks a value: every getter returns the stored field and every
 * setter overwrites it, so agreement between fields rests on whoever fills them.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape.
 * Adding, removing or retyping fields changes that value, and copies serialized before the change
 * can no longer be read back.
 */
public class CollarRollBean extends BaseBean implements Serializable{


    /**
     * Null until set. getData returns this same list reference, so changes made to the returned
     * list change this object's data.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a group can be created without an outer instance. It is Serializable like
     * its enclosing type.
     */
    public static class DataBean extends BaseRowsBean implements Serializable{

        private String couponType;
        /**
         * Each entry in this list has its own couponType field, and nothing here makes it match
         * this group's couponType.
         */
        private List<ListBean> list;

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Entry type for a single coupon. Like its parent group it extends BaseRowsBean and
         * implements Serializable, so both levels inherit the same members from BaseRowsBean.
         */
        public static class ListBean  extends BaseRowsBean implements Serializable{

            private String couponType;
            private String couponId;
            private String couponName;
            private String discountType;
            /**
             * Amount and rule values are kept as raw strings with no parsing or range check here,
             * so callers must handle null and non-numeric text themselves.
             */
            private String useNeedAmount;
            private String useRule;
            private String useMaxAmount;
            /**
             * validateRule sits beside both a day count and explicit start and end dates, and
             * nothing here chooses which of them applies.
             */
            private String validateRule;
            private String validateDayNum;
            private String validateStartDate;
            /**
             * Each date comes in a plain form and a Str form that are stored independently, so
             * setting one never updates the other.
             */
            private String validateStartDateStr;
            private String validateEndDate;
            private String validateEndDateStr;
            private String commodityRule;
            /**
             * provideNum and surplusNum are strings, while maxGetNum and getNum below are ints.
             * Any comparison between them needs a conversion done by the caller.
             */
            private String provideNum;
            private String surplusNum;
            /**
             * Both counts default to 0 when never set, which cannot be told apart from an explicit
             * zero.
             */
            private int maxGetNum;
            private int getNum;

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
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

            public String getValidateRule() {
                return validateRule;
            }

            public void setValidateRule(String validateRule) {
                this.validateRule = validateRule;
            }

            public String getValidateDayNum() {
                return validateDayNum;
            }

            public void setValidateDayNum(String validateDayNum) {
                this.validateDayNum = validateDayNum;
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

            public void setValidateStartDateStr(String validateStartDateStr) {
                this.validateStartDateStr = validateStartDateStr;
            }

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

            public String getCommodityRule() {
                return commodityRule;
            }

            public void setCommodityRule(String commodityRule) {
                this.commodityRule = commodityRule;
            }

            public String getProvideNum() {
                return provideNum;
            }

            public void setProvideNum(String provideNum) {
                this.provideNum = provideNum;
            }

            public String getSurplusNum() {
                return surplusNum;
            }

            public void setSurplusNum(String surplusNum) {
                this.surplusNum = surplusNum;
            }

            public int getMaxGetNum() {
                return maxGetNum;
            }

            public void setMaxGetNum(int maxGetNum) {
                this.maxGetNum = maxGetNum;
            }

            public int getGetNum() {
                return getNum;
            }

            public void setGetNum(int getNum) {
                this.getNum = getNum;
            }
        }
    }
}
