/*
 * Reads the device id from TelephonyManager and turns a refused permission into an empty string.
 */
package com.vallaria.support.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SystemUtils {
    
    /**
     * The device id; "" without the READ_PHONE_STATE permission, which Android 10 and later give
     * only to system apps.
     */
    public static String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            LogUtil.e("getIMEI: " + e.getMessage());
            return "";
        }
    }
}
