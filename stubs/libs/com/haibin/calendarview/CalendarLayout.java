// Stand-in for haibin CalendarView's CalendarLayout (com.haibin.calendarview 3.x): a vertical layout
// holding the calendar and the content below it. The stand-in calendar always shows whole months,
// so the layout is always expanded.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return true;
    }

    public boolean expand() {
        return true;
    }
}
