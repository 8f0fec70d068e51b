/*
 * Logs in with phone and password and sends the device MAC and model. The result goes through the
 * base listener, which saves the account on success.
 */
package com.valrorio.app.module.login.business.process;

import com.valrorio.app.module.common.listener.OnDataBackListener;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.util.request.Request;

/**
 * 密码登录
 */
public class PwdLoginProgress extends BaseLoginProgress {

    /**
     * @param pwd RSA 加密后的密码
     */
    public void requestLogin(String phone, String pwd, OnDataBackListener<UserLoginData> listener) {
        Request.getEndUserLogin(phone, pwd, getMac(), getModel(), createLoginListener(listener));
    }
}
