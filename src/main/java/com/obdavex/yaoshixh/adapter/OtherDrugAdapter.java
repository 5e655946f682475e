/*
 * Lists other stock entries of a drug as selectable tiles showing expiry, price and stock. The
 * tile whose position equals index gets the large background, and every other tile gets the normal
 * one. A tap only reports the commodity id and position to the registered listener. Moving the
 * highlight needs the caller to call setIndex and rebind.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.OtherDrugBean;
import com.obdavex.yaoshixh.utils.UserManager;

public class OtherDrugAdapter extends BaseAdapter<OtherDrugBean.DataBean, OtherDrugAdapter.InflateViewHolder> {
    /**
     * Called from every tile tap without a null check, so it must be set before tiles can be
     * tapped.
     */
    private OnOtherDrugItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnOtherDrugItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Position of the highlighted tile. The default -1 matches no row, so nothing is highlighted
     * until setIndex is called.
     */
    private int index = -1;



    public OtherDrugAdapter(Context context) {
        super(context);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_otherdrug;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, OtherDrugBean.DataBean item, int position) {

        // For example, with index 2 only the third tile uses otherdrug_big.
        if (index == position) {
            holder.root.setBackgroundResource(R.mipmap.otherdrug_big);
        } else {
            holder.root.setBackgroundResource(R.drawable.otherdrug);
        }

        holder.xiaoqi.setText(item.getDateExpiration());
        // All three branches produce the same text. An empty price shows "暂无权限", and "12.5" shows
        // "￥12.5". When logged in, getUser().getCustomer() is still read for the audit status.
        if (UserManager.isLoggedIn()){
            int auditStatus = UserManager.getUser().getCustomer().getAuditStatus();
            if (1 == auditStatus){
                holder.price.setText(TextUtils.isEmpty(item.getPrice()) ? "暂无权限" : "￥" + item.getPrice());
            }else {
                holder.price.setText(TextUtils.isEmpty(item.getPrice()) ? "暂无权限" : "￥" + item.getPrice());
            }
        }else {
            holder.price.setText(TextUtils.isEmpty(item.getPrice()) ? "暂无权限" : "￥" + item.getPrice());
        }

        // Stock is shown as stored after the "库存:" prefix.
        holder.kucun.setText("库存:" + item.getRepertory());

        // The whole tile is the tap target, and it reports the commodity id rather than the bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onOtherDrugClick(item.getCommodityId(), position);
            }
        });
    }

    /**
     * The casts require inflate_otherdrug_root to be a LinearLayout and the other three ids to be
     * TextViews.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        LinearLayout root;
        TextView xiaoqi;
        TextView price;
        TextView kucun;

        public InflateViewHolder(View itemView) {
            super(itemView);

            root = (LinearLayout) itemView.findViewById(R.id.inflate_otherdrug_root);
            xiaoqi = (TextView) itemView.findViewById(R.id.inflate_otherdrug_xiaoqi);
            price = (TextView) itemView.findViewById(R.id.inflate_otherdrug_price);
            kucun = (TextView) itemView.findViewById(R.id.inflate_otherdrug_kucun);
        }
    }

    /**
     * drugId receives getCommodityId of the tapped entry, and position is its bound position.
     */
    public interface OnOtherDrugItemClickListner {
        void onOtherDrugClick(String drugId, int position);
    }

}
