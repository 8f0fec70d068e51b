/*
 * Enumerates the kinds of SMS verification message; each constant carries a fixed string code that
 * getValue returns.
 */
package com.valrorio.app.module.manager.sms;

/**
 * 短信枚举
 *
 */
public enum SmsType {
    kLoginSms("LOGIN"),// 登录短信
    kFindPwdSms("RESETPWD"),// 重置短信
    kRegistSms("REG"),// 注册
    kUpdateLoginPwd("UPDATELOGINPWD"),//修改登录密码
    kUpdatePayPwd("UPDATEPAYPWD"),//修改支付密码
    RESERVEDMOBILE("RESERVEDMOBILE");//接单助手预约

    String value;

    SmsType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
