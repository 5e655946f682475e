/*
 * Shows the purchasable specifications of a drug in the infalte_addgouwuche_dialog layout. For
 * each row it uses the logged-in customer, read through UserManager at bind time, to decide which
 * price to show and whether the add and delete buttons report clicks. Rows with a positive cart
 * count show the count, two dividers and the delete button. Row taps are throttled by a static
 * click time shared by every instance, then passed to the OnSearchDetailsItemClickListner, which
 * must be set before the first tap.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.SearchDetailsChildBean;
import com.obdavex.yaoshixh.utils.UserManager;

public class SearchDetaislChildAdapter extends BaseAdapter<SearchDetailsChildBean.DataBean.RowsBean, SearchDetaislChildAdapter.InflateViewHolder> {


    /**
     * Time of the last accepted row tap in milliseconds; it starts at 0, so the first tap always
     * passes, and because it is static it throttles taps across all instances.
     */
    private static long lastClickTime;
    /* 快速点击时间间隔 */
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Receiver of row, add and delete taps, called directly from the click handlers.
     */
    private OnSearchDetailsItemClickListner onItemClickListner;
    public int index = -1;

    public void setOnItemClickListner(OnSearchDetailsItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SearchDetaislChildAdapter(Context context) {
        super(context);
    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    public void setItem(int index) {
        this.index = index;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, SearchDetailsChildBean.DataBean.RowsBean item, int position) {
        // The price field follows the customer's quotation mode: 1 unit price, 2 chain price, 3
        // commercial price; any other mode leaves it empty.
        if (UserManager.isLoggedIn()) {
            String specifyQuotation = UserManager.getUser().getCustomer().getSpecifyQuotation();
            // Cleared first so a quotation mode other than 1 to 3 shows an empty price instead of
            // text left over from a reused row.
            holder.price.setText("");
            if ("1".equals(specifyQuotation)) { //单一报价
                holder.price.setText(item.getUnitPrice());
            } else if ("2".equals(specifyQuotation)) { //连锁价
                holder.price.setText(item.getChainPrice());
            } else if ("3".equals(specifyQuotation)) { //商业价
                holder.price.setText(item.getCommercialPrice());
            }
            if (UserManager.isLoggedIn()) {
                int auditStatus = UserManager.getUser().getCustomer().getAuditStatus();
                // Only an audit status of 1 lets the commodity status decide; any other audit
                // status shows 无采购权限 and detaches the buttons.
                if (1 == auditStatus) {   //审核通过
                    String commodityStatus = item.getCommodityStatus();
                    // Commodity status 0 is the only case that keeps the buttons active, and it
                    // prefixes the quoted price, so a unit price of "8.00" shows "￥8.00". Status 2
                    // shows the prefixed price with the buttons detached, while 1 and 3 replace
                    // the price with 无采购权限. Other status values leave the unprefixed price and the
                    // handlers as they were.
                    if ("0".equals(commodityStatus)) {
                        holder.price.setText("￥" + holder.price.getText().toString());
                        holder.add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickListner.onSearchGuigeAddItemClick(item);
                            }
                        });
                        // Delete is wired only for a positive count; at 0 the button is hidden
                        // further down, so its handler is left as it was.
                        if (item.getNumber() > 0) {
                            holder.delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onItemClickListner.onSearchGuigeDeleteItemClick(item);
                                }
                            });
                        }
                    } else if ("1".equals(commodityStatus)) {
                        holder.price.setText("无采购权限");
                        holder.add.setOnClickListener(null);
                        if (item.getNumber() > 0) {
                            holder.delete.setOnClickListener(null);
                        }
                    } else if ("2".equals(commodityStatus)) {
                        holder.price.setText("￥" + holder.price.getText().toString());
                        holder.add.setOnClickListener(null);
                        if (item.getNumber() > 0) {
                            holder.delete.setOnClickListener(null);
                        }
                    } else if ("3".equals(commodityStatus)) {
                        holder.price.setText("无采购权限");
                        holder.add.setOnClickListener(null);
                        if (item.getNumber() > 0) {
                            holder.delete.setOnClickListener(null);
                        }
                    }
                } else {
                    holder.price.setText("无采购权限");
                    holder.add.setOnClickListener(null);
                    if (item.getNumber() > 0) {
                        holder.delete.setOnClickListener(null);
                    }
                }

            } else {
                holder.price.setText("无采购权限");
                holder.add.setOnClickListener(null);
                if (item.getNumber() > 0) {
                    holder.delete.setOnClickListener(null);
                }
            }
        } else {
            holder.add.setOnClickListener(null);
            if (item.getNumber() > 0) {
                holder.delete.setOnClickListener(null);
            }
        }
        holder.xiaoqi.setText(item.getDateExpiration());
        holder.kucun.setText(item.getRepertory() + "");
        // Medium package, large package and unit joined by slashes, so 10, 100 and "盒" give
        // "10/100/盒".
        holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage() + "/" + item.getPackageUnit());
        // Only the exact string "1" marks the item as splittable; null or any other value shows
        // 不可拆零.
        if ("1".equals(item.getIsRetail())) {
            holder.chailing.setText("可拆零");
        } else {
            holder.chailing.setText("不可拆零");
        }
        // Converted to text so setText does not read the int as a resource id.
        holder.number.setText(item.getNumber() + "");
        // Count, both dividers and delete appear together for a positive count and all vanish at
        // 0, which resets a reused row either way.
        if (item.getNumber() > 0) {
            holder.number.setVisibility(View.VISIBLE);
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.number.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
            holder.view2.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // Taps within 2000 ms of the last accepted one are dropped without updating the
                // time. With an accepted tap at 1000, a tap at 2500 is ignored (1500 < 2000), and
                // one at 3000 is passed on and becomes the new reference.
                if ((currentTimeMillis - lastClickTime) < MIN_CLICK_DELAY_TIME) {
                } else {
                    lastClickTime = currentTimeMillis;
                    onItemClickListner.onSearchItemClick(item);
                }
            }
        });


    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.infalte_addgouwuche_dialog;
    }

    /**
     * Caches the price, expiry, stock, package, split, count, divider and button views, looked up
     * once per inflated row.
     */
    public class InflateViewHolder extends BaseViewHolder {

        TextView price;
        TextView xiaoqi;
        TextView kucun;
        TextView baozhuangnumber;
        TextView chailing;
        View view1;
        View view2;
        ImageView delete;
        ImageView add;
        TextView number;

        public InflateViewHolder(View itemView) {
            super(itemView);

            price = (TextView) itemView.findViewById(R.id.inflate_addgouwuche_dialog_price);
            xiaoqi = (TextView) itemView.findViewById(R.id.inflate_addgouwuche_dialog_xiaoqi);
            kucun = (TextView) itemView.findViewById(R.id.inflate_addgouwuche_dialog_kucun);
            baozhuangnumber = (TextView) itemView.findViewById(R.id.inflate_addgouwuche_dialog_baozhuangnumber);
            chailing = (TextView) itemView.findViewById(R.id.inflate_addgouwuche_dialog_chailing);
            view1 = itemView.findViewById(R.id.inflate_addgouwuche_dialog_view1);
            view2 = itemView.findViewById(R.id.inflate_addgouwuche_dialog_view2);
            delete = (ImageView) itemView.findViewById(R.id.inflate_addgouwuche_dialog_delete);
            add = (ImageView) itemView.findViewById(R.id.inflate_addgouwuche_dialog_add);
            number = (TextView) itemView.findViewById(R.id.inflate_addgouwuche_dialog_number);
        }
    }

    /**
     * Row tap, add and delete events, each carrying the row's bean.
     */
    public interface OnSearchDetailsItemClickListner {
        void onSearchItemClick(SearchDetailsChildBean.DataBean.RowsBean rowsBean);

        void onSearchGuigeAddItemClick(SearchDetailsChildBean.DataBean.RowsBean rowsBean);

        void onSearchGuigeDeleteItemClick(SearchDetailsChildBean.DataBean.RowsBean rowsBean);

    }
}
