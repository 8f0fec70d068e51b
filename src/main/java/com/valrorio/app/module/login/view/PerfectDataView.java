/*
 * Callback receiving the result of requesting an SMS code while completing commission payout
 * details.
 */
package com.valrorio.app.module.login.view;

import com.valrorio.app.module.entity.login.ResPerfectDataSmsCode;

public interface PerfectDataView {
	
	/**
	 * 设置佣金完善支付宝等信息验证码返回
	 * @param data
	 */
	void setPerfectDataSmsCode(boolean isSuccess, ResPerfectDataSmsCode data);

}
