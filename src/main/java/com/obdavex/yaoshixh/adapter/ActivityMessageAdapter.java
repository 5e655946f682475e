/*
 * Binds each MessageMode record into one row of the inflate_activity_message layout, showing its
 * creation time, title, content and an image loaded through GlideUtils. BaseAdapter1 inflates the
 * layout id that itemViewId returns, passes the view to createViewHolder, and then calls
 * onBindData for each position. The holder looks its four views up once, so binding only has to
 * assign values.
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

public class ActivityMessageAdapter extends BaseAdapter1<MessageMode,ActivityMessageAdapter.InflateViewHolder> {

    public void setOnItemListener(ActivityMessageAdapter.OnItemListener onGoodsListener){
        this.onGoodsListener = onGoodsListener;
    }

    private ActivityMessageAdapter.OnItemListener onGoodsListener;

    public ActivityMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, MessageMode item, int position) {
        holder.tv_date.setText(item.getCreateTime());
        // The same kunyi2 mipmap is passed for both drawable resource arguments, and the trailing
        // 1 and 0 are passed as given; holder.img_goods is the target view.
        GlideUtils.glideLoader(context,item.getImage(),R.mipmap.kunyi2,R.mipmap.kunyi2,holder.img_goods,1,0);
        holder.tv_title.setText(item.getTitle());
        holder.tv_message.setText(item.getContent());
        // A recycled row view keeps whatever listener an earlier bind gave it, so setting one here
        // replaces that; this listener does nothing when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_activity_message;
    }

    public class InflateViewHolder extends BaseAdapter1.BaseViewHolder {
        TextView tv_date;
        ImageView img_goods;
        TextView tv_title;
        TextView tv_message;

        /**
         * The four child views are found once, when the holder is created, so recycled rows reuse
         * them without further findViewById calls.
         */
        public InflateViewHolder(View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            img_goods = view.findViewById(R.id.img_goods);
            tv_title = view.findViewById(R.id.tv_title);
            tv_message = view.findViewById(R.id.tv_message);
        }
    }

    public interface OnItemListener {
        void onClickItem(MessageMode item);
    }
}
