/*
 * Lists the commodities in a refund as `inflate_tuikuan` rows. Each row shows the image, a
 * combined name, specification and maker, expiry, supplier, price, package sizes, quantity, refund
 * count and refund amount. The divider is hidden under the last row. Tapping a row opens
 * `DrugDetailsActivity` for that commodity.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.DrugDetailsActivity;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.TuiKuanBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class TuiKuanAdapter extends BaseAdapter<TuiKuanBean.DataBean.CommodityBean, TuiKuanAdapter.InflateViewHolder> {


    public TuiKuanAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    public class InflateViewHolder extends BaseViewHolder {
        ImageView image;
        TextView name, guige, xiaoqi, computername, price1, price2, number,baozhuangnumber,tuikuanNumber,tuikuanPrice;
        /**
         * The divider view that sits below each row.
         */
        View view;

        public InflateViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.inflate_orderdetails_image);
            name = itemView.findViewById(R.id.inflate_orderdetails_name);
            guige = itemView.findViewById(R.id.inflate_orderdetails_guige);
            xiaoqi = itemView.findViewById(R.id.inflate_orderdetails_xiaoqi);
            computername = itemView.findViewById(R.id.inflate_orderdetails_computername);
            price1 = itemView.findViewById(R.id.inflate_orderdetails_price1);
            price2 = itemView.findViewById(R.id.inflate_orderdetails_price2);
            number = itemView.findViewById(R.id.inflate_orderdetails_number);
            baozhuangnumber = itemView.findViewById(R.id.inflate_orderdetails_baozhuangnumber);
            tuikuanNumber=itemView.findViewById(R.id.tuikaun_number);
            tuikuanPrice=itemView.findViewById(R.id.tuikaun_price);
            view = itemView.findViewById(R.id.tuikaun_view);
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_tuikuan;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, TuiKuanBean.DataBean.CommodityBean model, int position) {
        GlideUtils.glideLoader(context, model.getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.image, 1, 0);
        // Because of ternary precedence, an empty drug name falls back to the common name alone or
        // ""; otherwise the result is name + " " + common name. For example, "A"/"B" gives "A B",
        // ""/"B" gives "B", and "A"/"" gives "A " with a trailing space.
        holder.name.setText(TextUtils.isEmpty(model.getDrugName()) ? (TextUtils.isEmpty(model.getDrugCommonName()) ? "" : (model.getDrugCommonName())) : model.getDrugName()  + " " + (TextUtils.isEmpty(model.getDrugCommonName()) ? "" : (model.getDrugCommonName())));
        // Specification and manufacturer are joined with "/"; a null from either prints as "null".
        holder.guige.setText(model.getSpecifications() + "/" + model.getManufacturer());
        holder.xiaoqi.setText(model.getDateExpiration());
        holder.computername.setText(model.getSupplierName());
        holder.price1.setText(model.getActualPrice());
        // Medium and large package sizes are shown as "medium/large".
        holder.baozhuangnumber.setText(model.getMediumPackage()+"/"+model.getLargePackage());
        // The quantity is prefixed with "x", so 3 shows "x3".
        holder.number.setText("x" + model.getCommodityNumber());
        holder.tuikuanNumber.setText(model.getBackNumber());
        // The refund amount is prefixed with the yuan sign; the refund count before it is set with
        // no prefix.
        holder.tuikuanPrice.setText("￥"+model.getBackPrice());
        // Only the last row hides its divider, so no line appears under the final item; every
        // other row resets it to visible for reuse.
        if (position == getData().size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The commodity id is passed under the key "commodityid".
                context.startActivity(new Intent(context, DrugDetailsActivity.class).putExtra("commodityid",model.getCommodityId()));
            }
        });
    }

}
