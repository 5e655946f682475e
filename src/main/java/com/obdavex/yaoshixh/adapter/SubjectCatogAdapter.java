/*
 * Binds course-catalogue rows from SubjectBean.DataBean: title, introduction, question count,
 * score lines, learning status, play progress and rating count. Tapping the check icon flips the
 * item's checkFlag in the adapter's own list, but only while choseFlag is 0; it then rebinds
 * everything and tells the host through checkClick. Row taps go straight to
 * OnItemClickListner.onItemClick. The try-time hint depends on two adapter-wide values set by
 * setters, memberFlag and tryTime. These take effect only on the next bind.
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
import com.obdavex.yaoshixh.bean.SubjectBean;

/**
 * 课程目录adapter
 */

public class SubjectCatogAdapter extends BaseAdapter<SubjectBean.DataBean, SubjectCatogAdapter.InflateViewHolder> {

    private OnItemClickListner onItemClickListner;
    /**
     * Trial length shown as "可试看{tryTime}分钟". It is null until setTryTime is called, and null
     * hides the hint.
     */
    private String tryTime;

    public void setTryTime(String tryTime) {
        this.tryTime = tryTime;
    }

    public void setMemberFlag(String memberFlag) {
        this.memberFlag = memberFlag;
    }

    /**
     * Membership flag. "1" (case-insensitive) marks a member, and members never see the try-time
     * hint.
     */
    private String memberFlag;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SubjectCatogAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View root, int viewType) {
        return new InflateViewHolder(root);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final SubjectBean.DataBean item, final int position) {
        // A null newStatus hides the tag; comparing on getLearnStatus's value below throws if it
        // returns null.
        if ("1".equals(item.getNewStatus())) {
            holder.tv_isnew.setVisibility(View.VISIBLE);
        } else {
            holder.tv_isnew.setVisibility(View.GONE);
        }
        holder.tv_title.setText(item.getSubjectName());

        holder.tv_content.setText(item.getSubjectIntroduce());
        // The question count is wrapped as "共N个试题", for example 12 gives "共12个试题".
        holder.tv_tm_num.setText("共" + item.getQuestionsNum() + "个试题");
        holder.tv_score.setText(item.getTotalFractionalLine());
        if (item.isCheckFlag()) {
            holder.check_iv.setImageResource(R.mipmap.check);
        } else {
            holder.check_iv.setImageResource(R.mipmap.check_false);
        }
        // Learn status "1" shows the learned block with the obtained score, for example 8 gives
        // "已学+8分值". Any other value hides the block.
        if (item.getLearnStatus().equals("1")) {
            holder.ll_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText("已学+" + item.getObtainScore() + "分值");
        } else {
            holder.ll_type.setVisibility(View.GONE);
        }
        holder.tv_sucess.setText("达到" + item.getFractionalLine() + "分值，即可获取" + item.getCreditScore() + "学时");
        // Empty or null progress clears the text, so a recycled view does not keep another row's
        // progress.
        if (!TextUtils.isEmpty(item.getPlayProgress())) {
            holder.tv_time.setText("已看：" + item.getPlayProgress());
        } else {
            holder.tv_time.setText("");
        }
        holder.fraction_tv.setText(item.getScore() + "分");
        // The rating count arrives as a string and is parsed here. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException. Values of 5000 or more are capped in the
        // label, so "4999" shows "4999人打分" and "6200" shows "5000+打分". A null count hides the
        // label.
        if (item.getScoringNumber() != null) {
            holder.fraction_num_tv.setVisibility(View.VISIBLE);
            if (Integer.parseInt(item.getScoringNumber()) >= 5000) {
                holder.fraction_num_tv.setText("5000+打分");
            } else {
                holder.fraction_num_tv.setText(item.getScoringNumber() + "人打分");
            }
        } else {
            holder.fraction_num_tv.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item, position);
            }
        });
        holder.check_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is allowed only when choseFlag is 0; for any other choseFlag the tap
                // does nothing. The flag is read and flipped on the element at the bound position
                // in getData(), so the list itself carries the state.
                if(getData().get(position).getChoseFlag()==0)
                {
                    getData().get(position).setCheckFlag(!getData().get(position).isCheckFlag());
                    // The list is changed before notifyDataSetChanged rebinds every row and
                    // updates the icon. checkClick comes last, so the host reads the updated
                    // checkFlag.
                    notifyDataSetChanged();
                    onItemClickListner.checkClick();
                }
            }
        });
        // The hint shows only for non-members with a tryTime set. A null memberFlag counts as a
        // non-member, because equalsIgnoreCase(null) is false. For example, memberFlag "0" with
        // tryTime "5" shows "可试看5分钟".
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
        return R.layout.inflate_subject_catog;
    }

    /**
     * Caches the row's views once per inflated root. All ids must exist in inflate_subject_catog
     * with the matching widget types.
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

        public InflateViewHolder(View view) {
            super(view);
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
     * onItemClick reports a row tap. checkClick carries no arguments and fires after a check
     * toggle, so the host has to re-read getData() to see the new state.
     */
    public interface OnItemClickListner {
        public void onItemClick(SubjectBean.DataBean item, int pos);

        public void checkClick();
    }
}
