/*
 * Fills each search-result drug row of the inflate_searchdetails layout from a
 * SearchDetailsBean.RowsBean and passes every user action to one OnHomeQuanItemClickListner.
 * createViewHolder wraps the inflated row in an InflateViewHolder that looks its views up once.
 * onBindData then sets the badge, picture, texts and quantity controls, and attaches fresh click
 * and editor handlers. The handlers call the listener directly, so setOnItemClickListner has to be
 * called before the user can touch a row.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.SearchDetailsBean;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class SearchDetailsAdapter extends BaseAdapter<SearchDetailsBean.RowsBean, SearchDetailsAdapter.InflateViewHolder> {


    private static long lastClickTime;
    /* 快速点击时间间隔 */
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Single receiver for reduce, add, quantity-edit and row taps; it is read when a click
     * happens, not when the row is bound.
     */
    private OnHomeQuanItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnHomeQuanItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SearchDetailsAdapter(Context context) {
        super(context);
    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, SearchDetailsBean.RowsBean item, int position) {
        // Activity type picks the corner badge: 0 hides it, 1 shows ic_miaosha and 2 shows
        // ic_tejia; any other value leaves the badge as the reused holder last had it.
        if (item.getActivityType() == 0) {
            holder.img_type.setVisibility(View.GONE);
        } else if (item.getActivityType() == 1) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        } else if (item.getActivityType() == 2) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        }

        // When the image string is empty nothing is loaded and the placeholder picture is shown.
        if (!TextUtils.isEmpty(item.getDrugImg())) {
            // The image field can hold several addresses joined by semicolons and only the first
            // is loaded, so "a.jpg;b.jpg" loads "a.jpg"; kunyi doubles as the placeholder passed
            // to the loader.
            String url = item.getDrugImg().split(";")[0];
            GlideUtils.glideLoader(context, url, R.mipmap.kunyi, 0, holder.img_pic);
        } else {
            holder.img_pic.setImageResource(R.mipmap.kunyi);
        }

        // Builds the title from brand and common name: "A" and "B" give "A B", an empty brand
        // gives just "B", and an empty common name gives "A " with a trailing space. String
        // concatenation binds tighter than the ternary, so the whole name-space-common text is the
        // else value.
        holder.tv_goods_name.setText(TextUtils.isEmpty(item.getDrugName()) ? (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()) : item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        holder.tv_good_spec.setText(AppUtils.replaceBlank(item.getSpecifications()));
        holder.tv_good_manufacturer.setText(AppUtils.replaceBlank(item.getManufacturer()));
        holder.tv_validity.setText(item.getDateExpiration());
        // An empty retail price shows 无采购权限 instead of a price; otherwise the price is prefixed,
        // so "12.5" becomes "￥12.5".
        holder.tv_sales_price.setText(TextUtils.isEmpty(item.getLsj()) ? "无采购权限" : "￥" + item.getLsj());
        int mediumPackage = item.getMediumPackage();
        // Int plus string concatenation, so a medium package of 10 with unit "盒" shows "10盒".
        holder.tv_package.setText(mediumPackage + item.getPackageUnit());
        // Appending an empty string turns the count into text; passing the int alone would select
        // the TextView overload that treats it as a string resource id.
        holder.tv_goods_num.setText(item.getCommodityShoppingNumber() + "");
        // The quantity box and its buttons are shown only for a count above zero, and hidden again
        // for 0 or negative counts on a reused row.
        if (item.getCommodityShoppingNumber() > 0) {
            holder.rl_set.setVisibility(View.VISIBLE);
        } else {
            holder.rl_set.setVisibility(View.GONE);
        }

        // Handlers are replaced on every bind so they capture this row's item and bind-time
        // position rather than those of a row the holder showed earlier.
        holder.img_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onReduceClick(item, position);
            }
        });
        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onAddClick(item, position);
            }
        });

        holder.tv_goods_num.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action reports the typed text to the listener; returning true
                // consumes every editor action, Done or not.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String string = v.getText().toString();
                    onItemClickListner.onChangeClick(string, item, position);
                }
                return true;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap fires two callbacks with the same item, onQuanClick first and then
                // onItemClick.
                onItemClickListner.onQuanClick(item);
                onItemClickListner.onItemClick(item);
            }
        });


    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_searchdetails;
    }

    public class InflateViewHolder extends BaseViewHolder {

        ImageView img_type;
        ImageView img_pic;
        TextView tv_goods_name;
        TextView tv_good_spec;
        TextView tv_good_manufacturer;
        TextView tv_validity;
        TextView tv_stock;
        TextView tv_sales_price;
        TextView tv_package;
        RelativeLayout rl_set;
        ImageView img_reduce;
        EditText tv_goods_num;
        ImageView img_add;

        public InflateViewHolder(View itemView) {
            super(itemView);
            img_type = (ImageView) itemView.findViewById(R.id.img_type);
            img_pic = (ImageView) itemView.findViewById(R.id.img_pic);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_good_spec = (TextView) itemView.findViewById(R.id.tv_good_spec);
            tv_good_manufacturer = (TextView) itemView.findViewById(R.id.tv_good_manufacturer);
            tv_validity = (TextView) itemView.findViewById(R.id.tv_validity);

            tv_sales_price = (TextView) itemView.findViewById(R.id.tv_sales_price);
            tv_package = (TextView) itemView.findViewById(R.id.tv_package);
            tv_stock = (TextView) itemView.findViewById(R.id.tv_stock);
            rl_set = (RelativeLayout) itemView.findViewById(R.id.rl_set);
            img_reduce = (ImageView) itemView.findViewById(R.id.img_reduce);
            img_add = (ImageView) itemView.findViewById(R.id.img_add);

            tv_goods_num = (EditText) itemView.findViewById(R.id.tv_goods_num);

        }
    }

    /**
     * Callbacks for one row: typed quantity, reduce, add and the two row-tap events; the ones
     * taking a position get the position from bind time.
     */
    public interface OnHomeQuanItemClickListner {
        void onChangeClick(String s, SearchDetailsBean.RowsBean rowsBean,int position);

        void onReduceClick(SearchDetailsBean.RowsBean rowsBean, int position);

        void onAddClick(SearchDetailsBean.RowsBean rowsBean, int position);

        void onQuanClick(SearchDetailsBean.RowsBean rowsBean);

        void onItemClick(SearchDetailsBean.RowsBean rowsBean);
    }
}
