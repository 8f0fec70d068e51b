/*
 * Sends an SMS code to a phone number and reports only success or failure.
 */
package com.valrorio.app.module.manager.sms;

import com.valrorio.app.module.manager.OperatorListener;

/**
 * 发送短信验证码
 */
public interface ISendSmsManager {

    void sendSms(String phone, OperatorListener l);
}
