/*
 * Lists graded questions as numbered names, each with one of two icons chosen from the question's
 * result field. Rows are bound from AnswerResultsBean.DataBean.QuestionBean items through the same
 * createViewHolder, onBindData and itemViewId flow as the other BaseAdapter subclasses. onBindData
 * attaches no click listener to the rows.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.AnswerBean;
import com.obdavex.yaoshixh.bean.AnswerResultsBean;

public class AnswerResultsAdapter extends BaseAdapter<AnswerResultsBean.DataBean.QuestionBean, AnswerResultsAdapter.InflateViewHolder> implements OptionsAdapter.OnItemClickListner {

    private OnItemClickListner onItemClickListner;
    public AnswerResultsAdapter(Context context) {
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
    protected void onBindData(InflateViewHolder holder, AnswerResultsBean.DataBean.QuestionBean item, int position) {
        // Numbering starts at one: position 4 shows as "5." followed by the question name.
        holder.name.setText((position+1)+"."+item.getQuestionsName());
        // Only the text "1", in any letter case, selects the dd icon. Any other value, including
        // an empty string or null, selects xx, because equalsIgnoreCase returns false for null and
        // the literal on the left means a null result cannot throw.
        if ("1".equalsIgnoreCase(item.getResult())){
            holder.iv.setImageResource(R.mipmap.dd);
        }else {
            holder.iv.setImageResource(R.mipmap.xx);
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_answer_results;
    }


    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView name;
        ImageView iv;
        public InflateViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            iv = view.findViewById(R.id.iv);

        }
    }

    public interface OnItemClickListner {
        void onItemClick(AnswerResultsBean.DataBean.QuestionBean item, String type, int subjectIndex, int optionIndex);
    }

    @Override
    public void onItemClick(AnswerBean.DataBean.OptionsBean item, String type, int subjectIndex, int optionIndex) {

    }

}
