/*
 * Binds home icon entries, each an image from getImgUrl and a label from getTxt, on the
 * inflate_homerecord layout supplied through itemViewId. Tapping a row passes its IconDataBean to
 * OnRecordItemClickListner. The holder comes from createViewHolder, a BaseAdapter hook.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.HomeBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class HomeRecordAdapter extends BaseAdapter<HomeBean.TemplateBean.IconDataBean, HomeRecordAdapter.InflateViewHolder> {


    public void setOnItemClickListner(HomeRecordAdapter.OnRecordItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    private HomeRecordAdapter.OnRecordItemClickListner onItemClickListner;
    private int index = 0;

    public HomeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new HomeRecordAdapter.InflateViewHolder(view);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final HomeBean.TemplateBean.IconDataBean item, int position) {

        // The image load starts on every bind, so a recycled holder is given the current row's URL
        // each time it is reused.
        GlideUtils.glideLoader(context, item.getImgUrl(), 0, 0, holder.imageView, 1, 0);
        holder.name.setText(item.getTxt());

        // The listener is set again on every bind and replaces the one from the row's earlier
        // bind. A tap therefore always reports the item currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onRecordClick(item);
            }
        });


    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_homerecord;
    }

    /**
     * Caches the icon image and its label, looked up once per inflated row rather than on each
     * bind.
     */
    public class InflateViewHolder extends BaseViewHolder {

        ImageView imageView;
        TextView name;

        public InflateViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.inflate_homecord_image);
            name = view.findViewById(R.id.inflate_homecord_text);
        }
    }

    public interface OnRecordItemClickListner {
        void onRecordClick(HomeBean.TemplateBean.IconDataBean bean);
    }
}
