package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Reply to an uploaded certificate picture: data is the picture's URL.
 */
public class InfoUploadBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
