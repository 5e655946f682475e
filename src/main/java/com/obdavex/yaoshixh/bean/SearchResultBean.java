package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

import java.util.List;

/**
 * Search suggestion reply of commodity/getAssociate: data is a plain list of suggested names.
 */
public class SearchResultBean extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
