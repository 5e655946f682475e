// Stand-in for haibin CalendarView (com.haibin.calendarview 3.x): a month grid (weeks from Sunday)
// whose day cells are tagged with the day's key "yyyyMMdd"; a day with a scheme shows its text under
// the number on the scheme colour, the selected day is blue. A tap selects a day. The year select
// layout shows one year's months ("‹" and "›" change the year, tagged "prevYear"/"nextYear"; months
// tagged "month1".."month12"); picking a month shows it with its first day selected. No swiping.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, as it has no minimum or maximum date, while
         * CalendarView calls it when a day outside its range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final GridLayout monthGrid;
    private final LinearLayout yearLayout;
    private final TextView yearLabel;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthGrid = new GridLayout(context);
        monthGrid.setColumnCount(7);
        addView(monthGrid);
        yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout head = new LinearLayout(context);
        head.addView(cell("‹", "prevYear"));
        yearLabel = cell("", null);
        head.addView(yearLabel);
        head.addView(cell("›", "nextYear"));
        yearLayout.addView(head);
        GridLayout months = new GridLayout(context);
        months.setColumnCount(4);
        for (int m = 1; m <= 12; m++) {
            months.addView(cell(m + "月", "month" + m));
        }
        yearLayout.addView(months);
        yearLayout.setVisibility(GONE);
        addView(yearLayout);
        selected = day(getCurYear(), getCurMonth(), getCurDay());
        showMonth(getCurYear(), getCurMonth());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Marks the days of the map (key: the day's toString()) with their scheme. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map;
        showMonth(shownYear, shownMonth);
    }

    public void showYearSelectLayout(int year) {
        showYear(year);
        monthGrid.setVisibility(GONE);
        yearLayout.setVisibility(VISIBLE);
    }

    /** Shows this month with today selected. */
    public void scrollToCurrent() {
        select(day(getCurYear(), getCurMonth(), getCurDay()), false);
    }

    private void showYear(int year) {
        shownYear = year;
        yearLabel.setText(String.valueOf(year));
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        yearLayout.setVisibility(GONE);
        monthGrid.setVisibility(VISIBLE);
        monthGrid.removeAllViews();
        for (String name : "日一二三四五六".split("")) {
            monthGrid.addView(cell(name, null));
        }
        java.util.Calendar first = new java.util.GregorianCalendar(year, month - 1, 1);
        for (int i = 1; i < first.get(java.util.Calendar.DAY_OF_WEEK); i++) {
            monthGrid.addView(cell("", null));
        }
        for (int d = 1; d <= first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            Calendar day = day(year, month, d);
            Calendar scheme = schemes.get(day.toString());
            TextView cell = cell(scheme == null ? String.valueOf(d) : d + "\n" + scheme.getScheme(), day.toString());
            if (scheme != null) {
                cell.setBackgroundColor(scheme.getSchemeColor());
            }
            if (day.toString().equals(selected.toString())) {
                cell.setBackgroundColor(Color.parseColor("#4892FF"));
                cell.setTextColor(Color.WHITE);
            }
            monthGrid.addView(cell);
        }
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        showMonth(day.getYear(), day.getMonth());
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private static Calendar day(int year, int month, int d) {
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(d);
        return day;
    }

    /** A text cell; one with a tag reacts to taps (a day, a month or a year arrow). */
    private TextView cell(String text, final String tag) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setMinWidth(96);
        cell.setPadding(8, 8, 8, 8);
        cell.setTag(tag);
        if (tag != null) {
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tapped(tag);
                }
            });
        }
        return cell;
    }

    private void tapped(String tag) {
        if (tag.startsWith("month")) {
            select(day(shownYear, Integer.parseInt(tag.substring(5)), 1), false);
        } else if (tag.endsWith("Year")) {
            showYear(shownYear + (tag.equals("nextYear") ? 1 : -1));
            if (yearListener != null) {
                yearListener.onYearChange(shownYear);
            }
        } else {
            select(day(Integer.parseInt(tag.substring(0, 4)), Integer.parseInt(tag.substring(4, 6)),
                    Integer.parseInt(tag.substring(6))), true);
        }
    }
}
