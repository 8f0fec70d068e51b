/*
 * Gives each login flow a reference to the LoginModel singleton, taken when the flow is created.
 */
package com.valrorio.app.module.login.business.process;

import com.valrorio.app.module.login.business.LoginModel;

/**
 * 登录相关流程的基类
 */
public abstract class Progress {

    protected LoginModel mLoginModel = LoginModel.getInstance();
}
