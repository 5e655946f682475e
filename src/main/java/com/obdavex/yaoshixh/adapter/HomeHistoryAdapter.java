/*
 * Shows the names of BaseRowsBean items as plain text rows and reports the tapped row's bean
 * through OnClickListener.onItemClickListener. It builds on BaseAdapter, supplying the
 * inflate_home_hisory layout through itemViewId and a holder that caches the single TextView.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class HomeHistoryAdapter extends BaseAdapter<BaseRowsBean, HomeHistoryAdapter.InflateViewHolder> {


    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.onClickListener = onItemClickListener;
    }

    private HomeHistoryAdapter.OnClickListener onClickListener;

    public HomeHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final BaseRowsBean item, final int position) {
        holder.tv_name.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bean captured at this bind, so a click reports the item the row
                // showed when it was last bound.
                onClickListener.onItemClickListener(item);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_home_hisory;
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_name;

        public InflateViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);

        }
    }

    public interface OnClickListener {
        void onItemClickListener(BaseRowsBean bean);
    }
}
