/*
 * Carries a profile record behind getData. Every nested field is a String with a getter only, so
 * code here reads values but never assigns them, and any value never set stays null.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Personal profile reply (infomation/baseInfo): ID, name, sex, contact data, education and certificate numbers.
 */
public class InfoBaseBean extends BaseBean {

    /**
     * Has no setter, so nothing in this class assigns it; it stays null unless set from outside
     * the accessors, for example by reflection.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as a String rather than a boolean, so callers compare its text; no parsing happens
         * here.
         */
        private String isUpdateIdCard;
        private String idCard;
        private String name;
        private String nation;
        /**
         * Birthday is raw text; no date format is checked or parsed here.
         */
        private String birthday;
        private String politicalStatus;
        private String jobTitle;
        private String contactAddress;
        private String graduatedSchool;
        private String degree;
        private String major;
        private String email;
        private String phone;
        /**
         * The four certificate and manager numbers come as two pairs prefixed zy and xy, each
         * stored as text unchanged.
         */
        private String zyCertificateNumber;
        private String xyCertificateNumber;
        private String xyRsbManagerNumber;
        private String zyRsbManagerNumber;
        private String sex;

        public String getIsUpdateIdCard() {
            return isUpdateIdCard;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getName() {
            return name;
        }

        public String getNation() {
            return nation;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPoliticalStatus() {
            return politicalStatus;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getGraduatedSchool() {
            return graduatedSchool;
        }

        public String getDegree() {
            return degree;
        }

        public String getMajor() {
            return major;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getZyCertificateNumber() {
            return zyCertificateNumber;
        }

        public String getXyCertificateNumber() {
            return xyCertificateNumber;
        }

        public String getXyRsbManagerNumber() {
            return xyRsbManagerNumber;
        }

        public String getZyRsbManagerNumber() {
            return zyRsbManagerNumber;
        }

        public String getSex() {
            return sex;
        }
    }
}
