/*
 * Binds coupon entries into the inflate_youhui_dialog layout. For each coupon, onBindData formats
 * the value by discountType and shows or hides the new badge by obtainSource. It then picks
 * between the threshold text and the id_wmk label by useNeedAmount, and labels the coupon type and
 * validity dates. Finally it wires the use button to report the coupon to the listener. Each
 * visibility is set in both branches of its check, so a recycled row does not keep the badge or
 * label state of an earlier row.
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

public class DrugDetailsCoupon1Adapter extends BaseAdapter<DrugCouponBean.DataBean.ShowListBean
        , DrugDetailsCoupon1Adapter.InflateViewHolder> {

    /**
     * Must be set before a use button is tapped, because the click handler calls it directly.
     */
    private OnItemClickListner onItemClickListner;

    public DrugDetailsCoupon1Adapter(Context context) {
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
    protected void onBindData(InflateViewHolder holder, final DrugCouponBean.DataBean.ShowListBean item, int position) {
        //        折扣类型（ 1：代金券 2：折扣券）
        if (item.getDiscountType().equals("1")){
//            满减
            holder.tv_zekou.setText("￥"+item.getUseRule());
            // Four ideographic spaces (U+3000) are placed before the coupon name.
            holder.tv_msg.setText("\u3000\u3000\u3000\u3000"+item.getCouponNam());
        }else if (item.getDiscountType().equals("2")){
//            打折
            holder.tv_zekou.setText(item.getUseRule()+"折");
            // The cap text is added only when useMaxAmount is non-empty. Example: a cap of "20"
            // appends ",最高减20元" after the name.
            if (TextUtils.isEmpty(item.getUseMaxAmount())){
                holder.tv_msg.setText("\u3000\u3000\u3000\u3000"+item.getCouponNam());
            }else {
                holder.tv_msg.setText("\u3000\u3000\u3000\u3000"+item.getCouponNam()+",最高减"+item.getUseMaxAmount()+"元");
            }
        }

        // With an empty source, id_new is hidden; only source "4"
        // shows it.
        if (!TextUtils.isEmpty(item.getObtainSource())){
            if(item.getObtainSource().equals("4")){
                holder.id_new.setVisibility(View.VISIBLE);
            }else {
                holder.id_new.setVisibility(View.GONE);
            }
        }else {
            holder.id_new.setVisibility(View.GONE);
        }

        // An empty threshold shows id_wmk in place of the threshold line; a non-empty one shows
        // the line and hides id_wmk.
        if (TextUtils.isEmpty(item.getUseNeedAmount())){
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        }else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }

        // The text is set even when the view is hidden. Example: a threshold of "100" reads
        // "满100元使用".
        holder.tv_zekou_msg.setText("满"+item.getUseNeedAmount()+"元使用");
        // Only couponType "1" gets the brand label; every other value gets the platform label.
        if (item.getCouponType().equals("1")){
            holder.tv_type.setText("品牌券");
        }else {
            holder.tv_type.setText("平台券");
        }
        // The start and end date strings are joined by a single hyphen with no spaces.
        holder.tv_time.setText(item.getValidateStartDateStr()+"-"+item.getValidateEndDateStr());
        holder.tv_btn.setText("立即使用");
        // The button label is fixed, and a tap passes only the coupon, not its position.
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onItemClick(item);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_youhui_dialog;
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView id_new;
        TextView tv_zekou;
        TextView id_wmk;
        TextView tv_zekou_msg;
        TextView tv_type;
        TextView tv_msg;
        TextView tv_time;
        TextView tv_btn;

        public InflateViewHolder(View itemView) {
            super(itemView);
            id_new = (TextView) itemView.findViewById(R.id.id_new);
            tv_zekou = (TextView) itemView.findViewById(R.id.tv_zekou);
            id_wmk = (TextView) itemView.findViewById(R.id.id_wmk);
            tv_zekou_msg = (TextView) itemView.findViewById(R.id.tv_zekou_msg);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_msg);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_btn = (TextView) itemView.findViewById(R.id.tv_btn);
        }
    }


    public interface OnItemClickListner{
        void onItemClick(DrugCouponBean.DataBean.ShowListBean bean);
    }
}
