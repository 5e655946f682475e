/*
 * Renders a list of questions in which each row holds its own nested RecyclerView of answer
 * options, driven by a new OptionsAdapter. Each option adapter is given the question's position as
 * the subject index and its questionsType as text. It reports taps back to this adapter, which
 * implements OptionsAdapter.OnItemClickListner and passes each event unchanged to the listener
 * registered through setOnItemClickListner. Data flows from the question list down to one option
 * list per row, while taps flow the other way.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.AnswerBean;

public class AnswerAdapter extends BaseAdapter<AnswerBean.DataBean, AnswerAdapter.InflateViewHolder> implements OptionsAdapter.OnItemClickListner {

    private OnItemClickListner onItemClickListner;

    public AnswerAdapter(Context context) {
        super(context);
    }


    @Override
    public void onItemClick(AnswerBean.DataBean.OptionsBean item, String type, int subjectIndex, int optionsIndex) {
        onItemClickListner.onItemClick(item, type, subjectIndex, optionsIndex);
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
        holder.tv_title.setText((position + 1) + "." + item.getQuestionsName());
        // A new OptionsAdapter is built on every bind, so a recycled row never keeps the options
        // of the question it showed before.
        OptionsAdapter adapter = new OptionsAdapter(context);
        adapter.setSubjectIndex(position);
        // Appending an empty string gives the text form of questionsType, which setSubjectType
        // takes as a String.
        adapter.setSubjectType(item.getQuestionsType() + "");
        adapter.setData(item.getOptionsList());
        adapter.setOnItemClickListner(this);
        // A vertical, non-reversed LinearLayoutManager is set on every bind, so the options stack
        // from top to bottom under the title.
        holder.rv_data.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.rv_data.setAdapter(adapter);
        // This replaces any listener left over from an earlier bind; a tap on the row body does
        // nothing, and only the option rows react.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_answer;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView tv_title;
        RecyclerView rv_data;

        public InflateViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            rv_data = view.findViewById(R.id.rv_data);
        }
    }

    public interface OnItemClickListner {
        void onItemClick(AnswerBean.DataBean.OptionsBean item, String type, int subjectIndex, int optionIndex);
    }
}
