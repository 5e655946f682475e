/*
 * Renders the point-range chips and tracks which one is highlighted. mIndex holds the selected
 * position and starts at 0, so the first chip is lit. onBindData gives the chip at that position
 * the red border and orange text and every other chip the grey style. setClickTop changes only the
 * index, so the caller must call notifyDataSetChanged for the change to show, as
 * ConvertGoodsActivity does.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;

/**
 * 兑换礼品积分分段条件
 */


public class ConvertTopAdapter extends BaseAdapter<BaseRowsBean
        ,ConvertTopAdapter.InflateViewHolder>{

    private OnClickListener onClickListener;
    /**
     * Position of the highlighted chip; it is compared with the bind position and not checked
     * against the item count.
     */
    private int mIndex=0;

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.onClickListener = onItemClickListener;
    }

    public interface OnClickListener{
        void onItemClickListener(BaseRowsBean bean,int position);
    }

    public void setClickTop(int position){
        this.mIndex=position;
    }

    public ConvertTopAdapter(Context context) {
        super(context);
    }

    @Override
    protected ConvertTopAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new ConvertTopAdapter.InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(ConvertTopAdapter.InflateViewHolder holder, final BaseRowsBean item, final int position) {
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // previous chip's style.
        if (mIndex == position){
            holder.itemView.setBackgroundResource(R.drawable.red_circle_border);
            holder.tv_type.setTextColor(Color.parseColor("#FF8636"));
        }else {
            holder.itemView.setBackgroundResource(R.drawable.gary_circle_border);
            holder.tv_type.setTextColor(Color.parseColor("#999999"));
        }
        holder.tv_type.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position along with the bean; the activity uses it to move
                // the highlight.
                onClickListener.onItemClickListener(item,position);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_convert_top;
    }

    public class InflateViewHolder extends BaseViewHolder {

        TextView tv_type;

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
