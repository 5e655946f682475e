/*
 * Binds search-result goods rows, filling each holder from a SearchDetailsBean row and showing
 * quantity controls only for rows whose cart count is positive. Taps on the row, on the add and
 * reduce buttons, and an editor action on the count field are forwarded to one
 * OnHomeQuanItemClickListner. Each forwarded call passes the row and the position captured at bind
 * time. The listener must be set before any row is tapped, because the handlers call it directly.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.SearchDetailsBean;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class GoodsMainAdapter extends BaseAdapter<SearchDetailsBean.RowsBean, GoodsMainAdapter.InflateViewHolder> {

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Single receiver for the events of every bound row; replacing it affects rows bound
     * afterwards.
     */
    private OnHomeQuanItemClickListner onItemClickListner;

    public GoodsMainAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnHomeQuanItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final SearchDetailsBean.RowsBean item, final int position) {
        // The badge view is recycled between rows, so types 1 and 2 set both visibility and image,
        // and type 0 hides it.
        if (item.getActivityType() == 0) {
            holder.img_type.setVisibility(View.GONE);
        } else if (item.getActivityType() == 1) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        } else if (item.getActivityType() == 2) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        }

        // An empty string skips loading and shows the placeholder instead. Only the part
        // before the first ';' is loaded.
        if (!TextUtils.isEmpty(item.getDrugImg())) {
            String s = item.getDrugImg().split(";")[0]; // 接口返回的string，字符分割存放图片数据 ！！！
            GlideUtils.glideLoader(context, s, R.mipmap.kunyi, 0, holder.img_pic);
        } else {
            holder.img_pic.setImageResource(R.mipmap.kunyi);
        }
        // Example: names "X" and "Y" give "X Y", and "X" with an empty common name gives "X " with
        // a trailing space. An empty first name falls back to the common name alone, or to an
        // empty string.
        holder.tv_goods_name.setText(TextUtils.isEmpty(item.getDrugName()) ? (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()) :
                item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        // Specification and manufacturer go to separate views here, and each is passed through
        // AppUtils.replaceBlank.
        holder.tv_good_spec.setText(AppUtils.replaceBlank(item.getSpecifications()));
        holder.tv_good_manufacturer.setText(AppUtils.replaceBlank(item.getManufacturer()));
        holder.tv_validity.setText(item.getDateExpiration());
        // An empty getLsj value shows a fixed message in place of a price. Any other value is
        // shown after a one-character prefix.
        holder.tv_sales_price.setText(TextUtils.isEmpty(item.getLsj()) ? "无采购权限" : "\uffe5" + item.getLsj());
        int mediumPackage = item.getMediumPackage();
        // The number and unit are joined with no separator, so 10 and "box" give "10box".
        holder.tv_package.setText(mediumPackage + item.getPackageUnit());

        // The text is set even when it is zero, while rl_set around it is hidden for counts of
        // zero or below.
        holder.tv_goods_num.setText(item.getCommodityShoppingNumber() + "");
        if(item.getCommodityShoppingNumber()>0){
            holder.rl_set.setVisibility(View.VISIBLE);
        } else {
            holder.rl_set.setVisibility(View.GONE);
        }

        // Listeners are attached again on each bind, so they capture the item this holder
        // currently shows and its bind-time position.
        holder.img_reduce.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onReduceClick(item, position);
            }
        });
        holder.img_add.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onAddClick(item, position);
            }
        });

        holder.tv_goods_num.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action id 6 sends the raw, unparsed field text to onTextChanged. Returning
                // false leaves the event unconsumed.
                if (actionId == 6) {
                    onItemClickListner.onTextChanged(item, position, holder.tv_goods_num.getText().toString());
                }
                return false;
            }
        });

        // A tap anywhere else on the row reports only the item, without a position.
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onItemClick(item);
            }
        });

    }

    @Override
    protected int itemViewId(int viewType) {
        // Every view type uses this same row layout.
        return R.layout.item_goods_main;
    }

    public class InflateViewHolder extends BaseViewHolder {
        ImageView img_type;
        ImageView img_pic;
        TextView tv_goods_name;
        TextView tv_good_spec;
        TextView tv_good_manufacturer;
        TextView tv_validity;
        TextView tv_sales_price;
        TextView tv_package;
        TextView tv_stock;
        RelativeLayout rl_set;
        ImageView img_reduce;
        ImageView img_add;
        EditText tv_goods_num;

        public InflateViewHolder(View view) {
            super(view);
            img_type = view.findViewById(R.id.img_type);
            img_pic = view.findViewById(R.id.img_pic);
            tv_goods_name = view.findViewById(R.id.tv_goods_name);
            tv_good_spec = view.findViewById(R.id.tv_good_spec);
            tv_good_manufacturer = view.findViewById(R.id.tv_good_manufacturer);
            tv_validity = view.findViewById(R.id.tv_validity);
            tv_sales_price = view.findViewById(R.id.tv_sales_price);
            tv_package = view.findViewById(R.id.tv_package);
            tv_stock = view.findViewById(R.id.tv_stock);
            rl_set = view.findViewById(R.id.rl_set);
            img_reduce = view.findViewById(R.id.img_reduce);
            img_add = view.findViewById(R.id.img_add);
            tv_goods_num = view.findViewById(R.id.tv_goods_num);
        }
    }

    /**
     * Row callbacks; the add, reduce and typed-count calls also carry the position captured when
     * the row was bound.
     */
    public interface OnHomeQuanItemClickListner {
        void onItemClick(SearchDetailsBean.RowsBean bean);

        void onQuanClick(SearchDetailsBean.RowsBean bean);

        void onAddClick(SearchDetailsBean.RowsBean bean, int position); //添加商品

        void onChangeClick(String which, SearchDetailsBean.RowsBean bean, int position); //加减商品

        void onTextChanged(SearchDetailsBean.RowsBean bean, int position, String num);//添加数量

        void onReduceClick(SearchDetailsBean.RowsBean bean, int position);//减商品

    }

}
