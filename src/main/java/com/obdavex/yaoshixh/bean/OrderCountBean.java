/*
 * Carries order counts by status as the nested DataBean of a BaseBean subclass: six int fields,
 * each with a plain getter and setter, and nothing that computes or checks them.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

public class OrderCountBean extends BaseBean {

    /**
     * Null until setData runs, so readers must check it before asking for any count.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Because the counts are primitive ints they never read null; a count that was never set
         * reads 0, so a missing value cannot be told apart from a real zero.
         */
        private int waitPayCount;
        private int payCount;
        private int deliveryCount;
        private int endCount;
        /**
         * Stored as given, not summed from the other counts, so nothing keeps it equal to their
         * total.
         */
        private int allCount;
        private int outOfTheLibraryCount;

        public int getWaitPayCount() {
            return waitPayCount;
        }

        public void setWaitPayCount(int waitPayCount) {
            this.waitPayCount = waitPayCount;
        }

        public int getPayCount() {
            return payCount;
        }

        public void setPayCount(int payCount) {
            this.payCount = payCount;
        }

        public int getOutOfTheLibraryCount() {
            return outOfTheLibraryCount;
        }

        public void setOutOfTheLibraryCount(int outOfTheLibraryCount) {
            this.outOfTheLibraryCount = outOfTheLibraryCount;
        }

        public int getDeliveryCount() {
            return deliveryCount;
        }

        public void setDeliveryCount(int deliveryCount) {
            this.deliveryCount = deliveryCount;
        }

        public int getEndCount() {
            return endCount;
        }

        public void setEndCount(int endCount) {
            this.endCount = endCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

    }
}
