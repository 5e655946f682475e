package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;

/**
 * Whether the user has paid for an online course; on code 300 data is the order to pay.
 */
public class PayWsOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String idCard;
        private String subject;
        private String amount;
        private String orderId;

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getSubject() {
            return subject;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
