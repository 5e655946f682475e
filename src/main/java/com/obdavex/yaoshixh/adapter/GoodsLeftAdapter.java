/*
 * Shows category names as a single-selection list, drawing the row whose index equals mPosition in
 * the highlight colors and every other row in the default colors. A tap only passes the index to
 * the listener and redraws every row. The highlight moves only if the listener calls setmPosition
 * before that redraw.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.OneTypeBean;

import java.util.List;

public class GoodsLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so any change made to the list elsewhere needs a notify call before
     * getItemCount and binding reflect it.
     */
    private List<OneTypeBean.DataBean> dataBeans;
    private GoodsTopAdpater.GetListener getListener;
    /**
     * Index of the highlighted row; an int field starts at 0, so the first row is highlighted
     * until setmPosition is called.
     */
    private int mPosition;
    public GoodsLeftAdapter(Context context, List<OneTypeBean.DataBean> list) {
        this.context = context;
        this.dataBeans = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_left, viewGroup, false);
        return new InflateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        InflateViewHolder holder = (InflateViewHolder) viewHolder;
        final OneTypeBean.DataBean bean = dataBeans.get(position);
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setGetListener must be called before the first tap. notifyDataSetChanged then
                // rebinds all rows, so the old and new highlight both repaint.
                getListener.onClick(position);
                notifyDataSetChanged();
            }
        });
        // Both branches set the text color and the background, so a recycled row never keeps a
        // stale highlight.
        if (position == getmPosition()) {
            holder.tv_name.setTextColor(Color.parseColor("#FF23D49F"));
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#FF454556"));
            holder.itemView.setBackgroundColor(Color.parseColor("#FFF4F4F4"));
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
