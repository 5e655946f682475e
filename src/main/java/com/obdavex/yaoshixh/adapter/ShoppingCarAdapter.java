/*
 * Binds shopping-cart rows: each ShoppingTrolleyListBean fills one inflate_manjian_child row with
 * an activity badge, product image, name, packaging and quantity fields, and a check icon. The
 * adapter never changes the item itself. Every tap, long press or Done on the quantity field is
 * passed on, with the item and its bind-time position, to OnShoppingClickListner or
 * onTextChangeListener, and the host updates the list and refreshes. The handlers call both
 * listeners without a null check, so both must be set before rows can take input.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.ShoppingBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

/**
 * 购物车
 */

public class ShoppingCarAdapter extends BaseAdapter<ShoppingBean.DataBean.ShoppingTrolleyListBean, ShoppingCarAdapter.InflateViewHolder> {

    private boolean isUpdate = false;
    public void setOnItemClickListner(OnShoppingClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }
    public void setOnTextChangeListener(onTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }
    /**
     * Receives row taps, check taps, delete and add taps, and long presses from every bound row.
     */
    private OnShoppingClickListner onItemClickListner;
    /**
     * Receives the raw quantity text when the keyboard's Done action fires on a row's number
     * field.
     */
    private onTextChangeListener onTextChangeListener;

    public ShoppingCarAdapter(Context context) {
        super(context);
    }
    public void setUpdate(boolean update) {
        this.isUpdate = update;
    }
    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View root, int viewType) {
        return new InflateViewHolder(root);
    }
    @Override
    protected void onBindData(final InflateViewHolder holder, final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int position) {
        // Activity type picks the badge: 0 hides it, while 1 and 2 show it with different images.
        // No other value touches the badge, so it keeps whatever state the view last had.
        if(item.getActivityType()==0)
        {
            holder.img_type.setVisibility(View.GONE);
        }
        else if(item.getActivityType()==1)
        {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        }
        else if(item.getActivityType()==2)
        {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        }
        // Only the row at position 0 gets the top background. The else branch resets recycled
        // views that were earlier bound at position 0.
        if (position == 0) {
            holder.topLinearLayout.setBackgroundResource(R.drawable.gouwuche_top);
        } else {
            holder.topLinearLayout.setBackgroundResource(R.drawable.gouwuche_white);
        }
        // The position is captured when the row is bound, so the callback receives that index, not
        // one looked up at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onShoppingClickItemClick(item, position);
            }
        });
        GlideUtils.glideLoader(context,item.getDrugImg(),R.mipmap.kunyi,R.mipmap.kunyi,holder.imageView,1,0);
        // When drugName is empty, only the common name is shown, or "" if that is empty too.
        // Otherwise it shows drugName, a space, then the common name. For example, name "A" with
        // common name "B" gives "A B", and name "A" with an empty common name gives "A " with a
        // trailing space.
        holder.name.setText(TextUtils.isEmpty(item.getDrugName())?TextUtils.isEmpty(item.getDrugCommonName())?"":item.getDrugCommonName():item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName())?"":item.getDrugCommonName()));
        // Specification and manufacturer are joined by a slash. String concatenation prints a null
        // part as "null".
        holder.guige.setText(item.getSpecifications() + "/" + item.getManufacturer());
        holder.xiaoqi.setText(item.getDateExpiration() );
        holder.computername.setText(item.getSupplierName());
        holder.price1.setText(item.getPrice());
        // Joins medium package, large package and unit as "medium/large/unit", for example
        // "10/100/box".
        holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage() + "/" + item.getPackageUnit());
        holder.number.setText(item.getCommodityNumber()+"");
        // The icon only reflects isCheck. Toggling it is left to the host through
        // onShoppingCheckItemClick, followed by a refresh.
        if (item.isCheck()) {
            holder.check.setBackgroundResource(R.mipmap.check);
        } else {
            holder.check.setBackgroundResource(R.mipmap.uncheck);
        }
        // The whole checkRela area, not just the icon, forwards the check tap.
        holder.checkRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onShoppingCheckItemClick(item, position);
            }
        });
        holder.number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action forwards the text. Other editor actions and plain typing
                // send nothing, and the text is passed on unparsed, so it may be empty or
                // non-numeric.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onTextChangeListener.onTextChanged(item, position,holder.number.getText().toString());
                }
                // Returning false leaves the event unconsumed, so the system still performs its
                // default handling for the action.
                return false;
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onShoppingDeleteItemClick(item, position);
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onShoppingAddItemClick(item, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListner.onShoppingLongItemClick(item, position);
                // Returning true consumes the long press, so the row's normal click listener does
                // not also fire for the same gesture.
                return true;
            }
        });
    }
    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_manjian_child;
    }
    /**
     * Looks up each row's views once per inflated root so that each bind only sets values. The ids
     * must exist in inflate_manjian_child with matching widget types, or the casts fail.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        LinearLayout topLinearLayout;
        RelativeLayout checkRela;
        ImageView check;
        ImageView imageView;
        TextView name;
        TextView guige;
        TextView xiaoqi;
        TextView computername;
        TextView price1;
        TextView price2;
        ImageView delete;
        ImageView add;
        EditText number;
        TextView baozhuangnumber;
        View bottom;
        ImageView img_type;
        public InflateViewHolder(View view) {
            super(view);
            img_type = (ImageView) view.findViewById(R.id.img_type);
            topLinearLayout = (LinearLayout) view.findViewById(R.id.inflate_manjian_child_top);
            checkRela = (RelativeLayout) view.findViewById(R.id.inflate_manjian_child_check_rela);
            check = (ImageView) view.findViewById(R.id.inflate_manjian_child_check);
            imageView = (ImageView) view.findViewById(R.id.inflate_manjian_child_image);
            name = (TextView) view.findViewById(R.id.inflate_manjian_child_name);
            guige = (TextView) view.findViewById(R.id.inflate_manjian_child_guige);
            xiaoqi = (TextView) view.findViewById(R.id.inflate_manjian_child_xiaoqi);
            computername = (TextView) view.findViewById(R.id.inflate_manjian_child_computername);
            price1 = (TextView) view.findViewById(R.id.inflate_manjian_child_price1);
            price2 = (TextView) view.findViewById(R.id.inflate_manjian_child_price2);
            delete = (ImageView) view.findViewById(R.id.inflate_manjian_child_delete);
            add = (ImageView) view.findViewById(R.id.inflate_manjian_child_add);
            number = (EditText) view.findViewById(R.id.inflate_manjian_child_number);
            baozhuangnumber = (TextView) view.findViewById(R.id.inflate_manjian_child_baozhuangnumber);
            bottom = view.findViewById(R.id.inflate_manjian_child_boottom);
        }
    }

    /**
     * Each method matches one gesture on a row. The implementer decides what the gesture does to
     * the item and the list.
     */
    public interface OnShoppingClickListner {
        public void onShoppingClickItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int pos);

        public void onShoppingCheckItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int pos);

        public void onShoppingDeleteItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int pos);

        public void onShoppingAddItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int pos);

        public void onShoppingLongItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int pos);
    }

    /**
     * Called with the item, its bind-time position and the quantity text exactly as typed.
     */
    public interface onTextChangeListener {
        public void onTextChanged(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int pos,String text);
    }
}
