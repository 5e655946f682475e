package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Image verification code reply; data is the image.
 */
public class ImageCodeBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
