/*
 * Shows each subject's study state in `item_subject_study` rows and picks one of four looks from
 * progress and exam data. Below 100% progress the row shows the percentage. At 100% with no tests
 * taken, it adds a "去考试" link. After a test it shows either a blue pass line with the hours earned
 * or a red fail line with a retake link. Both exam links open `AnswerActivity` with the row's
 * course and subject ids. Each branch resets the visibility and colour of the views it uses,
 * because holders are reused between rows.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.AnswerActivity;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.CourseSelectionListBean;

public class SubjectStudyAdapter extends BaseAdapter<CourseSelectionListBean.DataBean.RowsBean, SubjectStudyAdapter.InflateViewHolder> {
    private String tryTime;//试学时间
    private String memberFlag;
    private  OnItemClickListner onItemClickListner;
    public void setTryTime(String tryTime) {
        this.tryTime = tryTime;
    }
    public void setMemberFlag(String memberFlag) {
        this.memberFlag = memberFlag;
    }
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SubjectStudyAdapter(Context context) {
        super(context);
    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }



    public class InflateViewHolder extends BaseViewHolder {
        LinearLayout check_iv_ll;
        TextView tv_title, tv_content,tv_score,fraction_tv,progress_tip,try_time_tv;
        ImageView img_pic;
        /**
         * Holds the original text colours of `fraction_tv`, so branches that show a percentage can
         * undo the blue set by the pass branch.
         */
        ColorStateList fractionColors;

        public InflateViewHolder(View itemView) {
            super(itemView);
            progress_tip=itemView.findViewById(R.id.progress_tip);
            try_time_tv=itemView.findViewById(R.id.try_time_tv);//试学时间
            check_iv_ll=itemView.findViewById(R.id.check_iv_ll);
            tv_title = itemView.findViewById(R.id.tv_title);//标题
            img_pic = itemView.findViewById(R.id.img_pic);//图片
            tv_content = itemView.findViewById(R.id.tv_content);//内容
            tv_score = itemView.findViewById(R.id.tv_score);//学时
            fraction_tv=itemView.findViewById(R.id.fraction_tv);//评分
            // Taken when the holder is created, before any bind has changed the colour.
            fractionColors=fraction_tv.getTextColors();
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_subject_study;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, CourseSelectionListBean.DataBean.RowsBean item, int position) {
        holder.tv_title.setText((item.getSubjectName() == null ? "" : item.getSubjectName()));
        holder.tv_content.setText(item.getTeachingInstitutionName() + "\n" + item.getCourseName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onItemClick(item,position);
            }
        });
        //下划线
        holder.try_time_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.try_time_tv.getPaint().setAntiAlias(true);
        // For example, a progress of 60 shows "60%" in the original colour next to the subject
        // hours, and the link ends up hidden.
        if (item.getStudyProgress()<100){//如果学习进度没有达到就显示进度条
            holder.tv_score.setText(item.getSubjectPeriod()+"学时");
            holder.progress_tip.setVisibility(View.VISIBLE);
            holder.fraction_tv.setVisibility(View.VISIBLE);
            holder.fraction_tv.setText(item.getStudyProgress()+"%");
            holder.fraction_tv.setTextColor(holder.fractionColors);
            holder.try_time_tv.setVisibility(View.VISIBLE);//试学时间
            holder.tv_score.setTextColor(context.getResources().getColor(R.color.text99));
            holder.try_time_tv.setVisibility(View.GONE);
            return;
        }else{//如果学习进度已达到
            // Progress is at least 100 and no test has been taken: the percentage stays visible
            // and the link becomes an exam entry.
            if (item.getTestCount()==0){//如果进度100% 测试次数为0 就显示 去考试和学习进度
                holder.tv_score.setText(item.getSubjectPeriod()+"学时");
                holder.progress_tip.setVisibility(View.VISIBLE);
                holder.fraction_tv.setVisibility(View.VISIBLE);
                holder.fraction_tv.setText(item.getStudyProgress()+"%");
                holder.fraction_tv.setTextColor(holder.fractionColors);
                holder.try_time_tv.setVisibility(View.VISIBLE);//试学时间
                holder.tv_score.setTextColor(context.getResources().getColor(R.color.text99));
                holder.try_time_tv.setVisibility(View.VISIBLE);
                holder.try_time_tv.setText("去考试");
                holder.try_time_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // `AnswerActivity` receives the extras "courseId" and "subjectId" taken
                        // from this row.
                        context.startActivity(new Intent(context, AnswerActivity.class)
                                .putExtra("courseId", item.getCourseId())
                                .putExtra("subjectId", item.getSubjectId()));
                    }
                });
                return;
            }else{//如果学习进度已达到，测试次数已达到,则显示对应考试结果
                // A test has been taken, and the pass flag chooses between the blue pass state and
                // the red fail state.
                if (item.isExaminationPaperSituation()){
                    //考试合格
                    holder.progress_tip.setVisibility(View.GONE);
                    holder.fraction_tv.setVisibility(View.VISIBLE);
                    holder.tv_score.setText("考试合格");
                    // A subject with a period of 3 shows "+3学时" in blue beside "考试合格".
                    holder.fraction_tv.setText("+"+item.getSubjectPeriod()+"学时");
                    holder.tv_score.setTextColor(Color.parseColor("#4892FF"));
                    holder.fraction_tv.setTextColor(Color.parseColor("#4892FF"));
                    holder.try_time_tv.setVisibility(View.GONE);//试学时间
                    return;
                }else {
                    //考试不合格显示去考试
                    holder.progress_tip.setVisibility(View.GONE);
                    holder.fraction_tv.setVisibility(View.GONE);
                    holder.tv_score.setText("考试不合格");
                    holder.tv_score.setTextColor(context.getResources().getColor(R.color.red_1));
                    holder.try_time_tv.setVisibility(View.VISIBLE);//试学时间
                    holder.try_time_tv.setText("去考试");
                    holder.try_time_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, AnswerActivity.class)
                                    .putExtra("courseId", item.getCourseId())
                                    .putExtra("subjectId", item.getSubjectId()));
                        }
                    });
                    return;
                }
            }

        }
    }

    public interface OnItemClickListner{
        void onItemClick(CourseSelectionListBean.DataBean.RowsBean item,int position);
    }
}
