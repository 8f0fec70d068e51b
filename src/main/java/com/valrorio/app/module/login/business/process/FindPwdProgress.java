/*
 * Requests a password reset by phone and SMS code and routes the response through
 * BaseLoginProgress's createLoginListener, which wraps the caller's listener.
 */
package com.valrorio.app.module.login.business.process;

import com.valrorio.app.module.common.listener.OnDataBackListener;
import com.valrorio.app.module.login.data.UserLoginData;
import com.valrorio.app.util.request.Request;

/**
 * 找回密码：按短信验证码重设密码，成功后即登录
 */
public class FindPwdProgress extends BaseLoginProgress {

    /**
     * @param pwd RSA 加密后的新密码
     */
    protected void requestFindPwd(String phone, String code, String pwd, OnDataBackListener<UserLoginData> listener) {
        Request.getEndUserFindPwd(phone, code, pwd, createLoginListener(listener));
    }
}
