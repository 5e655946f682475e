/*
 * Shows stored order messages as rows: order date, the first product image, a status label, drug
 * names, item counts and price. onBindData reads each OrderMessageMode straight into the row views
 * and maps the status code string to a fixed label through an if-else chain. The holder looks its
 * views up once, and every bind overwrites all of them, so no row keeps text from an earlier item.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter1;
import com.obdavex.yaoshixh.database.OrderMessageMode;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class OrderMessageAdapter extends BaseAdapter1<OrderMessageMode, OrderMessageAdapter.InflateViewHolder> {
    private OnItemListener onGoodsListener;

    public void setOnItemListener(OnItemListener onGoodsListener) {
        this.onGoodsListener = onGoodsListener;
    }

    public OrderMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected int itemViewId(int viewType) {
        // Every view type uses the same message row layout.
        return R.layout.inflate_order_message;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, OrderMessageMode item, int position) {

        // Both tv_date and tv_order_date show getOrderDate.
        holder.tv_date.setText(item.getOrderDate());

        // getOrderImages must be non-null. It is split on commas and only the first entry is
        // loaded, so "a.jpg,b.jpg" loads "a.jpg". A value with no comma is used whole.
        // R.mipmap.kunyi2 is passed for both image resource arguments.
        String images = item.getOrderImages();
        String[] split = images.split(",");
        String url = split[0];
        GlideUtils.glideLoader(context, url, R.mipmap.kunyi2, R.mipmap.kunyi2, holder.img_goods, 1, 0);

        // Must be non-null. Codes match as exact strings, so "02" is not "2" and falls to the
        // empty label.
        String orderStatus = item.getOrderStatus();
        // Unlisted status codes, such as 5 or 7, clear the label; 10,
        // 11 and 12 all read as cancelled.
        if (orderStatus.equals("2")) {
            holder.tv_state.setText("待付款");
        } else if (orderStatus.equals("3")) {
            holder.tv_state.setText("待处理");
        } else if (orderStatus.equals("4")) {
            holder.tv_state.setText("订单已处理");
        } else if (orderStatus.equals("6")) {
            holder.tv_state.setText("拣货中");
        } else if (orderStatus.equals("9")) {
            holder.tv_state.setText("已完成");
        } else if (orderStatus.equals("10") || orderStatus.equals("11") || orderStatus.equals("12")) {
            holder.tv_state.setText("已取消");
        } else if (orderStatus.equals("8")) {
            holder.tv_state.setText("退货退款");
        } else {
            holder.tv_state.setText("");
        }

        holder.tv_name.setText(item.getDrugNames());
        holder.tv_order_date.setText(item.getOrderDate());
        // For a kind count of 3 and a total of 5, this reads "3种商品，共5件".
        holder.tv_num.setText(item.getCommodityKindNumber() + "种商品，共" + item.getCommodityNumber() + "件");
        // The price is shown as stored, only prefixed with "￥".
        holder.tv_price.setText("￥" + item.getCommodityPrice());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    /**
     * Each id must exist in the message row layout with the view type it is cast to.
     */
    public class InflateViewHolder extends BaseViewHolder {

        TextView tv_date;
        ImageView img_goods;
        TextView tv_state;
        TextView tv_name;
        TextView tv_order_date;

        TextView tv_num;
        TextView tv_price;

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            img_goods = (ImageView) itemView.findViewById(R.id.img_goods);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_order_date = (TextView) itemView.findViewById(R.id.tv_order_date);

            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);

        }
    }

    public interface OnItemListener {
        void onClickItem(OrderMessageMode item);
    }

}
