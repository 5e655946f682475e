package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * The membership offer (infomation/getMemberInformation): its price in yuan and its length in months.
 */
public class MemberInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String price;
        private String cycle;

        public String getPrice() {
            return price;
        }

        public String getCycle() {
            return cycle;
        }
    }
}
