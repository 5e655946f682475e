/*
 * Binds the thirteen ScheduleActivity view fields by id after the TitleBarActivity_ViewBinding
 * base has bound its views. Each lookup fails if its view is missing or is of another type, and
 * the quoted string names the field in that error. unbind sets all thirteen fields back to null.
 */
package com.obdavex.yaoshixh.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class ScheduleActivity_ViewBinding<T extends ScheduleActivity> extends TitleBarActivity_ViewBinding<T> {
  public ScheduleActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Some field names differ from their ids, for example tv_month_day to tvMonthDay and
    // ib_calendar to ibCalendar. The id decides which view is found, and the name only labels the
    // error.
    target.calendarView = finder.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // calendarLayout and calendarView are separate views. The activity uses the layout for the
    // expanded state and the view for dates and the year picker.
    target.calendarLayout = finder.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.tvMonthDay = finder.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLunar = finder.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    target.ibCalendar = finder.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageView.class);
    target.tvCurrentDay = finder.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    target.flCurrent = finder.findRequiredViewAsType(source, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    target.rlTool = finder.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.tlayout = finder.findRequiredViewAsType(source, R.id.tlayout, "field 'tlayout'", TabLayout.class);
    target.vPager = finder.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable after super.unbind() so all thirteen fields can be
    // cleared.
    T target = this.target;
    super.unbind();

    // After this, the activity no longer holds any of its bound views, and these fields must not
    // be used until the views are bound again.
    target.calendarView = null;
    target.recyclerView = null;
    target.calendarLayout = null;
    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.ibCalendar = null;
    target.tvCurrentDay = null;
    target.flCurrent = null;
    target.rlTool = null;
    target.tlayout = null;
    target.vPager = null;
    target.llContent = null;
  }
}
