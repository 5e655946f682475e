/*
 * Lists coupons that can be claimed, with value, description, threshold and scope label. The
 * validity text is either a fixed date range or a day count that starts from claiming. Each row
 * also shows how many copies the user has taken and how many remain. When none remain, the claim
 * button and its container are hidden and the img_type stamp is shown. A tap on the claim button
 * reports the coupon and its bound position to the listener.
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
import com.obdavex.yaoshixh.bean.CollarRollBean;

public class YouhuiLingquAdapter extends BaseAdapter<CollarRollBean.DataBean.ListBean, YouhuiLingquAdapter.InflateViewHolder> {

    private OnItemClickListner onItemClickListner;

    /**
     * The claim button handler calls the listener stored here at tap time, so it must be set
     * before rows can be tapped.
     */
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public YouhuiLingquAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, CollarRollBean.DataBean.ListBean item, int position) {
    // This is set visible first, but the remaining-count check below sets it again and has the
    // final say.
    holder.ll_lingqu.setVisibility(View.VISIBLE);
        // Code "1" shows "￥" plus useRule, and "2" shows useRule plus 折. Other codes leave both
        // texts unchanged.
        if (item.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + item.getUseRule());
            holder.tv_msg.setText("　　　　" + item.getCouponNam());
        } else if (item.getDiscountType().equals("2")) {
            holder.tv_zekou.setText(item.getUseRule() + "折");

                // The ",最高减N元" suffix is added only when useMaxAmount is non-empty.
                if (TextUtils.isEmpty(item.getUseMaxAmount())){
                    holder.tv_msg.setText("　　　　" + item.getCouponNam());
                }else {
                    holder.tv_msg.setText("　　　　" + item.getCouponNam() + ",最高减" + item.getUseMaxAmount() + "元");
                }

        }
        // An empty useNeedAmount shows id_wmk and hides the threshold text. Otherwise it is the
        // reverse.
        if (TextUtils.isEmpty(item.getUseNeedAmount())) {
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        } else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }
        holder.tv_zekou_msg.setText("满" + item.getUseNeedAmount() + "元使用");
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }
        // ValidateRule "1" shows the start and end dates joined by 至. Any other code shows the
        // claim-relative text with validateDayNum: 7 gives "有效天数7天".
        if (item.getValidateRule().equals("1")){
            holder.tv_time.setText(item.getValidateStartDateStr()+"至"+item.getValidateEndDateStr());
        }else {
            holder.tv_time.setText("领取后当天生效，有效天数"+item.getValidateDayNum()+"天");
        }
        // Remaining copies are maxGetNum minus getNum. Max 3 with 1 taken gives "您已领1张，可再领2张". If
        // getNum is larger than the max, the remainder shown is negative.
        holder.tv_num.setText("您已领"+item.getGetNum()+"张，可再领"+(item.getMaxGetNum() - item.getGetNum())+"张");
        // A remainder of zero or less hides the button and its container and shows the stamp. A
        // positive remainder reverses all three, so reused rows are reset in both cases.
        if ((item.getMaxGetNum() - item.getGetNum()) <=0){
            holder.tv_btn.setVisibility(View.GONE);
            holder.ll_lingqu.setVisibility(View.GONE);
            holder.img_type.setVisibility(View.VISIBLE);
        }else {
            holder.tv_btn.setVisibility(View.VISIBLE);
            holder.ll_lingqu.setVisibility(View.VISIBLE);
            holder.img_type.setVisibility(View.GONE);
        }

        holder.tv_btn.setText("立即领取");
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the value captured at bind time. It is not looked up again when
                // the tap happens.
                onItemClickListner.onItemClick(item, position);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        // This is the same layout the held-coupon adapter inflates. This holder also looks up
        // tv_num, img_type and ll_lingqu in it.
        return R.layout.inflate_youhui_dialog;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView tv_zekou, id_wmk, tv_zekou_msg, tv_type, tv_msg, tv_time, tv_btn,tv_num;
        ImageView img_type;
        LinearLayout ll_lingqu;
        public InflateViewHolder(View view) {
            super(view);
            tv_zekou = view.findViewById(R.id.tv_zekou);
            id_wmk = view.findViewById(R.id.id_wmk);
            tv_zekou_msg = view.findViewById(R.id.tv_zekou_msg);
            tv_type = view.findViewById(R.id.tv_type);
            tv_msg = view.findViewById(R.id.tv_msg);
            tv_time = view.findViewById(R.id.tv_time);
            tv_btn = view.findViewById(R.id.tv_btn);
            img_type = view.findViewById(R.id.img_type);
            ll_lingqu = view.findViewById(R.id.ll_lingqu);
            tv_num = view.findViewById(R.id.tv_num);
        }
    }

    public interface OnItemClickListner {
        void onItemClick(CollarRollBean.DataBean.ListBean item, int position);
    }
}
