package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Reply of an order just created: its id.
 */
public class OrderIdBean extends BaseBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
