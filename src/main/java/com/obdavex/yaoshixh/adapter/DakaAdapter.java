/*
 * Lists clock-in entries. Each row shows the course name and, depending on clockType, the begin
 * and end times of either the Sk or the Xk clock window. Its clock-in button reports the row and
 * its position to the listener set through setOnItemClickListner. The content and address texts
 * are set to empty on every bind.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.ClockListBean;

public class DakaAdapter extends BaseAdapter<ClockListBean.DataBean , DakaAdapter.InflateViewHolder> {

    /**
     * Must be set before a clock-in button is tapped, because the click handler calls it without a
     * check.
     */
    private OnItemClickListner onItemClickListner;

    public DakaAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }
    @Override
    protected DakaAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new DakaAdapter.InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(DakaAdapter.InflateViewHolder holder, final ClockListBean.DataBean item, final int position) {
        holder.tv_title.setText(item.getCourseName());
        // Set to empty instead of left alone, so a recycled row cannot show text from a previous
        // item.
        holder.tv_content.setText("");
        // Only the exact string "1" picks the Sk times; any other value, null included, shows the
        // Xk times, because the constant is the receiver of equals.
        if ("1".equals(item.getClockType())){
            holder.tv_start_time.setText("上课打卡开始时间："+item.getSkClockBeginTime());
            holder.tv_end_time.setText("上课打卡结束时间："+item.getSkClockEndTime());
        }else {
            holder.tv_start_time.setText("下课打卡开始时间："+item.getXkClockBeginTime());
            holder.tv_end_time.setText("下课打卡结束时间："+item.getXkClockEndTime());
        }
        holder.tv_address.setText("");
        // A new listener is attached on each bind, so the button reports the item and position
        // this row was last bound with.
        holder.tvDaka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item,position);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_daka;
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_title;
        TextView tv_content;
        TextView tv_start_time;
        TextView tv_end_time;
        TextView tv_address;
        TextView tvDaka;
        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_start_time = (TextView) itemView.findViewById(R.id.tv_start_time);
            tv_end_time = (TextView) itemView.findViewById(R.id.tv_end_time);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tvDaka = (TextView) itemView.findViewById(R.id.tvDaka);
        }
    }


    /**
     * Receives the tapped row and the adapter position it was bound at.
     */
    public interface OnItemClickListner{
        void onItemClick(ClockListBean.DataBean item , int position);
    }
}
