/* Names the picture files that TakePictureManager writes, inside the app's cache folder "images". */
package com.obdavex.yaoshixh.utils.captureutils;

import android.content.Context;

import java.io.File;

public class ImageFileUtils {
    private static String fileName = "picture";

    /** Sets the base name for the next pictures and returns the picture file. */
    public static File setFileName(Context context, String name) {
        fileName = name;
        return getFile(context, "");
    }

    /** The picture file for the current name plus suffix (e.g. "_crop"), its folder created. */
    public static File getFile(Context context, String suffix) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        return new File(dir, fileName + suffix + ".jpg");
    }
}
