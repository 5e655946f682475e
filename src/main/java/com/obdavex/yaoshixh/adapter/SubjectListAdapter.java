/*
 * Binds course-selection rows from CourseSelectionListBean RowsBean: title, label and course name,
 * study hours, chooser counts, learning status, play progress and rating count. Selection is held
 * in the item's choseFlag, which works as three states. 0 means unselected and 2 means selected,
 * and a tap on the check area switches between them. 1 means the course cannot be chosen, so the
 * tap shows a toast and changes nothing. After a change the adapter rebinds every row and calls
 * checkClick so the host can recount. The try-time hint follows the same memberFlag and tryTime
 * rules as the catalogue adapter.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.CourseSelectionListBean;
import com.obdavex.yaoshixh.utils.AppUtils;

/**
 * 选课列表adapter
 */

public class SubjectListAdapter extends BaseAdapter<CourseSelectionListBean.DataBean.RowsBean, SubjectListAdapter.InflateViewHolder> {

    private OnItemClickListner onItemClickListner;
    /**
     * Trial length shown in the hint. It is null until set, and null hides the hint.
     */
    private String tryTime;

    public void setTryTime(String tryTime) {
        this.tryTime = tryTime;
    }

    public void setMemberFlag(String memberFlag) {
        this.memberFlag = memberFlag;
    }

    /**
     * Membership flag. "1" (case-insensitive) hides the try-time hint.
     */
    private String memberFlag;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SubjectListAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View root, int viewType) {
        return new InflateViewHolder(root);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final CourseSelectionListBean.DataBean.RowsBean item, final int position) {

        // The new tag is always hidden in this list.
        holder.tv_isnew.setVisibility(View.GONE);
        holder.tv_title.setText(item.getSubjectName());

        // The label and course name go on separate lines in the same view.
        holder.tv_content.setText(item.getSubjectLabel()+"\n"+item.getCourseName());
        // Study hours with a unit suffix, for example 2 gives "2学时".
        holder.tv_score.setText(item.getSubjectPeriod() + "学时");
            holder.pay_number_tv.setText(item.getMemberChoseNumber()+"会员");
            holder.member_chose_number_tv.setText(item.getPayNumber()+"非会员已选课");
        // choseFlag 2 shows checked; 0 and 1 (not selectable) show unchecked, as the layout does.
        if (item.getChoseFlag()==2) {
            holder.check_iv.setImageResource(R.mipmap.check);
        } else {
            holder.check_iv.setImageResource(R.mipmap.check_false);
        }
        // Learn status "1" shows the learned block and any other value hides it. Unlike the
        // catalogue adapter, no score text is set here.
        if (item.getLearnStatus().equals("1")) {
            holder.ll_type.setVisibility(View.VISIBLE);
        } else {
            holder.ll_type.setVisibility(View.GONE);
        }
        // Empty or null progress clears the text, so recycled views do not keep stale progress.
        if (!TextUtils.isEmpty(item.getPlayProgress())) {
            holder.tv_time.setText("已看：" + item.getPlayProgress());
        } else {
            holder.tv_time.setText("");
        }
        holder.fraction_tv.setText(item.getScore() + "分");
        // The rating count is compared as a number. 5000 and above is capped in the label, so 4999
        // shows "4999人打分" and 5000 shows "5000+打分".
        if (item.getScoringNumber() >= 5000) {
            holder.fraction_num_tv.setText("5000+打分");
        } else {
            holder.fraction_num_tv.setText(item.getScoringNumber() + "人打分");
        }
        // The position is captured at bind time and passed unchanged to onItemClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item, position);
            }
        });
        // The tap is taken on the container around the icon, giving a larger target than check_iv
        // alone.
        holder.check_iv_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For choseFlag 1 the method returns before any change, rebind or checkClick, so
                // the host is not told about the refused tap.
                if (getData().get(position).getChoseFlag() ==1) {
                    AppUtils.toast("当前课程不可勾选");
                    return;
                } else if(getData().get(position).getChoseFlag()==2){
                    // Tracing the flag: 2 becomes 0 (deselect) and 0 becomes 2 (select). Any other
                    // value is left unchanged, but still triggers the rebind and checkClick below.
                    getData().get(position).setChoseFlag(0);
                }
                else if(getData().get(position).getChoseFlag()==0){
                    getData().get(position).setChoseFlag(2);
                }
                // The list changes before notifyDataSetChanged rebinds every row, so the icon
                // picks up the new flag. checkClick then lets the host read the updated state from
                // getData().
                notifyDataSetChanged();
                onItemClickListner.checkClick();
            }
        });
        // The hint shows only for non-members with a tryTime set, and a null memberFlag counts as
        // a non-member. For example, tryTime "3" shows "可试看3分钟".
        if(!"1".equalsIgnoreCase(memberFlag)){
            if(tryTime==null){
                holder.try_time_tv.setVisibility(View.GONE);
            }else{
                holder.try_time_tv.setVisibility(View.VISIBLE);
                holder.try_time_tv.setText("可试看"+tryTime+"分钟");
            }
        }else{
            holder.try_time_tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_subject_list;
    }

    /**
     * Looks up the row's views once per inflated root. This includes the check container and the
     * two count views that the catalogue holder lacks. All ids must exist in item_subject_list.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        TextView tv_isnew;
        TextView tv_title;
        ImageView img_pic;
        TextView tv_content;
        TextView tv_tm_num;
        TextView tv_score;
        LinearLayout ll_type;
        ImageView img_type;
        TextView tv_type;
        TextView tv_sucess;
        TextView tv_time;
        ImageView check_iv;
        TextView fraction_tv;
        TextView fraction_num_tv;
        TextView try_time_tv;
        LinearLayout check_iv_ll;
        TextView pay_number_tv;
        TextView member_chose_number_tv;

        public InflateViewHolder(View view) {
            super(view);
            check_iv_ll = (LinearLayout) view.findViewById(R.id.check_iv_ll);
            pay_number_tv = (TextView) view.findViewById(R.id.pay_number_tv);
            member_chose_number_tv = (TextView) view.findViewById(R.id.member_chose_number_tv);
            try_time_tv = (TextView) view.findViewById(R.id.try_time_tv);
            check_iv = (ImageView) view.findViewById(R.id.check_iv);
            fraction_tv = (TextView) view.findViewById(R.id.fraction_tv);
            fraction_num_tv = (TextView) view.findViewById(R.id.fraction_num_tv);
            tv_isnew = (TextView) view.findViewById(R.id.tv_isnew);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            img_pic = (ImageView) view.findViewById(R.id.img_pic);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_tm_num = (TextView) view.findViewById(R.id.tv_tm_num);
            tv_score = (TextView) view.findViewById(R.id.tv_score);
            ll_type = (LinearLayout) view.findViewById(R.id.ll_type);
            img_type = (ImageView) view.findViewById(R.id.img_type);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_sucess = (TextView) view.findViewById(R.id.tv_sucess);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * onItemClick reports a row tap. checkClick fires after a choseFlag change, but not after a
     * refused tap on a flag-1 row.
     */
    public interface OnItemClickListner {
        public void onItemClick(CourseSelectionListBean.DataBean.RowsBean item, int pos);

        public void checkClick();
    }
}
