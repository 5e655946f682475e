/*
 * Binds BaseRowsBean items to rows of the inflate_daka_schedule layout. onBindData sets no text;
 * it makes the whole row clickable and forwards the item and its position to the listener. The
 * holder finds the title, content and teach-time text views in each row.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class DakaScheduleAdapter extends BaseAdapter<BaseRowsBean
        ,  DakaScheduleAdapter.InflateViewHolder> {

    /**
     * Must be set before any row is tapped, because the row click calls it directly.
     */
    private OnItemClickListner onItemClickListner;

    public DakaScheduleAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }
    @Override
    protected DakaScheduleAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new DakaScheduleAdapter.InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(DakaScheduleAdapter.InflateViewHolder holder, final BaseRowsBean item, final int position) {

        // The listener sits on the whole row view, so a tap anywhere in the row counts; the
        // position is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onItemClick(item,position);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_daka_schedule;
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_title;
        TextView tv_content;
        TextView tv_teach_time;
        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_teach_time = (TextView) itemView.findViewById(R.id.tv_teach_time);
        }
    }


    /**
     * Receives the tapped item and its bind-time position.
     */
    public interface OnItemClickListner{
        void onItemClick(BaseRowsBean item , int position);
    }
}
