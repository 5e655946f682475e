/*
 * Binds the commodity rows of one package. Each OrderCommodityListBean fills a row of
 * inflate_orderdetails_dialog with its image, badge, name, packaging, batch, prices and quantity.
 * The holder looks up its child views once, and onBindData then only writes content. A tap on a
 * row hands the commodity id to the OnDetailsBaoguoItemClickListner set through
 * setOnItemClickListner. OrderDetailsBaoguoAdapter builds one of these per package and forwards
 * that callback upward.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.OrderDetailsBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class OrderDetailsBaoGuoDetailsAdapter extends BaseAdapter<OrderDetailsBean.DataBean.OrderCommodityListBean, OrderDetailsBaoGuoDetailsAdapter.InflateViewHolder> {
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding is the one
     * that gets called; it has to be set before the first tap.
     */
    private OnDetailsBaoguoItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnDetailsBaoguoItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public OrderDetailsBaoGuoDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    /**
     * The name joins drug name and common name with a space when the drug name is present: "A" and
     * "B" give "A B", only "B" gives "B", and only "A" gives "A " with a trailing space.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, OrderDetailsBean.DataBean.OrderCommodityListBean item, int position) {

        // The activity type picks the badge: 0 hides it, and 1 or 2 show it with the ic_miaosha or
        // ic_tejia background. Any other value leaves img_type as an earlier bind left it.
        if (item.getActivityType() == 0){
            holder.img_type.setVisibility(View.GONE);
        }else if(item.getActivityType() == 1){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        }else if (item.getActivityType() == 2){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        }

        //设置图片
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.image, 1, 0);
        //设置名称
        holder.name.setText(TextUtils.isEmpty(item.getDrugName()) ? (TextUtils.isEmpty(item.getDrugCommonName())?"":item.getDrugCommonName()) : item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName())?"":item.getDrugCommonName()));
        //规格/厂家
        holder.guige.setText(item.getSpecifications() + "/" + item.getManufacturer());
        //有效期
        holder.xiaoqi.setText(item.getDateExpiration());
        //生产批次
        holder.computername.setText("批号:"+item.getProductionBatch());
        //价格
        holder.price1.setText(item.getActualPrice() + "");
         //划线价格
        holder.price2.setText(item.getCommodityPrice()+ "");
        // Strike-through is added to the paint's existing flags, so flags such as anti-aliasing
        // are kept.
        holder.price2.getPaint().setFlags(holder.price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        //总价
        holder.tv_xiaoji.setText(item.getActualTotalPrice());
        //包装
        holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage());
        //数量
        holder.number.setText("x" + item.getCommodityNumber());

        // The item is captured for each bind, and setOnClickListener replaces the previous
        // handler, so a tap reports the commodity the row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiver gets the commodity id directly, not a position, so it needs no
                // access to this adapter's data.
                onItemClickListner.onGotoDrugDetails(item.getCommodityId());
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_orderdetails_dialog;
    }

    /**
     * Implemented by OrderDetailsBaoguoAdapter, which passes the id on to its own listener.
     */
    public interface OnDetailsBaoguoItemClickListner {
        void onGotoDrugDetails(String drugId);
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        ImageView image,img_type;
        TextView xiaoqi;
        TextView name;
        TextView guige;
        TextView computername;
        TextView price1;
        TextView price2;
        TextView number;
        TextView tv_xiaoji;
        TextView baozhuangnumber;

        /**
         * Each child view is looked up once, when the holder is created. An id missing from
         * inflate_orderdetails_dialog leaves its field null.
         */
        public InflateViewHolder(View itemView) {
            super(itemView);
            img_type = (ImageView) itemView.findViewById(R.id.img_type);
            image = (ImageView) itemView.findViewById(R.id.inflate_orderdetails_image);
            name = (TextView) itemView.findViewById(R.id.inflate_orderdetails_name);
            guige = (TextView) itemView.findViewById(R.id.inflate_orderdetails_guige);
            xiaoqi = (TextView) itemView.findViewById(R.id.inflate_orderdetails_xiaoqi);
            computername = (TextView) itemView.findViewById(R.id.inflate_orderdetails_computername);
            price1 = (TextView) itemView.findViewById(R.id.inflate_orderdetails_price1);
            price2 = (TextView) itemView.findViewById(R.id.inflate_orderdetails_price2);
            tv_xiaoji = (TextView) itemView.findViewById(R.id.tv_xiaoji);
            number = (TextView) itemView.findViewById(R.id.inflate_orderdetails_number);
            baozhuangnumber = (TextView) itemView.findViewById(R.id.inflate_orderdetails_baozhuangnumber);

        }

    }

}
