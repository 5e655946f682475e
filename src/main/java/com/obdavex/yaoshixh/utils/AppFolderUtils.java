/*
 * The app's own folder for a kind of file, e.g. getAppDir(context, "File"): created when missing,
 * returned with a trailing separator so that a file name can be appended.
 */
package com.obdavex.yaoshixh.utils;

import android.content.Context;

import java.io.File;

public class AppFolderUtils {

    public static String getAppDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base == null ? context.getFilesDir() : base, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
