/*
 * Shows points history rows. Types 1, 3 and 4 are earnings: they get a plus sign and hide the
 * recipient and logistics views. Type 2 is a redemption: it gets a minus sign, the recipient name
 * and phone read from the address JSON, and a logistics line. The click handler is cleared at the
 * start of every bind, so a recycled row cannot keep a handler from an earlier item.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.ScoreMallBean;
import com.obdavex.yaoshixh.utils.AppUtils;

public class ScoreAdapter extends BaseAdapter<ScoreMallBean.DataBean.RowsBean,
        ScoreAdapter.InflateViewHolder> {

    /**
     * Holds the title, recipient block, time, logistics line and points views for one row.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView tv_title;
        LinearLayout ll_user;
        TextView tv_user;
        TextView tv_phone;
        TextView tv_time;
        TextView tv_wuliu;
        TextView tv_jifen;

        public InflateViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            ll_user = (LinearLayout) view.findViewById(R.id.ll_user);
            tv_user = (TextView) view.findViewById(R.id.tv_user);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_wuliu = (TextView) view.findViewById(R.id.tv_wuliu);
            tv_jifen = (TextView) view.findViewById(R.id.tv_jifen);
        }

    }
    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public ScoreAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final ScoreMallBean.DataBean.RowsBean item, final int position) {
        //PackageName 物流公司
        //PackageNumber 运单号
        holder.itemView.setOnClickListener(null);
        // getType must not be null, since equals is called on it; e.g. an integral of 50 shows
        // "+50" for types 1, 3 and 4 and "-50" for type 2.
        if (item.getType().equals("1") || item.getType().equals("3") || item.getType().equals("4")) {
            holder.ll_user.setVisibility(View.GONE);
            holder.tv_wuliu.setVisibility(View.GONE);
            holder.tv_jifen.setText("+"+item.getIntegral());
        } else if (item.getType().equals("2")) {
            holder.ll_user.setVisibility(View.VISIBLE);
            holder.tv_wuliu.setVisibility(View.VISIBLE);
            holder.tv_jifen.setText("-"+item.getIntegral());
            // The address JSON is parsed with fastjson, and its consignee fields are read straight
            // away, so a type 2 row needs address data that parses to an object.
            JSONObject jsonObject = JSONObject.parseObject(item.getAddressInfoJson());
            String consignee = jsonObject.getString("consignee");
            String consigneePhone = jsonObject.getString("consigneePhone");
            holder.tv_user.setText(AppUtils.replaceBlank(consignee));
            holder.tv_phone.setText(AppUtils.replaceBlank(consigneePhone));
            // Only redemptions with a tracking number get a click handler. Other rows have it
            // cleared, and the listener must be set beforehand.
            if (!TextUtils.isEmpty(item.getPackageNumber())) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickItemListener.onClickItem(item);
                    }
                });
            }

        }
        holder.tv_title.setText(item.getSource());
        holder.tv_time.setText(item.getCreateTime());
        // The logistics text is set for every type, but it is visible only on type 2 rows; e.g. a
        // package name and the number 123 give "<name>:123".
        if (TextUtils.isEmpty(item.getPackageNumber())) {
            holder.tv_wuliu.setText("暂无物流信息");
        } else {

            holder.tv_wuliu.setText(item.getPackageName() + ":" + item.getPackageNumber());
        }


    }

    /**
     * 跳转物流信息的接口
     */
    public interface OnClickItemListener {

        /**
         * Called with the whole row, and reached only from a type 2 row that has a package number.
         */
        void onClickItem(ScoreMallBean.DataBean.RowsBean item);
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_score;
    }

}
