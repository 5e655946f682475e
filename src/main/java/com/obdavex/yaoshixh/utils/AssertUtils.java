/* Reads a text file bundled in the app's assets (e.g. the region tree area.txt). */
package com.obdavex.yaoshixh.utils;

import android.content.Context;

import com.obdavex.yaoshixh.utils.logs.Logs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssertUtils {

    /** The asset's whole text (UTF-8), or "" when it can't be read. */
    public static String getFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logs.logE("getFromAssets " + fileName + ": " + e.getMessage());
            return "";
        }
    }
}
