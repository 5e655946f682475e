/*
 * Renders a list of OneTypeBean.DataBean names as selectable rows. The row whose index equals
 * mPosition is highlighted: its view_line is visible and its text is larger and a different color.
 * A tap reports the row index through GetListener and then rebinds every row, so the highlight
 * follows mPosition as it stands after the listener returns. The caller owns both the list and the
 * selection index, and calling setmPosition by itself does not redraw anything.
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

public class GoodsTopAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OneTypeBean.DataBean> dataBeans;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until it is
     * set. It is not checked against the list size, so a value outside 0..size-1 highlights no
     * row.
     */
    private int mPosition;

    public GoodsTopAdpater(Context context, List<OneTypeBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_top, viewGroup, false);
        return new InflateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        InflateViewHolder holder = (InflateViewHolder) viewHolder;
        final OneTypeBean.DataBean bean = dataBeans.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before notifyDataSetChanged. If it calls setmPosition, the
                // full rebind already sees the new index and the highlight moves to the tapped row
                // in the same click.
                getListener.onClick(position);
                notifyDataSetChanged();
            }
        });
        // Both branches set visibility, color and size, because a recycled holder keeps the
        // styling of whatever row it showed last.
        if (position == getmPosition()){
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#FF333333"));
            holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }else{
            holder.view_line.setVisibility(View.GONE);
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
        View view_line;

        public InflateViewHolder(View inflate) {
            super(inflate);
            tv_name = inflate.findViewById(R.id.tv_name);
            view_line = inflate.findViewById(R.id.view_line);
        }
    }

    private GetListener getListener;

    public void setGetListener(GetListener getListener) {
        this.getListener = getListener;
    }

    public interface GetListener {
        void onClick(int mpostion);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
