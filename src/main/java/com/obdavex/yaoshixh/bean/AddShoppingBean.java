package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Cart add/update reply; data is the commodity's new count.
 */
public class AddShoppingBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
