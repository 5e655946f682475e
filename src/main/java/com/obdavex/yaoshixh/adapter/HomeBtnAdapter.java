/*
 * Binds home-page shortcut buttons. Each one is an image loaded through GlideUtils with
 * R.mipmap.kunyi as the placeholder and a caption from getTxt. Tapping a row hands its DataBean to
 * OnItemClickListner. The layout comes from itemViewId and the holder from createViewHolder, both
 * overriding BaseAdapter hooks.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.HomeInfoBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class HomeBtnAdapter extends BaseAdapter<HomeInfoBean.TemplateBean.ListBean.DataBean, HomeBtnAdapter.InflateViewHolder> {


    public HomeBtnAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    private OnItemClickListner onItemClickListner;
    private boolean isCheck;

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final HomeInfoBean.TemplateBean.ListBean.DataBean item, int position) {
        GlideUtils.glideLoader(context,
                item.getImgUrl(),
                R.mipmap.kunyi,
                0, holder.img_btn
        );
        holder.tv_btn.setText(item.getTxt());

        // The listener is set again on every bind and replaces the one from the row's previous
        // bind. A recycled row therefore always reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the bean itself rather than a position, so the caller acts
                // on the item data directly.
                onItemClickListner.onItemClick(item);
            }
        });

    }

    public interface OnItemClickListner {
        void onItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean dataBean);
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_home_btn;
    }

    /**
     * Caches the button image and caption, found once per inflated row.
     */
    public class InflateViewHolder extends BaseViewHolder {

        ImageView img_btn;

        TextView tv_btn;

        public InflateViewHolder(View view) {
            super(view);
            img_btn = view.findViewById(R.id.img_btn);
            tv_btn=view.findViewById(R.id.tv_btn);
        }
    }

}
