/*
 * Contract the login screen implements so a presenter can read the typed phone, password and SMS
 * code, and report code-sent and login results.
 */
package com.valrorio.app.module.login.view;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.login.data.UserLoginData;

public interface LoginMainView extends FragmentListener.UsualViewOperator {
	
	/**
	 * 获取输入的手机号
	 * @return
	 */
	String getPhone();
	
	/**
	 * 获取输入的密码
	 * @return
	 */
	String getPwd();
	
	/**
	 * 获取输入的验证码
	 * @return
	 */
	String getSmsCode();
	
	/**
	 * 发送验证码成功
	 * 更新倒计时状态
	 */
	void onSendSmsSuccess();
	
	/**
	 * 登录成功 
	 */
	void onLoginSuccess(boolean isLoginDirect, UserLoginData data);

}
