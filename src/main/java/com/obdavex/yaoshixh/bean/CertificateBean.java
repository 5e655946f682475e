/*
 * Models the certificate list reply: data holds one DataBean per certificate type, and each
 * DataBean extends BaseRowsBean for name and codeType. Dates stay strings, as the reply gives
 * them.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * The certificates a unit type needs (mallCustomer/getCertificateList), each with what the user
 * uploaded for it. validity: 1 with a term, 2 without; validityType: 1 until the end date, 2 long-term.
 */
public class CertificateBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseRowsBean {

        /**
         * certificateTypeId is an int, unlike the string ids in most other beans.
         */
        private int certificateTypeId;
        private String certificateName;
        private String img;
        private String certificateCode;
        private String validityStart;
        private String validityEnd;
        /**
         * Primitive ints read as 0 when never set, and 0 is neither coded value 1 nor 2, so an
         * unset validity or validityType must not be taken as either case.
         */
        private int validityType;
        private int validity;
        private int laveDay;

        public int getCertificateTypeId() {
            return certificateTypeId;
        }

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
