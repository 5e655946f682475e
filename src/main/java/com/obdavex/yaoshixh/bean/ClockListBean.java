package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

import java.util.List;

/**
 * Reply of clockIn/getClockClassList: today's classes to clock in to.
 */
public class ClockListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One class row; the same fields as a class's clock-in rules (classId, courseName, clockType
     * and the sk/xk windows).
     */
    public static class DataBean extends ClockBean.DataBean {
    }
}
