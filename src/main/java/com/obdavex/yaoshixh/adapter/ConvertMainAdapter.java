/*
 * Binds redeemable gift rows into grid cells. Each cell shows the gift image, name, point cost and
 * remaining quantity. Its redeem control reports the row to the listener set through
 * setOnItemClickListener. Rows reach the adapter through BaseAdapter's setData, and cells come
 * from the inflate_convert_main layout.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.ConvertGoodsBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

/**
 * 兑换礼品商品列表
 */


public class ConvertMainAdapter extends BaseAdapter<ConvertGoodsBean.DataBean.RowsBean
        ,ConvertMainAdapter.InflateViewHolder>{

    /**
     * Must be set before any redeem control is tapped, because the click handler calls it
     * directly.
     */
    private OnClickListener onClickListener;

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.onClickListener = onItemClickListener;
    }

    public interface OnClickListener{
        void onItemClickListener(ConvertGoodsBean.DataBean.RowsBean bean);
    }

    public ConvertMainAdapter(Context context) {
        super(context);
    }

    @Override
    protected ConvertMainAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new ConvertMainAdapter.InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(ConvertMainAdapter.InflateViewHolder holder,
           final ConvertGoodsBean.DataBean.RowsBean item, final int position) {
        // The same mipmap is passed as both the loading placeholder and the error image.
        GlideUtils.glideLoader(context,item.getImgUrl(),R.mipmap.kunyi,R.mipmap.kunyi,holder.img_goods);
        holder.tv_name.setText(item.getExchangeName());
        // Example: an integral of 50 is shown as "50积分".
        holder.tv_score.setText(item.getIntegral()+"积分");
        holder.tv_sur.setText("剩余"+item.getQuantity()+"分");
        // A new listener is set on every bind, so a recycled cell reports the row it currently
        // shows; item is final so the anonymous class can capture it.
        holder.tv_convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onItemClickListener(item);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_convert_main;
    }

    /**
     * Finds the cell's views once per holder, so each bind only sets values.
     */
    public class InflateViewHolder extends BaseViewHolder {

        ImageView img_goods;
        TextView tv_name;
        TextView tv_score;
        TextView tv_sur;
        TextView tv_convert;

        public InflateViewHolder(View itemView) {
            super(itemView);
            img_goods = (ImageView) itemView.findViewById(R.id.img_goods);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_sur = (TextView) itemView.findViewById(R.id.tv_sur);
            tv_convert = (TextView) itemView.findViewById(R.id.tv_convert);
        }
    }
}
