/*
 * Describes one order in full. Header values such as status, amount and payment details sit in a
 * nested data object, and its list holds one line per subject. Every field is text or a list with
 * a matching getter and setter, so nothing here computes totals or checks that subjectCount
 * matches the list size.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Course order detail reply.
 */
public class MyOrderDetailBean extends BaseBean {

    /**
     * Null until set; readers of getData().getList() need a null check at each level.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Status is a String, so comparisons against codes are text comparisons; no allowed set of
         * values is enforced here.
         */
        private String status;
        /**
         * Amount is text and is not parsed, so its format is kept exactly as it was set.
         */
        private String amount;
        private String subject;
        /**
         * subjectCount and totalPeriod are stored values, not derived from list, so they can
         * differ from list.size() or from the sum of subjectPeriod values.
         */
        private String subjectCount;
        private String totalPeriod;
        private List<ListBean> list;
        private String teachingInstitutionName;
        private String classDesc;
        private String exportName;
        /**
         * Stored text only; this class does no formatting or masking of it.
         */
        private String idCardShow;
        private String payTime;
        private String payTypeStr;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getSubjectCount() {
            return subjectCount;
        }

        public void setSubjectCount(String subjectCount) {
            this.subjectCount = subjectCount;
        }

        public String getTotalPeriod() {
            return totalPeriod;
        }

        public void setTotalPeriod(String totalPeriod) {
            this.totalPeriod = totalPeriod;
        }

        /**
         * Returns the list reference, not a copy; it is null unless set, so check before
         * iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTeachingInstitutionName() {
            return teachingInstitutionName;
        }

        public void setTeachingInstitutionName(String teachingInstitutionName) {
            this.teachingInstitutionName = teachingInstitutionName;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public String getExportName() {
            return exportName;
        }

        public void setExportName(String exportName) {
            this.exportName = exportName;
        }

        public String getIdCardShow() {
            return idCardShow;
        }

        public void setIdCardShow(String idCardShow) {
            this.idCardShow = idCardShow;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTypeStr() {
            return payTypeStr;
        }

        public void setPayTypeStr(String payTypeStr) {
            this.payTypeStr = payTypeStr;
        }

        /**
         * One subject line of the order; extends BaseRowsBean, so it also carries that base's
         * members.
         */
        public static class ListBean extends BaseRowsBean {

            private String subjectName;
            private String courseName;
            /**
             * Price and period per subject are text; summing them to compare with amount or
             * totalPeriod needs parsing by the caller.
             */
            private String subjectPrice;
            private String subjectPeriod;

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getSubjectPrice() {
                return subjectPrice;
            }

            public void setSubjectPrice(String subjectPrice) {
                this.subjectPrice = subjectPrice;
            }

            public String getSubjectPeriod() {
                return subjectPeriod;
            }

            public void setSubjectPeriod(String subjectPeriod) {
                this.subjectPeriod = subjectPeriod;
            }
        }
    }
}
