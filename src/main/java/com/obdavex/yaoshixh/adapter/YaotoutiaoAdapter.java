/*
 * Shows paged news rows, each with a title and a creation time, in one inflated layout. A tap on a
 * whole row is passed to the registered listener as the row id, turned into text, together with
 * the title. The holder looks up its views once, so binding only sets text and attaches the click
 * handler.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.YaoTouTiaoBean;

public class YaotoutiaoAdapter extends BaseAdapter<YaoTouTiaoBean.PageBean.RowsBean, YaotoutiaoAdapter.InflateViewHolder> {

    private OnYaotoutiaoItemClickListner onItemClickListner;

    /**
     * The click handler calls whatever listener is stored here when the tap happens, so it must be
     * set before rows can be tapped.
     */
    public void setOnItemClickListner(OnYaotoutiaoItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public YaotoutiaoAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, YaoTouTiaoBean.PageBean.RowsBean item, int position) {
        holder.name.setText(item.getTitle());
        holder.time.setText(item.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding an empty string turns the id into the String the callback expects. For
                // example, an id of 17 arrives as "17".
                onItemClickListner.onYaotoutiaoClick(item.getId() +"",item.getTitle());
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        // Every viewType uses this same row layout.
        return R.layout.inflate_yaotoutiao;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView name;
        TextView time;
        Button more;
        public InflateViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.inflate_yaotoutiao_name);
            time = view.findViewById(R.id.inflate_yaotoutiao_time);
            more = view.findViewById(R.id.inflate_yaotoutiao_more);
        }
    }


    public interface OnYaotoutiaoItemClickListner{
        void onYaotoutiaoClick(String newsCode,String newsTitle);
    }

}
