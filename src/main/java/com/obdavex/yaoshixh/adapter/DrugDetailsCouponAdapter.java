/*
 * Binds drug coupon entries into rows of a claim list. Each row shows the discount amount or rate,
 * the coupon name, a minimum-spend line or its alternative marker, a brand or platform label, the
 * validity period and a claim button. The holder caches the row's TextViews once, and onBindData
 * fills them for each item. Taps on the button are passed to the listener set through
 * setOnItemClickListner, which has to be registered before the first tap.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.DrugCouponBean;

public class DrugDetailsCouponAdapter extends BaseAdapter<DrugCouponBean.DataBean.GetListBean, DrugDetailsCouponAdapter.InflateViewHolder> {

    public DrugDetailsCouponAdapter(Context context) {
        super(context);
    }

    private OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final DrugCouponBean.DataBean.GetListBean item, int position) {
        // Discount type "1" reads useRule as an amount, so useRule "10" shows "￥10". Type "2"
        // reads it as a rate, so "8" shows "8折". Any other type leaves both views with whatever
        // text a recycled row held.
        if (item.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + item.getUseRule());
            // The coupon name is padded in front with four full-width spaces.
            holder.tv_msg.setText("" + "　　　　"+item.getCouponNam());
        } else if (item.getDiscountType().equals("2")) {
            holder.tv_zekou.setText(item.getUseRule() + "折");
            // A cap is appended only when useMaxAmount is non-empty, e.g. max "20" adds ",最高减20元"
            // after the name.
            if (TextUtils.isEmpty(item.getUseMaxAmount())) {
                holder.tv_msg.setText("" + "　　　　"+item.getCouponNam());
            } else {
                holder.tv_msg.setText("" + "　　　　"+item.getCouponNam() + ",最高减" + item.getUseMaxAmount()+ "元");
            }

        }
        // When obtainSource is empty, id_new is hidden; only source "4" shows it.
        if (!TextUtils.isEmpty(item.getObtainSource())){
            if (item.getObtainSource().equals("4")){
                holder.id_new.setVisibility(View.VISIBLE);
            }else {
                holder.id_new.setVisibility(View.GONE);
            }
        }else {
            holder.id_new.setVisibility(View.GONE);
        }
        // An empty minimum-spend amount shows id_wmk and hides the minimum-spend line; otherwise
        // the reverse. Both branches set both views, so exactly one is visible and recycled rows
        // are reset.
        if (TextUtils.isEmpty(item.getUseNeedAmount())){
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        }else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }
        // The text is set on every bind even when the view is hidden, so only visibility decides
        // what the user sees.
        holder.tv_zekou_msg.setText("满"+item.getUseNeedAmount()+"元使用");
        // Coupon type "1" gets the brand label; every other value gets the platform label.
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }
        // Validity rule "1" shows a fixed start–end date range. Any other rule shows a relative
        // period counted in validateDayNum days.
        if (item.getValidateRule().equals("1")) {
            holder.tv_time.setText(item.getValidateStartDateStr() + "至" + item.getValidateEndDateStr());
        } else {
            holder.tv_time.setText("领取后当天生效，有效天数" + item.getValidateDayNum() + "天");
        }

        holder.tv_btn.setText("立即领取");
    	// The handler captures the bound item, so a recycled button reports the item from its
    	// latest bind.
    	holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item);
            }
        });

    }

    @Override
    protected int itemViewId(int i) {
        return R.layout.inflate_youhui_dialog;
    }

    /**
     * Views are looked up once per holder so that binding does not search the layout again.
     */
    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_zekou;
        TextView tv_zekou_msg;
        TextView tv_type;
        TextView tv_time;
        TextView tv_msg;
        TextView tv_btn;
        TextView id_new;
        TextView id_wmk;

        public InflateViewHolder(View itemView) {
            super(itemView);
            id_new = (TextView) itemView.findViewById(R.id.id_new);
            tv_zekou = (TextView) itemView.findViewById(R.id.tv_zekou);
            tv_zekou_msg = (TextView) itemView.findViewById(R.id.tv_zekou_msg);
            id_wmk = (TextView) itemView.findViewById(R.id.id_wmk);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_msg);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_btn = (TextView) itemView.findViewById(R.id.tv_btn);
        }
    }

    public interface OnItemClickListner {

        void onItemClick(DrugCouponBean.DataBean.GetListBean item);

    }
}
