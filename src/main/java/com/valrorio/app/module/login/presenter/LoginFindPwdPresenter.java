/*
 * Declares the forgot-password actions: send an SMS code and change the password.
 */
package com.valrorio.app.module.login.presenter;

public interface LoginFindPwdPresenter {
    void toSendSms();

    void toModifyPwd();
}
