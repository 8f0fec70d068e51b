/*
 * Holds one shared application context for package queries: init stores the context, getContext
 * returns it or throws if init was never called, and the two query methods use it to check whether
 * a package is installed and to find this app's running task.
 */
package com.valrorio.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import java.util.List;

public class PackageUtil {

    private static PackageUtil mInstance = null;
    /**
     * Static, so a context stored through init is seen by every caller, even before getInstance
     * has created the instance.
     */
    private static Context mContext = null;


    private PackageUtil() {}

    public static PackageUtil getInstance() {
        if (mInstance == null) {
            mInstance = new PackageUtil();
        }
        return mInstance;
    }

    public static void init(Context context) {
        mInstance.mContext = context;
    }

    public Context getContext() {
        if (mContext == null) {
            throw new RuntimeException("Please initialize PackageUtil");
        }
        return mContext;
    }

    public boolean isAppInstalled(String appPackage) {
        boolean hasInstalled = false;
        PackageManager pManager = getContext().getPackageManager();
        // Flag 0 asks for basic package info only; the list is scanned in order and the loop stops
        // at the first exact name match.
        List<PackageInfo> packageInfoList = pManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (PackageInfo packageInfo : packageInfoList) {
            if (packageInfo.packageName.equals(appPackage)) {
                hasInstalled = true;
                break;
            }
        }
        return hasInstalled;
    }

    /**
     * 获取应用的任务栈
     *
     * @return RunningTaskInfo，如果为空即后台运行
     */
    @Nullable
    public ActivityManager.RunningTaskInfo getAppTask() {

        Context context = getContext();
        String packageName = context.getPackageName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 20 tasks reported are checked; a task counts as this app's when its top
        // activity belongs to this package.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(20);
        for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
            if (packageName.equals(taskInfo.topActivity.getPackageName())) {
                return taskInfo;
            }
        }
        return null;
    }

}
