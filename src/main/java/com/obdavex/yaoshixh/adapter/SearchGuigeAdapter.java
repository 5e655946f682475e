/*
 * Lists specification names from BaseRowsBean rows in the inflate_searchdetails_guige layout and
 * highlights one of them. setItem only stores the chosen position. onBindData compares each row's
 * position with it as the row is bound, so the highlight moves once the rows are rebound. Taps
 * report the name and position to the OnSearchGuigeItemClickListner, which must be set before the
 * first tap.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class SearchGuigeAdapter extends BaseAdapter<BaseRowsBean, SearchGuigeAdapter.InflateViewHolder> {


    private OnSearchGuigeItemClickListner onItemClickListner;
    /**
     * Position of the highlighted row; the initial -1 matches no position, so nothing is
     * highlighted until setItem is called.
     */
    public int index = -1;

    public void setOnItemClickListner(OnSearchGuigeItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SearchGuigeAdapter(Context context) {
        super(context);
    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    public void setItem(int index) {
        this.index = index;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, BaseRowsBean item, int position) {
        holder.guige.setText(item.getName());
        // With index 2 the third row gets searchdetails_right_light and every other row gets
        // searchdetails_right; setting both cases also resets reused rows.
        if (position == index) {
            holder.root.setBackgroundResource(R.drawable.searchdetails_right_light);
        } else {
            holder.root.setBackgroundResource(R.drawable.searchdetails_right);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the name together with the position as it was when this row was bound.
                onItemClickListner.onSearchGuigeItemClick(item.getName(),position);
            }
        });

    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_searchdetails_guige;
    }

    public class InflateViewHolder extends BaseViewHolder {
        RelativeLayout root;
        TextView number;
        TextView guige;

        public InflateViewHolder(View itemView) {
            super(itemView);
            root = (RelativeLayout) itemView.findViewById(R.id.inflate_searchdetails_root);
            number = (TextView) itemView.findViewById(R.id.inflate_searchdetails_number);
            guige = (TextView) itemView.findViewById(R.id.inflate_searchdetails_guige);
        }
    }

    public interface OnSearchGuigeItemClickListner {
        void onSearchGuigeItemClick(String name,int position);
    }


}
