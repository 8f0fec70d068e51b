/*
 * Persists app settings and login data in one private SharedPreferences file, with a static getter
 * and setter pair per key. Every call looks the file up again through the context held by
 * PackageUtil, so that context must be set before any method here runs. Missing string keys read
 * as an empty string and the saved time reads as 0. The last login data is stored as JSON text and
 * read back through ParseUtil.
 */
package com.valrorio.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrorio.app.module.login.data.UserLoginData;

/**
 * 本地存储（SharedPreferences）
 */
public class StorageUtil {

    /**
     * Name of the preferences file; changing it leaves every previously stored value behind in the
     * old file.
     */
    private static final String NAME = "app_storage";
    private static final String COOKIE = "cookie";
    private static final String YJXC_URL = "yjxc_url";
    private static final String YJXC_TIME = "yjxc_time";
    private static final String TAO_PWD = "tao_pwd";
    private static final String PHONE_PWD = "phone_pwd";
    private static final String USER_MOBILE = "user_mobile";
    private static final String ORGIN_PWD = "orgin_pwd";
    private static final String HTTP_CONTENT = "http_content";
    private static final String LAST_LOGIN_INFO = "last_login_info";

    private static SharedPreferences getSp() {
        return PackageUtil.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // A key that was never written yields the empty string, never null.
        return getSp().getString(key, "");
    }

    private static void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // later reads see the value immediately but a failed disk write is not reported.
        getSp().edit().putString(key, value).apply();
    }

    public static void setCookie(String cookie) {
        putString(COOKIE, cookie);
    }

    public static String getYJXCUrl() {
        return getString(YJXC_URL);
    }

    public static void saveYJXCUrl(String url) {
        putString(YJXC_URL, url);
    }

    public static long getSaveTime() {
        // Reads 0 until saveYJXCTime has been called.
        return getSp().getLong(YJXC_TIME, 0);
    }

    public static void saveYJXCTime(long time) {
        getSp().edit().putLong(YJXC_TIME, time).apply();
    }

    public static String getTaoPwd() {
        return getString(TAO_PWD);
    }

    public static void saveTaoPwd(String pwd) {
        putString(TAO_PWD, pwd);
    }

    public static String getPhonePwd() {
        return getString(PHONE_PWD);
    }

    public static void savePhonePwd(String pwd) {
        putString(PHONE_PWD, pwd);
    }

    public static String getUserMobile() {
        return getString(USER_MOBILE);
    }

    public static void saveUserMobile(String mobile) {
        putString(USER_MOBILE, mobile);
    }

    public static String getOrginPwd() {
        return getString(ORGIN_PWD);
    }

    public static void saveOrginPwd(String pwd) {
        putString(ORGIN_PWD, pwd);
    }

    public static String getHttpContent() {
        return getString(HTTP_CONTENT);
    }

    public static void setHttpContent(String content) {
        putString(HTTP_CONTENT, content);
    }

    /** 最近一次登录的用户数据 */
    public static UserLoginData getLastLoginInfo() {
        // An empty stored value makes ParseUtil return null, as does JSON that no longer matches
        // UserLoginData, so callers get null both for never saved and for unreadable data.
        return ParseUtil.parseObject(getString(LAST_LOGIN_INFO), UserLoginData.class);
    }

    public static void saveLastLoginInfo(UserLoginData data) {
        // Saving null stores the empty string, which getLastLoginInfo then reads back as null.
        putString(LAST_LOGIN_INFO, data == null ? "" : ParseUtil.toJsonString(data));
    }
}
