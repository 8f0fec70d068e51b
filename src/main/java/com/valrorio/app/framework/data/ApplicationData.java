/*
 * Lazily created singleton that holds the service base URL and a page URL derived from it. It also
 * passes through to the login model for the user id, token and login state. A system property can
 * override the base URL at runtime.
 */
package com.valrorio.app.framework.data;

import android.text.TextUtils;

import com.garvotor.app.customer.BuildConfig;
import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.login.util.LoginUtils;

/**
 * 应用全局数据：服务地址与登录状态
 */
public class ApplicationData {

    /** 替换 BuildConfig.SERVICE_URL 的设置（系统属性） */
    public static final String SERVICE_URL_PROPERTY = "app.service.url";

    private static ApplicationData mInstance;

    /** YHZ 页面地址 */
    public String mUrlYHZ;

    private ApplicationData() {
        // Computed once at construction, so a later change of the property does not reach mUrlYHZ,
        // while getServiceUrl and getImageUrl read the property on every call.
        mUrlYHZ = getServiceUrl() + "/yhz/";
    }

    public static synchronized ApplicationData getInstance() {
        if (mInstance == null) {
            mInstance = new ApplicationData();
        }
        return mInstance;
    }

    /**
     * 接口服务地址：设置了 app.service.url 时用它，否则用 BuildConfig.SERVICE_URL
     */
    public String getServiceUrl() {
        return System.getProperty(SERVICE_URL_PROPERTY, BuildConfig.SERVICE_URL);
    }

    /**
     * 图片的完整地址，相对路径以服务地址为根
     */
    public String getImageUrl(String path) {
        // Empty paths and absolute http or https URLs come back unchanged.
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A slash is inserted only when it is missing: "img/a.png" and "/img/a.png" both give base
        // + "/img/a.png".
        return getServiceUrl() + (path.startsWith("/") ? "" : "/") + path;
    }

    public String getLoginUserId() {
        return LoginModel.getInstance().getLoginUserId();
    }

    public String getToken() {
        return LoginModel.getInstance().getToken();
    }

    public boolean isLogin() {
        return LoginModel.getInstance().isLogin();
    }

    /**
     * 登录失效（被挤号或 Session 超时）：退出登录与淘商城
     */
    public void loginInvaild(boolean isTip) {
        LoginUtils.logout(isTip);
    }
}
