package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Total price reply of the picked subjects; the callers read nothing from it.
 */
public class TotalPriceBean extends BaseBean {
}
