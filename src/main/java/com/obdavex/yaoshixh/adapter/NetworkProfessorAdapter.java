/*
 * Shows a list of course rows, each with a cover image loaded through GlideUtils, the course name,
 * a needed-credit value, an obtained-credit value and a tv_type label that appears only when the
 * item's new status is "1". BaseAdapter builds each holder in createViewHolder over the layout
 * named by itemViewId, then calls onBindData for each row. Every row tap is passed, with the item
 * and its position, to the one listener given through setOnItemClickListner.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.CoursesBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class NetworkProfessorAdapter extends BaseAdapter<CoursesBean.DataBean, NetworkProfessorAdapter.InflateViewHolder> {

    /**
     * The row click handler calls this directly, so it must be set before the first tap.
     */
    private OnItemClickListner     onItemClickListner;

    public NetworkProfessorAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final CoursesBean.DataBean item, final int position) {
        GlideUtils.glideLoader(context,item.getCourseCoverImg(),R.mipmap.ic_moren_kc,R.mipmap.ic_moren_kc,holder.img_kc,1,0);
        // Both branches set the tv_type visibility and the title, because holders are reused and a
        // row that once showed the label must hide it again.
        if ("1".equals(item.getNewStatus())){
            holder.tv_type.setVisibility(View.VISIBLE);
            // The leading blank characters pad the name only while tv_type is visible. The else
            // branch sets the bare name, so a recycled row never keeps the padding.
            holder.tv_title.setText("　　 "+item.getCourseName());
        }else {
            holder.tv_type.setVisibility(View.GONE);
            holder.tv_title.setText(item.getCourseName());
        }
        holder.tv_xyxf.setText(item.getCourseNeedCredit());
        holder.tv_hqxf.setText(item.getObtainCredit());

        // A new listener is set on every bind so the callback gets this item and position, not
        // those of the row the holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item,position);
            }
        });


    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_network_professor;
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }


    public  interface  OnItemClickListner{
        void onItemClick(CoursesBean.DataBean item, int position);
    }

    public class InflateViewHolder extends BaseViewHolder {
        ImageView img_kc; //课程封面
        TextView tv_type;  //是新课
        TextView tv_title; //课程名称
        TextView tv_xyxf; //需要学分
        TextView tv_hqxf; //获取学分

        public InflateViewHolder(View itemView) {
            super(itemView);
            img_kc = itemView.findViewById(R.id.img_kc);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_xyxf = itemView.findViewById(R.id.tv_xyxf);
            tv_hqxf = itemView.findViewById(R.id.tv_hqxf);
        }
    }
}
