/*
 * The device id sent with a clock-in: the IMEI where the system hands it out (READ_PHONE_STATE
 * granted, before Android 10), else the Settings.Secure ANDROID_ID.
 */
package com.obdavex.yaoshixh.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class MobileInfoUtil {

    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = manager == null ? null : manager.getDeviceId();
        } catch (SecurityException e) {
            // no permission, or Android 10+: ordinary apps get no IMEI
        }
        return TextUtils.isEmpty(id) ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : id;
    }
}
