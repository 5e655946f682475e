/*
 * Binds the commodity lines of an OrderFinishBean into rows of inflate_orderfinish_dialog. Each
 * row shows the image, name, specification and maker, expiry, supplier, the shown price, a
 * struck-through price, packaging and quantity. The holder finds its views once and onBindData
 * only writes content. The adapter registers no click handlers, so the rows are display-only.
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
import com.obdavex.yaoshixh.bean.OrderFinishBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class OrderDetailsDialogAdapter extends BaseAdapter<OrderFinishBean.DataBean.ListBean, OrderDetailsDialogAdapter.InflateViewHolder> {

    public OrderDetailsDialogAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    /**
     * The name joins drug name and common name with a space when the drug name is present;
     * otherwise it shows the common name, or an empty string if both are empty.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, OrderFinishBean.DataBean.ListBean item, int position) {

        //设置图片
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.image, 1, 0);
        //设置名称
        holder.name.setText(TextUtils.isEmpty(item.getDrugName()) ?(TextUtils.isEmpty(item.getDrugCommonName())?"":item.getDrugCommonName()) : item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName())?"":item.getDrugCommonName()));
        //规格/厂家
        holder.guige.setText(item.getSpecifications() + "/" + item.getManufacturer());
        //有效期
        holder.xiaoqi.setText(item.getDateExpiration());
        //供应商
        holder.computername.setText(item.getSupplierName());
        //价格
        if (item.getPriceShow() > 0) {
            // A shown price above zero wins; zero or less falls back to the list price, so
            // priceShow 0 with price 12.5 shows 12.5. Adding "" makes a String, so setText takes
            // the text overload instead of reading a number as a resource id.
            holder.price1.setText(item.getPriceShow()+ "");
        } else {
            holder.price1.setText(item.getPrice()+ "");
        }
        //划线价格
        holder.price2.setText(item.getPrice());
        // Strike-through is added to the paint's existing flags, so flags such as anti-aliasing
        // are kept.
        holder.price2.getPaint().setFlags(holder.price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        //包装
        holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage() + "/" + item.getPackageUnit());
        //数量
        holder.number.setText("x" + item.getCommodityNumber());

    }

    @Override
    protected int itemViewId(int viewType) {
        // Uses its own layout, but that layout carries the same inflate_orderdetails view ids as
        // the order-details commodity row.
        return R.layout.inflate_orderfinish_dialog;
    }


    /**
     * Each child view is looked up once per holder. An id missing from inflate_orderfinish_dialog
     * leaves its field null.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        ImageView image;
        TextView xiaoqi;
        TextView name;
        TextView guige;
        TextView computername;
        TextView price1;
        TextView price2;
        TextView number;
        TextView baozhuangnumber;

        public InflateViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.inflate_orderdetails_image);
            name = (TextView) itemView.findViewById(R.id.inflate_orderdetails_name);
            guige = (TextView) itemView.findViewById(R.id.inflate_orderdetails_guige);
            xiaoqi = (TextView) itemView.findViewById(R.id.inflate_orderdetails_xiaoqi);
            computername = (TextView) itemView.findViewById(R.id.inflate_orderdetails_computername);
            price1 = (TextView) itemView.findViewById(R.id.inflate_orderdetails_price1);
            price2 = (TextView) itemView.findViewById(R.id.inflate_orderdetails_price2);
            number = (TextView) itemView.findViewById(R.id.inflate_orderdetails_number);
            baozhuangnumber = (TextView) itemView.findViewById(R.id.inflate_orderdetails_baozhuangnumber);

        }

    }

}
