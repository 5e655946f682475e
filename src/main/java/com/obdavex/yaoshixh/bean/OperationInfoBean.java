/*
 * Holds one record of practice and certificate details as plain text. The outer bean adds a single
 * nested DataBean to whatever BaseBean carries, and DataBean keeps fifteen String fields, each
 * with a matching getter and setter. No method checks, converts or combines values, so whatever a
 * caller stores comes back unchanged, and every field reads null until it is set.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

public class OperationInfoBean extends BaseBean {

    /**
     * Null until setData is called, so code that reads getData must handle a missing payload. The
     * reference is stored and returned as is, so changes made through it are seen by every holder
     * of this bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and filled without an OperationInfoBean instance
     * and then handed to setData.
     */
    public static class DataBean {


        /**
         * practiceArea : 城市
         * city : 区域
         * practiceType : 执业类型
         * practiceCope : 执业范围
         * practiceUnit : 执业单位
         * jobPosition : 职务
         * unitPhone : 单位电话
         * zyRsbManagerNumber : 中药人社部登记证书编码
         * xyRsbManagerNumber : 西药（制剂）人社部登记证书编码
         * registCertificateDate : 注册证书发证日期
         * registCertificateNumber : 注册证书编号
         * certificationDept : 注册证书发证单位
         * registeredType : 注册类别
         * enterpriseType : 企业性质
         * certificateValidityTime : 证书有效期时间
         */
        private String practiceArea;

        public String getPracticeArea() {
            return practiceArea;
        }

        public void setPracticeArea(String practiceArea) {
            this.practiceArea = practiceArea;
        }

        /**
         * The remaining fields work the same way as practiceArea: the setters do no validation, so
         * null and an empty string are both kept as distinct values and display code must decide
         * how to treat each.
         */
        private String city;
        private String practiceType;
        private String practiceCope;
        private String practiceUnit;
        private String jobPosition;
        /**
         * Kept as a String rather than a number, so leading zeros and separators survive
         * unchanged.
         */
        private String unitPhone;
        private String zyRsbManagerNumber;
        private String xyRsbManagerNumber;
        /**
         * The issue date and the validity period are held as text, not as date types. No format is
         * enforced here, so an unparseable value is stored as readily as a valid one, and any
         * parsing or comparison falls to the code that reads it.
         */
        private String registCertificateDate;
        private String registCertificateNumber;
        private String certificationDept;
        private String registeredType;
        private String enterpriseType;
        private String certificateValidityTime;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getPracticeType() {
            return practiceType;
        }

        public void setPracticeType(String practiceType) {
            this.practiceType = practiceType;
        }

        public String getPracticeCope() {
            return practiceCope;
        }

        public void setPracticeCope(String practiceCope) {
            this.practiceCope = practiceCope;
        }

        public String getPracticeUnit() {
            return practiceUnit;
        }

        public void setPracticeUnit(String practiceUnit) {
            this.practiceUnit = practiceUnit;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public void setJobPosition(String jobPosition) {
            this.jobPosition = jobPosition;
        }

        public String getUnitPhone() {
            return unitPhone;
        }

        public void setUnitPhone(String unitPhone) {
            this.unitPhone = unitPhone;
        }

        public String getZyRsbManagerNumber() {
            return zyRsbManagerNumber;
        }

        public void setZyRsbManagerNumber(String zyRsbManagerNumber) {
            this.zyRsbManagerNumber = zyRsbManagerNumber;
        }

        public String getXyRsbManagerNumber() {
            return xyRsbManagerNumber;
        }

        public void setXyRsbManagerNumber(String xyRsbManagerNumber) {
            this.xyRsbManagerNumber = xyRsbManagerNumber;
        }

        public String getRegistCertificateDate() {
            return registCertificateDate;
        }

        public void setRegistCertificateDate(String registCertificateDate) {
            this.registCertificateDate = registCertificateDate;
        }

        public String getRegistCertificateNumber() {
            return registCertificateNumber;
        }

        public void setRegistCertificateNumber(String registCertificateNumber) {
            this.registCertificateNumber = registCertificateNumber;
        }

        public String getCertificationDept() {
            return certificationDept;
        }

        public void setCertificationDept(String certificationDept) {
            this.certificationDept = certificationDept;
        }

        public String getRegisteredType() {
            return registeredType;
        }

        public void setRegisteredType(String registeredType) {
            this.registeredType = registeredType;
        }

        public String getEnterpriseType() {
            return enterpriseType;
        }

        public void setEnterpriseType(String enterpriseType) {
            this.enterpriseType = enterpriseType;
        }

        public String getCertificateValidityTime() {
            return certificateValidityTime;
        }

        /**
         * Stores the value exactly as given, so no check relates it to registCertificateDate.
         */
        public void setCertificateValidityTime(String certificateValidityTime) {
            this.certificateValidityTime = certificateValidityTime;
        }
    }
}
