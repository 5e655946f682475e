/*
 * Shows logistics trace entries in `inflate_wuliu` rows. Each row's `getName()` holds a JSON
 * object, parsed with fastjson, whose "ftime" is split into two time labels and whose "context"
 * becomes the message. The divider is hidden under the last entry.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseRowsBean;

public class WuliuAdapter extends BaseAdapter<BaseRowsBean, WuliuAdapter.InflateViewHolder> {


    public WuliuAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView time1, time2, liuyan;
        View view;

        public InflateViewHolder(View itemView) {
            super(itemView);
            time1 = itemView.findViewById(R.id.inflate_wuliu_time1);
            time2 = itemView.findViewById(R.id.inflate_wuliu_time2);
            liuyan = itemView.findViewById(R.id.inflate_wuliu_liuyan);
            view = itemView.findViewById(R.id.inflate_wuliu_view);
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_wuliu;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, BaseRowsBean model, int position) {
        // The row name must be a JSON object string; a parse failure throws and stops the bind.
        JSONObject json = JSONObject.parseObject(model.getName());

        // "ftime" must have at least 16 characters, or the `substring` calls throw.
        String time = json.getString("ftime");
        // For a value shaped "yyyy-MM-dd HH:mm:ss", characters 5–9 give "MM-dd".
        String time1 = time.substring(5, 10);
        // Characters 10–15 give " HH:mm", including the leading space.
        String time2 = time.substring(10, 16);
        holder.time1.setText(time1);
        holder.time2.setText(time2);
        holder.liuyan.setText(json.getString("context"));
        // Only the last row hides its divider; every other row sets it back to visible, since
        // views are reused.
        if (position == getData().size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

}
