/*
 * Binds delivery-address rows for choosing an address. Each row marks the default address, shows
 * the consignee, the phone and an address built from region names plus the detail. Clicks, long
 * clicks and taps on the edit area go to one listener with three callbacks.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.AddressListBean;

public class CheckAddressAdapter extends BaseAdapter<AddressListBean.DataBean, CheckAddressAdapter.InflateViewHolder> {

    /**
     * Each handler below calls this directly, so it must be set before rows can be clicked,
     * long-pressed or edited.
     */
    private OnClickItemistener onClickItemistener;

    public CheckAddressAdapter(Context context) {
        super(context);
    }

    public void setOnClickItemistener(OnClickItemistener onClickItemistener) {
        this.onClickItemistener = onClickItemistener;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, AddressListBean.DataBean item, int i) {
        // Calls equals on the bean value, so isDefault must not be null. Only "1" gets the check
        // icon, and every other value gets the uncheck icon.
        if (item.getIsDefault().equals("1")) { // 是否默认地址，是的话显示选中图标
            holder.img_check.setBackgroundResource(R.mipmap.check);
        } else {
            holder.img_check.setBackgroundResource(R.mipmap.uncheck);
        }

        holder.tv_customer_name.setText(item.getConsignee());
        holder.tv_address_phone.setText(item.getConsigneePhone());

        String address = "";
        // Region names are concatenated without separators and the detail address is appended
        // last. For example, names "North" and "East" with detail "Rd 5" give "NorthEastRd 5"; an
        // empty array leaves only the detail.
        for (int j = 0; j < item.getAddressArray().size(); j++) {
            address = address + item.getAddressArray().get(j).getName();
        }
        holder.tv_address.setText(address + item.getDetailAddress());

        holder.itemView.setOnClickListener(new View.OnClickListener() { // 点击
            @Override
            public void onClick(View v) {
                onClickItemistener.onItemClick(item);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() { // 长按
            @Override
            public boolean onLongClick(View v) {
                onClickItemistener.onLongItemClick(item);
                // Returning true consumes the long press, so the ordinary click callback does not
                // also fire for the same gesture.
                return true;
            }
        });

        // The edit area is its own view, so tapping it reports onEditItemClick instead of the row
        // click.
        holder.img_edit_address.setOnClickListener(new View.OnClickListener() { // 修改地址
            @Override
            public void onClick(View v) {
                onClickItemistener.onEditItemClick(item);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_check_address_list;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        ImageView img_check;
        TextView tv_customer_name, tv_address_phone, tv_address;
        LinearLayout img_edit_address;

        public InflateViewHolder(View itemView) {
            super(itemView);
            img_check = itemView.findViewById(R.id.img_check);
            tv_customer_name = itemView.findViewById(R.id.tv_customer_name);
            tv_address_phone = itemView.findViewById(R.id.tv_address_phone);
            tv_address = itemView.findViewById(R.id.tv_address);
            img_edit_address = itemView.findViewById(R.id.img_edit_address);
        }
    }

    /**
     * Host callbacks for the three gestures, each receiving the bean bound to that row.
     */
    public interface OnClickItemistener {
        void onItemClick(AddressListBean.DataBean bean);

        void onLongItemClick(AddressListBean.DataBean bean);

        void onEditItemClick(AddressListBean.DataBean bean);
    }
}
