/*
 * Models the invoice info reply: data holds an ordinary and a special invoice, both of type
 * InvoiceBean, so one form or mapping can serve either kind. Every field has a setter, so an
 * invoice can also be filled in code.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Invoice info reply with the ordinary and the special invoice.
 */
public class FapiaoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both are null until set, so a reader must check the invoice object before reading its
         * fields.
         */
        private InvoiceBean ordinaryInvoice;
        private InvoiceBean specialInvoice;

        public InvoiceBean getOrdinaryInvoice() {
            return ordinaryInvoice;
        }

        public void setOrdinaryInvoice(InvoiceBean ordinaryInvoice) {
            this.ordinaryInvoice = ordinaryInvoice;
        }

        public InvoiceBean getSpecialInvoice() {
            return specialInvoice;
        }

        public void setSpecialInvoice(InvoiceBean specialInvoice) {
            this.specialInvoice = specialInvoice;
        }
    }

    /**
     * One invoice record, with ciId as its id. The duty number and bank account are strings, which
     * keeps leading zeros and digit runs too long for an int or long.
     */
    public static class InvoiceBean {

        private String ciId;
        private String company;
        private String address;
        private String dutyNumber;
        private String depositBank;
        private String bankAccount;
        private String invoiceInfo;

        public String getCiId() {
            return ciId;
        }

        public void setCiId(String ciId) {
            this.ciId = ciId;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDutyNumber() {
            return dutyNumber;
        }

        public void setDutyNumber(String dutyNumber) {
            this.dutyNumber = dutyNumber;
        }

        public String getDepositBank() {
            return depositBank;
        }

        public void setDepositBank(String depositBank) {
            this.depositBank = depositBank;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getInvoiceInfo() {
            return invoiceInfo;
        }

        public void setInvoiceInfo(String invoiceInfo) {
            this.invoiceInfo = invoiceInfo;
        }
    }
}
