/*
 * Binds home-screen drug rows. For each item it loads the drug image with a fallback icon, joins
 * the brand and common names into one title, and fills in the specification, manufacturer and
 * supplier. The price is shown only to a logged-in user whose customer audit status is 1. A tap
 * anywhere on the row hands the bound item to the record listener set through
 * setOnItemClickListner. Every position uses the same row layout, and InflateViewHolder looks up
 * the row's views once, so onBindData only writes text and images.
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
import com.obdavex.yaoshixh.bean.HomeBean;
import com.obdavex.yaoshixh.utils.UserManager;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class HomeYaoPinAdapter extends BaseAdapter<HomeBean.TemplateBean.SettingDataListBean.DataBean, HomeYaoPinAdapter.InflateViewHolder> {
    private int index = 0;
    /**
     * Every row's click handler calls this with no null check, so it has to be set before rows can
     * be tapped.
     */
    private OnRecordItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnRecordItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public HomeYaoPinAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, final View convertView, int type) {
        return new InflateViewHolder(convertView);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The title is the drug name and the common name joined by a space, falling back to the common
     * name alone. For example, "A" and "B" give "A B", an empty name with "B" gives "B", and "A"
     * with an empty common name gives "A " with a trailing space.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, final HomeBean.TemplateBean.SettingDataListBean.DataBean item, int position) {
        //商品图片
        GlideUtils.glideLoader(context
                , item.getDrugImg()
                , R.mipmap.kunyi
                , R.mipmap.kunyi
                , holder.imageView, 1, 0);
        //商品名称
        holder.name.setText(TextUtils.isEmpty(item.getDrugName()) ? (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName())
                : item.getDrugName() + " " +
                (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        //商品规格
        holder.guige.setText(item.getSpecifications());
        //商品药店
        holder.yaodian.setText(item.getManufacturer());
        //价格

        if (UserManager.isLoggedIn()) {
            // A logged-in user whose customer audit status is anything other than 1 gets the same
            // no-permission text as a guest, so only approved customers see getMinMaxPrice.
            if (UserManager.getUser().getCustomer().getAuditStatus() == 1) {
                holder.price1.setText(item.getMinMaxPrice());
            } else {
                holder.price1.setText("无采购权限");
            }
        } else {
            holder.price1.setText("无采购权限");
        }

        //商品供应商
        holder.computername.setText(item.getSupplierName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onRecordClick(item);
            }
        });

    }

    @Override
    protected int itemViewId(int position) {
        return R.layout.inflate_home_yaopin;
    }

    public class InflateViewHolder extends BaseViewHolder {
        //商品图片
        ImageView imageView;
        //商品名
        TextView name;
        //商品规格
        TextView guige;
        //药店
        TextView yaodian;
        //价格
        TextView price1;
        //供应商名称
        TextView computername;

        public InflateViewHolder(View convertView) {
            super(convertView);
            //商品图片
            this.imageView = convertView.findViewById(R.id.inflate_home_yaopin_image);
            //商品名字
            this.name = convertView.findViewById(R.id.inflate_home_yaopin_name);
            //商品规格
            this.guige = convertView.findViewById(R.id.inflate_home_yaopin_guige);
            //商品药店
            this.yaodian = convertView.findViewById(R.id.inflate_home_yaopin_yaodian);
            //商品价格
            this.price1 = convertView.findViewById(R.id.inflate_home_yaopin_price1);
            //供应商名称
            this.computername = convertView.findViewById(R.id.inflate_home_yaopin_computername);

        }
    }

    public interface OnRecordItemClickListner {
        void onRecordClick(HomeBean.TemplateBean.SettingDataListBean.DataBean myRecordBean);
    }
}
