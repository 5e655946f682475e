/*
 * Formats time values as display strings. One method turns a millisecond countdown into a
 * zero-padded remaining-time label, and two static helpers read the current date-time and year
 * from the device clock.
 */
package com.obdavex.yaoshixh.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeUtils {
    public TimeUtils() {
    }

    /**
     * Splits the total into whole hours, minutes and seconds and drops units that lead with zero.
     * For example, 3,725,000 ms gives 3725 s, which is 1 hour with 125 s left over, or 2 minutes
     * and 5 seconds, so the result is "还剩1小时02分钟05秒". Hours are never padded. Any value below 1000
     * but above zero still returns "还剩00秒".
     */
    public String updateTime(long totalTime) {
        if (totalTime > 0L) {
            long totalSecond = totalTime / 1000L;
            long hours = totalSecond / 3600L;
            long mod = totalSecond % 3600L;
            long minute = mod / 60L;
            long second = mod % 60L;
            if (hours > 0L) {
                return "还剩" + hours + "小时" + (minute < 10L ? "0" + minute : Long.valueOf(minute)) + "分钟" + (second < 10L ? "0" + second : Long.valueOf(second)) + "秒";
            } else if (minute > 0L) {
                return "还剩" + (minute < 10L ? "0" + minute : Long.valueOf(minute)) + "分钟" + (second < 10L ? "0" + second : Long.valueOf(second)) + "秒";
            } else {
                return "还剩" + (second < 10L ? "0" + second : Long.valueOf(second)) + "秒";
            }
        }
        // Zero or negative input yields an empty string rather than a zero countdown.
        return "";
    }

    public static String getTimeString() {
        // Uses the default time zone and locale, and builds a new formatter on each call.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        return dateFormat.format(calendar.getTime());
    }

    public static String getYearStr(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR)+"";
    }
}
