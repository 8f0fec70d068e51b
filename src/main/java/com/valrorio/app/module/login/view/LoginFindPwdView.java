package com.valrorio.app.module.login.view;

import com.valrorio.app.framework.fragment.FragmentListener;

/**
 * Form input comes in through the getters, and results go out through the two on... callbacks.
 */
public interface LoginFindPwdView extends FragmentListener.UsualViewOperator {
	
	/**
	 * 获取输入的手机号
	 * @return
	 */
	String getPhone();
	
	/**
	 * 获取输入验证码
	 * @return
	 */
	String getSmsCode();
	
	/**
	 * 获取输入新密码密码
	 * @return
	 */
	String getPwd();
	
	/**
	 * 获取确认密码
	 * @return
	 */
	String getCmfPwd();
	
	/**
	 * 发送验证码成功
	 * 更新倒计时状态
	 */
	void onSendSmsSuccess();
	
	/**
	 * 找回密码成功
	 */
	void onFindPwdSuccess();
	
}
