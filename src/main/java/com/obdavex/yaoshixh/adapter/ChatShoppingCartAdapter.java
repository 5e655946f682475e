/*
 * Binds shopping-cart rows in a chat list. Each row loads the product image and builds its title,
 * spec and manufacturer, expiry, package and price text from the bean. Taps on a row go to the
 * listener set through setOnItemListener.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.ShoppingBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class ChatShoppingCartAdapter extends BaseAdapter<ShoppingBean.DataBean.ShoppingTrolleyListBean, ChatShoppingCartAdapter.InflateViewHolder> {

    /**
     * Each row's tap handler calls this without a null check, so it must be set before any row can
     * be tapped.
     */
    private OnItemListener onGoodsListener;

    public void setOnItemListener(OnItemListener onGoodsListener) {
        this.onGoodsListener = onGoodsListener;
    }

    public interface OnItemListener {
        void onClickItem(ShoppingBean.DataBean.ShoppingTrolleyListBean bean);
    }

    public ChatShoppingCartAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, ShoppingBean.DataBean.ShoppingTrolleyListBean item, int i) {
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.img_goods, 1, 0);
        // The title is the drug name, a space and the common name. Without a name it is only the
        // common name, and a missing part becomes empty. For example, name "A" with an empty
        // common name gives "A " with a trailing space.
        holder.tv_title.setText(TextUtils.isEmpty(item.getDrugName()) ? (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()) : item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        // Concatenation turns a null specification or manufacturer into the text "null" rather
        // than an empty part.
        holder.tv_manufactor.setText(item.getSpecifications() + "/" + item.getManufacturer());
        holder.tv_xiaoqi.setText(item.getDateExpiration());
        // Joins the medium package, large package and unit with slashes after the label, as in
        // "中/件包装：10/100/box".
        holder.tv_pack.setText("中/件包装：" + item.getMediumPackage() + "/" + item.getLargePackage() + "/" + item.getPackageUnit());
        holder.tv_price.setText(item.getPrice());
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onGoodsListener.onClickItem(item);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_chat_goods;
    }

    /**
     * Caches the views of inflate_chat_goods once per holder, so binding only sets their content.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        ImageView img_goods;
        TextView tv_title, tv_manufactor, tv_xiaoqi, tv_pack, tv_price;

        public InflateViewHolder(android.view.View itemView) {
            super(itemView);
            img_goods = itemView.findViewById(R.id.img_goods);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_manufactor = itemView.findViewById(R.id.tv_manufactor);
            tv_xiaoqi = itemView.findViewById(R.id.tv_xiaoqi);
            tv_pack = itemView.findViewById(R.id.tv_pack);
            tv_price = itemView.findViewById(R.id.tv_price);
        }

    }
}
