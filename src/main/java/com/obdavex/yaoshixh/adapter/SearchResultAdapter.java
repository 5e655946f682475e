/*
 * Shows one BaseRowsBean name per row in the inflate_searchresult layout. On a tap it passes that
 * name and the row's code type, as text, to the OnSearchItemClickListner, which has to be set
 * before any tap. The holder finds its text views once per inflated row.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class SearchResultAdapter extends BaseAdapter<BaseRowsBean, SearchResultAdapter.InflateViewHolder> {


    private OnSearchItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnSearchItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SearchResultAdapter(Context context) {
        super(context);
    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, BaseRowsBean item, int position) {
        // The bean's name goes into the changjia view.
        holder.changjia.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code type is turned into a string by concatenation, so a code type of 3
                // arrives as "3".
                onItemClickListner.onSearchItemClick(item.getName(), item.getCodeType() + "");
            }
        });

    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_searchresult;
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView changjia;
        TextView name;

        public InflateViewHolder(View itemView) {
            super(itemView);
            changjia = (TextView) itemView.findViewById(R.id.inflate_searchresult_changjia);
            name = (TextView) itemView.findViewById(R.id.inflate_searchresult_name);
        }
    }

    /**
     * Single callback carrying the tapped row's name and its code type as a string.
     */
    public interface OnSearchItemClickListner {
        void onSearchItemClick(String name, String codeType);
    }


}
