/*
 * Binds NotValidCouponListBean coupons, one inflate_order_youhui_dialog row each. onBindData sets
 * the amount or discount text, the new marker, the threshold text, the coupon kind, the validity
 * range and the memo. It shows an underlined tv_coudan link only when the memo contains 差. Taps on
 * tv_btn and tv_coudan pass the bound coupon to the OnItemClickListner.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.OrderFinishBean;

public class OrderFinishCoupon1Adapter extends BaseAdapter<OrderFinishBean.DataBean.NotValidCouponListBean, OrderFinishCoupon1Adapter.InflateViewHolder> {
    private OnItemClickListner onItemClickListner;

    public OrderFinishCoupon1Adapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, OrderFinishBean.DataBean.NotValidCouponListBean item, int position) {

        //1满减 2折扣
        if (item.getDiscountType().equals("1")) {
            // Type "1" shows the reduction amount with ￥, so useRule 10 gives "￥10". Type "2"
            // shows it as a rate, so 9 gives "9折", and adds ",最高减X元" when a maximum amount X is
            // present. Any other type leaves both texts as an earlier bind set them.
            holder.tv_zekou.setText("￥" + item.getUseRule());
            holder.tv_msg.setText("　　　　" + item.getCouponName());
        } else if (item.getDiscountType().equals("2")) {
            holder.tv_zekou.setText(item.getUseRule() + "折");
            if (TextUtils.isEmpty(item.getUseMaxAmount())){
                holder.tv_msg.setText("　　　　" + item.getCouponName());
            }else {
                holder.tv_msg.setText("　　　　" + item.getCouponName()+",最高减"+item.getUseMaxAmount()+"元");
            }
        }

        // When the source is empty id_new is hidden.
        if (!TextUtils.isEmpty(item.getObtainSource())) {
            // Only source "4" shows id_new; any other source hides it.
            if (item.getObtainSource().equals("4")) {
                holder.id_new.setVisibility(View.VISIBLE);
            } else {
                holder.id_new.setVisibility(View.GONE);
            }
        } else {
            holder.id_new.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getUseNeedAmount())) {
            // With no threshold amount, id_wmk is shown in place of the threshold text; otherwise
            // the threshold text replaces it.
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        } else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }

        // The text is set even when the view is hidden; useNeedAmount 100 gives "满100元使用".
        holder.tv_zekou_msg.setText("满" + item.getUseNeedAmount() + "元使用");

        // Coupon type "1" is labelled 品牌券, and every other value, including unknown ones, is
        // labelled 平台券.
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }

        // The start and end strings are joined with a plain hyphen as they come.
        holder.tv_time.setText(item.getValidateStartDateStr() + "-" + item.getValidateEndDateStr());

        holder.tv_yuanying.setText(item.getNotUseMemo());
        holder.tv_coudan.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线


        if (item.getNotUseMemo().contains("差")){
            holder.tv_coudan.setVisibility(View.VISIBLE);
        }else {
            holder.tv_coudan.setVisibility(View.GONE);
        }

        holder.tv_btn.setVisibility(View.GONE);
        // Both handlers read the listener field at tap time and pass the whole coupon, so the
        // receiver needs no position lookup.
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item);
            }
        });

        holder.tv_coudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onCouDanItemClick(item);
            }
        });

    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_order_youhui_dialog;
    }

    /**
     * onItemClick comes from tv_btn, and onCouDanItemClick from the tv_coudan link.
     */
    public interface OnItemClickListner {
        void onItemClick(OrderFinishBean.DataBean.NotValidCouponListBean item);

        void onCouDanItemClick(OrderFinishBean.DataBean.NotValidCouponListBean item);
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView id_new,tv_zekou, id_wmk, tv_zekou_msg, tv_type, tv_msg, tv_time,tv_yuanying,tv_coudan;
        ImageView tv_btn;

        /**
         * Views are found once per holder, so binding only writes content.
         */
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
            tv_yuanying = (TextView) itemView.findViewById(R.id.tv_yuanying);
            tv_coudan = (TextView) itemView.findViewById(R.id.tv_coudan);

        }

    }

}
