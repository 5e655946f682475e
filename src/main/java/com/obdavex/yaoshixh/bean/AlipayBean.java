package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Pay-info reply: the Alipay order string or WeChat prepay id, and the WeChat sub-merchant id.
 */
public class AlipayBean extends BaseBean {

    private String prepayId;
    private String subMchId;

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getSubMchId() {
        return subMchId;
    }

    public void setSubMchId(String subMchId) {
        this.subMchId = subMchId;
    }
}
