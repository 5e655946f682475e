/*
 * Renders the home page's event blocks, each made of a banner image and a horizontal strip of drug
 * cards. Binding a block builds a fresh EventItemAdapter for that block's list, sets this adapter
 * as its listener and attaches it to the row's inner RecyclerView. A card tap therefore goes from
 * EventItemAdapter to onItemClick here and on to the outer listener. Banner taps go straight to
 * onImgItemClick. The outer listener must be set before either kind of tap.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.HomeInfoBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class EventListAdapter extends BaseAdapter<HomeInfoBean.TemplateBean.ListBean.DataBean,EventListAdapter.InflateViewHolder> implements EventItemAdapter.OnItemClickListner {

    public EventListAdapter(Context context){
        super(context);
    }

    private OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final HomeInfoBean.TemplateBean.ListBean.DataBean item, int position) {
        // R.mipmap.kunyi2 and 0 are the two drawable arguments here, whereas the item cards pass
        // kunyi for both.
        GlideUtils.glideLoader(context,item.getImgUrl(),R.mipmap.kunyi2,0,holder.event_img_title);
        // A new inner adapter and layout manager are made on every bind and replace whatever a
        // recycled row had, so the strip always shows this block's list.
        EventItemAdapter adapter = new EventItemAdapter(context);
        adapter.setOnItemClickListner(this);
        adapter.setData(item.getList());
       // A staggered grid with one span in horizontal orientation lays the cards out as a single
       // scrolling row.
       StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.HORIZONTAL);
        holder.event_rv_item.setLayoutManager(gridLayoutManager);
        holder.event_rv_item.setAdapter(adapter);

        holder.event_img_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onImgItemClick(item);
            }
        });

    }

    @Override
    protected int itemViewId(int i) {
        return R.layout.inflate_event_item;
    }

    public class InflateViewHolder extends BaseViewHolder{
    	ImageView event_img_title;
    	RecyclerView event_rv_item;

    	public InflateViewHolder(View itemView) {
			super(itemView);
			event_img_title = (ImageView) itemView.findViewById(R.id.event_img_title);
			event_rv_item = (RecyclerView) itemView.findViewById(R.id.event_rv_item);
		}
    }

    @Override
    public void onItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean item) {
        onItemClickListner.onItemClick(item);
    }

    public interface  OnItemClickListner{

        void onItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean item);

        void onImgItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean item);

    }

}
