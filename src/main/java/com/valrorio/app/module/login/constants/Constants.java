/*
 * Holds string-valued codes that identify the third-party login types.
 */
package com.valrorio.app.module.login.constants;

/**
 * 登录注册模块使用的常量类
 */
public class Constants {

    /** 第三方登陆类型 1:微信，2: 支付宝 */
    public static final String THIRD_LOGIN_TYPE_WECHAT = "1";
    public static final String THIRD_LOGIN_TYPE_ALIPAY = "2";

}
