/*
 * Logs in with phone and SMS code and sends the device MAC and model. The base wrapper saves the
 * account on success before the caller is told.
 */
package com.valrorio.app.module.login.business.process;

import com.valrorio.app.module.common.listener.OnDataBackListener;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.util.request.Request;

/**
 * 短信验证码登录
 */
public class SmsLoginProgress extends BaseLoginProgress {

    public void requestLogin(String phone, String smsCode, OnDataBackListener<UserLoginData> listener) {
        Request.getEndUserSmsLogin(phone, smsCode, getMac(), getModel(), createLoginListener(listener));
    }
}
