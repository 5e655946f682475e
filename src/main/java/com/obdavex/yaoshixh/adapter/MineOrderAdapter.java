/*
 * Renders the user's order list. Each row shows a title, price and payment state, plus either
 * course figures or a membership expiry, depending on the order type. Status codes decide whether
 * the cancel button, the continue-payment button and the invoice entry are visible. A tap on the
 * row body opens OrderDetailsActivity directly, while cancel, pay and invoice taps pass the item
 * and position to the OnItemClickListner supplied through setOnItemClickListner.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.OrderDetailsActivity;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.MyorderBean;

public class MineOrderAdapter extends BaseAdapter<MyorderBean.DataBean.RowsBean, MineOrderAdapter.InflateViewHolder> {

    public MineOrderAdapter(Context context) {
        super(context);
    }

    private OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, final View convertView, int type) {
        return new InflateViewHolder(convertView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final MyorderBean.DataBean.RowsBean item, final int position) {

        // A null institution name becomes an empty string, so the title never ends in the text
        // null.
        String institutionName = "";
        if (null == item.getTeachingInstitutionName()) {
            institutionName = "";
        } else {
            institutionName = item.getTeachingInstitutionName();
        }
        // For example, course text X and institution Y give the title "【X】Y"; a null course text
        // would show as 【null】.
        String courseType = ("【" + item.getOrderCourseStr() + "】").trim();
        // 订单类型 1-单个课程 2 多个课程 3 会员续费
        if ("1".equals(item.getOrderCourseType())) {
            // Each order type sets the visibility of the title, course count and membership views
            // itself, because a bound row may earlier have shown another type. Type 1 always shows
            // a course count of 1, type 2 uses getSubjectCount, and an order type outside 1 to 3
            // changes none of these views.
            holder.tv_course_num.setVisibility(View.VISIBLE);
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_vip_title.setVisibility(View.GONE);

            holder.tv_title.setText(courseType + institutionName);

            holder.tv_course_period.setText("课程学时: " + item.getTotalPeriod());
            holder.tv_course_num.setText("课程数量: 1");
            holder.cost_tv.setText("课程费用");
        } else if ("2".equals(item.getOrderCourseType())) {
            holder.tv_course_num.setVisibility(View.VISIBLE);
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_vip_title.setVisibility(View.GONE);

            holder.tv_title.setText(courseType + institutionName);
            holder.tv_course_period.setText("课程学时: " + item.getTotalPeriod());
            holder.tv_course_num.setText("课程数量: " + item.getSubjectCount());
            holder.cost_tv.setText("课程费用");
        } else if ("3".equals(item.getOrderCourseType())) {
            // Membership renewals hide the course title and count, and use the period view for the
            // expiry time, with null shown as empty. The course text goes into the membership
            // title instead.
            holder.tv_course_num.setVisibility(View.GONE);
            holder.tv_title.setVisibility(View.GONE);

            holder.tv_vip_title.setVisibility(View.VISIBLE);

            holder.tv_course_period.setText("到期时间: " + (item.getMemberExpirationTime() == null ? "" : item.getMemberExpirationTime()));
            holder.tv_vip_title.setText(item.getOrderCourseStr());

            holder.cost_tv.setText("会员费用:");
        }


        holder.tv_price.setText("￥" + item.getAmount());

        holder.tv_pay_state.setText(item.getStatusStr());
        // Opens the order details screen from the adapter's context, passing the order id, order
        // type and membership expiry time as extras.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, OrderDetailsActivity.class).
                        putExtra("orderId", item.getOrderId()).putExtra("orderCourseType",
                        item.getOrderCourseType()).putExtra("memberExpirationTime",
                        item.getMemberExpirationTime()));
            }
        });


        holder.tv_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cancel or pay tap does nothing when no listener has been set.
                if (onItemClickListner != null) {
                    onItemClickListner.onCancelClick(item, position);
                }
            }
        });
        holder.bt_go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {
                    onItemClickListner.onPayClick(item, position);
                }
            }
        });


        // 状态 0、9 时展示取消订单和继续支付按钮
        if ("0".equalsIgnoreCase(item.getStatus()) || "9".equalsIgnoreCase(item.getStatus())) {
            // Statuses 0 and 9 show the cancel button, the pay button and the divider view vv;
            // statuses 1, 2, 3, 7 and 8 hide all three. Any other status leaves their visibility
            // unchanged.
            holder.tv_cancel_order.setVisibility(View.VISIBLE);
            holder.bt_go_pay.setVisibility(View.VISIBLE);
            holder.vv.setVisibility(View.VISIBLE);
        } else if ("1".equalsIgnoreCase(item.getStatus()) || "2".equalsIgnoreCase(item.getStatus()) ||
                "3".equalsIgnoreCase(item.getStatus()) || "7".equalsIgnoreCase(item.getStatus()) ||
                "8".equalsIgnoreCase(item.getStatus())) {
            holder.tv_cancel_order.setVisibility(View.GONE);
            holder.bt_go_pay.setVisibility(View.GONE);
            holder.vv.setVisibility(View.GONE);


        }

        // 状态 2 时展示发票入口
        if ("2".equalsIgnoreCase(item.getStatus())) {
            // Only status 2 shows the invoice entry; both branches set it, so the entry never
            // carries over from an earlier bind.
            holder.ll_fp.setVisibility(View.VISIBLE);
        } else {
            holder.ll_fp.setVisibility(View.GONE);
        }

        holder.ll_fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the cancel and pay handlers, this call has no null check, so the listener
                // must be set before the invoice entry can be tapped.
                onItemClickListner.onItemClick(item, position);
            }
        });
        // A null invoice id shows the prompt to fill in an invoice; any non-null id, even an empty
        // one, shows it as already applied.
        if (item.getInvoiceId() == null) {
            holder.et_fp_tag.setText("去填写");
        } else {
            holder.et_fp_tag.setText("已申请");
        }


    }

    @Override
    protected int itemViewId(int position) {
        return R.layout.inflate_mine_order;
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_title, tv_price, tv_pay_state, tv_course_num, tv_course_period, tv_fpxx, tv_kjfp;
        Button bt_buy_again, bt_go_pay;
        LinearLayout ll;
        View vv;
        TextView tv_cancel_order;
        LinearLayout ll_fp;
        // 会员类型
        TextView tv_vip_title;
        // 课程费用
        TextView cost_tv;

        TextView et_fp_tag;


        public InflateViewHolder(View convertView) {

            super(convertView);
            this.et_fp_tag = (TextView) convertView.findViewById(R.id.et_fp_tag);
            this.tv_vip_title = (TextView) convertView.findViewById(R.id.tv_vip_title);
            this.cost_tv = (TextView) convertView.findViewById(R.id.cost_tv);
            this.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            this.vv = convertView.findViewById(R.id.vv);
            this.tv_cancel_order = (TextView) convertView.findViewById(R.id.tv_cancel_order);
            this.bt_buy_again = (Button) convertView.findViewById(R.id.bt_buy_again);
            this.bt_go_pay = (Button) convertView.findViewById(R.id.bt_go_pay);
            this.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            this.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            this.tv_pay_state = (TextView) convertView.findViewById(R.id.tv_pay_state);
            this.tv_course_num = (TextView) convertView.findViewById(R.id.tv_course_num);
            this.tv_course_period = (TextView) convertView.findViewById(R.id.tv_course_period);
            this.ll_fp = (LinearLayout) convertView.findViewById(R.id.ll_fp);
            this.tv_fpxx = (TextView) convertView.findViewById(R.id.tv_fpxx);
            this.tv_kjfp = (TextView) convertView.findViewById(R.id.tv_kjfp);

        }
    }
    /**
     * onItemClick is fired by the invoice entry, not by the row body, which opens the details
     * screen itself.
     */
    public interface OnItemClickListner {
        void onPayClick(MyorderBean.DataBean.RowsBean item, int position);

        void onCancelClick(MyorderBean.DataBean.RowsBean item, int position);

        void onItemClick(MyorderBean.DataBean.RowsBean item, int position);


    }

}
