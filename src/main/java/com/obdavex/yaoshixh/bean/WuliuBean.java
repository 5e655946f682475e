package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Parcel tracking reply; expInfo is a JSON array text of {ftime, context}.
 */
public class WuliuBean extends BaseBean {

    private String expInfo;

    public String getExpInfo() {
        return expInfo;
    }

    public void setExpInfo(String expInfo) {
        this.expInfo = expInfo;
    }
}
