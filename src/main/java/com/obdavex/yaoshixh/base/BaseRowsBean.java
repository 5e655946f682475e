package com.obdavex.yaoshixh.base;

/**
 * Base type of every row given to BaseAdapter, with a display name and a code.
 */
public class BaseRowsBean {

    protected String name;
    protected String codeType;

    public BaseRowsBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }
}
