/* Small SharedPreferences helpers: one preferences file per name, values read and written by key. */
package com.obdavex.yaoshixh.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    /** Key of the member flag in the "userinfo" file. */
    public static final String MEMBERFLAG = "memberFlag";

    /**
     * Each call looks up the named file in private mode, and no instance is kept here.
     */
    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * def is returned when the key is absent from that file.
     */
    public static String getString(Context context, String file, String key, String def) {
        return sp(context, file).getString(key, def);
    }

    public static void saveString(Context context, String file, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getString right after this sees the new value.
        sp(context, file).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean def) {
        return sp(context, file).getBoolean(key, def);
    }

    public static void saveBoolean(Context context, String file, String key, boolean value) {
        sp(context, file).edit().putBoolean(key, value).apply();
    }

    /**
     * Removing a key that is absent leaves the file as it was.
     */
    public static void remove(Context context, String file, String key) {
        sp(context, file).edit().remove(key).apply();
    }

    public static void clear(Context context, String file) {
        // Only the named file is emptied, and other files keep their keys.
        sp(context, file).edit().clear().apply();
    }
}
