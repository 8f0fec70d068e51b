/*
 * Builds the intent that brings the app back to the foreground, using a lazily created shared
 * instance and the application context held by PackageUtil.
 */
package com.valrorio.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

/**
 * 应用相关
 */
public class AppUtil {

    private static AppUtil mInstance;

    public static AppUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AppUtil();
        }
        return mInstance;
    }

    /**
     * 唤起应用的 Intent：应用在运行时回到它的任务，否则打开启动界面
     */
    public Intent getWakeUpAppIntent(ActivityManager.RunningTaskInfo taskInfo) {
        Context context = PackageUtil.getInstance().getContext();
        Intent intent;
        // With a running task, its top activity is relaunched and reordered to the front instead
        // of stacking a new copy; without one, the package's launcher intent is used.
        if (taskInfo != null) {
            intent = new Intent();
            intent.setComponent(taskInfo.topActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        // Added in both branches so the intent can be started from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
