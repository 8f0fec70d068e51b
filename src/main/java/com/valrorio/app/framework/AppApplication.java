/*
 * Application entry that records itself as a static instance. On process start it initializes the
 * package utilities, configures the callback SDK with the build-time URL, agent id and sign key,
 * and then starts push message handling.
 */
package com.valrorio.app.framework;

import android.app.Application;

import com.garvotor.app.customer.BuildConfig;
import com.talsalia.yingtexun.utils.YingTeXunSDK;
import com.valrorio.app.module.push.MessageReceiveHandler;
import com.valrorio.app.util.PackageUtil;

/**
 * 应用：启动时初始化全局工具、回拨 SDK 与消息推送
 */
public class AppApplication extends Application {

    private static AppApplication mInstance;

    public static AppApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this line has run.
        mInstance = this;
        PackageUtil.init(this);
        YingTeXunSDK.config(BuildConfig.ITS_URL, BuildConfig.ITS_AGENTID, BuildConfig.ITS_SIGNKEY);
        MessageReceiveHandler.getInstance(this).init();
    }
}
