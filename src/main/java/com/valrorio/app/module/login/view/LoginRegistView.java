package com.valrorio.app.module.login.view;

import com.valrorio.app.framework.fragment.FragmentListener;

/**
 * Has the same fields as LoginFindPwdView plus getRecommondPhone, and onSendSmsSuccess is where
 * the countdown updates.
 */
public interface LoginRegistView extends FragmentListener.UsualViewOperator {
	
	/**
	 * 获取输入的手机号
	 * @return
	 */
	String getPhone();
	
	/**
	 * 获取验证码
	 * @return
	 */
	String getSmsCode();
	
	/**
	 * 获取输入的登录密码
	 * @return
	 */
	String getPwd();
	
	/**
	 * 获取输入的确认密码
	 * @return
	 */
	String getCmfPwd();
	
	/**
	 * 获取输入的推荐人手机号码
	 * @return
	 */
	String getRecommondPhone();
	
	/**
	 * 发送验证码成功
	 * 更新倒计时状态
	 */
	void onSendSmsSuccess();
	
	/**
	 * 注册成功
	 */
	void onRegistSuccess();

}
