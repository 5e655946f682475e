/*
 * Binds followed-goods rows into a list, filling each holder from a FollowGoodsBean row and
 * forwarding every tap or quantity edit to one OnClickListener. The list-wide isCheck flag decides
 * whether rows show a checkbox, while each row's own check flag picks the checked or unchecked
 * icon. Quantity controls appear only for rows with a positive cart count. The reduce, add and
 * typed-count events carry the position captured at bind time. setOnClickListener must be called
 * before any row is tapped, because every handler calls the listener directly.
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
import com.obdavex.yaoshixh.bean.FollowGoodsBean;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class FollowGoodsAdapter extends BaseAdapter<FollowGoodsBean.DataBean.RowsBean, FollowGoodsAdapter.InflateViewHolder> {

    /**
     * Receives the events of all bound rows; a later call to setOnClickListener replaces it for
     * rows bound afterwards.
     */
    private OnClickListener clickListener;

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Checkbox mode for the whole list; the default false hides every row's checkbox.
     */
    private boolean isCheck;

    public FollowGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the flag; rows already on screen keep their old checkbox visibility until they
     * are bound again.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        // The holder looks up its child views once here, so rebinding a recycled row does no view
        // lookups.
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final FollowGoodsBean.DataBean.RowsBean item, final int position) {
        // The badge view is reused between rows, so types 1 and 2 set both visibility and image,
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

        // Visibility follows the list-wide mode, but the icon is still set from the row's own
        // flag, so it is already correct when the mode is turned on.
        if (isCheck) {
            holder.img_check.setVisibility(View.VISIBLE);
        } else {
            holder.img_check.setVisibility(View.GONE);
        }
        if (item.getIsCheck()) {
            holder.img_check.setBackgroundResource(R.mipmap.check);
        } else {
            holder.img_check.setBackgroundResource(R.mipmap.uncheck);
        }

        // An empty image string skips loading and shows the default picture instead.
        if (!TextUtils.isEmpty(item.getDrugImg())) {
            // Example: "a.jpg;b.jpg" loads only "a.jpg", and a value with no ';' is loaded whole.
            String s = item.getDrugImg().split(";")[0]; // 接口返回的string，字符分割存放图片数据 ！！！
            GlideUtils.glideLoader(context, s, R.mipmap.kunyi, 0, holder.img_goods);
        } else {
            holder.img_goods.setImageResource(R.mipmap.kunyi);
        }

        // Example: names "X" and "Y" give "X Y", and "X" with an empty common name gives "X " with
        // a trailing space. An empty first name falls back to the common name alone, or to an
        // empty string.
        holder.tv_title.setText(TextUtils.isEmpty(item.getDrugName()) ? (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()) :
                item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        // Specification and manufacturer share one view, joined by "/", and each is first passed
        // through AppUtils.replaceBlank.
        holder.tv_manufactor.setText(AppUtils.replaceBlank(item.getSpecifications()) + "/" + AppUtils.replaceBlank(item.getManufacturer()));
        holder.tv_xiaoqi.setText(item.getDateExpiration());
        int mediumPackage = item.getMediumPackage();
        // The number and unit are joined with no separator, so 10 and "box" show as "10box".
        holder.tv_pack.setText(mediumPackage + item.getPackageUnit());
        // An empty price shows "0", and no currency prefix is added here.
        holder.tv_price.setText((TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice()));

        // The status must be non-null because equals is called on it. Status 1 shows
        // drugdetails_wfgm, 2 shows drugdetails_kong, 3 shows drugdetails_xiajia, and 0 hides all
        // three.
        if (item.getCommodityStatus().equals("0")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);

        } else if (item.getCommodityStatus().equals("1")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.VISIBLE);

        } else if (item.getCommodityStatus().equals("2")) {
            holder.drugdetails_kong.setVisibility(View.VISIBLE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);

        } else if (item.getCommodityStatus().equals("3")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.VISIBLE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);

        } else if (item.getCommodityStatus().equals("4")) {
            // status 4 hides all three badges
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
        }

        // Handlers are attached again on every bind and capture this bind's item, so a recycled
        // holder reports the row it currently shows.
        holder.img_check.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onCheckClickItem(item);
            }
        });
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickItem(item);
            }
        });

        // The count text is set even when it is zero and rl_set around it is hidden.
        holder.tv_goods_num.setText(item.getCommodityShoppingNumber() + "");
        // Only a count above zero reveals rl_set; zero or a negative count hides it.
        if(item.getCommodityShoppingNumber()>0){
            holder.rl_set.setVisibility(View.VISIBLE);
        } else {
            holder.rl_set.setVisibility(View.GONE);
        }

        // The position passed on is the one captured at bind time and is not read again at click
        // time.
        holder.img_reduce.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onReduceClick(item, position);
            }
        });

        holder.img_add.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onAddClick(item, position);
            }
        });

        holder.tv_goods_num.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor action id 6 sends the raw field text to onTextChanged, without
                // parsing it. Returning false leaves the event unconsumed, so the editor's default
                // handling still runs.
                if (actionId == 6) {
                    clickListener.onTextChanged(item, position, holder.tv_goods_num.getText().toString());
                }
                return false;
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        // Every view type inflates this same row layout.
        return R.layout.inflate_follow_goods;
    }

    public class InflateViewHolder extends BaseViewHolder {
        ImageView img_type;
        ImageView img_check;
        ImageView img_goods;
        TextView tv_title;
        TextView tv_manufactor;
        TextView tv_xiaoqi;
        TextView tv_pack;
        TextView tv_price;
        ImageView img_add;


        ImageView drugdetails_kong,drugdetails_xiajia,drugdetails_wfgm;
        RelativeLayout rl_set;
        ImageView img_reduce;
        EditText tv_goods_num;

        public InflateViewHolder(View view) {
            super(view);
            img_type = view.findViewById(R.id.img_type);
            img_check = view.findViewById(R.id.img_check);
            img_goods = view.findViewById(R.id.img_goods);
            tv_title = view.findViewById(R.id.tv_title);
            tv_manufactor = view.findViewById(R.id.tv_manufactor);
            tv_xiaoqi = view.findViewById(R.id.tv_xiaoqi);
            tv_pack = view.findViewById(R.id.tv_pack);
            tv_price = view.findViewById(R.id.tv_price);
            img_add = view.findViewById(R.id.img_add);

            drugdetails_kong = (ImageView)view.findViewById(R.id.drugdetails_kong);
            drugdetails_xiajia = (ImageView)view.findViewById(R.id.drugdetails_xiajia);
            drugdetails_wfgm = (ImageView)view.findViewById(R.id.drugdetails_wfgm);

            rl_set = view.findViewById(R.id.rl_set);
            img_reduce = view.findViewById(R.id.img_reduce);
            tv_goods_num = view.findViewById(R.id.tv_goods_num);
        }
    }

    /**
     * Callbacks for row taps; the add, reduce and typed-count calls also receive the position
     * captured when the row was bound.
     */
    public interface OnClickListener {
        void onCheckClickItem(FollowGoodsBean.DataBean.RowsBean item);

        void onClickItem(FollowGoodsBean.DataBean.RowsBean item);

        void onAddClick(FollowGoodsBean.DataBean.RowsBean item, int position); //添加商品

        void onTextChanged(FollowGoodsBean.DataBean.RowsBean item, int position, String num);//添加数量

        void onReduceClick(FollowGoodsBean.DataBean.RowsBean item, int position);//减商品

    }
}
