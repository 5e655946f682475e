/*
 * Wraps a single LoginUserBean.UserBean as its data payload, reusing that nested type here.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

public class BaseInfoBean extends BaseBean {

    private LoginUserBean.UserBean data;

    public LoginUserBean.UserBean getData() {
        return data;
    }

    public void setData(LoginUserBean.UserBean data) {
        this.data = data;
    }
}
