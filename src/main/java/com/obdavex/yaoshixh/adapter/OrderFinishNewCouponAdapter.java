/*
 * Binds the new-customer coupons of an order-finish response into rows of the same layout the
 * valid-coupon list uses, and also shows the id_dj label. Discount, threshold, coupon type and
 * dates are rendered as in the valid-coupon list. The select button depends on both getIsCanUse
 * and getCheckJy: a row is tappable only when getIsCanUse is 1 and getCheckJy is false. Taps
 * report the bound item and position to the registered OnItemClickListner, and the caller must
 * update the beans and rebind. The type flag chooses whether rows bound after it show the reason
 * panel.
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
import com.obdavex.yaoshixh.bean.OrderFinishBean;

public class OrderFinishNewCouponAdapter extends BaseAdapter<OrderFinishBean.DataBean.NewCouponListBean, OrderFinishNewCouponAdapter.InflateViewHolder> {
    /**
     * Invoked from enabled select buttons without a null check, so it must be set before any tap.
     */
    private OnItemClickListner onItemClickListner;
    private int type = 1;  //1 正常状态，0 不可用状态

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OrderFinishNewCouponAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected int itemViewId(int viewType) {
        // Every view type inflates the shared coupon row layout, so all ids in InflateViewHolder
        // must exist there.
        return R.layout.inflate_order_youhui_dialog;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, OrderFinishBean.DataBean.NewCouponListBean item, int position) {

        // getDiscountType must be non-null. "1" gives a fixed amount, such as "￥10" for rule "10".
        // "2" gives a rate, such as "8.5折" for rule "8.5". Other types leave both texts as they
        // were.
        if (item.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + item.getUseRule());
            holder.tv_msg.setText("　　　　" + item.getCouponName());
        } else if (item.getDiscountType().equals("2")) {
            holder.tv_zekou.setText(item.getUseRule() + "折");
            // The cap is appended only when present. For example, cap "20" gives name + ",最高减20元".
            if (TextUtils.isEmpty(item.getUseMaxAmount())) {
                holder.tv_msg.setText("　　　　" + item.getCouponName());
            } else {
                holder.tv_msg.setText("　　　　" + item.getCouponName()
                        + ",最高减" + item.getUseMaxAmount() + "元");
            }
        }

        //不论有没有都显示
        holder.id_new.setVisibility(View.VISIBLE);

        // id_dj is made visible on every row, with no condition.
        holder.id_dj.setVisibility(View.VISIBLE);

        // An empty threshold shows the id_wmk label and hides the threshold text.
        if (TextUtils.isEmpty(item.getUseNeedAmount())) {
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        } else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }
        // The text is filled even for an empty amount ("满元使用"), but then stays hidden.
        holder.tv_zekou_msg.setText("满" + item.getUseNeedAmount() + "元使用");

        // Any code other than "1" shows "平台券". A null coupon type throws.
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }

        holder.tv_time.setText(item.getValidateStartDateStr() + "-" + item.getValidateEndDateStr());

        // Trace the outcomes. With isCanUse 1, checked, and getCheckJy false, the row shows the
        // check icon and is tappable. With isCanUse 1 and getCheckJy true, the block below swaps
        // in the warning icon and drops the listener. With isCanUse 0, the warning icon shows with
        // no listener, and the block below either repeats that or does nothing.
        if (item.getIsCanUse() == 1) {
            if (item.getIsCheck()) {
                holder.tv_btn.setBackgroundResource(R.mipmap.check);
            } else {
                holder.tv_btn.setBackgroundResource(R.mipmap.uncheck);
            }
            // Whenever this runs, the block below either clears this listener or replaces it with
            // an identical one.
            holder.tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListner.onItemClick(item, position);
                }
            });
        } else {
            holder.tv_btn.setBackgroundResource(R.mipmap.ic_ganhanhao);
            holder.tv_btn.setOnClickListener(null);
        }

        // This block runs after the usable check and overwrites its listener: when getCheckJy is
        // false the button stays clickable only if getIsCanUse was 1, and when true it
        // forces the warning icon over a check mark.
        if (item.getCheckJy()) {
            holder.tv_btn.setBackgroundResource(R.mipmap.ic_ganhanhao);
            holder.tv_btn.setOnClickListener(null);
        } else if (item.getIsCanUse() == 1) {
            holder.tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListner.onItemClick(item, position);
                }
            });
        }

        // Only 0 shows the reason panel; any other value hides it. The memo is set regardless.
        if (type == 0) {
            holder.ll_yuanying.setVisibility(View.VISIBLE);
        } else {
            holder.ll_yuanying.setVisibility(View.GONE);
        }
        holder.tv_yuanying.setText(item.getNotUseMemo());
    }

    /**
     * Caches the row views once per holder. The casts require each id to have the declared view
     * type in the layout.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        TextView id_new; //新
        TextView tv_zekou;
        TextView id_wmk;
        TextView tv_zekou_msg;
        TextView tv_type;
        TextView tv_msg;
        TextView tv_time;
        ImageView tv_btn;
        TextView id_dj;

        LinearLayout ll_yuanying;
        TextView tv_yuanying;

        public InflateViewHolder(View itemView) {
            super(itemView);

            id_new = (TextView) itemView.findViewById(R.id.id_new);
            tv_zekou = (TextView) itemView.findViewById(R.id.tv_zekou);
            id_wmk = (TextView) itemView.findViewById(R.id.id_wmk);
            tv_zekou_msg = (TextView) itemView.findViewById(R.id.tv_zekou_msg);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_msg);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_btn = (ImageView) itemView.findViewById(R.id.tv_btn);
            id_dj = (TextView) itemView.findViewById(R.id.id_dj);
            ll_yuanying = (LinearLayout) itemView.findViewById(R.id.ll_yuanying);
            tv_yuanying = (TextView) itemView.findViewById(R.id.tv_yuanying);
        }
    }

    /**
     * position is the one captured at bind time.
     */
    public interface OnItemClickListner {
        void onItemClick(OrderFinishBean.DataBean.NewCouponListBean item, int position);
    }

}
