/*
 * Binds recommended drug items into rows. Each row shows an activity badge, the image, name,
 * specification, manufacturer and price, and a cart quantity stepper. The stepper is shown only
 * when the item already has a cart quantity above zero. Taps on the row, the minus and plus
 * buttons, and the Done action on the quantity field are all passed to the listener, which must do
 * the cart change; the adapter never changes the quantity itself. setOnItemClickListner must be
 * called before the user can tap a row, because every handler calls the listener directly.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.RecommendGoodsBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class RecommendAdapter extends BaseAdapter<RecommendGoodsBean.DataBean.RowsBean, RecommendAdapter.InflateViewHolder> {


    /**
     * Looks up the badge, product fields and stepper controls once per holder.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        ImageView img_type;
        ImageView event_img_goods;
        TextView event_tv_name;
        TextView event_tv_spec;
        TextView event_tv_factory;
        TextView event_tv_price;
        RelativeLayout rl_set;
        ImageView img_reduce;//减号
        EditText tv_goods_num;//商品数量
        ImageView img_add;//加号

        public InflateViewHolder(View view) {
            super(view);
            img_type = (ImageView) view.findViewById(R.id.img_type);
            event_img_goods = (ImageView) view.findViewById(R.id.event_img_goods);
            event_tv_name = (TextView) view.findViewById(R.id.event_tv_name);
            event_tv_spec = (TextView) view.findViewById(R.id.event_tv_spec);
            event_tv_factory = (TextView) view.findViewById(R.id.event_tv_factory);
            event_tv_price = (TextView) view.findViewById(R.id.event_tv_price);
            rl_set = (RelativeLayout) view.findViewById(R.id.rl_set);
            img_reduce = (ImageView) view.findViewById(R.id.img_reduce);
            tv_goods_num = (EditText) view.findViewById(R.id.tv_goods_num);
            img_add = (ImageView) view.findViewById(R.id.img_add);
        }
    }

    private OnItemClickListner onItemClickListner;
    public RecommendAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final RecommendGoodsBean.DataBean.RowsBean item, final int position) {
             //0无，1秒杀，2特价

        if (item.getActivityType() == 0) {
            holder.img_type.setVisibility(View.GONE);
        }else if(item.getActivityType() == 1) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        }else if (item.getActivityType() == 2) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        }
        // The product image is loaded through GlideUtils, with kunyi as the placeholder.
        GlideUtils.glideLoader(context,item.getDrugImg(),R.mipmap.kunyi,0,holder.event_img_goods);
        // The name falls back step by step: both names give "name common", only the common name
        // gives it alone, only the drug name gives "name " with a trailing space, and neither
        // gives an empty string.
        holder.event_tv_name.setText(TextUtils.isEmpty(item.getDrugName()) ? (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()) :
                (item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName())));
        holder.event_tv_spec.setText(item.getSpecifications());
        holder.event_tv_factory.setText(item.getManufacturer());
        // getLsj is shown as returned, with no currency prefix added.
        holder.event_tv_price.setText(item.getLsj());

        // A new listener replaces the old one on each bind, so the captured item always matches
        // the row's current data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item);
            }
        });

        //购物车商品数量
        holder.tv_goods_num.setText(""+item.getCommodityShoppingNumber());
        // Zero or less hides rl_set, so a product not yet in the cart shows no quantity controls.
        if (item.getCommodityShoppingNumber()>0){
            holder.rl_set.setVisibility(View.VISIBLE);
        }else {
            holder.rl_set.setVisibility(View.GONE);
        }
        //减一
        holder.img_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the item and the position captured at bind time; the shown
                // count changes only after the row is bound again.
                onItemClickListner.onReduceClick(item,position);

            }
        });
        //加一
        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with minus, the adapter leaves the count alone and only reports the tap.
                onItemClickListner.onAddClick(item,position);
            }
        });
        holder.tv_goods_num.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //输入完成时提交数量
                if (actionId == EditorInfo.IME_ACTION_DONE ) {
                    // The raw field text is passed without parsing, so it may be empty or not a
                    // number; the listener has to check it.
                    onItemClickListner.onTextChanged(item,position,holder.tv_goods_num.getText().toString());
                }
                // Returning false leaves the event unconsumed, so the editor's default Done
                // handling still runs.
                return false;
            }
        });

    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_recommend;
    }
    /**
     * Callbacks for a row tap, the minus and plus buttons, and a quantity typed and confirmed with
     * Done.
     */
    public interface OnItemClickListner {
        void onItemClick(RecommendGoodsBean.DataBean.RowsBean item);
        void onReduceClick(RecommendGoodsBean.DataBean.RowsBean item,int position);
        void onAddClick(RecommendGoodsBean.DataBean.RowsBean item,int position);
        void onTextChanged(RecommendGoodsBean.DataBean.RowsBean item,int position,String num);
    }

}
