/*
 * Fills the short coupon tags on a drug details page, one per coupon, with the minimum spend and
 * either the amount off or the discount rate. The whole row is clickable and hands its coupon to
 * the listener given to setOnItemClickListner, which must be set before any row is tapped.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.DrugDetailsBean;

public class DrugDetailsCouponTitleAdapter extends BaseAdapter<DrugDetailsBean.DataBean.CouponListBean, DrugDetailsCouponTitleAdapter.InflateViewHolder> {

    public DrugDetailsCouponTitleAdapter(Context context) {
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
    protected void onBindData(InflateViewHolder holder, final DrugDetailsBean.DataBean.CouponListBean item, int position) {
        // With useNeedAmount "100" and useRule "10", type "1" reads "满100减10" and type "2" reads
        // "满100享10折". Other types leave the tag's previous text.
        if (item.getDiscountType().equals("1")) {
            holder.drugdetails_lingjuan.setText("满" + item.getUseNeedAmount() + "减" + item.getUseRule());
        } else if (item.getDiscountType().equals("2")) {
            holder.drugdetails_lingjuan.setText("满" + item.getUseNeedAmount() + "享" + item.getUseRule() + "折");
        }

        // The listener receives the coupon object itself, not its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item);
            }
        });

    }

    @Override
    protected int itemViewId(int i) {
        return R.layout.inflate_youhui_title_dialog;
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView drugdetails_lingjuan;

        public InflateViewHolder(View itemView) {
            super(itemView);

            drugdetails_lingjuan = (TextView) itemView.findViewById(R.id.drugdetails_lingjuan);
        }
    }

    public interface OnItemClickListner {

        void onItemClick(DrugDetailsBean.DataBean.CouponListBean item);

    }
}
