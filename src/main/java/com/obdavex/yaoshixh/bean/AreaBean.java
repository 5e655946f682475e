package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

import java.util.List;

/**
 * Region tree (area/list reply, and the bundled area.txt): provinces, their cities, their districts.
 */
public class AreaBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One region; its children are the next level down (none below districts). */
    public static class DataBean {

        private String areaId;
        private String name;
        private List<DataBean> children;

        public String getAreaId() {
            return areaId;
        }

        public String getName() {
            return name;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}
