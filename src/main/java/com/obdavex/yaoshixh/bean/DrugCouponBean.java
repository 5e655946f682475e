/*
 * Holds a coupon response: a BaseBean wrapper whose data object carries two coupon lists, getList
 * and showList, with every row field typed as a String. No method computes, converts or validates
 * anything. Each setter stores its argument as given, and each getter returns the stored
 * reference, so a list passed to setGetList is the same list getGetList later returns. The two row
 * types share fifteen fields, and GetListBean adds validateDayNum and validateRule. Amounts,
 * counts and dates all arrive as text, so any arithmetic or date comparison must parse them first
 * and handle null for fields never set.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

public class DrugCouponBean extends BaseBean {

    /**
     * Public and also reachable through getData/setData, so code can assign it directly without
     * going through the setter. It stays null until assigned, so callers must check it before
     * reaching either list.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload holding the two coupon lists. Both lists start as null rather than empty, so a
     * caller iterating either one must test for null first.
     */
    public static class DataBean extends BaseRowsBean {
        /**
         * Rows of the getList group. Their element type carries two validity fields that
         * ShowListBean rows lack.
         */
        private List<GetListBean> getList;
        private List<ShowListBean> showList;

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * result changes the contents of this bean.
         */
        public List<GetListBean> getGetList() {
            return getList;
        }

        public void setGetList(List<GetListBean> getList) {
            this.getList = getList;
        }

        /**
         * Same reference behaviour as getGetList. Edits made through the returned list show up in
         * this bean, and the result is null if setShowList was never called.
         */
        public List<ShowListBean> getShowList() {
            return showList;
        }

        public void setShowList(List<ShowListBean> showList) {
            this.showList = showList;
        }

        /**
         * Row type for showList. Unlike GetListBean, it has no validateDayNum or validateRule, so
         * code that handles rows of both kinds must not expect those two values here.
         */
        public static class ShowListBean extends BaseRowsBean {

            private String commodityRule;
            private String couponId;
            private String couponName;
            private String couponStatus;
            private String couponStoreId;
            private String couponType;
            private String discountType;
            /**
             * Kept as text like every other field in this row. A numeric use needs a parse that
             * handles null and empty input.
             */
            private String getNum;
            private String memo;
            private String obtainSource;
            /**
             * Both amount fields are Strings, so comparing them with each other or with a price
             * needs a numeric parse. Plain string ordering would put "100" before "20", because
             * '1' sorts below '2'.
             */
            private String useMaxAmount;
            private String useNeedAmount;
            private String useRule;
            /**
             * Start and end of the validity window are two independent Strings. Nothing here
             * parses them or checks that the start comes before the end.
             */
            private String validateEndDateStr;
            private String validateStartDateStr;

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

            /**
             * Reads the couponName field. The accessor pair is spelled getCouponNam/setCouponNam,
             * so callers must use that spelling, because this class declares no getCouponName.
             */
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

        /**
         * Row type for getList. It has the same text fields as ShowListBean plus validateDayNum
         * and validateRule. The two classes are declared separately, so a field added to one does
         * not appear in the other.
         */
        public static class GetListBean extends BaseRowsBean {

            private String commodityRule;
            private String couponId;
            private String couponName;
            private String couponStatus;
            private String couponStoreId;
            private String couponType;
            private String discountType;
            private String getNum;
            private String memo;
            private String obtainSource;
            private String useMaxAmount;
            private String useNeedAmount;
            private String useRule;
            /**
             * Stored as text, and it is not derived from or checked against the start and end date
             * strings. Setting any one of these three fields leaves the other two unchanged.
             */
            private String validateDayNum;
            private String validateEndDateStr;
            private String validateRule;
            private String validateStartDateStr;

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

            /**
             * Same spelling as in ShowListBean: the getter for couponName is getCouponNam, and
             * setCouponNam below is its matching setter.
             */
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

            /**
             * Returns the raw text as stored. Turning it into a day count means parsing it and
             * handling null, since nothing here supplies a default.
             */
            public String getValidateDayNum() {
                return validateDayNum;
            }

            public void setValidateDayNum(String validateDayNum) {
                this.validateDayNum = validateDayNum;
            }

            public String getValidateRule() {
                return validateRule;
            }

            public void setValidateRule(String validateRule) {
                this.validateRule = validateRule;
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
}
