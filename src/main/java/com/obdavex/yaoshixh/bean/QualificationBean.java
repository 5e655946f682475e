/*
 * Returns a list of certificate records under a data object. Each record is read-only through
 * getters, with name, image, code and dates as text and the validity values as ints.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * The user's uploaded certificates (mallCustomer/getCertificate). validity: 0 long-term, 1 with a
 * term; laveDay: days left until validityEnd.
 */
public class QualificationBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * No setter; null unless assigned, so check before iterating.
         */
        private List<CertificatesListBean> certificatesList;

        public List<CertificatesListBean> getCertificatesList() {
            return certificatesList;
        }

        public static class CertificatesListBean extends BaseRowsBean {

            private String certificateName;
            private String img;
            private String certificateCode;
            /**
             * Start and end dates are text; laveDay is stored, not computed from them here, so the
             * two can disagree.
             */
            private String validityStart;
            private String validityEnd;
            /**
             * validityType and validity are separate ints; both read 0 when unset, and 0 for
             * validity already means long-term, so a missing value looks long-term.
             */
            private int validityType;
            private int validity;
            private int laveDay;

            public String getCertificateName() {
                return certificateName;
            }

            public String getImg() {
                return img;
            }

            public String getCertificateCode() {
                return certificateCode;
            }

            public String getValidityStart() {
                return validityStart;
            }

            public String getValidityEnd() {
                return validityEnd;
            }

            public int getValidityType() {
                return validityType;
            }

            public int getValidity() {
                return validity;
            }

            public int getLaveDay() {
                return laveDay;
            }
        }
    }
}
