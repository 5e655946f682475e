/*
 * Lists the subjects of one order from MyOrderDetailBean entries, one item_order_details_subject
 * row each. A row shows the subject name, the course name, the price prefixed with ￥, and the
 * period followed by 学时, so 12 gives "12学时". Setters store a member flag, a try time and a click
 * listener for the adapter.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.MyOrderDetailBean;
import com.obdavex.yaoshixh.bean.SubjectBean;

public class OrderDetailsSubjectAdapter extends BaseAdapter<MyOrderDetailBean.DataBean.ListBean, OrderDetailsSubjectAdapter.InflateViewHolder> {
    private OnItemClickListner onItemClickListner;
    private String memberFlag;
    private String tryTime;

    public void setTryTime(String tryTime) {
        this.tryTime = tryTime;
    }

    public void setMemberFlag(String memberFlag) {
        this.memberFlag = memberFlag;
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public OrderDetailsSubjectAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, MyOrderDetailBean.DataBean.ListBean item, int position) {
        // Values are copied from the item as they come. Price and period are built by string
        // concatenation, so a null getter result shows as "null".
        holder.tv_title.setText(item.getSubjectName());
        holder.tv_content.setText(item.getCourseName());
        holder.price_tv.setText("￥" + item.getSubjectPrice());
        holder.tv_subject_period.setText(item.getSubjectPeriod() + "学时");
    }


    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_order_details_subject;
    }

    /**
     * Holds two callbacks: one for a tap on a subject, which receives a SubjectBean entry and its
     * position, and one for a separate check action.
     */
    public interface OnItemClickListner {
        void onItemClick(SubjectBean.DataBean data, int position);

        void checkClick();
    }

    /**
     * Finds the price, title, content, period and picture views once per holder.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView price_tv,tv_title, tv_content, tv_subject_period;
        ImageView img_pic;

        public InflateViewHolder(View itemView) {
            super(itemView);
            price_tv = (TextView) itemView.findViewById(R.id.price_tv);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            img_pic = (ImageView) itemView.findViewById(R.id.img_pic);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_subject_period = (TextView) itemView.findViewById(R.id.tv_subject_period);
        }
    }
}
