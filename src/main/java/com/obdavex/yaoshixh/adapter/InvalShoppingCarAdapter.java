/*
 * Shows the invalid part of a shopping cart. Each row loads the product image, overlays a badge
 * chosen from the commodity status, and fills in the name, specification with manufacturer, expiry
 * date, supplier, price, package sizes and quantity. A tap on the row hands the commodity id to
 * the OnInvalItemClickListner set through setOnItemClickListner. InflateViewHolder resolves the
 * row layout's views once, and onBindData writes into those cached views each time a row is bound.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.ShoppingBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class InvalShoppingCarAdapter extends BaseAdapter<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean, InvalShoppingCarAdapter.InflateViewHolder> {
    private boolean isUpdate = false;
    private OnInvalItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnInvalItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public InvalShoppingCarAdapter(Context context) {
        super(context);

    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, final View convertView, int type) {
        return new InflateViewHolder(convertView);
    }

    /**
     * Text fields are built by string concatenation, so a null getter result shows as the word
     * null. For example, specification "0.25g*24" and manufacturer "M" give "0.25g*24/M", package
     * sizes 10 and 200 with unit "box" give "10/200/box", and a quantity of 3 gives "x3". The
     * title follows the same name-joining rule as the home drug list.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, final ShoppingBean.DataBean.InvalidShoppingTrolleyListBean item, int position) {
        //商品图片及上下架状态
        GlideUtils.glideLoader(context
                , item.getDrugImg()
                , R.mipmap.kunyi
                , R.mipmap.kunyi
                , holder.imageView, 1, 0);
        // Status "0" hides the cover, "1" and "3" show the car_xiajia badge, and "2" shows
        // car_sell_out. Statuses are compared as strings, so null or any other value matches no
        // branch and leaves the cover's visibility and background as they were.
        if ("0".equals(item.getCommodityStatus())) {
            holder.img_cover.setVisibility(View.GONE);
            //无状态
        } else if ("1".equals(item.getCommodityStatus()) || "3".equals(item.getCommodityStatus())) {
            holder.img_cover.setVisibility(View.VISIBLE);
            holder.img_cover.setBackgroundResource(R.mipmap.car_xiajia);
            //下架
        } else if ("2".equals(item.getCommodityStatus())) {
            holder.img_cover.setVisibility(View.VISIBLE);
            holder.img_cover.setBackgroundResource(R.mipmap.car_sell_out);
            //无货
        }
        //商品名称
        holder.name.setText(TextUtils.isEmpty(item.getDrugName()) ? (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName())
                : item.getDrugName() + " " +
                (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        //商品规格
        holder.guige.setText(item.getSpecifications() + "/" + item.getManufacturer());
        //有效期至
        holder.xiaoqi.setText(item.getDateExpiration());
        //供应商名称
        holder.computername.setText(item.getSupplierName());
        //价格
        holder.price1.setText(item.getPrice());
        //包装数量
        holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage() + "/" + item.getPackageUnit());
        //数量
        holder.number.setText("x" + item.getCommodityNumber());
        // The listener is called without a null check, so setOnItemClickListner must run before
        // any row is tapped; the row reports only the commodity id, not the whole item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onInvalClick(item.getCommodityId());
            }
        });
    }

    @Override
    protected int itemViewId(int position) {
        return R.layout.inflate_manjian_invalchild;
    }

    public class InflateViewHolder extends BaseViewHolder {
        //最上面一层布局
        LinearLayout topLinearLayout;
        //底部
        View bottom;
        //图片
        ImageView imageView;
        //标题
        TextView name;
        //规格/生产商
        TextView guige;
        //有效时间
        TextView xiaoqi;
        //供应商名称
        TextView computername;
        //促销价格
        TextView price1;
        //原价格
        TextView price2;
        //数量
        TextView number;
        //包装数量
        TextView baozhuangnumber;

        /**
         * Overlay on the product image whose background is switched between the off-shelf and
         * sold-out badges by the status check in onBindData.
         */
        ImageView img_cover;


        public InflateViewHolder(View convertView) {
            super(convertView);
            img_cover = convertView.findViewById(R.id.img_cover);
            //最上面整个布局
            this.topLinearLayout = convertView.findViewById(R.id.inflate_manjian_invalchild_top);
            //商品图片
            this.imageView = convertView.findViewById(R.id.inflate_manjian_invalchild_image);
            //商品名字
            this.name = convertView.findViewById(R.id.inflate_manjian_invalchild_name);
            //商品规格/生产商
            this.guige = convertView.findViewById(R.id.inflate_manjian_invalchild_guige);
            //有效时间
            this.xiaoqi = convertView.findViewById(R.id.inflate_manjian_invalchild_xiaoqi);
            //供应商名称
            this.computername = convertView.findViewById(R.id.inflate_manjian_invalchild_computername);
            //商品价格
            this.price1 = convertView.findViewById(R.id.inflate_manjian_invalchild_price1);
            //商品原价
            this.price2 = convertView.findViewById(R.id.inflate_manjian_invalchild_price2);
            //商品数量
            this.number = convertView.findViewById(R.id.inflate_manjian_invalchild_number);
            //包装数量
            this.baozhuangnumber = convertView.findViewById(R.id.inflate_manjian_invalchild_baozhuangnumber);
            //底部
            this.bottom = convertView.findViewById(R.id.inflate_manjian_invalchild_boottom);
        }
    }

    /**
     * Receives the commodity id of a tapped invalid cart row.
     */
    public interface OnInvalItemClickListner {
        void onInvalClick(String id);
    }
}
