/*
 * Downloads an update APK and installs it only if it belongs to this app. loadAppOnNet saves the
 * file as yaoshixh.apk at the root of external storage and writes the percentage into the given
 * TextView as data arrives. When the file has arrived, isSignedAsThisApp compares the archive's
 * package name and signing certificates with those of the installed app before AppUtils.installAPK
 * is called.
 */
package com.obdavex.yaoshixh.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.widget.TextView;

import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 *  版本更新
 */
public class DownAppUtils {

    /**
     * Set through setOnLoadAppListener. The static loadAppOnNet uses the listener passed to it as
     * a parameter instead.
     */
    private OnLoadAppListener onLoadAppListener;

    public void setOnLoadAppListener(OnLoadAppListener onLoadAppListener) {
        this.onLoadAppListener = onLoadAppListener;
    }

    /**
     * 下载APK
     *
     * @param context
     * @param url
     * @param textView
     * @param  onLoadAppListener
     */
    public static void loadAppOnNet(final Context context, final String url,
                                    final TextView textView,final OnLoadAppListener onLoadAppListener) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), "yaoshixh.apk") {
                    @Override
                    public void inProgress(float progress) {
                        // progress runs from 0 to 1, so 0.5 gives 50 and the view shows "50%".
                        int jindu = (int) (progress * 100);
                        textView.setText(jindu + "%");
                        // The listener is told once the percentage reaches 100, and again in
                        // onResponse, so it may run twice for one download. It is also called on
                        // error.
                        if (jindu == 100) {
                            onLoadAppListener.onLoadApp();
                        }
                    }
                    @Override
                    public void onError(Request request, Exception e) {
                        onLoadAppListener.onLoadApp();
                    }
                    @Override
                    public void onResponse(File response) {
                        onLoadAppListener.onLoadApp();
                        if (isSignedAsThisApp(context, response)) {
                            AppUtils.installAPK(context, response);
                        }
                    }
                });
    }

    /**
     * 校验下载的APK与当前应用包名及签名一致
     */
    private static boolean isSignedAsThisApp(Context context, File apk) {
        if (apk == null || !apk.exists()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Both signature arrays become sets, so the match ignores order and repeats. The check
            // passes only if the two sets are equal.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public interface OnLoadAppListener {
        void onLoadApp();
    }

}
