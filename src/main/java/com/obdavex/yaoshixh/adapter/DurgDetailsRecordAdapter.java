/*
 * Supplies rows for a record list on the drug details screen, built from BaseRowsBean items.
 * Binding only attaches a click handler that tells the registered OnHomeQuanItemClickListner the
 * list was tapped. The handler passes neither the item nor its position. The listener must be set
 * before the first tap.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class DurgDetailsRecordAdapter extends BaseAdapter<BaseRowsBean, DurgDetailsRecordAdapter.InflateViewHolder>{

    public DurgDetailsRecordAdapter(Context context) {
        super(context);
    }

    private OnHomeQuanItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnHomeQuanItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, BaseRowsBean item, int position) {


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onDruglistClick();
            }
        });

    }

    @Override
    protected int itemViewId(int i) {
        return R.layout.inflate_drugdetails_record;
    }

    /**
     * Caches the root layout, one label view and two price views found in the row layout.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        LinearLayout rootView;
        TextView xiaoqi;
        TextView price1;
        TextView price2;

        public InflateViewHolder(View itemView) {
            super(itemView);
            rootView = (LinearLayout) itemView.findViewById(R.id.inflate_druglistdetails_rootview);
            xiaoqi = (TextView) itemView.findViewById(R.id.inflate_druglistdetails_xiaoqi);
            price1 = (TextView) itemView.findViewById(R.id.inflate_druglistdetails_price1);
            price2 = (TextView) itemView.findViewById(R.id.inflate_druglistdetails_price2);
        }
    }

    public interface OnHomeQuanItemClickListner {

        void onDruglistClick();

    }

}
