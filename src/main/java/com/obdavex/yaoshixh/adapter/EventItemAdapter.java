/*
 * Turns the drug entries of one home-page event block into product cards. Each card shows an
 * optional activity badge, the drug image, a combined name, the specification, the manufacturer
 * and the price. EventListAdapter creates one of these adapters per event block and registers
 * itself as the click listener, so card taps travel up through it. Any other owner has to set the
 * listener before a card is tapped.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.HomeInfoBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class EventItemAdapter extends BaseAdapter<HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean,EventItemAdapter.InflateViewHolder> {

    public EventItemAdapter(Context context){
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
    protected void onBindData(InflateViewHolder holder, final HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean item, int position) {
        // ActivityType 0 hides the badge, and 1 and 2 show it with one of two badge images. Any
        // other value leaves the badge as the recycled card last had it.
        if (item.getActivityType()==0){
            holder.img_type.setVisibility(View.GONE);
        }else if(item.getActivityType()==1){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        }else if (item.getActivityType()==2){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        }
        // Loads the drug image through GlideUtils, passing R.mipmap.kunyi for both drawable
        // arguments.
        GlideUtils.glideLoader(context,item.getDrugImg(),R.mipmap.kunyi,R.mipmap.kunyi,holder.event_img_goods);

        // Name rules: drugName "A" and common name "B" give "A B". An empty drugName gives just
        // "B", and an empty common name gives "A " with a trailing space. Both empty give "".
        holder.event_tv_name.setText( TextUtils.isEmpty(item.getDrugName()) ? (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()) :item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));

        holder.event_tv_spec.setText(item.getSpecifications());
        holder.event_tv_factory.setText(item.getManufacturer());
        // The price string from getLsj is shown as received, with no currency sign or formatting.
        holder.event_tv_price.setText( item.getLsj());
        // The whole card is the tap target and hands back the bound drug entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item);
            }
        });

    }

    @Override
    protected int itemViewId(int i) {
        return R.layout.inflate_event_list_item;
    }

    public class InflateViewHolder extends BaseViewHolder{
    	ImageView img_type;
    	ImageView event_img_goods;
    	TextView event_tv_name;
        TextView event_tv_spec;
    	TextView event_tv_factory;
    	TextView event_tv_price;


    	public InflateViewHolder(View itemView) {
			super(itemView);
            img_type = (ImageView) itemView.findViewById(R.id.img_type);
            event_img_goods = (ImageView) itemView.findViewById(R.id.event_img_goods);
    		event_tv_name = (TextView) itemView.findViewById(R.id.event_tv_name);
            event_tv_spec = (TextView) itemView.findViewById(R.id.event_tv_spec);
    		event_tv_factory = (TextView) itemView.findViewById(R.id.event_tv_factory);
    		event_tv_price = (TextView) itemView.findViewById(R.id.event_tv_price);
		}
    }

    public interface  OnItemClickListner{

        void onItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean item);

    }

}
