/*
 * Models the mall home template reply: code and msg come from BaseBean, and the payload is a
 * template holding banners, an icon grid and a list of setting rows. Banners, ads and floor titles
 * all extend ImageLinkBean without adding fields, so one jumpPage-plus-linkAddress handler serves
 * all three. IconDataBean carries the same jump fields but extends BaseRowsBean instead, so it is
 * not an ImageLinkBean and cannot go where one is expected. Each setting row is either an ad or a
 * floor, and a floor's products are the nested DataBean, a class distinct from the DataBean types
 * of other replies.
 */
package com.obdavex.yaoshixh.bean;

import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseRowsBean;

import java.util.List;

/**
 * Mall home template reply (appCms/getCurTemplate): banners, icon grid and floors under template.
 */
public class HomeBean extends BaseBean {

    /**
     * Unlike most replies here, the payload sits in template rather than in a data field, so
     * handling written for data does not reach it.
     */
    private TemplateBean template;

    public TemplateBean getTemplate() {
        return template;
    }

    public void setTemplate(TemplateBean template) {
        this.template = template;
    }

    public static class TemplateBean {

        /**
         * These lists are null until set, so readers must handle null as well as empty.
         */
        private List<BannerDataBean> bannerData;
        private List<IconDataBean> iconData;
        private List<SettingDataListBean> settingDataList;

        public List<BannerDataBean> getBannerData() {
            return bannerData;
        }

        public void setBannerData(List<BannerDataBean> bannerData) {
            this.bannerData = bannerData;
        }

        public List<IconDataBean> getIconData() {
            return iconData;
        }

        public void setIconData(List<IconDataBean> iconData) {
            this.iconData = iconData;
        }

        public List<SettingDataListBean> getSettingDataList() {
            return settingDataList;
        }

        public void setSettingDataList(List<SettingDataListBean> settingDataList) {
            this.settingDataList = settingDataList;
        }

        /**
         * Where a tap leads: id 1 = search by keywords, 5 = category keywords/topClassName;
         * outlink for web pages, commodityId for product details.
         */
        public static class LinkAddressBean {

            /**
             * id is a primitive int and reads as 0 when never set, which matches neither 1 nor 5.
             */
            private int id;
            private String keywords;
            private String topClassName;
            private String outlink;
            private String commodityId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public String getTopClassName() {
                return topClassName;
            }

            public void setTopClassName(String topClassName) {
                this.topClassName = topClassName;
            }

            public String getOutlink() {
                return outlink;
            }

            public void setOutlink(String outlink) {
                this.outlink = outlink;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }
        }

        /**
         * An image with a jump target: jumpPage "0" in-app, "1" topic page, "2" product, "3" web.
         */
        public static class ImageLinkBean {

            private String imgUrl;
            /**
             * jumpPage is a string code, so checks compare text, and a null jumpPage matches no
             * code. By the codes above, jumpPage "2" pairs with linkAddress.commodityId and "3"
             * pairs with linkAddress.outlink.
             */
            private String jumpPage;
            private LinkAddressBean linkAddress;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getJumpPage() {
                return jumpPage;
            }

            public void setJumpPage(String jumpPage) {
                this.jumpPage = jumpPage;
            }

            public LinkAddressBean getLinkAddress() {
                return linkAddress;
            }

            public void setLinkAddress(LinkAddressBean linkAddress) {
                this.linkAddress = linkAddress;
            }
        }

        /**
         * Adds no fields. It only names the element type of the banner list, and any ImageLinkBean
         * handling applies to it.
         */
        public static class BannerDataBean extends ImageLinkBean {
        }

        /**
         * Extends BaseRowsBean instead of ImageLinkBean, so the jump fields below are copied
         * rather than inherited; a change to the jump fields in one class must be made in the
         * other too.
         */
        public static class IconDataBean extends BaseRowsBean {

            private String imgUrl;
            private String txt;
            private String jumpPage;
            private LinkAddressBean linkAddress;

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

            public String getJumpPage() {
                return jumpPage;
            }

            public void setJumpPage(String jumpPage) {
                this.jumpPage = jumpPage;
            }

            public LinkAddressBean getLinkAddress() {
                return linkAddress;
            }

            public void setLinkAddress(LinkAddressBean linkAddress) {
                this.linkAddress = linkAddress;
            }
        }

        /**
         * One home list row: identifier "ad" uses adInfo, any other a floor (floorTitle + data).
         */
        public static class SettingDataListBean {

            /**
             * Compared with "ad": identifier "ad" makes the row read adInfo, while any other
             * value, say "floor", makes it a floor that reads floorTitle and data and ignores
             * adInfo.
             */
            private String identifier;
            private AdInfoBean adInfo;
            private FloorTitleBean floorTitle;
            /**
             * This DataBean is SettingDataListBean.DataBean, a different class from the DataBean
             * types nested in other replies, so imports must name the nested class.
             */
            private List<DataBean> data;

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public AdInfoBean getAdInfo() {
                return adInfo;
            }

            public void setAdInfo(AdInfoBean adInfo) {
                this.adInfo = adInfo;
            }

            public FloorTitleBean getFloorTitle() {
                return floorTitle;
            }

            public void setFloorTitle(FloorTitleBean floorTitle) {
                this.floorTitle = floorTitle;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * AdInfoBean and FloorTitleBean add nothing to ImageLinkBean, so an ad image and a
             * floor's title image jump the same way a banner does.
             */
            public static class AdInfoBean extends ImageLinkBean {
            }

            public static class FloorTitleBean extends ImageLinkBean {
            }

            /**
             * A product on a floor; minMaxPrice is shown as given.
             */
            public static class DataBean extends BaseRowsBean {

                /**
                 * Through BaseRowsBean each product also has name and codeType besides the drug
                 * fields, so it can be handed to BaseAdapter.
                 */
                private String commodityId;
                private String drugImg;
                private String drugName;
                private String drugCommonName;
                private String specifications;
                private String manufacturer;
                private String minMaxPrice;
                private String supplierName;

                public String getCommodityId() {
                    return commodityId;
                }

                public void setCommodityId(String commodityId) {
                    this.commodityId = commodityId;
                }

                public String getDrugImg() {
                    return drugImg;
                }

                public void setDrugImg(String drugImg) {
                    this.drugImg = drugImg;
                }

                public String getDrugName() {
                    return drugName;
                }

                public void setDrugName(String drugName) {
                    this.drugName = drugName;
                }

                public String getDrugCommonName() {
                    return drugCommonName;
                }

                public void setDrugCommonName(String drugCommonName) {
                    this.drugCommonName = drugCommonName;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                public String getMinMaxPrice() {
                    return minMaxPrice;
                }

                public void setMinMaxPrice(String minMaxPrice) {
                    this.minMaxPrice = minMaxPrice;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }
            }
        }
    }
}
