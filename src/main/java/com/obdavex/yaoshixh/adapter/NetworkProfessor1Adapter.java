/*
 * Lists courses with a cover image, a title, the required and obtained credits and the course
 * name. A tapped row is reported with its item and position to the listener set through
 * setOnItemClickListner.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.Courses1Bean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class NetworkProfessor1Adapter extends BaseAdapter<Courses1Bean.DataBean.RowsBean, NetworkProfessor1Adapter.InflateViewHolder> {
    public NetworkProfessor1Adapter(Context context) {
        super(context);

    }
    private OnItemClickListner onItemClickListner;
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }
    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, final View convertView, int type) {
        return new InflateViewHolder(convertView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final Courses1Bean.DataBean.RowsBean item, final int position) {
        GlideUtils.glideLoader(context,
                item.getCourseCoverImg(),
                R.mipmap.ic_moren_kc,
                R.mipmap.ic_moren_kc,
                holder.img_kc, 1, 0);
        // A newStatus of "1" shows the tv_type view and indents the title with leading spaces. Any
        // other value, including null, hides tv_type and shows the plain course name, so a reused
        // row never keeps the indent.
        if ("1".equals(item.getNewStatus())){
            holder.tv_type.setVisibility(View.VISIBLE);

            holder.tv_title.setText("　　 "+item.getCourseName());
        }else {
            holder.tv_type.setVisibility(View.GONE);
            holder.tv_title.setText(item.getCourseName());
        }

        //继续教育学分要求
        holder.tv_xyxf.setText(item.getCourseNeedCredit());
        //当前获取继续教育学分数
        holder.tv_hqxf.setText(item.getObtainCredit());

      // Tapping the row calls the listener without a null check, so it must be set before rows can
      // be tapped.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              onItemClickListner.onItemClick(item,position);
          }
      });
        // The course name is written a second time here, so it appears both in tv_title and in
        // tv_course_Name.
        holder.tv_course_Name.setText(item.getCourseName());
    }

    @Override
    protected int itemViewId(int position) {
        return R.layout.inflate_network_professor;
    }

    public class InflateViewHolder extends BaseViewHolder {
        ImageView img_kc;       // 课程封面图
        TextView tv_type;       // 新字
        TextView tv_title;      // 课程标题
        //课程名字
        TextView tv_course_Name;
        //继续教育学分要求
        TextView tv_xyxf;
        //已获取继续教育学分
        TextView tv_hqxf;

        /**
         * Looks up the six row views once, so binding only changes their content.
         */
        public InflateViewHolder(View convertView) {

            super(convertView);
            this.img_kc=convertView.findViewById(R.id.img_kc);
            this.tv_type=convertView.findViewById(R.id.tv_type);
            this.tv_title=convertView.findViewById(R.id.tv_title);
            this.tv_xyxf=convertView.findViewById(R.id.tv_xyxf);
            this.tv_hqxf=convertView.findViewById(R.id.tv_hqxf);
            this.tv_course_Name=convertView.findViewById(R.id.tv_course_Name);
        }
    }
    /**
     * Receives the tapped course and its adapter position.
     */
    public interface OnItemClickListner{
        void onItemClick(Courses1Bean.DataBean.RowsBean item,int position);


    }
}
