/* Date pickers: getSelectTime answers "yyyy-MM-dd", getSelectTime1 answers the picked year "yyyy". */
package com.obdavex.yaoshixh.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

public class TimeSelectUtils {

    public static void getSelectTime(Activity activity, final OnTimeListener listener) {
        show(activity, listener, false);
    }

    /**
     * The same picker opens, but only the year is reported.
     */
    public static void getSelectTime1(Activity activity, final OnTimeListener listener) {
        show(activity, listener, true);
    }

    private static void show(Activity activity, final OnTimeListener listener, final boolean yearOnly) {
        // The picker opens on today's date.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker gives the month from 0, so month 0 becomes "01". %02d pads a day of 5
                // to "05", and the fixed locale keeps the digits ASCII.
                String time = yearOnly ? String.valueOf(year)
                        : String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                if (listener != null) {
                    listener.onTimeSelect(time);
                }
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // In year mode the full date picker is still shown, and only its title changes.
        if (yearOnly) {
            dialog.setTitle("选择年份");
        }
        dialog.show();
    }

    public interface OnTimeListener {
        void onTimeSelect(String time);
    }
}
