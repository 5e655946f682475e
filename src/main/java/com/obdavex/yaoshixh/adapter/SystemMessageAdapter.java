/*
 * Binds each `MessageMode` into an `inflate_system_message` row with its creation time, image,
 * title and content. The image is loaded through `GlideUtils` with the `kunyi2` drawable passed as
 * a fallback resource. The row's click listener has an empty body, and the stored `OnItemListener`
 * is not called anywhere in the code shown.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter1;
import com.obdavex.yaoshixh.database.MessageMode;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class SystemMessageAdapter extends BaseAdapter1<MessageMode, SystemMessageAdapter.InflateViewHolder> {
    private OnItemListener onGoodsListener;

    public void setOnItemListener(OnItemListener onGoodsListener) {
        this.onGoodsListener = onGoodsListener;
    }

    public SystemMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_date;
        ImageView img_goods;
        TextView tv_title, tv_message;

        public InflateViewHolder(View itemView) {
            super(itemView);
            img_goods = itemView.findViewById(R.id.img_goods);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_message = itemView.findViewById(R.id.tv_message);
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_system_message;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, MessageMode model, int position) {
        // The creation time is shown exactly as stored, with no formatting.
        holder.tv_date.setText(model.getCreateTime());
        // `kunyi2` is passed in both drawable slots, so a placeholder or failed load shows the
        // same image.
        GlideUtils.glideLoader(context, model.getImage(), R.mipmap.kunyi2, R.mipmap.kunyi2, holder.img_goods, 1, 0);
        holder.tv_title.setText(model.getTitle());
        holder.tv_message.setText(model.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Declares a callback that takes the tapped message model.
     */
    public interface OnItemListener {
        void onClickItem(MessageMode model);
    }
}
