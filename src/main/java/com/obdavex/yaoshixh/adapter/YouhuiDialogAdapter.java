/*
 * Lists coupons the user holds in a dialog. Each row gets its value, description, threshold,
 * origin badge, scope label and validity range from the coupon's string codes. A slanted corner
 * tag shows how many copies can be used. Each row's use button hands the bound coupon back through
 * OnItemClickListner, and the caller decides what happens next.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.CouponBean;
import com.haozhang.lib.SlantedTextView;

public class YouhuiDialogAdapter extends BaseAdapter<CouponBean.DataBean, YouhuiDialogAdapter.InflateViewHolder> {

    private OnItemClickListner onItemClickListner;

    /**
     * The button handler calls the listener stored here at tap time, so set it before rows become
     * tappable.
     */
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public YouhuiDialogAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, CouponBean.DataBean item, int position) {

        // DiscountType "1" shows "￥" plus useRule, and "2" shows useRule plus 折. For example, "1"
        // with "20" gives "￥20", and "2" with "9" gives "9折". Other codes leave both texts
        // unchanged.
        if (item.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + item.getUseRule());
            holder.tv_msg.setText("　　　　" + item.getCouponNam());
        } else if (item.getDiscountType().equals("2")) {
            holder.tv_zekou.setText(item.getUseRule() + "折");
            // The cap suffix appears only for a non-empty useMaxAmount. For example, "5" gives the
            // name plus ",最高减5元".
            if (TextUtils.isEmpty(item.getUseMaxAmount())) {
                holder.tv_msg.setText("　　　　" + item.getCouponNam());
            } else {
                if (TextUtils.isEmpty(item.getUseMaxAmount())){
                    holder.tv_msg.setText("　　　　" + item.getCouponNam());
                }else {
                    holder.tv_msg.setText("　　　　" + item.getCouponNam() + ",最高减" + item.getUseMaxAmount() + "元");
                }

            }
        }
        // ObtainSource "4" shows the id_new badge. Any other code hides it, which also resets a
        // badge left on a reused holder.
        if (item.getObtainSource().equals("4")) {
            holder.id_new.setVisibility(View.VISIBLE);
        } else {
            holder.id_new.setVisibility(View.GONE);
        }
        // With no useNeedAmount, id_wmk replaces the threshold text. Otherwise the threshold text
        // is shown and id_wmk is hidden.
        if (TextUtils.isEmpty(item.getUseNeedAmount())) {
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        } else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }
        // The text is filled whether or not the view is visible. The branch above alone controls
        // whether it shows.
        holder.tv_zekou_msg.setText("满" + item.getUseNeedAmount() + "元使用");
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }
        // The range is the start and end strings joined by 至, with no date formatting here.
        holder.tv_time.setText(item.getValidateStartDateStr() + "至" + item.getValidateEndDateStr());
        // The label is set again on every bind.
        holder.tv_btn.setText("立即使用");
        // The count is compared with the string "1", and a match hides the tag. Any other value
        // shows it with the count: 3 gives "可用3张".
        if (item.getGetNum().equals("1")) {
            holder.stv_ky.setVisibility(View.GONE);
        }else {
            holder.stv_ky.setVisibility(View.VISIBLE);
            holder.stv_ky.setText("可用"+item.getGetNum()+"张");
        }
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the coupon object captured when this row was bound.
                onItemClickListner.onItemClick(item);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_youhui_dialog;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView id_new,tv_zekou, id_wmk, tv_zekou_msg, tv_type, tv_msg, tv_time, tv_btn;
       SlantedTextView stv_ky;
        public InflateViewHolder(View view) {
            super(view);
            id_new = view.findViewById(R.id.id_new);
            tv_zekou = view.findViewById(R.id.tv_zekou);
            id_wmk = view.findViewById(R.id.id_wmk);
            tv_zekou_msg = view.findViewById(R.id.tv_zekou_msg);
            tv_type = view.findViewById(R.id.tv_type);
            tv_msg = view.findViewById(R.id.tv_msg);
            tv_time = view.findViewById(R.id.tv_time);
            tv_btn = view.findViewById(R.id.tv_btn);
            stv_ky = view.findViewById(R.id.stv_ky);
        }
    }

    public interface OnItemClickListner {
        void onItemClick(CouponBean.DataBean dataBean);
    }
}
