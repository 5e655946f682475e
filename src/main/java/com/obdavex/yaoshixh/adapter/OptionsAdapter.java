/*
 * Lists the answer options of one question: each row shows the option key in a box and the option
 * text, styled by the item's check flag. The owner sets the question index and the question type
 * through setSubjectIndex and setSubjectType. Each tap passes both values, with the tapped option
 * and its position, to the listener from setOnItemClickListner, so the setters should run before
 * the user can tap.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.AnswerBean;

public class OptionsAdapter extends BaseAdapter<AnswerBean.DataBean.OptionsBean, OptionsAdapter.InflateViewHolder> {

    private OnItemClickListner onItemClickListner;
    /**
     * Stays -1 until setSubjectIndex is called, so a tap before that reports index -1. mSubject
     * likewise stays null until setSubjectType is called.
     */
    private int mTitleIndex = -1;
    private String mSubject;

    public OptionsAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final AnswerBean.DataBean.OptionsBean item, final int position) {

        // Background and text color are set in both branches, so a recycled row never keeps the
        // checked look of an option it showed earlier.
        if (item.getIsCheck()){
            holder.tv_select.setBackgroundResource(R.drawable.option_blue);
            holder.tv_select.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            holder.tv_select.setBackgroundResource(R.drawable.option_white);
            holder.tv_select.setTextColor(Color.parseColor("#4892FF"));
        }
        holder.tv_select.setText(item.getKey());
        holder.tv_option.setText(item.getVal());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index and type fields are read at tap time, not at bind time. A later call
                // to setSubjectIndex or setSubjectType therefore also changes what already bound
                // rows report.
                onItemClickListner.onItemClick(item,mSubject,mTitleIndex,position);
            }
        });

    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_option;
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setSubjectIndex(int index){
        mTitleIndex = index;
    }

    public void setSubjectType(String s){
        mSubject = s;
    }

    public  interface  OnItemClickListner{
        void onItemClick(AnswerBean.DataBean.OptionsBean item, String subject, int index, int position);
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_select; //方框内字母
        TextView tv_option; //选项内容

        public InflateViewHolder(View v) {
            super(v);
            tv_select = v.findViewById(R.id.tv_select);
            tv_option = v.findViewById(R.id.tv_option);
        }
    }
}
