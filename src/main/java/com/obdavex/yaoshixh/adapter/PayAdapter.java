/*
 * Lists the payment types of a finished order, one row each with a name, a check icon and a
 * button. Only the row whose position equals index shows the check icon. A tap only reports the
 * position and name to the listener, so the caller must call setIndex and rebind for the check to
 * move.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.OrderFinishBean;

public class PayAdapter extends BaseAdapter<OrderFinishBean.DataBean.PayTypeListBean, PayAdapter.InflateViewHolder> {
    /**
     * Used without a null check when a row button is tapped, so set it before taps can happen.
     */
    private OnPayItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnPayItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Selected row position. The default -1 matches no row, so every row starts unchecked.
     */
    private int index = -1;

    public PayAdapter(Context context) {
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
        return R.layout.inflate_pay;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, OrderFinishBean.DataBean.PayTypeListBean item, int position) {

        holder.name.setText(item.getNameStr());

        // With index 1, row 1 gets the check icon and every other row gets the uncheck icon.
        if (position == index) {
            holder.check.setBackgroundResource(R.mipmap.check);
        } else {
            holder.check.setBackgroundResource(R.mipmap.uncheck);
        }

        // Only the button, not the whole row, reports the tap.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onPayClick(position, item.getNameStr());
            }
        });
    }

    /**
     * The casts require the name, check and button ids to be a TextView, ImageView and Button in
     * inflate_pay.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        TextView name;
        ImageView check;
        Button button;

        public InflateViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.inflate_pay_name);
            check = (ImageView) itemView.findViewById(R.id.inflate_pay_check);
            button = (Button) itemView.findViewById(R.id.inflate_pay_button);
        }
    }

    /**
     * name is getNameStr of the tapped payment type, the same text shown in the row.
     */
    public interface OnPayItemClickListner {
        void onPayClick(int position, String name);
    }

}
