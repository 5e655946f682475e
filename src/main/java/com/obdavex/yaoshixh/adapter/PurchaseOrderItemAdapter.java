/*
 * Renders one order's subjects as rows inside a purchase-order card. Each row shows the subject
 * name, the course name, the price with a ￥ prefix and the period with 学时 appended. itemViewId
 * names the row layout, createViewHolder wraps the row view, and onBindData only sets text.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.NetCreateOrderBean;
import com.obdavex.yaoshixh.bean.SubjectBean;

public class PurchaseOrderItemAdapter extends BaseAdapter<NetCreateOrderBean.OrderListBean.SubjectListBean, PurchaseOrderItemAdapter.InflateViewHolder> {


    /**
     * Finds the four text views once per holder, so binding does no view lookups.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView tv_title;
        TextView tv_content;
        TextView tv_price;
        TextView tv_period;

        public InflateViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_period = (TextView) view.findViewById(R.id.tv_period);

        }
    }

    private String tryTime;
    private String memberFlag;
    private PurchaseOrderItemAdapter.OnItemClickListner onItemClickListner;
    public PurchaseOrderItemAdapter(Context context) {
        super(context);
    }

    public void setTryTime(String tryTime) {
        this.tryTime = tryTime;
    }

    public void setMemberFlag(String memberFlag) {
        this.memberFlag = memberFlag;
    }


    public void setOnItemClickListner(PurchaseOrderItemAdapter.OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected PurchaseOrderItemAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new PurchaseOrderItemAdapter.InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(PurchaseOrderItemAdapter.InflateViewHolder holder, final NetCreateOrderBean.OrderListBean.SubjectListBean item, final int position) {
        // Every field is set on each bind, so a recycled row never keeps text from an earlier
        // subject.
        holder.tv_title.setText(item.getSubjectName());
        holder.tv_content.setText(item.getCourseName());
        // Price and period are appended as returned, with no formatting; e.g. a price of 99 shows
        // "￥99" and a period of 8 shows "8学时".
        holder.tv_price.setText("￥"+item.getSubjectPrice());
        holder.tv_period.setText(item.getSubjectPeriod()+"学时");


    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_item_purchase_order;
    }

    public interface OnItemClickListner {
        void checkClick();
        void onItemClick(SubjectBean.DataBean item,int position);
    }

}
