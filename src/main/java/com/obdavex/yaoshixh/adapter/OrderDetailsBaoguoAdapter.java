/*
 * Shows an order's packages, one row per OrderCommodityPackageListBean: a numbered title, the
 * express company and number, and a nested vertical list of the package's commodities bound by an
 * OrderDetailsBaoGuoDetailsAdapter. Taps reach the single OnBaoguoItemClickListner in two ways.
 * The package header reports the express number, and a commodity row inside reports its id through
 * the nested adapter, which this class forwards unchanged.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.OrderDetailsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class OrderDetailsBaoguoAdapter extends BaseAdapter<OrderDetailsBean.DataBean.OrderCommodityPackageListBean, OrderDetailsBaoguoAdapter.InflateViewHolder> {
    /**
     * Serves both the header tap and the nested commodity taps, and is read at tap time.
     */
    private OnBaoguoItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnBaoguoItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public OrderDetailsBaoguoAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    /**
     * Titles count from one, so position 0 shows 包裹1.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, OrderDetailsBean.DataBean.OrderCommodityPackageListBean item, int position) {

        //包裹名称
        holder.name.setText("包裹"+(position+1));
        //快递单号+快递公司名称
        if (TextUtils.isEmpty(item.getExpressNo())){
            // Without an express number, only the company is shown and the image beside it is
            // hidden. With one, for example company X and number 123, the text is "X：123" with a
            // full-width colon, and the image is shown.
            holder.number.setText(item.getExpressCompany());

            holder.imageView.setVisibility(View.GONE);
        }else {
            holder.number.setText(item.getExpressCompany()+"："+ item.getExpressNo());
            holder.imageView.setVisibility(View.VISIBLE);
        }

        holder.baoguoRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The express number is passed as stored, so an empty or null one reaches the
                // listener unchanged.
                onItemClickListner.onBaoguoClick(item.getExpressNo());
            }
        });

        //整单列表
        OrderDetailsBaoGuoDetailsAdapter commodityAdapter = new OrderDetailsBaoGuoDetailsAdapter(context);
        // The package's items carry the fields the order's commodity rows show, under the same names,
        // so they are read into that type for the nested list.
        commodityAdapter.setData(new Gson().fromJson(new Gson().toJson(item.getOrderCommodityDetailList()),
                new TypeToken<List<OrderDetailsBean.DataBean.OrderCommodityListBean>>() {}.getType()));
        // Forwards the nested row's commodity id to this adapter's listener, so callers register
        // one listener for both levels.
        commodityAdapter.setOnItemClickListner(new OrderDetailsBaoGuoDetailsAdapter.OnDetailsBaoguoItemClickListner() {
            @Override
            public void onGotoDrugDetails(String drugId) {
                onItemClickListner.onGotoDrugDetails(drugId);
            }
        });
        // A new layout manager and a new adapter are set on every bind, replacing whatever the
        // row's list held before.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.recyclerView.setAdapter(commodityAdapter);

    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_orderdetails_baoguo;
    }

    /**
     * onBaoguoClick comes from the package header, and onGotoDrugDetails from a commodity row in
     * the nested list.
     */
    public interface OnBaoguoItemClickListner {
        void onBaoguoClick(String expressNo);
        void onGotoDrugDetails(String drugId);
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView name;
        TextView number;
        ImageView imageView;
        RecyclerView recyclerView;
        RelativeLayout baoguoRela;

        public InflateViewHolder(View itemView) {
            super(itemView);
            baoguoRela = (RelativeLayout) itemView.findViewById(R.id.inflate_orderdetails_baoguo_name_rela);
            imageView = (ImageView) itemView.findViewById(R.id.inflate_orderdetails_baoguo_image);
            name = (TextView) itemView.findViewById(R.id.inflate_orderdetails_baoguo_name);
            number = (TextView) itemView.findViewById(R.id.inflate_orderdetails_baoguo_number);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.inflate_orderdetails_baoguo_recycleview);

        }

    }

}
