/*
 * Renders category names as a single-selection list. The row at mPosition gets the highlight text
 * color at 16sp, and every other row gets the default color at 15sp. A tap passes the index to the
 * listener and redraws all rows. The selection moves only when the listener calls setmPosition
 * before that redraw.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.OneTypeBean;

import java.util.List;

public class GoodsSpinnerAdapter extends RecyclerView.Adapter<GoodsSpinnerAdapter.InflateViewHolder> {
    private Context context;
    /**
     * Held by reference, so changes made elsewhere need a notify call before they show.
     */
    private List<OneTypeBean.DataBean> dataBeans;
    private GoodsTopAdpater.GetListener getListener;
    /**
     * Selected index; it starts at 0, so the first row is highlighted until setmPosition is
     * called.
     */
    private int mPosition;
    public GoodsSpinnerAdapter(Context context, List<OneTypeBean.DataBean> list) {
        this.context = context;
        this.dataBeans = list;

    }

    @NonNull
    @Override
    public InflateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_spinner, viewGroup, false);
        return new InflateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InflateViewHolder holder, final int i) {
        final OneTypeBean.DataBean bean = dataBeans.get(i);
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any tap. notifyDataSetChanged afterwards rebinds
                // every row, so the old and new selections both repaint.
                getListener.onClick(i);
                notifyDataSetChanged();
            }
        });
        // Color and size are set in both branches, so a recycled row drops any earlier highlight.
        if (i == getmPosition()) {
            holder.tv_name.setTextColor(Color.parseColor("#FF2F9FFE"));
            holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#FF454556"));
            holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        holder.tv_name.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class InflateViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setGetListener(GoodsTopAdpater.GetListener getListener) {
        this.getListener = getListener;
    }

    public interface GetListener{
        void onClick(int position);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
