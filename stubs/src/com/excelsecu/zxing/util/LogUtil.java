/*
 * Stand-in for com.excelsecu.zxing.util.LogUtil (not served by a registry): logs through
 * android.util.Log.
 */
package com.excelsecu.zxing.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
