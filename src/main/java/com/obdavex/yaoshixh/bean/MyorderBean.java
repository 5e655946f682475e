/*
 * Holds one page of course orders as rows under a data object. Everything is read-only text with
 * getters only, so nothing in this class fills or changes a record; fields stay null unless
 * assigned from outside the accessors.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Course order list reply (order/getMyOrderList), one page of rows.
 */
public class MyorderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * No setter and no default, so getRows returns null unless the field was assigned; callers
         * should treat null like an empty page.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Each row extends BaseRowsBean and adds the order's own values.
         */
        public static class RowsBean extends BaseRowsBean {

            private String orderId;
            private String orderCourseType;
            private String orderCourseStr;
            private String teachingInstitutionName;
            private String totalPeriod;
            private String subjectCount;
            private String memberExpirationTime;
            private String amount;
            /**
             * status and statusStr are separate fields; nothing here maps one to the other, so
             * they can disagree.
             */
            private String status;
            private String statusStr;
            /**
             * invoiceId, infoClientName and infoClientTaxCode are plain text and may each be null
             * independently.
             */
            private String invoiceId;
            private String infoClientName;
            private String infoClientTaxCode;

            public String getOrderId() {
                return orderId;
            }

            public String getOrderCourseType() {
                return orderCourseType;
            }

            public String getOrderCourseStr() {
                return orderCourseStr;
            }

            public String getTeachingInstitutionName() {
                return teachingInstitutionName;
            }

            public String getTotalPeriod() {
                return totalPeriod;
            }

            public String getSubjectCount() {
                return subjectCount;
            }

            public String getMemberExpirationTime() {
                return memberExpirationTime;
            }

            public String getAmount() {
                return amount;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getInvoiceId() {
                return invoiceId;
            }

            public String getInfoClientName() {
                return infoClientName;
            }

            public String getInfoClientTaxCode() {
                return infoClientTaxCode;
            }
        }
    }
}
