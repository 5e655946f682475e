/*
 * Shows a numbered list of AnswerBean.DataBean questions, each as a single CheckBox whose text is
 * the question name and whose checked state copies the item's isCheck flag. Tapping a row reports
 * the item and its position to the listener set through setOnItemClickListner. The adapter never
 * changes isCheck itself, so a new tick appears only after the caller updates the item and the row
 * is bound again.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.AnswerBean;

public class Answer1Adapter extends BaseAdapter<AnswerBean.DataBean, Answer1Adapter.InflateViewHolder> {

    private OnItemClickListner onItemClickListner;

    public Answer1Adapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner listner) {
        this.onItemClickListner = listner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, AnswerBean.DataBean item, int position) {
        // Rows are numbered from one: position 0 with the name Dose shows as 1.Dose.
        holder.tv_title.setText((position + 1) + "." + item.getQuestionsName());
        holder.tv_title.setChecked(item.getIsCheck());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called directly, so setOnItemClickListner has to run before any
                // row can be tapped; the position passed is the one captured when the row was
                // bound.
                onItemClickListner.onItemClick(item,position);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_answer_1;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        CheckBox tv_title;

        public InflateViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListner {
        void onItemClick(AnswerBean.DataBean item,int subjectIndex);
    }
}
