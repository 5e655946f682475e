package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Review state of the pharmacist profile (infomation/getAuditInfo): "0" not submitted, "1" under
 * review, "2" failed (with its message), "3" passed; also the member flag and the names shown.
 */
public class AuditInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String memberFlag;
        private String showMemberPayFlag;
        private String reviewState;
        private String reviewFailMsg;
        private String name;
        private String userName;

        public String getMemberFlag() {
            return memberFlag;
        }

        public String getShowMemberPayFlag() {
            return showMemberPayFlag;
        }

        public String getReviewState() {
            return reviewState;
        }

        public String getReviewFailMsg() {
            return reviewFailMsg;
        }

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }
    }
}
