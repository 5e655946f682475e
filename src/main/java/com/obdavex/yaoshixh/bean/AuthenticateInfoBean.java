/*
 * Wraps one DataBean of ten String fields, each named for a document URL and read or written
 * through its own getter and setter. The comment above data shows the expected shape, with every
 * value as an empty string. No field is checked for format or presence, so empty text, null or any
 * other string is stored exactly as given.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

public class AuthenticateInfoBean extends BaseBean {


    /**
     * data : {"idCardPositiveUrl":"","idCardNegativeUrl":"","zyCertificatePositiveUrl":"","zyCertificateNegativeUrl":"","xyCertificatePositiveUrl":"","xyCertificateNegativeUrl":"","unitLegitimateUrl":"","healthCertificateUrl":"","selfExemptionUrl":"","practiceRegistrationUrl":""}
     */

    private DataBean data;

    /**
     * Null until setData is called, so reading any URL through getData() needs a null check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * idCardPositiveUrl :
         * idCardNegativeUrl :
         * zyCertificatePositiveUrl :
         * zyCertificateNegativeUrl :
         * xyCertificatePositiveUrl :
         * xyCertificateNegativeUrl :
         * unitLegitimateUrl :
         * healthCertificateUrl :
         * selfExemptionUrl :
         * practiceRegistrationUrl :
         */

        private String idCardPositiveUrl;
        /**
         * The id card and the two certificates each have a Positive and a Negative field. Each
         * side is stored separately, and either may be set without the other.
         */
        private String idCardNegativeUrl;
        private String zyCertificatePositiveUrl;
        private String zyCertificateNegativeUrl;
        private String xyCertificatePositiveUrl;
        private String xyCertificateNegativeUrl;
        /**
         * The last four fields stand alone, with no paired side.
         */
        private String unitLegitimateUrl;
        private String healthCertificateUrl;
        private String selfExemptionUrl;
        private String practiceRegistrationUrl;

        /**
         * Returns whatever was stored. An empty string and null can both occur, and nothing here
         * treats them differently.
         */
        public String getIdCardPositiveUrl() {
            return idCardPositiveUrl;
        }

        public void setIdCardPositiveUrl(String idCardPositiveUrl) {
            this.idCardPositiveUrl = idCardPositiveUrl;
        }

        public String getIdCardNegativeUrl() {
            return idCardNegativeUrl;
        }

        public void setIdCardNegativeUrl(String idCardNegativeUrl) {
            this.idCardNegativeUrl = idCardNegativeUrl;
        }

        public String getZyCertificatePositiveUrl() {
            return zyCertificatePositiveUrl;
        }

        public void setZyCertificatePositiveUrl(String zyCertificatePositiveUrl) {
            this.zyCertificatePositiveUrl = zyCertificatePositiveUrl;
        }

        public String getZyCertificateNegativeUrl() {
            return zyCertificateNegativeUrl;
        }

        public void setZyCertificateNegativeUrl(String zyCertificateNegativeUrl) {
            this.zyCertificateNegativeUrl = zyCertificateNegativeUrl;
        }

        public String getXyCertificatePositiveUrl() {
            return xyCertificatePositiveUrl;
        }

        public void setXyCertificatePositiveUrl(String xyCertificatePositiveUrl) {
            this.xyCertificatePositiveUrl = xyCertificatePositiveUrl;
        }

        public String getXyCertificateNegativeUrl() {
            return xyCertificateNegativeUrl;
        }

        public void setXyCertificateNegativeUrl(String xyCertificateNegativeUrl) {
            this.xyCertificateNegativeUrl = xyCertificateNegativeUrl;
        }

        public String getUnitLegitimateUrl() {
            return unitLegitimateUrl;
        }

        public void setUnitLegitimateUrl(String unitLegitimateUrl) {
            this.unitLegitimateUrl = unitLegitimateUrl;
        }

        public String getHealthCertificateUrl() {
            return healthCertificateUrl;
        }

        public void setHealthCertificateUrl(String healthCertificateUrl) {
            this.healthCertificateUrl = healthCertificateUrl;
        }

        public String getSelfExemptionUrl() {
            return selfExemptionUrl;
        }

        public void setSelfExemptionUrl(String selfExemptionUrl) {
            this.selfExemptionUrl = selfExemptionUrl;
        }

        public String getPracticeRegistrationUrl() {
            return practiceRegistrationUrl;
        }

        /**
         * Like every setter in this class, it overwrites the previous value without comparing or
         * merging.
         */
        public void setPracticeRegistrationUrl(String practiceRegistrationUrl) {
            this.practiceRegistrationUrl = practiceRegistrationUrl;
        }
    }
}
