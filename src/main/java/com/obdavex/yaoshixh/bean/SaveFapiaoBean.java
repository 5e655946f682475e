/*
 * Wraps a list of records, each holding only a ciId string; the list and the ids can be set
 * freely.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

import java.util.List;

/**
 * Invoice save reply with the saved invoice records.
 */
public class SaveFapiaoBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; callers reading the first id must check that the list is non-empty.
         */
        private String ciId;

        public String getCiId() {
            return ciId;
        }

        public void setCiId(String ciId) {
            this.ciId = ciId;
        }
    }
}
