/*
 * Holds a version result whose nested DataBean carries androidApkUrl, isCompel, remark, a text
 * versionCode and an int versionNum, each stored and returned unchanged.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

public class VerssionBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String androidApkUrl;
        /**
         * Text, not a boolean, so callers test it by string comparison; null when absent.
         */
        private String isCompel;
        private String remark;
        /**
         * Text, unlike the int versionNum. Compared as strings, "1.10" sorts before "1.9", whereas
         * an int comparison of versionNum orders 10 after 9 directly.
         */
        private String versionCode;
        private int versionNum;

        public String getAndroidApkUrl() {
            return androidApkUrl;
        }

        public void setAndroidApkUrl(String androidApkUrl) {
            this.androidApkUrl = androidApkUrl;
        }

        public String getIsCompel() {
            return isCompel;
        }

        public void setIsCompel(String isCompel) {
            this.isCompel = isCompel;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public int getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(int versionNum) {
            this.versionNum = versionNum;
        }
    }
}
