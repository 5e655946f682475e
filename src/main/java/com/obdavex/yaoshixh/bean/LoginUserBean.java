/*
 * Holds the result of signing in: a session string and a nested customer record, both at top level
 * rather than inside a data field. Every field has a getter and a setter with no checks, so the
 * object is mutable and any part can be replaced after it is built. Lists are returned by
 * reference, so a caller that changes a returned list changes the record.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

import java.util.List;

/**
 * Login reply: the session token and the customer, kept by UserManager.
 */
public class LoginUserBean extends BaseBean {

    /**
     * Starts null and stays so until set; nothing here checks it for empty text.
     */
    private String token;
    /**
     * The customer sits at top level next to the token, unlike the replies shown here that nest
     * their content under a data field.
     */
    private UserBean customer;

    public String getToken() {
        return token;
    }

    /**
     * Overwrites any earlier token without checking for null or empty text.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public UserBean getCustomer() {
        return customer;
    }

    /**
     * Replaces the whole customer at once; fields of the old object are not merged into the new
     * one.
     */
    public void setCustomer(UserBean customer) {
        this.customer = customer;
    }

    /**
     * Static nested record of the signed-in customer; all fields start null except auditStatus,
     * which starts at 0.
     */
    public static class UserBean {

        private String userId;
        private String customerId;
        private String loginName;
        private String phone;
        private String partnerId;
        private String partnerPhone;
        /**
         * The only int field, so a missing value reads as 0 rather than null and cannot be told
         * apart from a real 0.
         */
        private int auditStatus;
        private String remark;
        private String customerTypeId;
        private String customerTypeName;
        private String companyName;
        private String companyAddress;
        private String companyLandline;
        private String address;
        private String area;
        /**
         * areaArr and areaToString sit beside area; nothing here keeps the three in step, so
         * setting one leaves the others unchanged.
         */
        private List<String> areaArr;
        private String areaToString;
        private String linkName;
        private String salesmanName;
        private String salesmanPhone;
        private String specifyQuotation;
        /**
         * Points are held as text, so callers must parse them before doing arithmetic; a null or
         * non-numeric value would fail there, not here.
         */
        private String integral;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPartnerPhone() {
            return partnerPhone;
        }

        public void setPartnerPhone(String partnerPhone) {
            this.partnerPhone = partnerPhone;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCustomerTypeId() {
            return customerTypeId;
        }

        public void setCustomerTypeId(String customerTypeId) {
            this.customerTypeId = customerTypeId;
        }

        public String getCustomerTypeName() {
            return customerTypeName;
        }

        public void setCustomerTypeName(String customerTypeName) {
            this.customerTypeName = customerTypeName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyLandline() {
            return companyLandline;
        }

        public void setCompanyLandline(String companyLandline) {
            this.companyLandline = companyLandline;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller show up in
         * this record.
         */
        public List<String> getAreaArr() {
            return areaArr;
        }

        /**
         * Stores the given reference as is; null is accepted and later reads return null.
         */
        public void setAreaArr(List<String> areaArr) {
            this.areaArr = areaArr;
        }

        public String getAreaToString() {
            return areaToString;
        }

        public void setAreaToString(String areaToString) {
            this.areaToString = areaToString;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getSalesmanPhone() {
            return salesmanPhone;
        }

        public void setSalesmanPhone(String salesmanPhone) {
            this.salesmanPhone = salesmanPhone;
        }

        public String getSpecifyQuotation() {
            return specifyQuotation;
        }

        public void setSpecifyQuotation(String specifyQuotation) {
            this.specifyQuotation = specifyQuotation;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
