/*
 * Declares the two actions shared by registration and profile completion: send an SMS code and
 * submit.
 */
package com.valrorio.app.module.login.presenter;

/**
 * 登陆注册与忘记密码的接口
 */
public interface LoginRegisterPresenter {
    void toSendSms();

    void toRegister();
}
