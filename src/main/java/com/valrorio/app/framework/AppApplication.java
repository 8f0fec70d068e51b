package com.valrorio.app.framework;

import android.app.Application;

import com.garvotor.app.customer.BuildConfig;
import com.talsalia.yingtexun.utils.YingTeXunSDK;
import com.valrorio.app.util.PackageUtil;

/**
 * 应用：启动时初始化全局工具与回拨 SDK
 */
public class AppApplication extends Application {

    private static AppApplication mInstance;

    public static AppApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        PackageUtil.init(this);
        YingTeXunSDK.config(BuildConfig.ITS_URL, BuildConfig.ITS_AGENTID, BuildConfig.ITS_SIGNKEY);
    }
}
