// Stand-in for EaseUI's EaseSPUtils (com.hyphenate.easeui, the project's own EaseUI module), not served:
// a string from the named SharedPreferences file.
package com.hyphenate.easeui.utils;

import android.content.Context;

public class EaseSPUtils {
    public static String getString(Context context, String file, String key, String defaultValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
