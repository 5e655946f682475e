/* Small count badge: white bold text on a red pill, e.g. the cart count in title bars. */
package com.obdavex.yaoshixh.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.DEFAULT_BOLD);
        if (getBackground() == null) {
            GradientDrawable pill = new GradientDrawable();
            pill.setColor(Color.RED);
            pill.setCornerRadius(100f);
            setBackground(pill);
            int pad = Math.round(4 * getResources().getDisplayMetrics().density);
            setPadding(pad, 0, pad, 0);
        }
    }

    /** Shows the count text as given, e.g. "3" or "99+". */
    public void setText(String text) {
        super.setText(text == null ? "" : text);
    }
}
