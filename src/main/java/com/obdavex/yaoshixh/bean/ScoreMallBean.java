/*
 * Gives a page of log rows under a data object, each row read-only through getters; nothing here
 * sorts, filters or sums the rows.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Points log reply (mallIntegral/integralLogList): the rows of the log, newest first.
 */
public class ScoreMallBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * No setter; null unless assigned.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /** One entry: type "1"/"3"/"4" earned, "2" spent on a gift (with the delivery address as JSON). */
        public static class RowsBean extends BaseRowsBean {

            private String integralLogId;
            /**
             * type is text, so callers compare strings such as "2", not ints; values outside the
             * listed ones pass through unchanged.
             */
            private String type;
            /**
             * The amount is text; a running total needs parsing by the caller.
             */
            private String integral;
            private String source;
            private String createTime;
            /**
             * The address stays an unparsed JSON string; callers decode it, and it may be null for
             * rows that are not gift spends.
             */
            private String addressInfoJson;
            private String packageName;
            private String packageNumber;

            public String getIntegralLogId() {
                return integralLogId;
            }

            public String getType() {
                return type;
            }

            public String getIntegral() {
                return integral;
            }

            public String getSource() {
                return source;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAddressInfoJson() {
                return addressInfoJson;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getPackageNumber() {
                return packageNumber;
            }
        }
    }
}
