package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Reply to confirming or cancelling a QR-code login: only its code is read.
 */
public class ScanLoginBean extends BaseBean {
}
