/*
 * Models a home-screen layout as a tree of data: HomeInfoBean holds one TemplateBean, whose list
 * of ListBean entries each carry an identifier, a name, an isComplete flag and a list of DataBean
 * items. Each DataBean may in turn hold an image, text, a colour, a jump target, a link payload
 * and a list of List1Bean goods. Callers walk down through getTemplate(), getList(), getData() and
 * getList() again, and only getLinkAddress() does more than return a field. Every class in the
 * tree implements Serializable, so a whole HomeInfoBean can be written and read back by Java
 * serialization as long as each nested value is serializable too.
 */
package com.obdavex.yaoshixh.bean;

import android.text.TextUtils;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页信息
 */
public class HomeInfoBean extends BaseBean implements Serializable{

    /**
     * Null until setTemplate runs; getTemplate() does not create one, so callers need a null check
     * before calling getList().
     */
    private TemplateBean template;

    public TemplateBean getTemplate() {
        return template;
    }

    public void setTemplate(TemplateBean template) {
        this.template = template;
    }

    /**
     * No class here declares serialVersionUID, so the JVM derives one from each class's shape.
     * Adding, removing or retyping a field changes that value, and bytes written before the change
     * then fail to read back with InvalidClassException.
     */
    public static class TemplateBean implements Serializable {

        /**
         * Kept in the order the setter received; nothing here sorts, filters or removes duplicate
         * entries.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One template entry. Its identifier and name are stored apart from its DataBean items,
         * and nothing here checks that identifiers are unique across the list.
         */
        public static class ListBean implements Serializable {

            private String identifier;
            private String name;
            /**
             * Text rather than a boolean, so a caller tests it by string comparison; null when
             * never set.
             */
            private String isComplete;
            /**
             * Items of this entry; may be null or empty, and each element's own list holds goods.
             */
            private List<DataBean> data;

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIsComplete() {
                return isComplete;
            }

            public void setIsComplete(String isComplete) {
                this.isComplete = isComplete;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One displayable item. Fields inherited from BaseRowsBean are serialized only if
             * BaseRowsBean is itself Serializable; if it is not, reading back calls BaseRowsBean's
             * no-arg constructor, which must then be accessible.
             */
            public static class DataBean extends BaseRowsBean implements Serializable {

                private String imgUrl;
                private String txt;
                /**
                 * Raw text; no colour parsing happens in this class, so a malformed value is
                 * stored without complaint.
                 */
                private String backgroundColor;
                private String jumpPage;
                /**
                 * Declared as Object, but the only setter accepts LinkAddressBean, so set that way
                 * it holds null or a LinkAddressBean. Its runtime value must be Serializable for
                 * the enclosing DataBean to serialize, which LinkAddressBean is.
                 */
                private Object linkAddress;
                private List<List1Bean> list;

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getTxt() {
                    return txt;
                }

                public void setTxt(String txt) {
                    this.txt = txt;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public String getJumpPage() {
                    return jumpPage;
                }

                public void setJumpPage(String jumpPage) {
                    this.jumpPage = jumpPage;
                }

                /**
                 * Never returns null. It returns "" when linkAddress is null or its toString() is
                 * empty by TextUtils.isEmpty, and otherwise the stored object itself.
                 * LinkAddressBean does not override toString, so Object.toString gives a non-empty
                 * name@hash text and a stored bean comes back unchanged. Callers therefore receive
                 * either a String or a LinkAddressBean, and need an instanceof check before
                 * casting, since casting "" to LinkAddressBean throws ClassCastException.
                 */
                public Object getLinkAddress() {
                    // The null test comes first, so toString() is never called on null; with the
                    // two checks swapped an unset link would throw NullPointerException.
                    if (linkAddress == null || TextUtils.isEmpty(linkAddress.toString())) {
                        return "";
                    }
                    return linkAddress;
                }

                /**
                 * The parameter type limits what this setter can store to a LinkAddressBean or
                 * null, even though the field and the getter use Object.
                 */
                public void setLinkAddress(LinkAddressBean linkAddress) {
                    this.linkAddress = linkAddress;
                }

                /**
                 * Goods attached to this item; null until set, and returned as the live list
                 * rather than a copy.
                 */
                public List<List1Bean> getList() {
                    return list;
                }

                public void setList(List<List1Bean> list) {
                    this.list = list;
                }

                /**
                 * One goods entry. Counts and prices such as repertory and lsj are text that must
                 * be parsed before arithmetic; activityType is the only int field and reads 0 when
                 * unset.
                 */
                public static class List1Bean extends BaseRowsBean implements Serializable {

                    private String largePackage;
                    private String lsj;
                    private String packageUnit;
                    private String commodityId;
                    private String repertory;
                    private String specifications;
                    private String drugCommonName;
                    private String manufacturer;
                    private String dateExpiration;
                    private String isRetail;
                    private String commodityCode;
                    private String drugName;
                    private String drugSkuId;
                    private String drugImg;
                    private String drugId;
                    private String approveNumber;
                    private String drugSkuCode;
                    /**
                     * Status text as stored; null when never set, and not checked against any
                     * fixed set of values here.
                     */
                    private String status;
                    private int activityType;

                    public String getLargePackage() {
                        return largePackage;
                    }

                    public void setLargePackage(String largePackage) {
                        this.largePackage = largePackage;
                    }

                    public String getLsj() {
                        return lsj;
                    }

                    public void setLsj(String lsj) {
                        this.lsj = lsj;
                    }

                    public String getPackageUnit() {
                        return packageUnit;
                    }

                    public void setPackageUnit(String packageUnit) {
                        this.packageUnit = packageUnit;
                    }

                    public String getCommodityId() {
                        return commodityId;
                    }

                    public void setCommodityId(String commodityId) {
                        this.commodityId = commodityId;
                    }

                    public String getRepertory() {
                        return repertory;
                    }

                    public void setRepertory(String repertory) {
                        this.repertory = repertory;
                    }

                    public String getSpecifications() {
                        return specifications;
                    }

                    public void setSpecifications(String specifications) {
                        this.specifications = specifications;
                    }

                    public String getDrugCommonName() {
                        return drugCommonName;
                    }

                    public void setDrugCommonName(String drugCommonName) {
                        this.drugCommonName = drugCommonName;
                    }

                    public String getManufacturer() {
                        return manufacturer;
                    }

                    public void setManufacturer(String manufacturer) {
                        this.manufacturer = manufacturer;
                    }

                    public String getDateExpiration() {
                        return dateExpiration;
                    }

                    public void setDateExpiration(String dateExpiration) {
                        this.dateExpiration = dateExpiration;
                    }

                    public String getIsRetail() {
                        return isRetail;
                    }

                    public void setIsRetail(String isRetail) {
                        this.isRetail = isRetail;
                    }

                    public String getCommodityCode() {
                        return commodityCode;
                    }

                    public void setCommodityCode(String commodityCode) {
                        this.commodityCode = commodityCode;
                    }

                    public String getDrugName() {
                        return drugName;
                    }

                    public void setDrugName(String drugName) {
                        this.drugName = drugName;
                    }

                    public String getDrugImg() {
                        return drugImg;
                    }

                    public void setDrugImg(String drugImg) {
                        this.drugImg = drugImg;
                    }

                    public String getDrugSkuId() {
                        return drugSkuId;
                    }

                    public void setDrugSkuId(String drugSkuId) {
                        this.drugSkuId = drugSkuId;
                    }

                    public String getDrugId() {
                        return drugId;
                    }

                    public void setDrugId(String drugId) {
                        this.drugId = drugId;
                    }

                    public String getApproveNumber() {
                        return approveNumber;
                    }

                    public void setApproveNumber(String approveNumber) {
                        this.approveNumber = approveNumber;
                    }

                    public String getDrugSkuCode() {
                        return drugSkuCode;
                    }

                    public void setDrugSkuCode(String drugSkuCode) {
                        this.drugSkuCode = drugSkuCode;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public int getActivityType() {
                        return activityType;
                    }

                    public void setActivityType(int activityType) {
                        this.activityType = activityType;
                    }
                }

                /**
                 * The link payload a DataBean can carry. It shares 17 product fields with
                 * List1Bean, lacks drugImg and activityType, and adds keywords, id, hint and name.
                 * All 21 fields are Strings, so an unset one is null rather than 0. It has no
                 * toString override, which is why getLinkAddress() always returns a stored
                 * instance of it unchanged.
                 */
                public static class LinkAddressBean implements Serializable{

                    private String keywords;
                    private String dateExpiration;
                    private String largePackage;
                    private String commodityCode;
                    private String isRetail;
                    private String drugId;
                    private String approveNumber;
                    /**
                     * A separate field from commodityId, drugId and drugSkuId; nothing in this
                     * class links their values.
                     */
                    private String id;
                    private String hint;
                    private String specifications;
                    private String status;
                    private String lsj;
                    private String manufacturer;
                    private String name;
                    private String commodityId;
                    private String packageUnit;
                    private String repertory;
                    private String drugName;
                    private String drugCommonName;
                    private String drugSkuCode;
                    private String drugSkuId;

                    /**
                     * Returns id as stored; setId accepts any string, including null or empty,
                     * without checking it.
                     */
                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getKeywords() {
                        return keywords;
                    }

                    public void setKeywords(String keywords) {
                        this.keywords = keywords;
                    }

                    /**
                     * Hint text is stored and returned unchanged, with no defaulting when it is
                     * null.
                     */
                    public String getHint() {
                        return hint;
                    }

                    public void setHint(String hint) {
                        this.hint = hint;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getLargePackage() {
                        return largePackage;
                    }

                    public void setLargePackage(String largePackage) {
                        this.largePackage = largePackage;
                    }

                    public String getLsj() {
                        return lsj;
                    }

                    public void setLsj(String lsj) {
                        this.lsj = lsj;
                    }

                    public String getPackageUnit() {
                        return packageUnit;
                    }

                    public void setPackageUnit(String packageUnit) {
                        this.packageUnit = packageUnit;
                    }

                    public String getCommodityId() {
                        return commodityId;
                    }

                    public void setCommodityId(String commodityId) {
                        this.commodityId = commodityId;
                    }

                    public String getRepertory() {
                        return repertory;
                    }

                    public void setRepertory(String repertory) {
                        this.repertory = repertory;
                    }

                    public String getSpecifications() {
                        return specifications;
                    }

                    public void setSpecifications(String specifications) {
                        this.specifications = specifications;
                    }

                    public String getDrugCommonName() {
                        return drugCommonName;
                    }

                    public void setDrugCommonName(String drugCommonName) {
                        this.drugCommonName = drugCommonName;
                    }

                    public String getManufacturer() {
                        return manufacturer;
                    }

                    public void setManufacturer(String manufacturer) {
                        this.manufacturer = manufacturer;
                    }

                    public String getDateExpiration() {
                        return dateExpiration;
                    }

                    public void setDateExpiration(String dateExpiration) {
                        this.dateExpiration = dateExpiration;
                    }

                    public String getIsRetail() {
                        return isRetail;
                    }

                    public void setIsRetail(String isRetail) {
                        this.isRetail = isRetail;
                    }

                    public String getCommodityCode() {
                        return commodityCode;
                    }

                    public void setCommodityCode(String commodityCode) {
                        this.commodityCode = commodityCode;
                    }

                    public String getDrugName() {
                        return drugName;
                    }

                    public void setDrugName(String drugName) {
                        this.drugName = drugName;
                    }

                    public String getDrugSkuId() {
                        return drugSkuId;
                    }

                    public void setDrugSkuId(String drugSkuId) {
                        this.drugSkuId = drugSkuId;
                    }

                    public String getDrugId() {
                        return drugId;
                    }

                    public void setDrugId(String drugId) {
                        this.drugId = drugId;
                    }

                    public String getApproveNumber() {
                        return approveNumber;
                    }

                    public void setApproveNumber(String approveNumber) {
                        this.approveNumber = approveNumber;
                    }

                    public String getDrugSkuCode() {
                        return drugSkuCode;
                    }

                    public void setDrugSkuCode(String drugSkuCode) {
                        this.drugSkuCode = drugSkuCode;
                    }

                    /**
                     * Returns the status text as stored, null if never set; List1Bean's status is
                     * a separate field, so changing one does not affect the other.
                     */
                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }
        }
    }
}
