/*
 * Shows one row of the fixed inflate_home_quan layout for each BaseRowsBean item, without binding
 * any of the item's data into the row. A tap on any row calls
 * OnHomeQuanItemClickListner.onQuanClick with no arguments, so the listener cannot tell which row
 * or item was tapped.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class HomeQuanAdapter extends BaseAdapter<BaseRowsBean, HomeQuanAdapter.InflateViewHolder> {


    public void setOnItemClickListner(OnHomeQuanItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    private OnHomeQuanItemClickListner onItemClickListner;

    public HomeQuanAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final BaseRowsBean baseRowsBean, final int position) {
        // The listener is set again on every bind, replacing the previous one on a recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onQuanClick();
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_home_quan;
    }

    /**
     * Keeps no child views, because the bind step touches only itemView.
     */
    public class InflateViewHolder extends BaseViewHolder {

        public InflateViewHolder(View view) {
            super(view);
        }
    }

    public interface OnHomeQuanItemClickListner {
        void onQuanClick();
    }
}
