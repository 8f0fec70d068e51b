package com.valrorio.app.module.manager.pay;

/**
 * Both results arrive as plain strings: payment info on success, a message on failure.
 */
public interface IPayListener {

	/**
	 * 支付回调
	 * @param data		成功时支付信息
	 */
	public void onSuccess(String data);

	/**
	 * 支付回调
	 * @param message	失败信息
	 */
	public void onFailure(String message);
	
}
