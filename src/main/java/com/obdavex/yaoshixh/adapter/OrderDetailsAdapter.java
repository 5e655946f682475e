/*
 * Lists BaseRowsBean rows and gives each one the inflate_orderdetails layout; createViewHolder
 * wraps the item view it is handed, and onBindData writes nothing into it, so each row appears
 * exactly as the layout defines it.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class OrderDetailsAdapter extends BaseAdapter<BaseRowsBean, OrderDetailsAdapter.InflateViewHolder> {
    private OnRecordItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnRecordItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public OrderDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, BaseRowsBean item, int position) {


    }

    @Override
    protected int itemViewId(int viewType) {
        // The same layout id is returned whatever the viewType, so every row uses the one holder
        // class below.
        return R.layout.inflate_orderdetails;
    }

    public interface OnRecordItemClickListner {
        void onRecordClick();
    }
    /**
     * Holds only the base holder's state; no child views are looked up here.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {


        public InflateViewHolder(View itemView) {
            super(itemView);


        }

    }
}
