/*
 * Maps each third-party login type to the string constant from Constants that getValue returns;
 * WeChat is the one type defined.
 */
package com.valrorio.app.module.manager.loginmanager;

import com.valrorio.app.module.login.constants.Constants;

/**
 * 第三方登录的类型
 */
public enum LoginType {
    kWeChat(Constants.THIRD_LOGIN_TYPE_WECHAT);// 微信

    String value;

    LoginType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
