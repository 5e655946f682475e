/*
 * Shows coupon entries in a dialog list. Each row's value, description, spend threshold, origin
 * badge, scope label and validity range come from the coupon's string codes. One type flag, set
 * from outside, chooses the status stamp image that each bound row shows. No click handling is
 * attached here, so rows are display-only.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.CouponBean;

public class YouhuiDialog1Adapter extends BaseAdapter<CouponBean.DataBean, YouhuiDialog1Adapter.InflateViewHolder> {
    /**
     * Defaults to 1. Any other value switches rows to the second stamp image. The value is read
     * only in onBindData, so a change affects only rows bound after it.
     */
    int type = 1;
    public YouhuiDialog1Adapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, CouponBean.DataBean bean, int position) {

        // DiscountType "1" shows a fixed amount after a currency sign: useRule "10" gives "￥10".
        // "2" shows useRule followed by 折: "8" gives "8折". Any other code leaves both texts
        // unchanged.
        if (bean.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + bean.getUseRule());
            holder.tv_msg.setText("　　　　" + bean.getCouponNam());
        } else if (bean.getDiscountType().equals("2")) {
            holder.tv_zekou.setText(bean.getUseRule() + "折");
            // The cap suffix is added only when useMaxAmount is non-empty. For example, "5"
            // appends ",最高减5元" to the name.
            if (TextUtils.isEmpty(bean.getUseMaxAmount())) {
                holder.tv_msg.setText("　　　　" + bean.getCouponNam());
            } else {
                holder.tv_msg.setText("　　　　" + bean.getCouponNam() + ",最高减" + bean.getUseMaxAmount() + "元");
            }

        }
        // ObtainSource "4" shows the id_new badge. Every other code hides it, so a holder reused
        // from a badged row is reset.
        if (bean.getObtainSource().equals("4")) {
            holder.id_new.setVisibility(View.VISIBLE);
        } else {
            holder.id_new.setVisibility(View.GONE);
        }
        // An empty useNeedAmount shows id_wmk in place of the threshold text, which is hidden. A
        // non-empty value swaps the two.
        if (TextUtils.isEmpty(bean.getUseNeedAmount())) {
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        } else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }
        // This text is set even when the view was hidden above. Only the visibility decides
        // whether it shows.
        holder.tv_zekou_msg.setText("满" + bean.getUseNeedAmount() + "元使用");
        // CouponType "1" gets the brand label. Every other code gets the platform label.
        if (bean.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }
        holder.tv_time.setText(bean.getValidateStartDateStr() + "至" + bean.getValidateEndDateStr());

        // A type of 1 shows ic_used, and any other value shows ic_be_overdue. Every bind sets one
        // of the two, so recycled rows always show the current type.
        if (type == 1) {
            holder.img_type.setBackgroundResource(R.mipmap.ic_used);
        } else {
            holder.img_type.setBackgroundResource(R.mipmap.ic_be_overdue);
        }

    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_youhui_dialog1;
    }
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        TextView tv_zekou,id_new,tv_zekou_msg,id_wmk,tv_type,tv_msg,tv_time;
       ImageView img_type;

        public InflateViewHolder(View view) {
            super(view);
            tv_zekou = view.findViewById(R.id.tv_zekou);
            id_new = view.findViewById(R.id.id_new);
            tv_zekou_msg = view.findViewById(R.id.tv_zekou_msg);
            id_wmk = view.findViewById(R.id.id_wmk);
            tv_type = view.findViewById(R.id.tv_type);
            tv_msg = view.findViewById(R.id.tv_msg);
            tv_time = view.findViewById(R.id.tv_time);
            img_type = view.findViewById(R.id.img_type);
        }

    }

}
