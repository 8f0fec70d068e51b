/*
 * Sends info and debug messages to Logcat only when the build flag PRINT_LOG is set; the
 * one-argument form logs under a fixed tag.
 */
package com.valrorio.app.util;

import android.util.Log;

import com.garvotor.app.customer.BuildConfig;

/**
 * 日志输出，BuildConfig.PRINT_LOG 为 true 时才打印
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.PRINT_LOG) {
            // String.valueOf turns a null message into "null", since Log rejects a null message.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.PRINT_LOG) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
