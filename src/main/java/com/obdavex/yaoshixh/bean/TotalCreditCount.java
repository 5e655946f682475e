/*
 * Holds a credit-total result whose nested DataBean carries a name, a limit, several credit-score
 * strings, totalScore and two display flags. Every value is stored as text and returned unchanged.
 * Nothing here sums the separate credit scores into totalScore, so totalScore holds only what was
 * set.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

public class TotalCreditCount extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String limit;
        /**
         * The gx, mx, zx and zy scores are independent strings; none is derived from another in
         * this class.
         */
        private String gxCreditScore;
        private String mxCreditScore;
        private String totalScore;
        private String idCardShow;
        /**
         * A text flag rather than a boolean, so callers compare strings; null means it was never
         * set.
         */
        private String showDownloadFlag;

        public String getShowDownloadFlag() {
            return showDownloadFlag;
        }

        public void setShowDownloadFlag(String showDownloadFlag) {
            this.showDownloadFlag = showDownloadFlag;
        }

        /**
         * The accessor pair follows the field's spelling, with a capital C in "SCore". The
         * JavaBeans property name is therefore zxCreditSCore, not zxCreditScore, and renaming the
         * field or its accessors alone breaks the pairing.
         */
        public String getZxCreditSCore() {
            return zxCreditSCore;
        }

        public void setZxCreditSCore(String zxCreditSCore) {
            this.zxCreditSCore = zxCreditSCore;
        }


        /**
         * Declared after its accessors; field position does not matter in Java.
         */
        private String zxCreditSCore;

        public String getZyCreditScore() {
            return zyCreditScore;
        }

        public void setZyCreditScore(String zyCreditScore) {
            this.zyCreditScore = zyCreditScore;
        }

        private String zyCreditScore;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getGxCreditScore() {
            return gxCreditScore;
        }

        public void setGxCreditScore(String gxCreditScore) {
            this.gxCreditScore = gxCreditScore;
        }

        public String getMxCreditScore() {
            return mxCreditScore;
        }

        public void setMxCreditScore(String mxCreditScore) {
            this.mxCreditScore = mxCreditScore;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getIdCardShow() {
            return idCardShow;
        }

        public void setIdCardShow(String idCardShow) {
            this.idCardShow = idCardShow;
        }
    }
}
