/*
 * Models the unit type reply: data lists the types, each a string id paired with the name shown
 * for it.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

import java.util.List;

/**
 * The unit types a customer can register as (mallCustomer/getCustomerType).
 */
public class CustomerTypeBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String customerTypeId;
        private String customerTypeName;

        public String getCustomerTypeId() {
            return customerTypeId;
        }

        public String getCustomerTypeName() {
            return customerTypeName;
        }
    }
}
