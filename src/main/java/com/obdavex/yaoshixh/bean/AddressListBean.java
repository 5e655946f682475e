/*
 * Models the address list reply: code and msg come from BaseBean, and data holds one DataBean per
 * address. DataBean extends BaseRowsBean, so each entry also carries name and codeType. It is
 * Serializable together with its nested AreaName list, so a whole address can go into an Intent
 * extra; any field type added there must also be Serializable, or writing the extra fails. Its own
 * fields have only getters.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Delivery address list reply (mallIntegral/addressList).
 */
public class AddressListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One address: address is the district's area code, addressArray the names from province down;
     * isDefault "1" marks the default. Passed between screens as an extra.
     */
    public static class DataBean extends BaseRowsBean implements Serializable {

        private String deliveryId;
        private String consignee;
        private String consigneePhone;
        private String address;
        private List<AreaName> addressArray;
        private String detailAddress;
        private String isDefault;

        public String getDeliveryId() {
            return deliveryId;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getAddress() {
            return address;
        }

        public List<AreaName> getAddressArray() {
            return addressArray;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public static class AreaName implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
