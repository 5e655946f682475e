package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Gift catalogue reply (mallIntegral/exchangeList): the gifts within the points range asked for.
 */
public class ConvertGoodsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /** One gift: its points price and the quantity left; passed to the order screen as an extra. */
        public static class RowsBean extends BaseRowsBean implements Serializable {

            private String exchangeId;
            private String exchangeName;
            private String imgUrl;
            private String integral;
            private String quantity;

            public String getExchangeId() {
                return exchangeId;
            }

            public String getExchangeName() {
                return exchangeName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getIntegral() {
                return integral;
            }

            public String getQuantity() {
                return quantity;
            }
        }
    }
}
