/*
 * Shows browsed drug products as rows with an image, a combined name, specification and maker,
 * expiry text, package sizes and price, all taken from BrowseBean.DataBean.RowsBean. Binding only
 * formats item fields and copies them into the holder's six views. A row tap hands the whole item
 * to the listener registered with setOnItemListener. That listener is called directly, so it must
 * be set before rows can be tapped.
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
import com.obdavex.yaoshixh.bean.BrowseBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class ChatGoodsAdapter extends BaseAdapter<BrowseBean.DataBean.RowsBean,ChatGoodsAdapter.InflateViewHolder> {

    public void setOnItemListener(OnItemListener onGoodsListener){
        this.onGoodsListener = onGoodsListener;
    }

    private OnItemListener onGoodsListener;

    public ChatGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(ChatGoodsAdapter.InflateViewHolder holder, BrowseBean.DataBean.RowsBean item, int position) {
        // Loads drugImg into img_goods, passing kunyi for both drawable resource arguments and the
        // trailing 1 and 0 as given.
        GlideUtils.glideLoader(context,item.getDrugImg(),R.mipmap.kunyi,R.mipmap.kunyi,holder.img_goods,1,0);
        // When a drug name exists, the title is the name, a space, then the common name or
        // nothing, so Abc with common name Xyz gives "Abc Xyz" and with no common name gives "Abc
        // ". Without a drug name, only the common name is shown, or an empty string if that is
        // empty too.
        holder.tv_title.setText(TextUtils.isEmpty(item.getDrugName())?(TextUtils.isEmpty(item.getDrugCommonName())? "":item.getDrugCommonName()):item.getDrugName()+" "+(TextUtils.isEmpty(item.getDrugCommonName())? "":item.getDrugCommonName()));
        // Specification and manufacturer are joined by a slash, so 10mg*24 and Maker give
        // "10mg*24/Maker".
        holder.tv_manufactor.setText(item.getSpecifications()+"/"+item.getManufacturer());
        holder.tv_xiaoqi.setText(item.getDateExpiration());
        // After the fixed prefix come the medium package, the large package and the unit, joined
        // by slashes, for example 10/100/box.
        holder.tv_pack.setText("中/件包装："+item.getMediumPackage()+"/"+item.getLargePackage()+"/"+item.getPackageUnit());
        holder.tv_price.setText(item.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoodsListener.onClickItem(item);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_chat_goods;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        ImageView img_goods;
        TextView tv_title;
        TextView tv_manufactor;
        TextView tv_xiaoqi;
        TextView tv_pack;
        TextView tv_price;

        /**
         * The six views are found once per holder, so onBindData only has to assign values.
         */
        public InflateViewHolder(View view) {
            super(view);
            img_goods = view.findViewById(R.id.img_goods);
            tv_title = view.findViewById(R.id.tv_title);
            tv_manufactor = view.findViewById(R.id.tv_manufactor);
            tv_xiaoqi = view.findViewById(R.id.tv_xiaoqi);
            tv_pack = view.findViewById(R.id.tv_pack);
            tv_price = view.findViewById(R.id.tv_price);
        }
    }

    public interface OnItemListener {
        void onClickItem(BrowseBean.DataBean.RowsBean item);
    }
}
