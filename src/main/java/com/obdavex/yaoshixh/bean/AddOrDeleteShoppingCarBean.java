/*
 * Carries one cart action as four values that are set separately: whether to open the detail view,
 * a commodity id, a quantity and a list position. There is no superclass and no constructor, so a
 * new instance holds false, null, 0 and 0 until its setters are called.
 */
package com.obdavex.yaoshixh.bean;

public class AddOrDeleteShoppingCarBean {

    /**
     * 是否要跳转详情
     */
    private boolean linkDetail;

    /**
     * 商品编号
     */
    private String commodityId;

    /**
     * 商品数量
     */
    private int commodityNumber;

    /**
     * 要删除数据的位置
     */
    private int index;

    public boolean isLinkDetail() {
        return linkDetail;
    }

    public void setLinkDetail(boolean linkDetail) {
        this.linkDetail = linkDetail;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public int getCommodityNumber() {
        return commodityNumber;
    }

    public void setCommodityNumber(int commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public int getIndex() {
        return index;
    }

    /**
     * No bounds check is made here, so a caller that removes by this position must confirm it lies
     * inside its list.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
