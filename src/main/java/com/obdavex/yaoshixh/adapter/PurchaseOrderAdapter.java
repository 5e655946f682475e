/*
 * Binds purchase orders into list rows. Each row shows the order subject, a course count with
 * total period, the trade number and the amount, and holds a nested vertical list of the order's
 * subjects drawn by PurchaseOrderItemAdapter. itemViewId names the row layout, createViewHolder
 * wraps the given row view, and onBindData fills it for each position. A pay button appears only
 * for orders with status 0, and tapping it hands the order and its position to the registered
 * listener.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.NetCreateOrderBean;

public class PurchaseOrderAdapter extends BaseAdapter<NetCreateOrderBean.OrderListBean, PurchaseOrderAdapter.InflateViewHolder> {


    /**
     * Looks up every row view once, when the holder is built, so binding only sets text,
     * visibility and listeners.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        RecyclerView rv;
        TextView purchase_tv;
        TextView total_tv;
        TextView order_number;
        TextView mechanism_name_tv;
        TextView tv_isnew;
        TextView tv_title;
        ImageView img_pic;
        TextView tv_content;
        TextView tv_curriculum_num;

        public InflateViewHolder(View view) {
            super(view);
            rv = (RecyclerView) view.findViewById(R.id.rv);
            purchase_tv = (TextView) view.findViewById(R.id.purchase_tv);
            total_tv = (TextView) view.findViewById(R.id.total_tv);
            order_number = (TextView) view.findViewById(R.id.order_number);
            mechanism_name_tv = (TextView) view.findViewById(R.id.mechanism_name_tv);
            tv_isnew = (TextView) view.findViewById(R.id.tv_isnew);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            img_pic = (ImageView) view.findViewById(R.id.img_pic);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_curriculum_num = (TextView) view.findViewById(R.id.tv_curriculum_num);

        }
    }

    private String tryTime;
    private String memberFlag;
    private PurchaseOrderAdapter.OnItemClickListner onItemClickListner;
    public PurchaseOrderAdapter(Context context) {
        super(context);
    }

    public void setTryTime(String tryTime) {
        this.tryTime = tryTime;
    }

    public void setMemberFlag(String memberFlag) {
        this.memberFlag = memberFlag;
    }


    public void setOnItemClickListner(PurchaseOrderAdapter.OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected PurchaseOrderAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new PurchaseOrderAdapter.InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(PurchaseOrderAdapter.InflateViewHolder holder, final NetCreateOrderBean.OrderListBean item, final int position) {
        //订单名
        holder.mechanism_name_tv.setText(item.getSubject());
        // The course count is the size of the subject list, so getSubjectList must not return
        // null; e.g. 3 subjects and a total period of 12 give "3个课程，12学时".
        holder.tv_curriculum_num.setText(item.getSubjectList().size()+"个课程，"+item.getTotalPeriod()+"学时");
        holder.order_number.setText("订单编号:"+item.getOutTradeNo());
        holder.total_tv.setText("￥"+item.getAmount());
        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous order's subjects.
        PurchaseOrderItemAdapter adapter = new PurchaseOrderItemAdapter(context);
        adapter.setData(item.getSubjectList());
        holder.rv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        holder.rv.setAdapter(adapter);
        // Visibility is set in both branches because rows are recycled: a row that showed a
        // status-0 order must hide the button when it is rebound to any other status.
        if(item.getStatus() != 0){
            holder.purchase_tv.setVisibility(View.GONE);
        } else {
            holder.purchase_tv.setVisibility(View.VISIBLE);
            holder.purchase_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional here; if none is set, the tap does nothing.
                    if(onItemClickListner != null){
                        // The position passed on is the one captured when this row was bound.
                        onItemClickListner.onItemClick(item,position);
                    }
                }
            });
        }

    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_purchase_order;
    }

    /**
     * Callback for the pay button; onItemClick receives the bound order and its adapter position.
     */
    public interface OnItemClickListner {
        void checkClick();
        void onItemClick(NetCreateOrderBean.OrderListBean item,int position);
    }

}
