/*
 * Prepares rows of the home record list from BaseRowsBean items, using one layout for every
 * position. onBindData writes no item data into the row; its one step is to strike through the
 * second price view. The holder still looks up the image, name, specification, store and both
 * price views. The record listener type takes no arguments.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class HomeYaoPinRecordAdapter extends BaseAdapter<BaseRowsBean, HomeYaoPinRecordAdapter.InflateViewHolder> {
    private int index = 0;
    private OnRecordItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnRecordItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public HomeYaoPinRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, final View convertView, int type) {
        return new InflateViewHolder(convertView);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * This runs on every bind, so the flag is set again on a reused row; OR-ing a flag that is
     * already set changes nothing, so repeated binds leave the paint as it was.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, final BaseRowsBean item, int position) {
        // The strike-through is added to the existing paint flags, so others such as anti-aliasing
        // are kept.
        holder.price2.getPaint().setFlags(holder.price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    @Override
    protected int itemViewId(int position) {
        return R.layout.inflate_home_record;
    }

    public class InflateViewHolder extends BaseViewHolder {
        //商品图片
        ImageView imageView;
        //商品名
        TextView name;
        //商品规格
        TextView guige;
        //药店
        TextView yaodian;
        //价格
        TextView price1;
        /**
         * The only view that onBindData changes; it gets the strike-through.
         */
        TextView price2;

        public InflateViewHolder(View convertView) {
            super(convertView);
            //商品图片
            this.imageView = convertView.findViewById(R.id.inflate_home_yaopin_image);
            //商品名字
            this.name = convertView.findViewById(R.id.inflate_home_yaopin_name);
            //商品规格
            this.guige = convertView.findViewById(R.id.inflate_home_yaopin_guige);
            //商品药店
            this.yaodian = convertView.findViewById(R.id.inflate_home_yaopin_yaodian);
            //商品价格
            this.price1 = convertView.findViewById(R.id.inflate_home_yaopin_price1);
            this.price2 = convertView.findViewById(R.id.inflate_home_yaopin_price2);
        }
    }

    public interface OnRecordItemClickListner {
        void onRecordClick();
    }
}
