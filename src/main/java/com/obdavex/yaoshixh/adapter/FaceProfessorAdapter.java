/*
 * Lists face-to-face training courses. Each row shows the title, description, signup and teaching
 * periods, enrolment count against capacity, price, teaching institution and course hours. The
 * whole row is tappable. The listener registered through setOnItemClickListner receives both the
 * course and the position it was bound at, and it must be set before the first tap.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.FaceCourseBean;

public class FaceProfessorAdapter extends BaseAdapter<FaceCourseBean.DataBean, FaceProfessorAdapter.InflateViewHolder> {

    public FaceProfessorAdapter(Context context) {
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
    protected void onBindData(final InflateViewHolder holder, final FaceCourseBean.DataBean item, final int position) {
        holder.tv_title.setText(item.getClassName());
        holder.tv_content.setText(item.getClassDesc());
        // Each period joins its begin and end values with "/", so begin "A" and end "B" read
        // "报名时间：A/B".
        holder.tv_sing_time.setText("报名时间：" + item.getBeginSignupTime() + "/" + item.getEndSignupTime());
        holder.tv_teach_time.setText("授课时间：" + item.getBeginLearnTime() + "/" + item.getEndLearnTime());
        // Shows signUpNum over maxPeopleNum, e.g. 12 enrolled out of 30 places reads "12/30".
        holder.tv_num.setText(item.getSignUpNum() + "/" + item.getMaxPeopleNum());
        // The price is prefixed with the currency sign ￥, and getTrainingPrice is shown without
        // rounding or formatting.
        holder.tv_price.setText("￥" + item.getTrainingPrice());

        holder.tv_teaching_institution_name.setText("施教机构: " + item.getTeachingInstitutionName());
        holder.tv_period.setText("课程学时: " + item.getSubjectPeriod());

        // position is captured at bind time, so it is the row's index when bound. If items move
        // without a rebind, the listener gets the older index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item, position);
            }
        });

    }

    @Override
    protected int itemViewId(int i) {
        return R.layout.inflate_face_professor;
    }

    /**
     * Views are looked up once per holder so that binding reuses them.
     */
    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_teaching_institution_name;
        TextView tv_period;
        TextView tv_title;
        TextView tv_content;
        TextView tv_sing_time;
        TextView tv_teach_time;
        TextView tv_num;
        TextView tv_price;

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_teaching_institution_name = (TextView) itemView.findViewById(R.id.tv_teaching_institution_name);
            tv_period = (TextView) itemView.findViewById(R.id.tv_period);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_sing_time = (TextView) itemView.findViewById(R.id.tv_sing_time);
            tv_teach_time = (TextView) itemView.findViewById(R.id.tv_teach_time);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }

    public interface OnItemClickListner {

        void onItemClick(FaceCourseBean.DataBean item, int position);

    }
}
