/*
 * Validates login and registration input. Each check returns "" when the input passes, or else the
 * message for the first rule it breaks, so callers test for an empty result.
 */
package com.valrorio.app.module.login.util;

import android.text.TextUtils;

/**
 * 登录注册输入的检查：通过时返回 ""，否则返回提示
 */
public class CheckLoginDataUtils {

    public static String checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "请输入手机号码";
        }
        // matches has to cover the whole string: "13800001234" (1 followed by 10 digits) passes,
        // while "+8613800001234" or a 10-digit number fails.
        return phone.matches("1\\d{10}") ? "" : "请输入正确的手机号码";
    }

    public static String checkSmsCode(String smsCode) {
        if (TextUtils.isEmpty(smsCode)) {
            return "请输入验证码";
        }
        return smsCode.matches("\\d{6}") ? "" : "请输入6位数字验证码";
    }

    /**
     * @param cmfPwd 确认密码
     */
    public static String checkPwd(String pwd, String cmfPwd) {
        if (TextUtils.isEmpty(pwd)) {
            return "请输入密码";
        }
        // Length is checked before the confirmation is compared, so a 5-character password gets
        // the length message even when both fields match.
        if (pwd.length() < 6 || pwd.length() > 16) {
            return "密码长度为6-16位";
        }
        return pwd.equals(cmfPwd) ? "" : "两次输入的密码不一致";
    }
}
