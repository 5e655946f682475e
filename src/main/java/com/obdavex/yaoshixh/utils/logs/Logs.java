/* Log helpers writing to logcat under one tag; null messages are logged as "null". */
package com.obdavex.yaoshixh.utils.logs;

import android.util.Log;

public class Logs {
    private static final String TAG = "yaoshixh";

    public static void logE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logI(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
