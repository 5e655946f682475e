/*
 * Shows account entry rows. Each row has a label chosen from the incomeExpenses code, an optional
 * remark, an order number when there is one, a time and an amount. A row opens order details
 * through the listener only if it carries an order code. The arrow icon is shown in exactly those
 * rows, because both follow the same empty check.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.YueBean;

public class YueAdapter extends BaseAdapter<YueBean.DataBean.RowsBean, YueAdapter.InflateViewHolder> {
    public YueAdapter(Context context) {
        super(context);
    }
    /**
     * This listener is called only from rows with a non-empty order code, at tap time, so it must
     * be set before such rows are tapped.
     */
    private OnGotoOrderDetailsListener onGotoOrderDetailsListener;

    public void setOnGotoOrderDetailsListener(OnGotoOrderDetailsListener onGotoOrderDetailsListener) {
        this.onGotoOrderDetailsListener = onGotoOrderDetailsListener;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, YueBean.DataBean.RowsBean item, int position) {
        // Codes 1 and 2 get fixed labels and hide the remark. Codes 3 and 4 share one label and
        // show the remark text. Any other code leaves the label and remark visibility unchanged.
        int incomeExpenses = item.getIncomeExpenses();
        if (1 == incomeExpenses) {
            holder.name.setText("退货/退款");
            holder.remarkLinear.setVisibility(View.GONE);
        } else if (2 == incomeExpenses) {
            holder.name.setText("订单抵扣");
            holder.remarkLinear.setVisibility(View.GONE);
        } else if (3 == incomeExpenses || 4 == incomeExpenses) {
            holder.name.setText("记账");
            holder.remarkLinear.setVisibility(View.VISIBLE);
            holder.remark.setText(item.getRemark());
        }
        // Kept in a local so the click handler tests the same value this row was bound with.
        String orderCode = item.getOrderCode();
        // A null or empty code hides both the order line and the more arrow. Otherwise both are
        // shown: "A1" gives "订单号：A1".
        if (TextUtils.isEmpty(orderCode)) {
            holder.order.setVisibility(View.GONE);
            holder.more.setVisibility(View.GONE);
        } else {
            holder.more.setVisibility(View.VISIBLE);
            holder.order.setVisibility(View.VISIBLE);
            holder.order.setText("订单号：" + item.getOrderCode());
        }
        holder.time.setText(item.getCreateTime());
        // The price string is shown as it comes, with no formatting or sign added here.
        holder.number.setText(item.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(orderCode))
                {
                    // Passes the order id, not the order code shown in the row.
                    onGotoOrderDetailsListener.onGotoOrderDetails(item.getOrderId());
                }

            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        // Every viewType uses the same entry layout.
        return R.layout.inflate_yue;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        TextView name;
        TextView order;
        TextView time;
        TextView number;
        LinearLayout remarkLinear;
        TextView remark;
        ImageView more;
        public InflateViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.inflate_yue_name);
            order = view.findViewById(R.id.inflate_yue_order);
            time = view.findViewById(R.id.inflate_yue_time);
            number = view.findViewById(R.id.inflate_yue_number);
            remarkLinear = view.findViewById(R.id.inflate_yue_remark);
            remark = view.findViewById(R.id.inflate_remark_text);
            more = view.findViewById(R.id.inflate_yue_number_more);
        }
    }


    public interface OnGotoOrderDetailsListener{
        void onGotoOrderDetails(String orderId);
    }

}
