/*
 * Lists lesson selection reminders, binding each item's course name to the title view and its
 * message to the content view in one shared row layout.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.LessonSelectionReminderBean;

public class LessonSelectionReminderAdapter extends BaseAdapter<LessonSelectionReminderBean.DataBean, LessonSelectionReminderAdapter.InflateViewHolder> {


    public LessonSelectionReminderAdapter( Context context) {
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
    protected void onBindData(InflateViewHolder holder, final LessonSelectionReminderBean.DataBean item, int position) {
        // Both texts come straight from the bean with no fallback, so whatever the getters return
        // is shown unchanged.
        holder.tv_title.setText(item.getCourseName());
        holder.tv_content.setText(item.getMessage());
    }

    @Override
    protected int itemViewId(int position) {
        return R.layout.item_lesson_selection_reminder;
    }

    /**
     * Finds the title and content views once per row view, so each bind only sets their text.
     */
    public class InflateViewHolder extends BaseViewHolder {

        TextView tv_title;
        TextView tv_content;



        public InflateViewHolder(View convertView) {
            super(convertView);
            tv_title = convertView.findViewById(R.id.tv_title);
            tv_content = convertView.findViewById(R.id.tv_content);

        }
    }
    /**
     * Callback for a tapped reminder, carrying the item and its list position.
     */
    public interface OnItemClickListner{
        void onItemClick(LessonSelectionReminderBean.DataBean item,int position);


    }
}
