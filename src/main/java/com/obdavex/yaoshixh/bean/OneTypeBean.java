/*
 * Carries a flat list of categories, each a display name and a code; the list and both strings can
 * be set or replaced without checks.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

import java.util.List;

/**
 * Category reply of commodity/getOneTypeCode and commodity/getTwoTypeCode: a list of {name, typeCode}.
 */
public class OneTypeBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * typeCode is text, so two entries with the same name are told apart only by it;
         * duplicates are not removed here.
         */
        private String typeCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }
    }
}
