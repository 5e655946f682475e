/*
 * Shows a calendar under a header for the chosen date, with a two-tab pager below. onCreate
 * attaches the listeners, fills the header with today's date, builds the pager and marks day 3 of
 * the current month with a green scheme. Selecting a date refreshes the header, stores that date's
 * year in mYear and rebuilds the pager. Tapping the day number expands a collapsed calendar, and
 * once it is expanded, opens the year picker at mYear. The framed current-day control scrolls back
 * to today.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.fragment.DakaScheduleFragment;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleActivity extends TitleBarActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {


    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.ib_calendar)
    ImageView ibCalendar;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.tlayout)
    TabLayout tlayout;
    @BindView(R.id.vPager)
    ViewPager vPager;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Year of the latest selected date, starting at today's year; the year picker opens at this
     * year.
     */
    private int mYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);

        setTitle("日程安排");

        initview();
        onClickListener();
        schemeDate();
    }



    private void initview() {

        //设置日历日期选中事件
        calendarView.setOnCalendarSelectListener(this);
        //设置日历年份改变事件
        calendarView.setOnYearChangeListener(this);
        //设置当前显示的年份
        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        mYear = calendarView.getCurYear();
        //设置当前月份和日期
        tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        //农历栏先显示“今日”
        tvLunar.setText("今日");
        //通过日历查询控件设置当前日期
        tvCurrentDay.setText(String.valueOf(calendarView.getCurDay()));

        // Builds the two tabs at start; onCalendarSelect builds them again on every selection.
        initViewPage();
    }

    /**
     * Marks one day of the current month: the map key is the Calendar's toString() and the value
     * is a Calendar with the same date that carries the opaque green ARGB color and the "假" text.
     * Only day 3 of the shown month gets the mark.
     */
    private void schemeDate() {
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        Map<String, Calendar> map = new HashMap<>();

        map.put(getSchemeCalendar(year, month, 3, 0xFF40DB25, "假").toString(),
                getSchemeCalendar(year, month, 3, 0xFF40DB25, "假"));
        calendarView.setSchemeDate(map);
    }


    private void onClickListener() {
        tvCurrentDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A first tap on a collapsed calendar only expands it, so the year picker opens
                // only once the calendar is expanded.
                if (!calendarLayout.isExpand()) {
                    calendarLayout.expand();
                    return;
                }
                // While the year picker is up, the lunar and year labels are hidden and the
                // month-day label shows the year; onCalendarSelect makes both labels visible
                // again.
                calendarView.showYearSelectLayout(mYear);
                tvLunar.setVisibility(View.GONE);
                tvYear.setVisibility(View.GONE);
                tvMonthDay.setText(String.valueOf(mYear));
            }
        });

        flCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToCurrent();
            }
        });

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Refreshes the header from the picked date: month M and day D show as "M月D日", the year label
     * shows that year, and the lunar label shows that day's lunar text. The year is also kept for
     * the next year picker.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();

        // Puts a new adapter with two new fragments into the pager on every selection, so the tabs
        // start over on the first one.
        initViewPage();
    }

    /**
     * While the year picker scrolls, the month-day label follows the year being shown.
     */
    @Override
    public void onYearChange(int i) {
        tvMonthDay.setText(String.valueOf(i));
    }


    /**
     * Builds a date with one scheme color and text, and adds one empty Calendar.Scheme to its
     * scheme list.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color,
                                       String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }




    /**
     * 初始化ViewPage
     */
    private void initViewPage() {
        // Titles and fragments are added in matching order: index 0 is the morning tab (上午) and
        // index 1 the afternoon tab (下午), and both tabs use a DakaScheduleFragment.
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();

        BaseFragment fragment1 = new DakaScheduleFragment();
        BaseFragment fragment2 = new DakaScheduleFragment();
        titles.add("上午");
        fragments.add(fragment1);
        titles.add("下午");
        fragments.add(fragment2);


        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        vPager.setAdapter(adapter);
        vPager.setCurrentItem(0);
        // Linking the TabLayout after the adapter is set lets the tabs take their labels from the
        // adapter's page titles.
        tlayout.setupWithViewPager(vPager);

    }
}
